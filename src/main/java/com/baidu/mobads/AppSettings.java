/*
 * Static accessors for persisted flags, counters, timestamps and cached strings, each tied to one
 * fixed key or key prefix. The class holds no state of its own: every call goes to
 * PreferenceStore's default store, MMKV's default instance, or one of two MMKV instances opened by
 * ID in multi-process mode ("widget" and "kep_ae"). A getter only sees what its setter wrote when
 * both name the same store and key; otherwise it always returns its default. Many entries are
 * one-shot flags that read a default of true and then write false. Day-scoped counters compare a
 * stored timestamp with DateUtils.isToday and reset themselves.
 */
package com.baidu.mobads;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;
import com.ui.o.SAC;

import java.io.File;

public class AppSettings {

    /**
     * Passes true as the default, so the page counts as opened for the first time until
     * markMainPageOpened writes false under the same key.
     */
    public static boolean isMainPageFirstOpen() {
        return PreferenceStore.getDefault().getBooleanOrDefault("main_page_first_open", true);
    }

    public static void markMainPageOpened() {
        PreferenceStore.getDefault().putBoolean("main_page_first_open", false);
    }

    /**
     * Default is false, and in this class only setShowRejuvenationGuide writes this key.
     */
    public static boolean isShowRejuvenationGuide() {
        return PreferenceStore.getDefault().getBooleanOrDefault("SHOW_REJUVENATION_GUIDE", false);
    }

    /**
     * Returns the literal "none" when nothing is stored, so callers can't tell an unset flag from
     * one stored as "none".
     */
    public static String getHomePageFlag() {
        return PreferenceStore.getDefault().getStringOrDefault("IsHomePage", "none");
    }

    /**
     * Reads true until clearSpShowPsrd writes false to the same key; nothing here sets it back to
     * true.
     */
    public static boolean isSpShowPsrd() {
        return PreferenceStore.getDefault().getBooleanOrDefault("sp_show_p_s_r_d", true);
    }

    public static void clearSpShowPsrd() {
        PreferenceStore.getDefault().putBoolean("sp_show_p_s_r_d", false);
    }

    /**
     * Paired with markFirstToResultDone, which writes false to this exact key, so both must keep
     * the same spelling.
     */
    public static boolean isFirstToResult() {
        return PreferenceStore.getDefault().getBooleanOrDefault("IS_FRIST_TO_RESULT", true);
    }

    public static void markFirstToResultDone() {
        PreferenceStore.getDefault().putBoolean("IS_FRIST_TO_RESULT", false);
    }

    /**
     * Reads with a default of true. When true, it calls markKidGuideShown, which writes false to
     * the same key, so only the first call returns true. The value is read before it is cleared,
     * so that first caller still gets true.
     */
    public static boolean consumeKidGuideFirstShow() {
        boolean bool = PreferenceStore.getDefault().getBooleanOrDefault("kid_guide_first_show", true);
        if (bool) {
            markKidGuideShown();
        }
        return bool;
    }

    /**
     * An empty string, not null, stands for a sex that was never stored.
     */
    public static String getGuideSex() {
        return PreferenceStore.getDefault().getStringOrDefault("guide_sex", "");
    }

    /**
     * Same one-shot pattern with a key built per caller: spKey "intro" uses "sp_first_key_intro",
     * so each distinct spKey has its own first-time flag. A null spKey concatenates to
     * "sp_first_key_null". The read and the write must build the key identically.
     */
    public static boolean consumeSpFirstKey(String spKey) {
        boolean isFirst = PreferenceStore.getDefault().getBooleanOrDefault(("sp_first_key_" + spKey), true);
        if (isFirst) {
            PreferenceStore.getDefault().putBoolean("sp_first_key_" + spKey, false);
        }
        return isFirst;
    }

    /**
     * Default is true until markTakePhotoGuideShown writes false under the same key.
     */
    public static boolean isTakePhotoGuideFirstShow() {
        return PreferenceStore.getDefault().getBooleanOrDefault("is_first_show_take_photo_guide", true);
    }

    public static void markTakePhotoGuideShown() {
        PreferenceStore.getDefault().putBoolean("is_first_show_take_photo_guide", false);
    }

    /**
     * fun_usage is a separate key from fun_usage_today. setFunUsage writes it with no date check,
     * so it never resets by day.
     */
    public static int getFunUsage() {
        return PreferenceStore.getDefault().getIntOrDefault("fun_usage", 0);
    }

    /**
     * Returns 0 until setRingApiTime stores a value in the default MMKV instance.
     */
    public static long getRingApiTime() {
        return MMKV.defaultMMKV().decodeLong("ring_api_time", 0L);
    }

