/*
 * Handles the confirm button of two dialogs, chosen by kind. Kind 0 reads a number typed into an
 * EditText. When it is a nonzero int, it becomes the HomeActivity's targetCount, is saved to
 * preferences and the count text is redrawn. Any other kind reads a Slider for a LyricFragment,
 * saves its value as prefFontSize and applies it to the lyric text in sp.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.slider.Slider;

import in.dalvidex.bhakti.HomeActivity;
import in.dalvidex.bhakti.LyricFragment;
import in.dalvidex.bhakti.R;

import prefs.PrefUtils;

public final class DialogConfirmListener
        implements android.content.DialogInterface.OnClickListener {

    public final int kind;
    public final View view;
    public final Object target;

    public DialogConfirmListener(Object target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                // The view must be the EditText for kind 0 or the Slider otherwise, since kind
                // alone decides the cast.
                EditText editText = (EditText) this.view;
                boolean adReady = HomeActivity.canShowAd;
                String result = editText.getText().toString();
                // Empty input, or a number too large for an int, leaves the target unchanged.
                if (!TextUtils.isEmpty(result)) {
                    int nextCount;
                    try {
                        nextCount = Integer.parseInt(result);
                    } catch (NumberFormatException tooLarge) {
                        return;
                    }
                    // Zero is ignored, but a negative value such as -5 parses and is stored as the
                    // target.
                    if (nextCount != 0) {
                        homeActivity.targetCount = nextCount;
                        homeActivity.slokam.getClass();
                        // The target is saved under the key "100", the decimal string of 100.
                        String key = String.valueOf(100);
                        int target = homeActivity.targetCount;
                        PrefUtils.getPreferences(homeActivity).edit().putInt(key, target).apply();
                        // The label is rebuilt through count_format from currentCount and the new
                        // targetCount, for example 3 and 108.
                        homeActivity.countView.setText(homeActivity.getString(R.string.count_format,
                                Integer.valueOf(homeActivity.currentCount), Integer.valueOf(homeActivity.targetCount)));
                    }
                }
                return;
            }
            default: {
                LyricFragment lyricFragment = (LyricFragment) this.target;
                Slider slider = (Slider) this.view;
                Activity context = lyricFragment.getActivity();
                int size = (int) slider.getValue();
                PrefUtils.getPreferences(context).edit().putInt("prefFontSize", size).apply();
                // The size is truncated to int before saving and display, so 18.7 is saved and
                // shown as 18.
                lyricFragment.lyricText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                return;
            }
        }
    }

}
