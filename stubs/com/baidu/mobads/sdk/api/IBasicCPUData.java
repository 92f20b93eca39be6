package com.baidu.mobads.sdk.api;

/**
 * Stand-in for one item of the content SDK's news feed: its title and its source.
 */
public interface IBasicCPUData {
    String getTitle();

    String getAuthor();
}
