/*
 * Click handler for three home-screen actions chosen by kind. Kind 0 may hand the activity to the
 * stored rewardedAd when no audio is playing and HomeActivity.canShowAd is set, and then calls a()
 * on the fragment's NavController. Kind 1 opens a store developer page. Other kinds share the app
 * name and a store link through a chooser.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import audio.AudioPlayer;

import com.google.android.gms.internal.ads.lc;

import in.dalvidex.bhakti.HomeActivity;
import in.dalvidex.bhakti.HomeFragment;
import in.dalvidex.bhakti.R;

import logging.Logger;

import logoutput.LogOutput;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public NavigationClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                try {
                    HomeActivity activity = (HomeActivity) fragment.getActivity();
                    AudioPlayer audioPlayer = activity.audioPlayer;
                    // While audio plays the ad is skipped; with a stopped player, canShowAd true
                    // and a stored ad, ad.b(activity) is called and canShowAd is cleared, and
                    // AdEventCallback sets it again on dismissal.
                    if (audioPlayer != null && audioPlayer.isPlaying()) {
                        // audio already playing, nothing to do
                    } else if (HomeActivity.canShowAd && (audioPlayer == null || !audioPlayer.isPlaying())) {
                        lc ad = activity.rewardedAd;
                        if (ad != null) {
                            ad.b(activity);
                            HomeActivity.canShowAd = false;
                        }
                    } else {
                        activity.getClass();
                    }
                    // This call runs whether or not the ad was used, and an IllegalStateException
                    // from this try block is logged instead of propagating.
                    NavHostFragment.findNavController(fragment).a();
                } catch (IllegalStateException illegalStateException) {
                    Logger.INSTANCE.getClass();
                    LogOutput.error();
                }
                break;
            }
            case 1: {
                fragment.getClass();
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                } catch (ActivityNotFoundException activityNotFoundException) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                }
                break;
            }
            default: {
                try {
                    String appName = fragment.requireContext().getResources().getString(R.string.app_name);
                    String playStoreLink = "https://play.google.com/store/apps/details?id=com.example.app";
                    // share_text takes the app name and the store link as its two format
                    // arguments; if no app accepts the chooser, the click does nothing.
                    String shareText = fragment.requireContext().getResources().getString(R.string.share_text, appName, playStoreLink);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    shareIntent.setType("text/plain");
                    fragment.startActivity(Intent.createChooser(shareIntent, "Send To:"));
                } catch (ActivityNotFoundException activityNotFoundException) {
                    // no app to handle share intent
                }
                break;
            }
        }
    }
}
