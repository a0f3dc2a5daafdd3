// Stand-in for the ads SDK's initialization-status listener given to the service.
package com.google.android.gms.internal.ads;

import adsclient.AdsSetupManager;

public final class Ko {
    public final int kind;
    public final AdsSetupManager manager;

    public Ko(int kind, AdsSetupManager manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
