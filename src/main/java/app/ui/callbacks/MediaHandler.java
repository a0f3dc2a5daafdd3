/*
 * Routes messages on a given Looper according to kind. Kind 0 shows the image resource in arg1 on
 * a HomeFragment's switcher, and kind 1 passes a pending play/pause tap to a media session
 * callback. Kind 2 processes work for a zP target: it queues input buffers, records only the first
 * error and returns parameter objects to a shared pool. Any other kind forwards dialog button
 * clicks and dismissals. TickerTask posts kind 0 messages from its timer thread, and this handler
 * applies them on its own looper.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.internal.ads.xP;
import com.google.android.gms.internal.ads.zP;

import in.dalvidex.bhakti.HomeFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import media.ControllerInfo;

public final class MediaHandler extends Handler {
    public final int kind;
    public Object target;

    /**
     * The Looper decides which thread handleMessage runs on.
     */
    public MediaHandler(Object object, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = object;
    }

    public MediaHandler(zP zP2, Looper looper) {
        super(looper);
        kind = 2;
        Objects.requireNonNull(zP2);
        target = zP2;
    }

    /**
     * Uses the calling thread's Looper through Handler's no-argument constructor and leaves target
     * null.
     */
    public MediaHandler() {
        kind = 3;
    }

    private final void handleCryptoMessage(Message message) {
        zP codec = (zP)this.target;
        codec.getClass();
        int what = message.what;
        xP params = null;
        // what selects the work: 1 queues a plain input buffer, 2 queues a secure one with crypto
        // info, 3 calls e.a on the target, and 4 applies a parameter Bundle. Any other value
        // becomes an IllegalStateException whose message is the what value.
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    if (what != 4) {
                        AtomicReference error = codec.d;
                        IllegalStateException exception = new IllegalStateException(String.valueOf(message.what));
                        // The loop stores the exception only while no error is recorded, so the
                        // first failure wins; with an error already set, compareAndSet fails, get
                        // is non-null, and the loop ends at once.
                        while (!error.compareAndSet(null, exception) && error.get() == null) {}
                    } else {
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            codec.a.setParameters(bundle);
                        } catch (RuntimeException runtimeException) {
                            AtomicReference error = codec.d;
                            while (!error.compareAndSet(null, runtimeException) && error.get() == null) {}
                        }
                    }
                } else {
                    codec.e.a();
                }
            } else {
                params = (xP) message.obj;
                int index = params.a;
                MediaCodec.CryptoInfo cryptoInfo = params.c;
                long timeUs = params.d;
                int flags = params.e;
                try {
                    // The secure queue call runs while holding the shared zP.h lock.
                    synchronized (zP.h) {
                        codec.a.queueSecureInputBuffer(index, 0, cryptoInfo, timeUs, flags);
                    }
                } catch (RuntimeException runtimeException) {
                    AtomicReference error = codec.d;
                    while (!error.compareAndSet(null, runtimeException) && error.get() == null) {}
                }
            }
        } else {
            params = (xP) message.obj;
            int index = params.a;
            int size = params.b;
            long timeUs = params.d;
            int flags = params.e;
            try {
                codec.a.queueInputBuffer(index, 0, size, timeUs, flags);
            } catch (RuntimeException runtimeException) {
                AtomicReference error = codec.d;
                while (!error.compareAndSet(null, runtimeException) && error.get() == null) {}
            }
        }
        // After what 1 or 2, the parameter object is added back to the shared zP.g deque under its
        // lock, even when queueing threw.
        if (params != null) {
            ArrayDeque arrayDeque = zP.g;
            synchronized (arrayDeque) {
                arrayDeque.add(params);
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        switch (kind) {
            case 0:
                ((HomeFragment)this.target).imageSwitcher.setImageResource(message.arg1);
                return;
            case 1:
                if (message.what == 1) {
                    MediaSessionCompat.MediaSessionImpl session;
                    MediaSessionCompat.Callback holder;
                    MediaHandler pending;
                    holder = (MediaSessionCompat.Callback)this.target;
                    // The session and the pending tap are read together under the holder's lock,
                    // then used outside it.
                    synchronized (holder.lock) {
                        session = holder.sessionImpl.get();
                        pending = holder.pendingTap;
                    }
                    // Proceeds only if the session still exists, its callback is this holder, and a
                    // pending tap was set.
                    if (session != null && holder == session.getCallback() && pending != null) {
                        // The session holds the message's controller for the duration of the call,
                        // and it is reset to null afterwards.
                        session.setCurrentControllerInfo((ControllerInfo)message.obj);
                        holder.handlePendingPlayPause(session, pending);
                        session.setCurrentControllerInfo(null);
                    }
                }
                return;
            case 2:
                this.handleCryptoMessage(message);
                return;
            default: {
                int what = message.what;
                // Dialog button ids are passed to the listener in obj with the
                // dialog from the weak reference, which may be null once collected. what 1
                // dismisses the dialog in obj.
                if (what != DialogInterface.BUTTON_NEUTRAL && what != DialogInterface.BUTTON_NEGATIVE && what != DialogInterface.BUTTON_POSITIVE) {
                    if (what == 1) {
                        ((DialogInterface)message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)((WeakReference)this.target).get(), message.what);
                }
                return;
            }
        }
    }

}
