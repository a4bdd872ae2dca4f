/*
 * Tests four location parts. ChinaBoundary tells points inside from points outside, and Address
 * joins its parts into fullAddress. GnssNavMessageCollector assembles subframes per satellite into
 * pipe-separated records, and NavCacheFile reads records from a cache file with a three-int
 * header. The collector is reached through getInstance, and each collector test uses its own svid
 * (7, 8 or 5).
 */
package com.baidu.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.GnssNavigationMessage;

import com.baidu.location.core.CacheDirectory;
import com.baidu.location.geometry.ChinaBoundary;
import com.baidu.location.gnss.GnssNavMessageCollector;
import com.baidu.location.gnss.NavCacheFile;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationPartsTest {

    @Test
    public void chinaBoundaryTellsInsideFromOutside() {
        ChinaBoundary boundary = ChinaBoundary.getInstance();
        // contains takes longitude first: Beijing is 116.40 east, 39.90 north.
        assertTrue("Beijing", boundary.contains(116.40, 39.90));
        assertTrue("Chengdu", boundary.contains(104.07, 30.67));
        assertFalse("Tokyo", boundary.contains(139.69, 35.69));
        assertFalse("Paris", boundary.contains(2.35, 48.86));
    }

    @Test
    public void addressJoinsItsPartsAndSkipsRepeats() {
        // The city is left out of fullAddress, and the county, equal to the district, is not
        // repeated, giving 广东省南山区科技园路1栋; city is still kept in its own field.
        Address address = new Address.Builder().setProvince("广东省").setCity("深圳市")
                .setDistrict("南山区").setCounty("南山区").setStreet("科技园路").setBuilding("1栋").build();
        assertEquals("广东省南山区科技园路1栋", address.fullAddress);
        assertEquals("深圳市", address.city);

        Address street = new Address.Builder().setCounty("C").setStreet("C").setDetail("D").build();
        assertEquals("a county without a district and a street equal to it are left out", "D", street.fullAddress);
    }

    @Test
    public void gnssCollectorGivesEachCompleteSatelliteOnce() {
        GnssNavMessageCollector collector = GnssNavMessageCollector.getInstance();
        for (int id = 1; id <= 3; id++) {
            // Subframe ids 1 to 3 of one BDS D1 satellite, each payload filled with its id, at
            // times 1001 to 1003.
            collector.onNavigationMessage(message(GnssNavigationMessage.TYPE_BDS_D1, 7, id, (byte) id), 1000 + id);
            if (id < 3) {
                assertTrue("incomplete until every subframe is in", collector.collectCompleteMessages().isEmpty());
            }
        }
        List<String> records = collector.collectCompleteMessages();
        assertEquals(1, records.size());
        String[] parts = records.get(0).split("\\|");
        // The first field ends with the svid 7; the third joins the payload bytes with commas in
        // subframe order, so it starts with subframe 1's ones and ends with subframe 3's threes.
        assertEquals("CO7", parts[0]);
        assertTrue(parts[2].startsWith("1,1,1"));
        assertTrue(parts[2].endsWith("3,3,3"));
        assertTrue("the same record is not given again", collector.collectCompleteMessages().isEmpty());
    }

    @Test
    public void gnssCollectorComparesWithTheLastRecordItGave() {
        GnssNavMessageCollector collector = GnssNavMessageCollector.getInstance();
        // Three full rounds with fills 1, 2 and 2: the first is new and the second differs from
        // it, but the third equals the second, so the counts are 1, 1 and 0.
        int[] expected = {1, 1, 0};
        byte[] fills = {1, 2, 2};
        for (int i = 0; i < fills.length; i++) {
            for (int id = 1; id <= 3; id++) {
                collector.onNavigationMessage(message(GnssNavigationMessage.TYPE_BDS_D1, 8, id, fills[i]), 1000 + id);
            }
            assertEquals("record " + i, expected[i], collector.collectCompleteMessages().size());
        }
    }

    @Test
    public void galileoPageOfTwentyNineBytesStartingWithAnOddHalfIsKept() {
        GnssNavMessageCollector collector = GnssNavMessageCollector.getInstance();
        // Six Galileo I/NAV pages, ids 0 to 5, each with 29 bytes whose first byte has only its
        // high bit set; they make one record starting "E5|".
        for (int page = 0; page < 6; page++) {
            GnssNavigationMessage message = message(GnssNavigationMessage.TYPE_GAL_I, 5, page, (byte) 0);
            byte[] data = new byte[29];
            data[0] = (byte) 0x80;
            message.setData(data);
            collector.onNavigationMessage(message, 2000 + page);
        }
        List<String> records = collector.collectCompleteMessages();
        assertEquals(1, records.size());
        assertTrue(records.get(0).startsWith("E5|"));
    }

    @Test
    public void navCacheReadsItsRecordsInTurn() throws Exception {
        // Writes a header of the three ints 2, 1 and 3, then two records placed by writeRecord.
        File file = new File(CacheDirectory.directory, "Temp_in.dat");
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.writeInt(2);
            raf.writeInt(1);
            raf.writeInt(3);
            writeRecord(raf, 1, "first");
            writeRecord(raf, 2, "second");
        }
        assertEquals("first", NavCacheFile.read());
        assertEquals("second", NavCacheFile.read());
        assertNull("read index caught up with the write position", NavCacheFile.read());

        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Only the first header int is overwritten with -1; the read returns null and leaves
            // the header as 0, 0, 1.
            raf.writeInt(-1);
        }
        assertNull(NavCacheFile.read());
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            assertEquals("a bad header makes an empty file", Arrays.asList(0, 0, 1),
                    Arrays.asList(raf.readInt(), raf.readInt(), raf.readInt()));
        }
    }

    private static void writeRecord(RandomAccessFile raf, int index, String text) throws Exception {
        // Slots are 1024 bytes from byte 12 on: record 1 at 12, record 2 at 12 + 1024 = 1036; each
        // slot holds a length int and then the text bytes.
        raf.seek(12L + (index - 1) * 1024L);
        raf.writeInt(text.length());
        raf.write(text.getBytes());
    }

    private static GnssNavigationMessage message(int type, int svid, int submessageId, byte fill) {
        GnssNavigationMessage message = new GnssNavigationMessage();
        message.setType(type);
        message.setSvid(svid);
        message.setSubmessageId(submessageId);
        // Every byte of the 40-byte payload is fill, so the joined record shows which call each
        // subframe came from.
        byte[] data = new byte[40];
        Arrays.fill(data, fill);
        message.setData(data);
        return message;
    }
}
