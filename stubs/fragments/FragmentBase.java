// Stand-in for AndroidX Fragment, on the platform Fragment.
package fragments;

import android.app.Fragment;
import android.content.Context;

public class FragmentBase extends Fragment {
    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
