/*
 * Builds each view on the application context reached through the fragment, so the views do not
 * hold the fragment's own context.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import in.dalvidex.bhakti.HomeFragment;

/**
 * Supplies views for the image switcher. Each view fills its parent and center-crops its image.
 */
public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final HomeFragment fragment;

    public ImageViewFactory(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View makeView() {
        // getContext returns null once the fragment is detached, and makeView then throws
        // NullPointerException.
        ImageView imageView = new ImageView(fragment.getContext().getApplicationContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
