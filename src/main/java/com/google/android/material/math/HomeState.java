package com.google.android.material.math;

/**
 * Home state kept for the whole process.
 */
public class HomeState {
    /**
     * The home screen's selected tab (0 grid, 1 pager), restored when it resumes.
     */
    public static int selectedHomeTab;
}
