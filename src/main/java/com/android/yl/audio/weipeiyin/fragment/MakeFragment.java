/*
 * Turns typed text into speech on this page. It restores the last text and speaker from
 * SharedPrefs and lets the user tune speed, pitch, emotion and background music. A click sets
 * playMode, then goes through startSynthesis, an optional sensitive-text check, and
 * synthesizeInput. synthesizeInput either reuses a cached mp3, requests one whole clip, or splits
 * the text at [N秒] markers into segments that are synthesized, downloaded, delayed and joined with
 * FFmpeg. Network results arrive through RxJava observers kept in requests. Playback start,
 * progress updates and the final play-or-edit dispatch go through MediaHandler messages, so fields
 * such as ttsFilePath, playMode and the segment counters must be set before the message that reads
 * them is sent.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.fragment.app.Fragment;

import app.callbacks.ActivityHandler;
import app.callbacks.FlowCallback;
import app.api.ApiClient;
import crypto.CryptoUtil;
import app.dialog.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.AutoStartPreparedListener;
import app.listeners.BuyTextNumListener;
import app.listeners.CacheFileDeleter;
import app.listeners.CouponErrorConsumer;
import app.listeners.GoldSpeakerListener;
import app.listeners.MakeCancelListener;
import app.listeners.MakeCancelListener2;
import app.listeners.MakeFragmentPreparedListener;
import app.listeners.MakePlaybackCompletionListener;
import app.listeners.MakeTextWatcher;
import app.listeners.NewUserCouponConsumer;
import app.listeners.RemindClearListener;
import app.listeners.TtsZhuboCompletionListener;
import app.listeners.TtsZhuboPreparedListener;
import network.NetworkUtils;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import app.util.AppUtils;
import app.util.DayCountDownTimer;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;
import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;
import com.android.yl.audio.weipeiyin.activity.DubbingPlayerActivity;
import com.android.yl.audio.weipeiyin.activity.EditVoiceActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.MusicActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.activity.TextExampleActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.ConcatMusicModel;
import com.android.yl.audio.weipeiyin.bean.ContentModel;
import com.android.yl.audio.weipeiyin.bean.EmotionListBean;
import com.android.yl.audio.weipeiyin.bean.SensitiveConfigBean;
import com.android.yl.audio.weipeiyin.bean.TypedPart;
import com.android.yl.audio.weipeiyin.bean.event.EditWorksBean;
import com.android.yl.audio.weipeiyin.bean.event.OldwkidEvent;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SyncTtsResponse;
import com.android.yl.audio.weipeiyin.dialog.BuyTextNumDialog;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.dialog.GoldSpeakerDialog;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.android.yl.audio.weipeiyin.dialog.SeekbarDialog;
import com.android.yl.audio.weipeiyin.service.MediaService;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Text-to-speech screen: the user enters text, picks a speaker, background music, speed and pitch,
 * and then either previews the result (playMode 0) or moves on to editing (playMode 1). Each
 * synthesized mp3 is cached under FileUtils.DIR_TEMP_VIDEO_NAME, named by a digest of the text and the
 * synthesis parameters.
 */
