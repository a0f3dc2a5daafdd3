// Stand-in for AndroidX AppCompatActivity, on the platform Activity: its delegate holds the
// action bar, and its fragment controller hands out the fragment host.
package compatui;

import android.app.Activity;

import compat.SupportBar;

import fragments.FragmentController;
import fragments.FragmentHost;

public class CompatActivity extends Activity {
    public final FragmentController fragmentController = new FragmentController(new FragmentHost(this));
    private CompatDelegate compatDelegate;

    public CompatDelegate getCompatDelegate() {
        if (compatDelegate == null) {
            compatDelegate = new CompatDelegate(this);
        }
        return compatDelegate;
    }

    public SupportBar getBar() {
        return getCompatDelegate().actionBar;
    }
}
