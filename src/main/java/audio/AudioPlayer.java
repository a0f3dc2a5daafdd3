/*
 * Wraps one MediaPlayer for the bundled chant clip. The player is created on the first play and
 * released on stop. position is the resume point: play seeks to it and stop resets it to 0.
 */
package audio;

import android.content.Context;
import android.media.MediaPlayer;

import events.NotificationCallback;

import in.dalvidex.bhakti.R;

/**
 * Plays the chant's audio from the stored position. A pause keeps the position; stop rewinds.
 */
public final class AudioPlayer {
    public MediaPlayer mediaPlayer;
    public int position;
    public NotificationCallback completionListener;

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void play(Context context) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.chant);
        }
        // Seeking first makes a resumed play continue where it left off, for example from 2000 ms.
        mediaPlayer.seekTo(position);
        mediaPlayer.start();
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        position = 0;
    }
}
