package com.google.android.gms.common.annotation;

import com.yanzhenjie.SharedServiceHandler;

/** The same-process route's side the service tells when it attaches (onServiceAttached) and leaves (onServiceDetached). */
public interface LocalServiceLink {
    void onServiceAttached(SharedServiceHandler service);

    void onServiceDetached();
}
