package b.b.b.a.f.a;

import android.os.RemoteException;

/** Plain stand-in for the ad SDK's interstitial manager: e is set while an ad is loaded. */
public class mb2 {
    public mb2 e;

    public boolean W() throws RemoteException {
        return e == this;
    }
}
