/*
 * On each timer run, it sends the current background resource id to the handler as arg1 of a what
 * 1 message, then advances imageIndex and wraps it to 0 past the last entry. With 3 backgrounds,
 * for example, the index runs 0, 1, 2, 0.
 */
package app.ui.callbacks;

import content.Catalog;

import in.dalvidex.bhakti.HomeFragment;

import java.util.TimerTask;

public final class TickerTask extends TimerTask {
    public final HomeFragment fragment;
    public final MediaHandler handler;

    public TickerTask(HomeFragment fragment, MediaHandler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void run() {
        int resourceId = Catalog.backgrounds[fragment.imageIndex];
        handler.obtainMessage(1, resourceId, 100).sendToTarget();
        fragment.imageIndex++;
        if (fragment.imageIndex >= Catalog.backgrounds.length) {
            fragment.imageIndex = 0;
        }
    }
}
