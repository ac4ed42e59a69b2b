/*
 * Collects the dubbing text and a contact phone for the speaker passed in through start, plus an
 * optional background music file and reference video, and sends the text to a server check before
 * moving on. Music comes back from LocalMusicActivity as request 1000 and is uploaded. A video
 * comes from Matisse (request 2000) or the system picker (request 3000), is uploaded, and then
 * goes to a video check that processFile queries. Each network call stores its subscription in
 * disposable, and onDestroy disposes whichever one it holds last. The two refresh methods redraw
 * the music and video rows from bgMusicUrl, videoPath and voiceSelectFlag, so they must run after
 * any of those change.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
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

import app.api.ApiClient;
import app.callbacks.MultiResultHandler;
import app.engine.PickerImageEngine;
import app.listener.LiveTextCallback;
import app.listener.LiveTextRemindListener;
import app.listener.LiveTextWatcher;
import app.listener.LiveVoiceErrorConsumer;
import app.listener.LiveVoiceErrorConsumer2;
import app.listener.LiveVoiceUploadConsumer;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.UriPathUtils;
import app.util.ViewUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerDetailResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.dialog.MakeLiveTipsDialog;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 真人配音文案：填写文案（检测敏感词），可选背景音乐和参考视频、联系电话，然后进入 AddResourceActivity。
 */
public class LiveVoiceTextActivity extends BaseActivity {
    public LinearLayout llBack;
    public TextView title;
    public TextView tvRightBtn;
    public LinearLayout llPublicTitle;
    public EditText etInput;
    public TextView tvTextNumber;
    public TextView tvNext;
    public TextView tvClear;
    public TextView tvBgmusicTips;
    public TextView tvAddBgmusic;
    public TextView tvBgmusicName;
    public TextView tvAddBgmusicAgain;
    public LinearLayout linearBgmusic;
    public TextView tvVideoTips;
    public TextView tvAddVideo;
    public ImageView imgVideoCover;
    public ImageView imgClose;
    public ImageView imgVideoVoiceSelect;
    public LinearLayout linearVideoVoiceSelect;
    public RelativeLayout relativeVideo;
    public ImageView imgRequired;
    public TextView tvPhoneTips;
    public EditText etPhone;
    public View statusBar;
    public Unbinder unbinder;

    /**
     * The speaker: voiceName holds the speaker detail JSON, voiceType the speaker type, voiceId
     * its id. The remaining voice settings go on to the order unchanged.
     */
    public String voiceId = "";
    public String voiceName = "";
    public String voiceType = "";
    public String voiceLevel = "";
    public String speed = "";
    public String volume = "";
    public String pitch = "";
    public String emotion = "";
    public String audioFormat = "mp3";
    public String bgMusicVolume = "";
    /**
     * Reference example chosen on the speaker page.
     */
    public String soundName;
    public String soundUrl;

    // 背景音乐：本地文件和上传后的地址
    public String musicPath;
    public String musicName;
    public String musicUrl;
    /**
     * Upload result for the music file, kept apart from bgMusicUrl until onAudioUploaded copies it
     * across.
     */
    public String audioUrl;
    public String bgMusicUrl = "";
    // 参考视频：上传后的地址、检测任务和是否用视频原声
    public String videoPath = "";
    /**
     * Token of the video check task that processFile queries; checkCount counts the queries and
     * picks the progress message.
     */
    public String videoToken;
    public int checkCount = 0;
    /**
     * "1" shows the checkbox as selected and "0" as unselected; the value goes on to the next page
     * as voiceSelect.
     */
    public String voiceSelectFlag = "1";
    /**
     * Each request overwrites this field, so it only ever holds the most recent subscription.
     */
    public Disposable disposable;
    public Disposable reportDisposable;

    /**
     * The speaker detail JSON travels under the key speakerName, and onCreate parses it for the
     * speaker id; the type and the reference example's name and address use their own keys.
     */
    public static void start(Context context, String speakerDetail, String speakerType, String soundName, String soundUrl) {
        Intent intent = new Intent(context, LiveVoiceTextActivity.class);
        intent.putExtra("speakerName", speakerDetail);
        intent.putExtra("speakerType", speakerType);
        intent.putExtra("soundName", soundName);
        intent.putExtra("soundUrl", soundUrl);
        context.startActivity(intent);
    }

