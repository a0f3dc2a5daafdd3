// Stand-in for the shared-flow slot-owner base that SharedBuffer and StateStore extend.
package com.google.android.gms.internal.ads;

public abstract class OK {
}
