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

public class wwwWwWwWwwwwWw {
    public static final String wWwwWWww = wWwwwwWWwwWWwW.WWwwWwWW("");
    public static final String WwWwwwwW = wWwwwwWWwwWWwW.WWwwWwWW("");
    public static final String wwWWwwwW = wWwwwwWWwwWWwW.WWwwWwWW("");
    public static final String wwwWWWww = wWwwwwWWwwWWwW.WWwwWwWW("");
    public static final String wwwWwWwW = wWwwwwWWwwWWwW.WWwwWwWW("");
    public static final String WwwWwwWW = wWwwwwWWwwWWwW.WWwwWwWW("");
    public static final String WwwwWwWw = wWwwwwWWwwWWwW.WWwwWwWW("");
    public static final String WWWWWwWW = wWwwwwWWwwWWwW.WWwwWwWW("");
    public static final String wWwwWwWW = wWwwwwWWwwWWwW.WWwwWwWW("");
    public Gson WwwwWwWW = new Gson();
    public long wWwwWWwW = System.currentTimeMillis();
    public long wwWWWWWW_3 = System.currentTimeMillis();
    public Timer wWWWWWWW;
    public boolean WWwwWwWW;
    public Timer wWWWWwWw;
    public HashSet<Integer> WwwwwwWW;
    public Double wwwWwwwW;

    public wwwWwWwWwwwwWw() {
    }

    public static class wwWWWWWW {
        public static wwwWwWwWwwwwWw WWwwWwWW = new wwwWwWwWwwwwWw();

        public static wwwWwWwWwwwwWw WWwwWwWW() {
            return WWwwWwWW;
        }
    }

    public static wwwWwWwWwwwwWw wwWWwwwW() {
        return wwWWWWWW.WWwwWwWW();
    }

    public void wwwWwwwW() {
        // 如果计时逻辑已经开启，则不做任何操作
        if (WWwwWwWW) {
            return;
        }

        // 更新运行标记
        WWwwWwWW = true;

        // 初始化计时参数
        wWwwWWwW = System.currentTimeMillis();

        // 启动1分钟计时器
        wWwwWWwW();
    }

    public void WwWwwwwW() {
        // 如果计时逻辑没有开启，则不做任何操作
        if (!WWwwWwWW) {
            return;
        }

        // 保存运行时长（标记仍为运行中，本次时长计入一次）
        long leisureTime = wWWWWwWw();
        wwWWwWwWWwWWWw.wWwwWWwW().wWWWWWWW(wWwwWWww, leisureTime);

        // 更新运行标记
        WWwwWwWW = false;

        // 取消1分钟计时器
        WwwwWwWW();
    }

    public final void WwwwWwWW() {
        // 取消1分钟计时器
        if (wWWWWWWW != null) {
            wWWWWWWW.cancel();
            wWWWWWWW.purge();

            WWwwWWwwWwwWwW.WWwwWwWW(WwwWwwwWwwWWWW.WWwwWwWW, wWwwwwWWwwWWwW.WWwwWwWW(""));
        }
    }

    public final void wWwwWWwW() {
        wWWWWWWW = new Timer();
        wWWWWWWW.schedule(new TimerTask() {
            @Override
            public void run() {
                AdEntranceStats.record(wWwwwwWWwwWWwW.WWwwWwWW(""), new String[]{wWwwwwWWwwWWwW.WWwwWwWW(""), wWwwwwWWwwWWwW.WWwwWwWW("")});

                WwWWWwWwWwwWWW adResponse = WWWwWwWwwwWWWW.WwwwwwWW().WWwwWwWW();
                if (adResponse != null && (adResponse.WWWWwwWW() || adResponse.wwwWWWww() > 0)) {
                    wwwWwWwWwwwwWw.this.WWwwWwWW(false, 0D, null);
                } else {
                    WWwwWWwwWwwWwW.WWwwWwWW(WwwWwwwWwwWWWW.WWwwWwWW, wWwwwwWWwwWWwW.WWwwWwWW(""));
                }
            }
        }, 60 * 1000L, 60 * 1000L);
    }

