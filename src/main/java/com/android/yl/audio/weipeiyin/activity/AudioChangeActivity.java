/*
 * Lets the user pick an audio clip, preview it, have a server convert its voice, and then either
 * play the converted audio or download it as an MP3. onCreate binds the views and fills a
 * four-column grid of sound options from a server query. It also creates the single MediaPlayer
 * and attaches its prepared and completion listeners. Picking audio goes through
 * startActivityForResult with request code 1000, which fills musicTitle, musicPath and the related
 * fields before refreshInfo redraws the card. Converting runs from submitAudio to changeVoice, and
 * exportFlag decides whether the result is played or downloaded. playMode and the two playing
 * flags are shared by every play and stop path.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.AudioChangeRecycleAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.AudioChangeParamResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ChangeSoundResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.UploadMp3Response;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;
import com.android.yl.audio.weipeiyin.service.MediaService;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.api.AudioChangeParamConverter;
import app.api.ChangeSoundConverter;
import app.api.ServiceErrorConsumer;
import app.api.ServiceErrorHandler;
import app.callbacks.ActivityHandler;
import app.callbacks.FlowCallback;
import app.dialog.ConfirmDialog;
import app.listener.ActivityResultConsumer;
import app.listener.AudioChangeCompletionListener;
import app.listener.AudioChangeExportConsumer;
import app.listener.AudioChangeExportErrorConsumer;
import app.listener.AudioChangeParamConsumer;
import app.listener.AudioChangePreparedListener;
import app.listener.AudioChangeVipDialogListener;
import app.listener.ErrorPrintConsumer;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 音频变声工具
 */
