package com.baidu.mobads;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class AdCostReporterTest {

    @After
    public void tearDown() {
        WWWwWwWwwwWWWW.WwwwwwWW().response = null;
    }

    static List<String> conversions() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdEntranceStats.TAG)) {
            if (item.msg.startsWith("AdCostConversion")) {
                out.add(item.msg.contains("key_action") ? "key" : "activation");
            }
        }
        return out;
    }

    @Test
    public void timersStartOnceAndStop() {
        wwwWwWwWwwwwWw reporter = new wwwWwWwWwwwwWw();
        reporter.wwwWwwwW();
        Timer timer = reporter.wWWWWWWW;
        assertTrue(reporter.WWwwWwWW);
        reporter.wwwWwwwW();
        assertSame(timer, reporter.wWWWWWWW);
        reporter.wWwwWWwW -= 60000;
        reporter.WwWwwwwW();
        assertFalse(reporter.WWwwWwWW);
        assertEquals(60000, reporter.wWWWWwWw(), 1000);

        reporter.wWwwWWww();
        assertNotNull(reporter.wWWWWwWw);
        reporter.wWWWWwWw.cancel();
    }

    @Test
    public void costsAccumulateAndTheRulesDecideTheReport() {
        wwwWwWwWwwwwWw reporter = new wwwWwWwWwwwwWw();
        reporter.wwwWwwwW = 0d;
        reporter.WwwwwwWW = new HashSet<>();
        reporter.WWwwWwWW(false, 400, null);
        assertEquals(400, reporter.wWWWWWWW(), 1e-9);

        WwWWWwWwWwwWWW rules = new WwWWWwWwWwwWWW();
        rules.reportEnabled = 1;
        rules.dailyCostThreshold = 1;
        rules.keyAction = true;
        WWWwWwWwwwWWWW.WwwwwwWW().response = rules;
        reporter.WWwwWwWW(false, 400, null);
        assertEquals(0, conversions().size());
        reporter.WWwwWwWW(false, 300, null);
        assertEquals(1100, reporter.wWWWWWWW(), 1e-9);
        assertEquals("[key]", conversions().toString());

        rules.needWifi = true;
        reporter.WWwwWwWW(false, 0, null);
        assertEquals(1, conversions().size());

        rules.needWifi = false;
        rules.keyAction = false;
        reporter.WWwwWwWW(false, 0, null);
        rules.reportEnabled = 0;
        reporter.WWwwWwWW(false, 0, null);
        assertEquals("[key, activation]", conversions().toString());
    }
}