    /**
     * Same as start, with the same extras.
     */
    public static void launch(Context context, String speakerDetail, String speakerType, String soundName, String soundUrl) {
        start(context, speakerDetail, speakerType, soundName, soundUrl);
    }

    /**
     * Listener of the tips dialog; its close button dismisses dialog.
     */
    public static final class LiveTipsDismissListener implements MakeLiveTipsDialog.MakeLiveTipsListener {
        public final MakeLiveTipsDialog dialog;

        public LiveTipsDismissListener(MakeLiveTipsDialog dialog) {
            this.dialog = dialog;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_voice_text);
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("填写配音文案");
        tvRightBtn.setText("须知");

        // getStringExtra returns null for an absent key, so a missing extra leaves its field null
        // rather than at the empty default.
        Intent intent = getIntent();
        if (intent != null) {
            voiceName = intent.getStringExtra("speakerName");
            voiceType = intent.getStringExtra("speakerType");
            soundName = intent.getStringExtra("soundName");
            soundUrl = intent.getStringExtra("soundUrl");
        }
        LiveSpeakerDetailResponse.ModelBean speaker = null;
        // A null voiceName makes Gson return null, and a malformed one throws and is caught;
        // either way speaker stays null and voiceId keeps "".
        try {
            speaker = new Gson().fromJson(voiceName, LiveSpeakerDetailResponse.ModelBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (speaker != null) {
            voiceId = speaker.getSpeakerid();
        }

        // The watcher is added before the cached draft is restored, so the setText below already
        // reaches it with the restored text.
        etInput.addTextChangedListener(new LiveTextWatcher(this));
        etInput.setText(SharedPrefs.getString2(BaseApplication.appContext, "cacheLiveText", ""));
        // A phone saved earlier under zrPhone wins; the account phone fills in only when none was
        // saved, and if both are empty the field is left as laid out.
        String phone = SharedPrefs.getString2(BaseApplication.appContext, "zrPhone", "");
        if (TextUtils.isEmpty(phone)) {
            phone = SharedPrefs.getUserPhone(this);
        }
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        // bgMusicUrl and videoPath are still empty at this point, so both rows start hidden with
        // their buttons labelled 添加.
        refreshBgmusicView();
        refreshVideoView();
    }

    public final void showTipsDialog() {
        MakeLiveTipsDialog dialog = new MakeLiveTipsDialog(this);
        // The dialog is handed to its own listener so that the listener can dismiss it.
        dialog.setOnClickBottomListener(new LiveTipsDismissListener(dialog));
        dialog.show();
    }

    /**
     * The row depends on the uploaded address, not on musicPath, so a file that is picked but not
     * yet uploaded stays hidden. The label 关闭 matches the branch in onClick where the next tap
     * clears the music.
     */
    public final void refreshBgmusicView() {
        if (TextUtils.isEmpty(bgMusicUrl)) {
            linearBgmusic.setVisibility(View.GONE);
            tvAddBgmusic.setText("添加");
        } else {
            linearBgmusic.setVisibility(View.VISIBLE);
            tvAddBgmusic.setText("关闭");
            tvBgmusicName.setText(musicName);
        }
    }

    /**
     * The cover image is not touched here; onVideoChosen sets it. Only the visibility, the button
     * label and the checkbox follow the fields.
     */
    public final void refreshVideoView() {
        if (TextUtils.isEmpty(videoPath)) {
            relativeVideo.setVisibility(View.GONE);
            tvAddVideo.setText("添加");
            return;
        }
        relativeVideo.setVisibility(View.VISIBLE);
        tvAddVideo.setText("关闭");
        imgVideoVoiceSelect.setImageResource("1".equals(voiceSelectFlag) ? R.drawable.icon_checkbox_selected : R.drawable.icon_checkbox_unselected);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_right_btn) {
            showTipsDialog();
        } else if (id == R.id.tv_clear) {
            // Clearing needs confirmation first; LiveTextRemindListener receives both the activity
            // and the dialog.
            RemindDialog remindDialog = new RemindDialog(this);
            remindDialog.title = "提示";
            remindDialog.message = "确定清空文案？";
            remindDialog.setOnClickBottomListener(new LiveTextRemindListener(this, remindDialog));
            remindDialog.show();
        } else if (id == R.id.tv_add_bgmusic) {
            // One button both adds and removes. When music is set, a tap drops the address, path
            // and name together. Otherwise the tap opens the picker.
            if (!TextUtils.isEmpty(bgMusicUrl)) {
                bgMusicUrl = "";
                musicPath = "";
                musicName = "";
                refreshBgmusicView();
                return;
            }
            selectMusic();
        } else if (id == R.id.tv_add_bgmusic_again) {
            // Picks a new file while music is already set; the old address stays until the new
            // upload finishes.
            selectMusic();
        } else if (id == R.id.tv_add_video) {
            // Same add-or-remove toggle for the video; the close icon below also clears videoPath
            // without opening a picker.
            if (!TextUtils.isEmpty(videoPath)) {
                videoPath = "";
                refreshVideoView();
                return;
            }
            selectVideo();
        } else if (id == R.id.img_close) {
            videoPath = "";
            refreshVideoView();
        } else if (id == R.id.linear_video_voice_select) {
            // Flips the flag on each tap, for example "1" to "0" and back to "1".
            voiceSelectFlag = "1".equals(voiceSelectFlag) ? "0" : "1";
            refreshVideoView();
        } else if (id == R.id.tv_Next) {
            // The checks run in order and stop at the first failure: the text must contain
            // something besides whitespace, then the phone must be non-empty, then it must be a
            // valid number.
            String text = etInput.getText().toString();
            if (TextUtils.isEmpty(AppUtils.removeWhitespace(text))) {
                AppUtils.showToast("请输入配音文案");
                return;
            }
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast("手机号码不能为空");
                return;
            }
            if (!AppUtils.isPhoneNumber(phone)) {
                AppUtils.showToast("请输入正确的手机号码");
                return;
            }
            // The phone is saved before the server check, so it is prefilled next time even if the
            // text check fails.
            SharedPrefs.putString2(BaseApplication.appContext, "zrPhone", phone);
            // 检测敏感词，通过后进入下一步
            showProgress("智能检测中…");
            // The result goes to LiveTextCallback with the text and mode 0; errors go to
            // LiveVoiceErrorConsumer with mode 0.
            disposable = ApiClient.getInstance().examineText(text, "1", "1")
                    .subscribe(new LiveTextCallback(this, text, 0), new LiveVoiceErrorConsumer(this, 0));
        }
    }

