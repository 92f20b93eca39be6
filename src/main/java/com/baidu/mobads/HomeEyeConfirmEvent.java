package com.baidu.mobads;

/**
 * The event posted when the home eye entry's ad result page is confirmed, just
 * before the magnifier is asked for.
 */
public class HomeEyeConfirmEvent {
}
