/*
 * Tests three xutil parts: ByteConverter's round trip of a decimal through BCD bytes for a given
 * format, ToastUtil reusing its toast with a new duration, and BluetoothHelper answering its
 * listener when asked to change the adapter state.
 */
package com.hz.lib.xutil;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.widget.Toast;

import com.hz.lib.xutil.convert.ByteConverter;
import com.hz.lib.xutil.system.bluetooth.BluetoothHelper;
import com.hz.lib.xutil.toast.ToastUtil;
import com.hz.sdk.core.AppContextHolder;
import com.melsavo.adcom.testing.Recording;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XutilPartsTest {

    @Test
    public void decimalIsRoundedIntoItsBcdDigits() {
        // With the format "00.00", 0.29 must come back from the bytes within 1e-9.
        byte[] bytes = ByteConverter.doubleToBytes(0.29, "00.00");
        assertEquals(0.29, ByteConverter.bytesToDouble(bytes, "00.00"), 1e-9);
    }

    @Test
    public void reusedToastTakesTheDurationAskedFor() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        ToastUtil.show("short");
        // The second show reuses the toast, which must take LENGTH_LONG rather than keep the short
        // duration.
        ToastUtil.show("long", Toast.LENGTH_LONG);
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void adapterThatIsOnIsReportedAsSuccess() throws Exception {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        BluetoothAdapter.getDefaultAdapter().enable();
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<>();
        BluetoothHelper.PairingListener listener = Recording.listener(BluetoothHelper.PairingListener.class, heard);
        // With the adapter already on, setAdapterEnabled(false) still ends in onSuccess. The
        // recording listener's queue is polled for up to five seconds, because the answer may come
        // from another thread.
        BluetoothHelper.getInstance().setListener(listener).setAdapterEnabled(false);
        assertEquals("onSuccess", heard.poll(5, TimeUnit.SECONDS));
    }
}
