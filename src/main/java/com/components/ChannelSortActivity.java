/*
 * A titled page on the shared activity_news_titled layout. initView only sets the title to
 * channel_sort_title; BaseMvpActivity does the rest.
 */
package com.components;

import android.widget.TextView;

import com.talnodex.dzqsk.R;

/**
 * The channel sort screen that the news page's channel button opens: a titled page.
 */
public class ChannelSortActivity extends BaseMvpActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_titled;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.channel_sort_title);
    }
}
