package androidx.legacy.widget;

import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import androidx.cardview.DownloadRecord;
import androidx.customview.SnapshotFactory;
import androidx.recyclerview.widget.CompletedBroadcaster;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.ads.mediation.admob.StatusItemFlow;
import com.google.android.material.behavior.EngineLog;
import com.google.android.material.ripple.DownloadRecordDatabase;

import app.config.DownloadException;
import app.config.RuntimeConfig;
import app.model.OperationResult;

import app.io.OutOfSpaceException;

import app.strings.StringTable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

/**
 * Tracks one transfer's progress and result, writes state to hsiimu and hsiimn, and publishes
 * status events. Once hsiimo is set (hsiiil), progress and retry handling run on the worker
 * thread; before that they run on the caller's thread.
 */
public class TransferStatusTracker implements Handler.Callback
{
    public static final int hsiimg = 1;
    public static final int hsiimi = -1;
    public static final int hsiimh = 5;
    public static final String hsiimf = null;
    public final DownloadRecord hsiimu;
    public final int hsiimm;
    public final int hsiiml;
    public final int hsiimt;
    public final OperationResult hsiimy;
    public final DownloadRecordDatabase hsiimn;
    public final AtomicBoolean hsiimr;
    public final AtomicLong hsiimj;
    public final AtomicBoolean hsiimv;
    public final AtomicBoolean hsiimw;
    public volatile long hsiims;
    public long hsiimk;
    public volatile boolean hsiimq;
    /**
     * Set only while hsiiif waits, so handleMessage knows which thread to unpark.
     */
    public volatile Thread hsiimx;
    public HandlerThread hsiimp;
    public Handler hsiimo;

    public String hsiimc;
    public String hsiimd;
    public String hsiime;

    public TransferStatusTracker(final DownloadRecord state, final int retries, final int batchSize, final int interval) {
        this.hsiimq = false;
        this.hsiims = 0L;
        this.hsiimj = new AtomicLong();
        this.hsiimv = new AtomicBoolean(false);
        this.hsiimw = new AtomicBoolean(false);
        // Starts true so the very first progress report always flushes.
        this.hsiimr = new AtomicBoolean(true);
        this.hsiimu = state;
        this.hsiimn = EngineComponents.components().getRecordDatabase();
        // Minimum gap in ms between progress flushes is at least 5: a batchSize of 2 becomes 5,
        // and 20 stays 20.
        this.hsiimm = ((batchSize >= 5) ? batchSize : 5);
        this.hsiiml = interval;
        this.hsiimy = new OperationResult();
        this.hsiimt = retries;
        this.hsiimc = StringTable.decryptTableEntry(1021);
        this.hsiimd = StringTable.decryptTableEntry(1022);
        this.hsiime = StringTable.decryptTableEntry(1023);
    }

    public boolean hsiihq() {
        final HandlerThread workerThread = this.hsiimp;
        return workerThread != null && workerThread.isAlive();
    }

