/*
 * Builds the StatusSnapshot objects that describe the state of a download. Each factory picks
 * between a Long and an Int variant. snapshotOf maps a status code, a DownloadRecord and, for some
 * codes, an OperationResult to the matching snapshot. The other factories cover completed files,
 * warn ranges, errors, paused task progress and block completion. Int variants receive values cast
 * to int, so a size check or the record's or task's own large-size flag has to keep those values
 * within int range.
 */
package androidx.customview;

import androidx.appcompat.widget.IntErrorSnapshot;
import androidx.browser.browseractions.LongCompletedDirectSnapshot;
import androidx.cardview.DownloadRecord;
import androidx.cardview.StatusSnapshot;
import androidx.core.internal.LongErrorSnapshot;
import androidx.core.util.IntCompletedSnapshot;
import androidx.legacy.v4.DownloadJob;
import androidx.localbroadcastmanager.content.LongWarnDirectSnapshot;
import androidx.swiperefreshlayout.BlockCompleteSnapshot;

import com.android.installreferrer.api.LongPausedSnapshot;
import com.bumptech.glide.load.IntWarnDirectSnapshot;
import com.bumptech.glide.load.resource.gifbitmap.LongCompletedSnapshot;
import com.bumptech.glide.request.target.LongConnectedSnapshot;
import com.chad.library.adapter.base.loadmore.IntPausedSnapshot;
import com.chad.library.adapter.base.util.StartedSnapshot;
import com.chad.library.IntCompletedDirectSnapshot;
import com.facebook.ads.internal.bench.IntConnectedSnapshot;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.ads.doubleclick.IntProgressSnapshot;
import com.google.android.gms.ads_identifier.IntRetrySnapshot;
import com.google.android.LongPendingSnapshot;
import com.google.android.material.behavior.EngineLog;
import com.google.android.material.navigation.LongWarnSnapshot;
import com.google.android.material.ripple.LongProgressSnapshot;
import com.yanzhenjie.IntWarnSnapshot;

import app.model.OperationResult;

import app.config.LongRetrySnapshot;

import app.ads.IntPendingSnapshot;

import app.strings.StringTable;

import java.io.File;

public class SnapshotFactory {

    /**
     * Instance fields of a class whose factories are all static. Only the accessor pairs at the
     * end touch them.
     */
    public char hsilak = 'y';
    public byte hsilal = 0;

    /**
     * Creates the snapshot for a status code from the record.
     */
    public static StatusSnapshot snapshotOfRecord(byte code, DownloadRecord stat) {
        return snapshotOf(code, stat, null);
    }

    /**
     * Creates the completed snapshot for a file already downloaded.
     */
    public static StatusSnapshot completedFromFile(int id, File file, boolean retry) {
        // Example: a file of 3,000,000,000 bytes is larger than Integer.MAX_VALUE (2,147,483,647),
        // so it gets a Long variant, while a file of 5,000 bytes gets an Int variant with the
        // total cast to 5000. retry selects the Direct variant in either case. The flag is always
        // true here, whereas snapshotOf's -3 case passes false.
        long total = file.length();
        if (total > Integer.MAX_VALUE)
            return retry ? new LongCompletedDirectSnapshot(id, true, total) : new LongCompletedSnapshot(id, true, total);
        return retry ? new IntCompletedDirectSnapshot(id, true, (int) total) : new IntCompletedSnapshot(id, true, (int) total);
    }

    /**
     * Creates the warn snapshot from a byte range.
     */
    public static StatusSnapshot warnFromRange(int id, long start, long end, boolean retry) {
        // Only end is compared with Integer.MAX_VALUE. With start 100 and end 3,000,000,000, both
        // values go into the Long variant uncast.
        if (end > Integer.MAX_VALUE)
            return retry ? new LongWarnDirectSnapshot(id, start, end) : new LongWarnSnapshot(id, start, end);
        return retry ? new IntWarnDirectSnapshot(id, (int) start, (int) end) : new IntWarnSnapshot(id, (int) start, (int) end);
    }

    /**
     * Creates the error snapshot from a Throwable.
     */
    public static StatusSnapshot errorFromThrowable(int id, long sofarBytes, Throwable error) {
        // The throwable is passed on as given. Only the byte count decides which variant is used.
        if (sofarBytes > Integer.MAX_VALUE)
            return new LongErrorSnapshot(id, sofarBytes, error);
        return new IntErrorSnapshot(id, (int) sofarBytes, error);
    }

    /**
     * Creates the snapshot of a task's bytes so far and total.
     */
    public static StatusSnapshot snapshotOfTask(DownloadJob response) {
        // The variant follows the task's own isLargeTask flag, and the Int branch uses the task's
        // int getters, so no cast happens here.
        if (response.isLargeTask())
            return new LongPausedSnapshot(response.getTaskId(), response.getLongSoFar(), response.getLongTotal());
        return new IntPausedSnapshot(response.getTaskId(), response.getSoFarInt(), response.getTotalInt());
    }

