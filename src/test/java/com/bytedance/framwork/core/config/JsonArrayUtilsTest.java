/*
 * parsePatterns compiles each string of the named JSON array and leaves out one that fails, here
 * the unclosed "(", so "a+" and "b" remain in their order.
 */
package com.bytedance.framwork.core.config;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonArrayUtilsTest {

    @Test
    public void invalidPatternIsLeftOutAndTheOthersKept() throws Exception {
        JSONObject config = new JSONObject("{\"patterns\": [\"a+\", \"(\", \"b\"]}");
        List<Pattern> patterns = JsonArrayUtils.parsePatterns(config, "patterns");
        assertEquals(2, patterns.size());
        assertEquals("b", patterns.get(1).pattern());
    }
}
