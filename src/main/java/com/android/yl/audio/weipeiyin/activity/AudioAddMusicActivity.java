/*
 * Lets the user pick a voice track and a background track, audition either one or a mix of the
 * two, and export the mix as an MP3 through FFmpeg. Picker screens return their choices through
 * onActivityResult into the string fields, and refreshViews redraws the cards from those fields.
 * All three previews share one MediaPlayer; playingMode records which preview owns it, so
 * playMusic and stopPlayback know which controls to update. Building the mix runs in steps:
 * exportMixedAudio sizes the background, then either trims it or first repeats it and trims it,
 * and each FFmpeg job hands off to a subscriber object. mixAudio and dismissProgress are static
 * helpers that take the activity as an argument.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.listener.AudioAddMusicPreparedListener;
import app.listener.AudioAddMusicSeekListener;
import app.listener.AudioAddMusicSubscriber;
import app.listener.AudioAddMusicVipDialogListener;
import app.listener.AudioCompletionListener;
import app.listener.AudioSeekBarListener;
import app.listener.AddMusicProgressSubscriber;
import app.listener.BackgroundMusicSubscriber;
import app.listener.BgVolumeSeekListener;
import app.listener.FFmpegCancelListener;
import listener.ConcatCancelListener;
import listener.CutCancelListener;
import app.listener.TextDelaySeekListener;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ViewUtils;
import crypto.CryptoUtil;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseDialog;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;
import com.android.yl.audio.weipeiyin.service.MediaService;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;

public class AudioAddMusicActivity extends BaseActivity {
    @BindView(R.id.img_add_audio)
    public LinearLayout imgAddAudio;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    /**
     * Selection state filled by onActivityResult and read by refreshViews and exportMixedAudio;
     * the output paths are rebuilt on every exportMixedAudio call.
     */
    public String musicTitle, musicPath, speakerName, headUrl, bgMusicName, bgMusicTitle, bgMusicPath, bgMusicSource, outputName, outputPath, tempOutputPath;
    /**
     * One player shared by all three previews; onDestroy releases it and sets it to null, after
     * which stopPlayback does nothing.
     */
    public MediaPlayer mediaPlayer;
    /**
     * playingMode uses 0 for none, 1 for the voice track, 2 for the mix and 3 for the background;
     * exportMode is set to 1 by the export button and back to this value by the preview button.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Created in onCreate and shared by every FFmpeg step; each step installs its own cancel
     * listener, replacing the previous one.
     */
    public CircleDialog progressDialog2;
    public String cutBgMusicPath = FileUtils.DIR_TEMP_VIDEO_NAME + "/cutBgMusic.mp3";
    public String concatBgMusicPath = FileUtils.DIR_TEMP_VIDEO_NAME + "/concatBgMusic.mp3";
    public String fadeBgMusicPath = FileUtils.DIR_TEMP_VIDEO_NAME + "/fadeBgMusic.mp3";
    /**
     * Defaults only; exportMixedAudio overwrites both with seek bar progress divided by 10, so
     * progress 6 gives 0.6.
     */
    public double anchorVolume = 1.0;
    public double bgVolume = 0.6;
    /**
     * Whole seconds, overwritten in exportMixedAudio by parsing the delay labels; both are added
     * to the voice duration to size the background.
     */
    public int textDelay = 5;
    public int musicDelay = 5;
    /**
     * Each flag is set in playMusic for the current playingMode, and all three are cleared
     * together in stopPlayback.
     */
    public boolean anchorPlaying = false, mixPlaying = false, bgPlaying = false;
    public int playingMode = DEFAULT_MODE, exportMode = DEFAULT_MODE;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.relative_head)
    public RelativeLayout relativeHead;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_anchor_volume)
    public TextView tvAnchorVolume;
    @BindView(R.id.seekbar_anchor_volume)
    public SeekBar seekbarAnchorVolume;
    @BindView(R.id.bit_rate)
    public TextView bitRate;
    @BindView(R.id.linear_bit_rate)
    public LinearLayout linearBitRate;
    @BindView(R.id.sample_rate)
    public TextView sampleRate;
    @BindView(R.id.linear_sample_rate)
    public LinearLayout linearSampleRate;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.img_add_audio_bg_music)
    public LinearLayout imgAddAudioBgMusic;
    @BindView(R.id.relative_info_bg_music)
    public LinearLayout relativeInfoBgMusic;
    @BindView(R.id.tv_change_audio_bg_music)
    public TextView tvChangeAudioBgMusic;
    @BindView(R.id.tv_title_bg_music)
    public TextView tvTitleBgMusic;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.img_play_bg_music)
    public ImageView imgPlayBgMusic;
    @BindView(R.id.ll_play_bg_music)
    public LinearLayout llPlayBgMusic;
    @BindView(R.id.tv_bg_volume)
    public TextView tvBgVolume;
    @BindView(R.id.seekbar_bg_volume)
    public SeekBar seekbarBgVolume;
    @BindView(R.id.text_delay_tips)
    public TextView textDelayTips;
    @BindView(R.id.tv_text_delay)
    public TextView tvTextDelay;
    @BindView(R.id.seekbar_text_delay)
    public SeekBar seekbarTextDelay;
    @BindView(R.id.linear_text_delay)
    public LinearLayout linearTextDelay;
    @BindView(R.id.music_delay_tips)
    public TextView musicDelayTips;
    @BindView(R.id.tv_music_delay)
    public TextView tvMusicDelay;
    @BindView(R.id.seekbar_music_delay)
    public SeekBar seekbarMusicDelay;
    @BindView(R.id.linear_music_delay)
    public LinearLayout linearMusicDelay;
    @BindView(R.id.progress_bar_bg_music)
    public ProgressBar progressBarBgMusic;
    @BindView(R.id.tv_music_source)
    public TextView tvMusicSource;
    @BindView(R.id.tv_bg_music_source)
    public TextView tvBgMusicSource;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;

    /**
     * Mixes the anchor track over the background at the given volumes, with the anchor delayed
     * by textDelay, and writes the result to outputPath. It shows the progress dialog before
     * starting.
     */
    public static void mixAudio(AudioAddMusicActivity activity, String bgMusicPath, String anchorMusicPath, String outputPath, double bgVolume, double anchorVolume, int textDelay) {
        // The dialog is shown before the command is built, so it is already visible when the
        // cancel listener is attached at the end.
        activity.showProgress("作品合成中");
        // Both inputs are converted to float planar stereo so amerge can join them. apad pads the
        // anchor track with endless silence, so -shortest ends the output when the background
        // ends. adelay reads bare numbers as milliseconds, one value per channel, so textDelay
        // must already be in milliseconds here.
        String str = "[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + bgVolume + "[a0]; [1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + anchorVolume + ",adelay=" + textDelay + "|" + textDelay + "|" + textDelay + ",apad[a1]; [a0][a1]amerge=inputs=2[aout]";
        // amerge of two stereo inputs gives a four-channel stream, so -ac 2 below folds it back to
        // stereo, encoded at 128 kbit/s and 44.1 kHz.
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i").append(bgMusicPath);
        cmdList.append("-i").append(anchorMusicPath);
        cmdList.append("-filter_complex").append(str);
        cmdList.append("-shortest");
        cmdList.append("-map").append("[aout]");
        cmdList.append("-ac").append("2");
        cmdList.append("-ab").append("128k");
        cmdList.append("-ar").append("44100");
        cmdList.append(outputPath);
        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new AudioAddMusicSubscriber(activity));
        // Installed after the job is subscribed, replacing whatever cancel listener the trim or
        // repeat step left on the shared dialog.
        activity.progressDialog2.setOnCancelListener(new FFmpegCancelListener(activity));
    }

    /**
     * Static so it can be called with an explicit activity; the null check covers calls made
     * before onCreate has created the dialog.
     */
    public static void dismissProgress(AudioAddMusicActivity activity) {
        BaseDialog dialog = activity.progressDialog2;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_add_bg);
        ButterKnife.bind(this);
        // Sizes the status bar placeholder view before the title bar is filled in.
        ViewUtils.setViewsHeight(statusBar);
        title.setText("添加背景音乐");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // Keeps the screen on while FFmpeg jobs run; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The dialog must exist before any click can start an FFmpeg step, since showProgress and
        // the cancel listeners use it.
        progressDialog2 = new CircleDialog(this);
        // On a fresh launch every field is null, so this shows the placeholder texts and the two
        // add buttons.
        refreshViews();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Playback runs at full volume; the volume seek bars only change the FFmpeg mix, not
        // previews.
        mediaPlayer.setVolume(1f, 1f);
        // The prepared and completion listeners react to the async preparation started in
        // playMusic and to the end of playback.
        mediaPlayer.setOnPreparedListener(new AudioAddMusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
        seekbarAnchorVolume.setOnSeekBarChangeListener(new AudioSeekBarListener(this));
        seekbarBgVolume.setOnSeekBarChangeListener(new BgVolumeSeekListener(this));
        seekbarTextDelay.setOnSeekBarChangeListener(new TextDelaySeekListener(this));
        seekbarMusicDelay.setOnSeekBarChangeListener(new AudioAddMusicSeekListener(this));
        FileUtils.prepareWhiteMusic();
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.img_back, R.id.tv_change_audio, R.id.img_add_audio, R.id.img_play, R.id.img_play_bg_music, R.id.tv_export, R.id.tv_play, R.id.relative_info_bg_music, R.id.tv_bg_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_change_audio:
            case R.id.img_add_audio:
                if (!AppUtils.hasMediaPermission(this)) {
                    requestStoragePermission();
                    return;
                }
                Intent intent2 = new Intent(this, ToolMusicActivity.class);
                intent2.putExtra("titleStr", "添加原声");
                intent2.putExtra("source", "ys");
                startActivityForResult(intent2, 1000);
                break;
            case R.id.img_play://播放音频
            case R.id.ll_play:
                if (TextUtils.isEmpty(musicPath)) {
                    AppUtils.showToast("请添加音频后再操作");
                    return;
                }
                // stopPlayback must run before playingMode changes, because it restores the
                // controls of the mode that is still stored; for example, if the voice track is
                // playing (mode 1) and the background button is clicked, the voice icon is reset,
                // then mode becomes 3 and the background starts.
                if (playingMode != 1)
                    stopPlayback();
                playingMode = 1;
                // A second click in the same mode acts as a toggle and stops playback.
                if (anchorPlaying) {
                    stopPlayback();
                } else {
                    playMusic(musicPath);
                }
                break;
            case R.id.img_play_bg_music:
            case R.id.ll_play_bg_music:
                if (TextUtils.isEmpty(bgMusicPath)) {
                    AppUtils.showToast("请添加背景音频后再操作");
                    return;
                }
                if (playingMode != 3)
                    stopPlayback();
                playingMode = 3;
                if (bgPlaying) {
                    stopPlayback();
                } else {
                    playMusic(bgMusicPath);
                }
                break;
            case R.id.tv_export:
                if (TextUtils.isEmpty(musicPath)) {
                    AppUtils.showToast("请添加音频后再操作");
                    return;
                }
                if (TextUtils.isEmpty(bgMusicPath)) {
                    AppUtils.showToast("请添加背景音频后再操作");
                    return;
                }
                if (!AppUtils.hasMediaPermission(this)) {
                    requestStoragePermission();
                    return;
                }
                // Only users who pass isUserRich export directly, with exportMode 1; everyone else
                // gets the upgrade dialog, and its listener takes over from there.
                if (AppUtils.isUserRich()) {
                    exportMode = 1;
                    exportMixedAudio();
                } else {
                    OpenSvipDialog openSvipDialog = new OpenSvipDialog(this);
                    openSvipDialog.message = "添加背景音乐";
                    openSvipDialog.setOnClickBottomListener(new AudioAddMusicVipDialogListener(this, openSvipDialog));
                    openSvipDialog.show();
                }
                break;
            case R.id.tv_play:
                if (TextUtils.isEmpty(musicPath)) {
                    AppUtils.showToast("请添加音频后再操作");
                    return;
                }
                if (TextUtils.isEmpty(bgMusicPath)) {
                    AppUtils.showToast("请添加背景音频后再操作");
                    return;
                }
                if (playingMode != 2)
                    stopPlayback();
                // Resetting exportMode to 0 marks this run of the pipeline as a preview rather
                // than an export.
                exportMode = DEFAULT_MODE;
                playingMode = 2;
                // mixPlaying is only set to true inside playMusic when playingMode is 2; otherwise
                // a click rebuilds the whole mix through exportMixedAudio.
                if (mixPlaying) {
                    stopPlayback();
                } else {
                    exportMixedAudio();
                }
                break;
            case R.id.relative_info_bg_music:
                Intent intent = new Intent(this, MusicActivity.class);
                // The literal placeholder title is sent as an empty name, so the picker receives
                // either a real title or an empty string; the result returns with request code
                // 300.
                if ("背景音乐".equals(bgMusicTitle)) {
                    intent.putExtra("musicName", "");
                } else {
                    intent.putExtra("musicName", bgMusicTitle);
                }
                startActivityForResult(intent, 300);
                break;
            case R.id.tv_bg_music:
            case R.id.img_add_audio_bg_music:
            case R.id.tv_change_audio_bg_music:
                intent = new Intent(this, MusicActivity.class);
                if ("背景音乐".equals(bgMusicTitle)) {
                    intent.putExtra("musicName", "");
                } else {
                    intent.putExtra("musicName", bgMusicTitle);
                }
                startActivityForResult(intent, 300);
                break;
        }
    }

    /**
     * Repeats the empty-path checks because it is also reached from outside the click handler.
     */
    public final void exportMixedAudio() {
        if (TextUtils.isEmpty(musicPath)) {
            AppUtils.showToast("请添加音频后再操作");
            return;
        }
        if (TextUtils.isEmpty(bgMusicPath)) {
            AppUtils.showToast("请添加背景音频后再操作");
            return;
        }
        // Creates the final MP3 directory and the temp directory if needed, since FFmpeg writes
        // into both.
        String musicDir = FileUtils.DIR_MP3_NAME;
        if (!FileUtils.fileExists(musicDir)) {
            FileUtils.makeDirs(musicDir);
        }
        String dubbingDir = FileUtils.DIR_TEMP_VIDEO_NAME;
        if (!FileUtils.fileExists(dubbingDir)) {
            FileUtils.makeDirs(dubbingDir);
        }
        // Seek bar progress is scaled by ten, so progress 10 gives volume 1.0.
        anchorVolume = (double) seekbarAnchorVolume.getProgress() / 10;
        bgVolume = (double) seekbarBgVolume.getProgress() / 10;
        // parseInt throws NumberFormatException if a label holds anything but an integer.
        textDelay = Integer.parseInt(tvTextDelay.getText().toString());
        musicDelay = Integer.parseInt(tvMusicDelay.getText().toString());
        CryptoUtil cryptoUtil = new CryptoUtil();
        // The encrypted string built from titles, volumes and delays is placed in both the export
        // name and the temp name.
        String dataStr = cryptoUtil.encrypt(musicTitle + bgMusicTitle + anchorVolume + bgVolume + textDelay + musicDelay);
        // The timestamp keeps export names from colliding when the same settings are exported
        // twice.
        outputName = "添加背景音" + AppUtils.formatTimeHHmmss(System.currentTimeMillis()) + "-" + dataStr;
        outputPath = musicDir + "/" + outputName + ".mp3";
        tempOutputPath = dubbingDir + "/" + dataStr + ".mp3";
        // Rounding the background down and the voice up makes the fit test strict: with 30500 ms
        // of background and 12300 ms of voice, the background counts as 30 s and the voice as 13
        // s, so with both delays at 5 the target is 23 s and 30 ≥ 23 means a plain trim.
        int bgMusicMillis = AppUtils.getAudioDuration(bgMusicPath);
        int bgMusicDuration = (int) Math.floor(bgMusicMillis / 1000.0);
        int musicDuration = (int) Math.ceil(AppUtils.getAudioDuration(musicPath) / 1000.0);
        int bgProperTime = textDelay + musicDuration + musicDelay;
        if (bgMusicDuration >= bgProperTime) {
            String cutTime = AppUtils.formatHourMinuteSecond(bgProperTime * 1000);
            cutBgMusic(bgMusicPath, cutBgMusicPath, cutTime, musicDuration);
        } else {
            // The trim length is the same target in either branch, formatted from milliseconds.
            String cutTime = AppUtils.formatHourMinuteSecond(bgProperTime * 1000);
            // Checked here because the division below uses bgMusicMillis; a zero or failed
            // duration read stops the export with a toast.
            if (bgMusicMillis <= 0) {
                AppUtils.showToast("背景音频读取失败");
                return;
            }
            // Number of copies needed to reach the target: a 10000 ms background with a 23 s
            // target gives ceil(23000 / 10000) = 3.
            int bgMusicNum = (int) Math.ceil(bgProperTime * 1000.0 / bgMusicMillis);
            showProgress("音乐保存中(较耗时)");
            // concat inputs without a label are taken from the remaining input streams
            String concatStr = "[0:0] [1:0] concat=n=" + bgMusicNum + ":v=0:a=1 [a]";
            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-y");
            // The same file is added once per copy so that the concat filter has bgMusicNum
            // inputs.
            for (int i = 0; i < bgMusicNum; i++) {
                cmdList.append("-i").append(bgMusicPath);
            }
            cmdList.append("-filter_complex").append(concatStr);
            cmdList.append("-map").append("[a]");
            cmdList.append(concatBgMusicPath);
            String[] commands = cmdList.build();
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new AddMusicProgressSubscriber(this, concatBgMusicPath, cutBgMusicPath, cutTime, musicDuration));
            progressDialog2.setOnCancelListener(new ConcatCancelListener());
        }
    }

    /**
     * Trims the background to its first cutTime and hands the voice duration on to the next step's
     * subscriber.
     */
    public final void cutBgMusic(String bgMusicPath, String cutBgMusicPath, String cutTime, int musicDuration) {
        showProgress("背景音乐裁剪中");
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i").append(bgMusicPath);
        // -vn drops video streams, and -acodec copy keeps the audio without re-encoding, so the
        // cut falls on frame boundaries rather than at exact times.
        cmdList.append("-vn");
        cmdList.append("-acodec").append("copy");
        // With -ss and -t after the input, the output keeps everything from the start up to
        // cutTime.
        cmdList.append("-ss").append("00:00:00");
        cmdList.append("-t").append(cutTime);
        cmdList.append(cutBgMusicPath);
        String[] commands = cmdList.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new BackgroundMusicSubscriber(this, musicDuration));
        progressDialog2.setOnCancelListener(new CutCancelListener());

    }

    public final void refreshViews() {
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(headUrl).centerCrop()).placeholder(R.mipmap.image_default_bg)).error(R.mipmap.image_default_bg)).into(imgHead);
        if (!TextUtils.isEmpty(speakerName)) {
            tvName.setText(speakerName);
        } else {
            tvName.setText("暂无名称");
        }
        if (!TextUtils.isEmpty(bgMusicName)) {
            tvBgMusicName.setText(bgMusicName);
        } else {
            tvBgMusicName.setText("暂无背景音乐");
        }
        if (!TextUtils.isEmpty(bgMusicTitle)) {
            tvTitleBgMusic.setText(bgMusicTitle);
        } else {
            tvTitleBgMusic.setText("暂无名称");
        }
        if (!TextUtils.isEmpty(bgMusicSource)) {
            tvMusicSource.setText(bgMusicSource);
        } else {
            tvMusicSource.setText("未知");
        }
        // Each track shows either its info card or its add button, depending only on whether its
        // path is set.
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bgMusicPath)) {
            relativeInfoBgMusic.setVisibility(View.VISIBLE);
            imgAddAudioBgMusic.setVisibility(View.GONE);
        } else {
            relativeInfoBgMusic.setVisibility(View.GONE);
            imgAddAudioBgMusic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the voice path field, so this plays whichever path is passed in.
     */
    public final void playMusic(String musicPath) {
        // Sends MediaService an intent with the CLOSE action before local playback starts.
        Intent stopPlayer = new Intent(this, MediaService.class);
        stopPlayer.setAction("com.yz.studio.booknotify.CLOSE");
        startService(stopPlayer);
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1f, 1f);
            }
            // reset returns the player to the Idle state, the only state in which setDataSource is
            // accepted, whatever was playing before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(musicPath);
            // prepareAsync returns at once; the prepared listener set in onCreate receives the
            // ready callback, so the progress bar shown below covers the wait.
            mediaPlayer.prepareAsync();
            if (playingMode == 1) {
                anchorPlaying = true;
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (playingMode == 2) {
                mixPlaying = true;
                tvPlay.setText("停止");
            } else if (playingMode == 3) {
                bgPlaying = true;
                imgPlayBgMusic.setVisibility(View.GONE);
                progressBarBgMusic.setVisibility(View.VISIBLE);
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast("音频文件无法播放");
        }
    }

    /**
     * Does nothing before onCreate has created the dialog; the message is set before show so the
     * new text appears.
     */
    public final void showProgress(String dialogTitle) {
        if (progressDialog2 != null) {
            progressDialog2.message = dialogTitle;
            progressDialog2.show();
        }
    }

    /**
     * All three flags are cleared whatever the mode, but only the controls of the stored
     * playingMode are restored.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            anchorPlaying = false;
            mixPlaying = false;
            bgPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (playingMode == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.mipmap.icon_audio_play);
            } else if (playingMode == 2) {
                tvPlay.setText("修改并试听");
            } else if (playingMode == 3) {
                imgPlayBgMusic.setVisibility(View.VISIBLE);
                progressBarBgMusic.setVisibility(View.GONE);
                imgPlayBgMusic.setImageResource(R.mipmap.icon_audio_play_blue);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as when a picker is closed without a choice, leaves the current
        // selection unchanged.
        if (data != null) {
            switch (requestCode) {
                case 1000:
                    if (resultCode == 1001) {
                        musicTitle = data.getStringExtra("musicTitle");
                        musicPath = data.getStringExtra("musicPath");
                        headUrl = data.getStringExtra("headUrl");
                        speakerName = data.getStringExtra("speakerName");
                        bgMusicName = data.getStringExtra("bgMusicName");
                        refreshViews();
                    }
                    break;

                case 300:
                    if (resultCode == 301) {
                        bgMusicTitle = data.getStringExtra("musicName");
                        bgMusicPath = data.getStringExtra("musicUrl");
                        String bgHeadUrl = data.getStringExtra("bgHeadUrl");
                        bgMusicSource = data.getStringExtra("bgMusicSource");
                        // For local music the usable file path arrives in the musicPath extra, not
                        // in musicUrl.
                        if ("本地音乐".equals(bgMusicSource)) {
                            bgMusicPath = data.getStringExtra("musicPath");
                        }
                        refreshViews();
                    }
                    break;

                case 2000:
                    if (resultCode == 2001) {
                        bgMusicTitle = data.getStringExtra("bgMusicTitle");
                        bgMusicPath = data.getStringExtra("bgMusicPath");
                        String bgHeadUrl = data.getStringExtra("bgHeadUrl");
                        bgMusicSource = data.getStringExtra("bgMusicSource");
                        refreshViews();
                    }
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops and releases the player, then sets it to null so later stopPlayback calls skip it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Dismisses a dialog that is still showing, so it is not left attached to a window that is
        // being destroyed.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen ends any preview and restores its play controls.
        stopPlayback();
    }
}
