/*
 * A process-wide map held by the single INSTANCE. Calling putConfig with an id already present
 * replaces the earlier config. getConfig returns whatever object was stored, so callers cast it
 * themselves.
 */
package com.baidu.mobads;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's configs by function id, each of a config type (such as ApiConfig).
 */
public class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();
    public final Map<Integer, Object> configs = new HashMap<>();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void putConfig(int id, Object config) {
        configs.put(id, config);
    }

    /** The config stored for id, or null when there is none. */
    public Object getConfig(int id, Class<?> type) {
        return configs.get(id);
    }
}
