package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import androidx.cardview.hsihig;
import androidx.cardview.hsiiod;
import androidx.customview.hsiiob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.OperationResult;

/** Status items cross the process boundary as parcels: each kind, int- or long-sized, reads back the same. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.App.class)
public class StatusItemCreatorTest {

    static hsiiod roundTrip(hsiiod item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        hsiiod back = new StatusItemCreator().createFromParcel(parcel);
        parcel.recycle();
        assertSame(item.getClass(), back.getClass());
        assertEquals(item.hsiixk(), back.hsiixk());
        assertEquals(item.hsijzb(), back.hsijzb());
        assertEquals(item.hsiixl(), back.hsiixl());
        return back;
    }

    static hsihig record(long soFar, long total) {
        hsihig record = new hsihig();
        record.hsihqv(42);
        record.hsihqz(soFar);
        record.hsihra(total);
        record.hsihrc("etag");
        return record;
    }

    @Test
    public void everyKindReadsBackWithItsValues() {
        OperationResult result = new OperationResult();
        result.setException(new IllegalStateException("x"));
        result.setErrorCode(2);
        result.setSucceeded(true);
        for (long total : new long[]{1000L, 5_000_000_000L}) {
            boolean large = total > Integer.MAX_VALUE;
            hsihig record = record(total / 2, total);
            hsiiod pending = roundTrip(hsiiob.hsiioc((byte) 1, record, result));
            assertEquals(total / 2, large ? pending.hsiixn() : pending.hsijzg());
            assertEquals(total, large ? pending.hsiixs() : pending.hsijzh());
            hsiiod connected = roundTrip(hsiiob.hsiioc((byte) 2, record, result));
            assertEquals(true, connected.hsiixt());
            assertEquals("etag", connected.hsiixu());
            hsiiod progress = roundTrip(hsiiob.hsiioc((byte) 3, record, result));
            assertEquals(total / 2, large ? progress.hsiixn() : progress.hsijzg());
            hsiiod retry = roundTrip(hsiiob.hsiioc((byte) 5, record, result));
            assertEquals(2, retry.hsiixp());
            assertEquals("x", retry.hsiixo().getMessage());
            assertEquals("x", roundTrip(hsiiob.hsiioc((byte) -1, record, result)).hsiixo().getMessage());
            hsiiod done = roundTrip(hsiiob.hsiioc((byte) -3, record, result));
            assertEquals(total, large ? done.hsiixs() : done.hsijzh());
            roundTrip(hsiiob.hsiioc((byte) 6, record, result));
            hsiiod warn = roundTrip(hsiiob.hsilat(42, total / 2, total, false));
            assertEquals(1, ((com.bumptech.glide.load.engine.cache.RequeueableItem) warn).toPendingItem().hsiixk());
        }
    }
}
