/*
 * Builds one ImageView per list position, capped at whichever is smaller, limit or the catalog
 * size. Each view shows a slideshow background chosen by its position, cycling through
 * Catalog.backgrounds.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ContentCallback;

import content.Catalog;

/**
 * The home page's image list: one image per catalog entry, at most limit of them.
 */
public final class ImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ContentCallback callback;
    public int limit;

    public ImageAdapter(Context context, ContentCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // If limit is still 0 the list has no items. A limit of 3 over one catalog entry gives 1.
        return Math.min(limit, Catalog.items.size());
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        ImageView imageView = new ImageView(context);
        // The modulo wraps positions past the end of the array: with five backgrounds, position 6
        // shows backgrounds[1].
        imageView.setImageResource(Catalog.backgrounds[position % Catalog.backgrounds.length]);
        return imageView;
    }
}
