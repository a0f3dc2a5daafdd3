/*
 * Main screen for a single chant item: it shows the title, lyrics and a running count against a
 * target, plays and stops the audio, and surrounds it with a banner, an interstitial and consent
 * checks. Counts live in the app preferences under "100" (target) and "100-current" (progress);
 * showSlokam reads them and saveCurrentCount writes the progress. onCreate builds the views,
 * installs the toolbar and picks the item from the launching intent. Every onResume makes a fresh
 * AudioPlayer and rewires play and stop, and onPause stops whichever player is current.
 */
package in.dalvidex.bhakti;

import adsapi.AdsRequest;
import adsapi.AdsRequestBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.callbacks.AdLoadCallback;
import app.ui.callbacks.AdLoadListener;
import app.ui.callbacks.DialogConfirmListener;
import app.ui.callbacks.InsetsPaddingListener;
import app.ui.callbacks.LayoutMeasureListener;
import app.ui.callbacks.PlayerClickListener;
import app.ui.callbacks.ResolutionListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.lc;

import compat.SupportBar;

import compatui.AlertParams;
import compatui.CompatActivity;
import compatui.CompatDelegate;
import compatui.DecorBar;
import compatui.ToolbarBar;

import consent.ConsentInfo;
import consent.ConsentProvider;

import consentimpl.ConsentComponent;

import content.Catalog;

import contexts.AppContextHolder;

import dialogs.DialogBuilder;

import edge.EdgeDisplay;

import enums.EnumSupport;

import fragments.FragmentBase;
import fragments.FragmentHost;

import holders.Holder;

import insets.InsetsCompat;

import interstitial.InterstitialLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localization.LocaleManager;

import logging.Logger;

import logoutput.LogOutput;

import audio.AudioPlayer;

import model.Slokam;

import picker.LanguageSelectedListener;

import prefs.PrefUtils;

import tasks.ListenerEntry;
import tasks.MainExecutor;
import tasks.TaskExecutors;
import tasks.TaskResult;

public class HomeActivity extends CompatActivity {
    /**
     * Static, so shared by every instance; onDestroy sets it back to true.
     */
    public static boolean canShowAd = true;

    /**
     * Target read from the preference key "100", defaulting to 3.
     */
    public int targetCount;

    public TextView countView;

    public SupportBar actionBar;

    /**
     * Progress read from "100-current", defaulting to 0, and saved by saveCurrentCount.
     */
    public int currentCount;

    public String lyrics;

    /**
     * Replaced by a new player on each onResume and stopped in onPause.
     */
    public AudioPlayer audioPlayer;

    public int bannerHeight;

    public AdView adView;

    public FragmentBase currentFragment;

    /**
     * Language codes from R.array.languageCodes. One entry or fewer hides the language menu and
     * selects the lyric file without a language suffix.
     */
    public List languages;

    public lc rewardedAd;

    public ConsentInfo consentInfo;

    public ImageView playButton;

    public ImageView stopButton;

    public TextView titleView;

    public Slokam slokam;

    public final int[] viewHeights = new int[EnumSupport.valuesOf(2).length];

    /**
     * When this is 1, the next onResume starts playback and resets it to 0; any other value leaves
     * playback alone.
     */
    public int pendingAction = 0;

    public final LanguageSelectedListener languageListener = new LanguageSelectedListener(this);

