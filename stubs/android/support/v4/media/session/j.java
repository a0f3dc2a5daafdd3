// Stand-in for the media-session compat callback base.
package android.support.v4.media.session;

import android.media.session.PlaybackState;

import app.ui.callbacks.MediaHandler;

import java.lang.ref.WeakReference;

public class j {
    public final Object a = new Object();
    public WeakReference<l_2> d;
    // Pending single-tap timeout handler.
    public MediaHandler e;

    // A pending single tap of play/pause: play when not playing, else pause.
    public void a(l_2 session, MediaHandler pending) {
        synchronized (a) {
            e = null;
        }
        PlaybackState state = session.a.getController().getPlaybackState();
        if (state != null && state.getState() == PlaybackState.STATE_PLAYING) {
            onPause();
        } else {
            onPlay();
        }
    }

    public void onPlay() {
    }

    public void onPause() {
    }

    public void onStop() {
    }
}
