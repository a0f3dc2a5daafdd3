/*
 * Media-session callback: play and stop call the service's MediaPlayer directly, while pause goes
 * through the service's pausePlayback.
 */
package player;

import android.support.v4.media.session.MediaSessionCompat;

import in.dalvidex.bhakti.audio.MediaPlayerService;

/**
 * Media-session play / pause / stop acting on the service's player.
 */
public class SessionCallback extends MediaSessionCompat.Callback {
    public final MediaPlayerService service;

    public SessionCallback(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        // This acts on service.mediaPlayer directly, so that field must be non-null when the
        // session sends play or stop.
        service.mediaPlayer.start();
    }

    @Override
    public void onPause() {
        service.pausePlayback();
    }

    @Override
    public void onStop() {
        service.mediaPlayer.stop();
    }
}
