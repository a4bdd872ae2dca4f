/*
 * Binder glue like the other id interfaces. asInterface returns null for a null binder, a local
 * implementation registered under its descriptor when present, and otherwise a Proxy holding the
 * binder.
 */
package device.identifier.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDidInterface extends IInterface {

    abstract class Stub extends Binder implements IDidInterface {
        public static IDidInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (iInterface != null && iInterface instanceof IDidInterface) {
                return (IDidInterface) iInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy implements IDidInterface {
            /**
             * The Proxy defines no calls, so callers can only reach the service by transacting on
             * this binder directly.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
