// Stand-in for the Windmill ad SDK (com.windmill.sdk): the age-restriction setting.
package com.windmill.sdk;

public enum WindMillUserAgeStatus {
    WindAgeRestrictedStatusUnknown,
    WindAgeRestrictedStatusYES,
    WindAgeRestrictedStatusNO
}
