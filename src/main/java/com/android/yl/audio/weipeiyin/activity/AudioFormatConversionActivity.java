/*
 * Lets the user pick an audio file through ToolMusicActivity, preview it with a MediaPlayer and
 * export a copy in another format by running an ffmpeg command through RxFFmpeg. onActivityResult
 * stores the picked file's details, and refreshUi shows them or placeholders. onViewClicked
 * dispatches the add/change, back, play and export clicks by view id. Playback state lives in
 * mediaPlayer, isPlaying and playState, which are also handed to listeners built with this
 * activity. stopPlayback, onStop and onDestroy reset or release the player. Export runs only when
 * AppUtils.isUserRich() is true; otherwise a VIP dialog is shown.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.AudioFormatRecycleAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.model.AudioFormatModel;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;
import com.android.yl.audio.weipeiyin.service.MediaService;

import app.listener.FormatConversionPreparedListener;
import app.listener.PlayCompletionListener;
import app.listener.VipDialogCallback;
import app.listener.ConvertProgressSubscriber;
import app.listener.ExitOnCancelListener;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.ViewUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.ArrayList;

// 音频格式转换
public class AudioFormatConversionActivity extends BaseActivity implements AudioFormatRecycleAdapter.OnFormatSelectedListener {
    /**
     * Created in onCreate over formatList, with this activity set as its selection listener.
     */
    public AudioFormatRecycleAdapter formatAdapter;

    // 播放相关
    public MediaPlayer mediaPlayer;
    /**
     * Set true as soon as prepareAsync is requested and false in stopPlayback, so a second play
     * click stops instead of restarting.
     */
    public boolean isPlaying = false;
    /**
     * 0 before any play click. The play handler sets 1, and stops playback first when it finds 2.
     * stopPlayback restores the play icon only when it is 1.
     */
    public int playState = 0;

    // 标题栏
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    // 音频文件头部信息
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    /**
     * Shown only while musicPath is empty, and swapped with relativeInfo once a file is picked.
     */
    @BindView(R.id.img_add_audio)
    public LinearLayout imgAddAudio;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.relative_head)
    public RelativeLayout relativeHead;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;

    // 格式列表
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    // 底部保存
    @BindView(R.id.tv_export)
    public TextView tvExport;

    /**
     * The first five fields come from the extras of the ToolMusicActivity result and may be null;
     * outputName is built on export from the time and musicTitle.
     */
    public String musicTitle;
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    public String outputName;

    /**
     * Bind the views before touching any of them. refreshUi then runs with every music field still
     * null, so the placeholders and the add-audio button show.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_format_conversion);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("音频格式转换");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // The grid manager set two lines below replaces this one, so only the 4-column grid takes
        // effect.
        recyclerView.setLayoutManager(new LinearLayoutManager(AudioFormatConversionActivity.this));
        // formatList is initialised where it is declared, and field initialisers run before
        // onCreate, so it is non-null here though still empty.
        formatAdapter = new AudioFormatRecycleAdapter(this, formatList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(formatAdapter);
        formatAdapter.listener = AudioFormatConversionActivity.this;

        refreshUi();

        // Six formats are added after the adapter exists. Only wav is marked true, matching the
        // initial value "wav" of the format field; notifyDataSetChanged then has the adapter
        // redraw.
        formatList.clear();
        formatList.add(new AudioFormatModel("wav", true));
        formatList.add(new AudioFormatModel("aac", false));
        formatList.add(new AudioFormatModel("m4a", false));
        formatList.add(new AudioFormatModel("wma", false));
        formatList.add(new AudioFormatModel("amr", false));
        formatList.add(new AudioFormatModel("flac", false));
        formatAdapter.notifyDataSetChanged();

        // Playback uses full volume on both channels; the prepared and completion callbacks both
        // receive this activity.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0F, 1.0F);
        mediaPlayer.setOnPreparedListener(new FormatConversionPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing extra shows the same placeholder
     * text as an empty one.
     */
    public final void refreshUi() {
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }
        // R.drawable.empty is shown while the head image loads and if loading fails.
        SharedHelpers.circleCrop(com.bumptech.glide.Glide.with(this).load(headUrl)
                .centerCrop().placeholder(R.drawable.empty)
                .error(R.drawable.empty)).into(imgHead);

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

        // musicPath alone decides whether the file info panel or the add-audio button is visible.
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * stop then reset puts the player back to the idle state, so the next play click can call
     * setDataSource again. The icon and spinner are restored only for playState 1.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (playState == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.audio_play);
            }
        }
    }

    /**
     * Add and change both open ToolMusicActivity with request code 1000 once media permission is
     * held; otherwise they only request it.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.ll_back, R.id.img_add_audio, R.id.ll_play, R.id.tv_change_audio, R.id.tv_export})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_add_audio || id == R.id.tv_change_audio) {
            if (!AppUtils.hasMediaPermission(this)) {
                requestStoragePermission();
            } else {
                Intent intent = new Intent(AudioFormatConversionActivity.this, ToolMusicActivity.class);
                intent.putExtra("titleStr", "音频格式转换");
                intent.putExtra("source", "gszh");
                startActivityForResult(intent, 1000);
            }
        } else if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_export) {
            // Export checks in this order: a file is chosen, then media permission, then VIP
            // status. Only then does it build the output path and convert.
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils.showToast("请添加音频后再操作");
                return;
            }
            if (!AppUtils.hasMediaPermission(this)) {
                requestStoragePermission();
            } else {
                if (AppUtils.isUserRich()) {
                    if (TextUtils.isEmpty(musicPath)) {
                        AppUtils.showToast("请添加音频后再操作");
                        return;
                    }
                    if (!FileUtils.fileExists(FileUtils.DIR_MP3_NAME)) {
                        FileUtils.makeDirs(FileUtils.DIR_MP3_NAME);
                    }
                    // With musicTitle "song" the name becomes "格式转换", then the formatted current
                    // time, then "-song". Without a title the "-" part is dropped.
                    outputName = "格式转换" + AppUtils.formatTimeHHmmss(System.currentTimeMillis())
                            + (TextUtils.isEmpty(musicTitle) ? "" : "-" + musicTitle);
                    // The extension comes from format; for "wav" the path ends in that name plus
                    // ".wav" under DIR_MP3_NAME.
                    String outputPath = FileUtils.DIR_MP3_NAME + "/" + outputName + "." + format;
                    convertFormat(musicPath, outputPath);
                } else {
                    // Non-VIP users get this dialog instead of a conversion; its bottom buttons go
                    // to VipDialogCallback.
                    OpenSvipDialog dialog = new OpenSvipDialog(this);
                    dialog.message = "格式转换";
                    dialog.setOnClickBottomListener(new VipDialogCallback(this, dialog));
                    dialog.show();
                }
            }
        } else if (id == R.id.ll_play) {
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils.showToast("请添加音频后再操作");
                return;
            }
            // playState 2 is stopped and reset before the handler switches to state 1.
            if (playState == 2) {
                stopPlayback();
            }
            playState = 1;
            if (isPlaying) {
                stopPlayback();
            } else {
                String filePath = musicPath;
                // 通知播放服务关闭
                Intent intent = new Intent(this, MediaService.class);
                intent.setAction("com.yz.studio.booknotify.CLOSE");
                startService(intent);
                try {
                    // The player is recreated here if it has been released and set to null.
                    if (mediaPlayer == null) {
                        if (mediaPlayer == null) {
                            mediaPlayer = new MediaPlayer();
                        }
                        mediaPlayer.setVolume(1.0F, 1.0F);
                    }
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(filePath);
                    // prepareAsync returns at once, so the spinner replaces the play icon while
                    // preparation is still pending.
                    mediaPlayer.prepareAsync();

                    if (playState == 1) {
                        isPlaying = true;
                        imgPlay.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AppUtils.showToast("音频文件无法播放");
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result code 1001 and non-null data is accepted. Each field is
        // overwritten, so an extra missing from the result clears the old value.
        if (data != null && requestCode == 1000 && resultCode == 1001) {
            musicTitle = data.getStringExtra("musicTitle");
            musicPath = data.getStringExtra("musicPath");

            headUrl = data.getStringExtra("headUrl");
            speakerName = data.getStringExtra("speakerName");
            bgMusicName = data.getStringExtra("bgMusicName");

            refreshUi();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // release frees the native player, and nulling the field lets the play handler know it
        // must create a new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen stops any preview and clears isPlaying.
        stopPlayback();
    }

    // ----------格式列表----------
    public String format = "wav";
    public static final int NOT_SET = 0;

    /**
     * Declared here but filled in onCreate; its order is the order the grid shows.
     */
    public ArrayList<AudioFormatModel> formatList = new ArrayList<>();

    // ----------格式转换----------
    private void convertFormat(String inputPath, String outputPath) {
        // setCancelable(false) keeps the back key from dismissing the progress dialog while ffmpeg
        // runs.
        CircleDialog dialog = new CircleDialog(this);
        dialog.title = "音频格式转换";
        dialog.setCancelable(false);
        dialog.show();

        // The built arguments are "-y -i <input> <output>", with "-ar 8000 -ac 1" inserted before
        // the output for amr. -y lets ffmpeg overwrite an existing file, and the output format
        // follows the file's extension.
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(inputPath);
        // AMR narrowband audio is 8 kHz mono, so amr output is resampled to 8000 Hz on one
        // channel.
        if ("amr".equals(format)) {
            // 频率
            cmdList.append("-ar");
            cmdList.append("8000");
            // 声道
            cmdList.append("-ac");
            cmdList.append("1");
        }
        cmdList.append(outputPath);
        String[] cmd = cmdList.build();
        // ConvertProgressSubscriber receives the ffmpeg progress events together with the dialog.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmd)
                .subscribe(new ConvertProgressSubscriber(this, dialog));

        // Because the dialog is not cancelable, this listener runs only if cancel() is called on
        // the dialog in code.
        dialog.setOnCancelListener(new ExitOnCancelListener());
    }
}
