/*
 * Maps a loaded ad (b_2) to an si built from whatever its a_4 object's a.J3() returns. The result
 * is null when that call returns null, or when it throws RemoteException, which is logged rather
 * than propagated. The shared INSTANCE serves wherever this Function is needed.
 */
package ads.admob;

import android.os.RemoteException;

import e.f.b.b.a.d0.b_2;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.ai;
import e.f.b.b.e.a.pi;
import e.f.b.b.e.a.si;

import java.util.function.Function;

import java.util.Objects;

public final class ResponseMapper implements Function<b_2, si> {

    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public final si apply(b_2 loadedAd) {
        pi adLoaderResponse = loadedAd.a_4;
        Objects.requireNonNull(adLoaderResponse);
        si responseInfo = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ai response = adLoaderResponse.a.J3();
            if (response != null) {
                responseInfo = new si(response);
            }
        } catch (RemoteException e) {
            e_2.i2("#007 Could not call remote method.", e);
        }
        return responseInfo;
    }
}
