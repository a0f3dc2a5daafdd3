// Stand-in for AndroidX AppCompat's ActionBar: acts on the platform action bar underneath.
package compat;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public abstract class SupportBar {
    protected abstract ActionBar platformBar();

    public void destroy() {
    }

    /** Shows or hides the up arrow. */
    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        platformBar().setDisplayHomeAsUpEnabled(showUp);
    }

    /** Shows the bar. */
    public void show() {
        platformBar().show();
    }

    /** Sets the bar's background. */
    public void setBackgroundDrawable(Drawable background) {
        platformBar().setBackgroundDrawable(background);
    }
}
