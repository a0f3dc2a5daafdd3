// Stand-in for the ads SDK's full-screen content callback.
package ads;

public abstract class FullScreenCallback {
    public abstract void onAdDismissed();

    public abstract void onAdShowed();
}
