// Stand-in for AppCompatEditText: a platform EditText.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * No AppCompat tinting, unlike AppCompatEditText.
 */
public class CompatEditText extends EditText {
    public CompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
