/*
 * Reports ad load results to a target chosen by the constructor: kind 0 holds a HomeActivity and
 * kind 1 holds a Yo. A successful load reaches only the activity, which is asked to observe its
 * layout with argument 2. A failed load reaches only the Yo, which receives the error after it
 * passes through Yo.A4. Closing does nothing for either kind.
 */
package app.ui.callbacks;

import ads.AdError;
import ads.AdEventListener;

import com.google.android.gms.internal.ads.Yo;

import in.dalvidex.bhakti.HomeActivity;

import java.util.Objects;

public final class AdLoadCallback extends AdEventListener {
    public final int kind;
    public final Object target;

    public AdLoadCallback(Yo yo) {
        super();
        kind = 1;
        // A null Yo fails here with NullPointerException before the target is set.
        Objects.requireNonNull(yo);
        target = yo;
    }

    public AdLoadCallback(HomeActivity homeActivity) {
        super();
        kind = 0;
        target = homeActivity;
    }

    private final void noop() {}

    @Override
    public void onAdClosed() {
        int kind = this.kind;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        switch (kind) {
            case 1:
                ((Yo) this.target).x4(Yo.A4(adError));
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 0: {
                HomeActivity activity = (HomeActivity) this.target;
                boolean adReady = HomeActivity.canShowAd;
                activity.observeLayout(2);
                return;
            }
            default:
                return;
        }
    }

}