    public void wWwwWWww() {
        WWwwWWwwWwwWwW.WWwwWwWW(WwwWwwwWwwWWWW.WWwwWwWW, wWwwwwWWwwWWwW.WWwwWwWW(""));

        wWWWWwWw = new Timer();
        wWWWWwWw.schedule(new TimerTask() {
            @Override
            public void run() {
                AdEntranceStats.record(wWwwwwWWwwWWwW.WWwwWwWW(""), new String[]{wWwwwwWWwwWWwW.WWwwWwWW(""), wWwwwwWWwwWWwW.WWwwWwWW("")});

                long leisureTime = wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(wWwwwwWWwwWWwW.WWwwWwWW(""), 0L);
                wwWWwWwWWwWWWw.wWwwWWwW().wWWWWWWW(wWwwwwWWwwWWwW.WWwwWwWW(""), leisureTime + 5);
                wwWWWWWW_3 = System.currentTimeMillis();

                WwWWWwWwWwwWWW adResponse = WWWwWwWwwwWWWW.WwwwwwWW().WWwwWwWW();
                if (adResponse != null && adResponse.wwwWwwwW() > 0) {
                    wwwWwWwWwwwwWw.this.WWwwWwWW(false, 0D, null);
                } else {
                    WWwwWWwwWwwWwW.WWwwWwWW(WwwWwwwWwwWWWW.WWwwWwWW, wWwwwwWWwwWWwW.WWwwWwWW(""));
                }
            }
        }, 5 * 60 * 1000L, 5 * 60 * 1000L);
    }

