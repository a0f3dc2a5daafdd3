// Stand-in for AndroidX AppCompat's Toolbar, on the platform Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        // This stub only stores the flag, where AppCompat also registers or unregisters its back
        // callback.
        backInvokedCallbackEnabled = enabled;
    }
}
