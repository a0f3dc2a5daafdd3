/*
 * Serves two roles, both selected by kind. As a transition notification, it calls the listener
 * method matching kind: 3 start, 4 end, 5 cancel, 6 pause, and any other value resume. As an
 * insets listener, it pads the view by the insets requested with 519 and returns CONSUMED. Both
 * kinds pad the same way.
 */
package app.ui.callbacks;

import viewcompat.InsetsCompat;

import android.view.View;

import graphics.EdgeInsets;

import in.dalvidex.bhakti.HomeActivity;
import in.dalvidex.bhakti.SplashActivity;

import events.NotificationCallback;

import transition.AnimatedTransition;
import transition.ListenerNotification;
import transition.TransitionEventListener;

import viewcompat.ApplyInsetsListener;

public final class InsetsPaddingListener implements ApplyInsetsListener, ListenerNotification, NotificationCallback {
    public final int kind;

    public InsetsPaddingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void notifyListener(TransitionEventListener listener, AnimatedTransition transition) {
        switch (kind) {
            case 3:
                listener.onTransitionStart(transition);
                return;
            case 4:
                listener.onTransitionEnd(transition);
                return;
            case 5:
                listener.onTransitionCancel(transition);
                return;
            case 6:
                listener.onTransitionPause();
                return;
            default:
                // Every value outside 3 to 6, including 0, falls through to resume.
                listener.onTransitionResume();
        }
    }

    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        EdgeInsets edges;
        switch (kind) {
            case 0:
                boolean adReady = HomeActivity.canShowAd;
                edges = insets.impl.getInsets(519);
                view.setPadding(edges.left, edges.top, edges.right, edges.bottom);
                break;
            default:
                int page = SplashActivity.initialPage;
                edges = insets.impl.getInsets(519);
                view.setPadding(edges.left, edges.top, edges.right, edges.bottom);
                break;
        }
        // Returning CONSUMED stops these insets from being dispatched further to child views.
        return InsetsCompat.CONSUMED;
    }
}
