/*
 * Converts a binder for the com.zui.deviceidservice.IDeviceidInterface descriptor into a
 * ZuiDeviceIdInterface, preferring the object that queryLocalInterface finds in this process and
 * otherwise wrapping the binder in ZuiProxy.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ZuiDeviceIdInterface extends IInterface {
    abstract class ZuiStub extends Binder implements ZuiDeviceIdInterface {
        public static ZuiDeviceIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (local != null && local instanceof ZuiDeviceIdInterface) {
                return (ZuiDeviceIdInterface) local;
            }
            return new ZuiProxy(binder);
        }

        public static class ZuiProxy implements ZuiDeviceIdInterface {
            /**
             * The binder this proxy stands for, handed back unchanged by asBinder.
             */
            public IBinder mRemote;

            public ZuiProxy(IBinder paramIBinder) {
                mRemote = paramIBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
