package com.facebook.ads.internal.bridge.fbsdk;

import androidx.cardview.DownloadRecord;
import androidx.cardview.DownloadOutput;
import androidx.constraintlayout.solver.ConnectionCountPolicy;
import androidx.lifecycle.ComponentsHolder;

import com.bumptech.glide.load.resource.file.ConnectionFactory;
import com.bumptech.glide.manager.RecordMaintenance;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.common.internal.UrlConnectionRequest;
import com.google.android.gms.common.internal.ForegroundNotificationConfig;
import com.google.android.gms.common.internal.EngineDefaults;
import com.google.android.gms.OutputFactory;
import com.google.android.material.behavior.EngineLog;
import com.google.android.material.bottomnavigation.TaskIdGenerator;
import com.google.android.material.ripple.DownloadRecordDatabase;
import com.google.android.material.shape.EngineContext;

import screen.actions.RequestBuilder;

import app.strings.StringTable;

import java.io.File;
import java.util.Iterator;

/**
 * Holds handles that are created lazily from a shared EngineDefaults factory.
 */
public class EngineComponents {

    /** The factory the other handles are created from. */
    public EngineDefaults componentFactory;

    /** Created lazily by getOutputCreator(). */
    public OutputFactory outputCreator;

    /** Created lazily by getIdGenerator(). */
    public TaskIdGenerator idGenerator;

    /** Created lazily by getRecordDatabase(). */
    public DownloadRecordDatabase recordDatabase;

    /** Created lazily by getConnectionFactory(). */
    public ConnectionFactory connectionFactory;

    /** Created lazily by getForegroundConfig(). */
    public ForegroundNotificationConfig foregroundConfig;

    /** Created lazily by getConnectionCountAdapter(). */
    public ConnectionCountPolicy connectionCountAdapter;
    
    public char componentMark = 'r';
    
    public double componentRatio = 9.07942671e-315;
    
    public boolean componentEnabled = true;
    
    /** Obtains the shared instance held by ComponentsHolder. **/
    public static EngineComponents components() {
        // maintainRecords gets its TaskIdGenerator handle through this shared instance, not through the object it
        // was called from.
        return ComponentsHolder.getComponents();
    }

    /**
     * Replaces the factory and clears the cached connectionFactory, outputCreator, recordDatabase and idGenerator handles.
     */
    public void applyConfig(final RequestBuilder config) {
        // Uses the same lock as the lazy getters, so a getter already inside its synchronized
        // block finishes storing its handle before these fields are cleared. foregroundConfig and connectionCountAdapter are
        // not cleared and stay as created from the previous factory.
        synchronized (this) {
            componentFactory = new EngineDefaults(config);
            connectionFactory = null;
            outputCreator = null;
            recordDatabase = null;
            idGenerator = null;
        }
    }

    /** Looks up an entry through the ConnectionFactory handle. */
    public UrlConnectionRequest createConnectionFor(final String query) {
        return getConnectionFactory().createConnection(query);
    }

    /** Obtains a handle for the given file through the OutputFactory handle. */
    public DownloadOutput openOutput(File file) {
        return getOutputCreator().createOutput(file);
    }

