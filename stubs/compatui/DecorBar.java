// Stand-in for AndroidX AppCompat's window-decor action bar.
package compatui;

import android.app.ActionBar;
import android.app.Activity;

import compat.SupportBar;

public final class DecorBar extends SupportBar {
    public final Activity activity;

    public DecorBar(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected ActionBar platformBar() {
        return activity.getActionBar();
    }
}
