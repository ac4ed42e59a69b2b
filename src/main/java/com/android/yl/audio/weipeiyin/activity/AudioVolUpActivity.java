/*
 * Lets the user pick one audio file through ToolMusicActivity, shows its title, speaker, cover and
 * background music, and raises its volume with ffmpeg's volume filter. The slider listener and the
 * buttons share volumeMultiple, and volumeUp builds either a temporary preview or an exported MP3
 * and hands the run to a ToolExportSubscriber. A single MediaPlayer plays either the chosen source
 * from the header button (mode 1) or the louder preview (mode 2). playType decides which control
 * playAudio and stopPlay update, and switching from one mode to the other stops the current
 * playback first.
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

import app.listener.AudioVolUpCompletionListener;
import app.listener.AudioVolUpPreparedListener;
import app.listener.AudioVolUpSeekBarListener;
import app.listener.AudioVolUpVipDialogListener;
import app.listener.ExitOnCancelListener;
import app.listener.ToolExportSubscriber;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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

// 音量放大
public class AudioVolUpActivity extends BaseActivity implements ToolExportSubscriber.Preview {
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.img_add_audio)
    public LinearLayout imgAddAudio;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.tv_volume)
    public TextView tvVolume;
    @BindView(R.id.seekbar_volume)
    public SeekBar seekbarVolume;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    public Unbinder unbinder;

    /**
     * These fields are filled from the picker result in onActivityResult and are shown by
     * refreshUi.
     */
    public String musicTitle;
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    /**
     * Set only on export; for example, with musicTitle "abc" it becomes 音量放大, then the time, then
     * "-abc", and an empty title adds no suffix.
     */
    public String outputName;
    /**
     * Chosen multiple for ffmpeg's volume filter and its label; the slider starts at 2.0倍.
     */
    public double volumeMultiple = 2.0;
    public String volumeLabel = "2.0倍";
    /**
     * Each preview run overwrites this same file, which volumeUp allows with -y.
     */
    public String previewPath = FileUtils.DIR_TEMP_NAME + "/volUpPreview.mp3";

    /**
     * Built in onCreate and recreated lazily in playAudio; onDestroy releases it.
     */
    public MediaPlayer mediaPlayer;
    public boolean isPlaying = false;
    public boolean isPaused = false;
    /**
     * 1 plays the chosen audio (header button), 2 the louder preview (tv_play). playType and
     * playMode always hold the same value.
     */
    public int playType = 0;
    public int playMode = 0;
    /**
     * Kept in a field so that onDestroy can dismiss a dialog still showing at teardown.
     */
    public CircleDialog circleDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_vol_up);
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("音量放大");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // Steps 0..7 are 1.5倍..5.0倍; step 1 is 2.0倍.
        seekbarVolume.setMax(7);
        // Step 1 matches the initial volumeMultiple of 2.0 and its label.
        seekbarVolume.setProgress(1);
        tvVolume.setText(volumeLabel);
        seekbarVolume.setOnSeekBarChangeListener(new AudioVolUpSeekBarListener(this));
        // No file has been chosen yet, so the add button shows instead of the info panel.
        refreshUi();

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0F, 1.0F);
        mediaPlayer.setOnPreparedListener(new AudioVolUpPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioVolUpCompletionListener(this));
    }

    public final void refreshUi() {
        tvTitle.setText(!TextUtils.isEmpty(musicTitle) ? musicTitle : "暂无名称");
        tvName.setText(!TextUtils.isEmpty(speakerName) ? speakerName : "暂无名称");
        tvBgMusicName.setText(!TextUtils.isEmpty(bgMusicName) ? bgMusicName : "暂无背景音乐");
        // When headUrl is null or fails to load, the empty drawable is shown instead.
        Glide.with(this).load(headUrl).centerCrop().placeholder(R.drawable.empty).error(R.drawable.empty).into(imgHead);
        // The info panel and the add button swap visibility depending on whether musicPath is set.
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both fields are always written together, so setPlayMode is the one place the mode changes.
     */
    public final void setPlayMode(int mode) {
        playType = mode;
        playMode = mode;
    }

    @OnClick({R.id.ll_back, R.id.img_add_audio, R.id.tv_change_audio, R.id.ll_play, R.id.tv_play, R.id.tv_export})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.img_add_audio || id == R.id.tv_change_audio) {
            // Picking a file needs media permission; without it the request is made and nothing
            // opens.
            if (!AppUtils.hasMediaPermission(this)) {
                requestStoragePermission();
                return;
            }
            Intent intent = new Intent(this, ToolMusicActivity.class);
            intent.putExtra("titleStr", "音量放大");
            intent.putExtra("source", "ylfd");
            // Request code 1000 is the one onActivityResult checks for before it reads the picked
            // audio.
            startActivityForResult(intent, 1000);
        } else if (id == R.id.ll_play) {
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils.showToast("请添加音频后再操作");
                return;
            }
            // If the preview is playing, it is stopped first and isPlaying is cleared, so this tap
            // then starts the source instead of only stopping the preview.
            if (playType == 2) {
                stopPlay();
            }
            setPlayMode(1);
            // With the source already playing, this tap only stops it.
            if (isPlaying) {
                stopPlay();
            } else {
                playAudio(musicPath);
            }
        } else if (id == R.id.tv_play) {
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils.showToast("请添加音频后再操作");
                return;
            }
            // Playback of the source is stopped first, so the preview can be built on the same
            // tap.
            if (playType == 1) {
                stopPlay();
            }
            setPlayMode(2);
            if (isPlaying) {
                stopPlay();
            } else {
                // The temp directory is created if needed before ffmpeg writes the preview into
                // it.
                if (!FileUtils.fileExists(FileUtils.DIR_TEMP_NAME)) {
                    FileUtils.makeDirs(FileUtils.DIR_TEMP_NAME);
                }
                volumeUp(previewPath, false);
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
            // The file is exported only when isUserRich is true; otherwise the OpenSvipDialog
            // offers the upgrade.
            if (AppUtils.isUserRich()) {
                stopPlay();
                if (!FileUtils.fileExists(FileUtils.DIR_MP3_NAME)) {
                    FileUtils.makeDirs(FileUtils.DIR_MP3_NAME);
                }
                outputName = "音量放大" + AppUtils.formatTimeHHmmss(System.currentTimeMillis())
                        + (TextUtils.isEmpty(musicTitle) ? "" : "-" + musicTitle);
                volumeUp(FileUtils.DIR_MP3_NAME + "/" + outputName + ".mp3", true);
            } else {
                OpenSvipDialog dialog = new OpenSvipDialog(this);
                dialog.message = "音量放大";
                dialog.setOnClickBottomListener(new AudioVolUpVipDialogListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Multiplies the volume of musicPath by volumeMultiple. An export then shows where the file
     * went; a preview plays it.
     */
    public final void volumeUp(final String outputPath, final boolean export) {
        circleDialog = new CircleDialog(this);
        circleDialog.title = "音量放大";
        circleDialog.setCancelable(false);
        circleDialog.setOnCancelListener(new ExitOnCancelListener());
        circleDialog.show();

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(musicPath);
        // -vn drops any video or cover-art stream, so only audio reaches the output.
        cmdList.append("-vn");
        cmdList.append("-af");
        // The double is joined into the filter text as it is; for example, 2.0 gives "volume=2.0",
        // which multiplies every sample's amplitude by two.
        cmdList.append("volume=" + volumeMultiple);
        cmdList.append(outputPath);
        // The subscriber gets the dialog, the export flag and the names it needs for either
        // outcome, along with the failure prefix "修改失败：".
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build())
                .subscribe(new ToolExportSubscriber(this, circleDialog, export, outputName, outputPath, "音量放大", "修改失败："));
    }

    public final void playAudio(String path) {
        // Before the local player starts, MediaService is sent the CLOSE action.
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setVolume(1.0F, 1.0F);
                mediaPlayer.setOnPreparedListener(new AudioVolUpPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new AudioVolUpCompletionListener(this));
            }
            // reset returns the player to idle, which setDataSource requires even when it was just
            // playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            // isPlaying becomes true as soon as preparation is requested, before the prepared
            // listener runs.
            isPlaying = true;
            isPaused = false;
            // In mode 1 the progress bar takes the place of the play icon; in mode 2 the preview
            // button reads 停止.
            if (playType == 1) {
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (playType == 2) {
                tvPlay.setText("停止");
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast("音频文件无法播放");
        }
    }

    public final void stopPlay() {
        // State and controls are reset only when a player exists, and only the control that
        // belongs to the current playType is changed.
        if (mediaPlayer != null) {
            isPlaying = false;
            isPaused = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (playType == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.ic_audio_play);
            } else if (playType == 2) {
                tvPlay.setText("修改并试听");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1000 && resultCode == 1001) {
            // Any playback of the previous file stops before the source is replaced.
            stopPlay();
            musicTitle = data.getStringExtra("musicTitle");
            musicPath = data.getStringExtra("musicPath");
            headUrl = data.getStringExtra("headUrl");
            speakerName = data.getStringExtra("speakerName");
            bgMusicName = data.getStringExtra("bgMusicName");
            // The info panel appears once the returned musicPath is not empty.
            refreshUi();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops whenever the activity leaves the screen.
        stopPlay();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            // release frees native resources, and nulling the field makes playAudio build a fresh
            // player if it is called again.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // A progress dialog still showing after destroy would leak its window, so it is dismissed
        // here.
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
