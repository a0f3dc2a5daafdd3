// Stand-in for the ads SDK's interstitial load callback.
package interstitial;

import ads.AdError;

public abstract class InterstitialLoadCallback {
    public abstract void onAdFailedToLoad(AdError error);

    public abstract void onAdLoaded(Object ad);
}
