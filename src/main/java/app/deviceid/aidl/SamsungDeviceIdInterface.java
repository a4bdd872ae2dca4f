/*
 * Lets callers read a device ID string from the Samsung device ID service over Binder. asInterface
 * returns the in-process implementation or a SamsungProxy, whose getDeviceId writes the interface
 * token, sends transaction code 1, then rethrows any remote exception and reads one string from
 * the reply.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SamsungDeviceIdInterface extends IInterface {
    abstract class SamsungStub extends Binder implements SamsungDeviceIdInterface {
        public SamsungStub() {
        }

        public static SamsungDeviceIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof SamsungDeviceIdInterface)) {
                return new SamsungProxy(binder);
            }
            return (SamsungDeviceIdInterface) queryLocalInterface;
        }

        public static class SamsungProxy implements SamsungDeviceIdInterface {
            public IBinder mRemote;

            public SamsungProxy(IBinder paramIBinder) {
                mRemote = paramIBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getDeviceId()
                    throws RemoteException {
                String str = null;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flag 0 makes this a blocking two-way call, so the reply parcel is filled
                    // before the next line reads from it.
                    mRemote.transact(1, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    // The result is null when the service wrote a null string.
                    str = localParcel2.readString();
                    return str;
                } finally {
                    // Parcels come from a shared pool, so both are recycled even when transact or
                    // readException throws.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }
        }
    }
}
