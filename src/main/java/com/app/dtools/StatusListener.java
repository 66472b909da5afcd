package com.app.dtools;

/**
 * Callback contract with start and error notifications, plus a status code that callers can poll.
 */
public interface StatusListener {

    public int getLayoutId();

    public void onError();

    public void releaseTracker();

}
