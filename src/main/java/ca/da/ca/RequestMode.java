package ca.da.ca;

/**
 * How many device ids a request may carry: L0 adds the hardware ids (mac_address, uuid,
 * aliyun_uuid, openudid), L1 leaves them out.
 */
public enum RequestMode {
    L0,
    L1
}
