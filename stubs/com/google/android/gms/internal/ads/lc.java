// Stand-in for the ads SDK's loaded interstitial: showing it only tells its content callback.
package com.google.android.gms.internal.ads;

import adclient.AdManagerBinder;

import android.app.Activity;

import interstitial.InterstitialAdBase;

public class lc extends InterstitialAdBase {
    public final AdManagerBinder c = new AdManagerBinder();

    public void b(Activity activity) {
        if (c.contentCallback != null) {
            c.contentCallback.onAdShowed();
        }
    }

    // A test calls this to close the shown ad.
    public void dismiss() {
        if (c.contentCallback != null) {
            c.contentCallback.onAdDismissed();
        }
    }
}