    /**
     * Wraps a completed (-3) snapshot as a block completion; any other status code throws.
     */
    public static StatusSnapshot wrapBlockComplete(StatusSnapshot origin) {
        // Only code -3 is accepted. Any other code throws, with getSnapshotId() and the code in the
        // message.
        if (origin.getStatusCode() != -3) {
            String assEx = EngineUtils.formatEnglish(StringTable.decryptTableEntry(634),
                    origin.getSnapshotId(), origin.getStatusCode());
            throw new IllegalStateException(assEx);
        }
        return new BlockCompleteSnapshot(origin);
    }


    /**
     * snapshot is dereferenced for codes -1, 2, 5 and the default, so snapshotOfRecord, which passes null,
     * can only be used with -3, 1, 3 and 6.
     */
    public static StatusSnapshot snapshotOf(byte code, DownloadRecord stat, OperationResult snapshot) {
        StatusSnapshot result;
        // The id is read before the switch, so a null stat throws before any code is checked.
        final int id = stat.getDownloadId();
        switch (code) {
            case -3:
                // When isLargeFile() is false the int types are used and the values are cast, so they
                // must fit in an int.
                result = stat.isLargeFile() ? new LongCompletedSnapshot(id, false, stat.getTotal()) : new IntCompletedSnapshot(id, false, (int) stat.getTotal());
                break;
            // Example: with isLargeFile() false and getSoFar() returning 1,024, this builds an
            // IntErrorSnapshot with 1024 and the operation's error.
            case -1:
                result = stat.isLargeFile() ? new LongErrorSnapshot(id, stat.getSoFar(), snapshot.getError()) : new IntErrorSnapshot(id, (int) stat.getSoFar(), snapshot.getError());
                break;
            case 1:
                // Both so-far and total are carried, and both are cast when the file is not large.
                result = stat.isLargeFile() ? new LongPendingSnapshot(id, stat.getSoFar(), stat.getTotal()) : new IntPendingSnapshot(id, (int) stat.getSoFar(), (int) stat.getTotal());
                break;
            case 2 :
                // The file name is passed only when isPathAsDirectory() is true; otherwise it is null.
                String fileName = stat.isPathAsDirectory() ? stat.getTargetFileName() : null;
                // getSucceeded() from the operation and the record's entity tag go into both
                // variants unchanged.
                result = stat.isLargeFile() ?
                        new LongConnectedSnapshot(id, snapshot.getSucceeded(), stat.getTotal(), stat.getEntityTag(), fileName):
                        new IntConnectedSnapshot(id, snapshot.getSucceeded(), (int) stat.getTotal(), stat.getEntityTag(), fileName);
                break;
            case 3:
                result = stat.isLargeFile() ? new LongProgressSnapshot(id, stat.getSoFar()) : new IntProgressSnapshot(id, (int) stat.getSoFar());
                break;
            case 5:
                // The retry snapshot carries the operation's error code as well as the error.
                result = stat.isLargeFile() ? new LongRetrySnapshot(id, stat.getSoFar(), snapshot.getError(), snapshot.getErrorCode()) :
                        new IntRetrySnapshot(id, (int) stat.getSoFar(), snapshot.getError(), snapshot.getErrorCode());
                break;
            case 6:
                // The started snapshot carries only the id, so neither the record's size nor its
                // flag is read.
                result = new StartedSnapshot(id);
                break;
            case -4:
                // Code -4 builds no snapshot. It always throws, with only the id in the message.
                String assEx = EngineUtils.formatEnglish(StringTable.decryptTableEntry(157), id);
                throw new IllegalStateException(assEx);
            default:
                // Table entry 296 formats both the exception message and the warning log line,
                // each with the record and the code.
                String format = EngineUtils.formatEnglish(StringTable.decryptTableEntry(296), stat, code);
                EngineLog.logWarn(SnapshotFactory.class, StringTable.decryptTableEntry(296), stat, code);
                // The operation's error, when present, becomes the cause. The resulting exception
                // is not thrown here; it is delivered inside an error snapshot.
                IllegalStateException asserts = (snapshot.getError() != null) ?
                        new IllegalStateException(format, snapshot.getError()) :
                        new IllegalStateException(format);
                result = stat.isLargeFile() ? new LongErrorSnapshot(id, stat.getSoFar(), asserts) : new IntErrorSnapshot(id, (int) stat.getSoFar(), asserts);
        }
        return result;
	}

	public char hsilam() {
		return hsilak;
	}

	public void hsilan(char marker) {
		this.hsilak = marker;
	}

	public byte hsilao() {
		return hsilal;
	}

	public void hsilap(byte kind) {
		this.hsilal = kind;
	}
}
