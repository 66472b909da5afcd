package com.bumptech.glide.load;

import com.yanzhenjie.hsikxj;

/** Warn item handed over without queueing (int byte counts). */
public class hsilau extends hsikxj {
    public hsilau(int id, int soFar, int total) {
        super(id, soFar, total);
    }
}
