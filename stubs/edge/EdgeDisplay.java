// Stand-in for AndroidX EdgeToEdge: content is drawn behind transparent system bars.
package edge;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

public final class EdgeDisplay {
    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            window.getDecorView().setSystemUiVisibility(0x700);
        }
    }
}
