// Stand-in for AndroidX AppCompat's AlertDialog.Builder: builds a platform AlertDialog from its
// params.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import compatui.AlertParams;

public final class DialogBuilder {
    public final AlertParams params;

    public DialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    /**
     * Returns a platform AlertDialog, not AppCompat's own AlertDialog type.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setView(params.view)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
