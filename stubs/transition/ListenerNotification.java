// Stand-in for the transition framework's per-listener notification.
package transition;

public interface ListenerNotification {
    void notifyListener(TransitionEventListener listener, AnimatedTransition transition);
}
