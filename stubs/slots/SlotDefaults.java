// Stand-in for the shared-flow slot constants.
package slots;

import coroutines.SuspendContinuation;

public final class SlotDefaults {
    public static final SuspendContinuation[] EMPTY_RESUMES = new SuspendContinuation[0];
}
