/*
 * Binder client glue for a remote id service. asInterface turns a service binder into this
 * interface, and the proxy's getId sends one transaction and reads back a string. The descriptor
 * used for the local lookup and the interface token must match what the service expects.
 */
package device.identifier.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Samsung Device Identifier Service(SDIS)
public interface IDeviceIdService extends IInterface {

    abstract class Stub extends Binder implements IDeviceIdService {

        /**
         * Convert a IBinder object into a com.samsung.android.deviceidservice.IDeviceIdService
         */
        public static IDeviceIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            // Finds a same-process implementation registered under the descriptor. When one
            // exists, calls go to it directly instead of through a Proxy.
            IInterface iInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (iInterface != null && iInterface instanceof IDeviceIdService) {
                return (IDeviceIdService) iInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy implements IDeviceIdService {

            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Code 1 selects getId. readException rethrows a service-side failure before
                    // the reply string is read.
                    remote.transact(0x1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
