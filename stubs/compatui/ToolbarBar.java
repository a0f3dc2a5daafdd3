// Stand-in for AndroidX AppCompat's toolbar action bar: the toolbar that the activity installs with
// the platform Activity.setActionBar, so its menus and up arrow go to the activity.
package compatui;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import compat.SupportBar;

public final class ToolbarBar extends SupportBar {
    public final Toolbar toolbar;
    public final CharSequence title;
    /** The window callback that the toolbar's menu events reach: the activity. */
    public final Activity menuCallback;

    public ToolbarBar(Toolbar toolbar, CharSequence title, WindowCallback callback) {
        this.toolbar = toolbar;
        this.title = title;
        // Ignores callback, where AppCompat's toolbar bar sends menu events through it.
        this.menuCallback = (Activity) toolbar.getContext();
    }

    @Override
    protected ActionBar platformBar() {
        return menuCallback.getActionBar();
    }
}
