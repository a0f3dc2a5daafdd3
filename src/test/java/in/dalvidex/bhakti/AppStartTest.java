/*
 * Robolectric tests of app start-up. They cover the manifest's launcher handing over to
 * HomeActivity, and Application.onCreate restoring the stored language along with ads, catalog and
 * fonts. They also cover the splash's timed hand-off on later launches and language choice from
 * both the splash picker and the chant screen's menu. First-launch behaviour appears whenever
 * prefFirstLaunch is unset, which is why only the later-launch test writes it.
 */
package in.dalvidex.bhakti;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsclient.AdsSetupManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Toolbar;

import content.Catalog;

import java.util.Locale;

import localization.LocaleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import prefs.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    /**
     * The app as its host starts it: the launcher activity from the manifest hands over to the
     * chant screen, whose text is printed.
     */
    @Test
    public void launcherOpensChantScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher through the package manager tests whatever activity the manifest
        // declares, not a hard-coded class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the splash's dialog is already showing when
        // the asserts run.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals("1.5-A", text(splash, R.id.appVersion));
        // A first launch with two languages: the picker opens and skip waits for a tap.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        View skip = splash.findViewById(R.id.buttonSkip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        // The skip tap records the started intent. chantScreen builds HomeActivity from it and
        // drains the main looper so the page is populated.
        HomeActivity home = chantScreen(shadowOf(splash).getNextStartedActivity()).get();
        // Only the first line is compared, since messageText holds the whole lyric.
        String lyric = text(home, R.id.messageText).split("\n")[0];
        System.out.println("Title: " + text(home, R.id.title));
        System.out.println("Count: " + text(home, R.id.count));
        System.out.println("Lyrics: " + lyric);
        assertEquals("Hanuman Chalisa", text(home, R.id.title));
        // 0/3 is a zero count against the default target of 3.
        assertEquals("0/3", text(home, R.id.count));
        assertTrue(lyric.startsWith("Shri Guru charan"));
    }

    @Test
    public void appStartAppliesStoredLanguageAndLoadsAdsCatalogAndFonts() {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is in place before onCreate reads it.
        PrefUtils.getPreferences(app).edit().putString("prefLanguage", "hi").commit();
        // The runner has already started the app once. Clearing the statics here, and boldFont
        // below, means the asserts pass only if this onCreate call sets them again.
        endProcess();
        App.boldFont = null;
        app.onCreate();
        // The language is checked in three places: the LocaleManager singleton, the resources'
        // configuration and the JVM default locale.
        assertEquals("hi", LocaleManager.getInstance().getLanguage());
        assertEquals("hi", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertTrue(AdsSetupManager.getInstance().initialized);
        // One catalog entry and five backgrounds, the first of which is background_1.
        assertEquals(1, Catalog.items.size());
        assertEquals(5, Catalog.backgrounds.length);
        assertEquals(R.drawable.background_1, Catalog.backgrounds[0]);
        assertNotNull(App.boldFont);
        assertNotNull(App.regularFont);
    }

    @Test
    public void laterLaunchOpensChantScreenAfterDelayUnlessBackedOut() {
        // prefFirstLaunch false makes this a later launch: no picker, a hidden skip button and an
        // automatic hand-off.
        PrefUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("prefFirstLaunch", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertEquals(View.GONE, splash.skipButton.getVisibility());
        // Idling 1499 ms and then 1 more ms pins the hand-off delay at exactly 1500 ms.
        ShadowLooper.idleMainLooper(1499, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Backing out before the delay ends keeps the pending launch from happening, so a full
        // 1500 ms starts nothing.
        left.onBackPressed();
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void splashLanguageChoiceSavesAppliesAndOpensChantScreenInIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Row 1 maps to the code "hi".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("hi", PrefUtils.getPreferences(splash).getString("prefLanguage", null));
        assertEquals("hi", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // After a choice the skip button stays hidden and the hand-off comes after 300 ms rather
        // than 1500: nothing at 299 ms, the chant screen at 300.
        assertEquals(View.GONE, splash.skipButton.getVisibility());
        ShadowLooper.idleMainLooper(299, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        HomeActivity home = chantScreen(shadowOf(splash).getNextStartedActivity()).get();
        // The chant screen built from that intent shows the Devanagari lyric.
        assertTrue(home.lyrics.contains("श्रीगुरु"));
    }

    @Test
    public void chantScreenLanguageMenuSwitchesLyrics() {
        ActivityController<HomeActivity> controller = chantScreen(null);
        HomeActivity home = controller.get();
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The language item must be visible in the toolbar menu before it can be clicked.
        assertTrue(toolbar.getMenu().findItem(R.id.menu_lang).isVisible());
        shadowOf(home).clickMenuItem(R.id.menu_lang);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(1);
        // Draining the looper lets the picker's handler finish, including recreating the activity.
        idle();
        assertEquals("hi", PrefUtils.getPreferences(home).getString("prefLanguage", null));
        // The lyric is read through the controller after the switch.
        assertTrue(controller.get().lyrics.contains("श्रीगुरु"));
        assertEquals("hi", LocaleManager.getInstance().getLanguage());
    }
}
