/*
 * Runs jobs of the Make tab, the first tab MainActivity shows, under Robolectric against the
 * AppHarness server, checking both the screen and the rows the server stores. Tests call
 * startMake, which starts the app and keeps its MakeFragment in make; click taps a view of that
 * fragment and lets pending work run. Screens started for a result go through open, which records
 * the request, and giveBack, which returns the picker's result to it. login saves to reach
 * LoginActivity, signs in with the server's SMS code and rebinds make to the new MainActivity.
 * ffprobe measures audio lengths where durations are checked.
 */
package com.android.yl.audio.weipeiyin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.weipeiyin.AppHarness;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.BuyTextNumActivity;
import com.android.yl.audio.weipeiyin.activity.DubbingPlayerActivity;
import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.MusicActivity;
import com.android.yl.audio.weipeiyin.activity.TextExampleActivity;
import com.android.yl.audio.weipeiyin.dialog.BuyTextNumDialog;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;
import com.android.yl.audio.weipeiyin.dialog.SeekbarDialog;
import com.android.yl.audio.weipeiyin.dialog.TextNumOrderDialog;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.callbacks.KeyboardVisibilityListener;
import app.dialog.MessageDialog;
import app.pay.PayLauncher;
import app.util.AppUtils;

/** Jobs of the Make tab, each from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MakeTabTest {
    /**
     * The Make tab fragment of the current MainActivity; makeOf sets it again, so after a login it
     * points into the new activity.
     */
    private MakeFragment make;
    /**
     * The request intent of the last open; giveBack answers it, so each open is paired with one
     * giveBack.
     */
    private Intent request;

    /** The device: an Android id (the app registers the device by it; orders need the did it gets) and playable media. */
    @Before
    public void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c3d2b4f6a78");
        // Every media source reports a 2000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    private MainActivity startMake() throws Exception {
        return makeOf(AppHarness.start());
    }

    private MainActivity makeOf(MainActivity main) {
        // Cleared first so a fragment of an earlier activity can't pass the check below.
        make = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If the list holds more than one MakeFragment, the last one wins.
            if (f instanceof MakeFragment) make = (MakeFragment) f;
        }
        // The fragment must be resumed, so the Make tab has to be the one on screen.
        assertTrue("Make tab shown first", make != null && make.isResumed());
        return main;
    }

    private void click(int id) throws Exception {
        make.getView().findViewById(id).performClick();
        // A condition that always holds, so the call waits for nothing beyond what idleUntil
        // itself runs.
        AppHarness.idleUntil(() -> true);
    }

    /** The row of a RecyclerView in the tree that shows the text. */
    private static View row(View root, String text) {
        // contentEquals compares the TextView's CharSequence, styled text included, with the
        // wanted text exactly.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        // Depth-first in child order, so the first match found is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The stand-in's row of the table whose key holds the value, or null. */
    private static JsonObject row(String table, String key, String value) throws Exception {
        for (JsonObject row : AppHarness.server().rows(table)) {
            // Rows without the key are skipped and the first match wins.
            if (row.has(key) && value.equals(row.get(key).getAsString())) return row;
        }
        return null;
    }

    /** Opens the screen the Make tab starts for a result, lets it pick, and hands its result back. */
    private <T extends Activity> T open(MainActivity main, int button, Class<T> type) throws Exception {
        click(button);
        // peek leaves the intent queued, so follow can still take the screen it started.
        request = shadowOf(main).peekNextStartedActivityForResult().intent;
        return AppHarness.follow(main, type);
    }

    private void giveBack(MainActivity main, Activity picker) throws Exception {
        // The picker must already be finishing after its pick, with its result set.
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHarness.idleUntil(() -> true);
    }

    /** Typed text, with speed and pitch raised in the speed dialog, is made into speech by the stand-in, downloaded and kept as a work; a faster speed makes it shorter. */
    @Test
    public void makeSpeechFromText() throws Exception {
        MainActivity main = startMake();
        make.etInput.setText("欢迎光临本店");
        // The keyboard comes up for the text and goes again: the bottom panel is back, the shortcut row gone
        KeyboardVisibilityListener keyboard = new KeyboardVisibilityListener(main);
        // A keyboard 800 pixels high is reported shown and then hidden.
        keyboard.onKeyboardShown(800);
        keyboard.onKeyboardHidden();
        // Both visibilities are joined into one string so a single assertion checks the pair.
        assertEquals(View.VISIBLE + "|" + View.GONE, main.rlBottom.getVisibility() + "|" + main.llKeyboardShow.getVisibility());
        click(R.id.LL_speech_rate);
        SeekbarDialog speed = (SeekbarDialog) ShadowDialog.getLatestDialog();
        // Progress 150 shows as speed 50 and 130 as pitch 30, so the shown value is progress minus
        // 100; 200 later gives 100.
        speed.rulerSeekbar.setProgress(150);
        speed.seekbarIntonation.setProgress(130);
        speed.btnSure.performClick();
        AppHarness.idleUntil(() -> !speed.isShowing());
        assertEquals("语速 50|语调 30", make.tvSpeechRate.getText() + "|" + make.tvIntonation.getText());
        click(R.id.tv_play);
        // A set ttsFilePath with a non-empty file shows the speech was made and downloaded.
        AppHarness.idleUntil(() -> make.ttsFilePath != null && new File(make.ttsFilePath).length() > 0);
        assertTrue(new File(make.originFilePath).length() > 0);
        List<JsonObject> works = AppHarness.server().rows("works");
        assertEquals("欢迎光临本店", works.get(works.size() - 1).get("voicetext").getAsString());
        // The server's newest work keeps the same speed and pitch, 50 and 30.
        assertEquals("50|30", works.get(works.size() - 1).get("speechrate").getAsString() + "|" + works.get(works.size() - 1).get("intonation").getAsString());
        // Playback starts by itself and the play button turns into the stop text.
        AppHarness.idleUntil(() -> make.isPlaying && "停止".contentEquals(make.tvPlay.getText()));
        String normal = make.ttsFilePath;
        click(R.id.LL_speech_rate);
        SeekbarDialog faster = (SeekbarDialog) ShadowDialog.getLatestDialog();
        faster.rulerSeekbar.setProgress(200);
        faster.btnSure.performClick();
        AppHarness.idleUntil(() -> make.speechRate == 100);
        click(R.id.tv_play);
        // A new path means new speech was made at the faster speed.
        AppHarness.idleUntil(() -> !normal.equals(make.ttsFilePath) && new File(make.ttsFilePath).length() > 0);
        // The new work row is found by the audio URL the tab holds.
        assertEquals("100", row("works", "musicpath", make.audioUrl).get("speechrate").getAsString());
        // Speed 100 must give less than 80% of the speed-50 length; for 3.0 s before, under 2.4 s.
        assertTrue(seconds(make.ttsFilePath) < seconds(normal) * 0.8);
    }

    /** Rules: empty text is refused with the app's message; a sensitive word opens the check dialog, no work is made. */
    @Test
    public void emptyAndSensitiveTextRefused() throws Exception {
        startMake();
        make.etInput.setText("");
        click(R.id.tv_play);
        // Empty text is refused before any request, with this toast.
        assertEquals("请输入文本内容", ShadowToast.getTextOfLatestToast());
        int before = AppHarness.server().rows("works").size();
        make.etInput.setText("这里有赌博内容");
        click(R.id.tv_play);
        // A sensitive word opens a MessageDialog, and the works count must stay unchanged.
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, AppHarness.server().rows("works").size());
        // The refused text is logged in the server's sensitive table under beforetext.
        AppHarness.idleUntil(() -> row("sensitive", "beforetext", "这里有赌博内容") != null);
    }

    /** A voice picked from the second category in DubbingPlayerActivity comes back to the Make tab. */
    @Test
    public void pickVoice() throws Exception {
        MainActivity main = startMake();
        DubbingPlayerActivity voices = open(main, R.id.LL_dubbing_player, DubbingPlayerActivity.class);
        // Both categories must be loaded before the second tab is selected.
        AppHarness.idleUntil(() -> voices.tlSelectType.getTabCount() == 2);
        voices.tlSelectType.getTabAt(1).select();
        AppHarness.idleUntil(() -> row(voices.getWindow().getDecorView(), "老铁") != null);
        row(voices.getWindow().getDecorView(), "老铁").performClick();
        giveBack(main, voices);
        assertEquals("老铁", make.tvDubbingPlayerName.getText().toString());
        // The voice's id from the server data reaches the Make tab with its name.
        assertEquals("202", make.speakerZbid);
    }

    /** A sample text chosen in TextExampleActivity lands in the input. */
    @Test
    public void insertSampleText() throws Exception {
        MainActivity main = startMake();
        TextExampleActivity samples = open(main, R.id.tv_example, TextExampleActivity.class);
        AppHarness.idleUntil(() -> samples.tlSelectType.getTabCount() == 2);
        samples.tlSelectType.getTabAt(1).select();
        AppHarness.idleUntil(() -> row(samples.getWindow().getDecorView(), "停车提示") != null);
        // Selection goes through the row's tv_select button, not a tap on the row.
        row(samples.getWindow().getDecorView(), "停车提示").findViewById(R.id.tv_select).performClick();
        giveBack(main, samples);
        assertEquals("车辆进入小区请减速慢行，按指定位置停放。", make.etInput.getText().toString());
    }

    /** Online background music from the stand-in's list is picked, shown and downloaded. */
    @Test
    public void pickBackgroundMusic() throws Exception {
        MainActivity main = startMake();
        // Audio and media permissions are granted after the app starts, before the music screen
        // opens.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MusicActivity music = open(main, R.id.relative_bg_music, MusicActivity.class);
        AppHarness.idleUntil(() -> row(music.getWindow().getDecorView(), "夜曲") != null);
        row(music.getWindow().getDecorView(), "夜曲").performClick();
        giveBack(main, music);
        assertEquals("夜曲", make.tvBgMusicName.getText().toString());
        // The picked online track must be downloaded to a non-empty local file.
        AppHarness.idleUntil(() -> new File(make.bgMusicFilePath).length() > 0);
    }

    private static double seconds(String file) throws Exception {
        // ffprobe prints only the container duration as a bare number of seconds.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file).start();
        // The \A delimiter reads the whole output as one token; "2.04" with a newline becomes
        // 2.04.
        String out = new java.util.Scanner(p.getInputStream()).useDelimiter("\\A").next().trim();
        // Waits only after reading, so the output pipe has been drained.
        p.waitFor();
        return Double.parseDouble(out);
    }

    /** Saving asks for a login: phone and the SMS code the stand-in issued; the app then opens a new MainActivity. */
    private MainActivity login(MainActivity main, String phone) throws Exception {
        click(R.id.tv_save);
        LoginActivity login = AppHarness.follow(main, LoginActivity.class);
        // The privacy box is ticked before login is tapped.
        login.checkboxPrivacy.setChecked(true);
        login.etPhone.setText(phone);
        login.tvGetCode.performClick();
        AppHarness.idleUntil(() -> AppHarness.server().smsCode(phone) != null);
        login.etCode.setText(AppHarness.server().smsCode(phone));
        login.btnLogin.performClick();
        // A finishing login screen marks the sign-in as done.
        AppHarness.idleUntil(login::isFinishing);
        // Login starts a new MainActivity, whose Make fragment is bound to make.
        return makeOf(AppHarness.follow(login, MainActivity.class));
    }

    /** Saving the made voice (after the login it asks for) opens EditVoiceActivity, which pads it and mixes in the music. */
    @Test
    public void editVoiceWithMusic() throws Exception {
        MainActivity main = login(startMake(), "13900001501");
        make.etInput.setText("欢迎光临");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MusicActivity music = open(main, R.id.relative_bg_music, MusicActivity.class);
        AppHarness.idleUntil(() -> row(music.getWindow().getDecorView(), "晨光") != null);
        row(music.getWindow().getDecorView(), "晨光").performClick();
        giveBack(main, music);
        AppHarness.idleUntil(() -> new File(make.bgMusicFilePath).length() > 0);
        // The delays a re-edited work leaves on the Make tab: 1 s of music before the voice, 3 s after it.
        make.textDelayTime = 1;
        make.bgDelayTime = 3;
        // After the login, saving starts EditVoiceActivity instead of asking again.
        click(R.id.tv_save);
        AppHarness.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        EditVoiceActivity edit = AppHarness.follow(main, EditVoiceActivity.class);
        assertEquals("晨光", edit.tvBgMusicName.getText().toString());
        // Both delays arrive on the edit screen, shown as "1" and "3".
        assertEquals("1 3", edit.tvTextDelay.getText() + " " + edit.tvMusicDelay.getText());
        // Adds the white2.mp3 clip before and after the voice.
        edit.checkboxAddWhiteAudio.setChecked(true);
        edit.btnCompose.performClick();
        AppHarness.idleUntil(() -> edit.outputPath != null && new File(edit.outputPath).length() > 0 && ShadowDialog.getLatestDialog() instanceof Remind2Dialog);
        double white = seconds(app.util.FileUtils.DIR_WHITE_MUSIC_NAME + "/white2.mp3");
        // Expected length is 1 s + white + voice + white + 3 s; with a 0.5 s white clip and 2.0 s
        // of voice that is 7.0 s, within 0.2 s.
        assertEquals(1 + white + seconds(edit.ttsPath) + white + 3, seconds(edit.outputPath), 0.2);
    }

    /** A super member's text longer than the character balance opens the purchase dialog; after a paid pack it is made. */
    @Test
    public void buyCharacterQuotaWhenBalanceRunsOut() throws Exception {
        MainActivity main = login(startMake(), "13900001601");
        // The phone's user becomes a super member on the server; refreshUserInfo brings that into
        // the app.
        assertTrue(AppHarness.server().makeVip("13900001601", true));
        main.refreshUserInfo();
        AppHarness.idleUntil(AppUtils::isUserRich);
        // 26 copies of a four-character phrase make 104 characters, more than the balance allows.
        String text = String.join("", Collections.nCopies(26, "欢迎光临"));
        make.etInput.setText(text);
        click(R.id.tv_play);
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BuyTextNumDialog && ShadowDialog.getLatestDialog().isShowing());
        // The purchase dialog opened instead of making speech, so no work row exists for the text.
        assertEquals(null, row("works", "voicetext", text));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        BuyTextNumActivity buy = AppHarness.follow(main, BuyTextNumActivity.class);
        AppHarness.idleUntil(() -> row(buy.recyclerView, "5000") != null);
        row(buy.recyclerView, "5000").findViewById(R.id.tv_buy).performClick();
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TextNumOrderDialog);
        TextNumOrderDialog order = (TextNumOrderDialog) ShadowDialog.getLatestDialog();
        // The pay launcher reports success for this one tap; the finally restores cancel, which
        // the other tests rely on.
        PayLauncher.setTestResult(PayLauncher.RESULT_SUCCESS);
        try {
            order.tvConfirm.performClick();
            AppHarness.idleUntil(() -> order.orderId != null);
        } finally {
            PayLauncher.setTestResult(PayLauncher.RESULT_CANCEL);
        }
        JsonObject row = row("orders", "crgid", order.orderId);
        // The order is of type 7, with the 5000-character pack in its extra data.
        assertEquals("7|{\"zfnum\":\"5000\"}", row.get("ordertype").getAsString() + "|" + row.get("extdata").getAsString());
        assertTrue(AppHarness.server().markPaid(order.orderId));
        // After the server marks it paid, the app shows the success toast and closes the order
        // dialog.
        AppHarness.idleUntil(() -> ShadowToast.showedToast("购买成功！") && !order.isShowing());
        click(R.id.tv_play);
        AppHarness.idleUntil(() -> row("works", "voicetext", text) != null);
        // Balance is 100 + 5000 − 104 = 4996, so each character was charged once.
        assertEquals("" + (100 + 5000 - text.length()), row("users", "phone", "13900001601").get("txtnum").getAsString());
    }
}
