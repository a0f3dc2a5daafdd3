// Stand-in for the ads SDK's flag store: each flag answers its default value.
package adsclient;

import com.google.android.gms.internal.ads.la;

public final class FlagStore {
    public Object get(la flag) {
        return flag.u();
    }
}
