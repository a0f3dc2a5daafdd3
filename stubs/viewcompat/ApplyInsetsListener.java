// Stand-in for AndroidX OnApplyWindowInsetsListener.
package viewcompat;

import android.view.View;

public interface ApplyInsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
