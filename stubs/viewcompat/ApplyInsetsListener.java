package viewcompat;

import android.view.View;

// Stand-in for AndroidX OnApplyWindowInsetsListener.
public interface ApplyInsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
