// Stand-in for the ads SDK's flag: u() answers its default value.
package com.google.android.gms.internal.ads;

public final class la {
    public static final la a = new la(Boolean.FALSE);
    public static final la b = new la(Boolean.FALSE);

    public final Object value;

    public la(Object value) {
        this.value = value;
    }

    public Object u() {
        return value;
    }
}
