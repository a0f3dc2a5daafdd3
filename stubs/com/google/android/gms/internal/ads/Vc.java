// Stand-in for the ads SDK's remote mediation callback: d() ad closed, j() ad opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Vc {
    void d() throws RemoteException;

    void j() throws RemoteException;
}
