package com.components;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talnodex.dzqsk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionAndOpensPrivacyPagesAndBackFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AboutActivity.launch(main);
        Intent launched = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, launched).setup().get();
        assertEquals("当前版本 1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        about.findViewById(R.id.container_security_privacy).performClick();
        Intent security = shadowOf(about).getNextStartedActivity();
        assertEquals(SecurityPrivacyActivity.class.getName(), security.getComponent().getClassName());
        ActivityController<SecurityPrivacyActivity> page = Robolectric.buildActivity(SecurityPrivacyActivity.class, security).setup();
        assertEquals("隐私政策", ((TextView) page.get().findViewById(R.id.tv_title)).getText().toString());
        page.get().findViewById(R.id.img_back).performClick();
        assertTrue(page.get().isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.container_user_privacy).performClick();
        assertEquals(UserPrivacyActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.img_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(about.isFinishing());
    }
}
