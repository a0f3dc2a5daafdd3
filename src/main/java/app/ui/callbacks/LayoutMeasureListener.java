package app.ui.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import in.dalvidex.bhakti.HomeActivity;

import enums.EnumSupport;

/**
 * Runs once: at the first layout it removes itself, records the view's measured height in its
 * viewHeights slot, and reports the sum of all slots to currentFragment.
 */
public final class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity activity;
    public final View view;
    public final int index;

    public LayoutMeasureListener(HomeActivity activity, View view, int index) {
        this.activity = activity;
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onGlobalLayout() {
        // bannerHeight is reset and rebuilt as the total; for example, heights 120 and 56 give
        // 176.
        activity.bannerHeight = 0;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.viewHeights[EnumSupport.ordinalOf(index)] = view.getMeasuredHeight();
        for (int height : activity.viewHeights) {
            activity.bannerHeight += height;
        }
        // currentFragment must implement WidthCallback or the cast fails.
        if (activity.currentFragment != null) {
            ((WidthCallback) activity.currentFragment).onWidthMeasured(activity.bannerHeight);
        }
    }
}
