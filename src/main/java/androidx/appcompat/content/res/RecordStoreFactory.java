/*
 * One-method factory that supplies the download record database when asked.
 */
package androidx.appcompat.content.res;

import com.google.android.material.ripple.DownloadRecordDatabase;

/** Makes the record store. */
public interface RecordStoreFactory {
    DownloadRecordDatabase createRecordStore();
}
