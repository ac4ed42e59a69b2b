/*
 * Robolectric tests open each audio and video tool from the Tools tab, feed it input the way a
 * user would through ToolMusicActivity, ToolWorksActivity or MusicActivity, export, and check the
 * written file with the host's ffprobe and ffmpeg. openToolsTab builds MainActivity before each
 * test, and becomeSvip signs a user in through LoginActivity and upgrades them on the harness
 * server, since convertFormat shows export refused for a non-SVIP user. Pickers finish on their
 * own and deliver hands their result back to the tool by hand; exported waits for both the success
 * dialog and a single matching output file. Generated tones are registered with ShadowMediaPlayer
 * so the app reads their true duration.
 */
package com.android.yl.audio.weipeiyin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.weipeiyin.AppHarness;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;
import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;
import com.android.yl.audio.weipeiyin.activity.AudioCutActivity;
import com.android.yl.audio.weipeiyin.activity.AudioFormatConversionActivity;
import com.android.yl.audio.weipeiyin.activity.AudioModifyActivity;
import com.android.yl.audio.weipeiyin.activity.AudioSplitActivity;
import com.android.yl.audio.weipeiyin.activity.AudioVolUpActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.MusicActivity;
import com.android.yl.audio.weipeiyin.adapter.BgMusicRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.activity.ToolMusicActivity;
import com.android.yl.audio.weipeiyin.activity.ToolWorksActivity;
import com.android.yl.audio.weipeiyin.activity.VideoWatermarkActivity;
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Scanner;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    /**
     * Set before each test by openToolsTab; open clicks the tool buttons on it and becomeSvip asks
     * it to refresh the user.
     */
    private MainActivity main;

    @Before
    public void openToolsTab() throws Exception {
        // Marking external storage mounted lets tone write under getExternalStorageDirectory and
        // lets the app list files there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main = AppHarness.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tool);
        // img_gszh existing shows that the Tools fragment's layout is inflated.
        AppHarness.idleUntil(() -> main.findViewById(R.id.img_gszh) != null);
    }

    // From a local file: a non-SVIP user meets OpenSvipDialog; once SVIP the export writes the amr chosen.
    @Test
    public void convertFormat() throws Exception {
        AudioFormatConversionActivity tool = open(R.id.img_gszh, AudioFormatConversionActivity.class);
        File in = tone("gszh.mp3", "sine=frequency=440:duration=2");
        pickLocal(tool, in);
        assertEquals("gszh", tool.tvTitle.getText().toString());
        // Row 4 of the format list; the probe at the end ties this choice to amr_nb at 8000 Hz
        // mono.
        click(row(tool.recyclerView, 4));
        click(tool.findViewById(R.id.tv_export));
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenSvipDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // The tool stays open while the user is upgraded, so the second export runs from the same
        // screen and input.
        becomeSvip("13800000041");
        click(tool.findViewById(R.id.tv_export));
        File out = exported(FileUtils.DIR_MP3_NAME, "格式转换", ".amr");
        assertEquals("amr_nb\n8000\n1", probe(out, "stream=codec_name,sample_rate,channels"));
    }

    // From ToolWorksActivity: two works joined with a 1 s pause after each: 2+1+2+1 s.
    @Test
    public void joinWorks() throws Exception {
        becomeSvip("13800000042");
        makeWork("一二三四五六七八");
        makeWork("九十一二三四五六");
        AudioSplitActivity tool = open(R.id.img_yppj, AudioSplitActivity.class);
        click(tool.findViewById(R.id.img_add_audio));
        ToolWorksActivity picker = AppHarness.follow(tool, ToolWorksActivity.class);
        AppHarness.idleUntil(() -> picker.works.size() == 2);
        for (int i = 0; i < 2; i++) click(row(picker.rlvWorks, i));
        click(picker.findViewById(R.id.tv_sure));
        deliver(tool, picker);
        // Each work adds its audio and a pause entry, so two works give 4 entries.
        assertEquals(4, tool.splitList.size());
        click(tool.findViewById(R.id.tv_export));
        File out = exported(FileUtils.DIR_MP3_NAME, "作品拼接", ".mp3");
        // 2+1+2+1 s is 6 s, allowed 0.3 s either way for encoder padding.
        assertEquals(6.0, Double.parseDouble(probe(out, "format=duration")), 0.3);
    }

    // From the my works tab of ToolMusicActivity: the export doubles the volume (+6 dB).
    @Test
    public void raiseVolume() throws Exception {
        becomeSvip("13800000043");
        makeWork("一二三四五六七八");
        AudioVolUpActivity tool = open(R.id.img_ylfd, AudioVolUpActivity.class);
        click(tool.findViewById(R.id.img_add_audio));
        ToolMusicActivity picker = AppHarness.follow(tool, ToolMusicActivity.class);
        AppHarness.idleUntil(() -> picker.userWorksFragment.worksList.size() == 1);
        click(row(picker.userWorksFragment.rlvWorks, 0));
        deliver(tool, picker);
        click(tool.findViewById(R.id.tv_export));
        File out = exported(FileUtils.DIR_MP3_NAME, "音量放大", ".mp3");
        // volumedetect measures both files the same way; doubling the amplitude adds about 6 dB,
        // checked within 1 dB.
        assertEquals(meanVolume(tool.musicPath, "") + 6.0, meanVolume(out.getPath(), ""), 1.0);
    }

    // An empty link is refused; a share text with a video link gives a downloaded mp4.
    @Test
    public void removeWatermark() throws Exception {
        VideoWatermarkActivity tool = open(R.id.img_qsy, VideoWatermarkActivity.class);
        click(tool.findViewById(R.id.tv_export));
        assertEquals("短视频分享链接不能为空", ShadowToast.getTextOfLatestToast());
        becomeSvip("13800000044");
        // The link is embedded in share text, so the screen must pick the URL out of the words
        // around it.
        tool.etInput.setText("复制打开 " + AppHarness.server().url() + "/static/clip.mp4 看视频");
        click(tool.findViewById(R.id.tv_export));
        File out = exported(FileUtils.DIR_MP4_NAME, "去水印-", ".mp4");
        // ffprobe lists one stream type per line, video then audio.
        assertEquals("video\naudio", probe(out, "stream=codec_type"));
    }

    // Export needs a login first; every effect of the list is offered (the first one picked); the local file is
    // uploaded, changed by the stand-in and downloaded.
    @Test
    public void changeVoice() throws Exception {
        AudioChangeActivity tool = open(R.id.img_tsyx, AudioChangeActivity.class);
        click(tool.findViewById(R.id.tv_export));
        // Export while signed out opens LoginActivity, which is closed so the test can sign in its
        // own way.
        AppHarness.follow(tool, LoginActivity.class).finish();
        becomeSvip("13800000045");
        File in = tone("ypbs.mp3", "sine=frequency=440:duration=3");
        pickLocal(tool, in);
        AppHarness.idleUntil(() -> tool.items.size() == 4);
        // The first effect is selected on load, and requestType 1 is what the screen sends for it.
        assertEquals("萝莉|1", tool.items.get(0).getName() + "|" + tool.requestType);
        click(tool.findViewById(R.id.tv_export));
        File out = exported(FileUtils.DIR_MP3_NAME, "音频变声", ".mp3");
        assertTrue(Double.parseDouble(probe(out, "format=duration")) > 1);
    }

    // A 2 s voice (5 kHz) from local files, background music (below 1 kHz) from MusicActivity's online list: a stereo
    // 44100 Hz mix in which, at the screen's default volumes, both are heard.
    @Test
    public void addBackgroundMusic() throws Exception {
        becomeSvip("13800000046");
        AudioAddMusicActivity tool = open(R.id.img_bjy, AudioAddMusicActivity.class);
        pickLocal(tool, tone("ys.mp3", "sine=frequency=5000:duration=2"));
        click(tool.findViewById(R.id.img_add_audio_bg_music));
        MusicActivity music = AppHarness.follow(tool, MusicActivity.class);
        final RecyclerView[] list = new RecyclerView[1];
        // bgList searches the whole window because the list lives in a fragment; the array lets
        // the lambda hand the found view out.
        AppHarness.idleUntil(() -> (list[0] = bgList(music.getWindow().getDecorView())) != null);
        click(row(list[0], 0));
        deliver(tool, music);
        assertTrue(tool.bgMusicPath.startsWith(AppHarness.server().url()));
        // The chosen music is a URL on the harness server; its duration is read with ffprobe and
        // registered so MediaPlayer reports it in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tool.bgMusicPath), new ShadowMediaPlayer.MediaInfo(
                (int) (Double.parseDouble(probe(tool.bgMusicPath, "format=duration")) * 1000), 0));
        click(tool.findViewById(R.id.tv_export));
        File out = exported(FileUtils.DIR_MP3_NAME, "添加背景音", ".mp3");
        // The probe prints sample rate then channel count, one per line.
        assertEquals("44100\n2", probe(out, "stream=sample_rate,channels"));
        assertTrue(Double.parseDouble(probe(out, "format=duration")) >= 1.9);
        // Two 3 kHz highpass stages keep the 5 kHz voice and cut the music; a mean above -55 dB
        // shows the voice is present in the mix.
        assertTrue(meanVolume(out.getPath(), "highpass=f=3000,highpass=f=3000,") > -55);
        // Two 1.5 kHz lowpass stages do the reverse, keeping the music below 1 kHz and cutting the
        // voice.
        assertTrue(meanVolume(out.getPath(), "lowpass=f=1500,lowpass=f=1500,") > -55);
    }

    // Dragging the end handle of AudioEditView to the middle cuts a 4 s tone to about 2 s; the end label follows.
    @Test
    public void cutRange() throws Exception {
        becomeSvip("13800000047");
        AudioCutActivity tool = open(R.id.img_ypcj, AudioCutActivity.class);
        pickLocal(tool, tone("ypcj.mp3", "sine=frequency=440:duration=4"));
        View edit = tool.audioEditView;
        // The view must be laid out and the tone loaded; an end time past 3900 ms shows the 4 s
        // tone was read.
        AppHarness.idleUntil(() -> edit.getWidth() > 0 && tool.audioEditView.getEndTime() > 3900);
        // The end handle dragged onto the start, then the pair dragged right: the end handle follows
        touch(edit, MotionEvent.ACTION_DOWN, edit.getWidth() - 1);
        touch(edit, MotionEvent.ACTION_MOVE, 0);
        touch(edit, MotionEvent.ACTION_UP, 0);
        touch(edit, MotionEvent.ACTION_DOWN, 0);
        touch(edit, MotionEvent.ACTION_MOVE, edit.getWidth() / 2f);
        touch(edit, MotionEvent.ACTION_UP, edit.getWidth() / 2f);
        // Start and end times are in milliseconds, so dividing by 1000.0 gives seconds, about 2.0
        // after the drags.
        double kept = (tool.audioEditView.getEndTime() - tool.audioEditView.getStartTime()) / 1000.0;
        assertEquals(2.0, kept, 0.3);
        assertEquals(AppUtils.formatMinuteSecond(tool.audioEditView.getEndTime()), tool.tvEndTime.getText().toString());
        click(tool.findViewById(R.id.tv_export));
        File out = exported(FileUtils.DIR_MP3_NAME, "音频裁剪", ".mp3");
        // The exported length must match the selected range within 0.15 s.
        assertEquals(kept, Double.parseDouble(probe(out, "format=duration")), 0.15);
    }

    // Mono at 16000 Hz chosen by the user; the export has those.
    @Test
    public void modifySampleRateAndChannels() throws Exception {
        becomeSvip("13800000048");
        AudioModifyActivity tool = open(R.id.img_ypxg, AudioModifyActivity.class);
        pickLocal(tool, tone("ypxg.mp3", "sine=frequency=440:duration=2"));
        // tv_single_sound picks mono, the single channel checked at the end.
        click(tool.findViewById(R.id.tv_single_sound));
        SeekBar rate = tool.sampleRateSeekbar;
        // The listener is invoked directly with fromUser true, as a drag would report; step 2 is
        // the one the 16000 Hz assertion expects.
        rate.setProgress(2);
        shadowOf(rate).getOnSeekBarChangeListener().onProgressChanged(rate, 2, true);
        click(tool.findViewById(R.id.tv_export));
        File out = exported(FileUtils.DIR_MP3_NAME, "音频修改", ".mp3");
        assertEquals("16000\n1", probe(out, "stream=sample_rate,channels"));
    }

    // CircleDialog shows the progress; its cancel button stops the ffmpeg run: "已取消", the output stops growing, no success.
    @Test
    public void cancelStopsFfmpeg() throws Exception {
        becomeSvip("13800000049");
        AudioFormatConversionActivity tool = open(R.id.img_gszh, AudioFormatConversionActivity.class);
        // A 600 s tone keeps the conversion running long enough to cancel midway.
        pickLocal(tool, tone("long.mp3", "sine=frequency=440:duration=600"));
        // Row 1 selects aac, so the partial output is looked for as an .aac file.
        click(row(tool.recyclerView, 1));
        assertEquals("aac", tool.format);
        click(tool.findViewById(R.id.tv_export));
        CircleDialog dialog = (CircleDialog) ShadowDialog.getLatestDialog();
        // The dialog's progress is only set once ffmpeg reports it, so the test waits for a
        // positive value.
        AppHarness.idleUntil(() -> dialog.progress > 0);
        assertEquals(dialog.progress + "%", dialog.tvProgress.getText().toString());
        click(dialog.tvCancel);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("已取消"));
        assertTrue(!dialog.isShowing());
        File[] partial = new File(FileUtils.DIR_MP3_NAME).listFiles((d, n) -> n.startsWith("格式转换") && n.endsWith(".aac"));
        // The output may not exist yet when cancelled, so a missing file counts as size 0.
        long size = partial.length == 0 ? 0 : partial[0].length();
        long later = System.currentTimeMillis() + 1500;
        // Waits 1.5 s of wall time; a run that kept going would have grown the file by then.
        AppHarness.idleUntil(() -> System.currentTimeMillis() > later);
        assertEquals(size, partial.length == 0 ? 0 : partial[0].length());
        // Remind2Dialog is the success dialog that exported waits for, so none may have appeared.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertTrue(!(shown instanceof Remind2Dialog));
    }

    // ---------------------------------------------------------------- steps

    private <T extends Activity> T open(int button, Class<T> type) throws Exception {
        // follow returns the activity MainActivity started from this click, cast to the expected
        // type.
        click(main.findViewById(button));
        return AppHarness.follow(main, type);
    }

    /** Signs in through LoginActivity with the SMS code, makes the user SVIP on the stand-in and lets MainActivity refresh. */
    private void becomeSvip(String phone) throws Exception {
        // The login screen is built directly rather than followed, so it works from any tool
        // screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPhone.setText(phone);
        click(login.tvGetCode);
        AppHarness.idleUntil(() -> AppHarness.server().smsCode(phone) != null);
        login.etCode.setText(AppHarness.server().smsCode(phone));
        login.checkboxPrivacy.setChecked(true);
        click(login.btnLogin);
        // Both the stored login and the screen finishing are required, so the wait does not end on
        // one alone.
        AppHarness.idleUntil(() -> SharedPrefs.isLoggedIn(main) && login.isFinishing());
        // Takes the activity the login screen started off its queue so it does not linger there.
        shadowOf(login).getNextStartedActivity();
        // A full second of wall time lets the requests started after login finish before the
        // server's VIP flag is changed.
        long settled = System.currentTimeMillis() + 1000;
        AppHarness.idleUntil(() -> System.currentTimeMillis() > settled);
        // makeVip returns false if the server has no user with this phone.
        assertTrue(AppHarness.server().makeVip(phone, true));
        main.refreshUserInfo();
        // isUserRich turns true once the refreshed profile carries the VIP flag.
        AppHarness.idleUntil(AppUtils::isUserRich);
    }

    private void makeWork(String text) throws Exception {
        final boolean[] done = new boolean[1];
        // Success and error both end the wait, so a failed synthesis only shows later as fewer
        // works in the picker.
        ApiClient.getInstance().syncTts(text, "", "50", "0", "0", "16000", "mp3", "1", "", "")
                .subscribe(r -> done[0] = true, e -> done[0] = true);
        AppHarness.idleUntil(() -> done[0]);
    }

    /** Opens ToolMusicActivity from the tool, takes the file from the local tab and hands the result back. */
    private void pickLocal(Activity tool, File file) throws Exception {
        click(tool.findViewById(R.id.img_add_audio));
        ToolMusicActivity picker = AppHarness.follow(tool, ToolMusicActivity.class);
        // Tab 1 is the local files tab.
        picker.tabLayout.getTabAt(1).select();
        final int[] at = {-1};
        // Polls until the file is indexed and the search bar is visible, the latter showing the
        // list has finished loading.
        AppHarness.idleUntil(() -> {
            java.util.List list = picker.localMusicFragment.musicList;
            for (int i = 0; i < list.size(); i++) {
                // If the path appears more than once, the last position found is used.
                if (file.getPath().equals(((LocalMusicModel) list.get(i)).getMusicPath())) at[0] = i;
            }
            return at[0] >= 0 && picker.localMusicFragment.linearSearch.getVisibility() == View.VISIBLE;
        });
        click(row(picker.localMusicFragment.recyclerView, at[0]));
        deliver(tool, picker);
    }

    /**
     * Depth-first search returning the first view that is a RecyclerView with a
     * BgMusicRecycleViewAdapter holding at least one item and currently shown; null when none
     * qualifies.
     */
    private static RecyclerView bgList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BgMusicRecycleViewAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0 && view.isShown()) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = bgList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Scrolls first, since an off-screen position has no bound holder, then waits until one is
     * bound and returns its item view.
     */
    private View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        AppHarness.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The picker must have finished itself; its own intent serves as the request, and the result
     * code and data it set are delivered to the tool.
     */
    private static void deliver(Activity tool, Activity picker) throws Exception {
        assertTrue(picker.isFinishing());
        shadowOf(tool).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHarness.idleUntil(() -> true);
    }

    /** Waits for the success dialog and the one new file in dir named prefix...suffix. */
    private static File exported(String dir, String prefix, String suffix) throws Exception {
        // The array lets the lambda hand the found file out of the wait.
        final File[] out = new File[1];
        idleUntil(() -> {
            boolean shown = false;
            // Any currently showing Remind2Dialog counts as the success dialog.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) shown |= dialog instanceof Remind2Dialog && dialog.isShowing();
            File[] files = new File(dir).listFiles((d, n) -> n.startsWith(prefix) && n.endsWith(suffix));
            // Only exactly one matching file is accepted; with two or more present the wait never
            // settles and the test fails on timeout.
            if (files != null && files.length == 1) out[0] = files[0];
            return shown && out[0] != null;
        });
        return out[0];
    }

    /** AppHarness.idleUntil, telling the last toast, the dialogs and the files on failure. */
    private static void idleUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        try {
            AppHarness.idleUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast() + ", dialogs: " + ShadowDialog.getShownDialogs()
                    + ", files: " + java.util.Arrays.toString(new File(FileUtils.DIR_MP3_NAME).list()), e);
        }
    }

    private static void click(View view) throws Exception {
        view.performClick();
        AppHarness.idleUntil(() -> true);
    }

    private static void touch(View view, int action, float x) {
        // Down time and event time are both now, y is the vertical middle of the view, and the
        // meta state is 0.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    private static File tone(String name, String source) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // -y overwrites a file left from an earlier run, and volume=0.2 keeps the tone at a fifth
        // of its amplitude, below clipping.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", source, "-filter:a", "volume=0.2", file.getPath());
        // An output under 1024 bytes means ffmpeg did not write the tone.
        assertTrue(file.length() > 1024);
        double seconds = Double.parseDouble(probe(file, "format=duration"));
        // Duration in seconds becomes milliseconds, so a 2 s tone registers as 2000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo((int) (seconds * 1000), 0));
        return file;
    }

    private static String probe(File file, String entries) throws Exception {
        return probe(file.getPath(), entries);
    }

    private static String probe(String file, String entries) throws Exception {
        // nw=1:nk=1 prints bare values one per line, so two entries give text such as 16000 and 1
        // on separate lines; trim drops the trailing newline.
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1:nk=1", file).trim();
    }

    /** Mean volume in dB of the file, after the filters given (each followed by a comma). */
    private static double meanVolume(String path, String filters) throws Exception {
        // volumedetect writes its result to stderr, which run merges into the returned output; -f
        // null discards the decoded audio.
        String log = run("ffmpeg", "-v", "info", "-nostdin", "-i", path, "-af", filters + "volumedetect", "-f", "null", "-");
        // Takes the first mean_volume figure, which may be negative.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(log);
        assertTrue(log, m.find());
        return Double.parseDouble(m.group(1));
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into stdout so ffmpeg's log reaches the caller.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The \A delimiter makes the whole stream one token, read in a single next call; empty
        // output gives an empty string.
        Scanner in = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A");
        String out = in.hasNext() ? in.next() : "";
        // The exit code is not checked; callers judge the command by its output or by the file it
        // wrote.
        p.waitFor();
        return out;
    }
}
