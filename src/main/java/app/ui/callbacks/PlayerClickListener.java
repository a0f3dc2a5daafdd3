/*
 * Handles the HomeActivity's player and counter buttons, chosen by kind. Kind 0 toggles playback,
 * but when a rewardedAd is stored it sets pendingAction to 1 and hands the activity to the ad
 * instead of starting audio. Kind 1 stops playback, and kind 2 raises currentCount by one up to
 * targetCount. Other kinds open a dialog asking whether to reset the count. The playback branches
 * keep the play icon and stop button in step with the player.
 */
package app.ui.callbacks;

import compatui.AlertParams;

import audio.AudioPlayer;

import dialogs.DialogBuilder;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.google.android.gms.internal.ads.lc;

import in.dalvidex.bhakti.HomeActivity;
import in.dalvidex.bhakti.R;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public PlayerClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AudioPlayer audioPlayer = activity.audioPlayer;
                // Pausing first saves the current position in player.position, and the stop button
                // stays visible so playback can still be stopped.
                if (audioPlayer != null && audioPlayer.isPlaying()) {
                    AudioPlayer player = activity.audioPlayer;
                    MediaPlayer mediaPlayer = (MediaPlayer) player.mediaPlayer;
                    if (mediaPlayer != null) {
                        player.position = mediaPlayer.getCurrentPosition();
                        ((MediaPlayer) player.mediaPlayer).pause();
                    }
                    activity.setPlayIcon(false);
                    activity.stopButton.setVisibility(View.VISIBLE);
                } else if (activity.rewardedAd != null) {
                    activity.pendingAction = 1;
                    if (HomeActivity.canShowAd && (audioPlayer == null || !audioPlayer.isPlaying())) {
                        lc ad = activity.rewardedAd;
                        if (ad != null) {
                            ad.b(activity);
                            HomeActivity.canShowAd = false;
                        }
                    }
                } else if (audioPlayer != null && !audioPlayer.isPlaying()) {
                    AudioPlayer player = activity.audioPlayer;
                    Context appContext = activity.getApplicationContext();
                    activity.slokam.getClass();
                    player.play(appContext);
                    activity.setPlayIcon(true);
                    activity.stopButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                AudioPlayer audioPlayer = activity.audioPlayer;
                if (audioPlayer != null) {
                    activity.audioPlayer.stop();
                }
                activity.setPlayIcon(false);
                // INVISIBLE, so the stop button keeps its layout space.
                activity.stopButton.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                // The count stops at targetCount; for example, at 107 of 108 one tap gives 108 and
                // saves it, and the next tap neither vibrates nor changes anything.
                if (activity.currentCount < activity.targetCount) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    activity.currentCount++;
                    activity.saveCurrentCount();
                }
                break;
            }
            default: {
                // A count of zero skips the dialog; otherwise OK runs ResetClickListener and
                // CANCEL runs CancelClickListener.
                if (activity.currentCount != 0) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    DialogBuilder dialogBuilder = new DialogBuilder(activity);
                    AlertParams alertParams = (AlertParams) dialogBuilder.params;
                    alertParams.title = alertParams.context.getText(R.string.reset_title);
                    alertParams.message = alertParams.context.getText(R.string.reset_message);
                    ResetClickListener resetListener = new ResetClickListener(activity);
                    alertParams.positiveText = "OK";
                    alertParams.positiveListener = resetListener;
                    CancelClickListener cancelListener = new CancelClickListener();
                    alertParams.negativeText = "CANCEL";
                    alertParams.negativeListener = cancelListener;
                    dialogBuilder.create().show();
                }
                break;
            }
        }
    }
}