    public void WWwwWwWW(final boolean report, final double thisCost, final String type) {
        wwWWwWwWWwWWWw.wWwwWWwW().WWwwWwWW(WwwWwwWW, thisCost);

        if (wwwWwwwW == null) {
            wwwWwwwW = wwWWwWwWWwWWWw.wWwwWWwW().wWwwWWwW(WwwwWwWw, 0L);
        }

        wwwWwwwW += thisCost;
        wwWWwWwWWwWWWw.wWwwWWwW().WWwwWwWW(WwwwWwWw, wwwWwwwW);

        if (WwwwwwWW()) {
            return;
        }

        int reportCount = wwWWwWwWWwWWWw.wWwwWWwW().wWwwWWwW(WWWWWwWW, 0);

        if (report) {
            wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(WWWWWwWW, ++reportCount);
        }

        WwWWWwWwWwwWWW adResponse = WWWwWwWwwwWWWW.WwwwwwWW().WWwwWwWW();
        if (adResponse == null || adResponse.wWwwWWww() == 0) {
            return;
        }

        int costCountInADay = wwWWwWwWWwWWWw.wWwwWWwW().wWwwWWwW(wWwwWwWW, 0);

        int adReportCount = adResponse.wwWWwwwW();
        double costThreshold = adResponse.WWWWWwWW();
        double dailyCostThreshold = adResponse.wWWWWWWW();
        double durationThreshold = adResponse.WwWwwwwW();
        int dayCount = adResponse.wWwwWwWW();
        int minutes = adResponse.wwwWWWww();
        boolean needWifi = adResponse.WWWWwwWW();
        int totalMinutes = adResponse.wwwWwwwW();
        Map<String, Double> action_keys_threshold = adResponse.wwWWWWWW();
        int type_id = adResponse.wwwWwWwW();
        int duration = adResponse.wWWWWwWw();

        boolean costCountInADayInc = false;
        if (report) {
            if (thisCost >= costThreshold) {
                ++costCountInADay;
                costCountInADayInc = true;
                wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(wWwwWwWW, costCountInADay);
            }
        }

        String reportedKeys = wwWWwWwWWwWWWw.wWwwWWwW().wWwwWWwW(wwWWwwwW, wWwwwwWWwwWWwW.WWwwWwWW(""));

        if (action_keys_threshold != null) {
            if (!TextUtils.isEmpty(type) && !reportedKeys.contains(type) && action_keys_threshold.containsKey(type)) {
                Double aDouble = action_keys_threshold.get(type);
                if (aDouble != null) {
                    if (thisCost >= aDouble) {
                        WWwwWWwwWwwWwW.WWwwWwWW(WwwWwwwWwwWWWW.WWwwWwWW, wWwwwwWWwwWWwW.WWwwWwWW("") + type
                                + wWwwwwWWwwWWwW.WWwwWwWW("") + thisCost + wWwwwwWWwwWWwW.WWwwWwWW("") + aDouble);
                        reportedKeys += wWwwwwWWwwWWwW.WWwwWwWW("") + type;
                        wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(wwWWwwwW, reportedKeys);
                    }
                }
            }
        }

        long leisureTime = wwWWWWWW();

        WWwwWWwwWwwWwW.WWwwWwWW(WwwWwwwWwwWWWW.WWwwWwWW, wWwwwwWWwwWWwW.WWwwWwWW("") + leisureTime);

        if (durationThreshold > 0) {
            long diff = System.currentTimeMillis() - WWwwWWwwwWwWwW.wWwWWwww().wwwWwWwW();
            if (diff > durationThreshold * 60 * 60 * 1000) {
                WWwwWwWW(wWwwwwWWwwWWwW.WWwwWwWW(""), thisCost, costCountInADayInc, report, wwwWwwwW, false);
                return;
            }
        }

        if (dailyCostThreshold > 0) {
            if ((wwwWwwwW / 1000) < dailyCostThreshold) {
                WWwwWwWW(wWwwwwWWwwWWwW.WWwwWwWW(""), thisCost, costCountInADayInc, report, wwwWwwwW, false);
                return;
            }
        }

        if (adReportCount != 0 && reportCount != adReportCount) {
            WWwwWwWW(wWwwwwWWwwWWwW.WWwwWwWW(""), thisCost, costCountInADayInc, report, wwwWwwwW, false);
            return;
        }

        if (costThreshold > 0) {
            if (costCountInADay < dayCount) {
                WWwwWwWW(wWwwwwWWwwWWwW.WWwwWwWW(""), thisCost, costCountInADayInc, report, wwwWwwwW, false);
                return;
            }
        }

        if (needWifi) {
            if (!WWwwWWwwwWwWwW.wWwWWwww().WwWWWwww()) {
                WWwwWwWW(wWwwwwWWwwWWwW.WWwwWwWW(""), thisCost, costCountInADayInc, report, wwwWwwwW, false);
                return;
            }
        }

        if (minutes > 0) {
            if (wWWWWwWw() < minutes * 60 * 1000L) {
                WWwwWwWW(wWwwwwWWwwWWwW.WWwwWwWW(""), thisCost, costCountInADayInc, report, wwwWwwwW, false);
                return;
            }
        }

        if (totalMinutes > 0) {
            if (leisureTime < totalMinutes * 60 * 1000L) {
                WWwwWwWW(wWwwwwWWwwWWwW.WWwwWwWW(""), thisCost, costCountInADayInc, report, wwwWwwwW, false);
                return;
            }
        }

        if (action_keys_threshold != null && !action_keys_threshold.isEmpty()) {
            Set<String> strings = action_keys_threshold.keySet();
            boolean c = true;
            for (String string : strings) {
                if (reportedKeys.contains(string)) {
                    continue;
                }
                WWwwWWwwWwwWwW.WWwwWwWW(WwwWwwwWwwWWWW.WWwwWwWW, wWwwwwWWwwWWwW.WWwwWwWW("") + string + wWwwwwWWwwWWwW.WWwwWwWW(""));
                c = false;
                break;
            }
            if (!c) {
                WWwwWwWW(wWwwwwWWwwWWwW.WWwwWwWW(""), thisCost, costCountInADayInc, report, wwwWwwwW, false);
                return;
            }
        }

        WWwwWwWW();

        boolean needSimSlot = false;
        if (type_id > 0) {
            if (!WwwwwwWW.contains(type_id)) {
                needSimSlot = true;
            }
        }

        if (needSimSlot) {
            long duration10Minutes = System.currentTimeMillis() - WWwwWWwwwWwWwW.wWwWWwww().wwwWwWwW();
            if (duration10Minutes > 10 * 60 * 1000L) {
                if (duration > 0) {
                    boolean b = wwWWwWwWWwWWWw.wWwwWWwW().wWwwWWwW(wWwwwwWWwwWWwW.WWwwWwWW(""), false);
                    if (!b) {
                        wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(wWwwwwWWwwWWwW.WWwwWwWW(""), true);
                        if (WwWwWwwwWWwWWw.WWwwWwWW(duration)) {
                            needSimSlot = false;
                        }
                    }
                }
            }

            if (needSimSlot) {
                WWwwWwWW(wWwwwwWWwwWWwW.WWwwWwWW(""), thisCost, costCountInADayInc, report, wwwWwwwW, false);
                return;
            }
        }

        if (adResponse.WWwwWwWW()) {
            WWWwWwWwwWWwwW.wwWWWWWW().WWwwWwWW(report, costCountInADayInc, thisCost);
        } else {
            WWWwWwWwwWWwwW.wwWWWWWW().wWwwWWwW(report, costCountInADayInc, thisCost);
        }
    }

