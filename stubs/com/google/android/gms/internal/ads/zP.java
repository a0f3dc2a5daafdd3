// Stand-in for the ads SDK's codec buffer queue: the codec, its first error, and the shared pool.
package com.google.android.gms.internal.ads;

import ads.CodecCondition;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class zP {
    public static final Object h = new Object();
    public static final ArrayDeque<xP> g = new ArrayDeque<>();

    public final MediaCodec a;
    public final AtomicReference<Throwable> d = new AtomicReference<>();
    public final CodecCondition e = new CodecCondition();

    public zP(MediaCodec a) {
        this.a = a;
    }
}
