package com.bumptech.glide.load.model;

/**
 * Owner of a native ad holder (FacebookNativeAdHolder), told when its ad loads, fails, is clicked or is seen.
 */
public interface NativeAdOwner {
    void notifyChanged();
}
