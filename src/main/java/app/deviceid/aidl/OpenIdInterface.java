/*
 * Resolves a binder for the com.heytap.openid.IOpenID descriptor into an OpenIdInterface,
 * returning the local implementation when queryLocalInterface finds one of the right type and
 * otherwise an OpenIdProxy that just stores the binder.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
    abstract class OpenIdStub extends Binder implements OpenIdInterface {
        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder mRemote;

            public OpenIdProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }

        public static OpenIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            // The instanceof check also catches a local object registered under this descriptor
            // that implements some other interface; such a binder is then wrapped as if it were
            // remote.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdInterface)) {
                return new OpenIdProxy(binder);
            }
            return (OpenIdInterface) queryLocalInterface;
        }
    }
}
