// Stand-in for AndroidX AppCompat's window callback wrapper: holds the toolbar's menu callback.
package compatui;

public final class WindowCallback {
    public Object toolbarMenuCallback;
}
