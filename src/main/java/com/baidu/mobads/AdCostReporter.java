/*
 * Decides when to send the ad-cost conversion report. Each addCost call adds to a persisted total
 * cost, then walks the server rules from AdCostRulesHolder as a fixed chain of gates. The gates
 * cover install age, total cost, report count, daily count, Wi-Fi, running time, idle time, action
 * keys and report type. The first gate that fails records a status through recordCostStatus and
 * returns; if all pass, AdCostConversionReporter sends the key-action or activation report.
 * Running time is bracketed by startRunning and stopRunning, and two timers call addCost with zero
 * cost so that the time-based gates are checked again as time passes.
 */
package com.baidu.mobads;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class AdCostReporter {
    /**
     * Holds the running time in milliseconds that stopRunning has saved; getRunningTime adds the
     * current stretch to it.
     */
    public static final String KEY_RUNNING_TIME = StringDecoder.decode("");
    /**
     * getLeisureTime reads this value as minutes and multiplies it by 60000.
     */
    public static final String KEY_LEISURE_MINUTES = StringDecoder.decode("");
    /**
     * Action types whose cost thresholds have been reached, stored by appending to one string and
     * checked with contains.
     */
    public static final String KEY_REPORTED_ACTION_KEYS = StringDecoder.decode("");
    /**
     * An older single report type; loadReportedTypes turns it into a set and then resets it to 0.
     */
    public static final String KEY_RECORDED_REPORT_TYPE = StringDecoder.decode("");
    /**
     * The reported type set, stored as a JSON array.
     */
    public static final String KEY_REPORTED_TYPES = StringDecoder.decode("");
    public static final String KEY_LAST_COST = StringDecoder.decode("");
    public static final String KEY_TOTAL_COST = StringDecoder.decode("");
    public static final String KEY_REPORT_COUNT = StringDecoder.decode("");
    /**
     * Number of reported costs that reached costThreshold, compared with the rules' dayCount.
     */
    public static final String KEY_DAILY_COST_COUNT = StringDecoder.decode("");
    public Gson gson = new Gson();
    /**
     * Start of the current running stretch; only counted while running is true.
     */
    public long runningStartTime = System.currentTimeMillis();
    /**
     * Reset each time the leisure timer saves, so getLeisureTime adds only the time since the last
     * save.
     */
    public long lastLeisureSaveTime = System.currentTimeMillis();
    public Timer runningTimer;
    public boolean running;
    public Timer leisureTimer;
    /**
     * Null until loadReportedTypes runs; after that it is never null.
     */
    public HashSet<Integer> reportedTypes;
    /**
     * Loaded lazily from the store by the first addCost, and kept in memory after that.
     */
    public Double totalCost;

    public AdCostReporter() {
    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        public static AdCostReporter instance = new AdCostReporter();

        public static AdCostReporter getInstance() {
            return instance;
        }
    }

    public static AdCostReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A second call while running does nothing, so the start time is not reset and no second timer
     * is made.
     */
    public void startRunning() {
        // 如果计时逻辑已经开启，则不做任何操作
        if (running) {
            return;
        }

        // 更新运行标记
        running = true;

        // 初始化计时参数
        runningStartTime = System.currentTimeMillis();

        // 启动1分钟计时器
        startRunningTimer();
    }

    /**
     * The time is saved while running is still true, so getRunningTime includes the current
     * stretch. With 120000 ms stored and a stretch that began 30000 ms ago, 150000 is saved; if
     * the flag were cleared first, the stretch would be lost.
     */
    public void stopRunning() {
        // 如果计时逻辑没有开启，则不做任何操作
        if (!running) {
            return;
        }

        // 保存运行时长（标记仍为运行中，本次时长计入一次）
        AdCostStore.getInstance().putLong(KEY_RUNNING_TIME, getRunningTime());

        // 更新运行标记
        running = false;

        // 取消1分钟计时器
        cancelRunningTimer();
    }

    /**
     * cancel stops future runs, and purge drops the cancelled task from the timer's queue.
     */
    public final void cancelRunningTimer() {
        // 取消1分钟计时器
        if (runningTimer != null) {
            runningTimer.cancel();
            runningTimer.purge();

            DebugLog.log(AdCostLogTags.TAG, StringDecoder.decode(""));
        }
    }

    /**
     * Runs on the Timer's own thread, first after one minute and then every minute.
     */
    public final void startRunningTimer() {
        runningTimer = new Timer();
        runningTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AdEntranceStats.record(StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode("")});

                AdCostRules adResponse = AdCostRulesHolder.getInstance().getRules();
                // Only the Wi-Fi and running-minutes gates can change from minute to minute, so
                // the zero-cost check runs only when the rules use one of them.
                if (adResponse != null && (adResponse.isNeedWifi() || adResponse.getMinutes() > 0)) {
                    AdCostReporter.this.addCost(false, 0D, null);
                } else {
                    DebugLog.log(AdCostLogTags.TAG, StringDecoder.decode(""));
                }
            }
        }, 60 * 1000L, 60 * 1000L);
    }

    /**
     * Every five minutes, after a first wait of five minutes, adds 5 to a stored minute count and
     * restarts the since-save time.
     */
    public void startLeisureTimer() {
        DebugLog.log(AdCostLogTags.TAG, StringDecoder.decode(""));

        leisureTimer = new Timer();
        leisureTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AdEntranceStats.record(StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode("")});

                long leisureTime = AdCostStore.getInstance().getLong(StringDecoder.decode(""), 0L);
                AdCostStore.getInstance().putLong(StringDecoder.decode(""), leisureTime + 5);
                lastLeisureSaveTime = System.currentTimeMillis();

                AdCostRules adResponse = AdCostRulesHolder.getInstance().getRules();
                // Only the idle-minutes gate depends on this timer, so addCost is called only when
                // totalMinutes is set.
                if (adResponse != null && adResponse.getTotalMinutes() > 0) {
                    AdCostReporter.this.addCost(false, 0D, null);
                } else {
                    DebugLog.log(AdCostLogTags.TAG, StringDecoder.decode(""));
                }
            }
        }, 5 * 60 * 1000L, 5 * 60 * 1000L);
    }

    /**
     * Here report marks a real reported ad cost, which counts toward the report and daily counts,
     * while timer calls pass false with 0. thisCost is in thousandths, and type is an action key
     * that may be null.
     */
    public void addCost(final boolean report, final double thisCost, final String type) {
        // The last cost is stored even for the zero-cost timer calls.
        AdCostStore.getInstance().putDouble(KEY_LAST_COST, thisCost);

        if (totalCost == null) {
            totalCost = AdCostStore.getInstance().getDouble(KEY_TOTAL_COST, 0L);
        }

        // The total is updated and saved before any gate, so cost keeps adding up even after
        // reporting is done.
        totalCost += thisCost;
        AdCostStore.getInstance().putDouble(KEY_TOTAL_COST, totalCost);

        // Once the stored done flag is set, only the totals are kept.
        if (isReportingDone()) {
            return;
        }

        int reportCount = AdCostStore.getInstance().getInt(KEY_REPORT_COUNT, 0);

        // The report count rises only for reported costs, and it is saved before the rules are
        // read, so it counts even while no rules have arrived.
        if (report) {
            AdCostStore.getInstance().putInt(KEY_REPORT_COUNT, ++reportCount);
        }

        AdCostRules adResponse = AdCostRulesHolder.getInstance().getRules();
        // With no rules, or reporting off, the daily count and the action keys are not updated.
        if (adResponse == null || adResponse.getReportEnabled() == 0) {
            return;
        }

        int costCountInADay = AdCostStore.getInstance().getInt(KEY_DAILY_COST_COUNT, 0);

        int adReportCount = adResponse.getReportCount();
        double costThreshold = adResponse.getCostThreshold();
        double dailyCostThreshold = adResponse.getDailyCostThreshold();
        double durationThreshold = adResponse.getDurationThreshold();
        int dayCount = adResponse.getDayCount();
        int minutes = adResponse.getMinutes();
        boolean needWifi = adResponse.isNeedWifi();
        int totalMinutes = adResponse.getTotalMinutes();
        Map<String, Double> action_keys_threshold = adResponse.getActionKeysThreshold();
        int type_id = adResponse.getTypeId();
        int duration = adResponse.getDuration();

        boolean costCountInADayInc = false;
        // Example: with costThreshold 500, a reported cost of 800 adds one to the daily count and
        // sets costCountInADayInc, which is passed on to the status and to the report.
        if (report) {
            if (thisCost >= costThreshold) {
                ++costCountInADay;
                costCountInADayInc = true;
                AdCostStore.getInstance().putInt(KEY_DAILY_COST_COUNT, costCountInADay);
            }
        }

        String reportedKeys = AdCostStore.getInstance().getString(KEY_REPORTED_ACTION_KEYS, StringDecoder.decode(""));

        if (action_keys_threshold != null) {
            // Each action type is recorded once, when a single cost reaches its own threshold.
            if (!TextUtils.isEmpty(type) && !reportedKeys.contains(type) && action_keys_threshold.containsKey(type)) {
                Double aDouble = action_keys_threshold.get(type);
                if (aDouble != null) {
                    if (thisCost >= aDouble) {
                        DebugLog.log(AdCostLogTags.TAG, StringDecoder.decode("") + type
                                + StringDecoder.decode("") + thisCost + StringDecoder.decode("") + aDouble);
                        reportedKeys += StringDecoder.decode("") + type;
                        AdCostStore.getInstance().putString(KEY_REPORTED_ACTION_KEYS, reportedKeys);
                    }
                }
            }
        }

        long leisureTime = getLeisureTime();

        DebugLog.log(AdCostLogTags.TAG, StringDecoder.decode("") + leisureTime);

        // Gate on install age: durationThreshold is in hours, so 48 means 172800000 ms after first
        // install, and past that point no report is sent.
        if (durationThreshold > 0) {
            long diff = System.currentTimeMillis() - AppDeviceInfo.getInstance().getFirstInstallTime();
            if (diff > durationThreshold * 60 * 60 * 1000) {
                recordCostStatus(StringDecoder.decode(""), thisCost, costCountInADayInc, report, totalCost, false);
                return;
            }
        }

        if (dailyCostThreshold > 0) {
            // The total is in thousandths: a total of 3500 with a threshold of 5 gives 3.5 < 5, so
            // it stops here.
            if ((totalCost / 1000) < dailyCostThreshold) {
                recordCostStatus(StringDecoder.decode(""), thisCost, costCountInADayInc, report, totalCost, false);
                return;
            }
        }

        // An exact match: with reportCount 3 in the rules, only the call that makes the third
        // report passes; at the fourth and later it fails again.
        if (adReportCount != 0 && reportCount != adReportCount) {
            recordCostStatus(StringDecoder.decode(""), thisCost, costCountInADayInc, report, totalCost, false);
            return;
        }

        // A costThreshold above 0 also turns on the rule that dayCount costs must have reached it.
        if (costThreshold > 0) {
            if (costCountInADay < dayCount) {
                recordCostStatus(StringDecoder.decode(""), thisCost, costCountInADayInc, report, totalCost, false);
                return;
            }
        }

        if (needWifi) {
            if (!AppDeviceInfo.getInstance().isWifiConnected()) {
                recordCostStatus(StringDecoder.decode(""), thisCost, costCountInADayInc, report, totalCost, false);
                return;
            }
        }

        if (minutes > 0) {
            // Example: minutes 10 needs at least 600000 ms of running time.
            if (getRunningTime() < minutes * 60 * 1000L) {
                recordCostStatus(StringDecoder.decode(""), thisCost, costCountInADayInc, report, totalCost, false);
                return;
            }
        }

        if (totalMinutes > 0) {
            // Idle time in milliseconds compared with totalMinutes: 30 needs 1800000 ms.
            if (leisureTime < totalMinutes * 60 * 1000L) {
                recordCostStatus(StringDecoder.decode(""), thisCost, costCountInADayInc, report, totalCost, false);
                return;
            }
        }

        // Every configured action type must be in the reached string; the first one missing blocks
        // the report.
        if (action_keys_threshold != null && !action_keys_threshold.isEmpty()) {
            Set<String> strings = action_keys_threshold.keySet();
            boolean c = true;
            for (String string : strings) {
                if (reportedKeys.contains(string)) {
                    continue;
                }
                DebugLog.log(AdCostLogTags.TAG, StringDecoder.decode("") + string + StringDecoder.decode(""));
                c = false;
                break;
            }
            if (!c) {
                recordCostStatus(StringDecoder.decode(""), thisCost, costCountInADayInc, report, totalCost, false);
                return;
            }
        }

        loadReportedTypes();

        boolean needSimSlot = false;
        // A typeId above 0 must be in the reported type set.
        if (type_id > 0) {
            if (!reportedTypes.contains(type_id)) {
                needSimSlot = true;
            }
        }

        if (needSimSlot) {
            // If the type is missing, after the first 10 minutes since install and with duration
            // set, one chance is given: the stored flag is set on the first try whatever the
            // outcome, so the uptime check replaces the type at most once.
            long duration10Minutes = System.currentTimeMillis() - AppDeviceInfo.getInstance().getFirstInstallTime();
            if (duration10Minutes > 10 * 60 * 1000L) {
                if (duration > 0) {
                    boolean b = AdCostStore.getInstance().getBoolean(StringDecoder.decode(""), false);
                    if (!b) {
                        AdCostStore.getInstance().putBoolean(StringDecoder.decode(""), true);
                        if (DeviceUptime.hasRunForMinutes(duration)) {
                            needSimSlot = false;
                        }
                    }
                }
            }

            if (needSimSlot) {
                recordCostStatus(StringDecoder.decode(""), thisCost, costCountInADayInc, report, totalCost, false);
                return;
            }
        }

        // All gates passed; the rules choose which of the two reports is sent.
        if (adResponse.isKeyAction()) {
            AdCostConversionReporter.getInstance().reportKeyAction(report, costCountInADayInc, thisCost);
        } else {
            AdCostConversionReporter.getInstance().reportActivation(report, costCountInADayInc, thisCost);
        }
    }

    /**
     * With recordThis false the status text is included, with true it is left out. Costs are sent
     * in whole units (divided by 1000), and running time in milliseconds.
     */
    public final void recordCostStatus(final String status, final double reportCost, final boolean costCountInADayInc,
                               final boolean report, final double accumulatedCost, final boolean recordThis) {
        if (!recordThis) {
            AdEntranceStats.record(StringDecoder.decode(""),
                    new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                            NumberFormatter.format(reportCost / 1000), StringDecoder.decode(""), status,
                            StringDecoder.decode(""), costCountInADayInc ? StringDecoder.decode("") : StringDecoder.decode(""),
                            StringDecoder.decode(""), report ? StringDecoder.decode("") : StringDecoder.decode(""),
                            StringDecoder.decode(""), String.valueOf(accumulatedCost / 1000),
                            StringDecoder.decode(""), String.valueOf(getRunningTime())});
        } else {
            AdEntranceStats.record(StringDecoder.decode(""),
                    new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                            NumberFormatter.format(reportCost / 1000), StringDecoder.decode(""),
                            costCountInADayInc ? StringDecoder.decode("") : StringDecoder.decode(""),
                            StringDecoder.decode(""), report ? StringDecoder.decode("") : StringDecoder.decode(""),
                            StringDecoder.decode(""), String.valueOf(accumulatedCost / 1000),
                            StringDecoder.decode(""), String.valueOf(getRunningTime())});
        }
    }

    public boolean isReportingDone() {
        // False until that stored flag is set, so reporting goes on by default.
        return AdCostStore.getInstance().getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * Example: 300000 ms stored and running for the last 60000 ms gives 360000. A negative
     * stretch, from the clock moving back, counts as 0.
     */
    public long getRunningTime() {
        long stored = AdCostStore.getInstance().getLong(KEY_RUNNING_TIME, 0L);
        long diff = System.currentTimeMillis() - runningStartTime;
        return stored + (running && diff >= 0L ? diff : 0L);
    }

    /**
     * Example: 10 stored minutes and 2 minutes since the last save give 600000 + 120000 = 720000
     * ms.
     */
    public long getLeisureTime() {
        long storedMinutes = AdCostStore.getInstance().getLong(KEY_LEISURE_MINUTES, 0L);
        long diff = System.currentTimeMillis() - lastLeisureSaveTime;
        return storedMinutes * 60 * 1000L + (diff >= 0L ? diff : 0L);
    }

    public final void loadReportedTypes() {
        // Loads once per instance; later calls use the set already in memory.
        if (reportedTypes != null) {
            return;
        }

        int typeCount = AdCostStore.getInstance().getInt(KEY_RECORDED_REPORT_TYPE, 0);
        // An older stored type becomes a set, then the older key is reset to 0 so this runs only
        // once, and the set is written as JSON.
        if (typeCount > 0) {
            reportedTypes = new HashSet<>();
            // 从记录的类型开始，依次加入所有更小的类型
            switch (typeCount) {
                case 70:
                    reportedTypes.add(70);
                case 65:
                    reportedTypes.add(65);
                case 60:
                    reportedTypes.add(60);
                case 50:
                    reportedTypes.add(50);
                case 35:
                    reportedTypes.add(35);
                case 30:
                    reportedTypes.add(30);
                case 23:
                    reportedTypes.add(23);
                case 22:
                    reportedTypes.add(22);
                case 20:
                    reportedTypes.add(20);
                case 10:
                    reportedTypes.add(10);
                case 5:
                    reportedTypes.add(5);
                case 2:
                    reportedTypes.add(2);
                case 1:
                    reportedTypes.add(1);
            }

            AdCostStore.getInstance().putInt(KEY_RECORDED_REPORT_TYPE, 0);

            String json = gson.toJson(reportedTypes);
            AdCostStore.getInstance().putString(KEY_REPORTED_TYPES, json);
        } else {
            String jsonString = AdCostStore.getInstance().getString(KEY_REPORTED_TYPES, "");
            if (!TextUtils.isEmpty(jsonString)) {
                Type type = new TypeToken<HashSet<Integer>>() {
                }.getType();
                reportedTypes = gson.fromJson(jsonString, type);
            } else {
                reportedTypes = new HashSet<>();
            }
        }

        // Guards against Gson returning null for the stored JSON.
        if (reportedTypes == null) {
            reportedTypes = new HashSet<>();
        }
    }

    public void addReportedType(int type) {
        loadReportedTypes();

        reportedTypes.add(type);

        String json = gson.toJson(reportedTypes);
        AdCostStore.getInstance().putString(KEY_REPORTED_TYPES, json);

        // Checks again at once with zero cost, so a report waiting only on this type can go out
        // now.
        addCost(false, 0D, null);
    }

    public Double getTotalCost() {
        // Null until the first addCost call loads the stored total.
        return totalCost;
    }
}
