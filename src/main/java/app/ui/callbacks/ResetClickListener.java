/*
 * Confirm handler for the reset dialog: it sets the activity's currentCount to 0, saves it through
 * saveCurrentCount, and vibrates countView even when the system haptic setting is off.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.view.HapticFeedbackConstants;

import in.dalvidex.bhakti.HomeActivity;

public final class ResetClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public ResetClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.currentCount = 0;
        activity.saveCurrentCount();
        activity.countView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }
}
