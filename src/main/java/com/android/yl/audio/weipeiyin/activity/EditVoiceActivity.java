/*
 * Mixes a synthesized voice file with optional background music by building FFmpeg command lines
 * and running them through RxFFmpeg. The result is then either previewed with a MediaPlayer or
 * saved as an exported mp3. A compose is a chain: composeAudio may first pad the voice with blank
 * audio, onAudioMade may add a gap for looping, and processAudio does the final mix, each run
 * reporting to a subscriber object given this activity. Settings live in plain fields changed by
 * buttons, seek bars and switches, and changes that stale a preview call stopPlay. A main-thread
 * handler refreshes the progress bar every half second during playback.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.api.ApiClient;
import app.callbacks.ActivityHandler;
import app.listener.ActivityResultConsumer;
import app.listener.EditVoiceCancelListener;
import app.listener.EditVoiceCheckListener;
import app.listener.EditVoiceCheckListener2;
import app.listener.EditVoiceCompletionListener;
import app.listener.EditVoiceFfmpegSubscriber;
import app.listener.EditVoicePreparedListener;
import app.listener.EditVoiceSeekBarListener;
import app.listener.EditVoiceSeekBarListener2;
import app.listener.EditVoiceSubscriber;
import app.listener.EditVoiceToggleListener;
import app.listener.EditVoiceVolumeSeekBarListener;
import app.listener.RemindDialogCloser;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;
import app.util.AppHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;
import com.android.yl.audio.weipeiyin.service.MediaService;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;

/**
 * 编辑配音：把合成的语音和背景音乐混在一起（音量、片头/片尾延时、语音循环及间隔、说话时压低背景、
 * 首尾加空白音），可试听，合成后保存到 mp3 目录。
 */
public class EditVoiceActivity extends BaseActivity {
    public LinearLayout llBack;
    public TextView title;
    public TextView tvRightBtn;
    public LinearLayout llPublicTitle;
    public SeekBar seekbarAnchorVolume;
    public TextView tvAnchorVolume;
    public TextView textBgMusicTips;
    public ImageView imgMusicRight;
    public TextView tvBgMusicName;
    public RelativeLayout relativeBgMusic;
    public TextView bgMusicReduceTips;
    public Switch switchBgReduce;
    public TextView musicLoopTips;
    public Switch switchMusicLoop;
    public TextView musicDelayTips;
    public TextView tvMusicDelay;
    public TextView musicDelaySecond;
    public ImageView imgBgDelayDel;
    public ImageView imgBgDelayAdd;
    public TextView textDelayTips;
    public TextView tvTextDelay;
    public TextView textDelaySecond;
    public ImageView imgTextDelayDel;
    public ImageView imgTextDelayAdd;
    public TextView tvBgVolumeTips;
    public SeekBar seekbarBgVolume;
    public TextView tvBgVolume;
    public LinearLayout linearBgVolum;
    public TextView tvPlayMusic;
    public SeekBar seekbarProgress;
    public TextView tvStartTime;
    public TextView tvAllTime;
    public Button btnCompose;
    public TextView textLoopDelayTips;
    public TextView tvTextLoopDelay;
    public TextView textLoopDelaySecond;
    public ImageView imgTextLoopDelayDel;
    public ImageView imgTextLoopDelayAdd;
    public TextView musicDelayTipsDetial;
    public TextView textDelayTipsDetails;
    public View statusBar;
    public ImageView imgBack;
    public TextView tvAnchorVolumeTips;
    public AppCompatCheckBox checkboxAddWhiteAudio;
    public TextView addWhiteAudioTips;
    public Unbinder unbinder;

    // 传入的配音信息
    public String ttsPath;
    public String ttsText;
    public String speakerHead;
    public String speakerName;
    public String speakerCode;
    /**
     * Emptied in onCreate when the file is missing, so an empty value is what the refresh and mix
     * methods read as no background.
     */
    public String bgmusicPath;
    public String bgMusicName;
    public String bgMusicUrl;

