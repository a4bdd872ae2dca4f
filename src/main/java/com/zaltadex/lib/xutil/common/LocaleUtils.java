/*
 * Reads and changes the app's language settings from two separate sources. The Configuration of
 * the Resources returned by ResourceKeyResolver is rewritten by setLocale and read by
 * getCurrentLocale, isSimplifiedChinese and getLocaleTag. The JVM default Locale is read by
 * getLanguage, getCountry2 and the numbered language checks, which compare the default language
 * against seven code strings resolved once at class initialisation.
 */
package com.zaltadex.lib.xutil.common;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.RequiresApi;

import com.zaltadex.lib.xutil.app.ResourceKeyResolver;
import com.welrirel.sgl.StringResolver;

import java.util.Locale;

public final class LocaleUtils {
    /**
     * Configuration.setLocale needs API 17; the configuration is changed in place and pushed back
     * with null display metrics, which keeps the current metrics.
     */
    @RequiresApi(17)
    public static void setLocale(Locale locale) {
        Resources resources = ResourceKeyResolver.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, null);
    }

    @RequiresApi(17)
    public static void setSimplifiedChinese() {
        setLocale(Locale.SIMPLIFIED_CHINESE);
    }

    private LocaleUtils() {
        throw new UnsupportedOperationException(StringResolver.resolve("", ""));
    }

    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    public static boolean isSimplifiedChinese() {
        return Locale.SIMPLIFIED_CHINESE.equals(getCurrentLocale());
    }

    public static Locale getCurrentLocale() {
        Resources resources = ResourceKeyResolver.getResources();
        // Configuration.locale is the field setLocale updates, so a locale set above is what is
        // returned here.
        return resources.getConfiguration().locale;
    }

    public static String getLocaleTag() {
        Locale locale = getCurrentLocale();
        // Locale en_US gives en_US; a locale with no country, such as plain en, gives en_ with a
        // trailing underscore.
        return normalizeLanguage(locale) + "_" + normalizeCountry(locale);
    }

    private static String normalizeLanguage(Locale locale) {
        String language = locale.getLanguage();
        // Codes longer than two characters, such as a three-letter ISO 639 code, are passed
        // through StringUtils.substring with 0 and 2, and nullToEmpty guards the null case.
        if (language != null && language.length() > 2) {
            language = StringUtils.substring(language, 0, 2);
        }

        return StringUtils.nullToEmpty(language);
    }

    private static String normalizeCountry(Locale locale) {
        String country = locale.getCountry();
        if (country != null && country.length() > 2) {
            country = StringUtils.substring(country, 0, 2);
        }

        return StringUtils.nullToEmpty(country);
    }

    public static String getCountry2() {
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static boolean isFirstLanguage() {
        String language = getLanguage();
        return firstLanguageCode.equals(language);
    }

    public static boolean isSecondLanguage() {
        String language = getLanguage();
        return secondLanguageCode.equals(language);
    }

    public static boolean isFifthLanguage() {
        String language = getLanguage();
        return fifthLanguageCode.equals(language);
    }

    public static boolean isSeventhLanguage() {
        String language = getLanguage();
        return seventhLanguageCode.equals(language);
    }

    public static boolean isCjkLanguage() {
        String language = getLanguage();
        // True when the default language equals any of the second through sixth codes, so
        // isFifthLanguage being true implies this is true.
        return secondLanguageCode.equals(language) || thirdLanguageCode.equals(language) || fourthLanguageCode.equals(language) || fifthLanguageCode.equals(language) || sixthLanguageCode.equals(language);
    }

    /**
     * These fields are set during class initialisation, before any static method here runs, so
     * declaring them last does not leave them null in the checks above.
     */
    private static final String firstLanguageCode = StringResolver.resolve("", "");
    private static final String secondLanguageCode = StringResolver.resolve("", "");
    private static final String thirdLanguageCode = StringResolver.resolve("", "");
    private static final String fourthLanguageCode = StringResolver.resolve("", "");
    private static final String fifthLanguageCode = StringResolver.resolve("", "");
    private static final String sixthLanguageCode = StringResolver.resolve("", "");
    private static final String seventhLanguageCode = StringResolver.resolve("", "");
}
