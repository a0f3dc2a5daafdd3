/*
 * Broadcast receiver that pauses the service's playback when the audio-becoming-noisy broadcast
 * arrives. It ignores every other action.
 */
package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import in.dalvidex.bhakti.audio.MediaPlayerService;

/**
 * Pauses playback when the headphones are unplugged.
 */
public class NoisyReceiver extends BroadcastReceiver {
    public final MediaPlayerService service;

    public NoisyReceiver(int kind, MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing from the constant side keeps a null action from throwing.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            service.pausePlayback();
        }
    }
}
