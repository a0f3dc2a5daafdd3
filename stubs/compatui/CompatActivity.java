// Stand-in for AndroidX AppCompatActivity, on the platform Activity: its delegate holds the
// action bar, its fragment controller hands out the fragment host, and Back first pops the
// fragment back stack.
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

    public SupportBar getSupportActionBar() {
        // Null until ensureActionBar runs, where AppCompat creates the decor bar here on demand.
        return getCompatDelegate().actionBar;
    }

    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
