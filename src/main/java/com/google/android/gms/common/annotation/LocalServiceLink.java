package com.google.android.gms.common.annotation;

import com.yanzhenjie.SharedServiceHandler;

/** The same-process route's side the service tells when it attaches (hsikfm) and leaves (hsikfn). */
public interface LocalServiceLink {
    void hsikfm(SharedServiceHandler service);

    void hsikfn();
}
