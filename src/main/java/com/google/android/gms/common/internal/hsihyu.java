package com.google.android.gms.common.internal;

import androidx.constraintlayout.solver.hsihdn;

import com.bumptech.glide.load.resource.file.ConnectionFactory;
import com.google.android.gms.hsihyw;
import com.google.android.material.bottomnavigation.hsihys;
import com.google.android.material.hsimbw;
import com.google.android.material.resources.hsihdl;
import com.google.android.material.ripple.hsihik;

import app.config.RuntimeConfig;
import app.engine.RecordStore;
import app.util.NotificationBuilder;

import screen.actions.RequestBuilder;

/** Makes the engine's parts from a RequestBuilder, with a default for each part it leaves unset. */
public class hsihyu {
    public final RequestBuilder hsimtt;

    public hsihyu() {
        this(null);
    }

    public hsihyu(RequestBuilder config) {
        hsimtt = config;
    }

    public hsihys hsiiaf() {
        return hsimtt != null && hsimtt.navigation != null ? hsimtt.navigation : new hsimbw();
    }

    public hsihik hsiiac() {
        return hsimtt != null && hsimtt.resources != null ? hsimtt.resources.hsihkm() : new RecordStore();
    }

    public hsihyq hsiiae() {
        return hsimtt != null && hsimtt.client != null ? hsimtt.client : new NotificationBuilder().build();
    }

    /** How many downloads run at once. */
    public int hsiiah() {
        return hsimtt != null && hsimtt.maxCount != null ? hsimtt.maxCount : RuntimeConfig.getInstance().level;
    }

    public hsihdn hsihzf() {
        return hsimtt != null && hsimtt.constraints != null ? hsimtt.constraints : new hsihdl();
    }

    public ConnectionFactory hsihzh() {
        return hsimtt != null && hsimtt.source != null ? hsimtt.source : new ConnectionFactory();
    }

    public hsihyw hsihzj() {
        return hsimtt != null && hsimtt.request != null ? hsimtt.request : new hsihyw();
    }
}