    public final PlayerClickListener playClickListener = new PlayerClickListener(this, 2);
    public final PlayerClickListener nextClickListener = new PlayerClickListener(this, 3);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a failed result for request 1001 is logged.
        if (requestCode == 1001 && resultCode != RESULT_OK) {
            Object[] args = {Integer.valueOf(resultCode)};
            Logger.INSTANCE.getClass();
            LogOutput.debug(args);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeDisplay.enable(this);
        super.onCreate(bundle);
        Logger.INSTANCE.getClass();
        LogOutput.debug(new Object[0]);
        ArrayList items = Catalog.items;
        SharedPreferences preferences = PrefUtils.getPreferences(this);
        // The first-launch flag is only cleared here, and nothing else in this method depends on
        // it.
        if (preferences.getBoolean("prefFirstLaunch", true)) {
            preferences.edit().putBoolean("prefFirstLaunch", false).apply();
        }
        setContentView(R.layout.activity_home);
        final View content = findViewById(android.R.id.content);
        InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(0);
        InsetsCompat.setInsetsListener(content, insetsPaddingListener);
        Holder holder;
        // The class lock makes concurrent first calls share one Holder, which wraps the
        // application context, or the activity when that context is null.
        synchronized (ConsentProvider.class) {
            if (ConsentProvider.instance == null) {
                Context applicationContext = getApplicationContext();
                AppContextHolder contextHolder = new AppContextHolder(applicationContext == null ? this : applicationContext, false);
                ConsentProvider.instance = new Holder(contextHolder);
            }
            holder = ConsentProvider.instance;
        }
        this.consentInfo = ((ConsentComponent) holder.component).getConsentInfo();
        // The consent update result gets a ResolutionListener in mode 1 on the main executor
        // before flush; onResume repeats this with mode 0.
        TaskResult result = this.consentInfo.requestUpdate();
        ResolutionListener resolutionListener = new ResolutionListener(this, 1);
        result.getClass();
        MainExecutor mainExecutor = TaskExecutors.MAIN;
        ListenerEntry entry = new ListenerEntry(mainExecutor, resolutionListener);
        result.listeners.add(entry);
        result.flush();
        this.adView = (AdView) findViewById(R.id.adv);
        // The banner request is issued before AdLoadCallback is attached as its listener.
        this.adView.a(new AdsRequest(new AdsRequestBuilder(2)));
        this.adView.setAdListener(new AdLoadCallback(this));
        // Fonts are applied once the layout exists. Views inflated later, such as the target
        // dialog, need their own applyFont call.
        App.applyFont(findViewById(android.R.id.content));
        this.languages = Arrays.asList(getResources().getStringArray(R.array.languageCodes));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        CompatDelegate delegate = (CompatDelegate) getCompatDelegate();
        Object host = delegate.host;
        // The toolbar is installed only when the delegate host is an Activity. A bar supplied by
        // the window decor is an error, and any other existing bar is destroyed. A ToolbarBar
        // titled with the activity title replaces it, or the toolbar menu callback is cleared when
        // there is no toolbar. invalidateMenu then rebuilds the menu.
        if (host instanceof Activity) {
            delegate.ensureActionBar();
            SupportBar currentBar = delegate.actionBar;
            if (currentBar instanceof DecorBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.cachedInflater = null;
            if (currentBar != null) {
                currentBar.destroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object windowHost = delegate.host;
                ToolbarBar toolbarBar = new ToolbarBar(toolbar, windowHost instanceof Activity ? ((Activity) windowHost).getTitle() : delegate.title, delegate.windowCallback);
                delegate.actionBar = toolbarBar;
                delegate.windowCallback.toolbarMenuCallback = toolbarBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.toolbarMenuCallback = null;
            }
            delegate.invalidateMenu();
        }
        // Read after installation so it returns the toolbar-backed bar when one was set.
        this.actionBar = getSupportActionBar();
        findViewById(R.id.counter).setOnClickListener(this.playClickListener);
        this.countView = (TextView) findViewById(R.id.count);
        findViewById(R.id.next).setOnClickListener(this.nextClickListener);
        this.titleView = (TextView) findViewById(R.id.title);
        this.playButton = (ImageView) findViewById(R.id.play);
        this.stopButton = (ImageView) findViewById(R.id.stop);
        Intent intent = getIntent();
        ArrayList catalogItems = Catalog.items;
        // Item 0 is the default. The extraSlokamPosition extra overrides it and must be a valid
        // index into Catalog.items, or get throws IndexOutOfBoundsException.
        Slokam selected = (Slokam) catalogItems.get(0);
        if (intent != null) {
            selected = (Slokam) catalogItems.get(intent.getIntExtra("extraSlokamPosition", 0));
            // The navigation host is looked up only when the destination extra is lyricFragment;
            // an IllegalStateException from that call is logged and ignored.
            if (intent.getIntExtra("extraDestinationFragment", R.id.mainFragment) == R.id.lyricFragment) {
                FragmentBase navHost = ((FragmentHost) this.fragmentController.host).fragmentManager.findById(R.id.fragment);
                if (navHost != null) {
                    try {
                        NavHostFragment.findNavController(navHost).a();
                    } catch (IllegalStateException ignored) {
                        Logger.INSTANCE.getClass();
                        LogOutput.error();
                    }
                }
            }
        }
        showSlokam(selected);
        AdsRequest interstitialRequest = new AdsRequest(new AdsRequestBuilder(2));
        // An interstitial is requested on every onCreate, and AdLoadListener receives the outcome.
        InterstitialLoader.load(this, "ca-app-pub-0000000000000000/0000000000", interstitialRequest, new AdLoadListener(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // the language entry only makes sense with several languages
        if (this.languages.size() <= 1) {
            menu.findItem(R.id.menu_lang).setVisible(false);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        canShowAd = true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_lang) {
            // The picker reports the chosen language to languageListener.
            Catalog.showLanguagePicker(this, this.languageListener);
        } else if (itemId == R.id.menu_settings) {
            // The target dialog is prefilled with the stored target (default 3) and hands its
            // EditText to DialogConfirmListener, which is attached to the OK button.
            final DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = (AlertParams) builder.params;
            this.slokam.getClass();
            String key = String.valueOf(100);
            ArrayList items = Catalog.items;
            final int target = PrefUtils.getPreferences(this).getInt(key, 3);
            final View dialogView = getLayoutInflater().inflate(R.layout.dialog_target, null);
            App.applyFont(dialogView);
            final TextView editText = (EditText) dialogView.findViewById(R.id.editText);
            params.title = params.context.getText(R.string.target_title);
            editText.setText(String.valueOf(target));
            params.view = dialogView;
            DialogConfirmListener dialogConfirmListener = new DialogConfirmListener(this, editText, 0);
            params.positiveText = "OK";
            params.positiveListener = dialogConfirmListener;
            builder.create().show();
        }
        // Every item, handled here or not, is also passed to the superclass, and its return value
        // is used.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback stops whenever the screen pauses, and onResume then creates a fresh player.
        AudioPlayer current = this.audioPlayer;
        if (current != null) {
            current.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Consent status is requested again on each resume, this time with ResolutionListener in
        // mode 0.
        TaskResult result = this.consentInfo.requestUpdate();
        ResolutionListener resolutionListener = new ResolutionListener(this, 0);
        result.getClass();
        MainExecutor mainExecutor = TaskExecutors.MAIN;
        ListenerEntry entry = new ListenerEntry(mainExecutor, resolutionListener);
        result.listeners.add(entry);
        result.flush();
        getApplicationContext();
        InsetsPaddingListener completionListener = new InsetsPaddingListener(1);
        // A new player replaces the reference each time, with InsetsPaddingListener mode 1 as its
        // completion listener.
        AudioPlayer chantPlayer = new AudioPlayer();
        chantPlayer.completionListener = completionListener;
        this.audioPlayer = chantPlayer;
        // Layout listeners are attached for kinds 1 and 2; observeLayout decides which view each
        // one watches.
        observeLayout(1);
        observeLayout(2);
        this.slokam.getClass();
        int mode = this.pendingAction;
        boolean playing = true;
        // A pending action of 1 is consumed here. Playback starts if the player is idle, the icon
        // switches to pause, and stop becomes visible.
        if (mode == 1) {
            this.pendingAction = 0;
            AudioPlayer current = this.audioPlayer;
            if (current != null && !current.isPlaying()) {
                AudioPlayer starting = this.audioPlayer;
                Context applicationContext = getApplicationContext();
                this.slokam.getClass();
                starting.play(applicationContext);
                setPlayIcon(true);
            }
            this.stopButton.setVisibility(View.VISIBLE);
        } else {
            AudioPlayer current = this.audioPlayer;
            // Otherwise the icon follows the player, and stop is set INVISIBLE, which hides it but
            // keeps its space.
            if (current == null || !current.isPlaying()) {
                playing = false;
            }
            setPlayIcon(playing);
            this.stopButton.setVisibility(View.INVISIBLE);
        }
        // Click handlers are created anew on each resume, with play in mode 0 and stop in mode 1.
        this.playButton.setOnClickListener(new PlayerClickListener(this, 0));
        this.stopButton.setOnClickListener(new PlayerClickListener(this, 1));
    }

    /**
     * With a null list or only one language the file is data/chalisa_lyric.html. Otherwise the
     * current locale language is appended, so "hi" gives data/chalisa_lyric_hi.html.
     */
    public final String getLyricPath() {
        List list = this.languages;
        if (list == null || list.size() <= 1) {
            this.slokam.getClass();
            return "data/chalisa_lyric.html";
        }
        String language = LocaleManager.getInstance().getLanguage();
        this.slokam.getClass();
        return "data/chalisa_lyric_" + language + ".html";
    }

    /**
     * An EnumSupport ordinal of 1 for kind selects the banner ad view and any other ordinal
     * selects the banner container. Each call adds a LayoutMeasureListener that receives the view
     * and the kind.
     */
    public final void observeLayout(int kind) {
        View target;
        if (EnumSupport.ordinalOf(kind) != 1) {
            target = findViewById(R.id.banner_container);
        } else {
            target = findViewById(R.id.adv);
        }
        final View view = target;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutMeasureListener(this, view, kind));
    }

    /**
     * Switches the screen to the given item. It loads target and progress from preferences, reads
     * the lyric file for the current language, refreshes the count text and resets the controls to
     * the stopped look.
     */
    public final void showSlokam(Slokam slokam) {
        this.slokam = slokam;
        this.titleView.setText(R.string.title);
        this.slokam.getClass();
        String key = String.valueOf(100);
        ArrayList items = Catalog.items;
        this.targetCount = PrefUtils.getPreferences(this).getInt(key, 3);
        this.slokam.getClass();
        this.currentCount = PrefUtils.getPreferences(this).getInt("100-current", 0);
        StringBuilder sb = new StringBuilder();
        try {
            String path = getLyricPath();
            Object[] args = {path};
            Logger.INSTANCE.getClass();
            LogOutput.debug(args);
            // Lines are joined with no separator, so the text keeps no line breaks. An IOException
            // is printed and leaves whatever was read so far in lyrics.
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(path)));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                } else {
                    sb.append(line);
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.lyrics = sb.toString();
        // With current 2 and target 3, the format string receives 2 and 3 in that order.
        this.countView.setText(getString(R.string.count_format, Integer.valueOf(this.currentCount), Integer.valueOf(this.targetCount)));
        this.slokam.getClass();
        this.playButton.setVisibility(View.VISIBLE);
        AudioPlayer current = this.audioPlayer;
        // audioPlayer stays null until the first onResume, so a call from onCreate skips playback.
        if (current != null) {
            Context applicationContext = getApplicationContext();
            this.slokam.getClass();
            current.play(applicationContext);
            if (this.audioPlayer.isPlaying()) {
                this.audioPlayer.stop();
            } else {
                Object[] args = new Object[0];
                Logger.INSTANCE.getClass();
                LogOutput.info(args);
            }
        }
        // Whatever happened above, the play icon and the hidden stop button are set last.
        this.playButton.setImageResource(R.drawable.ic_play);
        this.stopButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Persists currentCount under "100-current" using apply, which writes in the background, then
     * redraws the count, so callers must change currentCount first.
     */
    public final void saveCurrentCount() {
        this.slokam.getClass();
        int count = this.currentCount;
        ArrayList items = Catalog.items;
        PrefUtils.getPreferences(this).edit().putInt("100-current", count).apply();
        this.countView.setText(getString(R.string.count_format, Integer.valueOf(this.currentCount), Integer.valueOf(this.targetCount)));
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise.
     */
    public final void setPlayIcon(boolean playing) {
        this.playButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }
}
