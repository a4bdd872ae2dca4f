/*
 * Binder glue for a device id interface whose Proxy only wraps the remote binder and declares no
 * calls of its own. asInterface prefers a same-process implementation found under the descriptor
 * and otherwise wraps the binder.
 */
package device.identifier.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Device id AIDL
 */
public interface IDeviceidInterface extends IInterface {

    abstract class Stub extends Binder implements IDeviceidInterface {

        /**
         * Convert a IBinder object into a com.zui.deviceidservice.IDeviceidInterface
         */
        public static IDeviceidInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface iInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (iInterface != null && iInterface instanceof IDeviceidInterface) {
                return (IDeviceidInterface) iInterface;
            }
            // A binder from another process, or one with no local match, gets a Proxy that hands
            // the same binder back from asBinder.
            return new Proxy(iBinder);
        }

        public static class Proxy implements IDeviceidInterface {

            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }
        }
    }
}
