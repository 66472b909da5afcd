package androidx.core.math;

import androidx.legacy.v4.hsicqw;

/** Told once a task is over, whatever its end. */
public interface hsigzn {
    void hsimtb(hsicqw task);
}
