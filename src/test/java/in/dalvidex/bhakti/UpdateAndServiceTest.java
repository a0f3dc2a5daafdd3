/*
 * Robolectric tests for the in-app update prompt and for MediaPlayerService run through its media
 * session. The update test sets the static ConsentInfo.testAnswer before building each activity,
 * then reads the intent-sender request its shadow records, which shows both whether the flow
 * starts and at which lifecycle step. The service tests bind by hand, press transport controls
 * through the session's platform callback, and check the player, audio focus and self-stop state
 * left behind.
 */
package in.dalvidex.bhakti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.media.session.MediaSession;

import consent.ConsentInfo;

import in.dalvidex.bhakti.audio.MediaPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import update.UpdateInfo;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndServiceTest extends AppTestBase {

    /**
     * Each call builds an activity PendingIntent for the "update" action; FLAG_IMMUTABLE gives the
     * explicit mutability that Android 12 and later require.
     */
    private static PendingIntent updateIntent() {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void updateFlowStartsOnlyForAnAvailableUpdateWithItsIntent() {
        // Before this test sets an answer, building the screen must request no intent sender.
        assertNull(shadowOf(chantScreen(null).get()).getLastIntentSenderRequest());

        ConsentInfo.testAnswer = new UpdateInfo(2, null);
        assertNull(shadowOf(chantScreen(null).get()).getLastIntentSenderRequest());

        // Once an intent is attached, the flow starts with request code 1001, the code that
        // onActivityResult is given further down.
        ConsentInfo.testAnswer = new UpdateInfo(2, updateIntent());
        ShadowActivity.IntentSenderRequest request = shadowOf(chantScreen(null).get()).getLastIntentSenderRequest();
        assertEquals(1001, request.requestCode);

        ConsentInfo.testAnswer = new UpdateInfo(3, updateIntent());
        // Only create() runs first, so the empty check shows the flow waits for start and resume
        // instead of firing in onCreate.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        idle();
        assertNull(shadowOf(controller.get()).getLastIntentSenderRequest());
        controller.start().resume();
        idle();
        assertEquals(1001, shadowOf(controller.get()).getLastIntentSenderRequest().requestCode);

        // Logs are cleared before each result so only lines from that onActivityResult call count.
        ShadowLog.clear();
        // A canceled result must leave a "[0]" line under the LogOutput tag; the OK result below
        // must leave that tag empty.
        controller.get().onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowLog.getLogsForTag("LogOutput").stream().anyMatch(log -> log.msg.equals("[0]")));
        ShadowLog.clear();
        controller.get().onActivityResult(1001, Activity.RESULT_OK, null);
        assertTrue(ShadowLog.getLogsForTag("LogOutput").isEmpty());
    }

    @Test
    public void playbackServiceRunsThePlayerThroughItsSession() {
        Intent bind = new Intent().putExtra("extraAudioResId", R.raw.chant);
        ServiceController<MediaPlayerService> controller = Robolectric.buildService(MediaPlayerService.class, bind).create();
        MediaPlayerService service = controller.get();
        service.onBind(bind);
        service.onBind(bind);
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        assertSame(service, shadowOf(audio).getLastAudioFocusRequest().listener);
        MediaSessionCompat.MediaSessionImpl impl = service.mediaSession.impl;
        MediaSession session = impl.session;
        // An inactive session would not receive commands from controllers or media buttons.
        assertTrue(session.isActive());
        // What the system hands the session's callback for the transport controls.
        MediaSession.Callback controls = impl.forwarder;

        controls.onPlay();
        assertTrue(service.mediaPlayer.isPlaying());
        controls.onPause();
        assertFalse(service.mediaPlayer.isPlaying());
        controls.onPlay();
        // ACTION_AUDIO_BECOMING_NOISY, as on unplugging headphones, must pause and store the
        // position; the broadcast goes through the main looper, hence idle().
        service.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertFalse(service.mediaPlayer.isPlaying());
        assertEquals(service.mediaPlayer.getCurrentPosition(), service.pausedPosition);
        controls.onStop();
        assertFalse(service.mediaPlayer.isPlaying());

        service.onUnbind(bind);
        // After unbind, play through the same callback must no longer start the player.
        controls.onPlay();
        assertFalse(service.mediaPlayer.isPlaying());
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.mediaPlayer).getState());
        assertSame(service, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void bindWithoutAudioStopsTheServiceWhichThenUnbindsAndEnds() {
        ServiceController<MediaPlayerService> controller = Robolectric.buildService(MediaPlayerService.class).create();
        MediaPlayerService service = controller.get();
        // Without the audio extra, and with a null intent, bind must return a null binder.
        assertNull(service.onBind(new Intent()));
        assertNull(service.onBind(null));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.mediaPlayer);
        // With no player created, the noisy broadcast and the later unbind and destroy must all
        // finish without throwing.
        service.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        controller.unbind().destroy();
    }
}
