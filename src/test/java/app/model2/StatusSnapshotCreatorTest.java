/*
 * Round-trips StatusSnapshot objects through an Android Parcel and StatusSnapshotCreator. Each
 * round trip checks that the class, status code, id and size flag survive, and the test then
 * checks values specific to each kind. Every kind is built from one DownloadRecord and one
 * OperationResult, first with a total that fits in an int and then with one beyond
 * Integer.MAX_VALUE.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import androidx.cardview.DownloadRecord;
import androidx.cardview.StatusSnapshot;
import androidx.customview.SnapshotFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.OperationResult;

/** Status items cross the process boundary as parcels: each kind, int- or long-sized, reads back the same. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.App.class)
public class StatusSnapshotCreatorTest {

    /**
     * After writing, the read position must return to zero, or createFromParcel would start
     * reading after the data just written. The parcel is recycled before the assertions, which use
     * only the copy read back.
     */
    static StatusSnapshot roundTrip(StatusSnapshot item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        StatusSnapshot back = new StatusSnapshotCreator().createFromParcel(parcel);
        parcel.recycle();
        assertSame(item.getClass(), back.getClass());
        assertEquals(item.getStatusCode(), back.getStatusCode());
        assertEquals(item.getSnapshotId(), back.getSnapshotId());
        assertEquals(item.isLargeSize(), back.isLargeSize());
        return back;
    }

    static DownloadRecord record(long soFar, long total) {
        DownloadRecord record = new DownloadRecord();
        record.setDownloadId(42);
        record.setSoFar(soFar);
        record.setTotal(total);
        record.setEntityTag("etag");
        return record;
    }

    @Test
    public void everyKindReadsBackWithItsValues() {
        OperationResult result = new OperationResult();
        result.setException(new IllegalStateException("x"));
        result.setErrorCode(2);
        result.setSucceeded(true);
        for (long total : new long[]{1000L, 5_000_000_000L}) {
            // 5_000_000_000 exceeds Integer.MAX_VALUE (2147483647), so the second pass expects the
            // long-sized getters and the first pass the int-sized ones.
            boolean large = total > Integer.MAX_VALUE;
            // soFar is half of the total: 500 of 1000, or 2_500_000_000 of 5_000_000_000.
            DownloadRecord record = record(total / 2, total);
            StatusSnapshot pending = roundTrip(SnapshotFactory.snapshotOf((byte) 1, record, result));
            assertEquals(total / 2, large ? pending.getLargeSoFar() : pending.getIntSoFar());
            assertEquals(total, large ? pending.getLargeTotal() : pending.getIntTotal());
            StatusSnapshot connected = roundTrip(SnapshotFactory.snapshotOf((byte) 2, record, result));
            assertEquals(true, connected.isResuming());
            assertEquals("etag", connected.getEtag());
            StatusSnapshot progress = roundTrip(SnapshotFactory.snapshotOf((byte) 3, record, result));
            assertEquals(total / 2, large ? progress.getLargeSoFar() : progress.getIntSoFar());
            StatusSnapshot retry = roundTrip(SnapshotFactory.snapshotOf((byte) 5, record, result));
            // The error code 2 set on the result is expected back as the retry count.
            assertEquals(2, retry.getRetryTimes());
            assertEquals("x", retry.getFailure().getMessage());
            assertEquals("x", roundTrip(SnapshotFactory.snapshotOf((byte) -1, record, result)).getFailure().getMessage());
            StatusSnapshot done = roundTrip(SnapshotFactory.snapshotOf((byte) -3, record, result));
            assertEquals(total, large ? done.getLargeTotal() : done.getIntTotal());
            // Kind 6 has no value-specific checks. roundTrip still checks its class, code, id and
            // size flag.
            roundTrip(SnapshotFactory.snapshotOf((byte) 6, record, result));
            StatusSnapshot warn = roundTrip(SnapshotFactory.warnFromRange(42, total / 2, total, false));
            // The warn snapshot, turned into a pending item, must report status code 1.
            assertEquals(1, ((com.bumptech.glide.load.engine.cache.RequeueableSnapshot) warn).toPendingItem().getStatusCode());
        }
    }
}
