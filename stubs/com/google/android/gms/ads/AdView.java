// Stand-in for the ads SDK's banner view: loads answer "no fill" on the main thread.
package com.google.android.gms.ads;

import ads.AdError;
import ads.AdEventListener;

import adsapi.AdsRequest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdEventListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    // The answer is posted, so a listener set right after the load call still gets it.
    public void a(AdsRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdError(3, "No fill."));
            }
        });
    }
}