    /**
     * decodeString without a default returns null when the key was never written, unlike the
     * getters here that pass "".
     */
    public static String getNewsChannelHistory() {
        return MMKV.defaultMMKV().decodeString("news_channel_history");
    }

    /**
     * This and the other retain-times counters start at 0. Their setters store whatever they are
     * given; nothing here increments them.
     */
    public static int getCommonResultRetainTimes() {
        return PreferenceStore.getDefault().getIntOrDefault("common_result_retain_times", 0);
    }

    public static int getPlayMode() {
        return MMKV.defaultMMKV().decodeInt("play_mode", 0);
    }

    public static String getRingSubData() {
        return MMKV.defaultMMKV().decodeString("ring_sub_data");
    }

    /**
     * 0 means no unlock time has been stored yet.
     */
    public static long getUnlockDialectTime() {
        return MMKV.defaultMMKV().decodeLong("UnlockDialectTime", 0L);
    }

    public static void setUnlockDialectTime(long unlockDialectTime) {
        MMKV.defaultMMKV().encode("UnlockDialectTime", unlockDialectTime);
    }

    public static String getRingRecommendData() {
        return MMKV.defaultMMKV().decodeString("ring_recommend_data");
    }

    /**
     * Uses getString with no default argument, unlike most PreferenceStore reads here, and no
     * setter for this key appears in this class.
     */
    public static String getWallpaperVideoPath() {
        return PreferenceStore.getDefault().getString("wallpaper_video_path");
    }

    public static String getRingRecommendId() {
        return MMKV.defaultMMKV().decodeString("ring_recommend_id");
    }

    /**
     * Write-only here; no getter in this class reads SELECTED_WALLPAPER_RES_ID.
     */
    public static void setSelectedWallpaperResId(int resId) {
        PreferenceStore.getDefault().putInt("SELECTED_WALLPAPER_RES_ID", resId);
    }

    /**
     * When unset, the default is built from StoragePaths.rootDir, the platform separator and
     * "Camera"; rootDir "/a" gives "/a/Camera". The default is rebuilt on every call, so it
     * follows the current rootDir until a location is stored.
     */
    public static String getPhotoSaveLocation() {
        return PreferenceStore.getDefault().getStringOrDefault("PHOTO_SAVE_LOCATION", StoragePaths.rootDir + File.separator + "Camera");
    }

    /**
     * Returns null when never set. setCityId ignores empty input, so once a city is stored it
     * can't be cleared through that setter.
     */
    public static String getCityId() {
        return MMKV.defaultMMKV().decodeString("city_id");
    }

    public static void setFunUsage(int type) {
        PreferenceStore.getDefault().putInt("fun_usage", type);
    }

    /**
     * The count only holds for the day of last_fun_usage_time. If that time is not today,
     * including the default 0, the counter is zeroed and 0 is returned. Trace: recordFunUsageToday
     * stores 3 on day 1, so calls on day 1 return 3; on day 2 this writes 0 and returns 0. The
     * timestamp itself is left alone, so the reset repeats on each call until recordFunUsageToday
     * stamps a new day.
     */
    public static int getFunUsageToday() {
        boolean today = DateUtils.isToday(PreferenceStore.getDefault().getLongOrDefault("last_fun_usage_time", 0L));
        if (!today) {
            PreferenceStore.getDefault().putInt("fun_usage_today", 0);
            return 0;
        }
        return PreferenceStore.getDefault().getIntOrDefault("fun_usage_today", 0);
    }

    /**
     * An empty string is returned when no config has been stored.
     */
    public static String getTtsConfig() {
        return MMKV.defaultMMKV().decodeString("tts_config", "");
    }

    /**
     * Per-city timestamp under "wt_ue_" + cityId; "101" reads "wt_ue_101", written by
     * recordUsageTime. An empty or null id returns 0 without touching MMKV, the same value as a
     * city never recorded.
     */
    public static long getWeatherUsageTime(String cityId) {
        if (TextUtils.isEmpty(cityId)) {
            return 0;
        }
        return MMKV.defaultMMKV().decodeLong("wt_ue_" + cityId, 0);
    }

    public static String getLiveTt() {
        return MMKV.defaultMMKV().decodeString("live_tt", "");
    }

    public static String getForecastTt() {
        return MMKV.defaultMMKV().decodeString("forecast_tt", "");
    }

    /**
     * Plain concatenation with no separator: live "a" and forecast "b" give "ab". Both default to
     * "", so nothing stored yields "".
     */
    public static String getLiveAndForecast() {
        return getLiveTt() + getForecastTt();
    }

