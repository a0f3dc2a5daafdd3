// Stand-in for the ads SDK's mediation load callback: passes a failed load to the listener it wraps.
package com.google.android.gms.internal.ads;

import ads.AdError;

import mediation.MediationLoadListener;

public final class Yo {
    public final MediationLoadListener listener;

    public Yo(MediationLoadListener listener) {
        this.listener = listener;
    }

    // Converts an ad error to the error code x4 takes.
    public static int A4(AdError error) {
        return error.code;
    }

    public void x4(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }
}
