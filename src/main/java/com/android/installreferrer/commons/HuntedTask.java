package com.android.installreferrer.commons;

import com.google.android.gms.ads.search.RequestHeaders;

import app.player.RunningTask;

import java.util.ArrayList;

/**
 * A task as its hunter sees it: takes the file name found for it, and supplies the running task,
 * its finish listeners and its request header.
 */
public interface HuntedTask {

    void setFoundFileName(String fileName);

    RunningTask getRunningTask();

    ArrayList getItems();

    RequestHeaders getRequestHeader();
}
