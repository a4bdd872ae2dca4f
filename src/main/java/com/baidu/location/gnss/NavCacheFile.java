/*
 * Reads length-prefixed records in turn from a cache file made of a 12-byte header and 1024-byte
 * slots. The header holds three ints: the total record count, a one-based read index and the write
 * position. read validates them, returns the slot at the read index and writes the advanced index
 * back. A bad header makes createCacheFile rebuild an empty file with header 0, 0, 1 and reset the
 * static counters, which all callers share.
 */
package com.baidu.location.gnss;

import com.baidu.location.core.CacheDirectory;
import com.baidu.location.geometry.ClientInfo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

    public class NavCacheFile {
        private static int writeCount = 0;
        private static int readCount = 0;
        private static String fileName = "Temp_in.dat";
        private static StringBuffer buffer = null;
        private static boolean initialized = true;
        private static long lastChecked = 0L;
        private static long savedTime = 0L;
        private static double accumulatedDelay = 0.0;
        private static NavCacheFile instance;
        private static long loadedTime = 0L;
        private static double elapsedWeight = 0.0;
        private static int pendingCount = 0;
        private static int recordCount = 0;
        private static int lastIndex = 0;
        /**
         * The path is fixed when the class loads, from the value of CacheDirectory.directory at
         * that moment.
         */
        private static File file = new File(CacheDirectory.directory, fileName);

        public static String read() {
            if (file == null) {
                return null;
            }
            if (!file.exists()) {
                return null;
            }

            RandomAccessFile raf = null;
            try {
                // Opened read-write because the advanced read index is written back at offset 4
                // before returning.
                raf = new RandomAccessFile(file, "rw");
                raf.seek(0);

                int totalCount = raf.readInt();
                int readIndex = raf.readInt();
                int writePos = raf.readInt();

                if (!isValidHeader(totalCount, readIndex, writePos)) {
                    raf.close();
                    createCacheFile();
                    return null;
                }

                long offset = 12L;

                // Index 0 (a fresh file) or an index equal to the write position means there is no
                // unread record.
                if (readIndex == 0 || readIndex == writePos) {
                    raf.close();
                    return null;
                }

                // Slot n starts at 12 + (n - 1) * 1024, e.g. index 3 gives byte 2060; its first 4
                // bytes hold the data length.
                offset += ((readIndex - 1) * 1024);
                raf.seek(offset);

                int dataLength = raf.readInt();
                byte[] dataBytes = new byte[dataLength];
                raf.seek(offset + 4L);

                for (int i = 0; i < dataLength; i++) {
                    dataBytes[i] = raf.readByte();
                }

                // The bytes are decoded with the platform default charset.
                String result = new String(dataBytes);

                // While the total is below ClientInfo.maxCount the index just grows; once full it
                // wraps from maxCount back to 1, so slots are reused in a ring.
                if (totalCount < ClientInfo.maxCount) {
                    ++readIndex;
                } else if (readIndex == ClientInfo.maxCount) {
                    readIndex = 1;
                } else {
                    ++readIndex;
                }

                raf.seek(4L);
                raf.writeInt(readIndex);
                raf.close();

                return result;
            } catch (IOException ex) {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException ignored) {
                    }
                }
                return null;
            }
        }

        private static void resetState() {
            initialized = true;
            buffer = null;

            writeCount = 0;
            readCount = 0;
            savedTime = 0L;
            loadedTime = 0L;
            lastChecked = 0L;
            accumulatedDelay = 0.0D;
            elapsedWeight = 0.0D;
            pendingCount = 0;
            recordCount = 0;
            lastIndex = 0;
        }

        /**
         * Accepts a total in 0..maxCount, a read index in 0..total+1 and a write position in
         * 1..min(total+1, maxCount), so the fresh header 0, 0, 1 passes.
         */
        private static boolean isValidHeader(int total, int readIndex, int writePos) {
            if (total < 0 || total > ClientInfo.maxCount) {
                return false;
            }
            if (readIndex < 0 || readIndex > total + 1) {
                return false;
            }
            if (writePos < 1 || writePos > total + 1 || writePos > ClientInfo.maxCount) {
                return false;
            }
            return true;
        }

        /**
         * Returns false if creating the file or writing the header throws, otherwise whether the
         * file exists afterwards; static counters are reset only after the header is written.
         */
        private static boolean createCacheFile() {
            boolean success = false;
            if (file.exists()) {
                file.delete();
            }

            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            try {
                file.createNewFile();
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                raf.seek(0L);
                raf.writeInt(0);
                raf.writeInt(0);
                raf.writeInt(1);
                raf.close();

                resetState();
            } catch (IOException io) {
                return success;
            }

            success = file.exists();
            return success;
        }
    }
