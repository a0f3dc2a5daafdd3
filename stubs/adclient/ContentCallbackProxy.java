// Stand-in for the ads SDK's content callback binder: forwards to the full-screen callback.
package adclient;

import ads.FullScreenCallback;

public final class ContentCallbackProxy {
    public final FullScreenCallback callback;

    public ContentCallbackProxy(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void onAdShowed() {
        callback.onAdShowed();
    }

    public void onAdDismissed() {
        callback.onAdDismissed();
    }
}