    public static int getPlayPosition() {
        return MMKV.defaultMMKV().decodeInt("play_position", 0);
    }

    /**
     * Defaults to 1, not 0, when setFontSize was never called.
     */
    public static int getFontSize() {
        return MMKV.defaultMMKV().decodeInt("ft_sze", 1);
    }

    /**
     * Defaults to a scale of 1f, so an unset value leaves sizes unchanged when used as a
     * multiplier.
     */
    public static float getFontChangedScale() {
        return MMKV.defaultMMKV().decodeFloat("set_font_changed_scale", 1f);
    }

    public static long getHomeEyeLastTime() {
        return MMKV.defaultMMKV().decodeLong("home_eye_l_time", 0L);
    }

    public static int getHomeEyeCount() {
        return MMKV.defaultMMKV().decodeInt("home_eye_count", 0);
    }

    /**
     * 0 means no texture size has been stored.
     */
    public static int getMaxTextureSize() {
        return PreferenceStore.getDefault().getIntOrDefault("MAX_TEXTURE_SIZE", 0);
    }

    public static String getAppRetainInfo() {
        return PreferenceStore.getDefault().getStringOrDefault("app_retain_info", "");
    }

    public static String getOuterId() {
        return PreferenceStore.getDefault().getStringOrDefault("outer_id", "");
    }

    public static int getTakePhotoRetainTimes() {
        return PreferenceStore.getDefault().getIntOrDefault("takephoto_retain_times", 0);
    }

    public static int getAdjustRetainTimes() {
        return PreferenceStore.getDefault().getIntOrDefault("adjust_retain_times", 0);
    }

    public static int getCameraUseCount() {
        return PreferenceStore.getDefault().getIntOrDefault("camera_use_count", 0);
    }

    public static int getFilterResultRetainTimes() {
        return PreferenceStore.getDefault().getIntOrDefault("filter_result_retain_times", 0);
    }

    public static int getSpFirstShowGuideItemId() {
        return PreferenceStore.getDefault().getIntOrDefault("SpFirstShowGuideItemId", 0);
    }

    /**
     * Read-increment-write with no locking. Stored 3 writes and returns 4. A negative stored count
     * skips the write and returns the negative value unchanged. At Integer.MAX_VALUE the
     * pre-increment wraps to Integer.MIN_VALUE, which is stored, so later calls stop counting.
     */
    public static int incrementCameraUseCount() {
        int count = getCameraUseCount();
        if (count >= 0) {
            setCameraUseCount(++count);
        }
        return count;
    }

    /**
     * Stamps the current wall-clock time under the same "wt_ue_" + cityId key that
     * getWeatherUsageTime reads. An empty or null id writes nothing.
     */
    public static void recordUsageTime(String cityId) {
        if (TextUtils.isEmpty(cityId)) {
            return;
        }
        MMKV.defaultMMKV().encode("wt_ue_" + cityId, System.currentTimeMillis());
    }

    public static void setRingRecommendId(String ringRecommendId) {
        MMKV.defaultMMKV().encode("ring_recommend_id", ringRecommendId);
    }

    public static void setPhotoSaveLocation(String photoSaveLocation) {
        PreferenceStore.getDefault().putString("PHOTO_SAVE_LOCATION", photoSaveLocation);
    }

    /**
     * Empty or null input returns early, so the previously stored city id stays in place.
     */
    public static void setCityId(String cityId) {
        if (TextUtils.isEmpty(cityId)) {
            return;
        }
        MMKV.defaultMMKV().encode("city_id", cityId);
    }

    /**
     * Written to the "widget" instance in multi-process mode, so other processes that open the
     * same ID and mode can read it.
     */
    public static void setCreateWeatherProvider(boolean createWeatherProvider) {
        MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("create_weather_provider", createWeatherProvider);
    }

    public static void setRingApiTime(long ringApiTime) {
        MMKV.defaultMMKV().encode("ring_api_time", ringApiTime);
    }

    public static void setShowRejuvenationGuide(boolean show) {
        PreferenceStore.getDefault().putBoolean("SHOW_REJUVENATION_GUIDE", show);
    }

    public static void setTtsConfig(String ttsConfig) {
        MMKV.defaultMMKV().encode("tts_config", ttsConfig);
    }

    public static void setFontSize(int size) {
        MMKV.defaultMMKV().encode("ft_sze", size);
    }

    public static void setFontChangedScale(float scale) {
        MMKV.defaultMMKV().encode("set_font_changed_scale", scale);
    }

    public static void setNewsChannelHistory(String newsChannelHistory) {
        MMKV.defaultMMKV().encode("news_channel_history", newsChannelHistory);
    }

