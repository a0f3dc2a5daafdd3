// Stand-in for the ads SDK's service binder: it keeps what is registered with it.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ko;
import com.google.android.gms.internal.ads.Oc;

public final class AdsService {
    public Ko initializationListener;
    public Oc adapterProvider;

    public void registerInitializationListener(Ko listener) throws RemoteException {
        initializationListener = listener;
    }

    public void registerAdapterProvider(Oc provider) throws RemoteException {
        adapterProvider = provider;
    }
}
