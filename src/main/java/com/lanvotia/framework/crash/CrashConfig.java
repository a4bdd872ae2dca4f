/*
 * Holds crash-handling settings in two lazily created singletons: a CrashConfig reached through
 * getInstance and an Options object reached through getCrashHandler, which CrashHandler reads to
 * decide whether to open the report screen.
 */
package com.lanvotia.framework.crash;

import com.app.framework.StringDecryptor;

/**
 * Crash handling configuration.
 */
public class CrashConfig {

    public String[] excludedNames;
    public String tag = "";
    public String logFileName = StringDecryptor.decrypt("", "");
    public boolean debugMode = false;

    /**
     * The JVM creates the instance only when this holder class is first loaded, which happens on
     * the first getCrashHandler call.
     */
    private static class OptionsHolder {
        private static Options instance = new Options();
    }

    private static class ConfigHolder {
        private static CrashConfig instance = new CrashConfig();
    }

    public static Options getCrashHandler() {
        return OptionsHolder.instance;
    }

    public static CrashConfig getInstance() {
        return ConfigHolder.instance;
    }


    public static class Options {
        public boolean showCrashPage = true;
        public boolean saveToFile = true;
        /**
         * 10000 * 1000 is computed as an int, 10,000,000, then widened to long.
         */
        public long maxLogSize = 10000 * 1000;
    }

}
