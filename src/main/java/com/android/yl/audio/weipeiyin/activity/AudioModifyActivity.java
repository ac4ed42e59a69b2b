/*
 * Re-encodes a chosen audio to MP3 with a sample rate and bit rate picked on two seek bars and a
 * channel count picked on two texts, then previews or exports the result through ffmpeg. The audio
 * comes back from ToolMusicActivity in onActivityResult, which fills the music fields and redraws
 * the header with refreshUi. The seek bar listeners, the channel clicks and modifyAudio share
 * sampleRateValue, bitRateValue and channels, and a new choice takes effect only on the next
 * preview or export. One MediaPlayer plays either the chosen audio or the fresh preview, and
 * playMode decides which control's state is reset. Export needs media permission and
 * AppUtils.isUserRich; otherwise an OpenSvipDialog is shown.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.listener.AudioModifyBitrateSeekListener;
import app.listener.AudioModifyPreparedListener;
import app.listener.AudioModifyVipDialogListener;
import app.listener.PlaybackCompletionListener;
import app.listener.ExitOnCancelListener;
import app.listener.ToolExportSubscriber;
import app.listener.SampleRateSeekListener;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ViewUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;
import com.android.yl.audio.weipeiyin.service.MediaService;
import com.bumptech.glide.Glide;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;

// 音频修改：采样率、比特率、声道
public class AudioModifyActivity extends BaseActivity implements ToolExportSubscriber.Preview {
    public View statusBar;
    public ImageView imgBack;
    public LinearLayout llBack;
    public TextView title;
    public TextView tvRightBtn;
    public LinearLayout llPublicTitle;
    public LinearLayout imgAddAudio;
    public ImageView imgHead;
    public ImageView imgPlay;
    public ProgressBar progressBar;
    public LinearLayout llPlay;
    public RelativeLayout relativeHead;
    public TextView tvTitle;
    public TextView tvSpeaker;
    public TextView tvName;
    public TextView tvBgMusic;
    public TextView tvBgMusicName;
    public TextView tvChangeAudio;
    public RelativeLayout relativeInfo;
    public TextView tvTitleYpcj;
    public TextView sampleRate;
    public SeekBar sampleRateSeekbar;
    public LinearLayout linearSampleRate;
    public TextView tvSampleRate;
    public TextView bitRate;
    public SeekBar bitRateSeekbar;
    public LinearLayout linearBitRate;
    public TextView tvBitRate;
    public TextView soundTrack;
    public TextView tvSingleSound;
    public TextView tvDoubleSound;
    public TextView tvPlay;
    public TextView tvExport;
    public Unbinder unbinder;

    /**
     * These are set together from the ToolMusicActivity result. They are null before that and
     * shown as placeholder text by refreshUi.
     */
    public String musicTitle;
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    /**
     * Built only when exporting.
     */
    public String outputName;
    /**
     * Chosen values for ffmpeg: sample rate in Hz, bit rate as "128k", channel count "1" or "2".
     */
    public String sampleRateValue = "44100";
    public String bitRateValue = "128k";
    /**
     * This value also decides which of the two channel texts is shown selected.
     */
    public String channels = "2";
    /**
     * Shared temp file for every preview, overwritten each time because of -y.
     */
    public String previewPath = FileUtils.DIR_TEMP_NAME + "/modifyPreview.mp3";

    public MediaPlayer mediaPlayer;
    /**
     * True from the start of prepareAsync, so a tap during preparation stops playback rather than
     * starting it again.
     */
    public boolean isPlaying = false;
    public boolean isPaused = false;
    /**
     * 1 plays the chosen audio (header button), 2 the modified preview (tv_play). playMode and
     * playingMode always hold the same value.
     */
    public int playMode = 0;
    /**
     * In this class, playMode and playingMode are written only through setPlayMode.
     */
    public int playingMode = 0;
    /**
     * The most recent progress dialog, dismissed in onDestroy if it is still showing.
     */
    public CircleDialog circleDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_modify);
        // Views are bound before the setup below uses them.
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("音频修改");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // Steps: sample rate 8000..48000 (0..7, 44100 is 6), bit rate 32k..320k (0..6, 128k is 3).
        sampleRateSeekbar.setMax(7);
        sampleRateSeekbar.setProgress(6);
        // The labels start from the field defaults, so the initial progress values must point at
        // the matching steps.
        tvSampleRate.setText(sampleRateValue);
        bitRateSeekbar.setMax(6);
        bitRateSeekbar.setProgress(3);
        tvBitRate.setText(bitRateValue);
        // The listeners are attached after setProgress, so the initial positions do not go through
        // them.
        sampleRateSeekbar.setOnSeekBarChangeListener(new SampleRateSeekListener(this));
        bitRateSeekbar.setOnSeekBarChangeListener(new AudioModifyBitrateSeekListener(this));
        // The default channel value "2" shows the stereo text as selected.
        refreshSoundTrack();
        // With no audio yet, the add-audio button shows and the info area is hidden.
        refreshUi();

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0F, 1.0F);
        // The same listener setup is repeated in playAudio for a recreated player.
        mediaPlayer.setOnPreparedListener(new AudioModifyPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
    }

    public final void refreshUi() {
        tvTitle.setText(!TextUtils.isEmpty(musicTitle) ? musicTitle : "暂无名称");
        tvName.setText(!TextUtils.isEmpty(speakerName) ? speakerName : "暂无名称");
        tvBgMusicName.setText(!TextUtils.isEmpty(bgMusicName) ? bgMusicName : "暂无背景音乐");
        Glide.with(this).load(headUrl).centerCrop().placeholder(R.drawable.empty).error(R.drawable.empty).into(imgHead);
        // A non-empty musicPath swaps the add-audio button for the audio info.
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The chosen channel option is shown selected, the other one not.
     */
    public final void refreshSoundTrack() {
        // A value other than "1" or "2" would leave both texts unselected.
        tvSingleSound.setSelected("1".equals(channels));
        tvDoubleSound.setSelected("2".equals(channels));
    }

    public final void setPlayMode(int mode) {
        playMode = mode;
        playingMode = mode;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.img_add_audio || id == R.id.tv_change_audio) {
            // Without media permission, permission is requested and this tap does nothing more.
            if (!AppUtils.hasMediaPermission(this)) {
                requestStoragePermission();
                return;
            }
            Intent intent = new Intent(this, ToolMusicActivity.class);
            intent.putExtra("titleStr", "音频修改");
            intent.putExtra("source", "ypxg");
            startActivityForResult(intent, 1000);
        } else if (id == R.id.tv_single_sound) {
            // Channel clicks only change the stored value; nothing is re-encoded until a preview
            // or export.
            channels = "1";
            refreshSoundTrack();
        } else if (id == R.id.tv_double_sound) {
            channels = "2";
            refreshSoundTrack();
        } else if (id == R.id.ll_play) {
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils.showToast("请添加音频后再操作");
                return;
            }
            // A running preview is stopped while playMode is still 2, so stopPlay resets tv_play's
            // label. After the mode switch, isPlaying is false and the chosen audio starts.
            if (playMode == 2) {
                stopPlay();
            }
            setPlayMode(1);
            // Tapping the same control again stops playback.
            if (isPlaying) {
                stopPlay();
            } else {
                playAudio(musicPath);
            }
        } else if (id == R.id.tv_play) {
            // Only an audio is required here, since the whole file is re-encoded.
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils.showToast("请添加音频后再操作");
                return;
            }
            if (playMode == 1) {
                stopPlay();
            }
            setPlayMode(2);
            if (isPlaying) {
                stopPlay();
            } else {
                if (!FileUtils.fileExists(FileUtils.DIR_TEMP_NAME)) {
                    FileUtils.makeDirs(FileUtils.DIR_TEMP_NAME);
                }
                // Each tap re-encodes into the temp file with the current settings.
                modifyAudio(previewPath, false);
            }
        } else if (id == R.id.tv_export) {
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils.showToast("请添加音频后再操作");
                return;
            }
            if (!AppUtils.hasMediaPermission(this)) {
                requestStoragePermission();
                return;
            }
            if (AppUtils.isUserRich()) {
                // Playback is stopped before the export starts.
                stopPlay();
                if (!FileUtils.fileExists(FileUtils.DIR_MP3_NAME)) {
                    FileUtils.makeDirs(FileUtils.DIR_MP3_NAME);
                }
                // The name is the tool name plus a formatted time, plus "-" and the title when the
                // audio has one.
                outputName = "音频修改" + AppUtils.formatTimeHHmmss(System.currentTimeMillis())
                        + (TextUtils.isEmpty(musicTitle) ? "" : "-" + musicTitle);
                modifyAudio(FileUtils.DIR_MP3_NAME + "/" + outputName + ".mp3", true);
            } else {
                // When isUserRich is false, an OpenSvipDialog naming this tool is shown and
                // nothing is exported.
                OpenSvipDialog dialog = new OpenSvipDialog(this);
                dialog.message = "音频修改";
                dialog.setOnClickBottomListener(new AudioModifyVipDialogListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Re-encodes musicPath with the chosen sample rate, bit rate and channels. An export then
     * shows where the file went; a preview plays it.
     */
    public final void modifyAudio(final String outputPath, final boolean export) {
        circleDialog = new CircleDialog(this);
        circleDialog.title = "音频修改";
        // The user can't close the dialog; it stays until it is dismissed in code.
        circleDialog.setCancelable(false);
        circleDialog.setOnCancelListener(new ExitOnCancelListener());
        circleDialog.show();

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        // -y lets the fixed preview path be overwritten; -vn drops any video stream.
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(musicPath);
        cmdList.append("-vn");
        // With the defaults this adds -ar 44100 -ab 128k -ac 2: 44.1 kHz, 128 kbit/s, stereo.
        cmdList.append("-ar");
        cmdList.append(sampleRateValue);
        cmdList.append("-ab");
        cmdList.append(bitRateValue);
        cmdList.append("-ac");
        cmdList.append(channels);
        cmdList.append(outputPath);
        // The command runs asynchronously. The subscriber gets the dialog, the export flag, and
        // the output name and path.
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build())
                .subscribe(new ToolExportSubscriber(this, circleDialog, export, outputName, outputPath, "音频修改", "修改失败："));
    }

    public final void playAudio(String path) {
        // Sends the CLOSE action to MediaService before local playback starts.
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        try {
            // Rebuilds a released player with the same volume and listeners.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setVolume(1.0F, 1.0F);
                mediaPlayer.setOnPreparedListener(new AudioModifyPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            }
            // reset makes the player idle so setDataSource is allowed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            // The flags and controls change only if setDataSource succeeded. An IOException shows
            // a toast and leaves them as they were.
            isPlaying = true;
            isPaused = false;
            if (playMode == 1) {
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (playMode == 2) {
                tvPlay.setText("停止");
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast("音频文件无法播放");
        }
    }

    public final void stopPlay() {
        // Does nothing once the player has been released.
        if (mediaPlayer != null) {
            isPlaying = false;
            isPaused = false;
            mediaPlayer.stop();
            // Leaves the player idle for the next playAudio.
            mediaPlayer.reset();
            // Resets only the control of the current mode.
            if (playMode == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.ic_audio_play);
            } else if (playMode == 2) {
                tvPlay.setText("修改并试听");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 answered with code 1001 and data replaces the audio.
        if (data != null && requestCode == 1000 && resultCode == 1001) {
            // The old audio stops before its path changes.
            stopPlay();
            musicTitle = data.getStringExtra("musicTitle");
            musicPath = data.getStringExtra("musicPath");
            headUrl = data.getStringExtra("headUrl");
            speakerName = data.getStringExtra("speakerName");
            bgMusicName = data.getStringExtra("bgMusicName");
            // This screen keeps no duration, so only the header is redrawn.
            refreshUi();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops when the screen is left.
        stopPlay();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released and nulled, so later stopPlay calls do nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.dismiss();
        }
        if (unbinder != null) {
            // Unbind runs last, once nothing above still uses the views.
            unbinder.unbind();
        }
    }
}
