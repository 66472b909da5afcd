package androidx.appcompat.content.res;

import com.google.android.material.ripple.hsihik;

/** Makes the record store. */
public interface hsihkl {
    hsihik hsihkm();
}
