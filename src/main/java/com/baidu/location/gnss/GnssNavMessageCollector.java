/*
 * Gathers raw GNSS navigation messages per satellite into fixed subframe slots and turns filled
 * sets into text records. onNavigationMessage keys each message by a type prefix plus svid and
 * hands it to a SatelliteNavData. That object stores the message bytes as comma-separated text in
 * the slot given by the submessage id, or for BDS D2 by a field decoded from the bits. It restarts
 * its slots when the data is stale, already serialized, or from another type or svid.
 * collectCompleteMessages polls every satellite, serializes those with all slots filled, and
 * returns "key|time|slots" strings, dropping GPS and GLONASS types and any record whose first 100
 * characters match the last one sent for that key.
 */
package com.baidu.location.gnss;

import android.annotation.TargetApi;
import android.location.GnssNavigationMessage;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

    public class GnssNavMessageCollector {
        private HashMap<String, SatelliteNavData> satellites = new HashMap<String, SatelliteNavData>();
        /**
         * Holds the last record emitted for each satellite key. It is replaced whenever a new
         * record is emitted, so later records are compared against the most recent one.
         */
        private HashMap<String, String> lastSent = new HashMap<String, String>();
        /**
         * Calendar reference as {year, month, day, hour, minute, second}, which toGpsTime turns
         * into a seconds count and gpsTimeOf then offsets by whole weeks of 604800 s.
         */
        private final static double[] referenceDate = {1999, 8, 22, 0, 0, 0};    // GPS time reference

        // 获取 GnssNavMessageCollector 单例
        public static GnssNavMessageCollector getInstance() {
            return InstanceHolder.instance;
        }

        /**
         * Holder idiom: the JVM builds the instance when getInstance first touches InstanceHolder,
         * so the single collector is created lazily and once.
         */
        private static class InstanceHolder {
            private static GnssNavMessageCollector instance = new GnssNavMessageCollector();
        }

        @TargetApi(Build.VERSION_CODES.N)
        public void onNavigationMessage(GnssNavigationMessage nm, long time) {
            int svid = nm.getSvid();
            int type = nm.getType();
            String satId = "none";

            // Key prefix per message type; for example a BDS D1 message from svid 12 gives "CO12",
            // and the prefix keeps equal svids from different systems in separate entries.
            switch (type) {
                case GnssNavigationMessage.TYPE_GPS_L1CA:
                    satId = "G" + svid;
                    break;

                case GnssNavigationMessage.TYPE_GLO_L1CA:
                    satId = "R" + svid;
                    break;

                case GnssNavigationMessage.TYPE_BDS_D1:
                    satId = "CO" + svid;
                    break;

                case GnssNavigationMessage.TYPE_BDS_D2:
                    satId = "CT" + svid;
                    break;

                case GnssNavigationMessage.TYPE_GAL_I:
                    satId = "E" + svid;
                    break;
            }

            // Types outside the five handled ones keep the "none" key and are dropped before any
            // per-satellite object exists; otherwise the first message for a key creates its
            // SatelliteNavData and every message, that first one included, goes to addMessage.
            if (satId.contains("none") || satellites == null) {
                return;
            } else if (!satellites.containsKey(satId)){
                SatelliteNavData newSatellite = new SatelliteNavData(svid, type);
                satellites.put(satId, newSatellite);
            }

            satellites.get(satId).addMessage(nm, time);
        }

        /**
         * Each call serializes every satellite, and serialize marks complete ones as serialized so
         * their next addMessage starts a new slot set; this runs before the GPS/GLONASS type
         * check, so those satellites are restarted too although their records are never returned.
         */
        public ArrayList<String> collectCompleteMessages() {
            ArrayList<String> messages = new ArrayList<String>();
            for (Map.Entry<String, SatelliteNavData> entry : satellites.entrySet()) {
                String satId = entry.getKey();
                SatelliteNavData satData = entry.getValue();
                String serializedMsg = satData.serialize();
                if (serializedMsg == null || serializedMsg.length() == 0
                        || satData.type == GnssNavigationMessage.TYPE_GPS_L1CA
                        || satData.type == GnssNavigationMessage.TYPE_GLO_L1CA
                        ) {
                    continue;
                }
                // The first record for a key is always returned; later ones are returned only when
                // their first 100 characters, which begin with the time prefix, differ from the
                // stored record for that key.
                if (!lastSent.containsKey(satId)) {
                    lastSent.put(satId, serializedMsg);
                }else {
                    String secondLastPart = lastSent.get(satId);
                    String firstPart = serializedMsg.substring(0, 100);
                    String secondPart = secondLastPart.substring(0, 100);
                    if (firstPart.equals(secondPart)) {
                        continue;
                    }
                    lastSent.put(satId, serializedMsg);
                }
                // Output line is the key, '|', then the serialized record, giving
                // "key|seconds|slot0,slot1,...".
                StringBuilder builder = new StringBuilder();
                builder.append(satId);
                builder.append('|');
                builder.append(serializedMsg);
                messages.add(builder.toString());
            }
            return messages;
        }

        /**
         * Per-satellite assembly state: subframe slots holding "None" until filled, the slot
         * indices received in arrival order (BDS only), and time fields decoded from Galileo pages
         * that produce the time prefix of the serialized record.
         */
        private class SatelliteNavData {
            private int svid;
            private int type;
            private ArrayList<String> subframes;
            private long lastUpdateTime;
            private boolean complete;
            private boolean serialized;
            private int weekNumber;
            private GpsTime gpsTime;
            private double clockReferenceTime;
            private double secondaryTime;
            private double timeOfEphemeris;
            private int subframeIssue;
            private int extendedWeek;
            private ArrayList<Integer> receivedIndices;

            /**
             * reset runs while this.type is still the default 0, so a new object starts with no
             * slots; the first addMessage then sees the empty list and resets again, this time
             * sizing the slots for the type stored by the first reset.
             */
            public SatelliteNavData(int svid, int type) {
                reset(svid, type);
                this.weekNumber = 0;
                this.clockReferenceTime = 0;
                this.secondaryTime = 0;
                this.timeOfEphemeris = 0;
                this.subframeIssue = 0;
                this.extendedWeek = 0;
                this.gpsTime = new GpsTime();
            }

            /**
             * Reads the 14-bit field at bits 16..29 of a page-1 word and scales it by 60;
             * correctWeekRollover compares it with the clock reference time.
             */
            private void parseSecondaryTime(String subframe) {
                long sec = Long.parseLong(subframe.substring(16, 30), 2);
                this.secondaryTime = sec * 60.0;
            }
            /**
             * Same width and scaling as parseSecondaryTime, from bits 54..67 of a page-4 word;
             * this value becomes the seconds within the week of the serialized time.
             */
            private void parseEphemerisTime(String subframe) {
                long sec = Long.parseLong(subframe.substring(54, 68), 2);
                this.timeOfEphemeris = sec * 60;
            }

            // Complete once every subframe slot has been filled
            private void updateComplete() {
                // "None" is the fill value written by reset, so any slot still holding it keeps
                // the set incomplete, and an empty slot list (an unhandled type) never counts as
                // complete.
                boolean complete;
                if (this.subframes.size() == 0) {
                    complete = false;
                } else {
                    complete = true;
                    for (int i = 0; i < this.subframes.size(); i++) {
                        if (this.subframes.get(i).contains("None")) {
                            complete = false;
                            break;
                        }
                    }
                }

                if (complete) {
                    this.complete = true;
                } else {
                    this.complete = false;
                }
            }

            /**
             * Input is the 8-bits-per-byte string from messageToBits. Bits 0 and 120 pick the
             * layout: '1' then '0' takes bits 2..17 and 122..233 (needing at least 234 bits), '0'
             * then '1' takes bits 2..113 and 122..137, and any other pair leaves all fields
             * unchanged. Both layouts give a 128-bit word whose first 6 bits select the fields
             * read.
             */
            private void decodeSubframe(String data) {
                char tlmPreamble = data.charAt(0);
                char rawKind = data.charAt(120);
                String subframeData;
                if (tlmPreamble == '1' && rawKind == '0' && data.length() >= 234) {
                    subframeData = data.substring(2, 18) + data.substring(122, 234);
                } else if (tlmPreamble == '0' && rawKind == '1'){
                    subframeData = data.substring(2, 114) + data.substring(122, 138);
                } else {
                    return;
                }
                int page = Integer.parseInt(subframeData.substring(0, 6), 2);
                if (page == 0) {
                    parseClockFields(subframeData);
                } else if (page == 1) {
                    parseSecondaryTime(subframeData);
                } else if (page == 4) {
                    parseEphemerisTime(subframeData);
                }
            }

            /**
             * Page 0 carries a 12-bit week number at bits 96..107 and a 20-bit clock reference
             * time at bits 108..127, both stored unscaled.
             */
            private void parseClockFields(String subframe) {
                this.weekNumber = Integer.parseInt(subframe.substring(96, 108), 2);
                long clkSec = Long.parseLong(subframe.substring(108, 128), 2);
                this.clockReferenceTime = clkSec;
            }

            /**
             * Both times share the decoded week, so dt is just the difference of the two second
             * values; beyond half a week (302400 s) the week moves one step, e.g. clock reference
             * 600000 and secondary 1000 give dt = -599000 and the week rises by one. The final
             * time uses the ephemeris time within that week, and extendedWeek is that week plus
             * 1024.
             */
            private void correctWeekRollover() {
                GpsTime ref = gpsTimeOf(this.weekNumber, this.clockReferenceTime);
                GpsTime sec = gpsTimeOf(this.weekNumber, this.secondaryTime);

                double dt = (sec.seconds - ref.seconds) + (sec.fraction - ref.fraction);
                double rolloverThreshold = 302400;
                if (dt > rolloverThreshold) {
                    this.weekNumber--;
                } else if (dt < -rolloverThreshold) {
                    this.weekNumber++;
                }

                this.gpsTime = gpsTimeOf(this.weekNumber, this.timeOfEphemeris);
                this.extendedWeek = this.weekNumber + 1024;
            }

            /**
             * Returns "" until complete, which collectCompleteMessages skips. Only Galileo
             * recomputes gpsTime; other types keep the zero time set in the constructor, so their
             * prefix is "0". Slots are joined with commas, and because each slot is itself
             * comma-separated bytes, slot boundaries are not marked in the output.
             */
            private String serialize() {
                StringBuilder serialized = new StringBuilder();
                if (!this.complete) {
                    return serialized.toString();
                }
                if (this.type == GnssNavigationMessage.TYPE_GAL_I) {
                    correctWeekRollover();
                }
                serialized.append(this.gpsTime.seconds);
                serialized.append('|');
                boolean firstWord = true;
                for (int i = 0; i < this.subframes.size(); i++) {
                    if (firstWord) {
                        firstWord = false;
                    } else {
                        serialized.append(',');
                    }
                    serialized.append(this.subframes.get(i));
                }
                this.serialized = true;
                return serialized.toString();
            }

            @TargetApi(Build.VERSION_CODES.N)
            private String messageToPackedBits(GnssNavigationMessage message) {
                StringBuilder rawBits = new StringBuilder();

                byte[] dataBytes = message.getData();
                for (int idx = 0; idx < dataBytes.length; idx++) {
                    byte b = dataBytes[idx];
                    byte value = b;
                    String bits = String.format("%8s", Integer.toBinaryString(value & 0xFF))
                            .replace(' ', '0');
                    if (idx % 4 == 0) {
                        bits = bits.substring(2, 8);
                    }
                    rawBits.append(bits);
                }

                return rawBits.toString();
            }

            /**
             * Takes the 4-bit field at packed bits 42..45, which addMessage uses as the one-based
             * slot number for BDS D2 messages.
             */
            private void parseSubframeIssue(String subframeData) {
                this.subframeIssue = Integer.parseInt(subframeData.substring(42, 46), 2);
            }

            /**
             * Slot count is 5 for GPS/GLONASS, 6 for Galileo, 3 for BDS D1, 10 for BDS D2 and 0
             * otherwise, chosen from the type stored before this call; the new type is assigned
             * only at the end. Existing lists are cleared and reused.
             */
            private void reset(int svid, int type) {
                int subframeCount;
                if (this.type == GnssNavigationMessage.TYPE_GPS_L1CA
                        || this.type == GnssNavigationMessage.TYPE_GLO_L1CA) {
                    subframeCount = 5;
                } else if (this.type == GnssNavigationMessage.TYPE_GAL_I) {
                    subframeCount = 6;
                } else if (this.type == GnssNavigationMessage.TYPE_BDS_D1) {
                    subframeCount = 3;
                } else if (this.type == GnssNavigationMessage.TYPE_BDS_D2) {
                    subframeCount = 10;
                } else {
                    subframeCount = 0;
                }
                if (this.subframes == null) {
                    this.subframes = new ArrayList<String>();
                } else {
                    this.subframes.clear();
                }
                if (this.receivedIndices == null) {
                    this.receivedIndices = new ArrayList<Integer>();
                } else {
                    this.receivedIndices.clear();
                }
                for (int i = 0; i < subframeCount; ++i) {
                    this.subframes.add("None");
                }
                this.svid = svid;
                this.type = type;
                this.serialized = false;
                this.complete = false;
                this.lastUpdateTime = 0;
            }

            /**
             * True only when the received indices are exactly 0, 1, 2, ... in arrival order, and
             * an empty list passes; e.g. [0,1,2] passes while [0,2] fails at position 1.
             */
            private boolean hasFullSequence() {
                if (this.receivedIndices == null) {
                    return false;
                }
                for (int check = 0; check < receivedIndices.size(); ++check) {
                    int idx = receivedIndices.get(check);
                    if (idx != check) {
                        return false;
                    }
                }
                return true;
            }

            @TargetApi(Build.VERSION_CODES.N)
            private String messageToBits(GnssNavigationMessage message) {
                StringBuilder rawBits = new StringBuilder();

                byte[] dataBytes = message.getData();
                for (int idx = 0; idx < dataBytes.length; idx++) {
                    byte b = dataBytes[idx];
                    byte value = b;
                    // Masking with 0xFF turns negative bytes into 0..255, and padding to width 8
                    // with spaces replaced by zeros fixes the length, e.g. -1 gives "11111111" and
                    // 5 gives "00000101".
                    String bits = String.format("%8s", Integer.toBinaryString(value & 0xFF))
                            .replace(' ', '0');
                    rawBits.append(bits);
                }

                return rawBits.toString();
            }

            /**
             * Starts from the reference date's seconds, adds weekAdjustment * 604800 plus the
             * whole part of subseconds and keeps the fractional part separately; values beyond
             * ±1e9 count as 0. E.g. week 2 and 100.5 give base + 1209700 with fraction 0.5.
             */
            private GpsTime gpsTimeOf(int weekAdjustment, double subseconds) {
                GpsTime baseTime = toGpsTime(referenceDate);
                if (subseconds < -1000000000. || 1000000000. < subseconds) {
                    subseconds = 0.0;
                }
                int totalSeconds = (int) subseconds +
                        (weekAdjustment * 604800);
                double fraction = subseconds - (int) subseconds;
                baseTime.seconds += totalSeconds;
                baseTime.fraction = fraction;
                return baseTime;
            }

            /**
             * Counts seconds since the start of 1970, with no leap seconds, using a non-leap
             * day-of-year table, (year - 1969) / 4 for leap days in earlier years, and one more
             * day after February when the year is divisible by 4. Out-of-range years or months
             * return zero. E.g. March 1 of a leap year gives days = 60 + 1 - 2 = 59, plus 1 = 60
             * full days before it.
             */
            private GpsTime toGpsTime(double[] dateTime) {
                int[] monthStartDays = {1, 32, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
                GpsTime calendarTime = new GpsTime();

                int year = (int) dateTime[0];
                int month = (int) dateTime[1];
                int day = (int) dateTime[2];

                if (year < 1970 || 2099 < year || month < 1 || 12 < month) {
                    return calendarTime;
                }

                int leapYears = (year - 1969) / 4;
                int days = monthStartDays[month - 1] + day - 2;
                int seconds = ((year - 1970) * 365 + leapYears + days +
                        (year % 4 == 0 && month >= 3 ? 1 : 0)) * 86400 +
                        (int) dateTime[3] * 3600 + (int) dateTime[4] * 60 +
                        (int) Math.floor(dateTime[5]);

                calendarTime.seconds = seconds;
                calendarTime.fraction = dateTime[5] - (int) Math.floor(dateTime[5]);

                return calendarTime;
            }

            @TargetApi(Build.VERSION_CODES.N)
            private void addMessage(GnssNavigationMessage m, long time) {
                int type = m.getType();
                int svId = m.getSvid();
                int messageId = m.getSubmessageId();
                byte[] rawData = m.getData();
                // Starts a new slot set when more than 1200 units of the caller's time have passed
                // since the last stored message, the set was already serialized, there are no
                // slots yet, or the type or svid differ.
                if (time - this.lastUpdateTime > 20 * 60
                        || this.serialized
                        || this.subframes.size() == 0
                        || type != this.type
                        || svId != this.svid) {
                    reset(svId, type);
                }
                // For BDS the order check looks at indices from earlier messages, so an
                // out-of-order message is still stored and the set restarts on the message after
                // it.
                if ((type == GnssNavigationMessage.TYPE_BDS_D2
                        || type == GnssNavigationMessage.TYPE_BDS_D1)
                        && !hasFullSequence()) {
                    reset(svId, type);
                }
                if (this.subframes.size() == 0) {
                    return;
                }

                // Galileo submessage ids are used directly as slot indices; other types count from
                // 1, so 1 is subtracted.
                int zeroBased = this.type == GnssNavigationMessage.TYPE_GAL_I ? 0 : 1;
                int subframe;
                // Only BDS D2 submessage 1 is kept, and its slot comes from the bits rather than
                // the submessage id.
                if (this.type == GnssNavigationMessage.TYPE_BDS_D2) {
                    if (messageId != 1) {
                        return;
                    }
                    String bits = messageToPackedBits(m);
                    parseSubframeIssue(bits);
                    subframe = this.subframeIssue;
                } else {
                    subframe = messageId;
                }
                int index = subframe - zeroBased;

                // Indices past the slot count are dropped, leaving slots and completion unchanged.
                if (index >= this.subframes.size()) {
                    return;
                }
                // Slot text is the signed decimal bytes joined by commas, e.g. {5, -1} gives
                // "5,-1".
                StringBuilder s = new StringBuilder();
                boolean firstByte = true;
                for (int i = 0; i < rawData.length; i++) {
                    if (firstByte) {
                        firstByte = false;
                    } else {
                        s.append(',');
                    }
                    s.append(rawData[i]);
                }
                String byteString = s.toString();

                this.subframes.set(index, byteString);

                if(type == GnssNavigationMessage.TYPE_BDS_D1 ||
                        type == GnssNavigationMessage.TYPE_BDS_D2){
                    this.receivedIndices.add(index);
                }

                // Galileo data is also decoded so that serialize can compute the time prefix from
                // the page fields.
                if (this.type == GnssNavigationMessage.TYPE_GAL_I) {
                    decodeSubframe(messageToBits(m));
                }
                updateComplete();
                // Set only when a slot was stored, so messages dropped earlier do not extend the
                // time-gap window.
                this.lastUpdateTime = time;
            }
        }

        /**
         * Holds whole seconds and the leftover fractional part apart; serialize outputs only the
         * whole seconds.
         */
        private class GpsTime {
            int seconds = 0;
            double fraction = 0;
        }
    }
