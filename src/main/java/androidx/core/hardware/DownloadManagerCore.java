/*
 * Starts, pauses, queries and clears downloads keyed by an integer slot derived from url, path and
 * a directory flag. Each request's stored state is a DownloadRecord, plus ConnectionPart rows when
 * it uses several connections, kept in recordStore. The runPool, sized from the component object's
 * maxRunningCount, holds the DownloadRunner work. startTask finds or borrows a record, runs three
 * EngineContext checks that can end the call, then resets, reuses or renumbers the record, saves
 * it if it changed, and submits a runner built with this manager. Status and byte queries read
 * recordStore, while isRecordDownloading asks runPool whether the slot has a run.
 */
package androidx.core.hardware;

import android.text.TextUtils;

import androidx.cardview.DownloadRecord;
import androidx.core.internal.view.DownloadRunBuilder;
import androidx.cursoradapter.widget.DownloadRunPool;

import com.bumptech.glide.gifencoder.DownloadRunner;
import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.ads.search.RequestHeaders;
import com.google.android.gms.ads_base.TaskCheckSource;
import com.google.android.gms.common.annotation.ConnectionPart;
import com.google.android.gms.common.ServiceStartHook;
import com.google.android.gms.dynamite.StatusCodes;
import com.google.android.material.behavior.EngineLog;
import com.google.android.material.ripple.DownloadRecordDatabase;
import com.google.android.material.shape.EngineContext;

import app.strings.StringTable;

import java.util.List;

/**
 * Tracks requests by integer slot. Stored records live in recordStore, and queued or running work lives
 * in runPool.
 */
public class DownloadManagerCore implements TaskCheckSource {

    /**
     * The pool's starting limit is maxRunningCount, and setMaxThreads can change it later.
     */
    public final DownloadRunPool runPool;
    public final DownloadRecordDatabase recordStore;

    public long hsimhw;
    public byte hsimhx;
    public int hsimhy;
    public double hsimhz;

    public DownloadManagerCore() {
        EngineComponents fbSdkBridge = EngineComponents.components();
        recordStore = fbSdkBridge.getRecordDatabase();
        runPool = new DownloadRunPool(fbSdkBridge.maxRunningCount());
        hsimhw = 1611977461L;
        hsimhx = 0;
        hsimhy = 391798833;
        hsimhz = 7.7552215e-317;
    }

