/*
 * Robolectric tests cover the start of the app: the splash path into MainActivity with its five
 * tabs, with the boot config, voice list and device registration saved from the harness server; an
 * update offered at launch and again from settings when the server publishes a newer release; and
 * the app closing after the agreement is declined twice. The release test sets the server back to
 * 1.0.0 in a finally block, so later tests see no update even when it fails.
 */
package com.android.yl.audio.weipeiyin.jobs;

import static com.android.yl.audio.weipeiyin.AppHarness.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;

import com.android.yl.audio.weipeiyin.AppHarness;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.SettingActivity;
import com.android.yl.audio.weipeiyin.activity.SplashActivity;
import com.android.yl.audio.weipeiyin.activity.UpdateActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.dialog.AgreementAgainDialog;
import com.android.yl.audio.weipeiyin.dialog.NewUpdateDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.util.SharedPrefs;

/** The launcher start, the first-run agreement, the boot config, the main screen's tabs, the app update. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashReachesMainWithFiveTabsAfterBootConfigAndVoices() throws Exception {
        // ANDROID_ID is set before start so the device registration checked at the end has an id
        // to send.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "3b8e1f07c45a9d26");
        MainActivity main = AppHarness.start();
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals(5, tabs.size());
        String[] names = {"制作", "作品", "真人配音", "工具", "我的"};
        for (int i = 0; i < 5; i++) assertEquals(names[i], tabs.getItem(i).getTitle().toString());
        // isEntry is true once the main screen was reached; the decline test checks that it stays
        // false.
        assertTrue(SharedPrefs.getBoolean2(BaseApplication.appContext, "isEntry", false));
        // the boot config and the voice list came from the stand-in server and were saved
        assertEquals(AppHarness.server().url(), SharedPrefs.getString2(BaseApplication.appContext, "ossEndpoint", ""));
        assertTrue(SharedPrefs.getString2(BaseApplication.appContext, "speakerDefaultList", "").contains("speakercode"));
        // the device registration carries the manifest's version: its code, and its name as every request's ver
        idleUntil(() -> !SharedPrefs.getString2(BaseApplication.appContext, "did", "").isEmpty());
        // Finds the registered device row whose did equals the stored one; get throws if no row
        // matches.
        JsonObject device = AppHarness.server().rows("devices").stream()
                .filter(d -> d.get("did").getAsString().equals(SharedPrefs.getString2(BaseApplication.appContext, "did", ""))).findFirst().get();
        // newver is the version code; ver is 010000 for the name 1.0.0 that the update and
        // settings screens show.
        assertEquals("10000", device.get("newver").getAsString());
        assertEquals("010000", device.get("ver").getAsString());
    }

    @Test
    public void newerVersionIsOfferedOnStartAndInSettingsAndItsApkDownloads() throws Exception {
        // Publishing 1.1.0 makes the server offer a release newer than the installed 1.0.0.
        AppHarness.server().release("1.1.0");
        try {
            MainActivity main = AppHarness.start();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NewUpdateDialog);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            UpdateActivity update = AppHarness.follow(main, UpdateActivity.class);
            // The update screen shows the installed version, 1.0.0, not the one offered.
            assertEquals("版本号：1.0.0", update.tvVersionCode.getText().toString());
            // the finish message waits on the main looper while the downloaded file is looked at
            for (long end = System.currentTimeMillis() + 20000; !update.downloadHandler.hasMessages(200) && System.currentTimeMillis() < end; ) Thread.sleep(20);
            // The archive read from apkPath must be the 1.1.0 build the server published.
            assertEquals("1.1.0", update.getPackageManager().getPackageArchiveInfo(update.apkPath, 0).versionName);
            // the stand-in's APK is not signed: the signer check refuses and deletes it
            idleUntil(() -> ShadowToast.showedToast("下载失败，请稍后再试！"));
            assertFalse(new File(update.apkPath).exists());

            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
            idleUntil(() -> main.findViewById(R.id.llSetting) != null);
            main.findViewById(R.id.llSetting).performClick();
            SettingActivity setting = AppHarness.follow(main, SettingActivity.class);
            // The settings screen shows the installed version name in its label.
            assertEquals("当前版本 (V1.0.0)", setting.tvVersion.getText().toString());
            // latestVersionUrl is filled in by settings' own version check, separately from the
            // dialog shown at launch.
            idleUntil(() -> setting.latestVersionUrl != null && setting.tvUpdate.getVisibility() == View.VISIBLE);
            setting.findViewById(R.id.ll_update).performClick();
            // Both entry points must start the download from the same URL.
            assertEquals(update.downloadUrl, AppHarness.follow(setting, UpdateActivity.class).downloadUrl);
        } finally {
            AppHarness.server().release("1.0.0");
        }
    }

    @Test
    public void decliningTheAgreementTwiceClosesTheApp() throws Exception {
        // pointAtServer is used instead of start because the splash is built directly and the
        // agreement dialog must stay unanswered.
        AppHarness.pointAtServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Idling runs the dismissal and shows the second dialog before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof AgreementAgainDialog);
        assertTrue(again.isShowing());
        again.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertFalse(SharedPrefs.getBoolean2(BaseApplication.appContext, "isEntry", false));
        // Nothing was started, so the splash closes without reaching the main screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