    public final void WWwwWwWW(final String status, final double reportCost, final boolean costCountInADayInc,
                               final boolean report, final double accumulatedCost, final boolean recordThis) {
        if (!recordThis) {
            AdEntranceStats.record(wWwwwwWWwwWWwW.WWwwWwWW(""),
                    new String[]{wWwwwwWWwwWWwW.WWwwWwWW(""), wWwwwwWWwwWWwW.WWwwWwWW(""), wWwwwwWWwwWWwW.WWwwWwWW(""),
                            NumberFormatter.format(reportCost / 1000), wWwwwwWWwwWWwW.WWwwWwWW(""), status,
                            wWwwwwWWwwWWwW.WWwwWwWW(""), costCountInADayInc ? wWwwwwWWwwWWwW.WWwwWwWW("") : wWwwwwWWwwWWwW.WWwwWwWW(""),
                            wWwwwwWWwwWWwW.WWwwWwWW(""), report ? wWwwwwWWwwWWwW.WWwwWwWW("") : wWwwwwWWwwWWwW.WWwwWwWW(""),
                            wWwwwwWWwwWWwW.WWwwWwWW(""), String.valueOf(accumulatedCost / 1000),
                            wWwwwwWWwwWWwW.WWwwWwWW(""), String.valueOf(wWWWWwWw())});
        } else {
            AdEntranceStats.record(wWwwwwWWwwWWwW.WWwwWwWW(""),
                    new String[]{wWwwwwWWwwWWwW.WWwwWwWW(""), wWwwwwWWwwWWwW.WWwwWwWW(""), wWwwwwWWwwWWwW.WWwwWwWW(""),
                            NumberFormatter.format(reportCost / 1000), wWwwwwWWwwWWwW.WWwwWwWW(""),
                            costCountInADayInc ? wWwwwwWWwwWWwW.WWwwWwWW("") : wWwwwwWWwwWWwW.WWwwWwWW(""),
                            wWwwwwWWwwWWwW.WWwwWwWW(""), report ? wWwwwwWWwwWWwW.WWwwWwWW("") : wWwwwwWWwwWWwW.WWwwWwWW(""),
                            wWwwwwWWwwWWwW.WWwwWwWW(""), String.valueOf(accumulatedCost / 1000),
                            wWwwwwWWwwWWwW.WWwwWwWW(""), String.valueOf(wWWWWwWw())});
        }
    }

    public boolean WwwwwwWW() {
        return wwWWwWwWWwWWWw.wWwwWWwW().wWwwWWwW(wWwwwwWWwwWWwW.WWwwWwWW(""), false);
    }

    public long wWWWWwWw() {
        long stored = wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(wWwwWWww, 0L);
        long diff = System.currentTimeMillis() - wWwwWWwW;
        return stored + (WWwwWwWW && diff >= 0L ? diff : 0L);
    }

    public long wwWWWWWW() {
        long storedMinutes = wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(WwWwwwwW, 0L);
        long diff = System.currentTimeMillis() - wwWWWWWW_3;
        return storedMinutes * 60 * 1000L + (diff >= 0L ? diff : 0L);
    }

    public final void WWwwWwWW() {
        if (WwwwwwWW != null) {
            return;
        }

        int typeCount = wwWWwWwWWwWWWw.wWwwWWwW().wWwwWWwW(wwwWWWww, 0);
        if (typeCount > 0) {
            WwwwwwWW = new HashSet<>();
            // 从记录的类型开始，依次加入所有更小的类型
            switch (typeCount) {
                case 70:
                    WwwwwwWW.add(70);
                case 65:
                    WwwwwwWW.add(65);
                case 60:
                    WwwwwwWW.add(60);
                case 50:
                    WwwwwwWW.add(50);
                case 35:
                    WwwwwwWW.add(35);
                case 30:
                    WwwwwwWW.add(30);
                case 23:
                    WwwwwwWW.add(23);
                case 22:
                    WwwwwwWW.add(22);
                case 20:
                    WwwwwwWW.add(20);
                case 10:
                    WwwwwwWW.add(10);
                case 5:
                    WwwwwwWW.add(5);
                case 2:
                    WwwwwwWW.add(2);
                case 1:
                    WwwwwwWW.add(1);
            }

            wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(wwwWWWww, 0);

            String json = WwwwWwWW.toJson(WwwwwwWW);
            wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(wwwWwWwW, json);
        } else {
            String jsonString = wwWWwWwWWwWWWw.wWwwWWwW().wWwwWWwW(wwwWwWwW, "");
            if (!TextUtils.isEmpty(jsonString)) {
                Type type = new TypeToken<HashSet<Integer>>() {
                }.getType();
                WwwwwwWW = WwwwWwWW.fromJson(jsonString, type);
            } else {
                WwwwwwWW = new HashSet<>();
            }
        }

        if (WwwwwwWW == null) {
            WwwwwwWW = new HashSet<>();
        }
    }

    public void WWwwWwWW(int type) {
        WWwwWwWW();

        WwwwwwWW.add(type);

        String json = WwwwWwWW.toJson(WwwwwwWW);
        wwWWwWwWWwWWWw.wWwwWWwW().wwWWWWWW(wwwWwWwW, json);

        WWwwWwWW(false, 0D, null);
    }

    public Double wWWWWWWW() {
        return wwwWwwwW;
    }
}
