/*
 * Robolectric tests of HomeActivity's pages. The home page shows the lyric preview, a background
 * slideshow driven by a timer thread, and store and share buttons. Tapping the text opens
 * LyricFragment, after an ad when one is handed in, with a font-size dialog and up navigation. An
 * intent extra can open the lyrics directly, and window insets plus the measured banner heights
 * pad both pages.
 */
package in.dalvidex.bhakti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.callbacks.MediaHandler;
import app.ui.callbacks.TickerTask;

import com.google.android.gms.internal.ads.lc;
import com.google.android.material.slider.Slider;

import interstitial.InterstitialLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends AppTestBase {

    /** Whether one of the switcher's two image views holds the image. */
    private static boolean holds(HomeFragment fragment, int image) {
        // The switcher holds two ImageViews and alternates between them, so either one may hold
        // the latest image.
        for (int i = 0; i < fragment.imageSwitcher.getChildCount(); i++) {
            ImageView view = (ImageView) fragment.imageSwitcher.getChildAt(i);
            // A child not yet used has no drawable.
            if (view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() == image) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homePageShowsLyricsSlideshowStoreAndShare() throws Exception {
        HomeActivity home = chantScreen(null).get();
        HomeFragment fragment = (HomeFragment) home.currentFragment;
        assertTrue(fragment.messageText.getText().toString().startsWith("Shri Guru charan"));
        // The images list stays hidden on this page.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.images_list).getVisibility());
        // The slide timer ticks at once on its own thread.
        for (int i = 0; i < 500 && !holds(fragment, R.drawable.background_1); i++) {
            // Polls up to 500 times at 10 ms, about 5 s in all. The sleep lets the timer thread
            // post, and idle runs what it posted on the main thread.
            Thread.sleep(10);
            idle();
        }
        assertTrue(holds(fragment, R.drawable.background_1));
        // The timer is cancelled so it cannot tick between the manual steps below.
        fragment.slideTimer.cancel();
        // Index 4 is the last of five backgrounds, so one tick shows background_5 and wraps the
        // index to 0.
        fragment.imageIndex = 4;
        new TickerTask(fragment, new MediaHandler(fragment, Looper.getMainLooper(), 0)).run();
        idle();
        assertTrue(holds(fragment, R.drawable.background_5));
        assertEquals(0, fragment.imageIndex);

        // The previous button opens a store page through ACTION_VIEW.
        fragment.getView().findViewById(R.id.buttonPrevious).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", store.getDataString());
        // The next button opens a chooser wrapping an ACTION_SEND whose text is the app name
        // followed by a store link.
        fragment.getView().findViewById(R.id.buttonNext).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Bhakti https://play.google.com/store/apps/details?id=com.example.app", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void messageTapOpensLyricsAfterAdWithFontSizeSettingAndUpReturns() {
        // With an ad handed in, the message tap shows it before opening the lyrics.
        InterstitialLoader.nextAd = new lc();
        HomeActivity home = chantScreen(null).get();
        ((HomeFragment) home.currentFragment).messageText.performClick();
        idle();
        assertFalse(HomeActivity.canShowAd);
        LyricFragment lyric = (LyricFragment) home.currentFragment;
        // The lyric starts at text size 18.
        assertEquals(18f, lyric.lyricText.getTextSize(), 0f);
        assertTrue(lyric.lyricText.getText().toString().startsWith("Shri Guru charan"));
        // The up arrow is on while the lyric page shows.
        assertTrue((home.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        shadowOf(home).clickMenuItem(R.id.action_settings);
        // Setting the slider to 24 and pressing OK both stores prefFontSize and resizes the open
        // lyric at once.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((Slider) dialog.findViewById(R.id.dlgSlider)).setValue(24);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(24, PrefUtils.getPreferences(home).getInt("prefFontSize", 0));
        assertEquals(24f, lyric.lyricText.getTextSize(), 0f);

        // Up returns to the home page.
        shadowOf(home).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(home.currentFragment instanceof HomeFragment);
    }

    @Test
    public void messageTappedBeforeTheFirstResumeShowsTheAdAndOpensLyrics() {
        InterstitialLoader.nextAd = new lc();
        // create() alone, with no resume, still lets the message tap show the ad and open the
        // lyrics.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        idle();
        ((HomeFragment) home.currentFragment).messageText.performClick();
        idle();
        assertFalse(HomeActivity.canShowAd);
        assertTrue(home.currentFragment instanceof LyricFragment);
    }

    @Test
    public void destinationExtraOpensLyricsDirectlyAndBackReturns() {
        // The extraDestinationFragment extra carrying lyricFragment's id opens the lyric page at
        // start.
        Intent intent = new Intent().putExtra("extraDestinationFragment", R.id.lyricFragment);
        HomeActivity home = chantScreen(intent).get();
        assertTrue(home.currentFragment instanceof LyricFragment);
        // Back from a directly opened lyric page returns to home rather than finishing the
        // activity.
        home.onBackPressed();
        idle();
        assertTrue(home.currentFragment instanceof HomeFragment);
        assertFalse(home.isFinishing());
    }

    @Test
    public void insetsAndMeasuredBarHeightsPadThePages() {
        HomeActivity home = chantScreen(null).get();
        View content = home.findViewById(android.R.id.content);
        // A 24-pixel status bar and a 16-pixel navigation bar become the content view's top and
        // bottom padding.
        content.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 16)).build());
        assertEquals(24, content.getPaddingTop());
        assertEquals(16, content.getPaddingBottom());

        // bannerHeight is the sum of the two bars' measured heights. The check that bars is above
        // 0 keeps the equality from passing on zeros.
        int bars = home.findViewById(R.id.banner_container).getMeasuredHeight() + home.findViewById(R.id.adv).getMeasuredHeight();
        assertTrue(bars > 0);
        assertEquals(bars, home.bannerHeight);
        HomeFragment fragment = (HomeFragment) home.currentFragment;
        assertEquals(bars, fragment.contentLayout.getPaddingBottom());
        // A width report of 0 leaves the padding as it was.
        fragment.onWidthMeasured(0);
        assertEquals(bars, fragment.contentLayout.getPaddingBottom());
        fragment.messageText.performClick();
        idle();
        TextView lyricText = ((LyricFragment) home.currentFragment).lyricText;
        // The lyric page gets the same bottom padding.
        assertEquals(bars, lyricText.getPaddingBottom());
    }
}