    public static void setHomeEyeLastTime(long lastEyeTime) {
        MMKV.defaultMMKV().encode("home_eye_l_time", lastEyeTime);
    }

    public static void setHomeEyeCount(int count) {
        MMKV.defaultMMKV().encode("home_eye_count", count);
    }

    public static void setAppRetainInfo(String appRetainInfo) {
        PreferenceStore.getDefault().putString("app_retain_info", appRetainInfo);
    }

    public static void setGuideSex(String guideSex) {
        PreferenceStore.getDefault().putString("guide_sex", guideSex);
    }

    public static void setTakePhotoRetainTimes(int takePhotoRetainTimes) {
        PreferenceStore.getDefault().putInt("takephoto_retain_times", takePhotoRetainTimes);
    }

    public static void setAdjustRetainTimes(int adjustRetainTimes) {
        PreferenceStore.getDefault().putInt("adjust_retain_times", adjustRetainTimes);
    }

    public static void setCommonResultRetainTimes(int commonResultRetainTimes) {
        PreferenceStore.getDefault().putInt("common_result_retain_times", commonResultRetainTimes);
    }

    public static void setFilterResultRetainTimes(int filterResultRetainTimes) {
        PreferenceStore.getDefault().putInt("filter_result_retain_times", filterResultRetainTimes);
    }

    public static void setOuterId(String outerId) {
        PreferenceStore.getDefault().putString("outer_id", outerId);
    }

    public static void setPlayPosition(int playPosition) {
        MMKV.defaultMMKV().encode("play_position", playPosition);
    }

    public static void setPlayMode(int playMode) {
        MMKV.defaultMMKV().encode("play_mode", playMode);
    }

    public static void setRingSubData(String ringSubData) {
        MMKV.defaultMMKV().encode("ring_sub_data", ringSubData);
    }

    public static void setRingRecommendData(String ringRecommendData) {
        MMKV.defaultMMKV().encode("ring_recommend_data", ringRecommendData);
    }

    public static void setCameraUseCount(int cameraUseCount) {
        PreferenceStore.getDefault().putInt("camera_use_count", cameraUseCount);
    }

    /**
     * A non-empty value first runs CacheCleaner.clear() and is then stored. An empty or null
     * value skips the clear but is still stored, replacing any earlier agreement value.
     */
    public static void setAgreePrivacy(String agreePrivacyAndAgreement) {
        if (!TextUtils.isEmpty(agreePrivacyAndAgreement)) {
            CacheCleaner.clear();
        }
        PreferenceStore.getDefault().putString("AGREEPRIVACYANDAGREEMENT", agreePrivacyAndAgreement);
    }

    /**
     * Uses getString with no default and returns whatever setAgreePrivacy last stored, including
     * an empty or null value.
     */
    public static String getAgreePrivacy() {
        return PreferenceStore.getDefault().getString("AGREEPRIVACYANDAGREEMENT");
    }

    /**
     * Writes true to the multi-process "widget" instance; nothing in this class sets it back to
     * false.
     */
    public static void enableWeatherWidget() {
        MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("Weather_Widget", true);
    }

    public static void setForecastTt(String forecastTt) {
        MMKV.defaultMMKV().encode("forecast_tt", forecastTt);
    }

    public static void setLiveTt(String liveTt) {
        MMKV.defaultMMKV().encode("live_tt", liveTt);
    }

