// Stand-in for the media-session compat impl: a platform MediaSession whose callback forwards to a j.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import media.ControllerInfo;

public class l_2 {
    public final MediaSession a;
    public final Forwarder b = new Forwarder();
    public final RemoteCallbackList e = new RemoteCallbackList();
    public ControllerInfo c;

    public l_2(Context context) {
        this.a = new MediaSession(context, "MediaSessionCompat");
    }

    public j b() {
        return (j) b.n.get();
    }

    public void e(j callback, Handler handler) {
        callback.d = new WeakReference<>(this);
        b.n.set(callback);
        a.setCallback(b, handler);
    }

    public void f(ControllerInfo info) {
        this.c = info;
    }

    // The platform callback; n holds the j it forwards to (null once released).
    public static class Forwarder extends MediaSession.Callback {
        public final AtomicReference n = new AtomicReference();

        @Override
        public void onPlay() {
            j callback = (j) n.get();
            if (callback != null) callback.onPlay();
        }

        @Override
        public void onPause() {
            j callback = (j) n.get();
            if (callback != null) callback.onPause();
        }

        @Override
        public void onStop() {
            j callback = (j) n.get();
            if (callback != null) callback.onStop();
        }
    }
}
