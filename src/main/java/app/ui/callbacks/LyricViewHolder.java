/*
 * Pairs a LyricFragment with one of its TextViews so both travel as a single value; it has no
 * behavior of its own.
 */
package app.ui.callbacks;

import android.widget.TextView;

import in.dalvidex.bhakti.LyricFragment;

public final class LyricViewHolder {
    public final LyricFragment fragment;
    public final TextView textView;

    public LyricViewHolder(LyricFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }
}
