/*
 * Shows an about screen with the app version and two privacy entries. Clicks on the back button
 * and on both privacy rows all reach one handler, which either finishes the screen or opens the
 * chosen privacy page.
 */
package com.components;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.baidu.mobads.PageComponent;
import com.baidu.mobads.VersionUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.talnodex.base.R;

import java.util.List;

public class AboutActivity extends BaseMvpActivity {

  public static void launch(Context context) {
    context.startActivity(new Intent(context, AboutActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_about;
  }

  @Override
  public void initView() {
    TextView tvVersion = findViewById(R.id.tv_version);
    // The version name is inserted into the current_version format string.
    tvVersion.setText(getString(R.string.current_version, VersionUtils.getVersionName(this)));
  }

  @Instrumented
  @OnClick({R.id.img_back, R.id.container_security_privacy, R.id.container_user_privacy})
  public void onClick(View view) {
    // Reports the click to VdsAgent before routing on the view id. An id other than the three
    // listed in @OnClick does nothing.
    VdsAgent.onClick(this, view);
    if (view.getId() == R.id.img_back) {
      finish();
    } else if (view.getId() == R.id.container_security_privacy) {
      SecurityPrivacyActivity.startActivity(this);
    } else if (view.getId() == R.id.container_user_privacy) {
      UserPrivacyActivity.startActivity(this);
    }
  }

  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarView(R.id.status_bar_view)
        .statusBarDarkFont(true)
        .init();
  }

  /**
   * Adds no components, so this page contributes nothing to the shared item list.
   */
  @Override
  public void collectShareItems(List<PageComponent> items) {

  }
}
