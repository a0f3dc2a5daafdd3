/*
 * Application entry point that prepares shared state before any screen runs. It restores the
 * chosen locale and hooks locale handling into the activity and configuration callbacks. It starts
 * mobile ads setup at most once per setup manager, fills the Catalog with its item and background
 * drawables, and loads the typefaces that applyFont later sets on text views. The static assets,
 * boldFont and regularFont fields are shared with screens, so onCreate must run before applyFont
 * is useful.
 */
package in.dalvidex.bhakti;

import adsapi.AdsFormat;

import adsclient.AdPreloader;
import adsclient.AdsFlags;
import adsclient.AdsService;
import adsclient.AdsSetupManager;
import adsclient.InitTask;

import adsutil.AdsExecutors;
import adlog.AdLog;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.InitializationListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.K9;
import com.google.android.gms.internal.ads.Ko;
import com.google.android.gms.internal.ads.Oc;
import com.google.android.gms.internal.ads.la;

import prefs.PrefUtils;

import content.Catalog;

import helpers.LocalePolicy;

import java.util.ArrayList;
import java.util.Locale;

import localeprefs.LocalePreferences;

import localization.ActivityLocaleAction;
import localization.ActivityLocaleCallbacks;
import localization.ConfigurationLocaleAction;
import localization.ConfigurationLocaleCallbacks;
import localization.LocaleManager;

import logging.Logger;

import logoutput.LogOutput;

import model.Slokam;

import runtime.Checks;

public class App extends Application {
    public static AssetManager assets;
    public static Typeface boldFont;
    public static Typeface regularFont;

    /**
     * Walks a view tree depth first. Only TextViews are styled, ViewGroups recurse into every
     * child, and other views and null are skipped. For a TextView the tag picks the face: a null
     * or empty tag gives regular, "bold" gives bold, and any other text except "system" gives
     * regular.
     */
    public static void applyFont(View view) {
        Typeface typeface = null;
        if (view != null) {
            if (view instanceof TextView) {
                String tag = null;
                // A tag that is not a String throws ClassCastException here, which is swallowed
                // and leaves tag null, so such views get the regular face.
                try {
                    tag = (String) view.getTag();
                } catch (Exception ignored) {
                }
                if (TextUtils.isEmpty(tag)) {
                    typeface = regularFont;
                } else {
                    // "system" keeps the platform font
                    if (!tag.equals("system")) {
                        if (!tag.equals("bold")) {
                            typeface = regularFont;
                        } else {
                            typeface = boldFont;
                        }
                    }
                }
                if (typeface != null) {
                    ((TextView) view).setTypeface(typeface);
                    return;
                }
                return;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    applyFont(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    /**
     * The language argument is only logged. Both faces load from the static assets field, which
     * onCreate sets before calling this, so assets must be assigned first.
     */
    public static void initFonts(String language) {
        Logger.INSTANCE.getClass();
        LogOutput.debug(new Object[]{language});
        boldFont = Typeface.createFromAsset(assets, "fonts/Ubuntu-Bold.ttf");
        regularFont = Typeface.createFromAsset(assets, "fonts/GoogleSans-Regular.ttf");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ArrayList items = Catalog.items;
        // The saved language code, or "en" when none is stored, becomes the default locale handed
        // to LocaleManager.
        String language = PrefUtils.getPreferences(this).getString("prefLanguage", "en");
        Locale defaultLocale = LocaleManager.defaultLocale;
        Checks.checkParameterNotNull(language, "defaultLanguage");
        Locale locale = new Locale(language);
        LocalePreferences localePreferences = new LocalePreferences(this, locale);
        // A second initialization throws here, and instance is only assigned after the locale has
        // been applied.
        if (LocaleManager.instance != null) {
            throw new IllegalStateException("Already initialized");
        }
        final LocaleManager localeManager = new LocaleManager(localePreferences, new LocalePolicy(1));
        registerActivityLifecycleCallbacks(new ActivityLocaleCallbacks(new ActivityLocaleAction(0, localeManager)));
        registerComponentCallbacks(new ConfigurationLocaleCallbacks(new ConfigurationLocaleAction(0, localeManager, this)));
        // When follow_system_locale_key is set, the system locale is used instead of the saved
        // one.
        localeManager.applyLocale(this, ((SharedPreferences) localePreferences.preferences).getBoolean("follow_system_locale_key", false) ? localeManager.systemLocale : localePreferences.getLocale());
        LocaleManager.instance = localeManager;
        assets = getAssets();
        InitializationListener listener = new InitializationListener();
        AdsSetupManager manager = AdsSetupManager.getInstance();
        boolean startInitialization = false;
        // One of three paths runs under manager.lock. If setup is in progress, the listener is
        // just queued. If setup has finished, listeners are notified at once and this one is not
        // queued. Otherwise this call marks setup as running, queues the listener and does the
        // work below outside that lock.
        synchronized (manager.lock) {
            if (manager.initializing) {
                manager.listeners.add(listener);
            } else if (manager.initialized) {
                manager.notifyInitialized();
            } else {
                manager.initializing = true;
                manager.listeners.add(listener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            // settingLock serialises setup; a RemoteException while registering listeners is
            // logged and setup still goes on.
            synchronized (manager.settingLock) {
                try {
                    manager.prepare(this);
                    AdsService service = manager.service;
                    if (service != null) {
                        service.registerInitializationListener(new Ko(1, manager));
                        manager.service.registerAdapterProvider(new Oc());
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                K9.a(this);
                // Two flag pairs, checked in order, pick the thread. The first sends InitTask mode
                // 1 to the background executor, the second sends mode 0 to the serial executor,
                // and otherwise initialization runs synchronously here.
                if (((Boolean) la.a.u()).booleanValue() && ((Boolean) AdsFlags.INSTANCE.store.get(K9.sc)).booleanValue()) {
                    AdLog.info("Initializing on bg thread");
                    AdsExecutors.backgroundExecutor.execute(new InitTask(manager, 1));
                } else if (((Boolean) la.b.u()).booleanValue() && ((Boolean) AdsFlags.INSTANCE.store.get(K9.sc)).booleanValue()) {
                    AdsExecutors.serialExecutor.execute(new InitTask(manager, 0));
                } else {
                    AdLog.info("Initializing on calling thread");
                    manager.initializeNow();
                }
                // Preloaders for the three formats are created after initialization is dispatched,
                // still inside settingLock.
                manager.interstitialPreloader = new AdPreloader(this, AdsFormat.INTERSTITIAL);
                manager.rewardedPreloader = new AdPreloader(this, AdsFormat.REWARDED);
                manager.appOpenPreloader = new AdPreloader(this, AdsFormat.APP_OPEN_AD);
            }
        }
        MobileAds.a();
        // Each onCreate appends one Slokam, and HomeActivity takes its default item from index 0,
        // so the list must be non-empty by then.
        Catalog.items.add(new Slokam());
        Catalog.backgrounds = new int[]{R.drawable.background_1, R.drawable.background_2, R.drawable.background_3, R.drawable.background_4, R.drawable.background_5};
        // An empty Catalog.language falls back to the LocaleManager language, which needs instance
        // to have been set above.
        String fontLanguage = Catalog.language;
        if (TextUtils.isEmpty(fontLanguage)) {
            fontLanguage = LocaleManager.getInstance().getLanguage();
        }
        initFonts(fontLanguage);
    }
}
