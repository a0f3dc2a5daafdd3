/*
 * Implements the ads initialization-complete callback with an empty body, so completion triggers
 * nothing.
 */
package callbacks;

import adsapi.InitializationCompleteListener;

/**
 * The app's ads-initialization listener.
 */
public final class InitializationListener implements InitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        // The app needs nothing once ads are initialized.
    }
}
