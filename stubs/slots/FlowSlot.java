// Stand-in for the shared-flow collector slot: claimed by one collector at a time, then released.
package slots;

import com.google.android.gms.internal.ads.OK;

import coroutines.SuspendContinuation;

public abstract class FlowSlot {
    public abstract boolean tryClaim(OK owner);

    public abstract SuspendContinuation[] takeClaimed(OK owner);
}