public class AudioChangeActivity extends BaseActivity implements AudioChangeRecycleAdapter.OnSoundSelectedListener {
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
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.relative_head)
    public RelativeLayout relativeHead;
    @BindView(R.id.tv_bg_name)
    public TextView tvName;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.llPlay)
    public LinearLayout llPlay;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.imgHead)
    public ImageView imgHead;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    @BindView(R.id.img_add_audio)
    public LinearLayout imgAddAudio;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    //试听或者变声本地文件播放
    public MediaPlayer mediaPlayer;
    //本地音频还是库音频
    public String resultSource = "";
    //是未试听还是变声后播放
    public boolean isPreviewPlaying = false, isConvertedPlaying = false;//初始都为未播放状态
    /**
     * The click handlers set both fields before calling playAudio or submitAudio. playMode picks
     * which controls playAudio and stopPlayback update. exportFlag is read later inside the
     * changeVoice result callback.
     */
    public int playMode = 0, exportFlag = 0;//0:未试听或变声，1:试听播放，2:变声播放 0:不导出音频，1:导出音频
    /**
     * Sent as the "type" field of every voice-change request built by changeVoice.
     */
    public String requestType = "0";
    public AudioChangeRecycleAdapter adapter;
    /**
     * This is the same list the adapter is constructed with, so rows added here are the ones the
     * grid shows.
     */
    public ArrayList<AudioChangeParamResponse.ModelBean.SoundListBean> items = new ArrayList<>();
    public String musicTitle, musicPath, headUrl, speakerName, bgMusicName;
    /**
     * Holds only the latest subscription. Each new request overwrites it, so onDestroy disposes
     * just the most recent one.
     */
    public Disposable pendingRequest;

    /**
     * Assigned by submitAudio before any request starts, and read by the export branch of
     * changeVoice to name and place the downloaded file.
     */
    public String outputName, outputPath, outputTitle;

    /**
     * Holds the activity through a WeakReference so that queued messages do not keep a finished
     * activity reachable. Messages that arrive after the activity is collected are dropped.
     */
    public static final class WeakActivityHandler extends Handler {
        public WeakReference<AudioChangeActivity> activityRef;

        public WeakActivityHandler(AudioChangeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returns null once the activity has been garbage collected, in which case the message
            // is ignored.
            AudioChangeActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 300:
                        AppUtils.showToast("音频操作失败了，请稍后再试！");
                        break;
                    case 500:
                        // A message with what 500 must carry an UploadMp3Response in obj,
                        // otherwise this cast throws. Its model's mp3 URL becomes the input to
                        // changeVoice.
                        String mp3Url = ((UploadMp3Response) msg.obj).getModel().getMp3url();
                        activity.changeVoice(mp3Url);
                        break;
                }
            }
        }
    }

    public WeakActivityHandler handler = new WeakActivityHandler(this);

    /**
     * 音频变声
     * @param mp3Url
     */
    public final void changeVoice(String mp3Url) {
        // Shows progress first, then posts the mp3 URL and requestType, wrapped and encoded as a
        // form body. The response is converted on an io thread and delivered on the main thread.
        // Errors are logged by ServiceErrorConsumer and replaced with a new ChangeSoundResponse,
        // so failures are judged by the rc and model check in the first consumer.
        showProgress("音频变声");
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("mp3url", mp3Url);
        params.put("type", requestType);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String content = apiClient.encodeParams(gson.toJson(wrappedParams));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
        Observable source = apiClient.mainApi.changeSoundApp(body);
        Observable scheduled = new ObservableMap<>(source, new ChangeSoundConverter(apiClient, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable observable = scheduled.doOnError(new ServiceErrorConsumer()).onErrorReturnItem(new ChangeSoundResponse());
        Disposable observer = observable.subscribe(new Consumer<ChangeSoundResponse>() {
                @Override
                public void accept(ChangeSoundResponse response) throws Exception {
                    String rc = response.getRc();
                    ChangeSoundResponse.ModelBean responseModel = response.getModel();
                    // Success requires rc "0" and a non-null model; anything else shows a failure
                    // toast and hides the progress.
                    if ("0".equals(rc) && responseModel != null) {
                        final String result = responseModel.getMp3url();
                        // In play mode the progress is hidden right away. In export mode it is
                        // left showing while the download runs.
                        if (exportFlag == 0) {
                            playAudio(result);
                            dismissProgress();
                            AppHelper.reportToolAudioPlay("音频变声");
                        } else {
                            //音频变声导出到本地
                            String path = FileUtils.DIR_MP3_NAME;
                            if (!FileUtils.fileExists(path)) {
                                FileUtils.makeDirs(path);
                            }
                            // Guards against an empty result URL, or an export that was started
                            // without submitAudio having set outputName.
                            if (TextUtils.isEmpty(result) || TextUtils.isEmpty(outputName)) {
                                AppUtils.showToast("音频链接丢失，无法导出");
                                dismissProgress();
                                return;
                            }
                            Observable download = ApiClient.getInstance().downloadFile(result, outputPath);
                            // The download writes to outputPath, which submitAudio built from the
                            // output directory checked just above.
                            Disposable downloadObserver = download.subscribe(new AudioChangeExportConsumer(AudioChangeActivity.this), new AudioChangeExportErrorConsumer(AudioChangeActivity.this));
                            // Replaces the change-sound subscription with the download
                            // subscription, so onDestroy cancels the download if it is still
                            // running.
                            pendingRequest = downloadObserver;
                        }
                    } else {
                        AppUtils.showToast("变声失败！");
                        dismissProgress();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    AppUtils.showToast("变声失败！");
                    dismissProgress();
                }
            });
        // Runs when subscribe returns. Results are posted to the main thread, so the consumer runs
        // after this line, and a download started there overwrites this value afterwards.
        this.pendingRequest = observer;
    }

    /**
     * 音频变声提交音频链接，本地音乐先把音频上传到音频服务
     */
    public final void submitAudio() {
        // Without an audio path there is nothing to upload or convert, so the method stops before
        // creating output names.
        if (TextUtils.isEmpty(musicPath)) {
            AppUtils.showToast("请添加音频后再操作");
            return;
        }
        String path = FileUtils.DIR_MP3_NAME;
        if (!FileUtils.fileExists(path)) {
            FileUtils.makeDirs(path);
        }
        // If the formatted time were "153012" and musicTitle "song", outputName would be
        // "音频变声153012-song_AI深度合成" and outputPath would be that name plus ".mp3" under the output
        // directory.
        String ids = AppUtils.formatTimeHHmmss(System.currentTimeMillis());
        outputTitle = "音频变声" + ids + getResources().getString(R.string.aigc_notes_label);
        // When musicTitle is empty, the hyphen and title are left out, giving "音频变声153012_AI深度合成".
        outputName = "音频变声" + ids + (TextUtils.isEmpty(musicTitle) ? "" : "-" + musicTitle) + "_AI深度合成";
        outputPath = path + "/" + outputName + ".mp3";
        // A local file must be uploaded first, and the upload result is handled by the consumers
        // passed below. Any other source is treated as a URL and passed straight to changeVoice.
        if (resultSource.equals("本地音乐")) {
            //上传本地文件
            String localPath = musicPath;
            showProgress("上传中...");
            Observable upload = ApiClient.getInstance().uploadFile(localPath);
            Disposable uploadObserver = upload.subscribe(new ActivityResultConsumer(this, 0), new ActivityHandler(this, 2));
            this.pendingRequest = uploadObserver;
        } else {
            changeVoice(musicPath);
        }
    }

    /**
     * 刷新本地音频信息
     */
    public final void refreshInfo() {
        // Each field falls back to placeholder text when empty, so the first call from onCreate,
        // before any audio is picked, shows the empty state.
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }
        //音色头像图标
        SharedHelpers.circleCrop((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(headUrl).centerCrop()).placeholder(R.drawable.default_zss)).error(R.drawable.default_zss)).into(imgHead);
        //音色名称
        if (!TextUtils.isEmpty(speakerName)) {
            tvName.setText(speakerName);
        } else {
            tvName.setText("暂无名称");
        }
        //背景音乐名称
        if (!TextUtils.isEmpty(bgMusicName)) {
            tvBgMusicName.setText(bgMusicName);
        } else {
            tvBgMusicName.setText("暂无背景音乐");
        }
        // The info card replaces the add-audio button only after a path is known.
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a CLOSE action to MediaService so background music stops before this player starts.
     * The player is then reset, given the URL or path, and prepared asynchronously. Playback
     * itself begins in the prepared listener attached in onCreate.
     */
    public final void playAudio(String videoUrl) {
        //先停止背景音乐服务
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        startService(intent);
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1, 1);//设置音量
            }
            // MediaPlayer accepts setDataSource only in the idle state, so reset comes first even
            // when the player was just playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepareAsync();
            // The playing flags are set before preparation finishes, so a second click on the same
            // control already stops playback. In preview mode a spinner replaces the play icon
            // while the audio loads.
            if (playMode == 1) {
                //播放本地音频
                isPreviewPlaying = true;
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (playMode == 2) {
                //播放转换后的音频
                isConvertedPlaying = true;
                tvPlay.setText("停止");
            }
        } catch (IOException e) {
            // On IOException the playing flags and the UI stay unchanged, and a toast tells the user.
            e.printStackTrace();
            AppUtils.showToast("音频文件无法播放");
        }
    }

    /**
     * Does nothing at all when the player is null. Otherwise it clears both flags whatever the
     * mode. The controls restored depend on the last playMode, which this method leaves unchanged.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            isPreviewPlaying = false;
            isConvertedPlaying = false;
            mediaPlayer.stop();
            // Reset returns the player to idle so that the next playAudio can call setDataSource.
            mediaPlayer.reset();
            if (playMode == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.icon_song_play);
            } else if (playMode == 2) {
                tvPlay.setText("变音并播放");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 1000 with result code 1001 and a non-null intent updates the
        // state. Cancelled or unrelated results leave the current audio unchanged.
        if (data != null && requestCode == 1000 && resultCode == 1001) {
            musicTitle = data.getStringExtra("musicTitle");
            musicPath = data.getStringExtra("musicPath");//试听音频，变声文件地址
            headUrl = data.getStringExtra("headUrl");
            speakerName = data.getStringExtra("speakerName");
            bgMusicName = data.getStringExtra("bgMusicName");
            resultSource = data.getStringExtra("resultSource");
            refreshInfo();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_change);
        ButterKnife.bind(this);

        ViewUtils.setViewsHeight(this.statusBar);
        this.title.setText("音频变声");
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText("温馨提示");
        // Sound options are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.adapter = new AudioChangeRecycleAdapter(this, items);
        this.recyclerView.setAdapter(this.adapter);
        // Registers this activity to receive sound-selection events from the grid.
        this.adapter.listener = this;
        //首次回显数据
        refreshInfo();
        //提交请求读取数据
        ApiClient apiClient = ApiClient.getInstance();
        // The sound list query sends a wrapped but otherwise empty parameter map.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String content = apiClient.encodeParams(gson.toJson(params));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
        Observable source = apiClient.mainApi.queryChangeSoundList(body);
        Observable scheduled = new ObservableMap<>(source, new AudioChangeParamConverter(apiClient, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Failures are logged and replaced with a new AudioChangeParamResponse, which is then
        // handed to AudioChangeParamConsumer.
        Observable observable = scheduled.doOnError(new ServiceErrorHandler()).onErrorReturnItem(new AudioChangeParamResponse());
        Disposable observer = observable.subscribe(new AudioChangeParamConsumer(this), new ErrorPrintConsumer());
        pendingRequest = observer;
        // The one player used by every playback path is created here. The listeners are attached
        // only to this instance.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);//设置音量
        mediaPlayer.setOnPreparedListener(new AudioChangePreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AudioChangeCompletionListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes queued 300 and 500 messages so that no upload result starts a conversion after
        // the page is gone.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cancels whichever request pendingRequest last pointed to, if it has not already
        // finished.
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            this.pendingRequest.dispose();
        }
    }

    @Override
    public final void onStop() {
        // Leaving the page stops any preview or converted playback and resets the controls.
        super.onStop();
        //页面退出时停止播放
        stopPlayback();
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.img_back, R.id.tv_speaker, R.id.tv_export, R.id.tv_change_audio, R.id.llPlay, R.id.img_add_audio, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_audio:
            case R.id.tv_speaker:
                // Both entry points need media permission before the music picker opens. Without
                // it the click only asks for permission.
                if (!AppUtils.hasMediaPermission(this)) {
                    requestStoragePermission();
                    return;
                }
                Intent addIntent = new Intent(this, ToolMusicActivity.class);
                addIntent.putExtra("titleStr", "音频变声");
                addIntent.putExtra("source", "ypbs");
                // Request code 1000 matches the check in onActivityResult.
                startActivityForResult(addIntent, 1000);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_export:
                //导出音频
                if (!SharedPrefs.isLoggedIn(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                if (TextUtils.isEmpty(musicPath)) {
                    AppUtils.showToast("请添加音频后再操作");
                    return;
                }
                if (!AppUtils.hasMediaPermission(this)) {
                    requestStoragePermission();
                    return;
                }
                if (AppUtils.isUserRich()) {
                    // exportFlag must be 1 before submitAudio so that the changeVoice callback
                    // downloads the result instead of playing it.
                    exportFlag = 1;
                    submitAudio();
                } else {
                    OpenSvipDialog exportDialog = new OpenSvipDialog(this);
                    exportDialog.message = "音频变声";
                    exportDialog.setOnClickBottomListener(new AudioChangeVipDialogListener(this, exportDialog)); //跳转svip
                    exportDialog.show();
                }
                break;
            case R.id.tv_change_audio:
                //变音播放
                if (!SharedPrefs.isLoggedIn(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                if (TextUtils.isEmpty(musicPath)) {
                    AppUtils.showToast("请添加音频后再操作");
                    return;
                }
                // A running preview is stopped before switching to converted playback, so the two
                // modes never play at once.
                if (playMode == 1) {
                    //之前点击了试听按钮，先停止播放
                    stopPlayback();
                }
                // Set to 0 so that a conversion started here plays rather than exports, even after
                // an earlier export.
                exportFlag = 0;
                playMode = 2;
                // Works as a toggle. While converted audio is playing, the click stops it;
                // otherwise it runs a new upload and conversion.
                if (isConvertedPlaying) {
                    //停止播放
                    stopPlayback();
                } else {
                    submitAudio();
                }
                break;
            case R.id.llPlay:
                //试听
                if (TextUtils.isEmpty(musicPath)) {
                    AppUtils.showToast("请添加音频后再操作");
                    return;
                }
                // A running converted playback is stopped before the preview starts.
                if (playMode == 2) {
                    //之前点击了变音播放按钮，先停止播放
                    stopPlayback();
                }
                playMode = 1;
                // Also a toggle. The preview plays musicPath directly without contacting the
                // server.
                if (isPreviewPlaying) {
                    stopPlayback();
                } else {
                    playAudio(musicPath);
                }
                break;
            case R.id.tv_right_btn:
                //温馨提示
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                // The dialog's bottom-button clicks are handled by FlowCallback, created with this
                // activity and the value 1.
                confirmDialog.setOnClickBottomListener(new FlowCallback(this, 1));
                confirmDialog.show();
                break;
        }
    }
}
