package com.yanzhenjie.permission.setting;

import com.google.android.gms.common.api.internal.hsictb;
import com.google.android.gms.measurement.internal.hsiiwg;

/** Launcher queue entry; an expired entry does nothing when its turn comes. */
public class LaunchEntry implements Runnable {
    public final hsiiwg hsimtj;
    public volatile boolean hsimtk;

    public LaunchEntry(hsiiwg starter) {
        hsimtj = starter;
    }

    @Override
    public void run() {
        if (!hsimtk) hsimtj.hsimth();
    }

    public boolean hsikjg(hsictb listener) {
        return hsimtj.hsimti(listener);
    }

    public void hsikjh() {
        hsimtk = true;
    }
}