    public final void selectMusic() {
        // Without media permission the method only requests it and returns, so the user has to tap
        // again after granting. A picked file comes back to onActivityResult as request 1000.
        if (!AppUtils.hasMediaPermission(this)) {
            requestStoragePermission();
            return;
        }
        startActivityForResult(new Intent(this, LocalMusicActivity.class), 1000);
    }

    public final void selectVideo() {
        if (!AppUtils.hasMediaPermission(this)) {
            requestStoragePermission();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            SelectionCreator selectionCreator = Matisse.from(this).choose(MimeType.ofVideo());
            selectionCreator.showSingleMediaType(true);
            selectionCreator.maxSelectable(1);
            selectionCreator.imageEngine(new PickerImageEngine());
            selectionCreator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            selectionCreator.forResult(2000);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("video/*");
            startActivityForResult(intent, 3000);
        }
    }

    /**
     * The passed text goes on to the order page with the speaker and the chosen extras.
     */
    public final void startSynthesis(String voiceId, String voiceName, String speed, String volume, String pitch,
                                     String bgMusicUrl, String text, String bgMusicVolume, String isUrl, String emotion,
                                     String emotionDegree, String audioFormat, String videoUrl, String videoCover,
                                     String remark, String voiceType, String voiceLevel) {
        // The extras mix parameters (speaker detail, type, text, music address) with fields
        // (reference example, music name, video path, voice select flag).
        Intent intent = new Intent(this, AddResourceActivity.class);
        intent.putExtra("speakerDetail", voiceName);
        intent.putExtra("speakerType", voiceType);
        intent.putExtra("liveText", text);
        intent.putExtra("soundName", soundName);
        intent.putExtra("soundUrl", soundUrl);
        intent.putExtra("bgMusicUrl", bgMusicUrl);
        intent.putExtra("bgMusicName", musicName);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("voiceSelect", voiceSelectFlag);
        startActivity(intent);
    }

