/*
 * Launch screen that turns on edge-to-edge display, pads the root view through an insets listener,
 * animates the logo and title, and shows a version label. On a first launch, per "prefFirstLaunch"
 * (default true), with more than one language, it shows the language picker and a skip button.
 * Otherwise it hides skip and posts a LaunchTask after 1500 ms, with code 0 on a first launch and
 * 1 after it. The main-looper handler is shared by those delayed tasks, onBackPressed and
 * launchMain, which clears it, starts HomeActivity and finishes with a fade.
 */
package in.dalvidex.bhakti;

import app.ui.callbacks.InsetsPaddingListener;
import app.ui.callbacks.ContentCallback;
import callbacks.LaunchClickListener;
import callbacks.LaunchTask;

import insets.InsetsCompat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import edge.EdgeDisplay;

import compatui.CompatActivity;

import java.util.Arrays;
import java.util.List;

import logging.Tracer;

import prefs.PrefUtils;

import content.Catalog;

/**
 * Launcher activity, shown when the application is opened.
 */
public class SplashActivity extends CompatActivity {

    public static final int initialPage;
    public final Handler handler;
    public final ContentCallback actionListener;
    public TextView skipButton, titleView;
    public List<String> languageList;
    public View rootView;

    public SplashActivity() {
        super();

        // Bound to the main looper so posted tasks run on the UI thread. It is kept in a field so
        // pending tasks can be removed later.
        this.handler = new Handler(Looper.getMainLooper());
        this.actionListener = new ContentCallback(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Drops any queued LaunchTask so it does not run after the user backs out of the splash.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeDisplay.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        rootView = findViewById(android.R.id.content);
        InsetsCompat.setInsetsListener(rootView, new InsetsPaddingListener(2));
        App.applyFont(findViewById(android.R.id.content));

        skipButton = findViewById(R.id.buttonSkip);
        titleView = findViewById(R.id.titleText);

        TextView appVersion = findViewById(R.id.appVersion);
        final String version = "1.5-A";

        if (TextUtils.isEmpty(version)) {
            appVersion.setVisibility(View.GONE);
        } else {
            appVersion.setText(version);
        }

        Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out);
        Animation crawl = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        findViewById(R.id.screenLogo)
                .setAnimation(zoom);

        titleView.setAnimation(crawl);

        // This finds the same view as skipButton, since both use R.id.buttonSkip.
        TextView viewSkip = findViewById(R.id.buttonSkip);

        languageList = Arrays.asList(getResources().getStringArray(R.array.languageList));

        // A missing key counts as a first launch because the default is true.
        if (PrefUtils.getPreferences(this).getBoolean("prefFirstLaunch", true)) {
            if (languageList.size() > 1) {
                // With several languages nothing is posted to the handler; moving on is left to
                // the skip listener and the picker callback.
                viewSkip.setOnClickListener(new LaunchClickListener(0, this));
                Catalog.showLanguagePicker(this, actionListener);
            } else {
                viewSkip.setVisibility(View.GONE);
                handler.postDelayed(new LaunchTask(this, 0), 1500L);
            }
        } else {
            viewSkip.setVisibility(View.GONE);
            handler.postDelayed(new LaunchTask(this, 1), 1500L);
        }
    }

    /**
     * Launch main activity from here.
     */
    public final void launchMain() {
        // Clears any LaunchTask still queued so it cannot run after this launch.
        handler.removeCallbacksAndMessages(null);
        Tracer.trace();
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so back from HomeActivity does not
        // return here.
        finish();
        // Called right after startActivity and finish so the fade replaces the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    static {
        initialPage = 0;
    }
}
