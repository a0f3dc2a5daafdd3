// Stand-in for the ads SDK's ad preloader; the stand-in has no ads to preload.
package adsclient;

import adsapi.AdsFormat;

import android.content.Context;

public final class AdPreloader {
    public final Context context;
    public final AdsFormat format;

    public AdPreloader(Context context, AdsFormat format) {
        this.context = context;
        this.format = format;
    }
}
