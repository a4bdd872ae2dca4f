/*
 * Wraps a binder for the OpenDeviceIdentifierService descriptor as an
 * OpenDeviceIdentifierInterface. A null binder yields null; a binder carrying a matching local
 * object in this process yields that object directly, so calls skip marshalling; any other binder
 * is held by OpenDeviceIdProxy, which only returns it from asBinder.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenDeviceIdentifierInterface extends IInterface {
    abstract class OpenDeviceIdStub extends Binder implements OpenDeviceIdentifierInterface {
        public static class OpenDeviceIdProxy implements OpenDeviceIdentifierInterface {
            public IBinder mRemote;

            public OpenDeviceIdProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }

        public static OpenDeviceIdentifierInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenDeviceIdentifierInterface)) {
                return new OpenDeviceIdProxy(binder);
            }
            return (OpenDeviceIdentifierInterface) queryLocalInterface;
        }
    }
}
