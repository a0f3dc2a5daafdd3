/*
 * Robolectric tests of the chant screen in HomeActivity. They cover the tap counter with its
 * stored count and target, the reset confirmation, and the target dialog's input checks. They also
 * cover the play, pause and stop cycle of AudioPlayer with its button icon, and an object handed
 * in through InterstitialLoader.nextAd that holds playback back until the activity resumes. The
 * count and target live under the keys "100-current" and "100".
 */
package in.dalvidex.bhakti;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.lc;

import interstitial.InterstitialLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import prefs.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class ChantScreenTest extends AppTestBase {

    /**
     * Returns the resource id the play button's drawable was created from, so ic_play and ic_pause
     * can be compared.
     */
    private static int icon(HomeActivity home) {
        return shadowOf(((ImageView) home.findViewById(R.id.play)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void counterCountsUpToTargetAndIsStored() {
        ActivityController<HomeActivity> controller = chantScreen(null);
        View counter = controller.get().findViewById(R.id.counter);
        counter.performClick();
        counter.performClick();
        counter.performClick();
        // Four taps against a target of 3 stop at 3/3; the counter does not pass its target.
        counter.performClick();
        assertEquals("3/3", text(controller.get(), R.id.count));
        assertEquals(3, PrefUtils.getPreferences(controller.get()).getInt("100-current", 0));
        // The count survives recreation because it is read back from preferences.
        controller.recreate();
        assertEquals("3/3", text(controller.get(), R.id.count));
    }

    @Test
    public void resetAsksOnlyAboveZeroAndOkClearsWhileCancelKeeps() {
        HomeActivity home = chantScreen(null).get();
        // With the count at 0, next asks nothing.
        home.findViewById(R.id.next).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        home.findViewById(R.id.counter).performClick();
        home.findViewById(R.id.next).performClick();
        // Cancel leaves the count of 1 alone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, home.currentCount);
        home.findViewById(R.id.next).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set the count back to 0?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("0/3", text(home, R.id.count));
        // The default of -1 proves that 0 was written, not merely absent.
        assertEquals(0, PrefUtils.getPreferences(home).getInt("100-current", -1));
    }

    @Test
    public void targetDialogStoresANewTargetAndIgnoresEmptyZeroOrTooLarge() {
        HomeActivity home = chantScreen(null).get();
        // "5" is the one accepted entry. The empty string, "0" and a number too large for an int
        // must each be ignored.
        String[] entries = {"5", "", "0", "99999999999"};
        for (String entry : entries) {
            shadowOf(home).clickMenuItem(R.id.menu_settings);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            EditText field = dialog.findViewById(R.id.editText);
            // The field starts at the current target: 3 before the first save, then 5 for every
            // later entry.
            assertEquals(entry.equals("5") ? "3" : "5", field.getText().toString());
            field.setText(entry);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // After each entry the target is still 5 and the count 0/5, so a rejected entry
            // changes neither. The default of 3 in getInt proves 5 was stored.
            assertEquals("0/5", text(home, R.id.count));
            assertEquals(5, PrefUtils.getPreferences(home).getInt("100", 3));
        }
    }

    @Test
    public void playPausesResumesStopsAndStopsOnLeaving() {
        ActivityController<HomeActivity> controller = chantScreen(null);
        HomeActivity home = controller.get();
        View play = home.findViewById(R.id.play);
        play.performClick();
        assertTrue(home.audioPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(home));
        assertEquals(View.VISIBLE, home.stopButton.getVisibility());
        // 2000 ms of looper time advances the shadow player by the same amount.
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        play.performClick();
        assertFalse(home.audioPlayer.isPlaying());
        // Pausing keeps the position reached, 2000 ms.
        assertEquals(2000, home.audioPlayer.position);
        play.performClick();
        // Playing again seeks to the stored 2000 ms before starting.
        assertEquals(2000, home.audioPlayer.mediaPlayer.getCurrentPosition());
        play.performClick();
        home.stopButton.performClick();
        assertFalse(home.audioPlayer.isPlaying());
        // Stop makes the button INVISIBLE, not GONE, resets the icon and rewinds the position to
        // 0.
        assertEquals(View.INVISIBLE, home.stopButton.getVisibility());
        assertEquals(R.drawable.ic_play, icon(home));
        assertEquals(0, home.audioPlayer.position);
        play.performClick();
        // Leaving the activity stops playback that was running.
        controller.pause();
        assertFalse(home.audioPlayer.isPlaying());
    }

    @Test
    public void handedInInterstitialShowsBeforePlaybackWhichStartsOnResume() {
        lc ad = new lc();
        // The object is in place before the screen is built.
        InterstitialLoader.nextAd = ad;
        ActivityController<HomeActivity> controller = chantScreen(null);
        HomeActivity home = controller.get();
        home.findViewById(R.id.play).performClick();
        // The play tap goes to the ad first: canShowAd drops to false and no audio starts.
        assertFalse(HomeActivity.canShowAd);
        assertFalse(home.audioPlayer.isPlaying());
        // Pausing the activity and then dismissing the ad restores canShowAd and leaves rewardedAd
        // null.
        controller.pause();
        ad.dismiss();
        assertTrue(HomeActivity.canShowAd);
        assertNull(home.rewardedAd);
        // Playback begins only on resume, with the stop button shown.
        controller.resume();
        assertTrue(home.audioPlayer.isPlaying());
        assertEquals(View.VISIBLE, home.stopButton.getVisibility());
    }
}
