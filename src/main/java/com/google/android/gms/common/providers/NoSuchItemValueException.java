package com.google.android.gms.common.providers;

import androidx.cardview.hsiiod;

/** Thrown when an item is asked for a value its kind does not hold. */
public class NoSuchItemValueException extends RuntimeException {
    public final hsiiod badItem;

    public NoSuchItemValueException(String message, hsiiod item) {
        super(message + " " + item.hsiixk() + " " + item.hsijzb());
        badItem = item;
    }
}
