package com.google.android.gms.common.internal;

import androidx.constraintlayout.solver.hsihdn;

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
    public final RequestBuilder hsimtt;

    public EngineDefaults() {
        this(null);
    }

    public EngineDefaults(RequestBuilder config) {
        hsimtt = config;
    }

    public TaskIdGenerator hsiiaf() {
        return hsimtt != null && hsimtt.navigation != null ? hsimtt.navigation : new DefaultTaskIdGenerator();
    }

    public DownloadRecordDatabase hsiiac() {
        return hsimtt != null && hsimtt.resources != null ? hsimtt.resources.hsihkm() : new RecordStore();
    }

    public ForegroundNotificationConfig hsiiae() {
        return hsimtt != null && hsimtt.client != null ? hsimtt.client : new NotificationBuilder().build();
    }

    /** How many downloads run at once. */
    public int hsiiah() {
        return hsimtt != null && hsimtt.maxCount != null ? hsimtt.maxCount : RuntimeConfig.getInstance().level;
    }

    public hsihdn hsihzf() {
        return hsimtt != null && hsimtt.constraints != null ? hsimtt.constraints : new DefaultConnectionCountAdapter();
    }

    public ConnectionFactory hsihzh() {
        return hsimtt != null && hsimtt.source != null ? hsimtt.source : new ConnectionFactory();
    }

    public OutputFactory hsihzj() {
        return hsimtt != null && hsimtt.request != null ? hsimtt.request : new OutputFactory();
    }
}
