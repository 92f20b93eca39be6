/*
 * Robolectric tests of AdCostReporter's timers and cost reporting. Reports are observed only
 * through the log: conversions scans the captured entries under AdEntranceStats.TAG and labels
 * each AdCostConversion line as key or activation. tearDown clears the shared rules so that one
 * test's rules do not leak into the next.
 */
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
        AdCostRulesHolder.getInstance().response = null;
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
        AdCostReporter reporter = new AdCostReporter();
        reporter.startRunning();
        Timer timer = reporter.runningTimer;
        assertTrue(reporter.running);
        // A second start must keep the existing timer rather than create another.
        reporter.startRunning();
        assertSame(timer, reporter.runningTimer);
        // Moving the start time back 60 s simulates a minute of running; the elapsed time is
        // checked to within 1 s.
        reporter.runningStartTime -= 60000;
        reporter.stopRunning();
        assertFalse(reporter.running);
        assertEquals(60000, reporter.getRunningTime(), 1000);

        reporter.startLeisureTimer();
        assertNotNull(reporter.leisureTimer);
        reporter.leisureTimer.cancel();
    }

    @Test
    public void costsAccumulateAndTheRulesDecideTheReport() {
        AdCostReporter reporter = new AdCostReporter();
        // Starting from zero cost and no reported types keeps earlier state out of the sums.
        reporter.totalCost = 0d;
        reporter.reportedTypes = new HashSet<>();
        reporter.addCost(false, 400, null);
        assertEquals(400, reporter.getTotalCost(), 1e-9);

        AdCostRules rules = new AdCostRules();
        rules.reportEnabled = 1;
        rules.dailyCostThreshold = 1;
        rules.keyAction = true;
        AdCostRulesHolder.getInstance().response = rules;
        reporter.addCost(false, 400, null);
        // At a total of 800 no report is expected; after 300 more, at 1100, exactly one key report
        // is expected.
        assertEquals(0, conversions().size());
        reporter.addCost(false, 300, null);
        assertEquals(1100, reporter.getTotalCost(), 1e-9);
        assertEquals("[key]", conversions().toString());

        rules.needWifi = true;
        // With needWifi set, a further add must not produce another report.
        reporter.addCost(false, 0, null);
        assertEquals(1, conversions().size());

        rules.needWifi = false;
        rules.keyAction = false;
        // With keyAction off, an activation report is expected; once reportEnabled is 0, the next
        // add must report nothing.
        reporter.addCost(false, 0, null);
        rules.reportEnabled = 0;
        reporter.addCost(false, 0, null);
        assertEquals("[key, activation]", conversions().toString());
    }
}
