package com.baidu.mobads;

/**
 * Data handed to a {@link DataCallback}.
 */
public class CallbackData {
}
