/*
 * Drives the Live dubbing tab of MainActivity end to end under Robolectric, against the server
 * AppHarness provides. setUp starts the app, switches the bottom navigation to the live item and
 * waits until the tab's fragment has a view. The helpers then chain each screen to the next:
 * speakerDetail opens the first speaker, script orders with its first example, next sends script
 * text and a phone number, resources follows to AddResourceActivity, login signs in with an SMS
 * code, and submit places the order and waits for LiveWorksDetailActivity. Tests check the
 * server's table rows, toasts, dialogs and the activities' public fields, and the main field is
 * set afresh before each test.
 */
package com.android.yl.audio.weipeiyin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.weipeiyin.AppHarness;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;
import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;
import com.android.yl.audio.weipeiyin.activity.LocalMusicActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.fragment.LiveDubFragment;
import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveSampleFragment;
import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveVoiceFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.SharedPrefs;

/** The Live dubbing tab, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {
    /**
     * The activity started in setUp; liveTab reads its fragments and speakerDetail follows the
     * detail screen it starts.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Each media source the shadow player prepares reports a 5000 ms duration and no
        // preparation delay, so the sample and detail players can reach isPlaying without decoding
        // real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the app starts, so the app's checks for media and storage access pass
        // throughout the tests.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A mounted state makes external storage usable; the music and video tests write their
        // ffmpeg files there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e81d04b67");
        main = AppHarness.start();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_live);
        // Every helper below dereferences liveTab() without a null check, so setup waits until a
        // LiveDubFragment with a view exists.
        AppHarness.idleUntil(() -> liveTab() != null);
    }

    /**
     * Returns the first LiveDubFragment among the activity's fragments whose view exists, or null;
     * a fragment whose view is gone is skipped.
     */
    LiveDubFragment liveTab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveDubFragment && f.getView() != null) return (LiveDubFragment) f;
        }
        return null;
    }

    /** The row view of a list, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out, so an exact 1080 by 1920
        // pass is forced first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only positions that fit in the 1920-pixel height get a view holder; a position further
        // down yields null here and the call throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, then the looper runs (the app's click guard opens again after each tap). */
    static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the tap posted, such as starting the next activity,
        // before the caller checks any state.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String shown(Activity activity) {
        // Gathers all text under the window's decor view into one string, so assertions can search
        // the whole screen and print it on failure.
        return AppHarness.texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    LiveSpeakerDetailActivity speakerDetail() throws Exception {
        // Index 0 of the tab's fragments is the speaker list; index 1 is the sample list, as the
        // first test uses it.
        LiveVoiceFragment speakers = (LiveVoiceFragment) liveTab().fragments.get(0);
        AppHarness.idleUntil(() -> speakers.adapter.getItemCount() > 0);
        click(row(speakers.recyclerView, 0));
        // The speaker row tap starts the detail from main; waiting for exampleAdapter means the
        // speaker's examples have loaded before callers read the list.
        LiveSpeakerDetailActivity detail = AppHarness.follow(main, LiveSpeakerDetailActivity.class);
        AppHarness.idleUntil(() -> detail.exampleAdapter != null);
        return detail;
    }

    /** Orders with the speaker's first example as reference: the tips dialog, then the script screen. */
    LiveVoiceTextActivity script() throws Exception {
        LiveSpeakerDetailActivity detail = speakerDetail();
        click(row(detail.recyclerView, 0).findViewById(R.id.tv_use));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        return AppHarness.follow(detail, LiveVoiceTextActivity.class);
    }

    /**
     * Fills in the script and a contact phone, taps next and waits for the progress dialog to
     * close; callers then look at the toast, dialog or next started activity.
     */
    void next(LiveVoiceTextActivity text, String script) throws Exception {
        text.etInput.setText(script);
        text.etPhone.setText("13800138000");
        click(text.tvNext);
        AppHarness.idleUntil(() -> !text.progressDialog.isShowing());
    }

    AddResourceActivity resources() throws Exception {
        LiveVoiceTextActivity text = script();
        // This script passes the sensitive-word check, as scriptEmptyOrSensitiveRefusedGoodGoesOn
        // shows, so the flow moves on to AddResourceActivity.
        next(text, "欢迎光临本店，全场八折。");
        return AppHarness.follow(text, AddResourceActivity.class);
    }

    /** Submitting while logged out opens the login screen: log in there with the SMS code. */
    void login(AddResourceActivity resources) throws Exception {
        click(resources.tvSubmit);
        LoginActivity login = AppHarness.follow(resources, LoginActivity.class);
        login.etPhone.setText("13900139000");
        click(login.tvGetCode);
        // The server keeps the code it issued per phone; once it is there the code request has
        // finished and the code can be typed.
        AppHarness.idleUntil(() -> AppHarness.server().smsCode("13900139000") != null);
        login.etCode.setText(AppHarness.server().smsCode("13900139000"));
        login.checkboxPrivacy.setChecked(true);
        click(login.findViewById(R.id.btn_login));
        // Logging in is judged by the flag in SharedPrefs, read through the resources screen's
        // context.
        AppHarness.idleUntil(() -> SharedPrefs.isLoggedIn(resources));
        // Takes the intent the login screen started off its queue; the tests carry on from the
        // resources screen instead.
        shadowOf(login).getNextStartedActivity();
    }

    LiveWorksDetailActivity submit(AddResourceActivity resources) throws Exception {
        // Clears earlier toasts so the null check below sees only a toast raised by this submit.
        ShadowToast.reset();
        // Drains every intent the resources screen already started, such as the login screen, so
        // the wait and follow below see only the one this tap starts.
        while (shadowOf(resources).getNextStartedActivity() != null) { }
        click(resources.tvSubmit);
        // Waits for either outcome of the tap: a newly started screen or a toast.
        AppHarness.idleUntil(() -> shadowOf(resources).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        // A toast here means the order was refused; the assertion shows its text on failure.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        LiveWorksDetailActivity detail = AppHarness.follow(resources, LiveWorksDetailActivity.class);
        // workStatus is set once the detail has loaded the work.
        AppHarness.idleUntil(() -> detail.workStatus != null);
        return detail;
    }

    @Test
    public void speakersAndSampleTonesListedAndSamplePlays() throws Exception {
        LiveVoiceFragment speakers = (LiveVoiceFragment) liveTab().fragments.get(0);
        LiveSampleFragment samples = (LiveSampleFragment) liveTab().fragments.get(1);
        liveTab().viewPager.setCurrentItem(1);
        // Expects exactly 2 speakers and 3 sample tones; the sample adapter may still be null, so
        // that is checked before its count.
        AppHarness.idleUntil(() -> speakers.adapter.getItemCount() == 2 && samples.adapter != null && samples.adapter.getItemCount() == 3);
        // The texts of the first speaker row and the first sample row joined into one string for
        // the checks below.
        String list = AppHarness.texts(row(speakers.recyclerView, 0), new StringBuilder()) + "" + AppHarness.texts(row(samples.recyclerView, 0), new StringBuilder());
        assertTrue(list, list.contains("王老师") && list.contains("30元起") && list.contains("超市促销"));
        click(row(samples.recyclerView, 0));
        // After the tap the player must be running and the first sample's play status must be 2.
        AppHarness.idleUntil(() -> samples.mediaPlayer.isPlaying());
        assertEquals(2, samples.sampleList.get(0).getPlayStatus());
    }

    @Test
    public void speakerDetailShownAndExampleAuditioned() throws Exception {
        LiveSpeakerDetailActivity detail = speakerDetail();
        // Lays out the example list so its rows' texts are part of the window read by shown.
        row(detail.recyclerView, 0);
        String shown = shown(detail);
        assertTrue(shown, shown.contains("王老师") && shown.contains("广告促销") && shown.contains("90元") && shown.contains("促销样音"));
        // The second example (position 1) is tapped, so status 2 must land on entry 1 and not on
        // entry 0.
        click(row(detail.recyclerView, 1));
        AppHarness.idleUntil(() -> detail.player.isPlaying());
        assertEquals(2, detail.exampleMusics.get(1).getPlayStatus());
    }

    @Test
    public void scriptEmptyOrSensitiveRefusedGoodGoesOn() throws Exception {
        LiveVoiceTextActivity text = script();
        // Text of spaces only counts as empty and is refused with a toast.
        next(text, "  ");
        assertEquals("请输入配音文案", ShadowToast.getTextOfLatestToast());
        // A text with a listed word opens a dialog, the server logs the word in its sensitive
        // table, and no next screen starts.
        next(text, "本店禁止赌博。");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppHarness.idleUntil(() -> AppHarness.server().rows("sensitive").toString().contains("赌博"));
        assertEquals(null, shadowOf(text).peekNextStartedActivity());
        // Dismissed first, so the dialog does not stay over the next attempt.
        ShadowDialog.getLatestDialog().dismiss();
        next(text, "欢迎光临本店，全场八折。");
        AddResourceActivity resources = AppHarness.follow(text, AddResourceActivity.class);
        // The script reaches AddResourceActivity unchanged and the chosen speaker's name shows
        // there.
        assertEquals("欢迎光临本店，全场八折。", resources.liveText);
        assertTrue(shown(resources), shown(resources).contains("王老师"));
    }

    @Test
    public void musicAndVideoUploadedCheckedAndOrderCreated() throws Exception {
        AddResourceActivity resources = resources();
        login(resources);
        File music = new File(Environment.getExternalStorageDirectory(), "Music/店铺背景.mp3");
        File video = new File(Environment.getExternalStorageDirectory(), "参考视频.mp4");
        music.getParentFile().mkdirs();
        // ffmpeg writes a real 2-second 440 Hz tone as an MP3 in the Music folder, which is where
        // the local music list looks.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=2", music.getPath());
        // A 2-second 64 by 48 test video at 10 frames per second in the root of external storage.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=10", "-pix_fmt", "yuv420p", video.getPath());
        // Upload rows before picking; the count is compared after the picks.
        int uploads = AppHarness.server().rows("uploads").size();
        pickLocalMusic(resources, resources.tvAddBgmusic);
        AppHarness.idleUntil(() -> resources.bgmusicSelected);
        assertEquals("店铺背景", resources.tvBgmusicName.getText().toString());

        click(resources.tvAddVideo);
        Intent picker = shadowOf(resources).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());
        // The shadow retriever knows nothing of the file, so width 64, height 48, a 2000 ms
        // duration and a frame at 1,000,000 µs (1 s) are registered for the app to read.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1000000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // Hands the picker's result back as if the user chose the video file.
        shadowOf(resources).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        AppHarness.idleUntil(() -> resources.videoSelected);
        // A videoToken shows the app asked the server to check the video.
        assertTrue("video check asked", resources.videoToken != null);
        click(resources.linearVideoVoiceSelect);
        List<JsonObject> rows = AppHarness.server().rows("uploads");
        // Three upload rows were added by the picks; two of them are named by the music and video
        // file names.
        assertEquals(uploads + 3, rows.size());
        assertTrue(rows.toString(), rows.toString().contains("店铺背景.mp3") && rows.toString().contains("参考视频.mp4"));

        submit(resources);
        List<JsonObject> works = AppHarness.server().rows("liveworks");
        // The last liveworks row is the order just placed.
        JsonObject work = works.get(works.size() - 1);
        assertEquals("L1", work.get("speakerid").getAsString());
        assertEquals("欢迎光临本店，全场八折。", work.get("voicetext").getAsString());
        assertEquals(resources.bgmusicPath, work.get("bgmusic").getAsString());
        assertEquals(resources.videoPath, work.get("videourl").getAsString());
        // After the linearVideoVoiceSelect tap the order carries videoswitch "0".
        assertEquals("0", work.get("videoswitch").getAsString());
    }

    /** Music and video picked on the script screen show on AddResourceActivity and go with the order. */
    @Test
    public void scriptScreenMusicAndVideoReachOrder() throws Exception {
        LiveVoiceTextActivity text = script();
        File music = new File(Environment.getExternalStorageDirectory(), "Music/开场音乐.mp3");
        File video = new File(Environment.getExternalStorageDirectory(), "样片.mp4");
        music.getParentFile().mkdirs();
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=330:duration=2", music.getPath());
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=10", "-pix_fmt", "yuv420p", video.getPath());
        // Here the music and video are picked on the script screen, before AddResourceActivity
        // exists.
        pickLocalMusic(text, text.tvAddBgmusic);
        // A non-empty bgMusicUrl shows the picked music has been handled; the video wait below
        // works the same way.
        AppHarness.idleUntil(() -> !text.bgMusicUrl.isEmpty());
        click(text.tvAddVideo);
        Intent picker = shadowOf(text).getNextStartedActivityForResult().intent;
        shadowOf(text).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        AppHarness.idleUntil(() -> !text.videoPath.isEmpty());
        click(text.linearVideoVoiceSelect);
        next(text, "欢迎光临本店，全场八折。");

        AddResourceActivity resources = AppHarness.follow(text, AddResourceActivity.class);
        assertEquals("开场音乐", resources.tvBgmusicName.getText().toString());
        // Both the music row and the video block must be visible on the resources screen.
        assertTrue(resources.linearBgmusic.isShown() && resources.relativeVideo.isShown());
        login(resources);
        submit(resources);
        List<JsonObject> works = AppHarness.server().rows("liveworks");
        JsonObject work = works.get(works.size() - 1);
        // The order carries the values set on the script screen.
        assertEquals(text.bgMusicUrl, work.get("bgmusic").getAsString());
        assertEquals(text.videoPath, work.get("videourl").getAsString());
        assertEquals("0", work.get("videoswitch").getAsString());
    }

    @Test
    public void liveOrderPaymentStaysUnpaid() throws Exception {
        AddResourceActivity resources = resources();
        login(resources);
        LiveWorksDetailActivity detail = submit(resources);
        // A new order shows the submitted message and offers payment on tvDownload.
        assertTrue(shown(detail), shown(detail).contains("订单提交成功！") && detail.tvDownload.getText().toString().equals("去支付"));
        // Orders before paying; the new one is expected at this index.
        int orders = AppHarness.server().rows("orders").size();
        // With the pay result cancelled, one order row is still added, its orderid equal to the
        // work's wkid.
        click(detail.tvDownload);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("支付已取消"));
        List<JsonObject> rows = AppHarness.server().rows("orders");
        assertEquals(orders + 1, rows.size());
        assertEquals(detail.wkid, rows.get(orders).get("orderid").getAsString());
        // The row's status first leaves "0" and ends as "20", while the button still offers
        // payment.
        AppHarness.idleUntil(() -> !"0".equals(AppHarness.server().rows("orders").get(orders).get("status").getAsString()));
        assertEquals("20", AppHarness.server().rows("orders").get(orders).get("status").getAsString());
        assertEquals("去支付", detail.tvDownload.getText().toString());
    }

    /** Pay results: a work's detail opened and closed again no longer gets them; the open one does. */
    @Test
    public void closedDetailGetsNoLaterPayResult() throws Exception {
        AddResourceActivity resources = resources();
        login(resources);
        LiveWorksDetailActivity detail = submit(resources);
        // A second detail for the same work, taken through create, start and resume by setup.
        ActivityController<LiveWorksDetailActivity> closed = Robolectric.buildActivity(LiveWorksDetailActivity.class, detail.getIntent()).setup();
        AppHarness.idleUntil(() -> closed.get().workStatus != null);
        // Destroyed before the payment below, while the first detail stays open.
        closed.pause().stop().destroy();
        // The request the closed detail last made; the same object after the payment means it
        // started no new request.
        Object last = closed.get().requestDisposable;
        click(detail.tvDownload);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("支付已取消"));
        assertSame(last, closed.get().requestDisposable);
    }

    @Test
    public void finishedOrderShowsStatusAndDownloads() throws Exception {
        AddResourceActivity resources = resources();
        login(resources);
        LiveWorksDetailActivity unpaid = submit(resources);
        click(unpaid.tvDownload);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("支付已取消"));
        List<JsonObject> orders = AppHarness.server().rows("orders");
        // Marks the newest order paid by its crgid and finishes the work by its wkid on the
        // server.
        assertTrue(AppHarness.server().markPaid(orders.get(orders.size() - 1).get("crgid").getAsString()));
        assertTrue(AppHarness.server().finishLiveWork(unpaid.wkid));
        // A new detail instance for the same intent loads the work in its finished state.
        LiveWorksDetailActivity detail = Robolectric.buildActivity(LiveWorksDetailActivity.class, unpaid.getIntent()).setup().get();
        AppHarness.idleUntil(() -> detail.workStatus != null);
        assertTrue(shown(detail), shown(detail).contains("配音老师已完成作品！") && detail.tvDownload.getText().toString().equals("下载成品"));
        click(detail.tvDownload);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("下载成功"));
        // The download is named fileName plus ".mp3" in DIR_ZHENREN_NAME and must hold more than
        // 1000 bytes.
        File file = new File(app.util.FileUtils.DIR_ZHENREN_NAME, detail.fileName + ".mp3");
        assertTrue(file.getPath(), file.length() > 1000);
    }

    /** The music button opens LocalMusicActivity; its one file is picked and handed back to the screen. */
    static void pickLocalMusic(Activity screen, View button) throws Exception {
        click(button);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // LocalMusicActivity gets the very intent the screen started, and the test expects exactly
        // one file in its list.
        LocalMusicActivity local = Robolectric.buildActivity(LocalMusicActivity.class, pick).setup().get();
        AppHarness.idleUntil(() -> local.adapter.getItemCount() == 1);
        click(row(local.recyclerView, 0));
        // The picker's own result code and intent go back to the screen that asked.
        shadowOf(screen).receiveResult(pick, shadowOf(local).getResultCode(), shadowOf(local).getResultIntent());
    }

    static void ffmpeg(String... args) throws Exception {
        // -y overwrites an earlier output instead of prompting, and only errors are logged.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        // Output goes to the test's console; a non-zero exit, or no ffmpeg on the PATH, fails the
        // test.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }
}
