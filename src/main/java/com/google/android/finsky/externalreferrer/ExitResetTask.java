package com.google.android.finsky.externalreferrer;

import java.util.TimerTask;

import app.main.MainActivity;

/**
 * Runs one second after the first back press: the exit is no longer pending, and the timer and
 * this task are dropped, so that the next press starts over with new ones.
 */
public class ExitResetTask extends TimerTask {
    public final MainActivity host;

    public ExitResetTask(MainActivity host, Object unused) {
        this.host = host;
    }

    @Override
    public void run() {
        MainActivity.setExitPending(host, false);
        if (MainActivity.getExitTimer(host) != null) {
            MainActivity.getExitTimer(host).cancel();
            MainActivity.setExitTimer(host, null);
        }
        if (MainActivity.getExitTask(host) != null) {
            MainActivity.getExitTask(host).cancel();
            MainActivity.setExitTask(host, null);
        }
    }
}
