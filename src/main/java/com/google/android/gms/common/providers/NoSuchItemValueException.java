package com.google.android.gms.common.providers;

import androidx.cardview.StatusSnapshot;

/** Thrown when an item is asked for a value its kind does not hold. */
public class NoSuchItemValueException extends RuntimeException {
    public final StatusSnapshot badItem;

    public NoSuchItemValueException(String message, StatusSnapshot item) {
        super(message + " " + item.getStatusCode() + " " + item.getSnapshotId());
        badItem = item;
    }
}
