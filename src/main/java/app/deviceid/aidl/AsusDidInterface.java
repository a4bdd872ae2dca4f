/*
 * Adapts a binder for the Asus supplementary device-ID descriptor into an AsusDidInterface:
 * asInterface hands back the same-process object when the binder carries one, and otherwise wraps
 * the binder in AsusProxy, which keeps it only for asBinder.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AsusDidInterface extends IInterface {
    abstract class AsusStub extends Binder implements AsusDidInterface {
        public static AsusDidInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface gives a result only when the service lives in this process and
            // registered under this exact descriptor string.
            IInterface local = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (local != null && local instanceof AsusDidInterface) {
                return (AsusDidInterface) local;
            }
            return new AsusProxy(binder);
        }

        public static class AsusProxy implements AsusDidInterface {
            public IBinder mRemote;

            public AsusProxy(IBinder paramIBinder) {
                mRemote = paramIBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
