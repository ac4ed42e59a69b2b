/*
 * Collects a report made of selected tags, a phone number, a description and optional pictures,
 * and sends it to the server, with optional text and picture sensitivity checks first. onCreate
 * reads the check switches from SharedPrefs and the tag data from the intent, and onActivityResult
 * copies and compresses picked pictures into imagePaths. The submit click validates the form, then
 * starts a text check, uploads the pictures through processImages, or calls submitReport directly.
 * processImages may continue into checkPicSensitive, and both call submitReport only when their
 * own conditions hold. Every request stores its subscription in the shared disposable field, which
 * onDestroy disposes.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.ReportTagAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;
import com.android.yl.audio.weipeiyin.bean.ReportResponse;
import com.android.yl.audio.weipeiyin.bean.ReportTagBean;
import com.android.yl.audio.weipeiyin.bean.SensitiveConfigBean;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.utils.FeedbackGridView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import app.api.ApiClient;
import api.ResponseHandler;
import app.api.ResultV2ResponseMapper;
import app.callbacks.ActivityHandler;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import io.reactivex.disposables.Disposable;
import listener.IgnoreErrorConsumer;
import app.listener.ImagePickClickListener;
import app.listener.ItemDataLoader;
import app.listener.ReportSubmitListener;
import app.listener.ReportTaskCallback;
import app.listener.ReportTextWatcher;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.ImagePreviewAdapter;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.StorageUtils;
import app.util.UriPathUtils;
import app.util.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

public class ReportActivity extends BaseActivity {
    @BindView(2131231175)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(2131231738)
    public TextView tvRightBtn;
    @BindView(2131231228)
    public LinearLayout llPublicTitle;
    @BindView(2131231497)
    public View statusBar;
    @BindView(2131231733)
    public TextView tvReason;
    @BindView(2131231367)
    public RecyclerView recyclerView;
    @BindView(2131230958)
    public EditText etPhone;
    @BindView(2131230953)
    public EditText etDesc;
    @BindView(2131231690)
    public TextView tvNum;
    @BindView(2131231262)
    public FeedbackGridView mGridView;
    @BindView(2131231764)
    public TextView tvSubmit;

    public List<ReportTagBean> tagList = new ArrayList();
    public ReportTagAdapter tagAdapter;
    /**
     * Tag entries chosen by the user; submitting needs at least one, and the list is joined into
     * subTagIds.
     */
    public ArrayList selectedTags = new ArrayList<>();

    /**
     * Paths of the picked originals; compressImage reads these and writes its results to
     * imagePaths.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Compressed picture paths; the grid adapter shares this list, and processImages uploads one
     * entry per index.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * URLs returned by the current upload round; both lists are replaced at the start of each
     * round.
     */
    public ArrayList<String> uploadedUrls = new ArrayList<>();
    public ArrayList<String> allUrls = new ArrayList<>();
    /**
     * Set back to true at the start of every picture check, and set to false by any result that is
     * not "pass".
     */
    public boolean picPassed = true;
    public ImagePreviewAdapter gridAdapter;

    public String reportStr;
    public ReportResponse reportResponse;
    public SensitiveConfigBean.SensitiveCheckBean thirdCheckConfig;
    /**
     * Starts empty, so the "0" comparison in onClick fails when no text-check config was stored.
     */
    public String thirdCheckOpen = "";
    public int thirdCheckCount;
    public String textExamineStatus;
    public String textNoExamineStatus;
    public SensitiveConfigBean.SensitiveCheckBean examineConfig;
    public String picExamineStatus;
    public String picNoExamineStatus;
    public String cacheDir = FileUtils.DIR_TEMP_NAME;
    /**
     * Holds only the most recently started subscription, because each request overwrites it.
     */
    public Disposable disposable;
    /**
     * Defaults for the request fields; onCreate replaces wkId and reportType with intent extras,
     * and onClick fills phone, desc and subTagIds.
     */
    public String wkId = "111111";
    public String reportType = "1";
    public String btagId = "";
    public String subTagIds = "";
    public String phone = "";
    public String desc = "";
    public String thirdPartyUrls = "";
    /**
     * A value of "1" makes the checks read the examine statuses; any other value, null included,
     * makes them read the no-examine statuses.
     */
    public String examineMode;

    /**
     * Sends the form fields to the report endpoint and hands the mapped result to
     * ReportSubmitListener. thirdPartyUrls must already be set; it stays empty when no pictures
     * were attached.
     */
    public final void submitReport() {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        map.put("wkid", wkId);
        map.put("btagid", btagId);
        map.put("stagids", subTagIds);
        map.put("phone", phone);
        map.put("desp", desc);
        map.put("tpurls", thirdPartyUrls);
        map.put("reporttype", reportType);
        // The field map is wrapped, serialised to JSON, encoded by ApiClient and sent as a
        // form-encoded body.
        HashMap<String, Object> params = V2Request.wrap(map);
        Gson gson = new Gson();
        String content = apiClient.encodeParams(gson.toJson(params));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
        Observable request = apiClient.mainApi.createReport(body);
        // The request runs on the IO scheduler and delivers its result on the main thread, so the
        // listener can update views.
        Observable mapped = new ObservableMap<>(request, new ResultV2ResponseMapper(apiClient, gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // ResponseHandler sees any error first, then IgnoreErrorConsumer receives it, so a failure
        // never reaches ReportSubmitListener.
        Observable handled = mapped.doOnError(new ResponseHandler());
        Disposable observer = handled.subscribe(new ReportSubmitListener(this),
                IgnoreErrorConsumer.INSTANCE);
        disposable = observer;
    }

    /**
     * Compresses one picture into the cache directory in the background and appends the result to
     * imagePaths when it succeeds.
     */
    public final void compressImage(String imgPath) {
        // The target directory is created first so that Luban has a place to write its output.
        if (!FileUtils.fileExists(cacheDir)) {
            FileUtils.makeDirs(cacheDir);
        }
        Luban.Builder builder = Luban.with(activity);
        builder.load(new File(imgPath));
        // Luban skips compression for files below this size threshold, which it measures in
        // kilobytes.
        builder.ignoreBy(4096);
        builder.setTargetDir(cacheDir);
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                String path = file.getAbsolutePath();
                // Results are appended in the order they finish, and the adapter is pointed at the
                // same list so the grid redraws with every addition.
                imagePaths.add(path);
                gridAdapter.images = imagePaths;
                gridAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // A failed picture is only reported with a toast; it is left out of imagePaths,
                // and the other pictures continue.
                AppUtils.showToast("图片处理失败");
            }
        });
        builder.launch();
    }

    /**
     * Shows a progress dialog and sends the description to the text check, passing the two status
     * flags that onClick chose. The result goes to ActivityHandler and any error goes to
     * ScreenResultHandler.
     */
    public final void checkTextSensitive(String content, String textStatus, String picStatus) {
        showProgress("智能检测中…");
        Observable observable = ApiClient.getInstance().examineText(content, textStatus, picStatus);
        Disposable observer = observable.subscribe(new ActivityHandler(this, 5),
                new app.listener.ScreenResultHandler(this, 3));
        disposable = observer;
    }

    /**
     * Uploads every compressed picture in parallel, collects the returned URLs and then submits
     * the report or runs the picture check.
     */
    public final void processImages() {
        showProgress("图片处理中…");

        // Fresh lists keep URLs from an earlier attempt out of this submission.
        uploadedUrls = new ArrayList<>();
        allUrls = new ArrayList<>();
        // One source is built per imagePaths index; ItemDataLoader receives that index to choose
        // the picture.
        Observable<?>[] obs = new Observable[imagePaths.size()];
        for (int i = 0; i < imagePaths.size(); ++i) {
            obs[i] = new ObservableCreate<>(new ItemDataLoader(this, i, 1));
        }

        Observable.mergeArray(obs)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object response) {
                        // Each upload response is read as a UniversalUploadResponse, and its URL
                        // comes from getBgmusicurl.
                        String url = ((UniversalUploadResponse) response).getBgmusicurl();
                        uploadedUrls.add(url);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed upload ends the whole merged stream, so nothing is submitted
                        // and uploadedUrls may be incomplete.
                        dismissProgress();
                        AppUtils.showToast("图片处理失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissProgress();

                        // If no URL came back, the progress dialog closes and no report is sent.
                        if (!uploadedUrls.isEmpty()) {
                            // The switch picks the picture status: examineMode "1" reads
                            // picExamineStatus, and any other mode reads picNoExamineStatus. A
                            // status of "1" sends the URLs to the picture check; any other status
                            // submits them straight away.
                            if ("1".equals(examineMode)) {
                                if ("1".equals(picExamineStatus)) {
                                    checkPicSensitive("1");
                                } else {
                                    allUrls.addAll(uploadedUrls);
                                    thirdPartyUrls = AppUtils.joinList(allUrls);
                                    submitReport();
                                }
                            } else {
                                if ("1".equals(picNoExamineStatus)) {
                                    checkPicSensitive("1");
                                } else {
                                    allUrls.addAll(uploadedUrls);
                                    thirdPartyUrls = AppUtils.joinList(allUrls);
                                    submitReport();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Checks each uploaded URL in parallel and submits the report only when every result says
     * "pass".
     */
    public final void checkPicSensitive(String content) {
        showProgress("图片检测中");
        picPassed = true;

        Observable<?>[] obs = new Observable[uploadedUrls.size()];
        for (int i = 0; i < uploadedUrls.size(); ++i) {
            // One check source is built per uploadedUrls index, and ReportTaskCallback receives
            // that index.
            obs[i] = new ObservableCreate<>(new ReportTaskCallback(this, i));
        }

        Observable.mergeArray(obs)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object response) {
                        String suggest = ((PicExamineResponse) response).getSuggestion();

                        // Any value other than an exact "pass", null included, fails the whole
                        // set; for example "pass", "review" and "pass" give false.
                        if (!"pass".equals(suggest)) {
                            picPassed = false;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error the progress dialog closes, and no toast is shown and no report
                        // is sent.
                        dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgress();

                        // This runs only after every check has completed, so picPassed reflects
                        // all of the results.
                        if (picPassed) {
                            allUrls.addAll(uploadedUrls);
                            thirdPartyUrls = AppUtils.joinList(allUrls);
                            submitReport();
                        } else {
                            AppUtils.showToast("图片敏感不能上传");
                        }
                    }
                });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 900 returns several URIs in ClipData, 901 returns one URI in getData, and 902
        // returns a list of file paths. Each new pick replaces the previous pictures.
        switch (requestCode) {
            case 900:
                if (data != null) {
                    ArrayList<Uri> list = new ArrayList();
                    ClipData clipData = data.getClipData();
                    // Only ClipData is read here, so a result that carries just getData adds
                    // nothing and the current pictures stay.
                    if (clipData != null) {
                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; ++i) {
                            Uri item = clipData.getItemAt(i).getUri();
                            list.add(item);
                        }
                    }

                    if (!list.isEmpty()) {
                        imagePaths = new ArrayList();
                        selectedPaths = new ArrayList();

                        for (Uri uri : list) {
                            // Each URI is copied to a local file so that Luban can compress it
                            // from a path.
                            String path = UriPathUtils.copyUriToFile(activity, uri);
                            selectedPaths.add(path);
                        }

                        for (String path : selectedPaths) {
                            compressImage(path);
                        }
                    }
                }
                break;
            case 901:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                imagePaths = new ArrayList();
                selectedPaths = new ArrayList();
                selectedPaths.add(UriPathUtils.copyUriToFile(activity, uri));

                for (String path : selectedPaths) {
                    compressImage(path);
                }
                break;
            case 902:
                if (data == null) {
                    return;
                }
                // These paths are used as they are, without a copy step.
                ArrayList<String> picList = data.getStringArrayListExtra(
                        "extra_result_selection_path");
                if (picList != null) {
                    imagePaths = new ArrayList();
                    selectedPaths = new ArrayList();
                    selectedPaths.addAll(picList);

                    for (String path : selectedPaths) {
                        compressImage(path);
                    }
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);

        ViewUtils.setViewsHeight(statusBar);
        title.setText("举报");

        // The check switches are read once here, so changes made while the screen is open have no
        // effect.
        examineMode = SharedPrefs.getSensitiveCheckSwitch(activity);

        thirdCheckConfig = SharedPrefs.getWriteCheckConfig(activity);
        // When no config is stored, the status fields stay null; "1".equals(null) is false, so the
        // matching checks are skipped.
        if (thirdCheckConfig != null) {
            thirdCheckOpen = thirdCheckConfig.getIsopenthirdcheck();
            thirdCheckCount = thirdCheckConfig.getThirdcheckcount();
            textExamineStatus = thirdCheckConfig.getIsexaminestatus();
            textNoExamineStatus = thirdCheckConfig.getIsnoexaminestatus();
        }

        examineConfig = SharedPrefs.getPicCheckConfig(activity);
        if (examineConfig != null) {
            picExamineStatus = examineConfig.getIsexaminestatus();
            picNoExamineStatus = examineConfig.getIsnoexaminestatus();
        }

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Direction 0 is the row direction, and wrapping moves tags onto new lines when a row
        // fills up.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);
        tagAdapter = new ReportTagAdapter();
        recyclerView.setAdapter(tagAdapter);

        gridAdapter = new ImagePreviewAdapter(this);
        mGridView.setAdapter(gridAdapter);

        // These extras replace the defaults, and getStringExtra returns null when an extra is
        // missing.
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");

        reportStr = getIntent().getStringExtra("reportStr");
        // The intent carries the tag tree as JSON; btagId and the tags shown in the list come from
        // it.
        if (!TextUtils.isEmpty(reportStr)) {
            reportResponse = new Gson().fromJson(reportStr, ReportResponse.class);
            if (reportResponse != null) {
                btagId = reportResponse.getBtagid();
                tvReason.setText("举报理由 " + reportResponse.getBtagname());
                tagList = reportResponse.getList();
                tagAdapter.setNewData(tagList);
            }
        }

        etDesc.addTextChangedListener(new ReportTextWatcher(this));
        tagAdapter.setOnItemClickListener(new ReportSubmitListener(this));
        mGridView.setOnItemClickListener(new ImagePickClickListener(this));
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                // A user who is not logged in is sent to the login screen, and the form is not
                // checked.
                if (!SharedPrefs.isLoggedIn(this)) {
                    LoginActivity.start(this,
                            "", "");
                } else {
                    if (selectedTags.size() == 0) {
                        AppUtils.showToast("请至少选择一条举报标签");
                        return;
                    }

                    phone = etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        AppUtils.showToast("请填写手机号");
                        return;
                    }

                    // The pattern needs 11 digits: a 1, a second digit from 3 to 9, then 8 more.
                    // For example, 13812345678 passes, while 12812345678 fails on its second
                    // digit.
                    String re = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
                    boolean b = Pattern.matches(re, phone);
                    if (!b) {
                        AppUtils.showToast("请填写有效的手机号");
                        return;
                    }

                    desc = etDesc.getText().toString();
                    if (TextUtils.isEmpty(desc)) {
                        AppUtils.showToast("请详细描述举报理由");
                        return;
                    }

                    // The selected tags become the stagids request field.
                    subTagIds = StorageUtils.joinList(selectedTags);

                    // In examine mode, textExamineStatus "1" starts a text check; otherwise the
                    // report is submitted directly when there are no pictures, or the pictures are
                    // uploaded first.
                    if ("1".equals(examineMode)) {
                        //是否开启文字检测
                        if ("1".equals(textExamineStatus)) {
                            checkTextSensitive(desc, "1", "1");
                        } else {
                            //文字检测未开启
                            if (imagePaths.size() == 0) {
                                submitReport();
                            } else {
                                processImages();
                            }
                        }
                    } else {
                        if ("1".equals(textNoExamineStatus)) {
                            // The stored count is compared with the configured limit; with
                            // thirdCheckOpen "0", a limit of 3 and a count of 5, the picture flag
                            // becomes "0".
                            int count = SharedPrefs.getInt2(activity,
                                    "txt_pic_sensitive_count");
                            String mImgStatus = "1";
                            if ("0".equals(thirdCheckOpen) && count > thirdCheckCount) {
                                mImgStatus = "0";
                            }

                            checkTextSensitive(desc, "0", mImgStatus);
                        } else {
                            //文字检测未开启
                            if (imagePaths.size() == 0) {
                                submitReport();
                            } else {
                                processImages();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the last stored subscription is disposed here; earlier ones are left to finish.
        if ((disposable != null) && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
