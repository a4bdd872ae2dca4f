package com.hz.sdk.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Build;

import com.hz.sdk.core.CoreSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    @Before
    public void setUp() {
        CoreSdk.init(RuntimeEnvironment.getApplication());
    }

    private static String sign(HashMap<String, Object> params) throws Exception {
        Method m = RequestSigner.class.getDeclaredMethod("computeSignHex", HashMap.class);
        m.setAccessible(true);
        return (String) m.invoke(null, params);
    }

    @Test
    public void sameParamsGiveSameSignatureAndAnyChangeAnother() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("model", Build.MODEL);
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("ts", "1700000000000");
        String first = sign(params);
        assertFalse(first.isEmpty());
        assertEquals(first, sign(new HashMap<>(params)));
        params.put("ts", "1700000000001");
        assertNotEquals(first, sign(params));
    }

    @Test
    public void buildSignedParamsAlwaysGivesAMap() {
        // Reading the device fields fails under the decoder stand-in (DebugLogger cannot
        // initialise, see notes/core.md); the signer catches any failure and still gives a map.
        Map<String, Object> data = new HashMap<>();
        data.put("k", "v");
        assertNotNull(RequestSigner.buildSignedParams(data));
        assertNotNull(RequestSigner.buildDefaultSignedParams());
    }

    @Test
    public void aesCryptoGivesNullInsteadOfThrowingWhenItsCipherCannotBeSetUp() {
        // The cipher name and charset are hidden strings, empty under the decoder stand-in, so
        // Cipher.getInstance fails here: both directions end in their catch and give null.
        assertNull(AesCrypto.encrypt("text", "key"));
        assertNull(AesCrypto.decrypt("dGV4dA==", "key"));
    }
}
