/*
 * Gives subclasses a shared lifecycle and three helpers. idle drains the main looper, chantScreen
 * builds a set-up HomeActivity and then drains posted work, and text reads a TextView by id.
 * endProcess is public so a test can also call it partway through.
 */
package in.dalvidex.bhakti;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import consent.ConsentInfo;
import consent.ConsentProvider;

import content.Catalog;

import interstitial.InterstitialLoader;

import localization.LocaleManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Each test runs as a new process would: the process-wide state is put back afterwards, and the
 * host tells its media player how long the chant clip is.
 */
public abstract class AppTestBase {
    @Before
    public void describeClip() {
        // MediaInfo(60000, 0) gives every data source a 60000 ms duration and no preparation
        // delay, so seeks such as 2000 ms fall inside the clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void endProcess() {
        LocaleManager.instance = null;
        Catalog.items.clear();
        // canShowAd goes back to true because tests that show an ad leave it false.
        HomeActivity.canShowAd = true;
        InterstitialLoader.nextAd = null;
        ConsentInfo.testAnswer = null;
        ConsentProvider.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<HomeActivity> chantScreen(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        idle();
        return controller;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
