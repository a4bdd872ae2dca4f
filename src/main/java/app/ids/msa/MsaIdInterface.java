/*
 * Turns an IBinder into this interface in the usual Binder pattern: an object in this process
 * registered under the descriptor is returned directly, anything else is wrapped in a proxy that
 * only keeps the binder for asBinder.
 */
package app.ids.msa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface MsaIdInterface extends IInterface {
    abstract class MsaIdStub extends Binder implements MsaIdInterface {
        public static MsaIdInterface asInterface(IBinder binder) {
            // A null binder gives null rather than a proxy.
            if (binder == null) {
                return null;
            }
            final IInterface iInterface = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
            if (iInterface != null && iInterface instanceof MsaIdInterface) {
                return (MsaIdInterface) iInterface;
            }
            return new MsaIdProxy(binder);
        }

        public static class MsaIdProxy implements MsaIdInterface {
            public IBinder remote;

            public MsaIdProxy(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
