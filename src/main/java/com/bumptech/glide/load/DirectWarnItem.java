package com.bumptech.glide.load;

import com.yanzhenjie.WarnItem;

/** Warn item handed over without queueing (int byte counts). */
public class DirectWarnItem extends WarnItem {
    public DirectWarnItem(int id, int soFar, int total) {
        super(id, soFar, total);
    }
}
