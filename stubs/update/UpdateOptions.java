// Stand-in for the app-store update library's flow options (no options are used).
package update;

public final class UpdateOptions {
    public static UpdateOptions create() {
        return new UpdateOptions();
    }
}
