package com.android.installreferrer.commons;

import com.google.android.gms.ads.search.hsihvk;

import app.player.RunningTask;

import java.util.ArrayList;

/**
 * Supplies the current session, item list and search info, and takes the referrer report.
 */
public interface HuntedTask {

    void setFoundFileName(String referrer);

    RunningTask getRunningTask();

    ArrayList getItems();

    hsihvk getRequestHeader();
}
