// Stand-in for the ads SDK's full-screen ad binder: keeps the content callback.
package adclient;

import android.os.RemoteException;

public final class AdManagerBinder {
    public ContentCallbackProxy contentCallback;

    public void setContentCallback(ContentCallbackProxy callback) throws RemoteException {
        contentCallback = callback;
    }
}
