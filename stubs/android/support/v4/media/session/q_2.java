// Stand-in for the media-session compat: holds the impl over a platform MediaSession.
package android.support.v4.media.session;

import android.content.Context;

import java.util.ArrayList;

public class q_2 {
    public final l_2 o;
    // Active-change listeners (none are ever added).
    public final ArrayList p = new ArrayList();

    public q_2(Context context, int flags) {
        this.o = new l_2(context);
    }
}
