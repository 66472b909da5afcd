/*
 * Moves one download record through byte status codes: reportPending uses 1, reportStarted 6,
 * reportConnected 2, flushProgress 3, handleRetry 5, handlePaused -2, handleFailure -1 and
 * completeDownload -3. Each sets the code on taskRecord, and most also record it in recordStore
 * and publish it. Progress events are throttled: reportConnected derives a byte step from the
 * total, markFlushIfDue marks a flush once enough bytes and time have passed, and flushProgress
 * turns each marked flush into one state-3 event. Pause, error and completion always run on the
 * calling thread, and stopWorker drops queued work and waits for a message in progress.
 */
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
import com.google.ads.mediation.admob.StatusSnapshotFlow;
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
 * Tracks one transfer's progress and result, writes state to taskRecord and recordStore, and publishes
 * status events. Once workerHandler is set (startWorker), progress and retry handling run on the worker
 * thread; before that they run on the caller's thread.
 */
public class TransferStatusTracker implements Handler.Callback
{
    public static final int hsiimg = 1;
    public static final int hsiimi = -1;
    public static final int hsiimh = 5;
    public static final String hsiimf = null;
    public final DownloadRecord taskRecord;
    /**
     * Minimum gap in milliseconds between two marked flushes. The constructor raises any batchSize
     * below 5 to 5, so 3 gives 5 and 20 stays 20.
     */
    public final int minFlushIntervalMs;
    /**
     * The number of progress reports aimed for over the whole transfer. computeFlushByteStep
     * divides the total by it, and zero or less turns byte-based flushes off.
     */
    public final int progressReportCount;
    public final int maxRetries;
    /**
     * Every published snapshot shares this object, so the resumable flag, exception and error code
     * set by earlier steps also travel with later events.
     */
    public final OperationResult transferResult;
    public final DownloadRecordDatabase recordStore;
    public final AtomicBoolean firstFlushPending;
    public final AtomicLong bytesSinceFlush;
    /**
     * markFlushIfDue sets this and flushProgress clears it. While it is set, no new flush is
     * marked and extra worker messages publish nothing.
     */
    public final AtomicBoolean flushPending;
    /**
     * reportConnected sets this. The next flushProgress that does not hit the finished case clears
     * it and moves the record to state 3.
     */
    public final AtomicBoolean progressStatePending;
    public volatile long lastFlushTime;
    /**
     * Bytes needed between flushes, computed in reportConnected. Until then it stays 0, so any
     * byte count qualifies and only the time gap limits flushes; -1 turns the byte path off.
     */
    public long flushByteStep;
    /**
     * True while handleMessage runs a message; stopWorker polls it to wait for that message to
     * end.
     */
    public volatile boolean handlingMessage;
    /**
     * Set only while stopWorker waits, so handleMessage knows which thread to unpark.
     */
    public volatile Thread waitingThread;
    public HandlerThread flushThread;
    /**
     * Null until startWorker; the report methods check it to choose between running inline and
     * posting to the worker.
     */
    public Handler workerHandler;

    /**
     * hsiimc, hsiimd and hsiime start from string table entries 1021 to 1023 and are only read and
     * written through the accessors at the end of the class.
     */
    public String hsiimc;
    public String hsiimd;
    public String hsiime;

    public TransferStatusTracker(final DownloadRecord state, final int retries, final int batchSize, final int interval) {
        this.handlingMessage = false;
        this.lastFlushTime = 0L;
        this.bytesSinceFlush = new AtomicLong();
        this.flushPending = new AtomicBoolean(false);
        this.progressStatePending = new AtomicBoolean(false);
        this.firstFlushPending = new AtomicBoolean(true);
        this.taskRecord = state;
        this.recordStore = EngineComponents.components().getRecordDatabase();
        this.minFlushIntervalMs = ((batchSize >= 5) ? batchSize : 5);
        this.progressReportCount = interval;
        this.transferResult = new OperationResult();
        this.maxRetries = retries;
        this.hsiimc = StringTable.decryptTableEntry(1021);
        this.hsiimd = StringTable.decryptTableEntry(1022);
        this.hsiime = StringTable.decryptTableEntry(1023);
    }

