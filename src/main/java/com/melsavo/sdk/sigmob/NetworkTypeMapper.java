/*
 * Turns an ad network name into a NetworkType value in two steps. The first switch picks an index
 * from 0 to 9 by hash code and an exact string match, and the second switch maps that index to an
 * enum constant. Several indexes share one constant, and any name that matches nothing gives
 * UNKNOWN.
 */
package com.melsavo.sdk.sigmob;

import com.melsavo.adcom.type.NetworkType;
import com.welrirel.sgl.StringResolver;

public class NetworkTypeMapper {
    /**
     * A null name throws NullPointerException at hashCode. A name whose hash has no case, or whose
     * hash matches but whose text differs, leaves index at -1 and yields UNKNOWN.
     */
    public static NetworkType fromNetworkName(String n) {
        // The name is matched by hash first, then compared with the resolved name
        int index;
        switch (n.hashCode()) {
            case -995541405:
                // A hash match alone is not enough, since distinct strings can share a hash code;
                // a failed equals sets -1 instead of trying another case.
                index = n.equals(StringResolver.resolve("", "")) ? 2 : -1;
                break;
            case -902468465:
                index = n.equals(StringResolver.resolve("", "")) ? 8 : -1;
                break;
            case -880971224:
                index = n.equals(StringResolver.resolve("", "")) ? 9 : -1;
                break;
            case 3432:
                index = n.equals(StringResolver.resolve("", "")) ? 6 : -1;
                break;
            case 98810:
                index = n.equals(StringResolver.resolve("", "")) ? 3 : -1;
                break;
            case 102199:
                index = n.equals(StringResolver.resolve("", "")) ? 1 : -1;
                break;
            case 93498907:
                index = n.equals(StringResolver.resolve("", "")) ? 5 : -1;
                break;
            case 293190201:
                index = n.equals(StringResolver.resolve("", "")) ? 4 : -1;
                break;
            case 1126045977:
                index = n.equals(StringResolver.resolve("", "")) ? 0 : -1;
                break;
            case 1138387213:
                index = n.equals(StringResolver.resolve("", "")) ? 7 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return NetworkType.NETWORK_TYPE_0;
            case 1:
                return NetworkType.NETWORK_TYPE_1;
            // Three distinct names (indexes 2, 3 and 4) collapse into NETWORK_TYPE_2, and indexes
            // 6 and 7 below likewise both give NETWORK_TYPE_6.
            case 2:
            case 3:
            case 4:
                return NetworkType.NETWORK_TYPE_2;
            case 5:
                return NetworkType.NETWORK_TYPE_5;
            case 6:
            case 7:
                return NetworkType.NETWORK_TYPE_6;
            case 8:
                return NetworkType.NETWORK_TYPE_8;
            case 9:
                return NetworkType.NETWORK_TYPE_9;
            default:
                return NetworkType.UNKNOWN;
        }
    }
}
