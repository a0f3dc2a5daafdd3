/*
 * Receives an UpdateInfo from a successful task and may start the update flow on the HomeActivity.
 * Kind 0 starts it when availability is 3. Other kinds start it when availability is 2 and
 * updateIntent is set. A SendIntentException from starting the flow is printed and otherwise
 * ignored.
 */
package app.ui.callbacks;

import android.app.PendingIntent;
import android.content.IntentSender;

import in.dalvidex.bhakti.HomeActivity;

import tasks.SuccessListener;

import update.UpdateFlow;
import update.UpdateInfo;
import update.UpdateOptions;

public final class ResolutionListener implements SuccessListener {
    public final int kind;
    public final HomeActivity activity;

    public ResolutionListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        UpdateInfo state = (UpdateInfo) object;
        switch (kind) {
            case 0: {
                boolean adReady = HomeActivity.canShowAd;
                // Any other availability leaves this kind doing nothing, and unlike the other
                // branch, updateIntent is not checked here.
                if (state.availability == 3) {
                    try {
                        activity.consentInfo.getClass();
                        UpdateFlow.start(state, activity);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        sendIntentException.printStackTrace();
                    }
                }
                return;
            }
            default: {
                boolean adReady = HomeActivity.canShowAd;
                if (state.availability == 2) {
                    UpdateOptions.create();
                    PendingIntent updateIntent = state.updateIntent;
                    // Without an updateIntent nothing starts, so availability 2 alone is not
                    // enough for these kinds.
                    if (updateIntent != null) {
                        try {
                            activity.consentInfo.getClass();
                            UpdateFlow.start(state, activity);
                        } catch (IntentSender.SendIntentException sendIntentException) {
                            sendIntentException.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }
}
