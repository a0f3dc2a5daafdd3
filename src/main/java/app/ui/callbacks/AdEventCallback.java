/*
 * Relays full-screen ad events to one of two receivers, chosen by the constructor and recorded in
 * kind. With kind 0 the target is an AdLoadListener: showing and dismissal both clear the
 * activity's rewardedAd, and dismissal also sets the static HomeActivity.canShowAd back to true so
 * another ad may be used. With kind 1 the target is a mediation listener: each event checks that
 * it runs on the main thread, logs, and forwards through a remote call on vuVar.o. A
 * RemoteException from that call is logged and not rethrown.
 */
package app.ui.callbacks;

import adlog.AdLog;

import ads.FullScreenCallback;

import android.os.RemoteException;

import checks.Preconditions;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Vc;
import com.google.android.gms.internal.ads.vu;

import in.dalvidex.bhakti.HomeActivity;

import mediation.InterstitialMediationListener;

public final class AdEventCallback extends FullScreenCallback {
    public final int kind;
    public final Object target;

    public AdEventCallback(AdLoadListener adLoadListener) {
        super();
        kind = 0;
        target = adLoadListener;
    }

    /**
     * The adapter argument is not stored; only the listener becomes the target.
     */
    public AdEventCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialMediationListener listener) {
        super();
        kind = 1;
        target = listener;
    }

    @Override
    public final void onAdDismissed() {
        switch (kind) {
            default: {
                vu vuVar = (vu) (InterstitialMediationListener) target;
                vuVar.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((Vc)vuVar.o).d();
                }
                catch (RemoteException remoteException) {
                    AdLog.warn("#007 Could not call remote method.", remoteException);
                }
                return;
            }
            // Kind 0 falls out of the switch to the statements below, while every other kind
            // returns from the default branch.
            case 0:
        }
        ((AdLoadListener)target).activity.rewardedAd = null;
        HomeActivity.canShowAd = true;
    }

    @Override
    public final void onAdShowed() {
        switch (kind) {
            default: {
                vu vuVar = (vu) (InterstitialMediationListener) target;
                vuVar.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Vc)vuVar.o).j();
                }
                catch (RemoteException remoteException) {
                    AdLog.warn("#007 Could not call remote method.", remoteException);
                }
                return;
            }
            case 0:
        }
        ((AdLoadListener)target).activity.rewardedAd = null;
    }

}
