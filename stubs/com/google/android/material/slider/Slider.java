// Stand-in for Material Components' Slider, on the platform SeekBar.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;

public class Slider extends SeekBar {
    /** The change listeners. */
    public final ArrayList z = new ArrayList();

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        // Truncates, so 2.7f reads back 2.0, unlike Material's Slider.
        setProgress((int) value);
    }

    public float getValue() {
        return getProgress();
    }
}
