// Stand-in for the ads SDK's entry point; the stand-in has no global settings to apply.
package com.google.android.gms.ads;

public final class MobileAds {
    public static void a() {
    }
}
