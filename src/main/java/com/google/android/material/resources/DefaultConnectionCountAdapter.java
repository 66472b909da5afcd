/*
 * Picks how many connections a download uses from its size alone, through
 * determineConnectionCount; the index and the two strings are not read. The thresholds are binary
 * megabytes, where 1 MB is 1,048,576 bytes and 100 MB is 104,857,600 bytes. The three key fields
 * and the seed are only stored for their getters and setters.
 */
package com.google.android.material.resources;

import androidx.constraintlayout.solver.ConnectionCountPolicy;

import app.strings.StringTable;

public class DefaultConnectionCountAdapter implements ConnectionCountPolicy {
    public String keyOne = StringTable.decryptTableEntry(963);
    public String keyTwo = StringTable.decryptTableEntry(964);
    public String keyThree = StringTable.decryptTableEntry(965);
    public int bucketSeed = 1776536195;
    public static final long HUNDRED_MEGABYTES = 104_857_600L;
    public static final long ONE_MEGABYTE = 1_048_576L;
    public static final long FIFTY_MEGABYTES = 52_428_800L;
    public static final long FIVE_MEGABYTES = 5_242_880L;

    public String getKeyOne() {
        return keyOne;
    }

    public void setKeyOne(String keyOne) {
        this.keyOne = keyOne;
    }

    public String getKeyTwo() {
        return keyTwo;
    }

    public void setKeyTwo(String keyTwo) {
        this.keyTwo = keyTwo;
    }

    public String getKeyThree() {
        return keyThree;
    }

    public void setKeyThree(String keyThree) {
        this.keyThree = keyThree;
    }

    public int getBucketSeed() {
        return bucketSeed;
    }

    public void setBucketSeed(int bucketSeed) {
        this.bucketSeed = bucketSeed;
    }

    // Maps a size in bytes to a bucket from 1 (smallest) to 5 (largest).
    @Override
    public int determineConnectionCount(int index, String first, String second, long size) {
        // Each bound is an exclusive upper limit, tested in rising order. For example, 3,000,000
        // bytes fails the first test and passes the second, giving 2. Exactly 104,857,600 bytes
        // gives 5, and a zero or negative size gives 1.
        if (size < ONE_MEGABYTE) return 1;
        if (size < FIVE_MEGABYTES) return 2;
        if (size < FIFTY_MEGABYTES) return 3;
        if (size < HUNDRED_MEGABYTES) return 4;
        return 5;
    }
}
