// Stand-in for AndroidX ViewCompat: insets listeners and content receiving over the platform View.
package insets;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

import viewcompat.ApplyInsetsListener;

public final class InsetsCompat {
    // The insets listener set on each view.
    public static final WeakHashMap<View, ApplyInsetsListener> tags = new WeakHashMap<>();

    public static void setInsetsListener(View view, final ApplyInsetsListener listener) {
        // A null listener is stored and throws once insets arrive, where ViewCompat clears the
        // listener instead.
        tags.put(view, listener);
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyInsets(v, new viewcompat.InsetsCompat(insets)).impl.insets);
    }

    // Returns the part of the content the view did not take, or null when it took it all.
    public static Object performReceiveContent(View view, Object payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        // Before API 31 the platform has no content receivers, so nothing is taken.
        return payload;
    }
}
