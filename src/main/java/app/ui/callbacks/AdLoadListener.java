/*
 * Tracks the loaded ad on a HomeActivity: a failed load clears rewardedAd, and a successful one
 * stores the loaded object there. It then registers a kind 0 AdEventCallback, so later show and
 * dismiss events clear the field again. The callback goes through the object's binder field c,
 * wrapped in a ContentCallbackProxy. When c is null no callback is attached, and a RemoteException
 * is logged and ignored.
 */
package app.ui.callbacks;

import adclient.AdManagerBinder;
import adclient.ContentCallbackProxy;

import adlog.AdLog;

import ads.AdError;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.lc;

import in.dalvidex.bhakti.HomeActivity;

import interstitial.InterstitialAdBase;
import interstitial.InterstitialLoadCallback;

public final class AdLoadListener
extends InterstitialLoadCallback {
    public final HomeActivity activity;

    public AdLoadListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object object) {
        lc ad = (lc) ((InterstitialAdBase)object);
        this.activity.rewardedAd = ad;
        AdEventCallback adEventCallback = new AdEventCallback(this);
        ad.getClass();
        try {
            AdManagerBinder binder = ad.c;
            if (binder != null) {
                binder.setContentCallback(new ContentCallbackProxy(adEventCallback));
            }
            return;
        }
        catch (RemoteException remoteException) {
            AdLog.warn("#007 Could not call remote method.", remoteException);
            return;
        }
    }
}
