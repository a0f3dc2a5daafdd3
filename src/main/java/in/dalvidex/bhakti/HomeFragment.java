/*
 * Shows the activity's lyrics as scrollable HTML, an image slideshow in an ImageSwitcher with two
 * navigation buttons, and a vertical image list when the catalog holds more than one item.
 * onViewCreated binds the views, wires the click listeners and registers the fragment on the
 * HomeActivity. onResume then pads the content for the banner height, sets the slide animations,
 * and either starts a timer firing every 3000 ms or shows the only background directly. onPause
 * cancels that timer, and onWidthMeasured applies a later-reported height as bottom padding.
 */
package in.dalvidex.bhakti;

import app.ui.callbacks.ContentCallback;
import app.ui.callbacks.ImageViewFactory;
import app.ui.callbacks.MediaHandler;
import app.ui.callbacks.NavigationClickListener;
import app.ui.callbacks.TickerTask;
import app.ui.callbacks.WidthCallback;

import adapter.ImageAdapter;

import content.Catalog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fragments.FragmentBase;

import java.util.Timer;

import logging.Tracer;

/**
 * A simple {@link FragmentBase} subclass to display the home message
 * and the image slideshow.
 */
public class HomeFragment extends FragmentBase implements WidthCallback {

    public TextView messageText;
    public ImageSwitcher imageSwitcher;
    public ImageAdapter adapter;
    public int imageIndex = 0;
    /**
     * Created at construction, before any view exists, and handed to the ImageAdapter in
     * onViewCreated.
     */
    public final ContentCallback actionListener = new ContentCallback(this);
    /**
     * Created anew in each onResume only when there are two or more backgrounds, and left null
     * otherwise.
     */
    public Timer slideTimer;
    public RelativeLayout contentLayout;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Sets up the message text, the slideshow switcher, the navigation buttons and the image list,
     * and registers this fragment as currentFragment. onResume and onWidthMeasured use
     * contentLayout and imageSwitcher assigned here, so this must run before them.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast assumes the host is a HomeActivity; any other host throws ClassCastException
        // here.
        final HomeActivity activity = (HomeActivity) getActivity();

        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        App.applyFont(view);

        // The action bar colour is set only when the activity holds a bar; the title colour below
        // is set either way.
        if (activity.actionBar != null) {
            activity.actionBar.show();
            activity.actionBar.setBackgroundDrawable(activity.getDrawable(in.dalvidex.bhakti.R.color.colorToolbar));
        }

        activity.titleView.setTextColor(Color.WHITE);

        contentLayout = view.findViewById(in.dalvidex.bhakti.R.id.layout_content);
        messageText = view.findViewById(in.dalvidex.bhakti.R.id.messageText);
        // The lyrics string is parsed as HTML, and ScrollingMovementMethod lets the TextView
        // scroll its own text without a ScrollView.
        messageText.setText(Html.fromHtml(activity.lyrics));
        messageText.setMovementMethod(new ScrollingMovementMethod());
        // The text and the two buttons share NavigationClickListener and are told apart only by
        // the codes 0, 1 and 2.
        messageText.setOnClickListener(new NavigationClickListener(this, 0));

        imageSwitcher = view.findViewById(in.dalvidex.bhakti.R.id.imageSwitcher);
        imageSwitcher.setFactory(new ImageViewFactory(this));

        view.findViewById(in.dalvidex.bhakti.R.id.buttonPrevious)
                .setOnClickListener(new NavigationClickListener(this, 1));

        view.findViewById(in.dalvidex.bhakti.R.id.buttonNext)
                .setOnClickListener(new NavigationClickListener(this, 2));

        // LyricFragment writes the same field, so it holds whichever fragment last created its
        // view.
        activity.currentFragment = this;

        final RecyclerView recyclerView = view.findViewById(in.dalvidex.bhakti.R.id.images_list);

        // A null catalog or one with a single item hides the list. For example, size 1 gives GONE
        // and size 2 builds the adapter.
        if (Catalog.items != null && Catalog.items.size() > 1) {
            adapter = new ImageAdapter(getContext(), actionListener);
            adapter.limit = 100;
            // Tells RecyclerView that adapter changes do not resize the view itself, so it can
            // skip a relayout.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(in.dalvidex.bhakti.R.layout.fragment_home, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        final HomeActivity activity = (HomeActivity) getActivity();

        final int height = activity.bannerHeight;

        // A zero or negative banner height leaves the padding as it is. Otherwise setPadding also
        // resets left, top and right padding to 0.
        if (height > 0) {
            contentLayout.setPadding(0, 0, 0, height);
        }

        Animation animIn = AnimationUtils.loadAnimation(getContext(), in.dalvidex.bhakti.R.anim.slide_in_from_right);
        Animation animOut = AnimationUtils.loadAnimation(getContext(), in.dalvidex.bhakti.R.anim.slide_out_to_left);

        imageSwitcher.setInAnimation(animIn);
        imageSwitcher.setOutAnimation(animOut);

        // The handler is bound to the main looper, so its messages are handled on the UI thread,
        // while the timer task runs on the Timer's own thread.
        final MediaHandler mediaHandler = new MediaHandler(this, activity.getMainLooper(), 0);
        final TickerTask timerTask = new TickerTask(this, mediaHandler);

        if (Catalog.backgrounds.length > 1) {
            slideTimer = new Timer();
            // A first run at 0 ms, then every 3000 ms at a fixed rate, so late runs are caught up
            // rather than shifted.
            slideTimer.scheduleAtFixedRate(timerTask, 0, 3000);
        } else {
            imageSwitcher.setImageResource(Catalog.backgrounds[0]);
        }
    }

    /**
     * slideTimer is null when only one image was shown. A cancelled Timer cannot be rescheduled,
     * so onResume builds a new one each time.
     */
    @Override
    public final void onPause() {
        super.onPause();

        Tracer.trace();

        if (slideTimer != null) {
            slideTimer.cancel();
        }
    }

    @Override
    public final void onWidthMeasured(int height) {
        // Uses the same rule as onResume: a non-positive height is ignored.
        if (height <= 0) {
            return;
        }

        contentLayout.setPadding(0, 0, 0, height);
    }
}
