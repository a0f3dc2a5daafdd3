// Stand-in for a fragment's pending special effect: cancel() marks it cancelled.
package fragment;

public class PendingEffect {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
