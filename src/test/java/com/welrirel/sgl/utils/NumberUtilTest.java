/*
 * Checks NumberUtil's gold and money formatting against the shared DynamicConfigManager singleton.
 * The configure helper installs a config on that singleton, and the After hook clears it, so each
 * test starts with no config. Without that reset, a ratio or money type set in one test would
 * change the results of the next one.
 */
package com.welrirel.sgl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melsavo.adcom.testing.ShadowDebugLogger;
import com.welrirel.sgl.manager.DynamicConfigManager;
import com.welrirel.sgl.net.bean.DynamicConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Gold and money as the screens show them: two decimals never rounded up, gold to money by the configured ratio.
 * DynamicConfigManager's start reads its stored config and logs through DebugLogger (ShadowDebugLogger).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDebugLogger.class, instrumentedPackages = "com.hz.sdk.core.utils")
public class NumberUtilTest {

    /**
     * Builds only the appIn, moneyShow path with a money type and a cash-out ratio. Every other
     * config field stays at its default. The config lasts on the singleton until noConfig runs.
     */
    private static void configure(int moneyType, float cashOutRatio) {
        DynamicConfig.AppInDTO.MoneyShowDTO money = new DynamicConfig.AppInDTO.MoneyShowDTO();
        money.setMoneyType(moneyType);
        money.setCashOutRatio(cashOutRatio);
        DynamicConfig.AppInDTO appIn = new DynamicConfig.AppInDTO();
        appIn.setMoneyShow(money);
        DynamicConfig config = new DynamicConfig();
        config.setAppIn(appIn);
        DynamicConfigManager.instance.setDynamicConfig(config);
    }

    @After
    public void noConfig() {
        // Cleared after every test so the no-config assertions, such as the default ratio and
        // isRedMode being false at the start, really run without a config.
        DynamicConfigManager.instance.setDynamicConfig(null);
    }

    @Test
    public void goldKeepsTwoDecimalsAndNeverRoundsUp() {
        // 1.999 is cut to 1.99 rather than rounded to 2.00, "2" is padded to two decimals, and
        // text that does not parse gives 0.00 instead of throwing.
        assertEquals("1.99", NumberUtil.INSTANCE.formatGold("1.999"));
        assertEquals("2.00", NumberUtil.INSTANCE.formatGold("2"));
        assertEquals("0.00", NumberUtil.INSTANCE.formatGold("not a number"));
    }

    @Test
    public void goldBecomesMoneyAtTheDefaultRatioWithoutConfig() {
        // 0.01 per 10000: 12345 gold is 123.45
        assertEquals("123.45", NumberUtil.INSTANCE.formatZero(12345));
        configure(0, 0f); // a zero ratio falls back to the default too
        assertEquals("123.45", NumberUtil.INSTANCE.formatZero(12345));
    }

    @Test
    public void goldBecomesMoneyAtTheConfiguredRatio() {
        // Doubling the ratio from 0.01 to 0.02 halves the amount. 12345 gives 123.45 at 0.01 and
        // 61.725 at 0.02, which is consistent with 12345 / (ratio × 10000).
        configure(0, 0.02f);
        assertEquals("61.72", NumberUtil.INSTANCE.formatZero(12345)); // 61.725, cut
    }

    @Test
    public void redModeOnlyForMoneyTypeOne() {
        // Only type 1 turns red mode on. With no config it is off, and type 2 is off too, so any
        // nonzero type does not count.
        assertFalse(NumberUtil.INSTANCE.isRedMode());
        configure(1, 0.01f);
        assertTrue(NumberUtil.INSTANCE.isRedMode());
        configure(2, 0.01f);
        assertFalse(NumberUtil.INSTANCE.isRedMode());
    }
}
