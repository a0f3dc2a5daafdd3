// Stand-in for the locale library's update policy: mode 1 also updates the application context.
package helpers;

public class LocalePolicy {
    public final int mode;

    public LocalePolicy(int mode) {
        this.mode = mode;
    }
}
