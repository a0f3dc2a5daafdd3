// Stand-in for AndroidX FragmentHostCallback: the host activity and its fragment manager.
package fragments;

import android.app.Activity;

public final class FragmentHost {
    public final Activity v;
    public final FragmentManager fragmentManager;

    public FragmentHost(Activity activity) {
        this.v = activity;
        this.fragmentManager = new FragmentManager(activity);
    }
}