public class MakeFragment extends Fragment implements View.OnTouchListener {
    public static final int DEFAULT_FLAG = 0;
    public LambdaObserver disposable;
    /**
     * onDestroy calls clear() on this CompositeDisposable, which disposes every observer added
     * here, so a response that arrives after the page is gone never reaches its consumers.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    public Context context;
    public View rootView;
    /**
     * Lazily created single-thread pool shared by cache-file deletion, the 5-second play check and
     * copying of background music. stopPlayback and onStop shut it down with shutdownNow and null
     * it, and each user recreates it when it is null or shut down.
     */
    public ExecutorService singleExecutor;
    /**
     * Single-thread pool that runs ProgressPoller after a whole-text synthesis succeeds; onStop
     * and onDestroy shut it down and null it, and synthesizeText recreates it on demand.
     */
    public ExecutorService downloadExecutor;
    @BindView(R.id.edInput)
    public EditText etInput;
    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.tvPlay)
    public TextView tvPlay;
    @BindView(R.id.tv_example)
    public TextView tvExample;
    @BindView(R.id.LL_Text_option)
    public LinearLayout linearOption;
    @BindView(R.id.tv_ai_create)
    public TextView tvAiCreate;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.relativeCouponType)
    public RelativeLayout relativeCouponType;
    @BindView(R.id.tvCouponMoney)
    public TextView tvCouponMoney;
    @BindView(R.id.tvCouponType)
    public TextView tvCouponType;
    @BindView(R.id.tv_time_day)
    public TextView tvTimeDay;
    @BindView(R.id.tv_time_hour)
    public TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    public TextView tvTimeMin;
    @BindView(R.id.tv_time_sec)
    public TextView tvTimeSec;
    @BindView(R.id.relativeNewUserCoupon)
    public RelativeLayout relativeNewUserCoupon;
    @BindView(R.id.LL_Bottom)
    public LinearLayout relativeBottom;
    @BindView(R.id.LL_DubbingPlayer)
    public RelativeLayout LLDubbingPlayer;
    @BindView(R.id.img_dubbingplayer_head)
    public ImageView imgDubbingPlayerHead;
    @BindView(R.id.tv_dubbingplayer_name)
    public TextView tvDubbingPlayerName;
    @BindView(R.id.relativeBgMusic)
    public RelativeLayout relativeBgMusic;
    @BindView(R.id.LL_BgMusic)
    public ImageView bgMusicHead;
    @BindView(R.id.tv_bgmusic_name)
    public TextView tvBgMusicName;
    @BindView(R.id.LL_SpeechRate)
    public RelativeLayout LLSpeechRate;
    @BindView(R.id.LL_BgParams)
    public ImageView bgParamsHead;
    @BindView(R.id.tv_speechrate)
    public TextView tvSpeechRate;
    @BindView(R.id.tv_intonation)
    public TextView tvIntonation;
    @BindView(R.id.imgGoldMedal)
    public ImageView imgGoldMedal;
    @BindView(R.id.linearInput)
    public LinearLayout linearInput;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvClear)
    public TextView tvClear;


    /**
     * Character cap for previewing a paid speaker when AppUtils.isUserRich() is false; onCreate
     * replaces it with the integer stored under featureNumber, defaulting to 100.
     */
    public int maxTextLength = 100;
    public int maxWaitMillis = 5000;
    // 弹窗
    public CustomProgressDialog progressDialog;
    public CircleDialog circleDialog;
    public RemindDialog remindDialog;
    public DayCountDownTimer countDownTimer;
    public GoldSpeakerDialog goldSpeakerDialog;

    // 播放控制参数
    public MediaPlayer ttsPlayer; // 文本音效播放器
    public MediaPlayer bgMusicPlayer; // 背景音乐播放器
    public MediaPlayer speakerPlayer; // 音色试听播放器
    /**
     * True from prepareToPlay until stopPlayback; the play button reads it to decide between
     * stopping the preview and starting a new synthesis.
     */
    public boolean isPlaying = false; // 是否试听
    /**
     * When true, prepareToPlay resumes the current player instead of resetting and re-preparing
     * it; both prepareToPlay and stopPlayback set it back to false.
     */
    public boolean isPaused = false;
    /**
     * Final mp3 path, DIR_TEMP_VIDEO_NAME/<cache name>.mp3, set by synthesizeInput; its existence
     * is the cache-hit test, and MediaHandler case 400 plays it or passes it to EditVoiceActivity.
     */
    public String ttsFilePath;     // tts语音合成文件路径
    /**
     * Download target of a whole-text synthesis, DIR_TEMP_VIDEO_NAME/origin-<cache name>.mp3,
     * built from the same cache name as ttsFilePath.
     */
    public String originFilePath;     // 下载的原始音频文件路径
    /**
     * Local music file, DIR_STAINS_NAME/<bgMusicName>.mp3; prepareToPlay only plays it when the
     * file exists and the name is neither 无 nor 背景音乐.
     */
    public String bgMusicFilePath = ""; // 背景音乐播放路径
    public String audioUrl;
    public String musicPath;
    public int speakerPosition;
    public String oldWorkId;

    // tts语音合成参数配置
    public String ttsVolume = "90"; //音量
    /**
     * Kept within -100..100 wherever it is loaded; any value outside that range is reset to 0
     * rather than clipped.
     */
    public int speechRate = 0; //语速
    public int intonation = 0; //语调
    /**
     * Copied from the speaker's ispitch by applySpeakerSettings and passed to SeekbarDialog as
     * intonationFlag.
     */
    public String isPitchEnabled = "1"; // 为1时显示语调设置
    public String sampleRate = "16K"; //采样率
    public String encodeMode = "0"; //格式
    public String channelCount = "2"; //声道
    public String emotionJson = ""; // 发言人的情感集合
    public String emotionCode = ""; // 情感 code
    public String emotionTitle = ""; // 情感名称
    /**
     * Sent as a string with every synthesis request and mixed into the cache name, so changing it
     * invalidates existing cached files.
     */
    public int emotionDegree = 50; // 情感程度
    public String isEmotion = ""; // 是否有情感
    /**
     * Compared with "1" to pick the paid path: previews truncate the text for users where
     * isUserRich() is false, and the editor path requires isUserRich() or shows GoldSpeakerDialog.
     */
    public String feature = DEFAULT_FLAG + ""; // 是否是付费发言人 1:付费   0：免费
    /**
     * Anything other than "0" or "" (null included) sends the whole text in one request; "0" or ""
     * makes synthesizeInput split the text at [N秒] markers itself.
     */
    public String pauseFlag = "1"; // 字符停顿 是否支持 [4.5秒]字符语法识别   1:支持  0：不支持
    public String speakerCode = "Aida";  //发言人
    public String speakerHead = "http://cdn.example/static/resourcev1/pyyzbtx/Aida.jpg";  //发言人头像
    public String speakerName = "达叔";  //发言人姓名
    public String speakerZbid = "61958a02ae71ebf4"; // 发言人  zbid  唯一标识符
    /**
     * Set from the cached speaker list or from the speakerInfo JSON returned by the speaker
     * picker; its ispitch value feeds applySpeakerSettings.
     */
    public QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean speakerItem; // 发言人 对象


    //背景音乐
    public String bgMusicUrl = "";
    public String bgMusicName = "无";

    /**
     * Set just before startSynthesis and read by MediaHandler case 400 once the audio is ready, so
     * changing it while a synthesis runs changes where the result goes.
     */
    public int playMode = DEFAULT_FLAG;    //0：试听  1：下一步
    /**
     * These volumes and delays are only filled by editWorksEventBus and forwarded unchanged to
     * EditVoiceActivity.
     */
    public double textVolume = 1.0;
    public double bgVolume = 0.6;
    public int textDelayTime = 4;
    public int bgDelayTime = 4;
    /**
     * Only its play status is touched here: stopSpeakerPreview sets every entry back to 0.
     */
    public ArrayList<QryTtsZhuboResponse.DefaultTtszhuboListBean> defaultSpeakerList = new ArrayList<>();
    public int speakerIndex = -1;  //发言人下标

    /**
     * Rebuilt by mergeSegmentAudios: the existing segment files in text order, stopping at the
     * first missing one, each with its leading delay in ms.
     */
    public ArrayList<ConcatMusicModel> concatModelArrayList = new ArrayList<>();
    /**
     * Segments from the [N秒] split, each holding its text, the silence before it in ms and its
     * cache file name; rebuilt on every split synthesis and read by mergeSegmentAudios.
     */
    public ArrayList<ContentModel> contentModelArrayList = new ArrayList<>();

    /**
     * Progress denominator. It is 1 at the start of a whole-text synthesis, replaced by the
     * response's ttstime on success, or set to the segment count for split text. MediaHandler case
     * 200 divides completedSegments by it.
     */
    public int totalSegments = 0;
    public int completedSegments = 0;

    /**
     * Built with the no-argument Handler constructor during field initialization, so it posts to
     * the Looper of the thread that constructs the fragment.
     */
    public MediaHandler mediaHandler = new MediaHandler(this);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for MediaHandler, which checks for MediaService and starts EditVoiceActivity
        // through this context.
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restores the last chosen speaker; the literal defaults apply only before anything was
        // saved, and speakerPosition is later handed to the speaker picker.
        speakerCode = SharedPrefs.getString2(BaseApplication.appContext, "speakerCode", "Aida");
        speakerHead = SharedPrefs.getString2(BaseApplication.appContext, "speakerHead", "http://cdn.example/speecher/cover/aida.png");
        speakerName = SharedPrefs.getString2(BaseApplication.appContext, "speakerName", "达叔");
        speakerPosition = SharedPrefs.getInt2(BaseApplication.appContext, "speakerPosition");
        speakerZbid = SharedPrefs.getString2(BaseApplication.appContext, "zbid", "61958a02ae71ebf4");
        // featureNumber is stored as a string and parsed here into the preview character cap.
        maxTextLength = Integer.parseInt(SharedPrefs.getString2(BaseApplication.appContext, "featureNumber", "100"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // rootView outlives the fragment's view, so the layout is inflated only once and reused;
        // isNewView records whether this call did the inflating.
        boolean isNewView = rootView == null;
        if (rootView == null) {
            //填充布局文件，仅第一次创建时执行
            rootView = inflater.inflate(R.layout.fragment_make, container, false);
        }
        // Binding runs on every call because the view fields must point at the reused rootView
        // each time onCreateView is entered.
        ButterKnife.bind(this, rootView);
        ViewUtils.setViewsHeight(statusBar);

        // The watcher is added only on first inflation; the same EditText is reused afterwards,
        // and adding it again would fire two watchers per edit.
        if (isNewView) {
            etInput.addTextChangedListener(new MakeTextWatcher(this));
        }
        // These settings drive the branches of startSynthesis; without a stored config the four
        // check fields keep whatever values they already had.
        audioCheckSwitch = SharedPrefs.getSensitiveCheckSwitch(getContext());
        sensitiveCheckBean = SharedPrefs.getTtsCheckConfig(getContext());
        if (sensitiveCheckBean != null) {
            thirdCheckOpen = sensitiveCheckBean.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheckBean.getThirdcheckcount();
            examineStatus = sensitiveCheckBean.getIsexaminestatus();
            noExamineStatus = sensitiveCheckBean.getIsnoexaminestatus();
        }
        // 初始化标题
        llBack.setVisibility(View.INVISIBLE);
        title.setText("微配音文字转语音");
        // 右上角提示
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText("温馨提示");
        // Keeps the screen on while this page exists; onDestroy clears the flag.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both dialogs are rebuilt on each view creation and receive their cancel listeners near
        // the end of this method.
        progressDialog = new CustomProgressDialog(requireActivity());
        circleDialog = new CircleDialog(getActivity());
        //重置输入框内容
        String cacheMakeText = SharedPrefs.getString2(BaseApplication.appContext, "cacheMakeText", "");
        // Restores text that onPause saved when the page was last left.
        if (!TextUtils.isEmpty(cacheMakeText)) {
            if (etInput != null) {
                etInput.setText(cacheMakeText);
            }
        }
        // Both cache folders are created up front: synthesized segment, origin and final mp3s go
        // under DIR_TEMP_VIDEO_NAME, background music under DIR_STAINS_NAME.
        String ttsFolder = FileUtils.DIR_TEMP_VIDEO_NAME;
        if (!FileUtils.fileExists(ttsFolder)) {
            FileUtils.makeDirs(ttsFolder);
        }
        //创建背景音乐文件夹
        String bgFolder = FileUtils.DIR_STAINS_NAME;
        if (!FileUtils.fileExists(bgFolder)) {
            FileUtils.makeDirs(bgFolder);
        }
        if (TextUtils.isEmpty(bgMusicName)) {
            bgMusicName = "无";
        }
        tvBgMusicName.setText(bgMusicName);
        if (!TextUtils.isEmpty(speakerName)) {
            tvDubbingPlayerName.setText(speakerName);
        }
        // The avatar is only requested while a network is available; offline the image view keeps
        // what the layout gives it.
        if (!TextUtils.isEmpty(speakerHead) && NetworkUtils.isNetworkAvailable()) {
            SharedHelpers.circleCrop(Glide.with(BaseApplication.appContext).load(speakerHead).centerCrop().placeholder(R.drawable.icon_head).error(R.drawable.icon_head).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgDubbingPlayerHead);
        }
        // Scans every group of the cached speaker list for the saved speakerCode. The loops never
        // break, so with duplicate codes the last match wins, and with no match the saved zbid and
        // field defaults stay.
        String speakerAllList = SharedPrefs.getString2(BaseApplication.appContext, "speakerAllList", "");
        if (!TextUtils.isEmpty(speakerAllList)) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> mSpeakerList = new Gson().fromJson(speakerAllList, new TtsZhuboListTypeToken().getType());
            if (mSpeakerList.size() > DEFAULT_FLAG) {
                for (QryTtsZhuboResponse.TtsZhuboAllListBean itemModel : mSpeakerList) {
                    List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> mZhuboList = itemModel.getZhuboList();
                    if (mZhuboList.size() > DEFAULT_FLAG) {
                        for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean itemEntity : mZhuboList) {
                            if (speakerCode.equals(itemEntity.getSpeakercode())) {
                                speakerItem = itemEntity;
                                speakerZbid = itemEntity.getZbid();
                                emotionJson = speakerItem.getEmotion();
                                feature = speakerItem.getFeature();
                                pauseFlag = speakerItem.getPause();
                                // Speed and pitch arrive as decimal strings; the int cast
                                // truncates toward zero, so "12.7" gives 12 and "-3.9" gives -3.
                                speechRate = (int) Float.parseFloat(speakerItem.getSpeed());
                                intonation = (int) Float.parseFloat(speakerItem.getPitch());
                                if (!TextUtils.isEmpty(emotionJson)) {
                                    // For a speaker with at least one emotion, the saved code and
                                    // title are kept and empty ones fall back to the list's first
                                    // entry; a parsed empty list leaves isEmotion unchanged.
                                    List<EmotionListBean> mEmotionList = new Gson().fromJson(emotionJson, new EmotionListType().getType());
                                    if (mEmotionList != null && mEmotionList.size() > DEFAULT_FLAG) {
                                        isEmotion = "1";
                                        emotionCode = SharedPrefs.getString2(BaseApplication.appContext, "emotionCode", "");
                                        emotionTitle = SharedPrefs.getString2(BaseApplication.appContext, "emotionTitle", "");
                                        if (TextUtils.isEmpty(emotionCode)) {
                                            emotionCode = mEmotionList.get(DEFAULT_FLAG).getCode();
                                        }
                                        if (TextUtils.isEmpty(emotionTitle)) {
                                            emotionTitle = mEmotionList.get(DEFAULT_FLAG).getTitle();
                                        }
                                    }
                                } else {
                                    isEmotion = "";
                                }
                                applySpeakerSettings(pauseFlag, speakerItem.getIspitch(), feature);
                            }
                        }
                    }
                }
            }
        }
        // An out-of-range value such as 150 falls back to 0 instead of being clipped to 100.
        if (speechRate < -100 || speechRate > 100) {
            speechRate = DEFAULT_FLAG;
        }
        tvSpeechRate.setText("语速 " + speechRate + "");
        if (TextUtils.isEmpty(bgMusicName)) {
            bgMusicName = "无";
        }
        tvBgMusicName.setText(bgMusicName);
        if (intonation < -100 || intonation > 100) {
            intonation = DEFAULT_FLAG;
        }
        tvIntonation.setText("语调 " + intonation + "");
        // These backups become SeekbarDialog's defaultSpeed and defaultPitch when the speed dialog
        // opens.
        savedSpeechRate = speechRate;
        savedIntonation = intonation;
        // 初始化音效播放器
        toInitPlayers();
        // 初始化发言人播放器
        if (speakerPlayer == null) {
            speakerPlayer = new MediaPlayer();
        }
        speakerPlayer.setVolume(1.0f, 1.0f); // 音量大小设为最大
        speakerPlayer.setLooping(false);
        etInput.setOnTouchListener(this);
        // Listeners are set on every view creation; the players are only created when null, so a
        // second pass replaces the earlier listeners on the same players.
        ttsPlayer.setOnPreparedListener(new MakeFragmentPreparedListener(this));
        ttsPlayer.setOnCompletionListener(new MakePlaybackCompletionListener(this));
        bgMusicPlayer.setOnPreparedListener(new AutoStartPreparedListener());
        speakerPlayer.setOnPreparedListener(new TtsZhuboPreparedListener(this));
        speakerPlayer.setOnCompletionListener(new TtsZhuboCompletionListener(this));
        progressDialog.setOnCancelListener(new MakeCancelListener2(this));
        circleDialog.setOnCancelListener(new MakeCancelListener(this));
        etInput.requestFocus();
        return rootView;
    }

    /**
     * Creates the voice and music players only when null; prepareToPlay calls it again if
     * ttsPlayer has been released and nulled by onDestroy.
     */
    public final void toInitPlayers() {
        if (ttsPlayer == null) {
            ttsPlayer = new MediaPlayer();
        }
        ttsPlayer.setVolume(1.0f, 1.0f);
        ttsPlayer.setLooping(false);
        if (bgMusicPlayer == null) {
            bgMusicPlayer = new MediaPlayer();
        }
    }

    // 注册事件，已登录时查询新用户优惠券
    @Override
    public final void onStart() {
        super.onStart();
        // onStop undoes this registration, so sticky events posted while the page is stopped are
        // delivered when this registration runs again.
        EventBus.getDefault().register(this);
        // The coupon query runs only when a userId is stored; without one the new-user coupon
        // banner stays hidden.
        if (!TextUtils.isEmpty(SharedPrefs.getString2(BaseApplication.appContext, "userId", ""))) {
            // 查询优惠券
            Observable observable = ApiClient.getInstance().queryCoupon();
            LambdaObserver observer = new LambdaObserver<>(new NewUserCouponConsumer(this), new CouponErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(observer);
            // Each request replaces disposable and is also kept in requests for onDestroy.
            disposable = observer;
            requests.add(observer);
        } else {
            relativeNewUserCoupon.setVisibility(View.GONE);
        }
    }

    // 在线程池中删除文件
    public static void deleteFileAsync(MakeFragment fragment, String audioPath) {
        // Uses the shared singleExecutor, so a later shutdownNow from stopPlayback or onStop can
        // drop a deletion still waiting in its queue.
        if (fragment.singleExecutor == null || fragment.singleExecutor.isShutdown()) {
            fragment.singleExecutor = Executors.newSingleThreadExecutor();
        }
        // The Thread object only serves as a Runnable here; the executor's own worker runs it.
        fragment.singleExecutor.execute(new Thread(new CacheFileDeleter(audioPath)));
    }

    /**
     * 整段合成tts
     *
     * @param zhuboCode 主播zbid
     * @param text      tts文本
     */
    public final void synthesizeText(String zhuboCode, String text) {
        if (TextUtils.isEmpty(text)) {
            AppUtils.showToast("请先输入文本内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("speakerCode", speakerCode);
        MobclickAgent.onEventObject(AppHelper.application, "tts-start", map);
        // 初始化进度数据
        totalSegments = 1;
        completedSegments = 0;
        if (circleDialog != null) {
            circleDialog.title = "正在合成";
            circleDialog.show();
            circleDialog.setProgress(0);
        }
        // Every parameter goes as a string; speechRate and intonation are already limited to
        // -100..100.
        Observable observable = ApiClient.getInstance().
                syncTts(text, zhuboCode, ttsVolume, String.valueOf(speechRate), String.valueOf(intonation), sampleRate, encodeMode, channelCount, emotionCode, String.valueOf(emotionDegree));
        Consumer onResult = result -> {
            ResultV2 resultV2 = (ResultV2) result;
            int rc = resultV2.getRc(); // 返回码
            SyncTtsResponse response = (SyncTtsResponse) resultV2.getModel(); // 请求结果
            // Success needs rc 0 and a model. ProgressPoller then starts on downloadExecutor, and
            // the audio URL is downloaded to originFilePath tagged "zt", while segments use "fd".
            // synthesizeInput's cache test looks at ttsFilePath, not originFilePath.
            if (rc == 0 && response != null) {
                totalSegments = response.getTtstime();
                Thread pathThread = new Thread(new ProgressPoller(this));
                if (downloadExecutor == null || downloadExecutor.isShutdown()) {
                    downloadExecutor = Executors.newSingleThreadExecutor();
                }
                downloadExecutor.execute(pathThread);
                audioUrl = response.getAudiourl();
                downloadAudio(this, audioUrl, originFilePath, "zt", "");
                AppHelper.reportTtsEnd("success");
            } else if (rc == 1701) {
                dismissCircleDialog();
                //余额不足，购买弹框
                showBuyTextDialog(this);
                AppHelper.reportTtsEnd("failed");
            } else {
                dismissCircleDialog();
                AppUtils.showToast("合成失败，请重试！");
                AppHelper.reportTtsEnd("failed");
            }
        };
        // Errors close the ring and queue deletion of ttsFilePath; a Throwable with a message is
        // reported as "failed", one without a message as "cancel".
        Consumer onError = error -> {
            Throwable throwable = (Throwable) error;
            throwable.printStackTrace();
            dismissCircleDialog();
            // 合成失败时删除缓存文件
            deleteFileAsync(this, ttsFilePath);
            if (throwable.getMessage() != null) {
                AppHelper.reportTtsEnd("failed");
            } else {
                AppHelper.reportTtsEnd("cancel");
            }
        };
        // EMPTY_ACTION and emptyConsumer fill the completion and subscription slots, so only
        // onResult and onError do any work.
        LambdaObserver observer = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposable = observer;
        requests.add(observer);
    }

    /**
     * 分段合成tts
     *
     * @param zhuboCode    主播zbid
     * @param text         tts文本
     * @param downloadName 文件名称
     */
    public final void synthesizeSegment(String zhuboCode, String text, String downloadName) {
        // The segment is saved as DIR_TEMP_VIDEO_NAME/<downloadName>.mp3, the exact path
        // mergeSegmentAudios later tests, so downloadName must be the segment's cache name.
        String downloadFile = FileUtils.DIR_TEMP_VIDEO_NAME + "/" + downloadName + ".mp3";
        HashMap<String, Object> map = new HashMap<>();
        map.put("speakerCode", speakerCode);
        MobclickAgent.onEventObject(AppHelper.application, "tts-start", map);
        Observable observable = ApiClient.getInstance().
                syncTts(text, zhuboCode, ttsVolume, String.valueOf(speechRate), String.valueOf(intonation), sampleRate, encodeMode, channelCount, emotionCode, String.valueOf(emotionDegree));
        Consumer onResult = result -> {
            ResultV2 resultV2 = (ResultV2) result;
            int rc = resultV2.getRc(); // 返回码
            SyncTtsResponse response = (SyncTtsResponse) resultV2.getModel(); // 请求结果
            if (rc == 0 && response != null) {
                String audioUrl = response.getAudiourl();
                // Tagged "fd" with the segment name so AudioMergeConsumer gets the type, the name
                // and the saved path.
                downloadAudio(this, audioUrl, downloadFile, "fd", downloadName);
                AppHelper.reportTtsEnd("success");
            } else if (rc == 1701) {
                dismissCircleDialog();
                //余额不足，购买弹框
                showBuyTextDialog(this);
                AppHelper.reportTtsEnd("failed");
            } else {
                dismissCircleDialog();
                AppUtils.showToast("合成失败，请重试！");
                AppHelper.reportTtsEnd("failed");
            }
        };
        Consumer onError = error -> {
            Throwable throwable = (Throwable) error;
            throwable.printStackTrace();
            dismissCircleDialog();
            // 合成失败时删除缓存文件
            deleteFileAsync(this, ttsFilePath);
            if (throwable.getMessage() != null) {
                AppHelper.reportTtsEnd("failed");
            } else {
                AppHelper.reportTtsEnd("cancel");
            }
        };
        LambdaObserver observer = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposable = observer;
        requests.add(observer);
    }

    /**
     * When "0" and the stored txt_tts_sensitive_count is above thirdCheckCount, startSynthesis
     * sends bizType "0" instead of "1".
     */
    public String thirdCheckOpen = ""; // 开启第三方检测的开关  0：关闭  1：开启
    public int thirdCheckCount;  // 敏感检测次数上限
    /**
     * When "1", examineStatus decides whether the text is checked; otherwise noExamineStatus
     * decides.
     */
    public String audioCheckSwitch; // 审核状态
    public String examineStatus;   // 审核状态为1时的检测开关
    public String noExamineStatus;  // 审核状态不为1时的检测开关
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheckBean; // 配置实体
    /**
     * Snapshot taken by the play and save clicks and the playMusic event; checkTextSensitive sends
     * this value, while synthesizeInput reads the EditText again.
     */
    public String inputText = ""; //输入文本

    @OnClick({R.id.LL_DubbingPlayer, R.id.LL_BgParams, R.id.LL_BgMusic, R.id.relativeCouponType,
            R.id.tvClear, R.id.tv_example, R.id.tvPlay, R.id.tv_right_btn, R.id.tvSave})
    @SuppressLint("CheckResult")
    public void onClick(View view) {
        // Request codes pair with onActivityResult: 100 for the speaker picker (expects 101), 300
        // for music (301), 400 for example text (401).
        switch (view.getId()) {
            case R.id.relative_new_user_coupon: {
                MyVipActivity.launch(requireActivity(), "制作页面--点击顶部优惠券", 0);
                HashMap<String, Object> map = new HashMap<>();
                map.put("clickType", "制作页-立即使用");
                MobclickAgent.onEventObject(AppHelper.application, "MakeFragmentCoupon", map);
                break;
            }
            case R.id.LL_dubbing_player: {
                Intent intent = new Intent(getActivity(), DubbingPlayerActivity.class);
                intent.putExtra("speakerPosition", speakerPosition);
                startActivityForResult(intent, 100);
                AppHelper.reportMakeClick("speakerClick");
                break;
            }
            case R.id.LL_speech_rate: {
                SeekbarDialog seekbarDialog = new SeekbarDialog(requireActivity());
                // SeekbarDialog works on 0..200, so each value is shifted by 100: speechRate -30
                // becomes 70, and 0 becomes 100.
                seekbarDialog.speedValue = speechRate + 100;
                seekbarDialog.pitchValue = intonation + 100;
                seekbarDialog.defaultSpeed = savedSpeechRate + 100;
                seekbarDialog.defaultPitch = savedIntonation + 100;
                seekbarDialog.intonationFlag = isPitchEnabled; // 是否显示语调
                // SeekbarDialog applies the chosen speed and pitch through this listener on confirm.
                seekbarDialog.setOnClickBottomListener(new MakeFragmentSettingsListener(this, seekbarDialog));
                seekbarDialog.show();
                AppHelper.reportMakeClick("speedClick");
                break;
            }
            case R.id.relative_bg_music:
                // Without media permission, MainActivity is asked to request storage permission
                // and the music picker is not opened.
                if (AppUtils.hasMediaPermission(getContext())) {
                    Intent intents = new Intent(getActivity(), MusicActivity.class);
                    // The placeholder names 无 and 背景音乐 mean no music, so the picker gets an empty
                    // preselection.
                    if ("无".equals(bgMusicName) || "背景音乐".equals(bgMusicName)) {
                        intents.putExtra("musicName", "");
                    } else {
                        intents.putExtra("musicName", bgMusicName);
                    }
                    startActivityForResult(intents, 300);
                    AppHelper.reportMakeClick("bgMusicClick");
                } else {
                    ((MainActivity) getActivity()).requestStoragePermission();
                }
                break;
            case R.id.tv_clear: {
                // An empty field returns without a dialog or analytics event; on confirm,
                // RemindClearListener decides what is cleared.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    return;
                }
                RemindDialog remindDialog = new RemindDialog(getActivity());
                remindDialog.title = "提示";
                remindDialog.message = "确定要清除文本吗？";
                remindDialog.setOnClickBottomListener(new RemindClearListener(this, remindDialog));
                remindDialog.show();
                AppHelper.reportMakeClick("clearText");
                break;
            }
            case R.id.tv_right_btn: {
                ConfirmDialog dialog = new ConfirmDialog(getContext());
                dialog.setOnClickBottomListener(new ActivityHandler(this, 8));
                dialog.show();
                break;
            }
            case R.id.tv_example:
                startActivityForResult(new Intent(getActivity(), TextExampleActivity.class), 400);
                AppHelper.reportMakeClick("textExampleClick");
                break;
            case R.id.tv_play:
                // For one specific channel, previewing requires login and a bound phone; other
                // channels skip both checks here.
                if ("112012".equals(SharedPrefs.getChannel(getActivity()))) {
                    if (!SharedPrefs.isLoggedIn(getActivity())) {
                        LoginActivity.start(getActivity(), "", "");
                        return;
                    } else if (TextUtils.isEmpty(SharedPrefs.getUserPhone(getActivity()))) {
                        Intent intents = new Intent(getActivity(), BindPhoneActivity.class);
                        intents.putExtra("pageType", 0);
                        intents.putExtra("isHideSkip", true);
                        startActivity(intents);
                        return;
                    }
                }
                inputText = etInput.getText().toString();
                //输入文本内容不能为空
                if (TextUtils.isEmpty(inputText)) {
                    AppUtils.showToast("请输入文本内容");
                    return;
                }
                playMode = 0;
                // The same button stops a running preview; only when idle does it store makeCount
                // "1" and start a new synthesis.
                if (isPlaying) {
                    stopPlayback();
                } else {
                    SharedPrefs.putString2(BaseApplication.appContext, "makeCount", "1");
                    startSynthesis();
                    AppHelper.reportMakeClick("playClick");
                }
                break;
            case R.id.tv_save:
                // Saving always requires login; the bound-phone rule applies only to the same
                // channel the play button checks.
                if (!SharedPrefs.isLoggedIn(getActivity())) {
                    LoginActivity.start(getActivity(), "", "");
                    return;
                }
                if ("112012".equals(SharedPrefs.getChannel(getActivity())) && TextUtils.isEmpty(SharedPrefs.getUserPhone(getActivity()))) {
                    Intent intents = new Intent(getActivity(), BindPhoneActivity.class);
                    intents.putExtra("pageType", 0);
                    intents.putExtra("isHideSkip", true);
                    startActivity(intents);
                    return;
                }
                inputText = etInput.getText().toString();
                //输入文本内容不能为空
                if (TextUtils.isEmpty(inputText)) {
                    AppUtils.showToast("请输入文本内容");
                    return;
                }
                // playMode 1 sends the finished audio to EditVoiceActivity instead of playing it.
                playMode = 1;
                startSynthesis();
                break;
            default:
                break;
        }
    }

    // 开始合成逻辑处理
    public final void startSynthesis() {
        // Three outcomes. With audioCheckSwitch and examineStatus both "1", the text is checked
        // with checkType "1". With audioCheckSwitch not "1" and noExamineStatus "1", it is checked
        // with checkType "0". Otherwise synthesis starts directly, gated only for a paid speaker
        // in playMode 1.
        if ("1".equals(audioCheckSwitch)) {
            if ("1".equals(examineStatus)) {
                checkTextSensitive(inputText, "1", "1");
            } else if (playMode == 1) {
                if ("1".equals(feature)) {
                    if (AppUtils.isUserRich()) {
                        synthesizeInput();
                    } else {
                        showGoldSpeakerDialog();
                    }
                } else {
                    synthesizeInput();
                }
            } else {
                synthesizeInput();
            }
        } else if ("1".equals(noExamineStatus)) {
            // Example: thirdCheckOpen "0", thirdCheckCount 3 and a stored count of 4 give bizType
            // "0"; a count of 3, or thirdCheckOpen "1", keeps "1".
            int sensitiveCount = SharedPrefs.getInt2(getContext(), "txt_tts_sensitive_count");
            String bizType = "1";
            if ("0".equals(thirdCheckOpen) && sensitiveCount > thirdCheckCount) {
                bizType = "0";
            }
            checkTextSensitive(inputText, "0", bizType);
        } else {
            if (playMode == 1) {
                if ("1".equals(feature)) {
                    if (AppUtils.isUserRich()) {
                        synthesizeInput();
                    } else {
                        showGoldSpeakerDialog();
                    }
                } else {
                    synthesizeInput();
                }
            } else {
                synthesizeInput();
            }
        }
    }

    // 检测文本敏感词
    public final void checkTextSensitive(String text, String checkType, String bizType) {
        // The progress dialog stays up while the check runs; the response goes to
        // ScreenResultHandler and errors go to FlowCallback, each built with its own number.
        showProgress("智能检测中…");
        Observable observable = ApiClient.getInstance().examineText(text, checkType, bizType);
        LambdaObserver observer = new LambdaObserver<>(new app.listener.ScreenResultHandler(this, 5), new FlowCallback(this, 7), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposable = observer;
        requests.add(observer);
    }

    // 展示优质主播弹框
    public final void showGoldSpeakerDialog() {
        if (goldSpeakerDialog != null && goldSpeakerDialog.isShowing()) {
            //防止多次弹出
            return;
        }
        // A new dialog replaces the field whenever the previous one is not showing.
        goldSpeakerDialog = new GoldSpeakerDialog(requireActivity());
        goldSpeakerDialog.setOnClickBottomListener(new GoldSpeakerListener(this));
        goldSpeakerDialog.show();
    }

    // 显示进度
    public final void showProgress(String text) {
        if (progressDialog != null) {
            // If the dialog is already visible its message is left unchanged, so a second caller's
            // text is ignored.
            if (!progressDialog.isShowing()) {
                progressDialog.message = text;
                progressDialog.show();
            }
        }
    }

    // 关闭进度弹框
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // 分段合成
    public final void mergeSegmentAudios() {
        // Rebuilds each segment's cache name from its trimmed text with the same formula
        // synthesizeInput uses; if the two formulas differ, no segment file is found and nothing
        // is merged.
        concatModelArrayList.clear();
        for (int a = 0; a < contentModelArrayList.size(); a++) {
            ContentModel responseModel = contentModelArrayList.get(a);
            String tempText = responseModel.getFileText().trim();
            String tempFileName = new CryptoUtil().encrypt(tempText + speakerZbid + speechRate + intonation + emotionDegree + emotionCode);
            String ttspath = FileUtils.DIR_TEMP_VIDEO_NAME + "/" + tempFileName + ".mp3";
            // Stops at the first segment whose file is missing, so only the leading run of present
            // files is merged; with none, the ring is closed and nothing plays.
            if (FileUtils.fileExists(ttspath)) {
                ConcatMusicModel concatMusicModel = new ConcatMusicModel(ttspath, contentModelArrayList.get(a).getDelayTime());
                concatModelArrayList.add(concatMusicModel);
            } else {
                break;
            }
        }
        if (concatModelArrayList.size() > DEFAULT_FLAG) {
            // A single segment only needs its leading silence: it is written straight to
            // ttsFilePath, and message 400 then plays it or opens the editor.
            if (concatModelArrayList.size() == 1) {
                // 单个音频
                int delayMs = concatModelArrayList.get(0).getDelayTime();
                addAudioDelay(concatModelArrayList.get(0).getFilePath(), ttsFilePath, delayMs);
                dismissCircleDialog();
                Message message = Message.obtain();
                message.what = 400;
                mediaHandler.sendMessage(message);
                return;
            }
            // 多音频合成
            for (int i = 0; i < concatModelArrayList.size(); i++) {
                int delayTime = concatModelArrayList.get(i).getDelayTime();
                int delayMs = concatModelArrayList.get(i).getDelayTime();
                // Each segment is re-encoded with its delay into DIR_TEMP_VIDEO_NAME/<index>.mp3;
                // these index names are reused and overwritten by every merge.
                addAudioDelay(concatModelArrayList.get(i).getFilePath(), FileUtils.DIR_TEMP_VIDEO_NAME + "/" + i + ".mp3", delayMs);
            }
            String output_file = ttsFilePath;
            int fileNum = concatModelArrayList.size();
            // For two files the filter reads "[0:0] [1:0] concat=n=2:v=0:a=1 [a]": an audio-only
            // concat whose output label [a] is mapped to ttsFilePath.
            String filterComplex = "[0:0] [1:0] concat=n=" + fileNum + ":v=0:a=1 [a]";
            RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
            // -y lets FFmpeg overwrite a ttsFilePath left from an earlier run without prompting.
            cmdlist.append("-y");
            for (int num = 0; num < fileNum; num++) {
                cmdlist.append("-i");
                cmdlist.append(FileUtils.DIR_TEMP_VIDEO_NAME + "/" + num + ".mp3");
            }
            cmdlist.append("-filter_complex");
            cmdlist.append(filterComplex);
            cmdlist.append("-map");
            cmdlist.append("[a]");
            cmdlist.append(output_file);
            String[] commands = cmdlist.build();
            // The concat result goes to FFmpegTaskSubscriber; for several segments this method
            // sends no message 400 itself.
            RxFFmpegInvoke.getInstance().
                    runCommandRxJava(commands).
                    subscribe(new FFmpegTaskSubscriber(this));
        } else {
            dismissCircleDialog();
        }
    }

    /**
     * 为mp3文件添加延迟时间
     */
    public final void addAudioDelay(String inputFilePath, String outputFilePath, int delayMs) {
        // Builds: -i in -b 128k -ar 44100 -filter_complex adelay=D|D out. adelay takes one delay
        // in ms per channel, so a 1500 ms pause gives adelay=1500|1500 on both channels, and 0
        // leaves timing unchanged.
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        //-b 128k -ar 44100
        cmdlist.append("-i");
        cmdlist.append(inputFilePath);
        cmdlist.append("-b");
        cmdlist.append("128k");
        cmdlist.append("-ar");
        cmdlist.append("44100");
        cmdlist.append("-filter_complex"); // 添加滤镜参数
        cmdlist.append("adelay=" + delayMs + "|" + delayMs); // 设置延迟参数
        cmdlist.append(outputFilePath);

        String[] commands = cmdlist.build();
        // A null listener is passed, so no progress or completion from this command reaches this
        // class.
        RxFFmpegInvoke.getInstance().runCommand(commands, null);
    }


    public final void updatePlayButton(int flag) {
        // The label only changes while a network is available; offline the button keeps its
        // previous text.
        if (NetworkUtils.isNetworkAvailable()) {
            if (flag == 1) {
                tvPlay.setText("停止");
            } else {
                tvPlay.setText("试听");
            }
        }
    }

    // 准备播放
    private void prepareToPlay() {
        // Called from MediaHandler case 400. A paused player resumes and the 5-second check is
        // armed; otherwise the player is reset to ttsFilePath and prepared asynchronously, with
        // its prepared callback in MakeFragmentPreparedListener.
        try {
            if (ttsPlayer == null) {
                toInitPlayers();
            }
            if (isPaused) {
                ttsPlayer.start();
                schedulePlayCheck();
            } else {
                ttsPlayer.reset();
                ttsPlayer.setDataSource(ttsFilePath);
                ttsPlayer.prepareAsync();
            }
            // If reset or setDataSource throws, the catch runs before these flags change, so the
            // button stays on 试听.
            isPlaying = true;
            updatePlayButton(1);
            isPaused = false;
            // Music plays only from an existing local file whose name is not a no-music
            // placeholder; it loops at half volume.
            if (!TextUtils.isEmpty(bgMusicFilePath) && FileUtils.fileExists(bgMusicFilePath) && !"无".equals(bgMusicName) && !"背景音乐".equals(bgMusicName)) {
                bgMusicPlayer.reset();
                bgMusicPlayer.setLooping(true);
                bgMusicPlayer.setVolume(0.5f, 0.5f);
                bgMusicPlayer.setDataSource(bgMusicFilePath);
                bgMusicPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast("播放失败，请重试");
        }
    }

    //检查播放
    public final void schedulePlayCheck() {
        // Reads ttsPlayer once; if it is not playing at that moment, sleeps 5 s and then posts
        // message 1 without checking again. A shutdownNow during the sleep interrupts it, so no
        // message follows a stop.
        Thread playThread = new Thread(() -> {
            try {
                MediaPlayer player = ttsPlayer;
                if (player != null && !player.isPlaying()) {
                    Thread.sleep(5000L);
                    mediaHandler.sendEmptyMessage(1);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that the interrupted sleep cleared.
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (singleExecutor == null || singleExecutor.isShutdown()) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }
        singleExecutor.execute(playThread);
    }

    // 停止播放
    public final void stopPlayback() {
        // reset leaves the players idle, so the next preview must set a data source again;
        // clearing isPaused forces prepareToPlay down that path.
        if (ttsPlayer != null) {
            isPlaying = false;
            isPaused = false;
            ttsPlayer.stop();
            ttsPlayer.reset();
            updatePlayButton(0);
        }
        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.reset();
        }
        // shutdownNow also interrupts a pending play check and drops queued deletions or music
        // copies; the next user recreates the executor.
        if (singleExecutor != null) {
            singleExecutor.shutdownNow();
            singleExecutor = null;
        }
    }

    // 关闭合成进度弹框
    public final void dismissCircleDialog() {
        if (circleDialog != null) {
            circleDialog.dismiss();
        }
    }

    // 下载合成的音频
    public static void downloadAudio(MakeFragment fragment, String origin_audioUrl, String savepath, String type, String filtName) {
        String path = FileUtils.DIR_TEMP_VIDEO_NAME;
        if (!FileUtils.fileExists(path)) {
            FileUtils.makeDirs(path);
        }
        // An empty URL or target path ends the synthesis with a toast and a closed ring; otherwise
        // AudioMergeConsumer receives the type, name and path, and ErrorConsumer receives
        // failures.
        if (TextUtils.isEmpty(origin_audioUrl) || TextUtils.isEmpty(savepath)) {
            AppUtils.showToast("音频开小差了，合成失败");
            fragment.dismissCircleDialog();
            return;
        }
        Observable observable = ApiClient.getInstance().downloadFile(origin_audioUrl, savepath);
        LambdaObserver observer = new LambdaObserver<>(new AudioMergeConsumer(fragment, type, filtName, savepath), new ErrorConsumer(fragment), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        fragment.disposable = observer;
        fragment.requests.add(observer);
    }


    // 展示 购买弹框
    public static void showBuyTextDialog(MakeFragment fragment) {
        //余额不足，购买弹框
        BuyTextNumDialog mBuyTextNumDialog = new BuyTextNumDialog(fragment.requireActivity());
        mBuyTextNumDialog.setOnClickBottomListener(new BuyTextNumListener(fragment, mBuyTextNumDialog)
        );
        mBuyTextNumDialog.show();
    }

    /**
     * Cache name from CryptoUtil.encrypt over the possibly truncated text plus speaker and tuning
     * values; it names both the final and the origin mp3.
     */
    public String textHash;

    // 分析文本
    public final void synthesizeInput() {
        if (etInput == null) {
            return;
        }
        // The EditText is read again rather than inputText, so the current field content is what
        // gets synthesized.
        String input_text = etInput.getText().toString();
        if (TextUtils.isEmpty(input_text)) {
            AppUtils.showToast("请先输入文本内容");
            return;
        }
        // 英语主播不能合成中文
        if (speakerName != null && speakerName.contains("英语")) {
            boolean isContainJieShi = false;
            if (input_text != null) {
                // Removing 秒 first lets pause markers such as [1.5秒] through; any other character
                // in U+4E00..U+9FA5 blocks an English speaker with a dialog.
                String checkText = input_text.contains("秒") ? input_text.replace("秒", "") : input_text;
                for (char c : checkText.toCharArray()) {
                    if (c >= '\u4e00' && c <= '\u9fa5') {
                        isContainJieShi = true;
                        break;
                    }
                }
            }
            if (isContainJieShi) {
                remindDialog = new RemindDialog(getActivity());
                remindDialog.title = "提示";
                remindDialog.message = "英语主播无法合成中文，请 修改文本 或者 重新选择主播。";
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
                    @Override
                    public void onOpenClick() {
                        remindDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();
                return;
            }
        }

        String ttsPath = FileUtils.DIR_TEMP_VIDEO_NAME;
        if (!FileUtils.fileExists(ttsPath)) {
            FileUtils.makeDirs(ttsPath);
        }
        // Truncation applies only to previews of a paid speaker when isUserRich() is false. For
        // example, 150 characters with a cap of 100 keep the first 100, and the cache name is
        // built from those 100.
        if ("1".equals(feature) && playMode == DEFAULT_FLAG) {
            //免费判断字数
            if (!AppUtils.isUserRich()) {
                if (input_text.length() > maxTextLength) {
                    input_text = input_text.substring(DEFAULT_FLAG, maxTextLength);
                }
            }
        }
        // Any speaker sample still playing is stopped before new audio is produced.
        stopSpeakerPreview();
        // The input is the text followed by zbid, speed, pitch, degree and emotion code. For
        // example, "hi", "z1", 10, -5, 50 and "happy" give "hiz110-550happy" before
        // CryptoUtil.encrypt, so a change in any one value names a different file.
        textHash = new CryptoUtil().encrypt(input_text + speakerZbid + speechRate + intonation + emotionDegree + emotionCode);
        ttsFilePath = ttsPath + "/" + textHash + ".mp3";
        originFilePath = ttsPath + "/origin-" + textHash + ".mp3";
        // A cached final mp3 skips the network entirely and goes straight to the play-or-edit
        // dispatch in MediaHandler.
        if (FileUtils.fileExists(ttsFilePath)) {
            //发送信号量
            Message message = Message.obtain();
            message.what = 400;
            message.arg1 = 1;
            mediaHandler.sendMessage(message);
        } else if (!"0".equals(pauseFlag) && !"".equals(pauseFlag)) {
            // 支持字符停顿，整段合成
            synthesizeText(speakerZbid, input_text.trim());
        } else {
            // 不支持字符停顿，按 [数字秒] 拆分后分段合成
            Pattern pattern = Pattern.compile("\\[(\\d+\\.?\\d*)秒]");
            // Matches markers such as [2秒] or [0.5秒]; find() only tests for a first marker, and
            // the loop below searches again from index 0.
            Matcher matcher = pattern.matcher(input_text);
            if (matcher.find()) {
                // Example: "A[0.5秒]B[2秒]C" yields normal A, silence 0.5, normal B, silence 2.0,
                // normal C; a marker with value 0, like [0秒], adds no silence part.
                List<TypedPart> parts = new ArrayList<TypedPart>();
                int lastEnd = DEFAULT_FLAG;
                // 处理所有匹配项
                while (matcher.find(lastEnd)) {
                    int start = matcher.start();
                    int end = matcher.end();
                    float time;
                    // 安全解析时间
                    try {
                        String numStr = matcher.group(1);
                        // A parse failure gives 0, which adds no silence part.
                        time = numStr != null ? Float.parseFloat(numStr) : DEFAULT_FLAG;
                    } catch (Exception e) {
                        time = DEFAULT_FLAG;
                    }
                    String normalText = input_text.substring(lastEnd, start);
                    if (normalText.length() > DEFAULT_FLAG) {
                        parts.add(TypedPart.normal(normalText));
                    }
                    // 添加静音部分（如果时间有效）
                    if (time > DEFAULT_FLAG) {
                        parts.add(TypedPart.silence(String.valueOf(time)));
                    }
                    lastEnd = end;
                }
                // 添加最后剩余的文本
                String remaining = input_text.substring(lastEnd);
                if (remaining.length() > DEFAULT_FLAG) {
                    parts.add(TypedPart.normal(remaining));
                }
                parts.toString();
                contentModelArrayList.clear();
                int delayTime = 0;
                // Silence parts add up in delayTime (seconds × 1000) and attach to the next kept
                // text: the example gives A 0 ms, B 500 ms, C 2000 ms. [1秒][1秒] before one text
                // gives 2000 ms, and silence after the last text is dropped.
                for (TypedPart item : parts) {
                    if (item.type == 1) {
                        // 转换秒为毫秒：秒 * 1000
                        delayTime += (int) (Float.parseFloat(item.text) * 1000f);
                        continue;
                    }
                    String text = item.text.trim();
                    //去空白字符
                    String whiteStr = AppUtils.removeWhitespace(text);
                    // Text that is empty without whitespace, or consists only of punctuation, is
                    // skipped, and its pending delay carries over to the next kept segment.
                    if (TextUtils.isEmpty(whiteStr)) {
                        continue;
                    }
                    //去标点符号
                    String puncStr = text.replaceAll("\\p{P}", "");
                    if (puncStr.length() == 0) {
                        continue;
                    }
                    ContentModel contentModel = new ContentModel(text, delayTime, false, "");
                    contentModelArrayList.add(contentModel);
                    delayTime = 0;
                }
                contentModelArrayList.toString();
                totalSegments = contentModelArrayList.size();
                completedSegments = 0;
                if (circleDialog != null) {
                    circleDialog.title = "正在合成";
                    circleDialog.show();
                    circleDialog.setProgress(0);
                }
                // Counts leading segments already marked downloaded; the first one that is not
                // gets synthesized and the loop stops, so at most one segment request starts per
                // call.
                int downloadedCount = 0;
                for (ContentModel responseModel : contentModelArrayList) {
                    String aa = responseModel.getFileText().trim();
                    String tempFileName = new CryptoUtil().encrypt(aa + speakerZbid + speechRate + intonation + emotionDegree + emotionCode);
                    if (TextUtils.isEmpty(responseModel.getFileName())) {
                        responseModel.setFileName(tempFileName);
                    }
                    if (!responseModel.isDownload()) {
                        //合成
                        synthesizeSegment(speakerZbid, aa, tempFileName);
                        break;
                    }
                    //计数+1
                    downloadedCount++;
                }
                // Message 200 refreshes the ring from this count; if every segment is already
                // downloaded, the merge starts at once.
                completedSegments = downloadedCount;
                mediaHandler.sendEmptyMessage(200);
                if (downloadedCount == contentModelArrayList.size()) {
                    mergeSegmentAudios();
                }
                return;
            }
            // Text without any [N秒] marker falls back to a single whole-text request even for a
            // speaker that needs splitting.
            synthesizeText(speakerZbid, input_text.trim());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for every request code, even when resultCode matches.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:  //发言播放器
                // Every extra is copied even when missing (null); only the prefs writes below are
                // guarded, and they need non-empty code, head and name.
                if (resultCode == 101) {
                    speakerName = data.getStringExtra("speakerName");
                    speakerHead = data.getStringExtra("speakerHead");
                    speakerCode = data.getStringExtra("speakerCode"); //发言人
                    speakerPosition = data.getIntExtra("speakerPosition", 0);
                    speakerZbid = data.getStringExtra("speakerZbid"); //发言人zbid
                    emotionJson = data.getStringExtra("emotion");  // 主播情感
                    feature = data.getStringExtra("feature"); // 是否是付费发言人  1 是  0  否
                    isEmotion = data.getStringExtra("isemotion"); // 是否有情感
                    emotionCode = data.getStringExtra("emotionCode"); // 情感
                    emotionTitle = data.getStringExtra("emotionTitle"); // 情感
                    pauseFlag = data.getStringExtra("pause"); // 是否支持字符
                    String ispitch = data.getStringExtra("ispitch"); //0--不显示语调设置   1--显示
                    String speakerInfo = data.getStringExtra("speakerInfo"); //发言人的信息
                    String speed = data.getStringExtra("speed");
                    String pitch = data.getStringExtra("pitch");
                    if (!TextUtils.isEmpty(speakerCode) && !TextUtils.isEmpty(speakerHead) && !TextUtils.isEmpty(speakerName)) {
                        SharedPrefs.putInt2(BaseApplication.appContext, "speakerPosition", speakerPosition);
                        SharedPrefs.putString2(BaseApplication.appContext, "speakerSelectInfo", speakerInfo);
                        SharedPrefs.putString2(BaseApplication.appContext, "speakerCode", speakerCode);
                        SharedPrefs.putString2(BaseApplication.appContext, "speakerHead", speakerHead);
                        SharedPrefs.putString2(BaseApplication.appContext, "speakerName", speakerName);
                        SharedPrefs.putString2(BaseApplication.appContext, "zbid", speakerZbid);
                        SharedPrefs.putString2(BaseApplication.appContext, "emotionCode", emotionCode);
                        SharedPrefs.putString2(BaseApplication.appContext, "emotionTitle", emotionTitle);
                    }
                    if (!TextUtils.isEmpty(speakerName)) {
                        if (tvDubbingPlayerName != null) {
                            tvDubbingPlayerName.setText(speakerName);
                        }
                    }
                    if (!TextUtils.isEmpty(speakerHead) && imgDubbingPlayerHead != null && NetworkUtils.isNetworkAvailable()) {
                        SharedHelpers.circleCrop(Glide.with(BaseApplication.appContext).load(speakerHead).centerCrop().placeholder(R.drawable.icon_head).error(R.drawable.icon_head).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgDubbingPlayerHead);
                    }
                    //语速
                    if (!TextUtils.isEmpty(speed)) {
                        // Parsed as a double and truncated, so "-20.5" gives -20; an empty extra
                        // keeps the current value before the range check.
                        speechRate = (int) Double.parseDouble(speed);
                    }
                    if (speechRate < -100 || speechRate > 100) {
                        speechRate = DEFAULT_FLAG;
                    }
                    tvSpeechRate.setText("语速 " + speechRate + "");
                    //语调
                    if (!TextUtils.isEmpty(pitch)) {
                        intonation = (int) Double.parseDouble(pitch);
                    }
                    if (intonation < -100 || intonation > 100) {
                        intonation = DEFAULT_FLAG;
                    }
                    tvIntonation.setText("语调 " + intonation + "");
                    //备份参数
                    savedSpeechRate = speechRate;
                    savedIntonation = intonation;
                    speakerItem = (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) SharedHelpers.fromJson(speakerInfo, QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean.class);
                    applySpeakerSettings(pauseFlag, ispitch, feature);
                }
                break;
            case 300:   //背景音乐
                if (resultCode == 301) {
                    bgMusicName = data.getStringExtra("musicName");
                    bgMusicUrl = data.getStringExtra("musicUrl");
                    // Id -1 means no music: the label shows 无, while bgMusicFilePath is still
                    // built from the returned name.
                    int Id = data.getIntExtra("Id", -1);
                    musicPath = data.getStringExtra("musicPath");
                    if (!TextUtils.isEmpty(bgMusicName) && Id != -1) {
                        tvBgMusicName.setText(bgMusicName);
                    } else if (Id == -1) {
                        tvBgMusicName.setText("无");
                    }
                    //创建背景音乐文件夹
                    String bgMusicPath = FileUtils.DIR_STAINS_NAME;
                    if (!FileUtils.fileExists(bgMusicPath)) {
                        FileUtils.makeDirs(bgMusicPath);
                    }
                    // Not cached with a URL starts a download behind the progress dialog. Not
                    // cached without a URL but with a musicPath copies the local file on
                    // singleExecutor. Already cached does nothing.
                    bgMusicFilePath = bgMusicPath + "/" + bgMusicName + ".mp3";
                    //判断是否已经缓存
                    if (!FileUtils.fileExists(bgMusicFilePath) && !TextUtils.isEmpty(bgMusicUrl)) {
                        //未缓存
                        showProgress("正在下载");
                        Observable observable = ApiClient.getInstance().downloadFile(bgMusicUrl, bgMusicFilePath);
                        Consumer onDownloaded = result -> {
                            Boolean success = (Boolean) result;
                            dismissProgress();
                            // The download emits a Boolean; false only produces a toast.
                            if (!success) {
                                AppUtils.showToast("下载失败，请稍后再试");
                            }
                        };
                        Consumer onError = error -> {
                            ((Throwable) error).printStackTrace();
                            AppUtils.showToast("下载失败，请稍后再试");
                            dismissProgress();
                        };
                        LambdaObserver observer = new LambdaObserver<>(onDownloaded, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        observable.subscribe(observer);
                        disposable = observer;
                        requests.add(observer);
                    } else {
                        // The copy keeps bgMusicName + ".mp3" as its name inside DIR_STAINS_NAME,
                        // matching bgMusicFilePath.
                        if (!FileUtils.fileExists(bgMusicFilePath) && !TextUtils.isEmpty(musicPath)) {
                            if (singleExecutor == null || singleExecutor.isShutdown()) {
                                singleExecutor = Executors.newSingleThreadExecutor();
                            }
                            singleExecutor.execute(new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    FileUtils.copyFile(musicPath, FileUtils.DIR_STAINS_NAME, bgMusicName + ".mp3");
                                }
                            }));
                        }
                    }
                }
                break;
            case 400:
                // The cursor moves to the end so typing continues after the inserted example.
                if (resultCode == 401) {
                    if (etInput == null) {
                        return;
                    }
                    String content = data.getStringExtra("content");
                    if (!TextUtils.isEmpty(content)) {
                        etInput.setText(content);
                        etInput.setSelection(etInput.getText().length());
                    }
                }
                break;
            default:
                break;
        }
    }

    public int savedSpeechRate = 0; //备份语速
    public int savedIntonation = 0; //备份语调

    // 应用发言人设置
    public final void applySpeakerSettings(String pauseFlag, String ispitch, String feature) {
        // isPitchEnabled later decides whether SeekbarDialog shows pitch; the pitch label on this
        // page is hidden unless ispitch is "1".
        isPitchEnabled = ispitch; //0--不显示语调   1--显示
        if ("1".equals(ispitch)) {
            tvIntonation.setVisibility(View.VISIBLE);
        } else {
            tvIntonation.setVisibility(View.GONE);
        }
        boolean hasEmotion = "1".equals(pauseFlag);
        // feature "1" shows the paid-speaker medal image, and any other value shows the standard
        // one.
        if ("1".equals(feature)) {
            //付费
            Glide.with(BaseApplication.appContext).load(R.drawable.bg_month_version).into(imgGoldMedal);
        } else {
            //标准
            Glide.with(BaseApplication.appContext).load(R.drawable.bg_standard_version).into(imgGoldMedal);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onCreateView restores this text on the next view creation.
        SharedPrefs.putString2(BaseApplication.appContext, "cacheMakeText", etInput.getText().toString());
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        //文本框嵌套滚动
        if (v.getId() == R.id.et_input) {
            // scrollRange is the laid-out text height minus the padded visible height: for a
            // layout of 800, a view of 400 and paddings of 20 each, it is 800 - 360 = 440. A text
            // that fits gives a range of 0 or less at scrollY 0, and the parent keeps
            // interception.
            int scrollY = etInput.getScrollY();
            int scrollRange = etInput.getLayout().getHeight() - (etInput.getHeight() - etInput.getCompoundPaddingTop()
                    - etInput.getCompoundPaddingBottom());
            boolean scrollInstandbyLeft = scrollRange != 0
                    && !(scrollY <= 0 && scrollY >= scrollRange - 1);
            if (scrollInstandbyLeft) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_UP hands interception back to the parent; returning false still lets the
                // EditText handle every touch.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending messages are removed first so a queued 1 or 400 cannot reach the players
        // released below.
        mediaHandler.removeCallbacksAndMessages(null);
        // 释放音效播放器
        if (ttsPlayer != null) {
            ttsPlayer.stop();
            ttsPlayer.release();
            ttsPlayer = null;
        }
        // 释放背景音乐播放器
        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }

        // 关闭线程池
        if (singleExecutor != null) {
            singleExecutor.shutdown();
            singleExecutor = null;
        }
        // 关闭线程池
        if (downloadExecutor != null) {
            downloadExecutor.shutdown();
            downloadExecutor = null;
        }
        // 关闭弹窗
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.dismiss();
        }
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        // 取消请求
        if (disposable != null && !disposable.isDisposed()) {
            // The most recently stored request is disposed here; requests disposes the rest.
            DisposableHelper.dispose(disposable);
        }
        requests.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 释放发言人试听播放器
        if (speakerPlayer != null) {
            speakerPlayer.stop();
            speakerPlayer.reset();
            speakerPlayer.release();
            speakerPlayer = null;
        }
        // Clears the keep-screen-on flag on the activity window.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removes every sticky event on the default bus, not only this page's types, before
        // unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        stopPlayback();
        stopSpeakerPreview();  //停止发言人试听
        mediaHandler.removeCallbacksAndMessages(null);

        if (singleExecutor != null) {
            singleExecutor.shutdownNow();
            singleExecutor = null;
        }
        // 关闭线程池
        if (downloadExecutor != null) {
            downloadExecutor.shutdown();
            downloadExecutor = null;
        }
    }

    // 粘性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void activityFunc(PubEventBus msg) {
        if (msg == null) {
            return;
        }
        if ("insert05".equals(msg.getEventType())) {
            if (etInput == null) {
                return;
            }
            // Inserts the same syntax the splitter in synthesizeInput parses: objectStr "0.5"
            // inserts "[0.5秒]" at the cursor.
            String content = "[" + msg.getObjectStr() + "秒]";
            int index = etInput.getSelectionStart(); //光标坐标
            etInput.getText().insert(index, content);
        } else if ("playMusic".equals(msg.getEventType())) {
            // playMusic forces preview mode and follows the play button's path, without its login
            // checks or isPlaying toggle.
            playMode = DEFAULT_FLAG;
            inputText = etInput.getText().toString();

            //输入文本内容不能为空
            if (TextUtils.isEmpty(inputText)) {
                AppUtils.showToast("请输入文本内容");
                return;
            }
            startSynthesis();
        } else if ("hideOptButton".equals(msg.getEventType())) {
            // Visibility changes immediately; the 500 ms alpha animations run on the same views.
            linearOption.setVisibility(View.GONE);
            relativeBottom.setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(linearOption, "alpha", 1f, 0f);
            animator.setDuration(500);
            animator.start();
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(relativeBottom, "alpha", 1f, 0f);
            animator2.setDuration(500);
            animator2.start();
        } else if ("showOptButton".equals(msg.getEventType())) {
            linearOption.setVisibility(View.VISIBLE);
            relativeBottom.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(linearOption, "alpha", 0f, 1f);
            animator.setDuration(500);
            animator.start();
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(relativeBottom, "alpha", 0f, 1f);
            animator2.setDuration(500);
            animator2.start();
        }
    }

    // 编辑作品时回填参数
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void editWorksEventBus(EditWorksBean messageEvent) {
        // Restores a saved work's text, tuning, music and speaker; oldWorkId is kept and later
        // sent to EditVoiceActivity as oldwkid until OldwkidEvent clears it.
        if (messageEvent == null) {
            return;
        }
        //数据
        String content = messageEvent.getContent();
        String speakerHead = messageEvent.getSpeakerHead();
        String speakerName = messageEvent.getSpeakerName();
        String speakerCode = messageEvent.getSpeakerCode();
        String speechRate = messageEvent.getSpeechRate();
        String pitchRate = messageEvent.getPitchRate();
        String bgMusicName = messageEvent.getBgMusicName();
        String bgMusicUrl = messageEvent.getBgMusicUrl();
        double textVolume = messageEvent.getTextVolume();
        double bgVolume = messageEvent.getBgVolume();
        int textDelayTime = messageEvent.getTextDelayTime();
        int bgDelayTime = messageEvent.getBgDelayTime();
        oldWorkId = messageEvent.getOldwkid();
        this.textVolume = (textVolume);
        this.bgVolume = (bgVolume);
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        if (!TextUtils.isEmpty(content)) {
            if (etInput != null) {
                etInput.setText(content);
            }
        }
        //语速
        if (speechRate.contains("X") || speechRate.contains("Y")) {
            // A speechRate containing X or Y is treated as unset and becomes 0; any other value is
            // parsed as a float and limited to -100..100.
            this.speechRate = DEFAULT_FLAG;
        } else {
            this.speechRate = (int) Float.parseFloat(speechRate);
            if (this.speechRate < -100 || this.speechRate > 100) {
                this.speechRate = DEFAULT_FLAG;
            }
        }
        tvSpeechRate.setText("语速:" + this.speechRate);
        //语调
        this.intonation = (int) Float.parseFloat(pitchRate);
        if (this.intonation < -100 || this.intonation > 100) {
            this.intonation = DEFAULT_FLAG;
        }
        tvIntonation.setText("语调 " + this.intonation + "");
        this.bgMusicName = bgMusicName;
        this.bgMusicUrl = bgMusicUrl;
        // A null name leaves the label as it was; an empty name shows 无.
        if (bgMusicName != null) {
            if (!TextUtils.isEmpty(bgMusicName)) {
                tvBgMusicName.setText(bgMusicName);
            } else {
                tvBgMusicName.setText("无");
            }
        }
        //创建背景音乐文件夹
        String baseBgMusicPath = FileUtils.DIR_STAINS_NAME;
        if (!FileUtils.fileExists(baseBgMusicPath)) {
            FileUtils.makeDirs(baseBgMusicPath);
        }
        // Same download-if-missing step as the music picker result; an already cached file needs
        // no work here.
        bgMusicFilePath = baseBgMusicPath + "/" + bgMusicName + ".mp3";
        //判断是否已经缓存
        if (!FileUtils.fileExists(bgMusicFilePath) && !TextUtils.isEmpty(bgMusicUrl)) {
            //未缓存
            showProgress("正在下载");
            Observable observable = ApiClient.getInstance().downloadFile(bgMusicUrl, bgMusicFilePath);
            Consumer onDownloaded = result -> {
                Boolean success = (Boolean) result;
                dismissProgress();
                if (!success) {
                    AppUtils.showToast("下载失败，请稍后再试");
                }
            };
            Consumer onError = error -> {
                ((Throwable) error).printStackTrace();
                AppUtils.showToast("下载失败，请稍后再试");
                dismissProgress();
            };
            LambdaObserver observer = new LambdaObserver<>(onDownloaded, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(observer);
            disposable = observer;
            requests.add(observer);
        }
        // The speaker's code, head and name are set only after the music step; zbid, feature and
        // emotion come from the list lookup below.
        this.speakerHead = speakerHead;
        this.speakerName = speakerName;
        this.speakerCode = speakerCode;
        if (!TextUtils.isEmpty(speakerHead) && imgDubbingPlayerHead != null && NetworkUtils.isNetworkAvailable()) {
            SharedHelpers.circleCrop(Glide.with(BaseApplication.appContext).load(speakerHead).centerCrop().placeholder(R.drawable.icon_head).error(R.drawable.icon_head).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgDubbingPlayerHead);
        }
        if (!TextUtils.isEmpty(speakerName) && tvDubbingPlayerName != null) {
            tvDubbingPlayerName.setText(speakerName);
        }
        //发言人信息
        String speakerAllList = SharedPrefs.getString2(BaseApplication.appContext, "speakerAllList", "");
        if (!TextUtils.isEmpty(speakerAllList)) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> mSpeakerList = new Gson().fromJson(speakerAllList, new SpeakerListTypeToken().getType());
            if (mSpeakerList.size() > DEFAULT_FLAG) {
                for (QryTtsZhuboResponse.TtsZhuboAllListBean itemModel : mSpeakerList) {
                    List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> mZhuboList = itemModel.getZhuboList();
                    if (mZhuboList.size() > DEFAULT_FLAG) {
                        for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean itemEntity : mZhuboList) {
                            if (speakerCode.equals(itemEntity.getSpeakercode())) {
                                speakerItem = itemEntity;
                                speakerZbid = itemEntity.getZbid();
                                emotionJson = speakerItem.getEmotion();
                                feature = speakerItem.getFeature();
                                pauseFlag = speakerItem.getPause();
                                // Here the backups take the speaker's default speed and pitch, not
                                // the work's values, so SeekbarDialog defaults to the speaker's
                                // settings while the current values come from the work; empty
                                // strings count as 0.
                                savedSpeechRate = TextUtils.isEmpty(speakerItem.getSpeed()) ? DEFAULT_FLAG : (int) Float.parseFloat(speakerItem.getSpeed());
                                savedIntonation = TextUtils.isEmpty(speakerItem.getPitch()) ? DEFAULT_FLAG : (int) Float.parseFloat(speakerItem.getPitch());
                                if (savedSpeechRate < -100 || savedSpeechRate > 100) {
                                    savedSpeechRate = DEFAULT_FLAG;
                                }
                                if (savedIntonation < -100 || savedIntonation > 100) {
                                    savedIntonation = DEFAULT_FLAG;
                                }
                                if (!TextUtils.isEmpty(emotionJson)) {
                                    List<EmotionListBean> mEmotionList = new Gson().fromJson(emotionJson, new EmotionListTypeToken().getType());
                                    if (mEmotionList != null && mEmotionList.size() > DEFAULT_FLAG) {
                                        isEmotion = "1";
                                        emotionCode = SharedPrefs.getString2(BaseApplication.appContext, "emotionCode", "");
                                        emotionTitle = SharedPrefs.getString2(BaseApplication.appContext, "emotionTitle", "");
                                        if (TextUtils.isEmpty(emotionCode)) {
                                            emotionCode = mEmotionList.get(DEFAULT_FLAG).getCode();
                                        }
                                        if (TextUtils.isEmpty(emotionTitle)) {
                                            emotionTitle = mEmotionList.get(DEFAULT_FLAG).getTitle();
                                        }
                                    }
                                } else {
                                    isEmotion = "";
                                }
                                //语调、付费标识
                                applySpeakerSettings(pauseFlag, speakerItem.getIspitch(), feature);
                                String speakerSelectInfo = new Gson().toJson(speakerItem);
                                // Prefs are written only when the JSON, code, head and name are
                                // all non-empty; emotion code and title are not saved here.
                                if (!TextUtils.isEmpty(speakerSelectInfo) && !TextUtils.isEmpty(speakerCode) && !TextUtils.isEmpty(speakerHead) && !TextUtils.isEmpty(speakerName)) {
                                    SharedPrefs.putString2(BaseApplication.appContext, "speakerSelectInfo", speakerSelectInfo);
                                    SharedPrefs.putString2(BaseApplication.appContext, "speakerCode", speakerCode);
                                    SharedPrefs.putString2(BaseApplication.appContext, "speakerHead", speakerHead);
                                    SharedPrefs.putString2(BaseApplication.appContext, "speakerName", speakerName);
                                    SharedPrefs.putString2(BaseApplication.appContext, "zbid", speakerZbid);
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    //清空oldwkid
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOldwkidEvent(OldwkidEvent event) {
        // Cleared so the next EditVoiceActivity launch carries an empty oldwkid.
        oldWorkId = "";
    }

    // 停止发言人试听
    public final void stopSpeakerPreview() {
        if (speakerPlayer != null) {
            speakerPlayer.stop();
            speakerPlayer.reset();
            // Every default speaker's play status goes back to 0 after the preview player stops.
            if (defaultSpeakerList.size() > DEFAULT_FLAG) {
                for (int a = 0; a < defaultSpeakerList.size(); a++) {
                    defaultSpeakerList.get(a).setPlayStatus(0);
                }
            }
        }
    }

    /**
     * Holds the fragment through a WeakReference so queued messages do not keep it alive; once it
     * is collected every message is ignored.
     */
    public static final class MediaHandler extends Handler {
        public WeakReference<MakeFragment> fragmentReference;

        public MediaHandler(MakeFragment makeFragment) {
            fragmentReference = new WeakReference<>(makeFragment);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);

            MakeFragment fragment = fragmentReference.get();
            if (fragment != null) {
                int flag = msg.what;
                switch (flag) {
                    // Case 1 is posted by schedulePlayCheck after 5 s; it starts the voice and
                    // lowers the background music from 0.5 to 0.15.
                    case 1:
                        // 启动播放
                        fragment.ttsPlayer.start();
                        fragment.bgMusicPlayer.setVolume(0.15f, 0.15f);
                        break;
                    case 200:
                        // Example: 2 of 3 segments gives 2/3 × 100 = 66.67, truncated to 66. A
                        // computed 100 is shown as 99, and 0 completed shows 0.
                        int progress = 0;
                        if (fragment.completedSegments > 0 && fragment.totalSegments > 0) {
                            progress = (int) ((float) fragment.completedSegments / fragment.totalSegments * 100);
                        }
                        if (fragment.circleDialog != null && fragment.circleDialog.isShowing()) {
                            if (progress == 100) {
                                fragment.circleDialog.setProgress(99);
                            } else {
                                fragment.circleDialog.setProgress(progress);
                            }
                        }
                        break;
                    case 400:
                        // Compares class names from getRunningServices with MediaService; if it is
                        // running, it is sent the CLOSE action before the TTS file is prepared.
                        if (fragment.playMode == 0) {
                            Context context = fragment.context;
                            String serviceName = MediaService.class.getName();
                            ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            boolean isRunning = false;
                            List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
                            for (int i = 0; i < runningService.size(); i++) {
                                if (serviceName.equals(runningService.get(i).service.getClassName())) {
                                    isRunning = true;
                                    break;
                                }
                            }
                            if (isRunning) {
                                Intent serviceStart = new Intent(fragment.context, MediaService.class);
                                serviceStart.setAction("com.yz.studio.booknotify.CLOSE");
                                fragment.context.startService(serviceStart);
                            }
                            fragment.prepareToPlay();
                        } else if (fragment.playMode == 1) {
                            // 跳转下一级
                            Intent intent = new Intent(fragment.context, EditVoiceActivity.class);
                            // speechRate and pitchRate go as strings, volumes as doubles and
                            // delays as ints; emotion carries the code, not the title.
                            intent.putExtra("ttsMusicFile", fragment.ttsFilePath);
                            intent.putExtra("bgMusicFile", fragment.bgMusicFilePath);
                            intent.putExtra("ttsText", fragment.etInput.getText().toString());
                            intent.putExtra("speakerHead", fragment.speakerHead);
                            intent.putExtra("speakerName", fragment.speakerName);
                            intent.putExtra("speakerCode", fragment.speakerCode);
                            //背景音乐
                            intent.putExtra("bgMusicName", fragment.bgMusicName);
                            intent.putExtra("bgMusicUrl", fragment.bgMusicUrl);

                            intent.putExtra("speechRate", fragment.speechRate + "");
                            intent.putExtra("pitchRate", fragment.intonation + "");
                            intent.putExtra("textVolume", fragment.textVolume);
                            intent.putExtra("bgVolume", fragment.bgVolume);

                            intent.putExtra("textDelayTime", fragment.textDelayTime);
                            intent.putExtra("bgDelayTime", fragment.bgDelayTime);
                            intent.putExtra("zbid", fragment.speakerZbid);

                            intent.putExtra("emotion", fragment.emotionCode);
                            intent.putExtra("emotiondegree", fragment.emotionDegree);

                            intent.putExtra("oldwkid", fragment.oldWorkId);
                            fragment.context.startActivity(intent);
                            AppHelper.reportMakeClick("nextClick");
                        }
                        break;
                    case 500:
                        // Closes the ring and shows at most one interruption dialog;
                        // RemindDismissListener dismisses whatever fragment.remindDialog holds.
                        fragment.dismissCircleDialog();
                        if (fragment.remindDialog != null && fragment.remindDialog.isShowing()) {
                            return;
                        }
                        fragment.remindDialog = new RemindDialog(fragment.context);
                        fragment.remindDialog.title = "制作中断";
                        fragment.remindDialog.message = "1、请检查文本中是否含有特殊字符。\n2、请检查是否存在‘[0.5秒]，[0.5秒]’这种格式的文本，两个[0.5秒]之间必须要有文本内容，否则会制作中断。\n3、请检查网络环境是否异常。\n4、如有其他疑问，可以咨询客服。";
                        fragment.remindDialog.setOnClickBottomListener(new RemindDismissListener(fragment));
                        fragment.remindDialog.show();
                        break;
                }
            }
        }
    }
}
