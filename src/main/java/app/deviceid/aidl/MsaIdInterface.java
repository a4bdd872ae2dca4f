/*
 * Gives typed access to a service identified by the descriptor com.bun.lib.MsaIdInterface.
 * asInterface picks either the in-process implementation or an MsaProxy around the binder;
 * MsaProxy.getMsaId marshals a call with transaction code 1 and reads back one string, turning to
 * the static default implementation when the remote side reports the call as unhandled.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MsaIdInterface extends IInterface {
    abstract class MsaStub extends Binder implements MsaIdInterface {
        public static class MsaProxy implements MsaIdInterface {
            /**
             * Static fallback read through getDefaultImpl; while it is null, getMsaId always
             * parses the reply parcel.
             */
            public static MsaIdInterface sDefaultImpl;
            public IBinder mRemote;

            public MsaProxy(IBinder paramIBinder) {
                mRemote = paramIBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getMsaId()
                    throws RemoteException {
                String str = null;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    // transact returns false when the remote side did not handle the code, but the
                    // reply is still parsed in that case if there is no default to fall back to.
                    if ((mRemote.transact(1, localParcel1, localParcel2, 0))
                            || (MsaStub.getDefaultImpl() == null)) {
                        // Rethrows any exception the service wrote into the reply before the
                        // string is read.
                        localParcel2.readException();
                        str = localParcel2.readString();
                        return str;
                    }
                    // The remote side did not handle the call; use the default implementation
                    str = ((MsaProxy) MsaStub.getDefaultImpl()).getMsaId();
                    return str;
                } finally {
                    // Both pooled parcels are returned on every exit, including a thrown
                    // RemoteException.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }
        }

        public static MsaIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MsaIdInterface)) {
                return new MsaStub.MsaProxy(binder);
            }
            return (MsaIdInterface) queryLocalInterface;
        }

        public static MsaIdInterface getDefaultImpl() {
            return MsaStub.MsaProxy.sDefaultImpl;
        }
    }
}
