package com.google.android.gms.common.annotation;

import com.yanzhenjie.hsikej;

/** The same-process route's side the service tells when it attaches (hsikfm) and leaves (hsikfn). */
public interface hsikdy {
    void hsikfm(hsikej service);

    void hsikfn();
}
