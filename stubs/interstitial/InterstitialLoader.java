// Stand-in for the ads SDK's interstitial loader: loads answer "no fill" unless a test hands an ad in.
package interstitial;

import ads.AdError;

import adsapi.AdsRequest;

import android.app.Activity;

import com.google.android.gms.internal.ads.lc;

public final class InterstitialLoader {
    // A test sets this before a load; the next load delivers it (once) instead of "no fill".
    public static lc nextAd;

    public static void load(Activity activity, String adUnit, AdsRequest request, InterstitialLoadCallback callback) {
        lc ad = nextAd;
        nextAd = null;
        // Calls back before load returns, where the real SDK answers later.
        if (ad != null) {
            callback.onAdLoaded(ad);
        } else {
            callback.onAdFailedToLoad(new AdError(3, "No fill."));
        }
    }
}
