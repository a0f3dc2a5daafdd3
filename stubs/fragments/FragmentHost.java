// Stand-in for AndroidX FragmentHostCallback: the host activity's fragment manager.
package fragments;

import android.app.Activity;

public final class FragmentHost {
    public final FragmentManager fragmentManager;

    public FragmentHost(Activity activity) {
        this.fragmentManager = new FragmentManager(activity);
    }
}
