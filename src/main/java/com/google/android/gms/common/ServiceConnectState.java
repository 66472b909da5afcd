package com.google.android.gms.common;

/** Download service connection states: connected, disconnected, lost. */
public enum ServiceConnectState {
    hsijbr, hsijbs, hsijbt
}
