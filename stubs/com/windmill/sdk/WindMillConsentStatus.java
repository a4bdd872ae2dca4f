// Stand-in for the Windmill ad SDK (com.windmill.sdk): the GDPR consent setting.
package com.windmill.sdk;

public enum WindMillConsentStatus {
    UNKNOWN,
    ACCEPT,
    DENIED
}
