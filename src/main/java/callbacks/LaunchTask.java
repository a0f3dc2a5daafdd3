/*
 * Runnable that calls launchMain on the splash it was built with each time it runs. Any delay
 * comes from whoever posts it.
 */
package callbacks;

import in.dalvidex.bhakti.SplashActivity;

/**
 * Posted by the splash: opens the chant screen when it runs.
 */
public final class LaunchTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public LaunchTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.launchMain();
    }
}
