// Stand-in for AndroidX FragmentManager, on the platform one.
package fragments;

import android.app.Activity;

public final class FragmentManager {
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentBase findById(int id) {
        return (FragmentBase) activity.getFragmentManager().findFragmentById(id);
    }
}