    /** Obtains the TaskIdGenerator handle, creating it on first use. */
    public TaskIdGenerator getIdGenerator() {
        // The field is read once into a local so the null check and the return see the same value.
        // The second null check under the lock stops two callers from each creating a handle; the
        // other getters follow the same pattern.
        TaskIdGenerator store = idGenerator;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (idGenerator == null) {
                idGenerator = getComponentFactory().createIdGenerator();
            }
        }
        return idGenerator;
    }

    /**
     * Obtains the DownloadRecordDatabase handle, creating it on first use. On creation its queue is
     * processed once by maintainRecords.
     */
    public DownloadRecordDatabase getRecordDatabase() {
        DownloadRecordDatabase store = recordDatabase;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (recordDatabase == null) {
                // recordDatabase is assigned before maintainRecords runs, so the queue is processed only by the
                // call that creates the handle. If processing throws, later calls still return the
                // stored handle without processing it again.
                recordDatabase = getComponentFactory().createRecordDatabase();
                maintainRecords(recordDatabase.allRecordsForCheck());
            }
        }
        return recordDatabase;
    }

    /** Obtains the ForegroundNotificationConfig handle, creating it on first use. */
    public ForegroundNotificationConfig getForegroundConfig() {
        ForegroundNotificationConfig store = foregroundConfig;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (foregroundConfig == null) {
                foregroundConfig = getComponentFactory().createNotificationConfig();
            }
        }
        return foregroundConfig;
    }

    /** Returns the value reported by the factory. */
    public int maxRunningCount() {
        return getComponentFactory().getMaxRunningTasks();
    }

    /** Returns the state reported by the OutputFactory handle. */
    public boolean outputSupportsSeek() {
        return getOutputCreator().supportsSeek();
    }

    /** Forwards the given values to the ConnectionCountPolicy handle. */
    public int connectionCountFor(int problemId, String data1, String data2, long data3) {
        return getConnectionCountAdapter().determineConnectionCount(problemId, data1, data2, data3);
    }

    /** Obtains the ConnectionCountPolicy handle, creating it on first use. */
    public ConnectionCountPolicy getConnectionCountAdapter() {
        ConnectionCountPolicy store = connectionCountAdapter;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (connectionCountAdapter == null) {
                connectionCountAdapter = getComponentFactory().createConnectionCountAdapter();
            }
        }
        return connectionCountAdapter;
    }

    /** Obtains the ConnectionFactory handle, creating it on first use. */
    public ConnectionFactory getConnectionFactory() {
        ConnectionFactory store = connectionFactory;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (connectionFactory == null) {
                connectionFactory = getComponentFactory().createConnectionFactory();
            }
        }
        return connectionFactory;
    }

    /** Obtains the OutputFactory handle, creating it on first use. */
    public OutputFactory getOutputCreator() {
        OutputFactory store = outputCreator;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (outputCreator == null) {
                outputCreator = getComponentFactory().createOutputFactory();
            }
        }
        return outputCreator;
    }

    /** Obtains the factory, creating a default one if none is set. */
    public EngineDefaults getComponentFactory() {
        EngineDefaults store = componentFactory;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (componentFactory == null) {
                // With no config set, a default factory is used; applyConfig replaces it and clears
                // most cached handles.
                componentFactory = new EngineDefaults();
            }
        }
        return componentFactory;
    }

    /**
     * Normalizes the state of each record in the queue, removes the records that fail the
     * checks below and registers the rest with the queue again.
     */
    public static void maintainRecords(RecordMaintenance queue) {
        // Read before the loop so the finally block can log the summary even when iteration
        // throws.
        String summary = StringTable.decryptTableEntry(461);
        Iterator iterator = queue.iterator();
        // Taken once before iterating and used to recompute the id of every kept record.
        TaskIdGenerator generator = components().getIdGenerator();
        final long start = System.currentTimeMillis();
        long kept = 0;
        long deleted = 0;
        long moved = 0;
        try {
            while (iterator.hasNext()) {
                boolean removed;
                DownloadRecord info = (DownloadRecord) iterator.next();

                // States 3, 2 and -1, and state 1 with a positive getSoFar(), all become -2.
                boolean corrupt = (info.getDownloadStatus() == 3
                        || info.getDownloadStatus() == 2
                        || info.getDownloadStatus() == -1);
                // The state set here is read again below, so a record forced to -2 goes through
                // the move step.
                if (corrupt) {
                    info.setDownloadStatus((byte) -2);
                } else if (info.getDownloadStatus() == 1 && info.getSoFar() > 0) {
                    info.setDownloadStatus((byte) -2);
                }

                String filename = info.getTargetFilePath();
                // A record without a filename is removed whatever its state.
                if (filename == null) {
                    removed = true;
                } else {
                    File srcFile = new File(filename);
                    if (info.getDownloadStatus() == -2) {
                        // Moves the file to the record's target path if only the source exists.
                        int id = info.getDownloadId();
                        String path = info.getSavePath();
                        rename: if (EngineUtils.canResume(id, info, path, null)) {
                            File dstFile = new File(info.getTempFilePath());
                            if (dstFile.exists()) {
                                break rename;
                            }

                            if (!srcFile.exists()) {
                                break rename;
                            }

                            // The result is only logged. When the move fails the source still
                            // exists, and the check below then removes the record; when it
                            // succeeds the source is gone and the record can be kept.
                            boolean result = srcFile.renameTo(dstFile);
                            if (EngineLog.logDebugEnabled) {
                                EngineLog.logDebug(DownloadRecordDatabase.class, StringTable.decryptTableEntry(316),
                                        result, srcFile.getPath(), dstFile.getPath());
                            }
                        }
                    }

                    // Kept only if it is not state 1 without data, passes isRecordResumable and its file is absent.
                    removed = !((info.getDownloadStatus() != 1 || info.getSoFar() > 0)
                            && EngineUtils.isRecordResumable(info.getDownloadId(), info)
                            && !srcFile.exists());
                }

                // Removed records leave through the iterator, are reported to the queue by onRecordRemoved
                // and counted in deleted.
                if (removed) {
                    iterator.remove();
                    queue.onRecordRemoved(info);
                    deleted++;
                } else {
                    int id = info.getDownloadId();
                    // The id is recomputed from getDownloadUrl, getSavePath and isPathAsDirectory. When it changes,
                    // the record takes the new id and onRecordMoved receives the old one together
                    // with the record.
                    int newId = generator.remapTaskId(
                            id, info.getDownloadUrl(), info.getSavePath(), info.isPathAsDirectory());
                    if (newId != id) {
                        if (EngineLog.logDebugEnabled) {
                            EngineLog.logDebug(DownloadRecordDatabase.class,
                                    StringTable.decryptTableEntry(162), id, newId);
                        }
                        info.setDownloadId(newId);
                        queue.onRecordMoved(id, info);
                        moved++;
                    }
                    // Every kept record is passed to onRecordKept, whether or not its id changed.
                    queue.onRecordKept(info);
                    kept++;
                }
            }
        } finally {
            // Runs even when a record throws, so markMaintained and onMaintenanceDone always run and the summary logs
            // the counts reached so far.
            EngineUtils.markMaintained(EngineContext.getAppContext());
            queue.onMaintenanceDone();

            if (EngineLog.logDebugEnabled) {
                // The last value is the elapsed time in milliseconds since processing started.
                EngineLog.logDebug(DownloadRecordDatabase.class, summary,
                        kept, deleted, moved, (System.currentTimeMillis() - start));
            }
        }
    }
    
    public char getComponentMark() {
        return componentMark;
    }
    
    public void setComponentMark(char value) {
        this.componentMark = value;
    }
    
    public double getComponentRatio() {
        return componentRatio;
    }
    
    public void setComponentRatio(double value) {
        this.componentRatio = value;
    }
    
    public boolean isComponentEnabled() {
        return componentEnabled;
    }
    
    public void setComponentEnabled(boolean value) {
        this.componentEnabled = value;
    }
}
