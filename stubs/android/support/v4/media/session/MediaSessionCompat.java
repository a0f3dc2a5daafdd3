// Stand-in for the media-session compat: holds the impl over a platform MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.RemoteCallbackList;

import app.ui.callbacks.MediaHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import media.ControllerInfo;

public class MediaSessionCompat {
    public final MediaSessionImpl impl;
    // Active-change listeners (none are ever added).
    public final ArrayList activeListeners = new ArrayList();

    public MediaSessionCompat(Context context, int flags) {
        this.impl = new MediaSessionImpl(context);
    }

    // The impl: a platform MediaSession whose callback forwards to a Callback.
    public static class MediaSessionImpl {
        public final MediaSession session;
        public final Forwarder forwarder = new Forwarder();
        public final RemoteCallbackList controllerCallbacks = new RemoteCallbackList();
        public ControllerInfo controllerInfo;

        public MediaSessionImpl(Context context) {
            this.session = new MediaSession(context, "MediaSessionCompat");
        }

        public Callback getCallback() {
            return (Callback) forwarder.callback.get();
        }

        public void setCallback(Callback callback, Handler handler) {
            // A null callback throws here; the support library accepts null and clears the
            // session's callback.
            callback.sessionImpl = new WeakReference<>(this);
            forwarder.callback.set(callback);
            session.setCallback(forwarder, handler);
        }

        public void setCurrentControllerInfo(ControllerInfo info) {
            this.controllerInfo = info;
        }
    }

    // The platform callback; callback holds the Callback it forwards to (null once released).
    public static class Forwarder extends MediaSession.Callback {
        public final AtomicReference callback = new AtomicReference();

        /**
         * Only play, pause and stop reach the app callback here; the support library forwards the
         * other transport calls too.
         */
        @Override
        public void onPlay() {
            Callback target = (Callback) callback.get();
            if (target != null) target.onPlay();
        }

        @Override
        public void onPause() {
            Callback target = (Callback) callback.get();
            if (target != null) target.onPause();
        }

        @Override
        public void onStop() {
            Callback target = (Callback) callback.get();
            if (target != null) target.onStop();
        }
    }

    // The app-side callback base.
    public static class Callback {
        public final Object lock = new Object();
        public WeakReference<MediaSessionImpl> sessionImpl;
        // Pending single-tap timeout handler.
        public MediaHandler pendingTap;

        // A pending single tap of play/pause: play when not playing, else pause.
        public void handlePendingPlayPause(MediaSessionImpl session, MediaHandler pending) {
            synchronized (lock) {
                pendingTap = null;
            }
            PlaybackState state = session.session.getController().getPlaybackState();
            // Unlike the support library, this stub ignores the state's allowed actions and
            // decides on the playing state alone.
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
}