    /**
     * The background music upload finished: its address becomes the background music.
     */
    public final void onAudioUploaded() {
        // audioUrl must already hold the upload result when this runs; an empty one hides the
        // music row again.
        bgMusicUrl = audioUrl;
        refreshBgmusicView();
    }

    /**
     * The video's check task was created: polling starts from the first try.
     */
    public final void checkVideoSource(String url) {
        // Resetting the count makes the first query show 视频检测中….
        checkCount = 0;
        processFile(url);
    }

    /**
     * Asks once for the state of the video check; MultiResultHandler polls again while it runs.
     */
    public final void processFile(String url) {
        // An even checkCount shows 视频检测中… and an odd one shows 请稍后…, for example 0 gives the first
        // message and 1 gives the second.
        showProgress(checkCount % 2 == 0 ? "视频检测中…" : "请稍后…");
        // The query is made with the videoToken field, so the token must be set first; url only
        // travels on to MultiResultHandler with mode 1.
        disposable = ApiClient.getInstance().queryAsyncProcess(videoToken)
                .subscribe(new MultiResultHandler(this, url, 1), new LiveVoiceErrorConsumer(this, 2));
    }

    public final void onVideoCheckPassed() {
        AppUtils.showToast("视频检测通过");
        refreshVideoView();
    }

    /**
     * Uploads the chosen video and sends its address to the video check.
     */
    public final void uploadVideo(String path) {
        // Two chained requests: the file upload, then the video check on the uploaded address,
        // which is handled by LiveTextCallback in mode 1.
        showProgress("上传中...");
        disposable = ApiClient.getInstance().uploadFile(path).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                ResultV2 result = (ResultV2) obj;
                dismissProgress();
                // Only rc 0 with a model counts as success. Otherwise the server message rd is
                // shown and no check starts.
                if (result.getRc() == 0 && result.getModel() != null) {
                    // The uploaded video's address comes back in the bgmusicurl field of the
                    // shared upload response.
                    String url = ((UniversalUploadResponse) result.getModel()).getBgmusicurl();
                    showProgress("视频检测中…");
                    disposable = ApiClient.getInstance().examineVideo(url)
                            .subscribe(new LiveTextCallback(LiveVoiceTextActivity.this, url, 1), new LiveVoiceErrorConsumer(LiveVoiceTextActivity.this, 2));
                } else {
                    AppUtils.showToast(result.getRd());
                }
            }
        }, new LiveVoiceErrorConsumer2(this, 2));
    }

    public final void onVideoChosen(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // A null thumbnail leaves the previous cover in place; the upload runs either way.
        Bitmap cover = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (cover != null) {
            imgVideoCover.setImageBitmap(cover);
        }
        uploadVideo(path);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads from data, so a null data ends here before the request code is
        // looked at.
        if (data == null) {
            return;
        }
        // 1001 is the result code LocalMusicActivity sets when a row is chosen. The name has its
        // whitespace removed, and the upload result goes to LiveVoiceUploadConsumer with mode 0.
        if (requestCode == 1000 && resultCode == 1001) {
            musicPath = data.getStringExtra("musicPath");
            musicName = AppUtils.removeWhitespace(data.getStringExtra("musicName"));
            showProgress("上传中...");
            disposable = ApiClient.getInstance().uploadFile(musicPath)
                    .subscribe(new LiveVoiceUploadConsumer(this, 0), new LiveVoiceErrorConsumer2(this, 0));
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {
            // Matisse returns the chosen paths under this key; with maxSelectable 1, only the
            // first entry is used.
            List<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
            if (paths != null && paths.size() > 0) {
                onVideoChosen(paths.get(0));
            }
        } else if (requestCode == 3000) {
            // The picked URI is turned into a file path; onVideoChosen ignores an empty one.
            onVideoChosen(UriPathUtils.getPathFromUri(this, data.getData()));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both subscriptions are disposed before the views are unbound, so late results do not
        // reach the released views.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (reportDisposable != null && !reportDisposable.isDisposed()) {
            reportDisposable.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
