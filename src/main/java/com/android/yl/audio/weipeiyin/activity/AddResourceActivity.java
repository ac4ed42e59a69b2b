/*
 * Builds a request for a dubbing resource from a speaker, a text and optional background music and
 * video, all passed in the launching Intent. onCreate parses the speaker, shows its cover, name
 * and three prices, and pre-fills the phone number. Background music comes from a local music
 * screen (request 1000) and is uploaded. A video comes from a media picker (request 2000 below
 * Android 13, the system picker with request 3000 otherwise); its thumbnail is saved as a jpg and
 * uploaded. Submitting checks the phone and four free-text fields, then sends every collected
 * value to createLiveWork. Each network call stores its subscription in the one disposable field,
 * and onDestroy disposes whichever is current.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SharedHelpers;

import app.api.ApiClient;
import app.callbacks.ActivityHandler;
import app.listener.AddResourceCheckConsumer;
import app.listener.AddResourceErrorConsumer;
import app.listener.AddResourceUploadCallback;
import app.listener.LiveWorkCreateConsumer;
import listener.SubmitErrorConsumer;
import app.listener.UploadResponseCallback;
import app.listener.ResultDispatchHandler;
import app.util.AppUtils;
import app.util.DeviceUtil;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.UriPathUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.SensitiveConfigBean;
import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerDetailResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.google.gson.Gson;

import app.engine.PickerImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AddResourceActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Raw JSON from the "speakerDetail" extra; onCreate parses it into speaker.
     */
    public String speakerDetailJson;
    /**
     * Null when the extra is missing, because Gson returns null for null input. onCreate then
     * skips all display and derivation, so speakerId, speakerName and shortText stay null and
     * submit sends nothing.
     */
    public LiveSpeakerDetailResponse.ModelBean speaker;
    public String liveText;
    public String speakerType;
    /**
     * Holds the picked video's own path, not the path of the jpg thumbnail saved from it.
     */
    public String coverPath;
    /**
     * Local path returned by the music picker; this path is what gets uploaded, while bgmusicPath
     * drives the displayed row.
     */
    public String musicPath;
    /**
     * Filled from the "bgMusicUrl" extra; an empty or null value hides the background music row
     * and makes the add button pick instead of clear.
     */
    public String bgmusicPath;
    public String bgmusicName;
    public String speakerId;
    public String speakerName;
    public String videoPath;
    public String extraInfo;
    public String shortText;
    public String phone;
    public String remark;
    /**
     * Written only by refreshBgmusicView, so it always mirrors whether bgmusicPath is non-empty.
     */
    public boolean bgmusicSelected;
    /**
     * Written only by refreshVideoView; onClick reads it to choose between clearing the video and
     * opening a picker.
     */
    public boolean videoSelected;
    /**
     * Only the most recent subscription is kept; starting a new request replaces the reference to
     * the earlier one.
     */
    public Disposable disposable;
    public String soundName;
    public String soundUrl;
    public String sensitiveText;
    public SensitiveConfigBean.SensitiveCheckBean primarySensitiveCheck;
    public SensitiveConfigBean.SensitiveCheckBean secondarySensitiveCheck;
    /**
     * Copied from secondarySensitiveCheck in onCreate, as are the two status strings below; they
     * keep their defaults when that config is null.
     */
    public int thirdCheckCount;
    public String examineStatus;
    public String noExamineStatus;
    /**
     * Key sent to queryAsyncProcess by checkVideoSource, which reads this field rather than its
     * path argument.
     */
    public String videoToken;

    @BindView(R.id.et_ganqing)
    public EditText etGanqing;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.et_speed)
    public EditText etSpeed;
    @BindView(R.id.et_volume)
    public EditText etVolume;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_required)
    public ImageView imgRequired;
    @BindView(R.id.img_videoCover)
    public ImageView imgVideoCover;
    @BindView(R.id.img_videoVoiceSelect)
    public ImageView imgVideoVoiceSelect;
    @BindView(R.id.linear_bgmusic)
    public LinearLayout linearBgmusic;
    @BindView(R.id.linear_videoVoiceSelect)
    public LinearLayout linearVideoVoiceSelect;
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.relative_video)
    public RelativeLayout relativeVideo;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_addBgmusic)
    public TextView tvAddBgmusic;
    @BindView(R.id.tv_addBgmusicAgain)
    public TextView tvAddBgmusicAgain;
    @BindView(R.id.tv_addVideo)
    public TextView tvAddVideo;
    @BindView(R.id.tv_bgmusic_name)
    public TextView tvBgmusicName;
    @BindView(R.id.tv_bgmusic_tips)
    public TextView tvBgmusicTips;
    @BindView(R.id.tv_config_tips)
    public TextView tvConfigTips;
    @BindView(R.id.tv_fees_tips)
    public TextView tvFeesTips;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone_tips)
    public TextView tvPhoneTips;
    @BindView(R.id.tv_price1)
    public TextView tvPrice1;
    @BindView(R.id.tv_price2)
    public TextView tvPrice2;
    @BindView(R.id.tv_price3)
    public TextView tvPrice3;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_speakerType)
    public TextView tvSpeakerType;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_video_tips)
    public TextView tvVideoTips;

    /**
     * "1" shows the video-voice checkbox as selected, and any other value, including null, shows
     * it unselected. onCreate overwrites this default with the "voiceSelect" extra.
     */
    public String voiceSelectFlag = "1";
    /**
     * Chooses the progress text in checkVideoSource; checkVideoPath resets it to 0.
     */
    public int retryCount = 0;

    // Saves the video thumbnail as a jpg and uploads it
    public final void saveCoverBitmap(Bitmap bitmap) {
        // ThumbnailUtils returns null when it cannot decode the video, so nothing is written or
        // uploaded in that case.
        if (bitmap == null) {
            return;
        }
        String dubbingDir = FileUtils.DIR_TEMP_VIDEO_NAME;
        if (!FileUtils.fileExists(dubbingDir)) {
            FileUtils.makeDirs(dubbingDir);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The name is "title" plus a 14-digit timestamp to the second, so two saves within the
        // same second target the same file.
        String str = dubbingDir + "/title" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(currentTimeMillis)) + ".jpg";
        File file = new File(str);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // JPEG quality 100 keeps the thumbnail at the highest quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            // The broadcast asks the media scanner to index the new file so it appears in gallery
            // apps.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(file.getPath()))));
            // The upload starts only after compress and flush finish without an IOException; a
            // write failure skips it.
            uploadVideo(str);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Without media permission it only requests it, so the user has to tap again after granting.
     */
    public final void selectFromNative() {
        if (!AppUtils.hasMediaPermission(this)) {
            requestStoragePermission();
        } else {
            Intent intent = new Intent(this, LocalMusicActivity.class);
            // onActivityResult handles request 1000 only when the result code is 1001.
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * Shows a blocking progress message, then uploads the file at path; the outcome is handled by
     * AddResourceUploadCallback and AddResourceCheckConsumer in mode 0.
     */
    public final void uploadVideo(String path) {
        showProgress("上传中...");
        Observable observable = ApiClient.getInstance().uploadFile(path);
        AddResourceUploadCallback callbacks = new AddResourceUploadCallback(this, 0);
        AddResourceCheckConsumer error = new AddResourceCheckConsumer(this, 0);
        Disposable consumerObserver = observable.subscribe(callbacks, error);
        disposable = consumerObserver;
    }

    public final void refreshVideoView() {
        if (TextUtils.isEmpty(videoPath)) {
            // With no video the button reads "添加" and acts as add; with one it reads "关闭" and
            // acts as close.
            relativeVideo.setVisibility(View.GONE);
            tvAddVideo.setText("添加");
            videoSelected = false;
            return;
        }
        // The three steps below run only for a non-empty videoPath: mark it selected, show the
        // preview and relabel the button.
        videoSelected = true;
        relativeVideo.setVisibility(View.VISIBLE);
        tvAddVideo.setText("关闭");
        // voiceSelectFlag is read here on every redraw, which is why toggling it is always
        // followed by refreshVideoView.
        if ("1".equals(this.voiceSelectFlag)) {
            imgVideoVoiceSelect.setImageResource(R.drawable.icon_checkbox_selected);
        } else {
            imgVideoVoiceSelect.setImageResource(R.drawable.icon_checkbox_unselected);
        }
    }

    /**
     * Derives the row visibility, the button label and bgmusicSelected from bgmusicPath alone, so
     * callers change bgmusicPath and then call this.
     */
    public final void refreshBgmusicView() {
        if (TextUtils.isEmpty(bgmusicPath)) {
            linearBgmusic.setVisibility(View.GONE);
            tvAddBgmusic.setText("添加");
            bgmusicSelected = false;
        } else {
            linearBgmusic.setVisibility(View.VISIBLE);
            tvAddBgmusic.setText("关闭");
            tvBgmusicName.setText(bgmusicName);
            bgmusicSelected = true;
        }
    }

    /**
     * Starts video examination and resets retryCount first, so the polling in checkVideoSource
     * begins with the "视频检测中…" message.
     */
    public final void checkVideoPath(String path) {
        showProgress("视频检测中…");
        this.retryCount = 0;
        Observable observable = ApiClient.getInstance().examineVideo(path);
        // The path is handed to the callback so later steps can keep working with the same video.
        UploadResponseCallback callbacks = new UploadResponseCallback(this, path, 0);
        AddResourceErrorConsumer error = new AddResourceErrorConsumer(this, 1);
        Disposable consumerObserver = observable.subscribe(callbacks, error);
        disposable = consumerObserver;
    }

    public final void checkVideoSource(String path) {
        // The message alternates with the retry count: 0 shows "视频检测中…", 1 shows "请稍后…", 2 shows
        // the first text again. This method does not change retryCount itself.
        if (retryCount % 2 == 0) {
            showProgress("视频检测中…");
        } else {
            showProgress("请稍后…");
        }
        // The query is keyed by videoToken, not by path; path only travels on to
        // ResultDispatchHandler.
        Observable checkVideo = ApiClient.getInstance().queryAsyncProcess(videoToken);
        ResultDispatchHandler callbacks = new ResultDispatchHandler(this, path, 0);
        AddResourceCheckConsumer error = new AddResourceCheckConsumer(this, 2);
        Disposable consumerObserver = checkVideo.subscribe(callbacks, error);
        disposable = consumerObserver;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored on every request code, which covers most cancellations.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // 1001 is the result code LocalMusicActivity is expected to return when a track
                // was chosen; any other code leaves the current music alone.
                if (resultCode == 1001) {
                    musicPath = data.getStringExtra("musicPath");
                    // Whitespace is stripped from the track name before it is stored and later
                    // shown.
                    bgmusicName = AppUtils.removeWhitespace(data.getStringExtra("musicName"));
                    showProgress("上传中...");
                    Observable observable = ApiClient.getInstance().uploadFile(musicPath);
                    // ActivityHandler in mode 1 receives the upload result for the music file.
                    ActivityHandler callbacks = new ActivityHandler(this, 1);
                    AddResourceErrorConsumer error = new AddResourceErrorConsumer(this, 0);
                    Disposable consumerObserver = observable.subscribe(callbacks, error);
                    disposable = consumerObserver;
                    return;
                }
                return;
            case 2000:
                // -1 is Activity.RESULT_OK; the Matisse picker is read only on success.
                if (resultCode == -1) {
                    // The picker returns a list of paths; maxSelectable(1) in onClick means only
                    // the first entry is used.
                    List<String> pathList = data.getStringArrayListExtra("extra_result_selection_path");
                    if (pathList != null) {
                        if (pathList.size() == 0) {
                            return;
                        }
                        String path = pathList.get(0);

                        // Kind 3 is MediaStore.Images.Thumbnails.MICRO_KIND, a small 96×96 frame,
                        // which is what gets previewed, saved and uploaded.
                        Bitmap coverBp = ThumbnailUtils.createVideoThumbnail(path, 3);

                        imgVideoCover.setImageBitmap(coverBp);
                        coverPath = path;

                        saveCoverBitmap(coverBp);
                        return;
                    }
                    return;
                }
                return;
            // The system picker result is not checked against RESULT_OK; it relies on data being
            // non-null, which the check above guarantees.
            case 3000:
                // The content Uri is turned into a file path because ThumbnailUtils needs a path;
                // an empty or null result ends the handling.
                String path = UriPathUtils.getPathFromUri(this, data.getData());
                if ("".equals(path) || path == null) {
                    return;
                }
                Bitmap coverBp = ThumbnailUtils.createVideoThumbnail(path, 3);
                imgVideoCover.setImageBitmap(coverBp);

                coverPath = path;
                saveCoverBitmap(coverBp);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the latest subscription is disposed here, since each request overwrote the field.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @OnClick({R.id.img_close, R.id.img_videoVoiceSelect, R.id.llBack, R.id.tv_addBgmusic,
            R.id.tv_addBgmusicAgain, R.id.tv_addVideo, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // Clearing videoPath and redrawing sets videoSelected back to false.
                videoPath = "";
                refreshVideoView();
                return;
            case R.id.tv_add_video:
                if (!SharedPrefs.isLoggedIn(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                // When a video is already selected, the same button clears it instead of opening a
                // picker.
                if (videoSelected) {
                    videoPath = "";
                    refreshVideoView();
                    return;
                }
                if (!AppUtils.hasMediaPermission(this)) {
                    requestStoragePermission();
                    return;
                }
                DeviceUtil.initDevice();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Matisse mediaPicker = Matisse.from(this);
                    Set<MimeType> mimeTypes = MimeType.ofVideo();
                    SelectionCreator selectionCreator = mediaPicker.choose(mimeTypes);
                    selectionCreator.showSingleMediaType(true);
                    selectionCreator.maxSelectable(1);
                    selectionCreator.countable(true);
                    selectionCreator.imageEngine(new PickerImageEngine());
                    selectionCreator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    selectionCreator.thumbnailScale(0.85f);
                    selectionCreator.spanCount(4);
                    selectionCreator.showPreview(false);
                    selectionCreator.forResult(2000);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("video/*");
                    startActivityForResult(intent, 3000);
                }

                return;
            case R.id.linear_video_voice_select:
                // Flips the flag between "1" and "0"; a null flag counts as not "1" and becomes
                // "1".
                if ("1".equals(voiceSelectFlag)) {
                    voiceSelectFlag = "0";
                } else {
                    voiceSelectFlag = "1";
                }
                refreshVideoView();
                return;
            case R.id.tv_add_bgmusic:
                if (!SharedPrefs.isLoggedIn(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                // A second tap on the same button clears both the path and the name, then redraws.
                if (bgmusicSelected) {
                    bgmusicPath = "";
                    bgmusicName = "";
                    refreshBgmusicView();
                    return;
                }
                selectFromNative();
                return;
            // Unlike the add button, this button never clears; it always opens the music picker
            // again.
            case R.id.tv_add_bgmusic_again:
                if (!SharedPrefs.isLoggedIn(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                } else {
                    selectFromNative();
                    return;
                }
            case R.id.tv_submit:
                if (!SharedPrefs.isLoggedIn(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                }
                // Phone and remark are stored in fields before validation, so they keep the
                // entered values even when a check below fails.
                phone = etPhone.getText().toString();
                remark = etRemark.getText().toString();
                // Checks run in order and stop at the first failure: empty phone, phone format,
                // then the remark, speed, volume and emotion texts. For example, a 129-character
                // remark is rejected and one of exactly 128 passes.
                if (TextUtils.isEmpty(phone)) {
                    AppUtils.showToast("手机号码不能为空");
                    return;
                }
                if (!AppUtils.isPhoneNumber(phone)) {
                    AppUtils.showToast("请输入正确的手机号码");
                    return;
                }
                if (!TextUtils.isEmpty(remark) && remark.length() > 128) {
                    AppUtils.showToast("其他效果文字超过128字，请简化文案后再提交。");
                    return;
                }
                String speedText = etSpeed.getText().toString();
                String volumeText = etVolume.getText().toString();
                String ganqingText = etGanqing.getText().toString();
                if (!TextUtils.isEmpty(speedText) && speedText.length() > 128) {
                    AppUtils.showToast("语速效果文字超过128字，请简化文案后再提交。");
                    return;
                }

                if (!TextUtils.isEmpty(volumeText) && volumeText.length() > 128) {
                    AppUtils.showToast("音量效果文字超过128字，请简化文案后再提交。");
                    return;
                }

                if (!TextUtils.isEmpty(ganqingText) && ganqingText.length() > 128) {
                    AppUtils.showToast("感情效果文字超过128字，请简化文案后再提交。");
                    return;
                }

                // If speakerId, speakerName or liveText is empty, submit returns without a toast
                // or a request.
                if (!TextUtils.isEmpty(speakerId) && !TextUtils.isEmpty(speakerName) && !TextUtils.isEmpty(liveText)) {
                    // Copies each value into a final local so the request uses exactly what was
                    // present at this tap.
                    final String _bgmusicPath = bgmusicPath;
                    final String _bgmusicName = bgmusicName;
                    final String _speakerId = speakerId;
                    final String _speakerName = speakerName;
                    final String _videoPath = videoPath;
                    final String _voiceSelectFlag = voiceSelectFlag;
                    final String _liveText = liveText;
                    final String _shortText = shortText;
                    final String _extraInfo = extraInfo;
                    final String _remark = remark;
                    final String _phone = phone;
                    final String _speed = speedText;
                    final String _volume = volumeText;
                    final String _ganqing = ganqingText;
                    final String _soundName = soundName;
                    final String _soundUrl = soundUrl;
                    showProgress("正在处理");
                    Observable observable = ApiClient.getInstance().createLiveWork(_bgmusicPath, _bgmusicName, _speakerId, _speakerName, _videoPath, _voiceSelectFlag, _liveText, _shortText, _extraInfo, _remark, _phone, _speed, _volume, _ganqing, _soundName, _soundUrl);
                    // LiveWorkCreateConsumer handles success and SubmitErrorConsumer handles
                    // failure.
                    LiveWorkCreateConsumer liveWorkCreateConsumer = new LiveWorkCreateConsumer(this);
                    SubmitErrorConsumer submitErrorConsumer = new SubmitErrorConsumer(this);
                    Disposable consumerObserver = observable.subscribe(liveWorkCreateConsumer, submitErrorConsumer);
                    disposable = consumerObserver;
                    return;
                }
                return;
            case R.id.ll_back:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView so the @BindView fields find their
        // views.
        setContentView(R.layout.activity_addresource);
        ButterKnife.bind(this);
        title.setText("添加配音资源");
        tvRightBtn.setVisibility(View.INVISIBLE);
        sensitiveText = SharedPrefs.getSensitiveCheckSwitch(activity);
        primarySensitiveCheck = SharedPrefs.getTtsCheckConfig(activity);
        if (primarySensitiveCheck != null) {
            primarySensitiveCheck.getIsopenthirdcheck();
            primarySensitiveCheck.getThirdcheckcount();
            primarySensitiveCheck.getIsexaminestatus();
            primarySensitiveCheck.getIsnoexaminestatus();
        }
        // Only the secondary config's count and status values are kept in fields.
        secondarySensitiveCheck = SharedPrefs.getVideoCheckConfig(activity);
        if (secondarySensitiveCheck != null) {
            secondarySensitiveCheck.getIsopenthirdcheck();
            thirdCheckCount = secondarySensitiveCheck.getThirdcheckcount();
            examineStatus = secondarySensitiveCheck.getIsexaminestatus();
            noExamineStatus = secondarySensitiveCheck.getIsnoexaminestatus();
        }

        Intent intent = getIntent();
        if (intent != null) {
            speakerType = intent.getStringExtra("speakerType");
            speakerDetailJson = intent.getStringExtra("speakerDetail");
            liveText = intent.getStringExtra("liveText");
            Gson gson = new Gson();
            // speaker is the guard for the whole display block below.
            speaker = gson.fromJson(speakerDetailJson, LiveSpeakerDetailResponse.ModelBean.class);

            soundName = intent.getStringExtra("soundName");
            soundUrl = intent.getStringExtra("soundUrl");
            bgmusicPath = intent.getStringExtra("bgMusicUrl");
            bgmusicName = intent.getStringExtra("bgMusicName");
            videoPath = intent.getStringExtra("videoPath");
            // A missing "voiceSelect" extra leaves the flag null, which refreshVideoView shows as
            // unchecked.
            voiceSelectFlag = intent.getStringExtra("voiceSelect");
        }

        if (speaker != null) {
            // The type is wrapped in full-width parentheses, e.g. "（X）".
            tvSpeakerType.setText(new StringBuilder().append("（").append(speakerType).append("）").toString());
            ((com.bumptech.glide.RequestBuilder) SharedHelpers.circleCrop((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(speaker.getCover()).centerCrop()).placeholder(R.drawable.speaker_default))
                    .error(R.drawable.speaker_default))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgHead);
            tvName.setText(speaker.getSpeakername());
            // The price must be integer text or parseInt throws. For example, "10" shows 10元, 20元
            // and 30元.
            int price = Integer.parseInt(speaker.getPrice());
            tvPrice1.setText(price + "元");
            tvPrice2.setText(price * 2 + "元");
            tvPrice3.setText(price * 3 + "元");

            // Computes (length − 1) / 100 with integer division: 100 characters give 0, 101 give 1
            // and 250 give 2; an empty text gives 0 because Java truncates −1/100 toward zero.
            int tensCount = (AppUtils.removeWhitespace(liveText).length() - 1) / 100;
            speakerId = speaker.getSpeakerid();
            speakerName = speaker.getSpeakername();
            String liveText21 = AppUtils.removeWhitespace(liveText);
            // shortText takes the first five non-whitespace characters and then drops "." and "/",
            // so it can end up shorter than five, e.g. "a.b/cd" becomes "abc".
            if (liveText21.length() > 5) {
                shortText = liveText21.substring(0, 5);
            } else {
                shortText = liveText21;
            }
            shortText = shortText.replace(".", "");
            shortText = shortText.replace("/", "");

            // The "zrPhone" preference is tried first; when it is empty, the phone stored in the
            // saved "userinfo" JSON is used instead.
            phone = SharedPrefs.getString2(BaseApplication.appContext, "zrPhone", "");

            if (TextUtils.isEmpty(phone)) {
                String userinfoJson = SharedPrefs.getString2(BaseApplication.appContext, "userinfo", "");
                LoginWechatResponse.UserinfoBean userInfo = (LoginWechatResponse.UserinfoBean) SharedHelpers.fromJson(userinfoJson, LoginWechatResponse.UserinfoBean.class);
                if (userInfo != null) {
                    phone = userInfo.getPhone();
                }
            }
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
            }

            // Redraws both sections so the music and video passed in the Intent appear as already
            // selected.
            refreshBgmusicView();
            refreshVideoView();
        }
    }
}
