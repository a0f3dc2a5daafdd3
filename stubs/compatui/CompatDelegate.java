// Stand-in for AndroidX AppCompatDelegate: holds the activity's action bar and installs a toolbar
// bar with the platform Activity.setActionBar.
package compatui;

import android.app.Activity;
import android.view.Window;

import compat.SupportBar;

public final class CompatDelegate {
    public final Object host;
    public final WindowCallback windowCallback = new WindowCallback();
    public SupportBar actionBar;
    public Object cachedInflater;
    public CharSequence title;

    public CompatDelegate(Activity host) {
        this.host = host;
        this.title = host.getTitle();
    }

    public void ensureActionBar() {
        Activity activity = (Activity) host;
        // Checks the platform window feature, not AppCompat's windowActionBar theme attribute.
        if (actionBar == null && activity.getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            actionBar = new DecorBar(activity);
        }
    }

    public void invalidateMenu() {
        Activity activity = (Activity) host;
        if (actionBar instanceof ToolbarBar) {
            activity.setActionBar(((ToolbarBar) actionBar).toolbar);
        }
        activity.invalidateOptionsMenu();
    }
}
