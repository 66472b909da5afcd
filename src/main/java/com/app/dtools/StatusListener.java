package com.app.dtools;

/**
 * A screen: gives its layout, starts its tracker when the network goes away (onError) and releases
 * it when the network is back.
 */
public interface StatusListener {

    public int getLayoutId();

    public void onError();

    public void releaseTracker();

}
