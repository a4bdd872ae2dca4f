/*
 * Turns a bound service's binder into an identifier interface, then reads two values by sending
 * raw transactions on the proxy's remote binder. Code 1 answers a string id and code 2 an int
 * taken as a boolean, and both return together in a Pair. read expects the object that toInterface
 * produced, so toInterface runs first.
 */
package device.identifier.oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.util.Pair;

import app.deviceid.aidl.OpenDeviceIdentifierInterface;

public final class ServiceIdReader implements ServiceConnector.Reader {

    @Override
    public Object toInterface(IBinder service) {
        return OpenDeviceIdentifierInterface.OpenDeviceIdStub.asInterface(service);
    }

    @Override
    public Object read(Object openDeviceIdentifierService) throws Exception {
        OpenDeviceIdentifierInterface odis = (OpenDeviceIdentifierInterface) openDeviceIdentifierService;
        // A null interface yields null rather than a Pair.
        if (odis == null) {
            return null;
        }
        OpenDeviceIdentifierInterface.OpenDeviceIdStub.OpenDeviceIdProxy proxy = (OpenDeviceIdentifierInterface.OpenDeviceIdStub.OpenDeviceIdProxy) odis;
        String value;
        {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                // Flags 0 makes a blocking two-way call. readException rethrows any error the
                // service wrote, before the string is read.
                proxy.mRemote.transact(1, data, reply, 0);
                reply.readException();
                value = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        Boolean trackingEnabled;
        {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // Starts false, but an exception in the transaction propagates instead of returning
            // this default.
            boolean result = false;
            try {
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                proxy.mRemote.transact(2, data, reply, 0);
                reply.readException();
                // Any nonzero int counts as true, so 0 gives false and 1 or -1 gives true.
                result = 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
            trackingEnabled = result;
        }
        return new Pair<String, Boolean>(value, trackingEnabled);
    }
}
