// Stand-in for the cancellable continuation (only held and passed on).
package jobs;

public interface PendingContinuation {
}
