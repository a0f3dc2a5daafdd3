// Stand-in for AndroidX WindowInsetsCompat.Impl: reads insets by AndroidX type mask.
package viewcompat;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

import graphics.EdgeInsets;

public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public EdgeInsets getInsets(int typeMask) {
        // Ignores the mask below API 30, unlike AndroidX, which gives each type its own edges.
        if (Build.VERSION.SDK_INT < 30) {
            return edges(insets.getSystemWindowInsets());
        }
        return edges(insets.getInsets(platformTypes(typeMask)));
    }

    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        if (Build.VERSION.SDK_INT < 30) {
            return edges(insets.getStableInsets());
        }
        return edges(insets.getInsetsIgnoringVisibility(platformTypes(typeMask)));
    }

    private static EdgeInsets edges(Insets i) {
        return new EdgeInsets(i.left, i.top, i.right, i.bottom);
    }

    // AndroidX type bits: 1 status bars, 2 navigation bars, 4 caption bar, 64 tappable element,
    // 512 system overlays (519 = system bars).
    private static int platformTypes(int typeMask) {
        // IME, gesture and cutout bits are dropped here; AndroidX maps them.
        int types = 0;
        if ((typeMask & 1) != 0) types |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) types |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) types |= WindowInsets.Type.captionBar();
        if ((typeMask & 64) != 0) types |= WindowInsets.Type.tappableElement();
        if ((typeMask & 512) != 0 && Build.VERSION.SDK_INT >= 34) types |= WindowInsets.Type.systemOverlays();
        return types;
    }
}