    /**
     * True on the first call and false after, stored in the "widget" instance opened in
     * multi-process mode.
     * The methods below repeat this pattern, and each one's read and write must name the same key.
     */
    public static boolean consumeDanceShow() {
        // mmkvWithID is called again for the write instead of reusing the handle from the read;
        // both calls name the same ID and mode.
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_dance_show", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_dance_show", false);
        }
        return show;
    }

    public static boolean consumeDanceClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_dance", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_dance", false);
        }
        return show;
    }

    public static boolean consumeDanceTabClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_dance_tab", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_dance_tab", false);
        }
        return show;
    }

    public static boolean consumeRingShow() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_ring_show", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_ring_show", false);
        }
        return show;
    }

    public static boolean consumeRingHotwordClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_ringhotword", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_ringhotword", false);
        }
        return show;
    }

    public static boolean consumeRingClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_ring", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_ring", false);
        }
        return show;
    }

    public static boolean consumeRingTabClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_ring_tab", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_ring_tab", false);
        }
        return show;
    }

    public static boolean consumeNewsShow() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_news_show", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_news_show", false);
        }
        return show;
    }

    public static boolean consumeNewsTabClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_news_tab", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_news_tab", false);
        }
        return show;
    }

    public static boolean consumeSearchClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_search", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_search", false);
        }
        return show;
    }

    public static boolean consumeVoiceClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_voice", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_voice", false);
        }
        return show;
    }

    public static boolean consumeEmojiClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_emoji", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_emoji", false);
        }
        return show;
    }

    public static boolean consumeAmplifierShow() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_amplifier_show", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_amplifier_show", false);
        }
        return show;
    }

    public static boolean consumeAmplifierClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_amplifier", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_amplifier", false);
        }
        return show;
    }

    public static boolean consumeAmplifierTabClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_amplifier_tab", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_amplifier_tab", false);
        }
        return show;
    }

    public static boolean consumeWeatherClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_weather", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_weather", false);
        }
        return show;
    }

    public static boolean consumePositionClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_position", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_position", false);
        }
        return show;
    }

    public static boolean consumeBaiduNewsClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_baidunews", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_baidunews", false);
        }
        return show;
    }

    public static boolean consumeBaiduTabClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_baidutab", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_baidutab", false);
        }
        return show;
    }

    public static boolean consumePrintSizeClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_printsize", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_printsize", false);
        }
        return show;
    }

    public static boolean consumeRingPrintSizeClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_ringprintsize", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_ringprintsize", false);
        }
        return show;
    }

    public static boolean consumeRingSearchClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_ringsearch", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_ringsearch", false);
        }
        return show;
    }

    public static boolean consumeRingClassifyClick() {
        boolean show = MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).decodeBool("save_click_ringclassify", true);
        if (show) {
            MMKV.mmkvWithID("widget", MMKV.MULTI_PROCESS_MODE).encode("save_click_ringclassify", false);
        }
        return show;
    }

    public static String getRingSubHistory() {
        return MMKV.defaultMMKV().decodeString("ring_sub_history");
    }

    public static void setRingSubHistory(String ringSubHistory) {
        MMKV.defaultMMKV().encode("ring_sub_history", ringSubHistory);
    }

    /**
     * Lives in its own "kep_ae" instance in multi-process mode, separate from "widget" and the
     * default instance.
     */
    public static void markKepInitialized() {
        MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE).encode("init", true);
    }

    /**
     * False until markKepInitialized has run in any process that shares the "kep_ae" instance.
     */
    public static boolean isKepInitialized() {
        return MMKV.mmkvWithID("kep_ae", MMKV.MULTI_PROCESS_MODE).decodeBool("init", false);
    }

    /**
     * The timestamp is only updated when the stored one is not from today, so it stays at the
     * first recording of each day; the value is always overwritten. Trace: a call at 09:00 stamps
     * 09:00 and stores 2, and a call at 15:00 keeps 09:00 and stores 3. The next day,
     * getFunUsageToday sees a stale stamp and reports 0.
     */
    public static void recordFunUsageToday(int type) {
        boolean today = DateUtils.isToday(PreferenceStore.getDefault().getLongOrDefault("last_fun_usage_time", 0L));
        if (!today) {
            PreferenceStore.getDefault().putLong("last_fun_usage_time", System.currentTimeMillis());
        }
        PreferenceStore.getDefault().putInt("fun_usage_today", type);
    }

    /**
     * Write-only in this class; no getter here reads INIT_DB_DATA_SUCCESS.
     */
    public static void setInitDbDataSuccess(boolean success) {
        PreferenceStore.getDefault().putBoolean("INIT_DB_DATA_SUCCESS", success);
    }

    public static void hideAgeGuide() {
        PreferenceStore.getDefault().putBoolean("SHOW_AGE_GUIDE", false);
    }

    /**
     * Calls SAC.sFPB(false) before setting the flag in the default MMKV instance; this class only
     * ever writes true here.
     */
    public static void markResultPageShown() {
        SAC.sFPB(false);
        MMKV.defaultMMKV().encode("setHasShowResultPage", true);
    }

    /**
     * Sets a flag in the default MMKV instance; no reader or reset for it appears in this class.
     */
    public static void markFontSizeGuideShown() {
        MMKV.defaultMMKV().encode("Font_Size_Guide", true);
    }

    public static void setShowCallShowGuide(boolean show) {
        PreferenceStore.getDefault().putBoolean("SHOW_CALLSHOW_GUIDE", show);
    }

    /**
     * Shares its key with consumeKidGuideFirstShow. Calling this first makes that method return
     * false even on its first call.
     */
    public static void markKidGuideShown() {
        PreferenceStore.getDefault().putBoolean("kid_guide_first_show", false);
    }
}