    /**
     * Synchronized so that two calls for the same slot cannot both create or rewrite the record
     * and enqueue it. If any of the three EngineContext checks returns true, nothing is enqueued.
     */
    public synchronized void startTask(String postUrl,
                                    String fullPath,
                                    boolean pathAsDirectory,
                                    int progressTimes,
                                    int minInterval,
                                    int retries,
                                    boolean forceReDownload,
                                    RequestHeaders header,
                                    boolean wifiRequired) {

        if(EngineLog.logDebugEnabled) EngineLog.logDebug(this, StringTable.decryptTableEntry(92),
                postUrl, fullPath, pathAsDirectory);


        ServiceStartHook.beforeServiceStart();


        // startTask uses generateId to derive the slot. isTaskDownloading derives its slot with
        // idForFile instead.
        final int slot = EngineUtils.generateId(postUrl, fullPath, pathAsDirectory);


        // This stays null unless the fallback below finds a record whose target file is fullPath.
        // It is only read when that record is moved to this slot.
        List<ConnectionPart> slotChunks = null;
        DownloadRecord slotRecord = recordStore.findRecord(slot);


        // When pathAsDirectory is false and the slot has no record, the record stored under the derived
        // path's slot is used. Its chunks are taken only if that record's path equals fullPath.
        if (!pathAsDirectory && slotRecord == null) {

            // Fall back to the entry stored under the derived path.
            final String derivedFullPath = EngineUtils.parentPathOf(fullPath);
            // The fallback looks up the same url under the parent path, with the directory flag
            // set to true.
            final int derivedSlot = EngineUtils.generateId(postUrl, derivedFullPath, true);

            slotRecord = recordStore.findRecord(derivedSlot);

            // Chunks are read only when the record found under the derived slot names fullPath as
            // its target file.
            if (slotRecord != null && fullPath.equals(slotRecord.getTargetFilePath())) {

                if(EngineLog.logDebugEnabled) EngineLog.logDebug(this, StringTable.decryptTableEntry(464),
                        slot, derivedSlot);
                slotChunks = recordStore.findParts(derivedSlot);
            }
        }


        // First check, which receives this manager as its TaskCheckSource. When it returns true
        // the call ends with no store or pool change.
        if (EngineContext.reportIfRunning(slot, slotRecord, this, true)) {

            if(EngineLog.logDebugEnabled) EngineLog.logDebug(this, StringTable.decryptTableEntry(60),
                    slot);
            return;
        }

        // The target file comes from the record when there is one. Otherwise it is built from the
        // requested path and flag. The completion check and the temp path below both use it.
        final String drainPath = slotRecord != null ? slotRecord.getTargetFilePath() : EngineUtils.targetFilePath(fullPath, pathAsDirectory, null);

        // forceReDownload is passed through, so reportIfComplete decides whether a file that is
        // already finished ends the call.
        if (EngineContext.reportIfComplete(slot, drainPath, forceReDownload, true)) {
            if(EngineLog.logDebugEnabled) EngineLog.logDebug(this, StringTable.decryptTableEntry(247),
                    slot);
            return;
        }


        // Third check. With no record, soFar is 0 and the temp path is derived from drainPath.
        // When it returns true, any stored record and its chunks for this slot are deleted before
        // returning.
        if (EngineContext.reportIfTempBusy(slot, slotRecord != null ? slotRecord.getSoFar() : 0, slotRecord != null ? slotRecord.getTempFilePath() :
                EngineUtils.tempPathOf(drainPath), drainPath, this)) {
            if(EngineLog.logDebugEnabled) EngineLog.logDebug(this, StringTable.decryptTableEntry(165),
                    slot, drainPath);

            if (slotRecord != null) {
                recordStore.removeRecord(slot);
                recordStore.removeParts(slot);
            }
            return;
        }


        // This stays true unless the record already has this slot and this url. In that case the
        // save below is skipped.
        boolean updateEntry = true;

        // Entries in one of these states are reused; any other entry is reset.
        if (slotRecord == null || !(slotRecord.getDownloadStatus() == -2 || slotRecord.getDownloadStatus() == -1
                || slotRecord.getDownloadStatus() == 1
                || slotRecord.getDownloadStatus() == 6 || slotRecord.getDownloadStatus() == 2)) {


            // Example: a record with status 3 lands here. The same object is rewritten with soFar
            // 0, total 0, status 1 and one connection.
            if (slotRecord == null) {
                slotRecord = new DownloadRecord();
            }

            slotRecord.setDownloadUrl(postUrl);
            slotRecord.setSavePath(fullPath, pathAsDirectory);
            slotRecord.setDownloadId(slot);
            slotRecord.setSoFar(0);
            slotRecord.setTotal(0);
            slotRecord.setDownloadStatus((byte) 1);
            slotRecord.setConnectionCount(1);

        } else {

            // A reusable record whose id differs from slot, such as one found through the
            // fallback, loses its old stored record and chunks, then takes the new id and path.
            if (slotRecord.getDownloadId() != slot) {


                recordStore.removeRecord(slotRecord.getDownloadId());
                recordStore.removeParts(slotRecord.getDownloadId());

                slotRecord.setDownloadId(slot);
                slotRecord.setSavePath(fullPath, pathAsDirectory);


                if (slotChunks != null) {
                    for (ConnectionPart chunk : slotChunks) {

                        // Chunks were read under derivedSlot. Each one is retagged before
                        // insertion so that findParts(slot) returns it.
                        chunk.setPartTaskId(slot);
                        recordStore.insertPart(chunk);
                    }
                }

            } else if (!TextUtils.equals(postUrl, slotRecord.getDownloadUrl())) {

                slotRecord.setDownloadUrl(postUrl);

            } else {
                // Same slot and same url mean the stored record is already current, so nothing is
                // written.
                updateEntry = false;
            }
        }


        if (updateEntry) recordStore.saveRecord(slotRecord);


        // The runner carries the record object itself, every request option, and this manager. The
        // pool decides when it runs.
        DownloadRunner request = new DownloadRunBuilder()
                .withRecord(slotRecord)
                .withHeader(header)
                .withManager(this)
                .withMinInterval(minInterval)
                .withProgressTimes(progressTimes)
                .withForceReDownload(forceReDownload)
                .withWifiRequired(wifiRequired)
                .withRetryTimes(retries)
                .buildRun();

        runPool.submitRun(request);
    }


    public boolean isTaskDownloading(String postUrl, String fullPath) {
        // With no stored record for the derived slot, isRecordDownloading returns false.
        int derivedSlot = EngineUtils.idForFile(postUrl, fullPath);
        return isTaskRunning(derivedSlot);
    }

    public boolean isTaskRunning(int slot) {
        DownloadRecord record = recordStore.findRecord(slot);
        return isRecordDownloading(record);
    }

