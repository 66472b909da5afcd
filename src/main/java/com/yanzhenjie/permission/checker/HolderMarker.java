package com.yanzhenjie.permission.checker;

/** Marker type of RuntimeConfig's holder constructor. */
public final class HolderMarker {
    private HolderMarker() {
    }
}
