/*
 * Id source contract: check support for a Context, then fetch the id and tracking-limited flag.
 */
package device.identifier.oaid;

import android.content.Context;

public interface IdProvider {
    boolean isSupported(Context context);

    IdResult getIdInfo(Context context);

    class IdResult {
        public String oaid;
        public boolean trackingLimited;
    }
}
