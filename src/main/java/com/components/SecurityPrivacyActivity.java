/*
 * A static page on the activity_privacy layout. startActivity opens it from a given context.
 * initView puts the security privacy title and text into tv_title and tv_content and makes
 * img_back finish the activity.
 */
package com.components;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.talnodex.dzqsk.R;

/**
 * Shows the security privacy text under its title; back finishes.
 */
public class SecurityPrivacyActivity extends BaseMvpActivity {

  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, SecurityPrivacyActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_privacy;
  }

  @Override
  public void initView() {
    ((TextView) findViewById(R.id.tv_title)).setText(R.string.security_privacy);
    ((TextView) findViewById(R.id.tv_content)).setText(R.string.security_privacy_text);
    findViewById(R.id.img_back).setOnClickListener(v -> finish());
  }
}
