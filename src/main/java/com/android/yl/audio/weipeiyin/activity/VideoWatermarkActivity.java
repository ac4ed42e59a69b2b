/*
 * Screen that turns a pasted short-video share link into a download. Tapping export checks three
 * things in order before anything is sent: the input is non-empty, media permission is granted,
 * and AppUtils.isUserRich() holds. When all pass, a progress indicator is shown and the link is
 * posted through ApiClient; the reply is mapped on an IO thread and delivered on the main thread
 * to VideoWatermarkResponseConsumer. Users who fail the last check get an OpenSvipDialog instead,
 * and the clear button asks for confirmation through a RemindDialog. Clicks arrive from the
 * binding class, and the latest subscription is kept in parseDisposable so onDestroy can cancel
 * it.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.bean.v2model.VideoWatermarkResponse;
import com.android.yl.audio.weipeiyin.dialog.OpenSvipDialog;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.api.ToastErrorConsumer;
import app.api.VideoWatermarkResponseMapper;
import app.listener.VideoWatermarkErrorHandler;
import app.listener.VideoWatermarkResponseConsumer;
import app.listener.WatermarkRemindListener;
import app.listener.WatermarkVipDialogListener;
import app.util.AppUtils;
import app.util.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 短视频去水印
 */
public class VideoWatermarkActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.tv_clear)
    public TextView tvClear;

    public String tipMessage;

    public String tipTitle;
    /**
     * Subscription of the most recent watermark request. Each export that passes all checks
     * overwrites it, and onDestroy disposes it so a late reply is not delivered to a finished
     * activity.
     */
    public Disposable parseDisposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_watermark);
        // Must follow setContentView, because the binding looks views up in the inflated layout,
        // and every @BindView field stays null until this returns.
        ButterKnife.bind(this);

        ViewUtils.setViewsHeight(statusBar);
        title.setText("去水印");
        // INVISIBLE rather than GONE keeps the button's space in the title bar layout.
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // parseDisposable is null when no request was ever sent, since only the export path
        // assigns it.
        if (parseDisposable != null && !parseDisposable.isDisposed()) {
            parseDisposable.dispose();
        }
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.ll_back, R.id.tv_export, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_clear:
                // With an empty box there is nothing to clear, so no dialog is shown.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    return;
                } else {
                    RemindDialog remindDialog = new RemindDialog(this);
                    remindDialog.title = "提示";
                    remindDialog.message = "确定要清除文本吗？";
                    remindDialog.setOnClickBottomListener(new WatermarkRemindListener(this,remindDialog));
                    remindDialog.show();
                }
                break;
            case R.id.tv_export:
                String content = etInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    AppUtils.showToast("短视频分享链接不能为空");
                    return;
                }
                // After asking for permission the method returns without queuing a request, so the
                // user has to tap export again once it is granted.
                if (!AppUtils.hasMediaPermission(this)) {
                    requestStoragePermission();
                    return;
                }
                if (AppUtils.isUserRich()) {
                    showProgress("正在解析并下载");
                    //去水印链接接口：mp4url 为用户视频链接，ismini 默认传 0
                    ApiClient apiClient = ApiClient.getInstance();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("mp4url", content);
                    // ismini is put as the string "0", not a number, so Gson writes it quoted in
                    // the JSON.
                    params.put("ismini", "0");
                    // V2Request.wrap builds the outer request map around these fields. The whole
                    // wrapped map is then turned into JSON, encoded by ApiClient.encodeParams and
                    // sent as a form body.
                    HashMap<String, Object> wrappedParams = V2Request.wrap(params);
                    Gson gson = new Gson();
                    String requestContent = apiClient.encodeParams(gson.toJson(wrappedParams));
                    RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, requestContent);
                    // Order matters here. An error from the call or the mapper first shows a toast
                    // through doOnError, then onErrorReturnItem replaces it with an empty
                    // VideoWatermarkResponse. As a result, for those failures the consumer
                    // receives that empty object and the error handler is not called.
                    parseDisposable = apiClient.mainApi.watermarkApp(body)
                            .map(new VideoWatermarkResponseMapper(apiClient, gson))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(new ToastErrorConsumer())
                            .onErrorReturnItem(new VideoWatermarkResponse())
                            .subscribe(new VideoWatermarkResponseConsumer(this),new VideoWatermarkErrorHandler(this));
                }else {
                    // Users for whom isUserRich() is false get no request; the dialog's listener
                    // receives both the activity and the dialog.
                    OpenSvipDialog openSvipDialog = new OpenSvipDialog(this);
                    openSvipDialog.message = "视频去水印";
                    openSvipDialog.setOnClickBottomListener(new WatermarkVipDialogListener(this,openSvipDialog));
                    openSvipDialog.show();
                }
                break;
        }
    }


}
