/*
 * Each create method returns the part set on the RequestBuilder, or a default when the builder or
 * that field is null. The no-argument constructor therefore gives defaults throughout. Defaults
 * are new objects on each call, while parts set on the builder are returned as the same instance
 * every time.
 */
package com.google.android.gms.common.internal;

import androidx.constraintlayout.solver.ConnectionCountPolicy;

import com.bumptech.glide.load.resource.file.ConnectionFactory;
import com.google.android.gms.OutputFactory;
import com.google.android.material.bottomnavigation.TaskIdGenerator;
import com.google.android.material.DefaultTaskIdGenerator;
import com.google.android.material.resources.DefaultConnectionCountAdapter;
import com.google.android.material.ripple.DownloadRecordDatabase;

import app.config.RuntimeConfig;
import app.engine.RecordStore;
import app.util.NotificationBuilder;

import screen.actions.RequestBuilder;

/** Makes the engine's parts from a RequestBuilder, with a default for each part it leaves unset. */
public class EngineDefaults {
    public final RequestBuilder requestBuilder;

    public EngineDefaults() {
        this(null);
    }

    public EngineDefaults(RequestBuilder config) {
        requestBuilder = config;
    }

    public TaskIdGenerator createIdGenerator() {
        // Uses the same two null checks as every method here: first the builder, then its field.
        return requestBuilder != null && requestBuilder.taskIdGenerator != null ? requestBuilder.taskIdGenerator : new DefaultTaskIdGenerator();
    }

    public DownloadRecordDatabase createRecordDatabase() {
        // Here the builder holds a factory, not a part, so even a configured store is new on each
        // call.
        return requestBuilder != null && requestBuilder.recordStoreFactory != null ? requestBuilder.recordStoreFactory.createRecordStore() : new RecordStore();
    }

    public ForegroundNotificationConfig createNotificationConfig() {
        return requestBuilder != null && requestBuilder.notificationConfig != null ? requestBuilder.notificationConfig : new NotificationBuilder().build();
    }

    /** How many downloads run at once. */
    public int getMaxRunningTasks() {
        // maxCount is tested against null, so it is boxed, and null means unset. Without it,
        // RuntimeConfig's level sets how many downloads run at once.
        return requestBuilder != null && requestBuilder.maxCount != null ? requestBuilder.maxCount : RuntimeConfig.getInstance().level;
    }

    public ConnectionCountPolicy createConnectionCountAdapter() {
        return requestBuilder != null && requestBuilder.connectionCountPolicy != null ? requestBuilder.connectionCountPolicy : new DefaultConnectionCountAdapter();
    }

    public ConnectionFactory createConnectionFactory() {
        return requestBuilder != null && requestBuilder.connectionFactory != null ? requestBuilder.connectionFactory : new ConnectionFactory();
    }

    public OutputFactory createOutputFactory() {
        return requestBuilder != null && requestBuilder.outputFactory != null ? requestBuilder.outputFactory : new OutputFactory();
    }
}
