// Stand-in for the ads SDK's setup manager: initialization completes at once and notifies the
// queued listeners.
package adsclient;

import adsapi.InitializationCompleteListener;

import android.content.Context;

import java.util.ArrayList;

public final class AdsSetupManager {
    private static AdsSetupManager instance;

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitializationCompleteListener> listeners = new ArrayList<>();
    public AdsService service;
    public AdPreloader interstitialPreloader;
    public AdPreloader rewardedPreloader;
    public AdPreloader appOpenPreloader;

    public static synchronized AdsSetupManager getInstance() {
        if (instance == null) {
            instance = new AdsSetupManager();
        }
        return instance;
    }

    public void prepare(Context context) {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void initializeNow() {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        notifyInitialized();
    }

    // Hands the completion to every queued listener once.
    public void notifyInitialized() {
        ArrayList<InitializationCompleteListener> queued;
        synchronized (lock) {
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitializationCompleteListener listener : queued) {
            listener.onInitializationComplete();
        }
    }
}