    public boolean pauseTask(int slot) {
        if(EngineLog.logDebugEnabled) EngineLog.logDebug(this, StringTable.decryptTableEntry(319), slot);
        DownloadRecord record = recordStore.findRecord(slot);
        if (record == null) return false;

        // The status is set on the loaded record before the pool is told to pause. markPaused then
        // stores the record's current soFar under the slot. When no record exists, the method
        // returns false and the pool is not touched.
        record.setDownloadStatus((byte) -2);


        runPool.pauseRun(slot);
        recordStore.markPaused(slot, record.getSoFar());

        return true;
    }

    public void pauseAllTasks() {
        // pauseTask runs for each id the pool lists as running. An id with no stored record just
        // gives false, and the loop carries on.
        List<Integer> slots = runPool.runningIds();

        if(EngineLog.logDebugEnabled) EngineLog.logDebug(this, StringTable.decryptTableEntry(259), slots.size());
        for (Integer s : slots) {
            pauseTask(s);
        }
    }

    public long taskSoFar(int slot) {
        DownloadRecord record = recordStore.findRecord(slot);
        if (record == null) {
            return 0;
        }

        final int numChunks = record.getConnectionCount();

        // A count of 0 or 1 means the progress is in soFar. A larger count sums the part rows.
        if (numChunks <= 1) {
            return record.getSoFar();
        }

        final List<ConnectionPart> chunks = recordStore.findParts(slot);



        // Example: a connection count of 3 with only 2 part rows stored returns 0, not a partial
        // sum.
        if (chunks == null || chunks.size() != numChunks) return 0;


        return ConnectionPart.sumWritten(chunks);
    }

    public long taskTotal(int slot) {
        DownloadRecord record = recordStore.findRecord(slot);
        if (record == null) {
            return 0;
        }
        return record.getTotal();
    }

    public byte taskStatus(int slot) {
        DownloadRecord record = recordStore.findRecord(slot);
        if (record == null) {
            return 0;
        } else return record.getDownloadStatus();
    }

    public boolean isIdle() {
        // Idle means the pool reports no runs at all.
        return runPool.runCount() <= 0;
    }

    /**
     * Synchronized on the same lock as startTask, so the limit cannot change while a start is in
     * progress. The pool's result tells whether the new limit was applied.
     */
    public synchronized boolean setMaxThreads(int slot) {
        return runPool.setMaxRuns(slot);
    }


    /**
     * This always returns hasRun's result. isFinalStatus only decides whether a false result is logged.
     */
    @Override
    public boolean isRecordDownloading(DownloadRecord record) {
        if (record == null) return false;
        boolean outcome;

        final int slot = record.getDownloadId();
        outcome = runPool.hasRun(slot);


        // Example: a non-final status with no run in the pool logs the id and status as an error
        // and returns false. A final status with no run returns false without logging.
        if (StatusCodes.isFinalStatus(record.getDownloadStatus())) {
            return outcome;
        } else if (!outcome) {
            EngineLog.logError(this, StringTable.decryptTableEntry(262), record.getDownloadId(),
                    record.getDownloadStatus());
            return false;
        }

        return true;
    }

    @Override
    public int findTempPathWriter(String tempPath, int excludeId) {
        return runPool.findSameTempFile(tempPath, excludeId);
    }

    /**
     * Slot 0 is refused, and so is a slot for which isTaskRunning reports true. Otherwise the slot's
     * record and chunks are removed from both stores.
     */
    public boolean clearTaskData(int slot) {
        if (slot == 0) {
            EngineLog.logWarn(this, StringTable.decryptTableEntry(217), slot);
            return false;
        }

        if (isTaskRunning(slot)) {
            EngineLog.logWarn(this, StringTable.decryptTableEntry(76), slot);

            return false;
        }


        recordStore.removeRecord(slot);
        recordStore.removeParts(slot);

        return true;
    }


    public void clearAllTaskData() {
        // Only clearRecords is called. Unlike clearTaskData, this neither checks for running work
        // nor calls removeParts.
        recordStore.clearRecords();
    }

    public long hsimid() {
        return hsimhw;
    }

    public void hsimie(long lastUpdated) {
        this.hsimhw = lastUpdated;
    }

    public byte hsimif() {
        return hsimhx;
    }

    public void hsimig(byte status) {
        this.hsimhx = status;
    }

    public int hsimih() {
        return hsimhy;
    }

    public void hsimii(int token) {
        this.hsimhy = token;
    }

    public double hsimij() {
        return hsimhz;
    }

    public void hsimik(double score) {
        this.hsimhz = score;
    }
}
