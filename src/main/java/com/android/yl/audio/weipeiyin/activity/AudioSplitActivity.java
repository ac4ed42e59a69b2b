/*
 * Lets the user collect audio works into an ordered list and joins them with ffmpeg into one MP3,
 * either as a temporary preview or as an exported file. Works come back from ToolWorksActivity as
 * a JSON list in onActivityResult, and each one adds a work row and a pause row to splitList,
 * which the adapter shows. The play and export buttons both go through checkList and then
 * joinAudio, which hands the ffmpeg run to a ToolExportSubscriber. One MediaPlayer serves both
 * single-row playback and the joined preview; playAudio and stopPlay keep isPlaying, the row
 * states and the button text in step, and onDestroy releases the player.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.AudioSplitCompletionListener;
import app.listener.AudioSplitPreparedListener;
import app.listener.OpenSvipConfirmListener;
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
import com.android.yl.audio.weipeiyin.adapter.AudioSplitRecycleAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.model.AudioSplitModel;
import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;
import com.android.yl.audio.weipeiyin.service.MediaService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// 作品拼接：按列表顺序拼接作品，停顿行插入静音
public class AudioSplitActivity extends BaseActivity implements AudioSplitRecycleAdapter.OnItemActionListener, ToolExportSubscriber.Preview {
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
    @BindView(R.id.tv_short_tip)
    public TextView tvShortTip;
    @BindView(R.id.layout_short_tip)
    public LinearLayout layoutShortTip;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    public Unbinder unbinder;

    /**
     * Rows in joining order: works ("1") each followed by a pause ("2"). audioList and splitList
     * are the same list, adapter and splitAdapter the same adapter.
     */
    public List<AudioSplitModel> splitList = new ArrayList<>();
    public List<AudioSplitModel> audioList = splitList;
    public AudioSplitRecycleAdapter splitAdapter;
    public AudioSplitRecycleAdapter adapter;

    /**
     * Created in onCreate and recreated lazily in playAudio; onDestroy releases it and sets it to
     * null.
     */
    public MediaPlayer mediaPlayer;
    public boolean isPlaying = false;
    /**
     * 1 plays one row, 2 the joined preview. The adapter sets playMode and playPosition; playType
     * and playingIndex follow them when playback starts.
     */
    public int playMode = 0;
    public int playType = 0;
    public int playPosition = 0;
    public int playingIndex = 0;
    /**
     * Set only on export, so a preview run passes the name left by the last export, or null if
     * there was none.
     */
    public String outputName;
    /**
     * Each preview run writes over this same file, which is why joinAudio passes -y.
     */
    public String previewPath = FileUtils.DIR_TEMP_NAME + "/splitPreview.mp3";
    /**
     * Kept in a field so that onDestroy can dismiss a dialog still showing when the activity goes
     * away.
     */
    public CircleDialog circleDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_split);
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("作品拼接");
        tvRightBtn.setVisibility(View.INVISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        splitAdapter = new AudioSplitRecycleAdapter(this, splitList);
        adapter = splitAdapter;
        splitAdapter.listener = this;
        recyclerView.setAdapter(splitAdapter);
        // The list is still empty at this point, so the short tip is shown first.
        refreshTips();

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0F, 1.0F);
        mediaPlayer.setOnPreparedListener(new AudioSplitPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioSplitCompletionListener(this));
    }

    /**
     * An empty list shows the short tip, otherwise the list.
     */
    public final void refreshTips() {
        if (splitList.size() == 0) {
            tvShortTip.setVisibility(View.VISIBLE);
            layoutShortTip.setVisibility(View.GONE);
        } else {
            tvShortTip.setVisibility(View.GONE);
            layoutShortTip.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_back, R.id.img_add_audio, R.id.tv_play, R.id.tv_export})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.img_add_audio) {
            Intent intent = new Intent(this, ToolWorksActivity.class);
            intent.putExtra("titleStr", "作品拼接");
            intent.putExtra("source", "zppj");
            // Request code 1000 is the one onActivityResult checks for before it reads the
            // returned works.
            startActivityForResult(intent, 1000);
        } else if (id == R.id.tv_play) {
            if (!checkList()) {
                return;
            }
            // If a single row is playing, it is stopped first, which clears isPlaying; the preview
            // then starts on this same tap instead of needing a second one.
            if (playMode == 1) {
                stopPlay();
            }
            playMode = 2;
            // With the preview already playing, this tap only stops it; otherwise a fresh preview
            // file is built.
            if (isPlaying) {
                stopPlay();
            } else {
                if (!FileUtils.fileExists(FileUtils.DIR_TEMP_NAME)) {
                    FileUtils.makeDirs(FileUtils.DIR_TEMP_NAME);
                }
                joinAudio(previewPath, false);
            }
        } else if (id == R.id.tv_export) {
            if (!checkList()) {
                return;
            }
            // Export writes to the shared MP3 directory, so media permission is checked before
            // anything else; without it the request is made and the tap ends.
            if (!AppUtils.hasMediaPermission(this)) {
                requestStoragePermission();
                return;
            }
            // Only when isUserRich is true is the file written; otherwise the OpenSvipDialog is
            // shown and nothing is exported.
            if (AppUtils.isUserRich()) {
                stopPlay();
                if (!FileUtils.fileExists(FileUtils.DIR_MP3_NAME)) {
                    FileUtils.makeDirs(FileUtils.DIR_MP3_NAME);
                }
                // The timestamp suffix gives each export its own file name under DIR_MP3_NAME.
                outputName = "作品拼接" + AppUtils.formatTimeHHmmss(System.currentTimeMillis());
                joinAudio(FileUtils.DIR_MP3_NAME + "/" + outputName + ".mp3", true);
            } else {
                OpenSvipDialog dialog = new OpenSvipDialog(this);
                dialog.message = "作品拼接";
                dialog.setOnClickBottomListener(new OpenSvipConfirmListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Joining needs at least two works.
     */
    public final boolean checkList() {
        // Every row whose type is not "2" counts as a work. For example, one work plus its pause
        // row gives works = 1, so the toast is shown and false is returned.
        int works = 0;
        for (AudioSplitModel model : splitList) {
            if (!"2".equals(model.getItemType())) {
                works++;
            }
        }
        if (works < 2) {
            AppUtils.showToast("请至少添加两个作品");
            return false;
        }
        return true;
    }

    /**
     * Joins the rows in list order into outputPath: each work as it is, each pause as silence of
     * its length. An export then shows where the file went; a preview plays it.
     */
    public final void joinAudio(final String outputPath, final boolean export) {
        circleDialog = new CircleDialog(this);
        circleDialog.title = "作品拼接";
        // Not cancelable, so the dialog stays up until the subscriber is done with it.
        circleDialog.setCancelable(false);
        circleDialog.setOnCancelListener(new ExitOnCancelListener());
        circleDialog.show();

        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        // -y lets ffmpeg overwrite an existing output, which the reused preview path needs.
        cmdList.append("-y");
        StringBuilder filter = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        int n = 0;
        for (AudioSplitModel model : splitList) {
            // A pause row becomes an lavfi silence input lasting getPauseTime seconds at 44100 Hz
            // stereo; a work row becomes its music file as an input.
            if ("2".equals(model.getItemType())) {
                cmdList.append("-f").append("lavfi");
                cmdList.append("-t").append(String.valueOf(model.getPauseTime()));
                cmdList.append("-i").append("anullsrc=r=44100:cl=stereo");
            } else {
                cmdList.append("-i").append(model.getMusicPath());
            }
            // Input n is converted to 44100 Hz float planar stereo and labelled [an], so every
            // segment reaches concat with one sample rate, layout and format.
            filter.append("[").append(n).append(":a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo[a").append(n).append("];");
            inputs.append("[a").append(n).append("]");
            n++;
        }
        // Example: work A, pause, work B, pause gives four inputs and ends with
        // [a0][a1][a2][a3]concat=n=4:v=0:a=1[aout]. The pause row after the last work is joined as
        // well, so the file ends in silence.
        filter.append(inputs).append("concat=n=").append(n).append(":v=0:a=1[aout]");
        cmdList.append("-filter_complex").append(filter.toString());
        // Only the concat result [aout] is written, encoded at 128k.
        cmdList.append("-map").append("[aout]");
        cmdList.append("-ab").append("128k");
        cmdList.append(outputPath);
        // The subscriber gets the dialog, the export flag and the names it needs for either
        // outcome, along with the failure prefix "拼接失败：".
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmdList.build())
                .subscribe(new ToolExportSubscriber(this, circleDialog, export, outputName, outputPath, "作品拼接", "拼接失败："));
    }

    public final void playAudio(String path) {
        // The mode and row chosen at the moment playback starts are copied here, so later changes
        // the adapter makes to playMode or playPosition do not change what is playing.
        playType = playMode;
        playingIndex = playPosition;
        // Before the local player starts, MediaService is sent the CLOSE action.
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setVolume(1.0F, 1.0F);
                mediaPlayer.setOnPreparedListener(new AudioSplitPreparedListener(this));
                mediaPlayer.setOnCompletionListener(new AudioSplitCompletionListener(this));
            }
            // reset puts the player back into the idle state, which setDataSource requires,
            // whether or not it was playing before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            // isPlaying becomes true as soon as preparation is requested, before the prepared
            // listener runs.
            isPlaying = true;
            if (playType == 2) {
                tvPlay.setText("停止");
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast("音频文件无法播放");
        }
    }

    /**
     * Stops any playback and shows every row and the preview button as not playing.
     */
    public final void stopPlay() {
        // isPlaying is cleared only when a player exists, but the rows and the button are reset
        // either way.
        if (mediaPlayer != null) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // Every row's play status is set back to 0 and the list is redrawn, so no row stays marked
        // as playing.
        for (AudioSplitModel model : splitList) {
            model.setPlayStatus(0);
        }
        if (splitAdapter != null) {
            splitAdapter.notifyDataSetChanged();
        }
        tvPlay.setText("点击试听");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result coded 1001 for request 1000 that carries data is read; anything else
        // leaves the list unchanged.
        if (data != null && requestCode == 1000 && resultCode == 1001) {
            String worksListStr = data.getStringExtra("worksListStr");
            // Gson returns null for a missing or empty extra, and the null check below catches
            // that.
            List<WorksModel> works = new Gson().fromJson(worksListStr, new TypeToken<List<WorksModel>>() {
            }.getType());
            if (works == null) {
                return;
            }
            // Playback is stopped before rows are added, so no row keeps a stale playing state.
            stopPlay();
            for (WorksModel work : works) {
                // Works without a music path are skipped, so they add neither a work row nor a
                // pause row.
                if (TextUtils.isEmpty(work.getMusicPath())) {
                    continue;
                }
                splitList.add(new AudioSplitModel("1", work.getWorksName(), work.getMusicPath(), work.getHeadPath(),
                        work.getVoiceAuthor(), work.getBgName(), 1, 0));
                // Each added work is followed by its own pause row, which joinAudio turns into
                // silence.
                splitList.add(new AudioSplitModel("2", "", "", "", "", "", 1, 0));
            }
            splitAdapter.notifyDataSetChanged();
            refreshTips();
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
            // release frees the player's native resources, and the field is then nulled, so
            // playAudio would have to build a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // A progress dialog still showing after the activity is destroyed would leak its window,
        // so it is dismissed here.
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
