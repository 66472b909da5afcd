package com.bumptech.glide.load.engine.executor;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are alive, in the order they were created: each base screen registers itself in
 * onCreate and unregisters in onDestroy.
 */
public class LiveActivities {
    public static final List<Activity> ALIVE_ACTIVITIES = new ArrayList<>();

    public static void register(Activity activity) {
        ALIVE_ACTIVITIES.add(activity);
    }

    public static void unregister(Activity activity) {
        ALIVE_ACTIVITIES.remove(activity);
    }
}
