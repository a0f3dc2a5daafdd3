// Stand-in for AndroidX Fragment, on the platform Fragment: the platform callbacks call the
// short-named hooks that the app's fragments override.
package fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import compatui.CompatActivity;

public class FragmentBase extends Fragment {
    /** The host. */
    public FragmentHost G;
    /** Has an options menu. */
    public boolean P;
    /** A lifecycle hook ran. */
    public boolean R;

    /** onCreate */
    public void u(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated */
    public void H(View view) {
    }

    /** onResume */
    public void D() {
    }

    /** onPause */
    public void C() {
    }

    /** onCreateOptionsMenu */
    public void v(Menu menu, MenuInflater inflater) {
    }

    /** onOptionsItemSelected */
    public boolean B(MenuItem item) {
        return false;
    }

    /** The host activity. */
    public CompatActivity h() {
        return (CompatActivity) getActivity();
    }

    public Context j() {
        return getContext();
    }

    public Context K() {
        return requireContext();
    }

    public boolean o() {
        return isAdded();
    }

    public boolean p() {
        return isHidden();
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        G = h().fragmentController.host;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u(savedInstanceState);
        setHasOptionsMenu(P);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        H(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    @Override
    public void onPause() {
        super.onPause();
        C();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        v(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return B(item);
    }
}
