// Stand-in for AndroidX Navigation's NavHostFragment and its NavController, on the platform
// child fragment manager: it shows the graph's start destination, a() follows the current
// destination's action, and Back returns.
package androidx.navigation.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fragments.FragmentBase;

import org.xmlpull.v1.XmlPullParser;

public class NavHostFragment extends FragmentBase {
    public int graphId;
    public int startDestination;
    /** Destination id to fragment class name. */
    public final SparseArray<String> destinations = new SparseArray<>();
    /** Destination id to its action's destination id. */
    public final SparseIntArray actions = new SparseIntArray();

    /** The nav host of the fragment or of its nearest parent; it serves as the controller. */
    public static NavHostFragment findNavController(Fragment fragment) {
        // Only the fragment and its parents are checked; Navigation also checks each level's
        // primary navigation fragment, then the fragment's view.
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return (NavHostFragment) f;
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    private static int resourceAttribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        graphId = resourceAttribute(attrs, "navGraph");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the start destination, fragment destinations and action targets are read;
        // Navigation also reads arguments, deep links and other destination types.
        try (XmlResourceParser parser = getResources().getXml(graphId)) {
            int destination = 0;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("navigation")) {
                    startDestination = resourceAttribute(parser, "startDestination");
                } else if (parser.getName().equals("fragment")) {
                    destination = resourceAttribute(parser, "id");
                    destinations.put(destination, parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name"));
                } else if (parser.getName().equals("action")) {
                    // An action is stored under its enclosing fragment, so a later action replaces
                    // an earlier one; Navigation keeps every action under its own id.
                    actions.put(destination, resourceAttribute(parser, "destination"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphId, e);
        }
        // Back first pops this host's own back stack.
        getFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        if (savedInstanceState == null) {
            navigate(startDestination, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Follows the current destination's action. */
    public void a() {
        Fragment current = getChildFragmentManager().findFragmentById(getId());
        int destination = startDestination;
        for (int i = 0; current != null && i < destinations.size(); i++) {
            if (destinations.valueAt(i).equals(current.getClass().getName())) {
                destination = destinations.keyAt(i);
            }
        }
        navigate(actions.get(destination), true);
    }

    private void navigate(int destination, boolean addToBackStack) {
        Fragment fragment = Fragment.instantiate(getActivity(), destinations.get(destination));
        android.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction().replace(getId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
