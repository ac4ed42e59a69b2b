/*
 * Collects a feedback message, phone number, category and up to three pictures, then posts them as
 * one form request. Picked images become local file paths, are compressed into compressedPaths and
 * shown in the horizontal list. On submit, optional text and picture checks run according to
 * switches loaded in onCreate, pictures are uploaded one at a time into uploadedUrls, and approved
 * URLs move into pictureUrls before submitFeedback sends the request. The network reply arrives
 * off the main thread and reaches the UI through WeakActivityHandler. The latest Rx subscription
 * and pending handler messages are released in onDestroy.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.FeedbackPicRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;
import com.android.yl.audio.weipeiyin.bean.SensitiveConfigBean;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.Feedback2Request;
import com.android.yl.audio.weipeiyin.bean.v2model.PublicResponse;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.api.CancelRequestListener;
import app.api.HttpClientHolder;
import app.api.ProgressDismissCallbackSecond;
import app.callbacks.FlowCallback;
import app.engine.PickerImageEngine;
import app.listener.ActivityResultConsumer;
import app.listener.FeedbackItemLoader;
import app.listener.ItemDataLoader;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.UriPathUtils;
import app.util.ViewUtils;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import io.reactivex.disposables.Disposable;
import com.zhihu.matisse.MimeType;
import io.reactivex.internal.operators.observable.ObservableCreate;
import com.zhihu.matisse.Matisse;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.zhihu.matisse.SelectionCreator;
import android.content.pm.ActivityInfo;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.EnumSet;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedbackActivity extends BaseActivity implements FeedbackPicRecycleViewAdapter.PicCallback {

    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;

    @BindView(R.id.etProblem)
    public EditText etProblem;

    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.tvGnjy)
    public TextView tvGnjy;
    @BindView(R.id.tvGnyc)
    public TextView tvGnyc;
    @BindView(R.id.tvQt)
    public TextView tvQt;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.imgSelectPic)
    public ImageView imgSelectPic;

    /**
     * Read in onCreate. "1" sends submission through examineStatus and configExamineStatus; any
     * other value sends it through noExamineStatus and configNoExamineStatus.
     */
    public String examineMode;
    /**
     * Text-check settings. If the stored config is null, the five fields below keep their defaults
     * (null, "" or 0), so every "1".equals test on them fails and no text check runs.
     */
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheck;
    public String isOpenThirdCheck = "";
    public int thirdCheckCount;
    public String examineStatus;
    public String noExamineStatus;

    /**
     * Picture-check settings, handled the same way: with a null config, uploaded pictures go
     * straight to submission without a check.
     */
    public SensitiveConfigBean.SensitiveCheckBean examineConfig;
    public String configExamineStatus;
    public String configNoExamineStatus;

    public static final int DEFAULT_VALUE = 0;

    /**
     * selectedPaths holds the local paths from the latest pick. compressedPaths holds the
     * compressed files (at most three) and is the same list object the adapter displays.
     * uploadedUrls holds the server URLs from the current upload. pictureUrls holds the URLs that
     * will actually be sent.
     */
    public ArrayList selectedPaths = new ArrayList();
    public ArrayList compressedPaths = new ArrayList();
    public ArrayList uploadedUrls = new ArrayList();
    public ArrayList pictureUrls = new ArrayList();
    /**
     * Reset to true before each picture check; any single non-"pass" result clears it.
     */
    public boolean allPicPass = true;
    public FeedbackPicRecycleViewAdapter picAdapter;
    /**
     * Holds only the most recently assigned subscription, which is the one onDestroy disposes.
     */
    public Disposable disposable = null;
    /**
     * "1", "2" or "3", matching the tvGnjy, tvGnyc and tvQt tabs; the first tab is selected by
     * default.
     */
    public String category = "1";
    public String problemText;
    public String phoneNumber;
    /**
     * Built during activity construction on the main thread, so its messages are handled on the
     * main looper.
     */
    public WeakActivityHandler handler = new WeakActivityHandler(this);
    public String cacheDir = FileUtils.DIR_TEMP_NAME;

    /**
     * Compresses one picked image asynchronously with Luban. On success it appends the result to
     * compressedPaths and refreshes the list; on failure it shows a toast and adds nothing.
     */
    private void compressPic(String path) {

        // The target directory must exist before Luban writes its output there.
        boolean fileExists = FileUtils.fileExists(cacheDir);
        if (!fileExists) {
            FileUtils.makeDirs(cacheDir);
        }

        Luban.Builder builder = Luban.with(activity);
        builder.load(new File(path));
        // Images below this Luban threshold, in kilobytes, are passed through without being
        // compressed.
        builder.ignoreBy(4096);
        builder.setTargetDir(cacheDir);
        builder.setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                String newPicPath = file.getAbsolutePath();
                // Each file is appended when its own compression finishes, so the order follows
                // completion time rather than the order of selection.
                compressedPaths.add(newPicPath);
                // Reassigning the list is needed because onActivityResult replaces compressedPaths
                // with a new list; until this line runs, the adapter still shows the old list.
                picAdapter.picList = compressedPaths;
                picAdapter.notifyDataSetChanged();

                updatePicVisibility();
            }

            @Override
            public void onError(Throwable e) {
                AppUtils.showToast("图片处理失败");
            }
        });

        builder.launch();
    }

    /**
     * Shows the list only when it has pictures and hides the picker once three are held. Example:
     * with 2 pictures both views are visible; with 3 the add button is gone.
     */
    private void updatePicVisibility() {
        if (compressedPaths.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        if (compressedPaths.size() >= 3) {
            imgSelectPic.setVisibility(View.GONE);
        } else {
            imgSelectPic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the selected tab one background and text color, and gives the other two tabs a second
     * pair. A category outside "1"–"3" leaves the styling unchanged.
     */
    private void updateCategoryTabs() {
        if ("1".equals(category)) {
            tvGnjy.setBackgroundResource(2131165398);
            tvGnjy.setTextColor(getResources().getColor(2131034165));
            tvGnyc.setBackgroundResource(2131165368);
            tvGnyc.setTextColor(getResources().getColor(2131034231));
            tvQt.setBackgroundResource(2131165368);
            tvQt.setTextColor(getResources().getColor(2131034231));
        } else if ("2".equals(category)) {
            tvGnyc.setBackgroundResource(2131165398);
            tvGnyc.setTextColor(getResources().getColor(2131034165));
            tvGnjy.setBackgroundResource(2131165368);
            tvGnjy.setTextColor(getResources().getColor(2131034231));
            tvQt.setBackgroundResource(2131165368);
            tvQt.setTextColor(getResources().getColor(2131034231));
        } else if ("3".equals(category)) {
            tvQt.setBackgroundResource(2131165398);
            tvQt.setTextColor(getResources().getColor(2131034165));
            tvGnyc.setBackgroundResource(2131165368);
            tvGnyc.setTextColor(getResources().getColor(2131034231));
            tvGnjy.setBackgroundResource(2131165368);
            tvGnjy.setTextColor(getResources().getColor(2131034231));
        }
    }

    /**
     * 检测反馈文字
     */
    private void checkTextSensitive(String problemText, String examinestatus, String thirdParty) {
        // The progress dialog opened here is expected to be closed by the result callbacks.
        showProgress("智能检测中…");
        // Both the success and the error paths go to handlers built with this activity and code 2,
        // so any work after the text check happens there. The subscription is kept so onDestroy
        // can cancel it.
        FlowCallback flowCallback = new FlowCallback(this, 2);

        Observable playListC = ApiClient.getInstance().examineText(problemText, examinestatus, thirdParty);
        Disposable consumerObserver = playListC.subscribe(flowCallback, new ActivityResultConsumer(this, 2));
        disposable = consumerObserver;
    }

    /**
     * 上传图片后，检测图片
     */
    private void checkPicSensitive(String thirdParty) {
        showProgress("图片检测中");
        // Reset here so a failed result from an earlier attempt does not block this one.
        allPicPass = true;

        // Builds one observable per uploaded URL, indexed by position, for FeedbackItemLoader.
        Observable[] observables = new Observable[uploadedUrls.size()];
        for (int i = 0; i < uploadedUrls.size(); i++) {
            FeedbackItemLoader itemDataLoader = new FeedbackItemLoader(this, i);
            observables[i] = new ObservableCreate(itemDataLoader);
        }

        // concatArray subscribes to the checks one after another, so at most one request is in
        // flight. observeOn ensures the callbacks below can touch views.
        Observable.concatArray(observables).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Object object) {
                PicExamineResponse microTestResponse = (PicExamineResponse) object;
                // Any suggestion other than exactly "pass", including null, marks the whole batch
                // as rejected. Later items are still checked.
                if (!"pass".equals(microTestResponse.getSuggestion())) {
                    allPicPass = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                // On an error the flow just stops, with no submission and no toast.
                dismissProgress();
            }

            @Override
            public void onComplete() {
                dismissProgress();

                // Submission happens only if every picture passed. Example: the results "pass",
                // "review", "pass" leave allPicPass false, and nothing is sent.
                if (allPicPass) {
                    pictureUrls.addAll(uploadedUrls);
                    submitFeedback();

                } else {
                    AppUtils.showToast("图片敏感不能上传");
                }
            }
        });
    }

    /**
     * Handles every clickable view. The ButterKnife listener classes forward here by view ID.
     */
    @OnClick({R.id.llBack, R.id.tvGnjy, R.id.tvGnyc, R.id.tvQt, R.id.imgSelectPic, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;

            case R.id.tvGnjy:
                category = "1";
                updateCategoryTabs();
                break;

            case R.id.tvGnyc:
                category = "2";
                updateCategoryTabs();
                break;

            case R.id.tvQt:
                category = "3";
                updateCategoryTabs();
                break;

            case R.id.imgSelectPic:
                // Without media permission, the tap only requests it; the user must tap again to
                // open a picker.
                if (!AppUtils.hasMediaPermission(this)) {
                    requestStoragePermission();

                } else {
                    // 图片数
                    int count = 3 - compressedPaths.size();
                    // count is 1–3 here, because the add button is hidden at three pictures. The
                    // multi-pick extra is set only when count is above 1; a count of 1 uses the
                    // single-pick request 901. Example: with one picture already held, count is 2,
                    // which gives request 900 with a limit of 2.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                        if (count > 1) {
                            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, count);
                            startActivityForResult(intent, 900);

                        } else {
                            startActivityForResult(intent, 901);
                        }

                    } else {
                        // Below API 33, the Matisse picker limited to JPEG and PNG is used. It
                        // returns file paths under request 902.
                        Matisse picker = Matisse.from(this);
                        EnumSet mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG);
                        SelectionCreator builder = picker.choose(mimeTypes);
                        builder.showSingleMediaType(true);
                        builder.maxSelectable(count);
                        builder.countable(true);
                        builder.imageEngine(new PickerImageEngine());
                        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        builder.thumbnailScale(0.85f);
                        builder.spanCount(4);
                        builder.showPreview(false);
                        builder.forResult(902);
                    }
                }
                break;

            case R.id.tvSubmit:
                // Submission requires login; otherwise the login screen opens and nothing else
                // happens.
                if (!SharedPrefs.isLoggedIn(this)) {
                    LoginActivity.start(this, "", "");
                    break;
                }

                problemText = etProblem.getText().toString();
                phoneNumber = etPhone.getText().toString();
                // Cleared on every attempt so that retries do not carry URLs over from an earlier
                // submission.
                pictureUrls = new ArrayList();

                // Checks run in this order: empty message, then empty phone number, then phone
                // format. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(problemText)) {
                    AppUtils.showToast("请输入您的反馈内容");
                    return;
                }

                if (TextUtils.isEmpty(phoneNumber)) {
                    AppUtils.showToast("手机号码不能为空");
                    return;
                }

                if (!AppUtils.isPhoneNumber(phoneNumber)) {
                    AppUtils.showToast("请输入正确的手机号码");
                    return;
                }

                // Each mode either runs the text check first or skips straight to uploading, or
                // straight to submitting when there are no pictures.
                if ("1".equals(examineMode)) {
                    if ("1".equals(examineStatus)) {
                        checkTextSensitive(problemText, "1", "1");

                    } else {
                        if (compressedPaths.size() == 0) {
                            submitFeedback();

                        } else {
                            uploadPictures();
                        }
                    }

                } else {
                    if ("1".equals(noExamineStatus)) {
                        // The third-party flag is "1" unless isOpenThirdCheck is "0" and the
                        // stored count exceeds thirdCheckCount. Example: a count of 5 with a limit
                        // of 3 and the flag "0" gives "0"; a count of 3 gives "1".
                        int sensitiveCount = SharedPrefs.getInt2(activity, "txt_pic_sensitive_count");
                        String thirdParty = "1";
                        if ("0".equals(isOpenThirdCheck) && sensitiveCount > thirdCheckCount) {
                            thirdParty = "0";
                        }
                        checkTextSensitive(problemText, "0", thirdParty);

                    } else {
                        if (compressedPaths.size() == 0) {
                            submitFeedback();

                        } else {
                            uploadPictures();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    public void uploadPictures() {
        // Uploads each compressed picture in order. Once all succeed, it either checks them or
        // submits them directly, depending on the mode and the picture config.
        showProgress("图片处理中…");
        // A new list per upload, so URLs from a previous attempt are never resent.
        uploadedUrls = new ArrayList();

        Observable[] observables = new Observable[compressedPaths.size()];
        for (int i = 0; i < compressedPaths.size(); i++) {
            // Each loader gets the position in compressedPaths plus a fixed 0 argument.
            ItemDataLoader itemDataLoader = new ItemDataLoader(this, i, 0);
            observables[i] = new ObservableCreate(itemDataLoader);
        }

        Observable.concatArray(observables).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Object object) {
                UniversalUploadResponse response = (UniversalUploadResponse) object;
                // The uploaded picture's URL is returned in the bgmusicurl field.
                String picPath = response.getBgmusicurl();
                uploadedUrls.add(picPath);
            }

            @Override
            public void onError(Throwable e) {
                // Any failed upload ends the whole chain, and nothing is submitted.
                dismissProgress();
                AppUtils.showToast("图片处理失败");
            }

            @Override
            public void onComplete() {
                dismissProgress();

                // If no URL came back, the flow ends silently after the dialog closes. The picture
                // check always passes "1" as the third-party flag.
                if (!uploadedUrls.isEmpty()) {
                    if ("1".equals(examineMode)) {
                        if ("1".equals(configExamineStatus)) {
                            checkPicSensitive("1");

                        } else {
                            pictureUrls.addAll(uploadedUrls);
                            submitFeedback();
                        }

                    } else {
                        if ("1".equals(configNoExamineStatus)) {
                            checkPicSensitive("1");

                        } else {
                            pictureUrls.addAll(uploadedUrls);
                            submitFeedback();
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads both check configs before any click can be handled, because onClick and uploadPictures
     * read these fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427374);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);

        title.setText("意见反馈");
        tvRightBtn.setVisibility(View.INVISIBLE);

        examineMode = SharedPrefs.getSensitiveCheckSwitch(activity);
        sensitiveCheck = SharedPrefs.getWriteCheckConfig(activity);
        if (sensitiveCheck != null) {
            isOpenThirdCheck = sensitiveCheck.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheck.getThirdcheckcount();
            examineStatus = sensitiveCheck.getIsexaminestatus();
            noExamineStatus = sensitiveCheck.getIsnoexaminestatus();
        }

        examineConfig = SharedPrefs.getPicCheckConfig(activity);
        if (examineConfig != null) {
            configExamineStatus = examineConfig.getIsexaminestatus();
            configNoExamineStatus = examineConfig.getIsnoexaminestatus();
        }

        // The adapter gets this activity as its PicCallback so picture-level events come back
        // here.
        picAdapter = new FeedbackPicRecycleViewAdapter(FeedbackActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(picAdapter);
        picAdapter.callback = this;

        // Applies the default category "1" styling.
        updateCategoryTabs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 900/901: system photo picker (several/one image), 902: in-app picker
        switch (requestCode) {
            case 900:
                // Only the ClipData items are read for the multi-pick result. Cancelled pickers
                // that return null data are skipped.
                if (data != null) {
                    ArrayList<Uri> fromSystem = new ArrayList<>();
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            fromSystem.add(data.getClipData().getItemAt(i).getUri());
                        }
                    }

                    if (!fromSystem.isEmpty()) {
                        // A new pick replaces any earlier pictures rather than adding to them.
                        compressedPaths = new ArrayList();
                        selectedPaths = new ArrayList();
                        for (Uri uri : fromSystem) {
                            // Picker results are content URIs, so each one is copied to a file
                            // first to give compressPic a path.
                            String path = UriPathUtils.copyUriToFile(activity, uri);
                            selectedPaths.add(path);
                        }

                        for (Object imgPath : selectedPaths) {
                            compressPic((String) imgPath);
                        }
                    }
                }
                break;

            case 901:
                if (data != null) {
                    Uri selectedUri = data.getData();
                    // The single-pick result arrives as the intent's data URI.
                    compressedPaths = new ArrayList();
                    selectedPaths = new ArrayList();

                    String path = UriPathUtils.copyUriToFile(activity, selectedUri);
                    selectedPaths.add(path);

                    for (Object imgPath : selectedPaths) {
                        compressPic((String) imgPath);
                    }
                }
                break;

            case 902:
                if (data != null) {
                    // Matisse already returns file paths, so no copy step is needed.
                    ArrayList<String> fromGlide = data.getStringArrayListExtra("extra_result_selection_path");
                    if (fromGlide != null) {
                        compressedPaths = new ArrayList();
                        selectedPaths = new ArrayList();

                        selectedPaths.addAll(fromGlide);
                        for (Object imgPath : selectedPaths) {
                            compressPic((String) imgPath);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the request from device and user values stored in SharedPrefs together with the form
     * fields, then posts it asynchronously. The outcome reaches the UI only through handler
     * messages 100 and 200.
     */
    public void submitFeedback() {
        String timeStamps = AppUtils.currentTimestampString();
        String qd = SharedPrefs.getString2(BaseApplication.appContext, "qd", "");
        String bimei = SharedPrefs.getString2(BaseApplication.appContext, "bimei", "");
        String simei = SharedPrefs.getString2(BaseApplication.appContext, "simei", "");
        String did = SharedPrefs.getString2(BaseApplication.appContext, "did", "");
        String userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        String appVersionCode = SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", "");
        String imgurl1 = "";
        String imgurl2 = "";
        String imgurl3 = "";
        // Maps the first three URLs to imgurl1–imgurl3; any slot without a URL stays "". Example:
        // two URLs fill imgurl1 and imgurl2 and leave imgurl3 empty.
        if (pictureUrls.size() > 0) {
            for (int i = 0; i < pictureUrls.size(); i++) {
                if (i == 0) {
                    imgurl1 = (String) pictureUrls.get(i);

                } else if (i == 1) {
                    imgurl2 = (String) pictureUrls.get(i);

                } else if (i == 2) {
                    imgurl3 = (String) pictureUrls.get(i);
                }
            }
        }

        Feedback2Request feedback2Data = new Feedback2Request(timeStamps, qd, bimei, simei, did, userId, appVersionCode, category, problemText, phoneNumber, imgurl1, imgurl2, imgurl3);
        Gson gson = new Gson();
        String json = gson.toJson(feedback2Data);
        String paramData = "";
        try {
            // The JSON is sent as a single URL-encoded "req" form field. If encoding throws, an
            // empty body is posted.
            paramData = "req=" + URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        HttpClientHolder httpClient = HttpClientHolder.getInstance();
        HttpClientHolder.HttpCallback callback = new HttpClientHolder.HttpCallback() {

            @Override
            public void onResponse(Response response) throws IOException {
                // This runs on an OkHttp worker thread, so results are passed to the main thread
                // as messages. A body without "rc" is treated as failure without parsing; only an
                // rc of "0" counts as success.
                String resString = response.body().string();
                if (resString.contains("rc")) {
                    PublicResponse lunchNameResponse = gson.fromJson(resString, PublicResponse.class);
                    if ("0".equals(lunchNameResponse.getRc())) {
                        handler.sendEmptyMessage(100);// 操作成功

                    } else {
                        handler.sendEmptyMessage(200);// 操作失败
                    }

                } else {
                    handler.sendEmptyMessage(200);// 操作失败
                }
            }

            @Override
            public void onFailure(IOException e) {
                handler.sendEmptyMessage(200);// 操作失败
            }
        };

        // The dialog is handed to the wrapping callback and to the cancel listener, so cancelling
        // it can abort the call.
        CustomProgressDialog dialog = new CustomProgressDialog(this);
        dialog.message = "请求中...";
        dialog.show();
        RequestBody body = RequestBody.create(HttpClientHolder.MEDIA_TYPE_FORM, paramData);
        Request request = new Request.Builder().post(body).url(SharedPrefs.getString2(BaseApplication.appContext, "feedbackBaseUrl", "https://feedback.example") + "/v2base/common/addsuggest")
                .build();
        httpClient.client.newCall(request).enqueue(new ProgressDismissCallbackSecond(callback, dialog));
        dialog.setOnCancelListener(new CancelRequestListener(httpClient, request, dialog));
    }

    /**
     * Holds the activity weakly so queued messages do not keep a closed screen alive. Messages
     * that arrive after the activity is collected are ignored.
     */
    public static final class WeakActivityHandler extends Handler {
        public WeakReference activityRef;

        public WeakActivityHandler(Activity credentialVerificationActivity) {
            activityRef = new WeakReference(credentialVerificationActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FeedbackActivity activity = (FeedbackActivity) activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    // 100 shows a toast and closes the screen. 200 shows a toast and keeps the
                    // form so the user can retry.
                    case 100:
                        AppUtils.showToast("反馈成功");
                        activity.finish();
                        break;

                    case 200:
                        AppUtils.showToast("反馈失败");
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending success and failure messages so none is handled after destruction.
        handler.removeCallbacksAndMessages(null);
        // Cancels whichever text check, picture check or upload chain was started last.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
