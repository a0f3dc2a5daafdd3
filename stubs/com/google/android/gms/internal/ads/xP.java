// Stand-in for the ads SDK's pooled codec input-buffer parameters.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class xP {
    public int a;
    public int b;
    public final MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
    public long d;
    public int e;
}
