// Stand-in for the ads SDK's interstitial mediation listener; o is its remote callback.
package com.google.android.gms.internal.ads;

import mediation.InterstitialMediationListener;

public final class vu implements InterstitialMediationListener {
    public final Vc o;

    public vu(Vc o) {
        this.o = o;
    }
}
