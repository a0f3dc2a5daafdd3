/*
 * Negative-button handler for the reset dialog: it only cancels the clicked dialog and leaves
 * every count unchanged.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import in.dalvidex.bhakti.HomeActivity;

public final class CancelClickListener
        implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean adReady = HomeActivity.canShowAd;
        dialogInterface.cancel();
    }
}
