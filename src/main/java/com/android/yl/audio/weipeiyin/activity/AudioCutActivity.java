/*
 * Lets the user pick an audio through ToolMusicActivity, choose a start and an end on an
 * AudioEditView, then preview or export that range as an MP3 cut by ffmpeg. onActivityResult fills
 * the music fields and the duration, and refreshUi redraws the header and edit area from them. One
 * MediaPlayer plays either the whole audio (playMode 1) or the freshly cut preview (playMode 2).
 * isPlaying, playMode and playOffset are shared by the click handler, the player methods and the
 * main-thread handler that moves the play marker. Export needs media permission and
 * AppUtils.isUserRich; when isUserRich is false an OpenSvipDialog is shown instead.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener.AudioCutCompletionListener;
import app.listener.AudioCutPreparedListener;
import app.listener.AudioCutVipDialogListener;
import app.listener.AudioEditViewListener;
import app.listener.ExitOnCancelListener;
import app.listener.ToolExportSubscriber;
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
import com.android.yl.audio.weipeiyin.widget.AudioEditView;
import com.bumptech.glide.Glide;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

// 音频裁剪
public class AudioCutActivity extends BaseActivity implements ToolExportSubscriber.Preview {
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
    public AudioEditView audioEditView;
    public RelativeLayout relativeEdit;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public TextView tvPlayTime;
    public TextView tvPlay;
    public TextView tvExport;
    public Unbinder unbinder;

    /**
     * These describe the chosen audio and are all set together from the ToolMusicActivity result.
     * They are null until then, which refreshUi shows as placeholder text.
     */
    public String musicTitle;
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    /**
     * Name of the exported file without its extension. It is built only on the export path.
     */
    public String outputName;
    /**
     * Whole length of the chosen audio in ms; 0 until an audio is chosen.
     */
    public int duration;
    /**
     * Start of the file being played, in ms of the source: 0 for the whole audio (playMode 1), the
     * cut start for the cut preview (playMode 2).
     */
    public int playOffset;
    /**
     * Fixed temp path reused by every preview; the -y flag in cutAudio overwrites it each time.
     */
    public String previewPath = FileUtils.DIR_TEMP_NAME + "/cutPreview.mp3";

    public MediaPlayer mediaPlayer;
    /**
     * isPlaying turns true as soon as preparation starts, not when sound begins, so a second tap
     * during prepareAsync already counts as a stop.
     */
    public boolean isPlaying = false;
    public boolean isPaused = false;
    /**
     * 1 plays the whole audio from the header button, 2 the cut preview from tv_play.
     */
    public int playMode = 0;
    public ExecutorService executorService;
    /**
     * Pause between two progress messages of AudioCutProgressRunnable, in ms.
     */
    public long progressInterval = 100;
    /**
     * The most recent progress dialog; onDestroy dismisses it if it is still showing.
     */
    public CircleDialog circleDialog;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 100 is acted on, and only while playing. A message that arrives
            // after stopPlay or after the player is released therefore does nothing.
            if (msg.what == 100 && mediaPlayer != null && isPlaying) {
                // Player time is relative to the file being played, so playOffset maps it back
                // onto the source timeline. Previewing a cut from 12000 ms with the player at 3000
                // ms marks 15000 ms.
                int position = playOffset + mediaPlayer.getCurrentPosition();
                audioEditView.setPlayTime(position);
                tvPlayTime.setText(AppUtils.formatMinuteSecond(position));
                // The start and end labels are refreshed on each tick too, so they follow any drag
                // on the edit view.
                refreshCutTime();
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_cut);
        // Views must be bound before the title, listener and refreshUi calls below touch them.
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("音频裁剪");
        tvRightBtn.setVisibility(View.INVISIBLE);
        audioEditView.setListener(new AudioEditViewListener(this));
        // With no audio chosen yet, this shows the add-audio button and hides the info and edit
        // areas.
        refreshUi();

        // The same listener setup is repeated in playAudio for when the player has been released
        // and is recreated.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0F, 1.0F);
        mediaPlayer.setOnPreparedListener(new AudioCutPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioCutCompletionListener(this));
    }

    public final void refreshUi() {
        tvTitle.setText(!TextUtils.isEmpty(musicTitle) ? musicTitle : "暂无名称");
        tvName.setText(!TextUtils.isEmpty(speakerName) ? speakerName : "暂无名称");
        tvBgMusicName.setText(!TextUtils.isEmpty(bgMusicName) ? bgMusicName : "暂无背景音乐");
        Glide.with(this).load(headUrl).centerCrop().placeholder(R.drawable.empty).error(R.drawable.empty).into(imgHead);
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
            relativeEdit.setVisibility(View.VISIBLE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
            relativeEdit.setVisibility(View.GONE);
        }
        // Duration is 0 before any audio is chosen. The edit view gets it again after each new
        // pick so its range fits the new file.
        audioEditView.setDuration(duration);
        // The play position label starts at zero for each newly shown audio.
        tvPlayTime.setText(AppUtils.formatMinuteSecond(0));
        refreshCutTime();
    }

    /**
     * Shows the range currently selected on the edit view.
     */
    public final void refreshCutTime() {
        tvStartTime.setText(AppUtils.formatMinuteSecond(audioEditView.getStartTime()));
        tvEndTime.setText(AppUtils.formatMinuteSecond(audioEditView.getEndTime()));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.img_add_audio || id == R.id.tv_change_audio) {
            // Picking an audio needs media permission. Without it, permission is requested and the
            // click is dropped, so the user taps again after granting.
            if (!AppUtils.hasMediaPermission(this)) {
                requestStoragePermission();
                return;
            }
            Intent intent = new Intent(this, ToolMusicActivity.class);
            intent.putExtra("titleStr", "音频裁剪");
            intent.putExtra("source", "ypcj");
            // Request code 1000 is matched in onActivityResult together with result code 1001.
            startActivityForResult(intent, 1000);
        } else if (id == R.id.ll_play) {
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils.showToast("请添加音频后再操作");
                return;
            }
            // The preview is stopped first, while playMode is still 2, so tv_play's label is
            // reset. Only then does the mode switch, so the next check sees isPlaying false and
            // starts the whole audio from 0.
            if (playMode == 2) {
                stopPlay();
            }
            playMode = 1;
            // Tapping the same control again acts as a toggle: a running or preparing playback is
            // stopped.
            if (isPlaying) {
                stopPlay();
            } else {
                // Whole-audio playback starts at the beginning of the source, so the handler adds
                // nothing.
                playOffset = 0;
                playAudio(musicPath);
            }
        } else if (id == R.id.tv_play) {
            if (!checkCutRange()) {
                return;
            }
            if (playMode == 1) {
                stopPlay();
            }
            playMode = 2;
            if (isPlaying) {
                stopPlay();
            } else {
                // The cut is redone on every tap, so the preview always reflects the latest range.
                if (!FileUtils.fileExists(FileUtils.DIR_TEMP_NAME)) {
                    FileUtils.makeDirs(FileUtils.DIR_TEMP_NAME);
                }
                cutAudio(previewPath, false);
            }
        } else if (id == R.id.tv_export) {
            if (!checkCutRange()) {
                return;
            }
            // The range is checked before permission, so an empty selection gets its own message.
            if (!AppUtils.hasMediaPermission(this)) {
                requestStoragePermission();
                return;
            }
            if (AppUtils.isUserRich()) {
                // Any playback is stopped before the export so the player is idle while ffmpeg
                // runs.
                stopPlay();
                if (!FileUtils.fileExists(FileUtils.DIR_MP3_NAME)) {
                    FileUtils.makeDirs(FileUtils.DIR_MP3_NAME);
                }
                // The name is the tool name plus the formatted current time, plus "-" and the
                // title when the audio has one; without a title the suffix is left off.
                outputName = "音频裁剪" + AppUtils.formatTimeHHmmss(System.currentTimeMillis())
                        + (TextUtils.isEmpty(musicTitle) ? "" : "-" + musicTitle);
                cutAudio(FileUtils.DIR_MP3_NAME + "/" + outputName + ".mp3", true);
            } else {
                OpenSvipDialog dialog = new OpenSvipDialog(this);
                dialog.message = "音频裁剪";
                dialog.setOnClickBottomListener(new AudioCutVipDialogListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * An audio must be chosen and the range must not be empty.
     */
    public final boolean checkCutRange() {
        // Example: start 5000 and end 5000 ms is rejected as empty, while 5000 to 5001 passes.
        if (TextUtils.isEmpty(musicPath)) {
            AppUtils.showToast("请添加音频后再操作");
            return false;
        }
        if (audioEditView.getEndTime() <= audioEditView.getStartTime()) {
            AppUtils.showToast("请选择裁剪范围");
            return false;
        }
        return true;
    }

    /**
     * Writes the selected range of musicPath to outputPath. An export then shows where the file
     * went; a preview plays it.
     */
    public final void cutAudio(final String outputPath, final boolean export) {
        // Times are read from the edit view in ms at the moment of the call; later drags do not
        // change this cut.
        final int start = audioEditView.getStartTime();
        int end = audioEditView.getEndTime();
        // The labels are refreshed so they show exactly the range being cut.
        refreshCutTime();
        circleDialog = new CircleDialog(this);
        circleDialog.title = "音频裁剪";
        // The dialog can't be closed by back or an outside touch, so it stays until it is
        // dismissed in code.
        circleDialog.setCancelable(false);
        circleDialog.setOnCancelListener(new ExitOnCancelListener());
        circleDialog.show();

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        // -y overwrites an existing output, which the reused preview path relies on; -vn drops any
        // video stream.
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(musicPath);
        cmdList.append("-vn");
        cmdList.append("-ss");
        // ffmpeg takes seconds here. A start of 12500 ms and an end of 20000 ms become -ss 12.5 -t
        // 7.5, a 7.5 s slice beginning at 12.5 s.
        cmdList.append(String.valueOf(start / 1000.0));
        cmdList.append("-t");
        cmdList.append(String.valueOf((end - start) / 1000.0));
        cmdList.append(outputPath);
        // The preview plays from the cut's start; nothing plays while it is made, so the offset can be set now.
        if (!export) {
            playOffset = start;
        }
        // The command runs through RxJava. Its result goes to ToolExportSubscriber, which gets the
        // dialog, the export flag, and the output name and path.
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build())
                .subscribe(new ToolExportSubscriber(this, circleDialog, export, outputName, outputPath, "音频裁剪", "裁剪失败："));
    }

    public final void playAudio(String path) {
        // Local playback replaces the player service's.
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        // A null player, as left by onDestroy, is rebuilt with the same volume and listeners
        // before use.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setVolume(1.0F, 1.0F);
                mediaPlayer.setOnPreparedListener(new AudioCutPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new AudioCutCompletionListener(this));
            }
            // reset returns the player to idle, which setDataSource requires, even after a
            // previous file has played.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // prepareAsync returns at once; the prepared listener takes over when preparation
            // ends.
            mediaPlayer.prepareAsync();
            // The flags are set only if setDataSource did not throw. An IOException leaves them as
            // they were and shows a toast.
            isPlaying = true;
            isPaused = false;
            // Mode 1 swaps the play icon for the progress bar; mode 2 relabels tv_play.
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
        // Does nothing when the player is null, as it is after onDestroy.
        if (mediaPlayer != null) {
            isPlaying = false;
            isPaused = false;
            mediaPlayer.stop();
            // stop followed by reset leaves the player idle and ready for the next setDataSource
            // in playAudio.
            mediaPlayer.reset();
            // Only the control of the current playMode is reset. That is why callers switching
            // modes call this before changing playMode.
            if (playMode == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.ic_audio_play);
            } else if (playMode == 2) {
                tvPlay.setText("剪裁试听");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 1000 that comes back with code 1001 and data is used; anything
        // else keeps the current audio.
        if (data != null && requestCode == 1000 && resultCode == 1001) {
            // Playback of the old audio stops before its path is replaced.
            stopPlay();
            musicTitle = data.getStringExtra("musicTitle");
            musicPath = data.getStringExtra("musicPath");
            headUrl = data.getStringExtra("headUrl");
            speakerName = data.getStringExtra("speakerName");
            bgMusicName = data.getStringExtra("bgMusicName");
            // Duration is read from the new file so refreshUi can size the edit view to it.
            duration = AppUtils.getAudioDuration(musicPath);
            refreshUi();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen stops playback, and nothing resumes it when the user returns.
        stopPlay();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending progress messages are dropped before the player is released.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (executorService != null) {
            // shutdownNow attempts to stop any running task by interrupting it and discards queued
            // ones.
            executorService.shutdownNow();
        }
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.dismiss();
        }
        if (unbinder != null) {
            // Unbinding comes last, once the steps above no longer use the views.
            unbinder.unbind();
        }
    }
}