    /**
     * Voice file the current compose works on: the synthesized file, or its padded copy.
     */
    public String audioPath;
    /**
     * Set by each composeAudio: the temp folder with the fixed name editPreview for a preview, so
     * each preview overwrites the last, or the mp3 folder with a time-stamped name for an export;
     * exportAudio reads both.
     */
    public String outputPath;
    public String outputName;
    /**
     * 0 composes for the preview and plays it, 1 composes into the mp3 folder.
     */
    public int exportMode = 0;
    /**
     * Where the background starts, in seconds of the music.
     */
    public int startTime = 0;
    /**
     * Seconds: background before the voice, after the voice, and between voice repeats.
     */
    public int textDelay = 4;
    /**
     * The plus and minus buttons keep all three within 0 to 10 seconds.
     */
    public int musicDelay = 4;
    public int textLoopDelay = 2;
    /**
     * voiceChecked lowers the background while the voice speaks; bgChecked repeats the voice over
     * the whole background; isAdd2WhiteAudio pads the voice with blank audio at both ends.
     */
    public boolean voiceChecked = false;
    public boolean bgChecked = false;
    public boolean isAdd2WhiteAudio = false;

    public CircleDialog progressDialog;
    public MediaPlayer mediaPlayer;
    /**
     * The shown code sets these so at most one is true; both false means nothing is loaded, and
     * the play button then composes a new preview.
     */
    public boolean isPlaying = false;
    public boolean isPaused = false;
    public Disposable disposable;
    /**
     * Bound to the main looper so progressTask updates views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The task stops rescheduling itself once isPlaying turns false, so pausing ends the
            // loop without removing callbacks; a 30 s preview gets about 60 updates at 500 ms.
            if (mediaPlayer != null && isPlaying) {
                int position = mediaPlayer.getCurrentPosition();
                seekbarProgress.setProgress(position);
                tvStartTime.setText(AppUtils.formatMinuteSecond(position));
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Does nothing when no dialog was created or it is not showing.
     */
    public static void closeProgressDialog(EditVoiceActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    /**
     * hideProgressDialog and dismissLoading below only delegate to closeProgressDialog.
     */
    public static void hideProgressDialog(EditVoiceActivity activity) {
        closeProgressDialog(activity);
    }

    public static void dismissLoading(EditVoiceActivity activity) {
        closeProgressDialog(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_voice);
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("编辑配音");
        tvRightBtn.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            ttsPath = intent.getStringExtra("ttsMusicFile");
            ttsText = intent.getStringExtra("ttsText");
            speakerHead = intent.getStringExtra("speakerHead");
            speakerName = intent.getStringExtra("speakerName");
            speakerCode = intent.getStringExtra("speakerCode");
            bgmusicPath = intent.getStringExtra("bgMusicFile");
            bgMusicName = intent.getStringExtra("bgMusicName");
            bgMusicUrl = intent.getStringExtra("bgMusicUrl");
            // The intent value replaces the 4-second default only when that extra is present.
            textDelay = intent.getIntExtra("textDelayTime", textDelay);
            musicDelay = intent.getIntExtra("bgDelayTime", musicDelay);
        }
        // A missing background file is treated like none, so later code only needs to check for an
        // empty path.
        if (TextUtils.isEmpty(bgmusicPath) || !FileUtils.fileExists(bgmusicPath)) {
            bgmusicPath = "";
        }
        // audioPath starts as the synthesized file and is reset to it on every compose, so padding
        // from an earlier compose never stacks.
        audioPath = ttsPath;
        // The blank-padding step reads white2.mp3 from DIR_WHITE_MUSIC_NAME, so that file has to
        // be in place before a compose.
        FileUtils.prepareWhiteMusic();

        // Volumes are progress / 50: 50 keeps the voice as it is, 30 plays the music at 0.6.
        seekbarAnchorVolume.setMax(100);
        seekbarAnchorVolume.setProgress(50);
        tvAnchorVolume.setText("50");
        seekbarBgVolume.setMax(100);
        // A progress of 100 gives gain 2.0, twice the source level.
        seekbarBgVolume.setProgress(30);
        tvBgVolume.setText("30");
        seekbarAnchorVolume.setOnSeekBarChangeListener(new EditVoiceVolumeSeekBarListener(this));
        seekbarBgVolume.setOnSeekBarChangeListener(new EditVoiceSeekBarListener2(this));
        seekbarProgress.setOnSeekBarChangeListener(new EditVoiceSeekBarListener(this));
        switchBgReduce.setOnCheckedChangeListener(new EditVoiceCheckListener(this));
        switchMusicLoop.setOnCheckedChangeListener(new EditVoiceToggleListener(this));
        // The padding choice is kept in shared preferences; the checkbox is set before its
        // listener is attached, so restoring the saved value does not fire the listener.
        isAdd2WhiteAudio = SharedPrefs.getBoolean2(BaseApplication.appContext, "isAdd2WhiteAudio", false);
        checkboxAddWhiteAudio.setChecked(isAdd2WhiteAudio);
        checkboxAddWhiteAudio.setOnCheckedChangeListener(new EditVoiceCheckListener2(this));
        // stopPlay, reached through refreshState, runs here before mediaPlayer exists, so it only
        // resets the play controls.
        refreshDelayText();
        refreshBgmusicView();
        refreshState();

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0F, 1.0F);
        // Preparation and completion go to listener objects given this activity; playAudio itself
        // only calls prepareAsync.
        mediaPlayer.setOnPreparedListener(new EditVoicePreparedListener(this));
        mediaPlayer.setOnCompletionListener(new EditVoiceCompletionListener(this));
    }

    public final void refreshDelayText() {
        tvTextDelay.setText(String.valueOf(textDelay));
        tvMusicDelay.setText(String.valueOf(musicDelay));
        tvTextLoopDelay.setText(String.valueOf(textLoopDelay));
    }

    /**
     * The music rows show only with background music.
     */
    public final void refreshBgmusicView() {
        boolean hasBg = !TextUtils.isEmpty(bgmusicPath);
        // Shows 无 when there is no background file, even if an older name is still stored.
        tvBgMusicName.setText(hasBg && !TextUtils.isEmpty(bgMusicName) ? bgMusicName : "无");
        int visibility = hasBg ? View.VISIBLE : View.GONE;
        linearBgVolum.setVisibility(visibility);
        tvBgVolumeTips.setVisibility(visibility);
        bgMusicReduceTips.setVisibility(visibility);
        switchBgReduce.setVisibility(visibility);
        musicLoopTips.setVisibility(visibility);
        switchMusicLoop.setVisibility(visibility);
        refreshState();
    }

    /**
     * With the voice repeating over the music, the gap between repeats replaces the tail delay.
     */
    public final void refreshState() {
        // Loop mode counts only when a background exists; with the switch on but no music, the
        // tail-delay rows stay visible.
        boolean loop = bgChecked && !TextUtils.isEmpty(bgmusicPath);
        int loopRows = loop ? View.VISIBLE : View.GONE;
        int tailRows = loop ? View.GONE : View.VISIBLE;
        textLoopDelayTips.setVisibility(loopRows);
        tvTextLoopDelay.setVisibility(loopRows);
        textLoopDelaySecond.setVisibility(loopRows);
        imgTextLoopDelayDel.setVisibility(loopRows);
        imgTextLoopDelayAdd.setVisibility(loopRows);
        musicDelayTips.setVisibility(tailRows);
        tvMusicDelay.setVisibility(tailRows);
        musicDelaySecond.setVisibility(tailRows);
        imgBgDelayDel.setVisibility(tailRows);
        imgBgDelayAdd.setVisibility(tailRows);
        musicDelayTipsDetial.setVisibility(tailRows);
        // A change in loop mode or background ends a running preview, which was mixed with the old
        // settings.
        stopPlay();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.relative_bg_music) {
            stopPlay();
            Intent intent = new Intent(this, MusicActivity.class);
            intent.putExtra("musicName", TextUtils.isEmpty(bgmusicPath) ? "" : bgMusicName);
            // Request code 300 is matched in onActivityResult, which also requires result code
            // 301.
            startActivityForResult(intent, 300);
        } else if (id == R.id.img_bg_delay_del) {
            // Each tap moves one second, held between 0 and 10: 10 plus one stays 10, 0 minus one
            // stays 0.
            musicDelay = Math.max(0, musicDelay - 1);
            onSettingChanged();
        } else if (id == R.id.img_bg_delay_add) {
            musicDelay = Math.min(10, musicDelay + 1);
            onSettingChanged();
        } else if (id == R.id.img_text_delay_del) {
            textDelay = Math.max(0, textDelay - 1);
            onSettingChanged();
        } else if (id == R.id.img_text_delay_add) {
            textDelay = Math.min(10, textDelay + 1);
            onSettingChanged();
        } else if (id == R.id.img_text_loop_delay_del) {
            textLoopDelay = Math.max(0, textLoopDelay - 1);
            onSettingChanged();
        } else if (id == R.id.img_text_loop_delay_add) {
            textLoopDelay = Math.min(10, textLoopDelay + 1);
            onSettingChanged();
        } else if (id == R.id.tv_play_music) {
            // One button with three states: pause a playing preview, resume a paused one, or
            // compose a new preview when nothing is loaded.
            if (isPlaying) {
                mediaPlayer.pause();
                isPlaying = false;
                isPaused = true;
                tvPlayMusic.setText("继续试听");
            } else if (isPaused) {
                mediaPlayer.start();
                isPlaying = true;
                isPaused = false;
                tvPlayMusic.setText("暂停");
                // Restarts the progress loop, which stopped itself when isPlaying turned false.
                startProgressUpdates();
            } else {
                composeAudio(0);
            }
        } else if (id == R.id.btn_compose) {
            // A running preview is stopped before the export compose starts.
            stopPlay();
            composeAudio(1);
        }
    }

    /**
     * A changed delay makes a paused preview stale, so playback stops.
     */
    public final void onSettingChanged() {
        refreshDelayText();
        stopPlay();
    }

    /**
     * Composes the voice with the current settings; the result is played (mode 0) or kept in the
     * mp3 folder (mode 1).
     */
    public final void composeAudio(int mode) {
        // Checked on every compose because the synthesized file may be gone since the screen
        // opened.
        if (TextUtils.isEmpty(ttsPath) || !FileUtils.fileExists(ttsPath)) {
            AppUtils.showToast("配音文件不存在，请重新合成");
            return;
        }
        exportMode = mode;
        // Exports go to the mp3 folder and previews to the temp folder; the temp folder is made in
        // both cases because intermediate files are written there.
        String dir = mode == 1 ? FileUtils.DIR_MP3_NAME : FileUtils.DIR_TEMP_NAME;
        if (!FileUtils.fileExists(dir)) {
            FileUtils.makeDirs(dir);
        }
        if (!FileUtils.fileExists(FileUtils.DIR_TEMP_NAME)) {
            FileUtils.makeDirs(FileUtils.DIR_TEMP_NAME);
        }
        if (mode == 1) {
            outputName = "配音" + AppUtils.formatTimeHHmmss(System.currentTimeMillis()) + "-" + speakerName;
        } else {
            outputName = "editPreview";
        }
        outputPath = dir + "/" + outputName + ".mp3";
        // Reset so a padded or looped file from the previous compose is not processed again.
        audioPath = ttsPath;

        progressDialog = new CircleDialog(this);
        progressDialog.title = mode == 1 ? "作品合成" : "试听合成";
        // The user cannot cancel it with the back key; the cancel listener stays attached for
        // cancels made in code.
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(new EditVoiceCancelListener(this));
        progressDialog.show();

        if (isAdd2WhiteAudio) {
            // Blank audio before and after the voice.
            String white = FileUtils.DIR_WHITE_MUSIC_NAME + "/white2.mp3";
            String whitePath = FileUtils.DIR_TEMP_NAME + "/whiteVoice.mp3";
            // Every input is converted to the same sample format, 44.1 kHz and stereo, because
            // concat needs matching audio parameters on all its inputs.
            String format = "aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo";
            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-y");
            cmdList.append("-i").append(white);
            cmdList.append("-i").append(audioPath);
            cmdList.append("-i").append(white);
            // Concatenation order is blank, voice, blank, so the voice gets the same blank length
            // at both ends.
            cmdList.append("-filter_complex").append("[0:a]" + format + "[w0];[1:a]" + format + "[v];[2:a]" + format
                    + "[w1];[w0][v][w1]concat=n=3:v=0:a=1[aout]");
            cmdList.append("-map").append("[aout]");
            cmdList.append("-ab").append("128k");
            cmdList.append(whitePath);
            // The command runs asynchronously, so this method returns while FFmpeg works, and
            // whitePath goes to the subscriber.
            RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build()).subscribe(new EditVoiceFfmpegSubscriber(this, whitePath));
        } else {
            // Without padding, the synthesized file goes straight to the next step.
            onAudioMade(audioPath);
        }
    }

    /**
     * The voice is ready. Repeating it needs a copy with the gap after it; the length of the
     * background then sets the end of the work.
     */
    public final void onAudioMade(String path) {
        audioPath = path;
        if (bgChecked && !TextUtils.isEmpty(bgmusicPath)) {
            // Seconds of background left after the start offset, floored at 0; a 95500 ms track
            // with startTime 0 gives 95.
            int bgSeconds = Math.max(0, AppUtils.getAudioDuration(bgmusicPath) / 1000 - startTime);
            String loopPath = FileUtils.DIR_TEMP_NAME + "/loopVoice.mp3";
            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-y");
            cmdList.append("-i").append(audioPath);
            // apad appends textLoopDelay seconds of silence, so each repeat is followed by that
            // gap; a 6 s voice with a 2 s gap repeats every 8 s.
            cmdList.append("-af").append("apad=pad_dur=" + textLoopDelay);
            cmdList.append("-ab").append("128k");
            cmdList.append(loopPath);
            // audioPath points at the looped copy before FFmpeg has written it; the subscriber
            // gets bgSeconds as the length for the mix.
            audioPath = loopPath;
            RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build()).subscribe(new EditVoiceFfmpegSubscriber(this, bgSeconds));
        } else {
            processAudio(audioPath, outputPath, String.valueOf(startTime), "", outputName);
        }
    }

    /**
     * Mixes the voice with the background from start to end (seconds; an empty or equal end
     * means the voice decides the length) into outPath.
     */
    public final void processAudio(String voicePath, String outPath, String start, String end, String name) {
        boolean hasBg = !TextUtils.isEmpty(bgmusicPath);
        boolean loop = bgChecked && hasBg;
        double anchorVolume = seekbarAnchorVolume.getProgress() / 50.0;
        double bgVolume = seekbarBgVolume.getProgress() / 50.0;
        // adelay takes milliseconds per channel, hence the two values joined by | for stereo;
        // textDelay 4 gives adelay=4000|4000.
        int delay = textDelay * 1000;
        String format = "aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo";
        String voice = format + ",volume=" + anchorVolume + ",adelay=" + delay + "|" + delay;
        int length = 0;
        // An empty or non-numeric start or end gives length 0; start 0 and end 95 give 95.
        try {
            length = Integer.parseInt(end) - Integer.parseInt(start);
        } catch (NumberFormatException e) {
            length = 0;
        }

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        // Without background the voice is used alone, delayed at the front and followed by
        // musicDelay seconds of silence.
        if (!hasBg) {
            cmdList.append("-i").append(voicePath);
            cmdList.append("-af").append(voice + ",apad=pad_dur=" + musicDelay);
        } else {
            // In loop mode the voice input repeats endlessly; the background, as the first amix
            // input, ends the mix.
            if (loop) {
                cmdList.append("-stream_loop").append("-1");
            }
            cmdList.append("-i").append(voicePath);
            // The background repeats endlessly when the voice sets the length, and in loop mode
            // when a positive length is given, where -t then cuts it to that many seconds.
            if (!loop || length > 0) {
                cmdList.append("-stream_loop").append("-1");
            }
            // Options placed before the background's -i apply only to that input, so -ss seeks
            // into the music, not the voice.
            cmdList.append("-ss").append(start);
            if (loop && length > 0) {
                cmdList.append("-t").append(String.valueOf(length));
            }
            cmdList.append("-i").append(bgmusicPath);
            StringBuilder filter = new StringBuilder();
            filter.append("[0:a]").append(voice);
            if (!loop) {
                filter.append(",apad=pad_dur=").append(musicDelay);
            }
            // With ducking, the processed voice is split so one copy goes into the mix and the
            // other drives the compressor.
            filter.append(voiceChecked ? ",asplit=2[v][vs];" : "[v];");
            filter.append("[1:a]").append(format).append(",volume=").append(bgVolume).append("[bg];");
            String bg = "[bg]";
            if (voiceChecked) {
                // The background ducks under the voice.
                filter.append("[bg][vs]sidechaincompress=threshold=0.02:ratio=8:attack=20:release=300[bgd];");
                bg = "[bgd]";
            }
            // The first input of amix sets the length: the padded voice, or the background when
            // the voice repeats.
            filter.append(loop ? bg + "[v]" : "[v]" + bg);
            // normalize=0 keeps each input at the volume set above instead of amix scaling the
            // inputs down by their count.
            filter.append("amix=inputs=2:duration=first:dropout_transition=0:normalize=0[aout]");
            cmdList.append("-filter_complex").append(filter.toString());
            cmdList.append("-map").append("[aout]");
        }
        // All branches share these output settings: two channels, 44.1 kHz, 128 kbit/s.
        cmdList.append("-ac").append("2");
        cmdList.append("-ar").append("44100");
        cmdList.append("-ab").append("128k");
        cmdList.append(outPath);
        // Asynchronous like the earlier steps; this method returns before the output file exists.
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build()).subscribe(new EditVoiceSubscriber(this));
    }

    /**
     * 导出：作品已写入 mp3 目录。
     */
    public final void exportAudio() {
        FileUtils.scanMedia(this, outputPath);
        Remind2Dialog remind2Dialog = new Remind2Dialog(this);
        remind2Dialog.title = "导出成功";
        remind2Dialog.message = "存储卡/Download/0_weipeiyin_mp3/" + outputName + ".mp3";
        remind2Dialog.setOnClickBottomListener(new RemindDialogCloser(remind2Dialog));
        remind2Dialog.show();
        // bgChecked alone decides the loop report; the background path is not checked here.
        AppHelper.reportMakeFileExport("mp3", speakerCode, bgMusicName);
        if (bgChecked) {
            AppHelper.reportMusicLooping(ttsText, speakerCode, bgMusicName);
        }
    }

    public final void playAudio(String path) {
        Intent intent = new Intent(this, MediaService.class);
        // MediaService receives the close action before preview playback starts.
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        try {
            // Rebuilt with the same volume and listeners when the player has been released.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setVolume(1.0F, 1.0F);
                mediaPlayer.setOnPreparedListener(new EditVoicePreparedListener(this));
                mediaPlayer.setOnCompletionListener(new EditVoiceCompletionListener(this));
            }
            // reset returns the player to idle from any state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            isPlaying = true;
            isPaused = false;
            tvPlayMusic.setText("暂停");
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast("音频文件无法播放");
        }
    }

    public final void startProgressUpdates() {
        // Removing first keeps a single progress loop queued, however often this is called.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public final void stopPlay() {
        handler.removeCallbacks(progressTask);
        // stop is called only when something was loaded, since MediaPlayer.stop is invalid in the
        // idle state.
        if (mediaPlayer != null && (isPlaying || isPaused)) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        isPlaying = false;
        isPaused = false;
        if (tvPlayMusic != null) {
            tvPlayMusic.setText("试听");
            seekbarProgress.setProgress(0);
            tvStartTime.setText(R.string.text_time_zero);
        }
    }

    /**
     * Background music from the picker. A local file is uploaded first; its address comes back
     * through addBackgroundMusic with no name.
     */
    public final void addBackgroundMusic(String url, String name) {
        bgMusicUrl = url;
        if (TextUtils.isEmpty(name)) {
            refreshBgmusicView();
            return;
        }
        bgMusicName = name;
        // Downloads are cached in the temp folder by track name, so picking the same track again
        // reuses the file.
        final String path = FileUtils.DIR_TEMP_NAME + "/" + name + ".mp3";
        if (FileUtils.fileExists(path)) {
            bgmusicPath = path;
            refreshBgmusicView();
            return;
        }
        if (!FileUtils.fileExists(FileUtils.DIR_TEMP_NAME)) {
            FileUtils.makeDirs(FileUtils.DIR_TEMP_NAME);
        }
        showProgress("背景音乐下载中");
        // Each new subscription replaces disposable, so onDestroy disposes only the latest
        // download or upload.
        disposable = ApiClient.getInstance().downloadFile(url, path).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean ok) throws Exception {
                dismissProgress();
                // On failure bgmusicPath keeps its previous value.
                if (ok) {
                    bgmusicPath = path;
                    refreshBgmusicView();
                } else {
                    AppUtils.showToast("背景音乐下载失败");
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker request 300 returning 301 is handled; other results and a null intent are
        // ignored.
        if (data == null || requestCode != 300 || resultCode != 301) {
            return;
        }
        String musicName = data.getStringExtra("musicName");
        String musicUrl = data.getStringExtra("musicUrl");
        String musicPath = data.getStringExtra("musicPath");
        // An empty name from the picker means the background was removed.
        if (TextUtils.isEmpty(musicName)) {
            // 不使用背景音乐
            bgmusicPath = "";
            bgMusicName = "无";
            bgMusicUrl = "";
            refreshBgmusicView();
        } else if ("本地音乐".equals(data.getStringExtra("bgMusicSource"))) {
            bgmusicPath = musicPath;
            bgMusicName = musicName;
            showProgress("上传中...");
            disposable = ApiClient.getInstance().uploadFile(musicPath)
                    .subscribe(new ActivityResultConsumer(this, 1), new ActivityHandler(this, 3));
        } else if (!TextUtils.isEmpty(musicPath) && FileUtils.fileExists(musicPath)) {
            bgmusicPath = musicPath;
            bgMusicName = musicName;
            bgMusicUrl = musicUrl;
            refreshBgmusicView();
        } else {
            addBackgroundMusic(musicUrl, musicName);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen ends the preview and its progress loop.
        stopPlay();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any queued progress updates so none run after the views are unbound.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            // Released and nulled; playAudio would build a new player if it were reached later.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Closed before unbinding so a showing dialog does not outlive the activity.
        closeProgressDialog(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
