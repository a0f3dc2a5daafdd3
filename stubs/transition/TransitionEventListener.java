// Stand-in for the transition listener.
package transition;

public interface TransitionEventListener {
    void onTransitionStart(AnimatedTransition transition);

    void onTransitionEnd(AnimatedTransition transition);

    void onTransitionCancel(AnimatedTransition transition);

    /**
     * Unlike the platform TransitionListener, pause and resume take no transition argument here.
     */
    void onTransitionPause();

    void onTransitionResume();
}
