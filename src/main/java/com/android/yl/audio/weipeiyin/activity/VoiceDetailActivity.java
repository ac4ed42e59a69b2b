/*
 * Plays one finished voice work through MediaService and offers edit, export and share actions for
 * it. onCreate reads the work's fields from the launching Intent, then binds and starts the
 * service. Once connected, playback begins at once, and PlaybackListener callbacks keep isPlaying,
 * isPause and the play button in step, while a background loop feeds ProgressHandler to move the
 * seek bar. Each export choice first downloads the MP3 through ApiClient, then scans it, shares
 * it, or joins it with a title image into an MP4 through RxFFmpeg. Actions sent to PayActivity
 * resume in onActivityResult, chosen by request code.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.util.SharedHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.event.EditWorksBean;
import com.android.yl.audio.weipeiyin.bean.event.HomeWorksEvent;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.dialog.ExportDialog;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.android.yl.audio.weipeiyin.dialog.SelectExportDialog;
import com.android.yl.audio.weipeiyin.service.MediaService;
import com.android.yl.audio.weipeiyin.widget.CustomSwitch;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiClient;
import app.listener.CacheCleanTask;
import app.listener.FfmpegCancelListener2;
import app.listener.VideoExportSubscriber;
import app.listener.VoiceDetailErrorConsumer;
import app.listener.VoiceDetailLoopSwitchListener;
import app.listener.VoiceDetailResultConsumer;
import app.listener.VoiceDetailSeekListener;
import app.listener.VoiceExportDialogListener;
import share.ShareUtils;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.TextImageWriter;
import app.util.ViewUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.disposables.Disposable;

public class VoiceDetailActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.seekbar_progress)
    public SeekBar seekbarProgress;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.switch_looping)
    public CustomSwitch switchLooping;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.ll_export)
    public LinearLayout llExport;
    @BindView(R.id.ll_make)
    public LinearLayout llMake;

    /**
     * True from onCreate until onDestroy; onReleased reads it so that a release arriving after
     * teardown does not call finish.
     */
    public boolean alive;

    public String musicTitle, headUrl, authorName, musicUrl, content, worksId, shareUrl, payMoney, sourcePage, mp4Url;
    public String speakerCode, speechRate, pitchRate, bgMusicName, bgMusicUrl;
    public double textVolume = 1, bgVolume = 0.6;
    public int textDelayTime = 5, bgDelayTime = 5;
    /**
     * The callbacks use three states: preparing or playing is (true, false), paused is (false,
     * true), and stopped or completed is (false, false). No assignment in this class sets both to
     * true.
     */
    public boolean isPlaying = false, isPause = false;     //控制播放器按钮的状态，初始状态为未播放不暂停
    /**
     * Created while the activity is constructed, so its messages run on that thread's looper,
     * which is the main thread for an activity.
     */
    public ProgressHandler handler = new ProgressHandler(this);
    private static final int PROGRESS_HANDLER_CODE = 100;
    public static final int ZERO_CODE = 0;
    public MediaService.MediaBinder mediaBinder;
    public DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public String mp4Path;
    /**
     * Starts at -1; startPayActivity forwards whatever value it holds as the exportType extra.
     */
    public int exportType = -1;
    /**
     * Copied onto the looping switch in onStart, and pushed to the binder again after each play
     * call made from the play button.
     */
    public boolean isLooping = false;
    /**
     * onActivityResult reads it for request codes 800 and 1000 and acts only on mp4, mp3 and
     * copylink.
     */
    public String pendingAction; // 记录待执行的导出动作
    public boolean isResultReceived = false;
    /**
     * Holds only the latest download subscription; onDestroy disposes it so a late result does not
     * reach the views of a destroyed activity.
     */
    public Disposable disposable;
    public RemindDialog remindDialog;
    public ExportDialog exportDialog;
    /**
     * Single-thread executor shared by the progress loop and by goHome's cache-clean task; it is
     * created lazily and shut down in onDestroy.
     */
    public ExecutorService executorService;

    /**
     * On connection it keeps the binder and starts playing musicUrl right away, so the screen
     * plays without a click. It then registers the callbacks that drive the UI.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mediaBinder = (MediaService.MediaBinder) service;
            mediaBinder.play(musicUrl, musicTitle, authorName, headUrl);
            mediaBinder.setPlaybackListener(new MediaService.PlaybackListener() {
                @Override
                public void onPlaying() {
                    isPlaying = true;
                    isPause = false;
                    // The duration in milliseconds becomes the seek bar's max, so
                    // getCurrentPosition values map straight onto it; for example, a 90000 ms clip
                    // gives a max of 90000.
                    int total = mediaBinder.getService().getMediaPlayer().getDuration();
                    seekbarProgress.setMax(total);
                    tvEndTime.setText(AppUtils.formatMinuteSecond(total));
                    // A loop is queued on each onPlaying. The single-thread executor runs queued
                    // loops one after another, so a second loop starts only after the first sees
                    // isPlaying go false.
                    startPeriodicRefresh();
                    imgPlay.setImageResource(R.drawable.ic_pause);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPaused() {
                    isPlaying = false;
                    // Progress is left where it is, so the seek bar keeps showing the paused
                    // position.
                    isPause = true;
                    imgPlay.setImageResource(R.drawable.ic_play);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onStopped() {
                    isPlaying = false;
                    isPause = false;
                    imgPlay.setImageResource(R.drawable.ic_play);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // Unlike pause, stop resets both the seek bar and the start-time label to
                    // zero.
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(R.string.text_time_zero);
                }

                @Override
                public void onCompleted() {
                    // Handled the same as stop, so a finished clip shows the play icon and a
                    // zeroed position.
                    isPlaying = false;
                    isPause = false;
                    imgPlay.setImageResource(R.drawable.ic_play);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(R.string.text_time_zero);
                }

                @Override
                public void onReleased() {
                    // Releases the binder and closes the screen only while the activity is still
                    // alive; after onDestroy, alive is false and finish is skipped.
                    mediaBinder.release();
                    if (alive) {
                        finish();
                    }
                }

                @Override
                public void onPreparing() {
                    // Preparing counts as playing, so a tap during loading takes the pause branch
                    // in onClick. The spinner replaces the play icon until onPlaying.
                    isPlaying = true;
                    isPause = false;
                    imgPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Each call queues one background task that posts a PROGRESS_HANDLER_CODE message every 500 ms
     * while the audio plays, and the handler applies it on the main thread.
     */
    private void startPeriodicRefresh() {
        Runnable refreshRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The loop reads isPlaying on each pass, so it ends within about 500 ms of
                    // pause, stop or completion. shutdownNow in onDestroy interrupts the sleep,
                    // and the catch ends the loop.
                    while (isPlaying) {
                        handler.sendEmptyMessage(PROGRESS_HANDLER_CODE);
                        Thread.sleep(500);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        // The Thread object serves only as a Runnable. The executor calls its run method on the
        // pool thread and never starts this Thread itself.
        Thread refreshThread = new Thread(refreshRunnable);
        // Recreated if missing or shut down, because onDestroy calls shutdownNow and a shut-down
        // executor rejects new tasks.
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        executorService.execute(refreshThread);
    }

    /**
     * 操作Handler的本地静态内部类引用类型的弱持有
     */
    public static final class ProgressHandler extends Handler {
        public WeakReference activityRef;

        public ProgressHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected, the message is dropped without touching any
            // view.
            VoiceDetailActivity activity = (VoiceDetailActivity) activityRef.get();
            if (activity != null) {
                if (msg.what == PROGRESS_HANDLER_CODE) {
                    MediaPlayer mediaPlayer = activity.mediaBinder.getService().getMediaPlayer();
                    // A null player reads as position 0, so the seek bar and the label fall back
                    // to the start.
                    int current = null == mediaPlayer ? 0 : mediaPlayer.getCurrentPosition();
                    activity.seekbarProgress.setProgress(current);
                    activity.tvStartTime.setText(AppUtils.formatMinuteSecond(current));
                }
            }
        }
    }

    // 跳转支付页
    public static void startPayActivity(VoiceDetailActivity activity, int requestCode) {
        // The request code picks which branch of onActivityResult resumes the action. Each branch
        // there acts only when the result code is the request code plus one, such as 300 returning
        // 301.
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("exportType", activity.exportType);
        intent.putExtra("musicTitle", activity.musicTitle);
        intent.putExtra("payMoney", activity.payMoney);
        intent.putExtra("wkid", activity.worksId);
        // The source page sent is always this fixed label, not the sourcePage this activity
        // received.
        intent.putExtra("sourcePage", "播报详情页");
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued progress messages first, so none reach the handler after teardown.
        handler.removeCallbacksAndMessages(null);
        // Stops playback only when it is active or paused; an idle or already stopped session is
        // left alone.
        if (isPlaying || isPause) {
            mediaBinder.stop();
        }
        if (null != executorService) {
            // shutdownNow interrupts the refresh loop's sleep and so ends it. The field is cleared
            // so that a later call builds a new executor.
            executorService.shutdownNow();
            executorService = null;
        }
        // Dialogs still on screen are dismissed so their windows are not left attached to a
        // destroyed activity.
        if (null != remindDialog && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (null != exportDialog && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // mediaBinder stays null if the service never connected, so the flag is set only after a
        // connection.
        if (null != mediaBinder) {
            mediaBinder.setResetFlag(false);
        }
        // Unbinding detaches this client only. The service was also started with startService, so
        // the unbind alone does not stop it.
        unbindService(serviceConnection);
        alive = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Brings the switch in line with isLooping each time the screen becomes visible, for
        // example after request 600 turned looping on while PayActivity was in front.
        if (isLooping) {
            switchLooping.setChecked(true);
        } else {
            switchLooping.setChecked(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isPlaying && isPlaying && !isPause) {
            // Pauses active playback once the screen is no longer visible; paused or stopped
            // sessions are left untouched.
            mediaBinder.pause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_detail);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        tvRightBtn.setVisibility(View.INVISIBLE);
        llPublicTitle.setBackground(null);
        imgBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_white));
        title.setTextColor(getResources().getColor(R.color.white));
        // Set before the service is bound, so onReleased can tell the screen is still live.
        alive = true;

        Intent intent = getIntent();
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Without an Intent, every field keeps its default, such as textVolume 1 and bgVolume 0.6.
        // The extras below fall back to those same values when a key is missing.
        if (null != intent) {
            musicTitle = intent.getStringExtra("title");
            headUrl = intent.getStringExtra("headUrl");
            authorName = intent.getStringExtra("name");
            String musicLrc = intent.getStringExtra("musicLrc");
            musicUrl = intent.getStringExtra("musicPath");
            content = intent.getStringExtra("content");
            speakerCode = intent.getStringExtra("speakerCode");
            speechRate = intent.getStringExtra("speechRate");
            pitchRate = intent.getStringExtra("pitchRate");
            bgMusicName = intent.getStringExtra("bgMusicName");
            bgMusicUrl = intent.getStringExtra("bgMusicUrl");
            textVolume = intent.getDoubleExtra("textVolume", 1);
            bgVolume = intent.getDoubleExtra("bgVolume", 0.6);
            textDelayTime = intent.getIntExtra("textDelayTime", 5);
            bgDelayTime = intent.getIntExtra("bgDelayTime", 5);
            shareUrl = intent.getStringExtra("shareUrl");
            payMoney = intent.getStringExtra("payMoney");
            String finishPath = intent.getStringExtra("showText");
            String crgstatus = intent.getStringExtra("crgstatus");
            worksId = intent.getStringExtra("wkid");
            sourcePage = intent.getStringExtra("sourcePage");
            mp4Url = intent.getStringExtra("mp4Url");

            // A crgstatus of exactly "1" marks the result as received before any return from
            // PayActivity.
            if ("1".equals(crgstatus)) {
                isResultReceived = true;
            }
            //一些展示属性
            title.setText(musicTitle);
            title.setTextColor(getResources().getColor(R.color.white));
            //加载头像
            SharedHelpers.circleCrop(com.bumptech.glide.Glide.with(this).load(headUrl).centerCrop()
                    .placeholder(2131165411).error(2131165411).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgHead);
            tvName.setText(authorName);
            tvContent.setText(content);

            // When the screen is opened from the 音频设置 page, the make button is hidden. The same
            // source value also routes back navigation through goHome instead of finish.
            if ("音频设置".equals(sourcePage)) {
                llMake.setVisibility(View.INVISIBLE);
            } else {
                llMake.setVisibility(View.VISIBLE);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("sourcePage", sourcePage);
        // The analytics event carries the source page, which is null when the extra is missing.
        MobclickAgent.onEventObject(AppHelper.application, "entry_works_detail_page", map);
        Intent service = new Intent(this, MediaService.class);
        // On Android 14 and later, the flags are wrapped in BindServiceFlags and add
        // BIND_ALLOW_ACTIVITY_STARTS; older releases bind with BIND_AUTO_CREATE only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            bindService(service, serviceConnection, Context.BindServiceFlags.of(
                    Context.BIND_AUTO_CREATE | Context.BIND_ALLOW_ACTIVITY_STARTS));
        } else {
            bindService(service, serviceConnection, BIND_AUTO_CREATE);
        }
        // Starting the service as well as binding it keeps it running apart from this binding.
        startService(service);

        //滑块Seekbar监听器
        seekbarProgress.setOnSeekBarChangeListener(new VoiceDetailSeekListener(this));

        //循环播放开关监听器
        switchLooping.setOnCheckedChangeListener(new VoiceDetailLoopSwitchListener(this));
    }

    @OnClick({R.id.img_play, R.id.ll_make, R.id.ll_export, R.id.ll_back, R.id.ll_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_make:
                // Playback stops before the editor opens. An empty pitchRate becomes "0", so
                // EditWorksBean never receives an empty pitch.
                mediaBinder.stop();
                if (TextUtils.isEmpty(pitchRate)) {
                    pitchRate = "0";
                }
                // 创建事件
                EditWorksBean editWorksBean = new EditWorksBean(content, headUrl, authorName, speakerCode, speechRate, pitchRate,
                        bgMusicName, bgMusicUrl, textVolume, bgVolume, textDelayTime, bgDelayTime, "");
                // 发布事件
                EventBus.getDefault().post(editWorksBean);
                // This activity is not finished here; MainActivity opens on top of it after the
                // event is posted.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.ll_back:
                // Same as onBackPressed: it stops active or paused playback, then goes home for
                // the 音频设置 source and finishes otherwise.
                if (isPlaying || isPause) {
                    mediaBinder.stop();
                }
                if ("音频设置".equals(sourcePage)) {
                    goHome();
                } else {
                    finish();
                }
                break;
            case R.id.img_play:
            case R.id.ll_play:
                // Playing or preparing leads to pause. Paused, stopped or completed leads to a
                // fresh play call with the current URL, after which the looping flag is pushed to
                // the binder again.
                if (isPlaying && !isPause) {
                    mediaBinder.pause();
                } else {
                    mediaBinder.play(musicUrl, musicTitle, authorName, headUrl);
                    mediaBinder.setLooping(isLooping);
                }
                break;
            case R.id.ll_export:
                FileUtils.prepareWhiteMusic();

                // FileUtils.prepareWhiteMusic runs before the selection dialog appears. The
                // dialog's clicks go to VoiceExportDialogListener, playback stops once the dialog
                // is shown, and an analytics event records the source page.
                SelectExportDialog selectExportDialog = new SelectExportDialog(this);
                selectExportDialog.setCancelable(true);
                selectExportDialog.setOnClickBottomListener(
                        new VoiceExportDialogListener(this, selectExportDialog));
                selectExportDialog.show();
                mediaBinder.stop();
                HashMap<String, Object> map = new HashMap<>();
                map.put("sourcePage", sourcePage);
                MobclickAgent.onEventObject(AppHelper.application, "works_detail_export", map);
                break;
        }
    }

    /**
     * Recreates the executor if it is missing or shut down, runs CacheCleanTask on it, posts
     * HomeWorksEvent("ttsWorks") and opens MainActivity. It does not finish this activity itself.
     */
    public void goHome() {
        if (null != executorService) {
            if (executorService.isShutdown()) {
                executorService = Executors.newSingleThreadExecutor();
            }
        } else {
            executorService = Executors.newSingleThreadExecutor();
        }
        executorService.execute(new Thread(new CacheCleanTask()));
        // 创建事件
        HomeWorksEvent homeWorksEvent = new HomeWorksEvent("ttsWorks");
        // 发布事件
        EventBus.getDefault().post(homeWorksEvent);

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    // 复制分享链接
    public void copyShareLink() {
        // The field keeps the musicUrl fallback once it is assigned, so later calls and
        // openInBrowser use the same value.
        if (TextUtils.isEmpty(shareUrl)) {
            // 如果 shareUrl 为空，使用 musicUrl 作为备选
            shareUrl = musicUrl;
        }

        if (AppUtils.copyToClipboard(BaseApplication.appContext, shareUrl)) {
            AppUtils.showToast("复制成功");
            // 关闭弹窗
            if (exportDialog != null && exportDialog.isShowing()) {
                exportDialog.dismiss();
            }
            // The export is reported only after a successful copy.
            AppHelper.reportMakeFileExport("copy_link", speakerCode, bgMusicName);
        } else {
            AppUtils.showToast("复制失败");
        }
    }

    //文件导出
    public void exportFile(final String type) {
        //保存到系统文件夹Download
        String mp3Dir = FileUtils.DIR_MP3_NAME;
        // Both target folders are created up front, even for types that only write the MP3.
        if (!FileUtils.fileExists(mp3Dir)) {
            FileUtils.makeDirs(mp3Dir);
        }
        String mp4Dir = FileUtils.DIR_MP4_NAME;
        if (!FileUtils.fileExists(mp4Dir)) {
            FileUtils.makeDirs(mp4Dir);
        }
        // Nothing is downloaded unless both musicUrl and musicTitle are set, because the title
        // names the file. Every type first downloads the same MP3 to exportPath.
        if (!TextUtils.isEmpty(musicUrl) && !TextUtils.isEmpty(musicTitle)) {
            final String exportPath = mp3Dir + "/" + musicTitle + "_AI深度合成.mp3";
            final CustomProgressDialog progressDialog = new CustomProgressDialog(VoiceDetailActivity.this);
            progressDialog.message = "下载中...";
            progressDialog.show();
            // downloadFile emits a Boolean. The consumer below branches on type only when it is
            // true, and it dismisses the progress dialog in every case. Errors go to
            // DownloadErrorConsumer, which receives the same progress dialog.
            Observable booleanObservable = ApiClient.getInstance().downloadFile(musicUrl, exportPath);
            Disposable lastObserver = booleanObservable.subscribe(
                    new Consumer() {
                        @Override
                        public void accept(Object result) throws Exception {
                            if ((Boolean) result) {
                                if ("mp3".equals(type)) {
                                    // The media-scanner broadcast makes the saved MP3 visible to
                                    // other apps. The path shown in the dialog is a readable
                                    // label, not exportPath itself.
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(new File(exportPath))));
                                    String path = "存储卡/Download/0_weipeiyin_mp3/"
                                            + musicTitle + "_AI深度合成.mp3";
                                    showExportSuccessDialog(path);
                                    AppHelper.reportMakeFileExport("download_phone_mp3", speakerCode, bgMusicName);
                                } else if ("mp4".equals(type)) {
                                    //转换Mp4格式时，这里的音频时长换算成秒
                                    int seconds = (int) Math.ceil(AppUtils.getAudioDuration(exportPath) / 1000.0);
                                    // The duration is rounded up to whole seconds, so 90500 ms
                                    // gives 91. Anything over 1800 s (30 minutes) is refused with
                                    // a toast.
                                    if (seconds > 60 * 30) {
                                        AppUtils.showToast("音频过长，暂不支持超过30分钟的音频");
                                    } else {
                                        // The MP4 and its title image both go to the temp video
                                        // folder and are named from the title.
                                        String exportMp4Path = FileUtils.DIR_TEMP_VIDEO_NAME
                                                + "/" + musicTitle + "_AI深度合成.mp4";
                                        String tempPicPath = FileUtils.DIR_TEMP_VIDEO_NAME
                                                + "/" + musicTitle + "_AI深度合成.png";
                                        VoiceDetailActivity activity = VoiceDetailActivity.this;
                                        String dubbingPath = FileUtils.DIR_TEMP_VIDEO_NAME;
                                        if (!FileUtils.fileExists(dubbingPath)) {
                                            FileUtils.makeDirs(dubbingPath);
                                        }
                                        //将标题写入图片
                                        boolean isSuccess = TextImageWriter.writeTextImage(tempPicPath, musicTitle);
                                        // FFmpeg loops the single title image as the video input
                                        // and takes the MP3 as audio. -t with the rounded seconds
                                        // caps the output length, and yuv420p with libx264 sets
                                        // the video encoding.
                                        if (isSuccess) {
                                            CircleDialog circleDialog = new CircleDialog(activity);
                                            circleDialog.message = "MP4导出中...";
                                            circleDialog.show();
                                            String[] cmd = new RxFFmpegCommandList().append("-f").append("image2")
                                                    .append("-loop").append("1").append("-i").append(tempPicPath)
                                                    .append("-i").append(exportPath).append("-pix_fmt").append("yuv420p")
                                                    .append("-t").append(seconds + "").append("-vcodec").append("libx264")
                                                    .append(exportMp4Path).build();
                                            // VideoExportSubscriber handles completion and the
                                            // circle dialog. Cancelling the dialog goes to
                                            // FfmpegCancelListener2.
                                            RxFFmpegInvoke.getInstance().runCommandRxJava(cmd).subscribe(
                                                    new VideoExportSubscriber(activity, circleDialog, exportMp4Path));
                                            circleDialog.setOnCancelListener(new FfmpegCancelListener2());
                                        } else {
                                            AppUtils.showToast("导出失败，请稍后再试");
                                        }
                                    }
                                } else if ("wxfile".equals(type)) {
                                    //文件分享到微信
                                    ShareUtils.shareFile(VoiceDetailActivity.this, exportPath, 0);
                                    AppHelper.reportMakeFileExport("wx", speakerCode, bgMusicName);
                                } else if ("qqfile".equals(type)) {
                                    //文件分享到QQ
                                    ShareUtils.shareFile(VoiceDetailActivity.this, exportPath, 2);
                                    AppHelper.reportMakeFileExport("qq", speakerCode, bgMusicName);
                                }
                            } else {
                                AppUtils.showToast("导出失败，请稍后再试");
                            }
                            // A type other than mp3, mp4, wxfile or qqfile ends here, with only
                            // the dialog dismissed.
                            progressDialog.dismiss();
                        }
                    }, new DownloadErrorConsumer(VoiceDetailActivity.this, progressDialog));
            // Stored so that onDestroy can dispose the download; it replaces any earlier
            // subscription held in the field.
            disposable = lastObserver;
        } else {
            AppUtils.showToast("音频找不到了，无法导出");
        }
        //关闭弹窗
        if (null != exportDialog && exportDialog.isShowing()) {
            // The export dialog closes right away, whether or not a download started, without
            // waiting for the result.
            exportDialog.dismiss();
        }
    }

    /**
     * 下载MP4文件
     */
    public void downloadMp4(String mp4Url) {
        //保存到系统文件夹Download
        String mp4Dir = FileUtils.DIR_MP4_NAME;
        if (!FileUtils.fileExists(mp4Dir)) {
            FileUtils.makeDirs(mp4Dir);
        }
        showProgress("MP4导出中...");
        // The path is kept in the mp4Path field rather than a local, and the file is named from
        // musicTitle in the same way as the MP3 export.
        mp4Path = mp4Dir + "/" + musicTitle + "_AI深度合成.mp4";
        Observable booleanObservable = ApiClient.getInstance().downloadFile(mp4Url, mp4Path);
        Disposable lastObserver = booleanObservable.subscribe(
                new VoiceDetailResultConsumer(this, 0), new VoiceDetailErrorConsumer(this, 0));
        // Stored in the shared field, so onDestroy also disposes this download.
        disposable = lastObserver;
    }

    public void showExportDialog() {
        // Each call builds a new ExportDialog and overwrites the field. Every option except the
        // browser one checks media permission first; without it, only requestStoragePermission
        // runs and no export starts on that click.
        exportDialog = new ExportDialog(this);
        exportDialog.setOnClickBottomListener(new ExportDialog.OnClickBottomListener() {
            @Override
            public void onDownloadPhoneClicked() {
                if (!AppUtils.hasMediaPermission(activity)) {
                    requestStoragePermission();
                } else {
                    exportFile("mp3");
                }
            }

            @Override
            public void onWechatClicked() {
                if (!AppUtils.hasMediaPermission(activity)) {
                    requestStoragePermission();
                } else {
                    // The app check comes only after permission is granted. If the app is missing,
                    // a toast appears and nothing is downloaded.
                    if (!ShareUtils.isWeChatInstalled(BaseApplication.appContext)) {
                        AppUtils.showToast("请先安装微信！");
                        return;
                    }
                    exportFile("wxfile");
                }
            }

            @Override
            public void onQQClicked() {
                if (!AppUtils.hasMediaPermission(activity)) {
                    requestStoragePermission();
                } else {
                    if (!ShareUtils.isQqInstalled(BaseApplication.appContext)) {
                        AppUtils.showToast("请先安装QQ！");
                        return;
                    }
                    exportFile("qqfile");
                }
            }

            @Override
            public void onOtherClicked() {
                openInBrowser();
            }
        });

        // Not shown while the activity is finishing, so no window is added to a closing screen.
        if (!isFinishing()) {
            exportDialog.show();
        }
    }

    // 显示导出成功对话框
    public void showExportSuccessDialog(String path) {
        // The path argument is only the message text; the dialog's button closes it through
        // Remind2DismissListener.
        Remind2Dialog remind2Dialog = new Remind2Dialog(this);
        remind2Dialog.title = "导出成功";
        remind2Dialog.message = path;
        remind2Dialog.setOnClickBottomListener(new Remind2DismissListener(remind2Dialog));
        remind2Dialog.show();
    }

    public void openInBrowser() {
        // Uses the same musicUrl fallback as copyShareLink and opens the link with ACTION_VIEW.
        // The export dialog is dismissed in both outcomes.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = musicUrl;
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            Uri uri = Uri.parse(shareUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            AppHelper.reportMakeFileExport("browser_open", speakerCode, bgMusicName);
        } else {
            AppUtils.showToast("无效的分享链接");
        }
        exportDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving is handled here: active playback stops,
        // then the 音频设置 source goes home and any other source finishes.
        if (isPlaying || isPause) {
            mediaBinder.stop();
        }
        if ("音频设置".equals(sourcePage)) {
            goHome();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case acts only when resultCode is its request code plus one. It then sets
        // isResultReceived and runs the action tied to that code; any other result code changes
        // nothing.
        switch (requestCode) {
            case 100:
                if (101 == resultCode) {
                    isResultReceived = true;
                    // Requests 100 and 200 still check that the sharing app is installed; if it is
                    // missing, only a toast appears and no download starts.
                    if (ShareUtils.isWeChatInstalled(BaseApplication.appContext)) {
                        exportFile("wxfile");
                    } else {
                        AppUtils.showToast("请先安装微信！");
                    }
                }
                break;
            case 200:
                if (201 == resultCode) {
                    isResultReceived = true;
                    if (ShareUtils.isQqInstalled(BaseApplication.appContext)) {
                        exportFile("qqfile");
                    } else {
                        AppUtils.showToast("请先安装QQ！");
                    }
                }
                break;
            case 300:
                if (301 == resultCode) {
                    isResultReceived = true;
                    exportFile("mp3");
                }
                break;
            case 400:
                if (401 == resultCode) {
                    isResultReceived = true;
                    openInBrowser();
                }
                break;
            case 500:
                if (501 == resultCode) {
                    isResultReceived = true;
                    copyShareLink();
                }
                break;
            case 600:
                if (601 == resultCode) {
                    isResultReceived = true;
                    // Looping needs a non-null result Intent. Playback starts first if idle, then
                    // looping is set on both the field and the binder, so onStart keeps the switch
                    // checked.
                    if (null != data) {
                        if (!isPlaying) {
                            mediaBinder.play(musicUrl, musicTitle, authorName, headUrl);
                        }
                        isLooping = true;
                        mediaBinder.setLooping(true);
                        AppUtils.showToast("已开启循环播放");
                        AppHelper.reportMusicLooping(content, speakerCode, bgMusicName);
                        if (null != remindDialog && remindDialog.isShowing()) {
                            remindDialog.dismiss();
                        }
                    }
                }
                break;
            case 700:
                if (701 == resultCode) {
                    isResultReceived = true;
                    exportFile("mp4");
                }
                break;
            case 800:
                if (801 == resultCode) {
                    isResultReceived = true;
                    // Requests 800 and 1000 share this dispatch on pendingAction: mp4 exports
                    // directly, mp3 reopens the export dialog to choose a target, and copylink
                    // copies. Any other value only sets isResultReceived.
                    if ("mp4".equals(pendingAction)) {
                        exportFile("mp4");
                    } else if ("mp3".equals(pendingAction)) {
                        showExportDialog();
                    } else if ("copylink".equals(pendingAction)) {
                        copyShareLink();
                    }
                }
                break;
            case 1000:
                if (1001 == resultCode) {
                    isResultReceived = true;
                    // Same dispatch as request 800.
                    if ("mp4".equals(pendingAction)) {
                        exportFile("mp4");
                    } else if ("mp3".equals(pendingAction)) {
                        showExportDialog();
                    } else if ("copylink".equals(pendingAction)) {
                        copyShareLink();
                    }
                }
                break;
        }
    }
}
