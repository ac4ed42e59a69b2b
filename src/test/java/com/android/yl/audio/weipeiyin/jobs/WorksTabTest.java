package com.android.yl.audio.weipeiyin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.android.yl.audio.weipeiyin.AppHarness;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.ChargesActivity;
import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;
import com.android.yl.audio.weipeiyin.activity.OrderLiveActivity;
import com.android.yl.audio.weipeiyin.activity.PayActivity;
import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.fragment.NewWorksFragment;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;
import com.android.yl.audio.weipeiyin.fragment.works.LiveWorkFragment;
import com.android.yl.audio.weipeiyin.service.MediaService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.FileUtils;
import app.util.SharedPrefs;

/** Jobs of the Works tab, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: on Robolectric's default 320x470 dp the works list gets no height and shows no rows.
@Config(qualifiers = "w360dp-h780dp")
public class WorksTabTest {

    /** The app as a phone starts it: a phone has an ANDROID_ID (the app's device id; Robolectric has none). */
    static MainActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0d2b7e4186");
        MainActivity main = AppHarness.start();
        AppHarness.idleUntil(() -> !SharedPrefs.getString2(main, "did", "").isEmpty());
        return main;
    }

    /** Makes a work through the app's own TTS call (as MakeFragment does), then opens the Works tab. */
    static WorksFragment worksWith(MainActivity main, String text) throws Exception {
        final List<Object> done = new ArrayList<>();
        ApiClient.getInstance().syncTts(text, "101", "50", "0", "0", "16000", "mp3", "1", "", "0").subscribe(done::add);
        AppHarness.idleUntil(() -> !done.isEmpty());
        assertEquals(0, ((ResultV2) done.get(0)).getRc());
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_works);
        final WorksFragment works = ((NewWorksFragment) main.fragments.get(1)).worksFragment;
        works.refreshLayout.autoRefresh();
        AppHarness.idleUntil(() -> works.rlvWorks.getChildCount() == 1);
        return works;
    }

    /** A tap, then the main looper runs (ButterKnife takes one click a frame). */
    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(WorksFragment works, int id) {
        return works.rlvWorks.getChildAt(0).findViewById(id);
    }

    /** A work made by the app lists in the Works tab; renamed (InputDialog, which refuses an empty or over-long title) and deleted there and at the stand-in. */
    @Test
    public void listRenameDeleteWork() throws Exception {
        MainActivity main = start();
        final WorksFragment works = worksWith(main, "今天天气很好，我们去公园散步吧");
        String wkid = works.worksList.get(0).getWkid();
        assertTrue(AppHarness.texts(works.rlvWorks, new StringBuilder()).toString().contains("今天天气很好，我们去"));

        click(row(works, R.id.ll_more));
        click(works.worksMoreDialog.findViewById(R.id.text_remark));
        Dialog input = ShadowDialog.getLatestDialog();
        EditText title = input.findViewById(R.id.et_input);
        assertEquals("今天天气很好，我们去", title.getText().toString());
        title.setText("");
        click(input.findViewById(R.id.tv_sure));
        assertEquals("请输入标题名称", ShadowToast.getTextOfLatestToast());
        title.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        click(input.findViewById(R.id.tv_sure));
        assertEquals("请添加30字以内的标题", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        title.setText("公园散步");
        click(input.findViewById(R.id.tv_sure));
        AppHarness.idleUntil(() -> AppHarness.texts(works.rlvWorks, new StringBuilder()).toString().contains("公园散步"));
        assertEquals("公园散步", find("works", "wkid", wkid).get("wkname").getAsString());

        click(row(works, R.id.ll_more));
        click(works.worksMoreDialog.findViewById(R.id.text_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppHarness.idleUntil(() -> works.worksList.isEmpty() && works.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(null, find("works", "wkid", wkid));
    }

    /** A free work (10 characters at most) exported from its detail page: the mp3 saved to Download, the mp4 made by FFmpeg. */
    @Test
    public void exportWorkAsMp3AndMp4() throws Exception {
        MainActivity main = start();
        WorksFragment works = worksWith(main, "早安，新的一天");
        VoiceDetailActivity detail = openDetail(main, works);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        click(detail.llExport);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.linear_exportMp3));
        click(detail.exportDialog.findViewById(R.id.ll_export_phone));
        final File mp3 = new File(FileUtils.DIR_MP3_NAME, "早安，新的一天_AI深度合成.mp3");
        AppHarness.idleUntil(() -> mp3.length() > 0 && "导出成功".equals(dialogTexts().split("\n")[0]));
        assertTrue(dialogTexts().contains("存储卡/Download/0_weipeiyin_mp3/早安，新的一天_AI深度合成.mp3"));

        click(detail.llExport);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.linear_exportMp4));
        final File mp4 = new File(FileUtils.DIR_MP4_NAME, "早安，新的一天_AI深度合成.mp4");
        AppHarness.idleUntil(() -> mp4.length() > 1000 && dialogTexts().contains("0_weipeiyin_mp4/早安，新的一天_AI深度合成.mp4"));
        assertTrue(new String(java.nio.file.Files.readAllBytes(mp4.toPath()), "ISO-8859-1").contains("ftyp"));
    }

    /** The detail page of a work plays it through MediaService's MediaPlayer with a moving seekbar; the loop switch loops a free work and, even while paused, stops looping. */
    @Test
    public void detailPlaysAndLoops() throws Exception {
        MainActivity main = start();
        WorksFragment works = worksWith(main, "晚安，好梦");
        final VoiceDetailActivity detail = openDetail(main, works);
        assertEquals("晚安，好梦", detail.tvContent.getText().toString());
        AppHarness.idleUntil(() -> detail.mediaBinder != null && detail.mediaBinder.getService().getMediaPlayer().isPlaying());
        assertEquals(works.worksList.get(0).getMusicPath(), detail.mediaBinder.getService().currentPath);
        assertEquals(2000, detail.seekbarProgress.getMax());
        // the seekbar follows the playing audio: it catches up after each step of the clock (the wait holds the
        // clock still, which AppHarness.idleUntil would move, so the position it waits for stays put)
        MediaPlayer player = detail.mediaBinder.getService().getMediaPlayer();
        for (int step = 0; step < 2; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            int position = player.getCurrentPosition();
            for (long end = System.currentTimeMillis() + 20000; detail.seekbarProgress.getProgress() != position && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(position, detail.seekbarProgress.getProgress());
        }
        click(detail.switchLooping);
        assertTrue(player.isLooping());
        assertEquals("已开启循环播放", ShadowToast.getTextOfLatestToast());
        // switched off while paused, the loop stays off when play resumes
        click(detail.llPlay);
        click(detail.switchLooping);
        click(detail.llPlay);
        assertTrue(player.isPlaying());
        assertFalse(player.isLooping());
    }

    /** Exporting a work that needs paying opens PayActivity; paying creates the order at the stand-in, which stays unpaid. */
    @Test
    public void payToExportStaysUnpaid() throws Exception {
        MainActivity main = start();
        WorksFragment works = worksWith(main, "欢迎光临本店，全场商品八折优惠，欢迎选购");
        String wkid = works.worksList.get(0).getWkid();
        click(row(works, R.id.ll_export));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.linear_exportMp3));
        final PayActivity pay = AppHarness.follow(main, PayActivity.class);
        assertEquals(wkid, pay.wkId);
        AppHarness.idleUntil(() -> "欢迎光临本店，全场商".equals(pay.worksName.getText().toString()));
        assertEquals("20金币(2元)", pay.worksPrice.getText().toString());
        click(pay.tvRightBtn);
        final ChargesActivity charges = AppHarness.follow(pay, ChargesActivity.class);
        AppHarness.idleUntil(() -> charges.recyclerView.getChildCount() == 3);
        click(pay.btnPay);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("支付已取消"));
        assertEquals("2", find("orders", "orderid", wkid).get("rmb").getAsString());
        // Cancelled by the pay stand-in: the app marks the order 20, never paid (1).
        AppHarness.idleUntil(() -> "20".equals(find("orders", "orderid", wkid).get("status").getAsString()));
        assertEquals("0", find("works", "wkid", wkid).get("crgstatus").getAsString());
        assertTrue(!pay.isFinishing() && shadowOf(pay).getResultIntent() == null);
    }

    /** A live work ordered at the stand-in lists on the live page of the Works tab; rename, open, delete. */
    @Test
    public void liveWorksListRenameOpenDelete() throws Exception {
        MainActivity main = start();
        final List<Object> done = new ArrayList<>();
        ApiClient.getInstance().createLiveWork("", "", "L1", "王老师", "", "0", "新店开业大酬宾", "开业广告", "", "", "13800000000",
                "1", "1", "", "", "").subscribe(done::add);
        AppHarness.idleUntil(() -> !done.isEmpty());
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_works);
        NewWorksFragment tab = (NewWorksFragment) main.fragments.get(1);
        tab.viewPager.setCurrentItem(1, false);
        final LiveWorkFragment live = tab.liveWorkFragment;
        live.refreshLayout.autoRefresh();
        AppHarness.idleUntil(() -> live.rlvWorks.getChildCount() == 1 && AppHarness.texts(live.rlvWorks, new StringBuilder()).toString().contains("开业广告"));
        String wkid = live.works.get(0).getWkid();

        click(live.rlvWorks.getChildAt(0).findViewById(R.id.ll_more));
        click(live.moreDialog.findViewById(R.id.tv_remark));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("开业广告二");
        click(input.findViewById(R.id.tv_sure));
        AppHarness.idleUntil(() -> AppHarness.texts(live.rlvWorks, new StringBuilder()).toString().contains("开业广告二"));
        assertEquals("开业广告二", find("liveworks", "wkid", wkid).get("wkname").getAsString());
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        shadowOf(Looper.getMainLooper()).idle();
        click(main.findViewById(R.id.relativePersonWorks));
        final OrderLiveActivity orders = AppHarness.follow(main, OrderLiveActivity.class);
        AppHarness.idleUntil(() -> orders.rlvWorks.getChildCount() == 1 && AppHarness.texts(orders.rlvWorks, new StringBuilder()).toString().contains("开业广告二"));

        click(live.rlvWorks.getChildAt(0));
        assertEquals(wkid, AppHarness.follow(main, LiveWorksDetailActivity.class).getIntent().getStringExtra("wkid"));

        click(live.rlvWorks.getChildAt(0).findViewById(R.id.ll_more));
        click(live.moreDialog.findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppHarness.idleUntil(() -> live.works.isEmpty() && live.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(null, find("liveworks", "wkid", wkid));
    }

    /**
     * Taps a work row: the app queries the work and opens its detail page, which binds MediaService. Robolectric does
     * not serve bindService(.., BindServiceFlags), so the test delivers the binding as the system would.
     */
    static VoiceDetailActivity openDetail(MainActivity main, WorksFragment works) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 10));
        click(works.rlvWorks.getChildAt(0));
        AppHarness.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        VoiceDetailActivity detail = AppHarness.follow(main, VoiceDetailActivity.class);
        detail.serviceConnection.onServiceConnected(new ComponentName(detail, MediaService.class),
                Robolectric.setupService(MediaService.class).onBind(null));
        return detail;
    }

    static String dialogTexts() {
        return AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new StringBuilder()).toString();
    }

    /** The stand-in's row whose key holds the value, or null. */
    static JsonObject find(String table, String key, String value) throws Exception {
        for (JsonObject row : AppHarness.server().rows(table)) if (value.equals(row.get(key).getAsString())) return row;
        return null;
    }
}