    public boolean isWorkerAlive() {
        final HandlerThread workerThread = this.flushThread;
        return workerThread != null && workerThread.isAlive();
    }

    /**
     * Does nothing when no worker was started. Otherwise it drops queued messages, quits the
     * looper and blocks the caller until any message already in handleMessage returns. It parks
     * 100 ms at a time and wakes early through the unpark in handleMessage.
     */
    public void stopWorker() {
        final Handler handler = this.workerHandler;
        if (handler != null) {
            // Queued progress and retry messages are dropped here without running.
            handler.removeCallbacksAndMessages(null);
            this.flushThread.quit();
            // Set before the loop, so a handleMessage that finishes during the wait can unpark
            // this thread.
            this.waitingThread = Thread.currentThread();
            // wait until a message being handled has finished
            while (this.handlingMessage) {
                LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(100L));
            }
            this.waitingThread = null;
        }
    }

    /**
     * The store is marked before the event is published, whereas reportStarted publishes state 6
     * before marking the store.
     */
    public void reportPending() {
        this.taskRecord.setDownloadStatus((byte)1);
        this.recordStore.markPending(this.taskRecord.getDownloadId());
        this.publishStatus((byte)1);
    }

    public void reportStarted() {
        this.taskRecord.setDownloadStatus((byte)6);
        this.publishStatus((byte)6);
        this.recordStore.markStarted(this.taskRecord.getDownloadId());
    }

    /**
     * A stored etag of null accepts any new etag and an equal one passes, so reconnecting with the
     * same etag keeps the record. isResumable ends up in transferResult through setSucceeded.
     */
    public void reportConnected(final boolean isResumable, final long total, final String etag, final String fileName) {
        final String storedEtag = this.taskRecord.getEntityTag();
        // A stored etag that differs from the new one throws before any state changes.
        if (storedEtag != null && !storedEtag.equals(etag)) {
            throw new IllegalArgumentException(EngineUtils.formatEnglish(StringTable.decryptTableEntry(84), new Object[] { etag, storedEtag }));
        }
        this.transferResult.setSucceeded(isResumable);
        this.taskRecord.setDownloadStatus((byte)2);
        this.taskRecord.setTotal(total);
        this.taskRecord.setEntityTag(etag);
        this.taskRecord.setTargetFileName(fileName);
        this.recordStore.markConnected(this.taskRecord.getDownloadId(), total, etag, fileName);
        this.publishStatus((byte)2);
        // A total of 1000 bytes with a report count of 100 gives a step of 10 bytes; an unknown
        // total of -1 gives 1.
        this.flushByteStep = computeFlushByteStep(total, this.progressReportCount);
        // Lets the next flushProgress move the state to 3 once.
        this.progressStatePending.compareAndSet(false, true);
    }

    /**
     * Must run before anything is posted, because sendToWorker reads flushThread without a null check. workerHandler
     * is assigned after flushThread, so a non-null workerHandler means the thread exists.
     */
    public void startWorker() {
        (this.flushThread = new HandlerThread(StringTable.decryptTableEntry(417))).start();
        this.workerHandler = new Handler(this.flushThread.getLooper(), this);
    }

    /**
     * Each call adds the delta to both the flush counter and the record's running total at once.
     * recordStore only gets a progress write from flushProgress, when the record reaches its
     * total.
     */
    public void reportProgress(final long deltaBytes) {
        this.bytesSinceFlush.addAndGet(deltaBytes);
        this.taskRecord.increaseSoFar(deltaBytes);
        this.markFlushIfDue(SystemClock.elapsedRealtime());
        // Without a worker the flush check runs inline. With one, a message is posted only when
        // markFlushIfDue has marked a flush pending.
        if (this.workerHandler == null) {
            this.flushProgress();
        }
        else if (this.flushPending.get()) {
            // Several messages can be posted before the worker clears flushPending. The first
            // publishes, and the later ones find the flag clear and do nothing.
            this.sendToWorker(this.workerHandler.obtainMessage(3));
        }
    }

    /**
     * Clears the byte counter so flush spacing restarts after a retry. On the worker, message 5
     * carries statusCode in arg1 and the cause in obj, which handleMessage unpacks for
     * handleRetry.
     */
    public void reportRetry(final Exception cause, final int statusCode) {
        this.bytesSinceFlush.set(0L);
        final Handler handler = this.workerHandler;
        if (handler == null) {
            this.handleRetry(cause, statusCode);
        }
        else {
            this.sendToWorker(handler.obtainMessage(5, statusCode, 0, cause));
        }
    }

    /**
     * Because this runs inline, a pause can reach recordStore before progress messages still
     * queued on the worker are handled.
     */
    public void reportPaused() {
        this.handlePaused();
    }

    public void reportError(final Exception error) {
        this.handleFailure(error);
    }

    public void reportCompleted() throws IOException {
        if (this.checkSizeMismatch()) {
            return;
        }
        this.completeDownload();
    }

    /**
     * Synchronized, so concurrent callers post one at a time. A message for a dead worker is
     * logged at debug level and dropped. An IllegalStateException from sendMessage is rethrown
     * only if the thread is still alive; otherwise it is handled like a dead thread.
     */
    public synchronized void sendToWorker(final Message message) {
        if (!this.flushThread.isAlive()) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logDebug(this, StringTable.decryptTableEntry(375), message.what);
            }
            return;
        }
        try {
            this.workerHandler.sendMessage(message);
        }
        catch (IllegalStateException ex) {
            if (this.flushThread.isAlive()) {
                throw ex;
            }
            if (EngineLog.logDebugEnabled) {
                EngineLog.logDebug(this, StringTable.decryptTableEntry(375), message.what);
            }
        }
    }

    /**
     * Returns -1 when interval is zero or negative, which markFlushIfDue reads as no byte-based
     * flushing, and 1 for an unknown total of -1. Otherwise it returns total divided by interval,
     * raised to at least 1, so 50 bytes over 100 reports gives 1.
     */
    public static long computeFlushByteStep(final long total, final long interval) {
        if (interval <= 0L) {
            return -1L;
        }
        if (total == -1L) {
            return 1L;
        }
        final long step = total / interval;
        return (step <= 0L) ? 1L : step;
    }

    public Exception wrapTruncatedFile(final Exception original) {
        final String path = this.taskRecord.getTempFilePath();
        // Only IOExceptions are wrapped, and only when isTotalUnknown() or thirdEnabled holds and the file
        // exists with a size of at most 4096 bytes. Everything else is returned unchanged.
        if ((this.taskRecord.isTotalUnknown() || RuntimeConfig.getInstance().thirdEnabled) && original instanceof IOException) {
            final File file = new File(path);
            if (file.exists()) {
                // size is the value freeBytesAt returns for the temp path. It is compared with
                // 4096 and passed to OutOfSpaceException together with the file's current length.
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
                    // From API 9 the original exception is passed on as the cause; older versions
                    // build the exception without it.
                    if (Build.VERSION.SDK_INT >= 9) {
                        return new OutOfSpaceException(size, 4096L, actual, original);
                    }
                    return new OutOfSpaceException(size, 4096L, actual);
                }
            }
        }
        return original;
    }
    
    /**
     * Marks the record failed in memory and deletes its record and part rows from the store
     * instead of writing an error. It publishes nothing itself; handleFailure publishes state -1
     * after calling it.
     */
    public void recordDatabaseFull(final SQLiteFullException original) {
        final int id = this.taskRecord.getDownloadId();
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(131), id, original.toString());
        }
        this.taskRecord.setErrorMessage(original.toString());
        this.taskRecord.setDownloadStatus((byte)(-1));
        this.recordStore.removeRecord(id);
        this.recordStore.removeParts(id);
    }
    
    // Moves the temp file onto the target path, replacing an existing target file.
    public void renameTempToTarget() throws IOException {
        final String operation = StringTable.decryptTableEntry(61);
        final String tempPath = this.taskRecord.getTempFilePath();
        final String targetPath = this.taskRecord.getTargetFilePath();
        final File tempFile = new File(tempPath);
        // Starts true, so if deleting the old target throws, the finally block still removes the
        // temp file; it turns false only after a successful rename.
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
            // A temp file that cannot be deleted only produces a warning, so the IOException from
            // the try block still propagates.
            if (renameFailed && tempFile.exists() && !tempFile.delete()) {
                EngineLog.logWarn(this, operation, tempPath);
            }
        }
    }
    
    /**
     * Message 3 runs flushProgress and message 5 runs handleRetry. Any other what value is
     * ignored, and true is returned in every case.
     */
    @Override
    public boolean handleMessage(final Message message) {
        this.handlingMessage = true;
        try {
            switch (message.what) {
                case 3: {
                    this.flushProgress();
                    break;
                }
                case 5: {
                    this.handleRetry((Exception)message.obj, message.arg1);
                    break;
                }
            }
        }
        finally {
            this.handlingMessage = false;
            // Wakes a thread waiting in stopWorker before its 100 ms park runs out.
            if (this.waitingThread != null) {
                LockSupport.unpark(this.waitingThread);
            }
        }
        return true;
    }
    
    /**
     * Status 3 is set only in memory here and is not written to recordStore; the event itself goes
     * out only when a flush was marked.
     */
    public void flushProgress() {
        // When getSoFar equals getTotal, only markProgress is called and both pending flags stay set.
        if (this.taskRecord.getSoFar() == this.taskRecord.getTotal()) {
            this.recordStore.markProgress(this.taskRecord.getDownloadId(), this.taskRecord.getSoFar());
            return;
        }
        if (this.progressStatePending.compareAndSet(true, false)) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logInfo(this, StringTable.decryptTableEntry(125), new Object[0]);
            }
            this.taskRecord.setDownloadStatus((byte)3);
        }
        // Clears the flag set in markFlushIfDue, so each marked flush publishes one state-3 event.
        if (this.flushPending.compareAndSet(true, false)) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logInfo(this, StringTable.decryptTableEntry(163), new Object[0]);
            }
            this.publishStatus((byte)3);
        }
    }
    
    /**
     * The rename runs first, so if it throws, the record keeps its previous state, the store is
     * not marked completed and no event goes out. The completed broadcast is sent only when the
     * runtime config enables it.
     */
    public void completeDownload() throws IOException {
        this.renameTempToTarget();
        this.taskRecord.setDownloadStatus((byte)(-3));
        this.recordStore.markCompleted(this.taskRecord.getDownloadId(), this.taskRecord.getTotal());
        this.recordStore.removeParts(this.taskRecord.getDownloadId());
        this.publishStatus((byte)(-3));
        if (RuntimeConfig.getInstance().broadcastCompleted) {
            CompletedBroadcaster.broadcastCompleted(this.taskRecord);
        }
    }
    
    /**
     * With soFar 900 and total 1000, the mismatch becomes a DownloadException, state -1 is
     * published and the temp file is not renamed.
     */
    public boolean checkSizeMismatch() {
        // When isTotalUnknown() holds, the total becomes getSoFar. Otherwise a size mismatch is reported
        // through reportError, and returning true makes reportCompleted skip completion.
        if (this.taskRecord.isTotalUnknown()) {
            this.taskRecord.setTotal(this.taskRecord.getSoFar());
        }
        else if (this.taskRecord.getSoFar() != this.taskRecord.getTotal()) {
            final String message = EngineUtils.formatEnglish(StringTable.decryptTableEntry(251), this.taskRecord.getSoFar(), this.taskRecord.getTotal());
            this.reportError(new DownloadException(message));
            return true;
        }
        return false;
    }
    
    /**
     * Unlike handleFailure, this stores the wrapped exception's text as the record's error
     * message, so an out-of-space wrap shows up there.
     */
    public void handleRetry(final Exception error, final int statusCode) {
        final Exception wrapped = this.wrapTruncatedFile(error);
        this.transferResult.setException(wrapped);
        // The error code is maxRetries minus statusCode: 5 and 2 give 3.
        this.transferResult.setErrorCode(this.maxRetries - statusCode);
        this.taskRecord.setDownloadStatus((byte)5);
        this.taskRecord.setErrorMessage(wrapped.toString());
        this.recordStore.markRetry(this.taskRecord.getDownloadId(), wrapped);
        this.publishStatus((byte)5);
    }
    
    public void handlePaused() {
        this.taskRecord.setDownloadStatus((byte)(-2));
        this.recordStore.markPaused(this.taskRecord.getDownloadId(), this.taskRecord.getSoFar());
        this.publishStatus((byte)(-2));
    }
    
    /**
     * The record's error message uses the original error, while recordStore and transferResult get
     * the wrapped one. If markError itself throws SQLiteFullException, that exception replaces the
     * wrapped one and the record's rows are deleted. Either way, state -1 is published.
     */
    public void handleFailure(final Exception error) {
        Exception wrapped = this.wrapTruncatedFile(error);
        if (wrapped instanceof SQLiteFullException) {
            this.recordDatabaseFull((SQLiteFullException)wrapped);
        }
        else {
            try {
                this.taskRecord.setDownloadStatus((byte)(-1));
                this.taskRecord.setErrorMessage(error.toString());
                this.recordStore.markError(this.taskRecord.getDownloadId(), wrapped, this.taskRecord.getSoFar());
            }
            catch (SQLiteFullException e) {
                wrapped = e;
                this.recordDatabaseFull((SQLiteFullException)wrapped);
            }
        }
        this.transferResult.setException(wrapped);
        this.publishStatus((byte)(-1));
    }
    
    public void markFlushIfDue(final long now) {
        // Flushes on the first call. After that, it flushes when at least flushByteStep bytes have
        // arrived and minFlushIntervalMs ms have passed since the last flush; with 100 and 5, 120 bytes after
        // 6 ms flush. An flushByteStep of -1 disables this path.
        final boolean shouldFlush = this.firstFlushPending.compareAndSet(true, false) || (this.flushByteStep != -1L && this.bytesSinceFlush.get() >= this.flushByteStep && now - this.lastFlushTime >= this.minFlushIntervalMs);
        // The first-call flag is consumed even when a flush is already pending. In that case
        // nothing is reset, so bytes keep piling up and lastFlushTime keeps its old value until
        // flushProgress clears the flag.
        if (shouldFlush && this.flushPending.compareAndSet(false, true)) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logInfo(this, StringTable.decryptTableEntry(671), new Object[0]);
            }
            this.lastFlushTime = now;
            this.bytesSinceFlush.set(0L);
        }
    }
    
    /**
     * Every other code becomes a snapshot of the code, taskRecord and transferResult, built by
     * SnapshotFactory and sent through StatusSnapshotFlow.
     */
    public void publishStatus(final byte statusCode) {
        // State -2 is only logged, not published; handlePaused has already told recordStore.
        if (statusCode == -2) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logDebug(this, StringTable.decryptTableEntry(447), this.taskRecord.getDownloadId());
            }
        }
        else {
            StatusSnapshotFlow.getFlow().sendItem(SnapshotFactory.snapshotOf(statusCode, this.taskRecord, this.transferResult));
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
