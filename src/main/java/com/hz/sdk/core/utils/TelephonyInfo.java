/*
 * Reads SIM and device identifiers from the platform telephony service and returns them as
 * strings. It returns an empty string, or an empty list, when a permission is missing, the
 * platform level blocks the call, or the lookup fails. Most methods get the service through
 * getTelephonyManager. IMEI and MEID lookups both go through getImeiOrMeid, which picks a strategy
 * by platform level and uses minNonEmpty to choose between two candidates. getFirstImsi and
 * getSecondImsi index into getImsiList, which merges the default subscriber id with per-slot ids
 * fetched reflectively by collectImsis. No state is kept between calls, and the class cannot be
 * instantiated.
 */
package com.hz.sdk.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.welrirel.sgl.StringResolver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TelephonyInfo {
    private TelephonyInfo() {
        // Throwing here, not just keeping the constructor private, makes reflective instantiation
        // fail too.
        throw new UnsupportedOperationException(StringResolver.resolve("", ""));
    }

    // Reads a system property through reflection, returning "" on any failure.
    private static String getSystemProperty(String key) {
        try {
            Class c = Class.forName(StringResolver.resolve("", ""));
            Method method = c.getMethod(StringResolver.resolve("", ""), String.class, String.class);
            // The Class object is passed as receiver, which works only for a static target method;
            // a lookup, access, invocation or String-cast failure all land in the catch below.
            return (String) method.invoke(c, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getFirstImsi(Context context) {
        // getImsiList repeats its own permission check, so this guard only decides whether the
        // list is fetched at all.
        if (!PermissionUtils.hasPermission(context)) {
            return "";
        }
        List<String> imsis = getImsiList(context);
        if (imsis == null || imsis.size() <= 0) {
            return "";
        }
        // Index 0 holds the default subscriber id when the platform reports one, otherwise the
        // first per-slot id.
        return imsis.get(0);
    }

    public static String getMeid(Context context) {
        return getImeiOrMeid(context, false);
    }

    @SuppressLint("HardwareIds")
    public static String getSerial() {
        // From platform level 26, Build.getSerial can throw SecurityException; it is logged and
        // control falls through to the final return of "".
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                return Build.getSerial();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            try {
                return Build.getSerial();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            // Below level 26 the static Build.SERIAL field is read with no permission check.
            return Build.SERIAL;
        }
        return "";
    }

    public static String getImei(Context context) {
        return getImeiOrMeid(context, true);
    }

    public static String getSecondImsi(Context context) {
        if (!PermissionUtils.hasPermission(context)) {
            return "";
        }
        List<String> imsis = getImsiList(context);
        // Needs at least two distinct entries; collectImsis drops duplicates, so two slots
        // reporting the same id give "".
        if (imsis == null || imsis.size() <= 1) {
            return "";
        }
        return imsis.get(1);
    }

    public static boolean isSimReady(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        // Any SIM state other than READY, such as absent, locked or unknown, yields false.
        return TelephonyManager.SIM_STATE_READY == telephonyManager.getSimState();
    }

    // Maps the SIM operator code to a carrier group (1, 2 or 3), 0 if unknown.
    public static int getCarrierType(Context context) {
        String operator = getTelephonyManager(context).getSimOperator();
        if (operator == null) {
            return 0;
        }
        // The switch narrows by hashCode and equals then confirms the exact string, so a different
        // operator with a colliding hash hits break and returns 0. Several codes share a group
        // value.
        switch (operator.hashCode()) {
            case 49679470:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 1;
                }
                break;
            case 49679471:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 2;
                }
                break;
            case 49679472:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 1;
                }
                break;
            case 49679473:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 3;
                }
                break;
            case 49679475:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 3;
                }
                break;
            case 49679476:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 2;
                }
                break;
            case 49679477:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 1;
                }
                break;
            case 49679532:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 1;
                }
                break;
            case 49679502:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 3;
                }
                break;
            case 49679479:
                if (operator.equals(StringResolver.resolve("", ""))) {
                    return 2;
                }
                break;
            default:
                break;
        }
        return 0;
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        // The service name is resolved at runtime and the result is cast straight to
        // TelephonyManager.
        return (TelephonyManager) context.getSystemService(StringResolver.resolve("", ""));
    }

    public static boolean hasTelephony(Context context) {
        // Any phone type other than PHONE_TYPE_NONE counts as having telephony.
        return getTelephonyManager(context).getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    @SuppressLint("HardwareIds")
    public static String getImsi(Context context) {
        // From level 23 the first call is a probe: a SecurityException returns "", otherwise the
        // id is read again below. Below 23 the call runs unguarded.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                getTelephonyManager(context).getSubscriberId();
            } catch (SecurityException e) {
                e.printStackTrace();
                return "";
            }
        }
        return getTelephonyManager(context).getSubscriberId();
    }

    public static String getIccid(Context context) {
        try {
            // The whole body sits inside a Throwable catch, so any error, not only a denied
            // permission, ends in "".
            if (ContextCompat.checkSelfPermission(context, StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            return getTelephonyManager(context).getSimSerialNumber();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return "";
    }

    // Collects the subscriber ids of all slots through the hidden per-slot getter.
    @SuppressLint("HardwareIds")
    public static List<String> getImsiList(Context context) {
        List<String> imsiList = new ArrayList<>();
        // Without the resolved permission an empty list is returned, not null.
        if (ContextCompat.checkSelfPermission(context, StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return imsiList;
        }
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(
                    StringResolver.resolve("", ""));
            // The default subscriber id is added first so it keeps index 0 in the result; the
            // getter is called twice.
            if (mTelephonyManager.getSubscriberId() != null) {
                imsiList.add(mTelephonyManager.getSubscriberId());
            }
            Class<?>[] parameters = new Class[]{int.class};

            try {
                // getDeclaredMethod only finds methods declared on the runtime class itself, and
                // setAccessible allows invoking one that is not public.
                Method getSubscriberId = mTelephonyManager.getClass().
                        getDeclaredMethod(StringResolver.resolve("", ""), parameters);
                getSubscriberId.setAccessible(true);
                return collectImsis(getSubscriberId, mTelephonyManager, imsiList);
            } catch (Exception e0) {
                // If the first name is missing or collecting with it throws, a second name is
                // tried. If that also fails, the outer catch returns the list holding only the
                // default id.
                Method getSubscriberId = mTelephonyManager.getClass().
                        getDeclaredMethod(
                                StringResolver.resolve("", ""),
                                parameters);
                getSubscriberId.setAccessible(true);
                return collectImsis(getSubscriberId, mTelephonyManager, imsiList);
            }
        } catch (Exception e) {
            return imsiList;
        }
    }

    private static List<String> collectImsis(Method getSubscriberId, TelephonyManager mTelephonyManager,
                                             List<String> imsiList) throws Exception {
        // Works on a copy, so a failed invoke midway leaves the caller's list intact for its
        // fallback.
        List<String> imsis = new ArrayList<>(imsiList);
        // Queries indices 1, 2 and 3; index 0 is not queried here.
        for (int i = 1; i < 4; i++) {
            String s = (String) getSubscriberId.invoke(mTelephonyManager, new Integer(i));
            // Empty results and ids already present are skipped; for example, a default id equal
            // to index 1's id appears once. Any invoke exception propagates to getImsiList.
            if (!TextUtils.isEmpty(s) && !imsis.contains(s)) {
                imsis.add(s);
            }
        }
        return imsis;
    }

    public static String getSimCountry(Context context) {
        if (ContextCompat.checkSelfPermission(context,
                StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // Returns the ISO country code only after the resolved permission check passes.
        return getTelephonyManager(context).getSimCountryIso();
    }

    public static int getPhoneType2(Context context) {
        // Returns the raw TelephonyManager PHONE_TYPE_ constant without mapping it.
        return getTelephonyManager(context).getPhoneType();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (ContextCompat.checkSelfPermission(context, StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // From level 29 it returns "" without querying the service.
        if (Build.VERSION.SDK_INT >= 29) {
            return "";
        } else {
            TelephonyManager mTelephonyManager = getTelephonyManager(context);
            // Tries the legacy device id first; from level 26 it then falls back to getImei, then
            // to getMeid.
            String id = mTelephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                id = mTelephonyManager.getImei();
                if (!TextUtils.isEmpty(id)) {
                    return id;
                }
                id = mTelephonyManager.getMeid();
                if (!TextUtils.isEmpty(id)) {
                    return id;
                }
            }
        }
        return "";
    }

    /**
     * Chooses a strategy by platform level, returning "" without permission or from level 29. The
     * flag selects IMEI when true and MEID when false.
     */
    @SuppressLint("HardwareIds")
    public static String getImeiOrMeid(Context context, boolean imei) {
        if (ContextCompat.checkSelfPermission(context,
                StringResolver.resolve("", "")) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return "";
        } else {
            String imeiOrMeid = "";
            TelephonyManager telephonyManager = getTelephonyManager(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (imei) {
                    // Reads slots 0 and 1 and keeps the lexicographically smaller non-empty value,
                    // so the result does not depend on which slot holds which id.
                    imeiOrMeid = minNonEmpty(telephonyManager.getImei(0), telephonyManager.getImei(1));
                } else {
                    imeiOrMeid = minNonEmpty(telephonyManager.getMeid(0), telephonyManager.getMeid(1));
                }
                return imeiOrMeid;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On levels 21 to 25 a system property is tried first; it may hold two values
                // joined by a separator. Two parts go through minNonEmpty, otherwise the first
                // part is used, which is the whole string when there is no separator.
                String imeiAndMeid = getSystemProperty(imei ? StringResolver.resolve("", "")
                        : StringResolver.resolve("", ""));
                if (!TextUtils.isEmpty(imeiAndMeid)) {
                    String[] a = imeiAndMeid.split(StringResolver.resolve("", ""));
                    if (a.length == 2) {
                        return minNonEmpty(a[0], a[1]);
                    } else {
                        return a[0];
                    }
                }
                // Falls back to getDeviceId plus a reflective per-type getter called with GSM for
                // IMEI or CDMA for MEID. Only the three caught reflection exceptions are
                // swallowed.
                imeiAndMeid = telephonyManager.getDeviceId();
                String s = "";
                try {
                    s = (String) telephonyManager.getClass().getMethod(
                            StringResolver.resolve("", ""), int.class).
                            invoke(telephonyManager, imei ? TelephonyManager.PHONE_TYPE_GSM : TelephonyManager.PHONE_TYPE_CDMA);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // Length filter: for IMEI, candidates under 15 characters are cleared; for MEID,
                // candidates of exactly 14 characters are cleared. minNonEmpty then picks from
                // what remains.
                if (imei) {
                    if (imeiAndMeid != null && imeiAndMeid.length() < 15) {
                        imeiAndMeid = "";
                    }

                    if (s != null && s.length() < 15) {
                        s = "";
                    }
                } else {
                    if (imeiAndMeid != null && imeiAndMeid.length() == 14) {
                        imeiAndMeid = "";
                    }

                    if (s != null && s.length() == 14) {
                        s = "";
                    }
                }
                return minNonEmpty(imeiAndMeid, s);
            } else {
                // Below level 21 only getDeviceId is read: it is returned for IMEI when at least
                // 15 characters long, for MEID when exactly 14, and "" otherwise.
                String imeiAndMeid = telephonyManager.getDeviceId();
                if (imei) {
                    if (imeiAndMeid != null && imeiAndMeid.length() >= 15) {
                        return imeiAndMeid;
                    }
                } else if (imeiAndMeid != null && imeiAndMeid.length() == 14) {
                    return imeiAndMeid;
                }
            }
        }
        return "";
    }

    public static String getSimOperatorName2(Context context) {
        // Returns whatever the platform reports, with no permission check or empty-string
        // fallback.
        return getTelephonyManager(context).getSimOperatorName();
    }

    // Returns the lexicographically smaller of two non-empty values, or whichever is non-empty.
    private static String minNonEmpty(String one, String two) {
        boolean emptyOne = TextUtils.isEmpty(one);
        boolean emptyTwo = TextUtils.isEmpty(two);
        if (emptyOne && emptyTwo) {
            return "";
        } else if (!emptyOne && !emptyTwo) {
            // compareTo orders by character code, so "123" beats "124"; equal values return the
            // first argument.
            if (one.compareTo(two) <= 0) {
                return one;
            }
            return two;
        } else if (!emptyOne) {
            return one;
        } else {
            return two;
        }
    }
}
