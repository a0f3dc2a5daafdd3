/*
 * A click listener whose clicks have no effect.
 */
package app.ui.callbacks;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // intentionally empty
    }
}
