package in.dalvidex.bhakti.audio;

import player.MediaBinder;
import player.NoisyReceiver;
import player.SessionCallback;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Iterator;

import logging.Tracer;

import runtime.Checks;

/**
 * Service class for audio playback functions.
 * All the media playback necessary methods are handled from here.
 */
public class MediaPlayerService extends Service implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnInfoListener,
        AudioManager.OnAudioFocusChangeListener {

    public final MediaBinder binder = new MediaBinder();
    public MediaPlayer mediaPlayer;
    public int audioResId;
    public AudioManager audioManager;
    public int pausedPosition;
    /**
     * Registered in onCreate and unregistered in onDestroy. These calls must stay paired, or
     * unregisterReceiver throws IllegalArgumentException.
     */
    public final NoisyReceiver noisyReceiver = new NoisyReceiver(0, this);
    public MediaSessionManager sessionManager;
    public MediaSessionCompat mediaSession;

    @Override
    public final void onCreate() {
        super.onCreate();
        Tracer.trace();

        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(this.noisyReceiver, filter);
    }

    /**
     * stop is called only while playing, but release always runs. audioManager is assigned in
     * onBind; a bind without a clip leaves it unset.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Tracer.trace();

        if (this.mediaPlayer != null) {

            Tracer.mark();

            if (this.mediaPlayer != null) {
                if (this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.stop();
                }
            }

            this.mediaPlayer.release();
        }

        // release the audio focus
        if (this.audioManager != null) {
            this.audioManager.abandonAudioFocus(this);
        }
        unregisterReceiver(this.noisyReceiver);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Tracer.trace();

        try {
            // -1 marks a missing extra. A null intent lands in the catch block. Either way the
            // service stops itself and hands out no binder.
            this.audioResId = intent.getIntExtra("extraAudioResId", -1);

            if (this.audioResId == -1) {
                this.stopSelf();
                return null;
            }
        } catch (NullPointerException e) {
            this.stopSelf();
            return null;
        }

        // request for audio focus
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested for the music stream on every bind. If the request is not granted,
        // stopSelf is called.
        int result = this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            this.stopSelf();
        }

        // sessionManager is set inside initMediaSession, so it serves as the flag that the session
        // and player are created only on the first bind.
        if (this.sessionManager == null) {

            Tracer.trace();

            try {
                // The session is set up before the player, so a RemoteException skips player
                // creation.
                this.initMediaSession();
                this.prepareMediaPlayer();
            } catch (RemoteException e) {
                e.printStackTrace();
                this.stopSelf();
            }
        }

        return this.binder;
    }

    /**
     * Tears down the session set up in initMediaSession. Reflection is the only way to reach the
     * private mCallback field. Any failure there is only logged, and release still goes ahead.
     */
    @Override
    public final boolean onUnbind(Intent intent) {

        Tracer.trace();

        // A bind without a clip made no session.
        if (mediaSession == null) {
            return super.onUnbind(intent);
        }

        // release the media session
        final MediaSessionCompat.MediaSessionImpl impl = mediaSession.impl;
        final MediaSession session = impl.session;

        impl.controllerCallbacks.kill();

        // This applies only at API level 27 exactly.
        if (Build.VERSION.SDK_INT == 27) {
            // clear pending messages of the framework session's callback handler
            try {
                Field declaredField = session.getClass().getDeclaredField("mCallback");
                declaredField.setAccessible(true);
                Handler handler = (Handler) declaredField.get(session);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            } catch (Exception e) {
                Log.w("MediaSessionCompat", "Exception happened while accessing MediaSession.mCallback.", e);
            }
        }

        // The callback is cleared before release so nothing reaches it during or after teardown.
        session.setCallback(null);
        impl.forwarder.callback.set(null);
        session.release();

        return super.onUnbind(intent);
    }

    /**
     * prepare audio player for usage
     */
    public final void prepareMediaPlayer() {
        Tracer.trace();

        // An existing player is reused. The listeners and stream type are attached again on every
        // call.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = MediaPlayer.create(this, this.audioResId);
        }

        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnSeekCompleteListener(this);
        this.mediaPlayer.setOnInfoListener(this);
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Handle media session
     */
    public final void initMediaSession() throws RemoteException {

        Tracer.trace();

        // A second call keeps the existing session.
        if (this.sessionManager != null) return;

        this.sessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);

        // create media session

        mediaSession = new MediaSessionCompat(this.getApplicationContext(), 0);

        final MediaSessionCompat.MediaSessionImpl impl = mediaSession.impl;

        impl.session.setActive(true);

        Iterator iterator = mediaSession.activeListeners.iterator();
        if (iterator.hasNext()) {
            throw Checks.unexpectedElement(iterator);
        }

        impl.session.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);

        final SessionCallback mediaSessionCallback = new SessionCallback(this);

        // A Handler created without a looper binds to the calling thread. This method runs from
        // onBind on the main thread, so callbacks arrive there.
        impl.setCallback(mediaSessionCallback, new Handler());
    }

    /**
     * Pause the audio playback
     */
    public final void pausePlayback() {
        Tracer.trace();

        // The position is recorded only when playback was running, so a repeated pause keeps the
        // earlier position.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.pausedPosition = this.mediaPlayer.getCurrentPosition();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
    }

    /**
     * Handle error occurred in MediaPlayer
     *
     * @param what  type of error occurred
     * @param extra extra information about the error
     * @return true if the error handled
     */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    /**
     * Handle actions when the media has completed playback
     *
     * @param mediaPlayer current MediaPlayer
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }

    /**
     * Handle any info occurred
     *
     * @param mediaPlayer current MediaPlayer
     * @param what        information code
     * @param extra       extra information about the info
     * @return true if the info handled
     */
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
    }

    /**
     * Handle actions after the media player seek completed
     *
     * @param mediaPlayer current MediaPlayer
     */
    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
    }

}
