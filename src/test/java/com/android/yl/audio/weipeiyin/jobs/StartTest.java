package com.android.yl.audio.weipeiyin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;

import com.android.yl.audio.weipeiyin.AppHarness;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.SplashActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.dialog.AgreementAgainDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.SharedPrefs;

/** Job 0.1/0.2: the launcher start, the first-run agreement, the boot config and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashReachesMainWithFiveTabsAfterBootConfigAndVoices() throws Exception {
        MainActivity main = AppHarness.start();
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals(5, tabs.size());
        String[] names = {"制作", "作品", "真人配音", "工具", "我的"};
        for (int i = 0; i < 5; i++) assertEquals(names[i], tabs.getItem(i).getTitle().toString());
        assertTrue(SharedPrefs.getBoolean2(BaseApplication.appContext, "isEntry", false));
        // the boot config and the voice list came from the stand-in server and were saved
        assertEquals(AppHarness.server().url(), SharedPrefs.getString2(BaseApplication.appContext, "ossEndpoint", ""));
        assertTrue(SharedPrefs.getString2(BaseApplication.appContext, "speakerDefaultList", "").contains("speakercode"));
    }

    @Test
    public void decliningTheAgreementTwiceClosesTheApp() throws Exception {
        AppHarness.pointAtServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof AgreementAgainDialog);
        assertTrue(again.isShowing());
        again.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertFalse(SharedPrefs.getBoolean2(BaseApplication.appContext, "isEntry", false));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
