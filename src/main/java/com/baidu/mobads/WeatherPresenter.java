/*
 * Turns the stored live broadcast text into a WeatherEvent and posts it on the EventBus.
 * readStoredWeather parses the text with LIVE_TEXT and can be called from any thread. postWeather
 * reads the text at once, then delivers the event through the main-thread handler of ThreadPool,
 * so subscribers get it on a later pass of the main loop.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

import com.money.common.utils.thread.ThreadPool;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The weather presenter of the news page. The weather is read from the stored
 * live broadcast text, which reads "…播报{city}当前天气：{weather}，{temperature}度，…" (the
 * read-aloud player's sentence); parts that are missing stay empty, and the page shows its
 * defaults for them.
 */
public class WeatherPresenter extends PageComponent {
    /**
     * Group 1 is the city and group 2 the weather, both matched as short as possible. Group 3 is a
     * whole-number temperature that may be negative: for "播报上海当前天气：多云，-3度" the groups are 上海, 多云
     * and -3.
     */
    public static final Pattern LIVE_TEXT = Pattern.compile("播报(.*?)当前天气：(.*?)，(-?\\d+)度");

    public final Context context;

    /**
     * A context that is not an Activity gives PageComponent a null activity; the context itself is
     * still kept in the context field.
     */
    public WeatherPresenter(Context context) {
        super(context instanceof Activity ? (Activity) context : null);
        this.context = context;
    }

    /** The weather event of the stored city and weather. */
    public static WeatherEvent readStoredWeather() {
        // find() looks for the sentence anywhere in the stored text, so any text before or after
        // it is ignored.
        Matcher matcher = LIVE_TEXT.matcher(AppSettings.getLiveTt());
        if (!matcher.find()) {
            return new WeatherEvent("", new DayWeather("", ""));
        }
        // DayWeather gets the temperature (group 3) first and the weather (group 2) second.
        return new WeatherEvent(matcher.group(1), new DayWeather(matcher.group(3), matcher.group(2)));
    }

    /**
     * Posts the stored weather on the event bus when post is true, after the current work on the
     * main thread, so a page that calls this while it is being built hears it.
     */
    public void postWeather(boolean post) {
        if (!post) {
            return;
        }
        // The text is read now, on the calling thread, so a value stored after this call does not
        // reach the posted event.
        final WeatherEvent event = readStoredWeather();
        // runUITask posts even when it is called on the main thread, which is what holds delivery
        // back until the current work finishes.
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(event);
            }
        });
    }
}
