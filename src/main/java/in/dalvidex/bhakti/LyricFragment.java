/*
 * Shows the activity's lyrics as HTML, at a text size in sp read from the "prefFontSize"
 * preference, falling back to the defaultFontSize integer resource. A settings menu action opens a
 * dialog with a slider and a label that shows the size. The dialog's OK button hands the slider to
 * a DialogConfirmListener. When the fragment's view is created it turns on up navigation and makes
 * the action bar transparent. onResume and onWidthMeasured set the text's bottom padding to the
 * banner height and keep the other sides.
 */
package in.dalvidex.bhakti;

import dialogs.DialogBuilder;

import app.ui.callbacks.DialogConfirmListener;
import app.ui.callbacks.LyricViewHolder;
import app.ui.callbacks.NoOpClickListener;
import app.ui.callbacks.WidthCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import fragments.FragmentBase;

import compatui.AlertParams;

import logging.Tracer;

import prefs.PrefUtils;

/**
 * A simple {@link FragmentBase} subclass to display the lyrics text.
 */
public class LyricFragment extends FragmentBase implements WidthCallback {

    /**
     * Assigned in onViewCreated; onResume and onWidthMeasured dereference it, so they need that to
     * have run first.
     */
    public TextView lyricText;

    public LyricFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(in.dalvidex.bhakti.R.layout.fragment_lyric, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // add options to menu
        setHasOptionsMenu(true);
    }

    /**
     * Called only because onCreate set setHasOptionsMenu(true).
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(in.dalvidex.bhakti.R.menu.menu_lyrics, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onViewCreated arrives as android.R.id.home. After the back
        // press, the settings check below cannot match, so the method returns false.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
        }

        if (id == in.dalvidex.bhakti.R.id.action_settings) {
            // set the font size
            Context context = getActivity();
            DialogBuilder builder = new DialogBuilder(getActivity());
            // The same default and "prefFontSize" key are read in onViewCreated, so both places
            // must stay in step.
            int defaultSize = context.getResources().getInteger(in.dalvidex.bhakti.R.integer.defaultFontSize);
            int fontSize = PrefUtils.getPreferences(context).getInt("prefFontSize", defaultSize);
            LayoutInflater inflater = getActivity().getLayoutInflater();
            // The view is inflated with no parent because the dialog supplies its container. The
            // annotation silences lint's warning about the null root.
            @SuppressLint("InflateParams")
            View dialogView = inflater.inflate(in.dalvidex.bhakti.R.layout.dialog_view, null);
            App.applyFont(dialogView);

            TextView label = dialogView.findViewById(in.dalvidex.bhakti.R.id.dlgLabel);
            // The label both prints the stored size through lbl_dlg_font_size and renders at that
            // size, e.g. 18 sp text reading the number 18.
            label.setText(requireContext().getResources().getString(in.dalvidex.bhakti.R.string.lbl_dlg_font_size, fontSize));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

            Slider slider = dialogView.findViewById(in.dalvidex.bhakti.R.id.dlgSlider);
            // The slider starts at the stored size, so it opens at the value the lyrics currently
            // use.
            slider.setValue(fontSize);
            slider.z.add(new LyricViewHolder(this, label));
            AlertParams params = builder.params;
            params.view = dialogView;
            params.positiveText = "OK";
            // The listener gets the slider itself, so it can read the value at the moment OK is
            // pressed.
            params.positiveListener = new DialogConfirmListener(this, slider, 1);
            builder.create().show();

            // Returns false even though the action was handled here.
            return false;
        }

        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final HomeActivity activity = (HomeActivity) getActivity();
        activity.currentFragment = this;

        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title turns a translucent white here, while HomeFragment sets plain white, because
        // both fragments restyle the same activity title and bar when their view is created.
        activity.titleView.setTextColor(getContext().getColor(in.dalvidex.bhakti.R.color.colorWhite84));
        App.applyFont(view);

        if (activity.actionBar != null) {
            activity.actionBar.show();
            // The bar becomes transparent here, unlike the colorToolbar background that
            // HomeFragment sets.
            activity.actionBar.setBackgroundDrawable(activity.getDrawable(android.R.color.transparent));
        }

        lyricText = view.findViewById(in.dalvidex.bhakti.R.id.textLyric);
        Context context = getContext();
        int defaultSize = context.getResources().getInteger(in.dalvidex.bhakti.R.integer.defaultFontSize);
        // Uses the same key and default as the settings dialog, so a size chosen there shows up
        // here the next time this view is created.
        lyricText.setTextSize(TypedValue.COMPLEX_UNIT_SP, PrefUtils.getPreferences(context).getInt("prefFontSize", defaultSize));
        lyricText.setText(Html.fromHtml(activity.lyrics));

        TextView textView = view.findViewById(in.dalvidex.bhakti.R.id.textLyrics);
        textView.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final void onResume() {
        super.onResume();

        final int height = ((HomeActivity) getActivity()).bannerHeight;

        Tracer.trace(height);

        if (height > 0) {
            // Unlike HomeFragment, only the bottom padding changes; the layout's left, top and
            // right padding are kept.
            lyricText.setPadding(
                    lyricText.getPaddingLeft(), lyricText.getPaddingTop(),
                    lyricText.getPaddingRight(), height);
        }
    }

    @Override
    public final void onWidthMeasured(int height) {
        Tracer.trace(height);

        // A zero or negative height leaves the padding as it is.
        if (height <= 0) {
            return;
        }

        lyricText.setPadding(
                lyricText.getPaddingLeft(), lyricText.getPaddingTop(),
                lyricText.getPaddingRight(), height);
    }
}
