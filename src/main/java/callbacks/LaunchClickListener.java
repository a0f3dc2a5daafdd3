/*
 * Click listener that calls the splash's launchMain on any click and ignores the clicked view. The
 * tests show the skip tap starting HomeActivity this way.
 */
package callbacks;

import android.view.View;

import in.dalvidex.bhakti.SplashActivity;

/**
 * The splash's skip button: opens the chant screen at once.
 */
public final class LaunchClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashActivity activity;

    public LaunchClickListener(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.launchMain();
    }
}
