// Stand-in for AndroidX FragmentController: hands out the activity's fragment host.
package fragments;

public final class FragmentController {
    public final FragmentHost host;

    public FragmentController(FragmentHost host) {
        this.host = host;
    }
}
