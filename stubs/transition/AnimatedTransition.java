// Stand-in for the transition framework's transition (only passed to listeners).
package transition;

public class AnimatedTransition {
}
