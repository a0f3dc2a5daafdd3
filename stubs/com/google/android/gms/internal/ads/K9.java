// Stand-in for the ads SDK's flag set; the flags keep their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class K9 {
    public static final la sc = new la(Boolean.FALSE);

    public static void a(Context context) {
    }
}
