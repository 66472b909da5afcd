package com.google.android.material.chip;

/** One connection of a download split over several; a single-connection download has none. */
public interface ConnectionTask {
    void hsimty();
}
