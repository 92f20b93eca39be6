/*
 * A titled page on the shared activity_news_titled layout. initView only sets the title to
 * magnify_title; BaseMvpActivity does the rest.
 */
package com.components;

import android.widget.TextView;

import com.talnodex.dzqsk.R;

/**
 * The magnifier screen that the news page's eye entry opens once the camera is allowed: a titled
 * page.
 */
public class MagnifyActivity extends BaseMvpActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_titled;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.magnify_title);
    }
}