    /**
     * Pending messages are dropped first, then the looper quits, then the caller waits for a
     * message already inside handleMessage. Each park lasts at most 100 ms before the flag is
     * checked again.
     */
    public void hsiiif() {
        final Handler handler = this.hsiimo;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.hsiimp.quit();
            this.hsiimx = Thread.currentThread();
            // wait until a message being handled has finished
            while (this.hsiimq) {
                LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(100L));
            }
            this.hsiimx = null;
        }
    }

    public void hsiiie() {
        this.hsiimu.setDownloadStatus((byte)1);
        this.hsiimn.markPending(this.hsiimu.getDownloadId());
        this.hsiino((byte)1);
    }

    public void hsiiij() {
        this.hsiimu.setDownloadStatus((byte)6);
        this.hsiino((byte)6);
        this.hsiimn.markStarted(this.hsiimu.getDownloadId());
    }

    public void hsiihg(final boolean isResumable, final long total, final String fileName, final String filePath) {
        final String extra = this.hsiimu.getEntityTag();
        // A set getEntityTag that differs from fileName throws before any state changes.
        if (extra != null && !extra.equals(fileName)) {
            throw new IllegalArgumentException(EngineUtils.formatEnglish(StringTable.decryptTableEntry(84), new Object[] { fileName, extra }));
        }
        this.hsiimy.setSucceeded(isResumable);
        this.hsiimu.setDownloadStatus((byte)2);
        this.hsiimu.setTotal(total);
        this.hsiimu.setEntityTag(fileName);
        this.hsiimu.setTargetFileName(filePath);
        this.hsiimn.markConnected(this.hsiimu.getDownloadId(), total, fileName, filePath);
        this.hsiino((byte)2);
        this.hsiimk = hsiini(total, this.hsiiml);
        // Lets the next hsiinv move the state to 3 once.
        this.hsiimw.compareAndSet(false, true);
    }

    /**
     * Must run before anything is posted, because hsiiof reads hsiimp without a null check. hsiimo
     * is assigned after hsiimp, so a non-null hsiimo means the thread exists.
     */
    public void hsiiil() {
        (this.hsiimp = new HandlerThread(StringTable.decryptTableEntry(417))).start();
        this.hsiimo = new Handler(this.hsiimp.getLooper(), this);
    }

    public void hsiihz(final long deltaBytes) {
        this.hsiimj.addAndGet(deltaBytes);
        this.hsiimu.increaseSoFar(deltaBytes);
        this.hsiinx(SystemClock.elapsedRealtime());
        // Without a worker the flush check runs inline. With one, a message is posted only when
        // hsiinx has marked a flush pending.
        if (this.hsiimo == null) {
            this.hsiinv();
        }
        else if (this.hsiimv.get()) {
            this.hsiiof(this.hsiimo.obtainMessage(3));
        }
    }

    public void hsiiib(final Exception cause, final int statusCode) {
        // The byte counter restarts so bytes from the failed attempt don't count toward the next
        // flush.
        this.hsiimj.set(0L);
        final Handler handler = this.hsiimo;
        if (handler == null) {
            this.hsiinw(cause, statusCode);
        }
        else {
            this.hsiiof(handler.obtainMessage(5, statusCode, 0, cause));
        }
    }

    public void hsiiig() {
        this.hsiinu();
    }

    public void hsiiih(final Exception error) {
        this.hsiins(error);
    }

    public void hsiiii() throws IOException {
        if (this.hsiiny()) {
            return;
        }
        this.hsiinm();
    }

    public synchronized void hsiiof(final Message message) {
        // Once the worker has died, messages are dropped, with a log line when logging is enabled.
        if (!this.hsiimp.isAlive()) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logDebug(this, StringTable.decryptTableEntry(375), message.what);
            }
            return;
        }
        try {
            this.hsiimo.sendMessage(message);
        }
        catch (IllegalStateException ex) {
            // The exception is rethrown only while the thread is still alive; after it has died,
            // the failure counts as a dropped message.
            if (this.hsiimp.isAlive()) {
                throw ex;
            }
            if (EngineLog.logDebugEnabled) {
                EngineLog.logDebug(this, StringTable.decryptTableEntry(375), message.what);
            }
        }
    }

    /**
     * An interval of 0 or below gives -1, which turns off count-based flushes. A total of -1 gives
     * 1. A total of 1000 with interval 10 gives 100, and a total of 5 with interval 10 gives 0,
     * raised to 1.
     */
    public static long hsiini(final long total, final long interval) {
        if (interval <= 0L) {
            return -1L;
        }
        if (total == -1L) {
            return 1L;
        }
        final long step = total / interval;
        return (step <= 0L) ? 1L : step;
    }

    public Exception hsiinj(final Exception original) {
        final String path = this.hsiimu.getTempFilePath();
        // Only IOExceptions are wrapped, and only when isTotalUnknown() or thirdEnabled holds and the file
        // exists with a size of at most 4096 bytes. Everything else is returned unchanged.
        if ((this.hsiimu.isTotalUnknown() || RuntimeConfig.getInstance().thirdEnabled) && original instanceof IOException) {
            final File file = new File(path);
            if (file.exists()) {
                final long size = EngineUtils.freeBytesAt(path);
                if (size <= 4096L) {
                    long actual = 0L;
                    if (!file.exists()) {
                        EngineLog.logErrorCause(this, original, StringTable.decryptTableEntry(74), new Object[0]);
                        actual = 0L;
                    }
                    else {
                        actual = file.length();
                    }
                    int n;
                    // The original exception is attached as the cause when SDK_INT is 9 or above.
                    if (Build.VERSION.SDK_INT >= 9) {
                        n = 1;
                    }
                    else {
                        n = 0;
                    }
                    if (n != 0) {
                        return new OutOfSpaceException(size, 4096L, actual, original);
                    }
                    return new OutOfSpaceException(size, 4096L, actual);
                }
            }
        }
        return original;
    }
    
    /**
     * Records the error and state -1 but publishes no status event; callers do that.
     */
    public void hsiint(final SQLiteFullException original) {
        final int id = this.hsiimu.getDownloadId();
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(131), id, original.toString());
        }
        this.hsiimu.setErrorMessage(original.toString());
        this.hsiimu.setDownloadStatus((byte)(-1));
        this.hsiimn.removeRecord(id);
        this.hsiimn.removeParts(id);
    }
    
    // Moves the temp file onto the target path, replacing an existing target file.
    public void hsiinn() throws IOException {
        final String operation = StringTable.decryptTableEntry(61);
        final String tempPath = this.hsiimu.getTempFilePath();
        final String targetPath = this.hsiimu.getTargetFilePath();
        final File tempFile = new File(tempPath);
        // Starts true so that any exception, including a failed delete of the target, also removes
        // the temp file.
        boolean renameFailed = true;
        try {
            final File targetFile = new File(targetPath);
            if (targetFile.exists()) {
                final long targetSize = targetFile.length();
                if (!targetFile.delete()) {
                    throw new IOException(EngineUtils.formatEnglish(StringTable.decryptTableEntry(469), targetPath, targetSize));
                }
                EngineLog.logWarn(this, StringTable.decryptTableEntry(604), targetPath, targetSize, tempFile.length());
            }
            renameFailed = !tempFile.renameTo(targetFile);
            if (renameFailed) {
                throw new IOException(EngineUtils.formatEnglish(StringTable.decryptTableEntry(78), tempPath, targetPath));
            }
        }
        finally {
            // A temp file that cannot be deleted is only logged, and the original exception still
            // propagates.
            if (renameFailed && tempFile.exists() && !tempFile.delete()) {
                EngineLog.logWarn(this, operation, tempPath);
            }
        }
    }
    
    @Override
    public boolean handleMessage(final Message message) {
        this.hsiimq = true;
        try {
            switch (message.what) {
                case 3: {
                    this.hsiinv();
                    break;
                }
                case 5: {
                    this.hsiinw((Exception)message.obj, message.arg1);
                    break;
                }
            }
        }
        finally {
            this.hsiimq = false;
            // Wakes a thread waiting in hsiiif before its 100 ms park runs out.
            if (this.hsiimx != null) {
                LockSupport.unpark(this.hsiimx);
            }
        }
        // Returning true marks every message as handled; what values other than 3 and 5 are
        // ignored.
        return true;
    }
    
    public void hsiinv() {
        // When getSoFar equals getTotal, only markProgress is called and both pending flags stay set.
        if (this.hsiimu.getSoFar() == this.hsiimu.getTotal()) {
            this.hsiimn.markProgress(this.hsiimu.getDownloadId(), this.hsiimu.getSoFar());
            return;
        }
        if (this.hsiimw.compareAndSet(true, false)) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logInfo(this, StringTable.decryptTableEntry(125), new Object[0]);
            }
            this.hsiimu.setDownloadStatus((byte)3);
        }
        // Clears the flag set in hsiinx, so each marked flush publishes one state-3 event.
        if (this.hsiimv.compareAndSet(true, false)) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logInfo(this, StringTable.decryptTableEntry(163), new Object[0]);
            }
            this.hsiino((byte)3);
        }
    }
    
    public void hsiinm() throws IOException {
        // The move runs first, so if it throws, state -3 is never written or published.
        this.hsiinn();
        this.hsiimu.setDownloadStatus((byte)(-3));
        this.hsiimn.markCompleted(this.hsiimu.getDownloadId(), this.hsiimu.getTotal());
        this.hsiimn.removeParts(this.hsiimu.getDownloadId());
        this.hsiino((byte)(-3));
        if (RuntimeConfig.getInstance().broadcastCompleted) {
            CompletedBroadcaster.hsiinr(this.hsiimu);
        }
    }
    
    public boolean hsiiny() {
        // When isTotalUnknown() holds, the total becomes getSoFar. Otherwise a size mismatch is reported
        // through hsiiih, and returning true makes hsiiii skip completion.
        if (this.hsiimu.isTotalUnknown()) {
            this.hsiimu.setTotal(this.hsiimu.getSoFar());
        }
        else if (this.hsiimu.getSoFar() != this.hsiimu.getTotal()) {
            final String message = EngineUtils.formatEnglish(StringTable.decryptTableEntry(251), this.hsiimu.getSoFar(), this.hsiimu.getTotal());
            this.hsiiih(new DownloadException(message));
            return true;
        }
        return false;
    }
    
    public void hsiinw(final Exception error, final int statusCode) {
        final Exception wrapped = this.hsiinj(error);
        this.hsiimy.setException(wrapped);
        // The error code is hsiimt minus statusCode: 5 and 2 give 3.
        this.hsiimy.setErrorCode(this.hsiimt - statusCode);
        this.hsiimu.setDownloadStatus((byte)5);
        this.hsiimu.setErrorMessage(wrapped.toString());
        this.hsiimn.markRetry(this.hsiimu.getDownloadId(), wrapped);
        this.hsiino((byte)5);
    }
    
    public void hsiinu() {
        this.hsiimu.setDownloadStatus((byte)(-2));
        this.hsiimn.markPaused(this.hsiimu.getDownloadId(), this.hsiimu.getSoFar());
        this.hsiino((byte)(-2));
    }
    
    public void hsiins(final Exception error) {
        Exception wrapped = this.hsiinj(error);
        if (wrapped instanceof SQLiteFullException) {
            this.hsiint((SQLiteFullException)wrapped);
        }
        else {
            try {
                this.hsiimu.setDownloadStatus((byte)(-1));
                // Stores the unwrapped error's text, while the listener and the result get the
                // wrapped exception.
                this.hsiimu.setErrorMessage(error.toString());
                this.hsiimn.markError(this.hsiimu.getDownloadId(), wrapped, this.hsiimu.getSoFar());
            }
            catch (SQLiteFullException e) {
                wrapped = e;
                this.hsiint((SQLiteFullException)wrapped);
            }
        }
        this.hsiimy.setException(wrapped);
        this.hsiino((byte)(-1));
    }
    
    public void hsiinx(final long now) {
        // Flushes on the first call. After that, it flushes when at least hsiimk bytes have
        // arrived and hsiimm ms have passed since the last flush; with 100 and 5, 120 bytes after
        // 6 ms flush. An hsiimk of -1 disables this path.
        final boolean shouldFlush = this.hsiimr.compareAndSet(true, false) || (this.hsiimk != -1L && this.hsiimj.get() >= this.hsiimk && now - this.hsiims >= this.hsiimm);
        // compareAndSet stops a still-pending flush from being marked again, and the counter and
        // time reset only when a new flush is marked.
        if (shouldFlush && this.hsiimv.compareAndSet(false, true)) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logInfo(this, StringTable.decryptTableEntry(671), new Object[0]);
            }
            this.hsiims = now;
            this.hsiimj.set(0L);
        }
    }
    
    public void hsiino(final byte statusCode) {
        // State -2 is only logged, not published; hsiinu has already told hsiimn.
        if (statusCode == -2) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logDebug(this, StringTable.decryptTableEntry(447), this.hsiimu.getDownloadId());
            }
        }
        else {
            StatusItemFlow.getFlow().sendItem(SnapshotFactory.hsiioc(statusCode, this.hsiimu, this.hsiimy));
        }
    }
    
    public String hsiinc()
    {
        return this.hsiimc;
    }
    
    public void hsiind(final String label)
    {
        this.hsiimc = label;
    }
    
    public String hsiine()
    {
        return this.hsiimd;
    }
    
    public void hsiinf(final String tag)
    {
        this.hsiimd = tag;
    }
    
    public String hsiing()
    {
        return this.hsiime;
    }
    
    public void hsiinh(final String mode)
    {
        this.hsiime = mode;
    }
}
