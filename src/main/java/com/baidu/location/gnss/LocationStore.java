/*
 * Process-wide static holder for the latest location, its source string, a time value and a
 * LocationEngine reference, where each setter overwrites the single stored value and each getter
 * returns it without copying or validation.
 */
package com.baidu.location.gnss;

import android.location.Location;

import com.baidu.location.engine.LocationEngine;

    public class LocationStore {

        private static String source;
        private static long time;
        private static Location location;
        /**
         * Null until setEngineHolder is called, as are source and location until set, while time
         * starts at 0.
         */
        private static LocationEngine engineHolder;

        public static void setSource(String sourceStr) {
            source = sourceStr;
        }

        public static void setTime(long tim) {
            time = tim;
        }

        public static long getTime() {
            return time;
        }

        public static void setLocation(Location loc) {
            location = loc;
        }

        public static LocationEngine getEngineHolder() {
            return engineHolder;
        }

        public static Location getLocation() {
            return location;
        }

        public static String getSource() {
            return source;
        }

        public static void setEngineHolder(LocationEngine engine) {
            engineHolder = engine;
        }

    }
