/*
 * Shows the detail of one work looked up by the "wkid" extra, and lets the user either pay for it
 * or download its file. onCreate sends the lookup, wrapped and encoded as a form body, and sets
 * the pay-method buttons from the saved PayConfigBean. The tv_download tap branches on workStatus:
 * "0" or "2" creates a payment order, and any other value downloads downloadUrl into
 * FileUtils.DIR_ZHENREN_NAME. The PayCallback methods react to the pay result: success polls the
 * order status up to 10 extra times, and cancel reports the order to the server. Every request
 * stores its Disposable in the one requestDisposable field, so only the most recent one is
 * disposed in onDestroy.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.PayConfigBean;
import com.android.yl.audio.weipeiyin.bean.event.LiveWorksEvent;
import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.google.gson.Gson;

import app.api.ApiClient;
import api.ResultV2Callback;
import app.api.ResultV2ResponseMapperB;
import app.util.AppHelper;
import app.listener.ErrorLogConsumer3;
import app.listener.LiveWorkErrorConsumer;
import app.listener.LiveWorkQueryConsumer;
import app.listener.LiveWorksErrorConsumer;
import app.listener.LiveWorksPayConsumer;
import app.listener.UnusedResultConsumer2;
import pay.EventRegistry;
import pay.PayCallback;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;

/**
 * 描述:  订单详情
 */
public class LiveWorksDetailActivity extends BaseActivity implements PayCallback, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.text_title_1)
    public TextView textTitle1;
    @BindView(R.id.text_title_2)
    public TextView textTitle2;
    @BindView(R.id.img_satus)
    public ImageView imgSatus;
    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.relative_video_money)
    public RelativeLayout relativeVideoMoney;
    @BindView(R.id.tv_all_pay_money)
    public TextView tvAllPayMoney;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_bgmusic_name)
    public TextView tvBgmusicName;
    @BindView(R.id.img_video_more)
    public ImageView imgVideoMore;
    @BindView(R.id.img_video_cover)
    public ImageView imgVideoCover;
    @BindView(R.id.relative_video)
    public RelativeLayout relativeVideo;
    @BindView(R.id.img_text_more)
    public ImageView imgTextMore;
    @BindView(R.id.tv_works_text)
    public TextView tvWorksText;
    @BindView(R.id.relative_text)
    public RelativeLayout relativeText;
    @BindView(R.id.rb_wechat)
    public RadioButton rbWechat;
    @BindView(R.id.rb_alipay)
    public RadioButton rbAlipay;
    @BindView(R.id.rg_payway)
    public RadioGroup rgPayway;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_success_tips)
    public TextView tvSuccessTips;
    @BindView(R.id.tv_text_money)
    public TextView tvTextMoney;
    @BindView(R.id.tv_video_money)
    public TextView tvVideoMoney;
    @BindView(R.id.payLayout)
    public LinearLayout payLayout;
    @BindView(R.id.status_bar)
    public View statusBar;

    /**
     * Toggled by taps on relative_text and relative_video, and read by updateTextView and
     * updateVideoView to show or hide each section and swap its arrow icon.
     */
    public boolean textExpanded;
    public boolean videoExpanded;
    /**
     * Its suffix picks the saved file's extension in onClick; only ".mp3" and ".mp4" lead to a
     * download.
     */
    public String downloadUrl;
    /**
     * Used as the base name of the saved file, and sent as the portrait argument of createOrder.
     */
    public String fileName;
    public String videoCoverUrl;
    public String wkid;
    public String orderId;
    /**
     * priceBase + priceExtra is the amount sent as total_fee and reported on payment success; for
     * example 300 and 200 give "500".
     */
    public int priceBase;
    public int priceExtra;
    public int extraCount;

    public static final int DEFAULT_CODE = 0;
    /**
     * Overwritten by every request started here, so disposing it only cancels the latest one.
     */
    public Disposable requestDisposable;

    public String initialStatus = "0";
    public LiveSpeakerResponse.ModelBean.LivespeakerListBean speaker;
    // 作品状态，为"0"或"2"时需先支付
    public String workStatus;

    /**
     * Counts re-queries of an unpaid order; onPaySuccess resets it to 0 and polling stops once it
     * reaches 10.
     */
    public int queryRetries = 0;
    public PayConfigBean payConfig;
    /**
     * "1" means Alipay and "2" means WeChat, matching onCheckedChanged; the value is sent to
     * createOrder and to the pay report.
     */
    public String payType = "2"; // 默认微信支付
    public boolean isAddResourceJump = false;
    /**
     * "1" shows the matching radio button; any other value hides it when payConfig is present.
     */
    public String wxpayShowStatus = "1";    //微信是否显示
    public String alipayShowStatus = "1";    //支付宝是否显示

    /**
     * The extras set here are read back in onCreate; with isAddResourceJump true, the back button
     * and the back key open MainActivity.
     */
    public static void start(Context context, String wkid, boolean isAddResourceJump) {
        Intent intent = new Intent(context, LiveWorksDetailActivity.class);
        intent.putExtra("wkid", wkid);
        intent.putExtra("isAddResourceJump", isAddResourceJump);
        context.startActivity(intent);
    }


    @OnClick({R.id.tv_download, R.id.ll_back, R.id.relative_video, R.id.relative_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (isAddResourceJump) {
                    MainActivity.start(this);
                } else {
                    finish();
                }
                break;
            case R.id.relative_video:
                videoExpanded = !videoExpanded;
                updateVideoView();
                break;
            case R.id.relative_text:
                textExpanded = !textExpanded;
                updateTextView();
                break;
            case R.id.tv_download:
                // Pay path: the total is priceBase + priceExtra as a string, and the return means
                // no download is attempted in the same tap.
                if ("0".equals(workStatus) || "2".equals(workStatus)) {
                    String pay_type = payType;
                    String total_fee = String.valueOf(priceBase + priceExtra);
                    String wkid = this.wkid;
                    String portrait = fileName;
                    showProgress("正在处理");
                    Observable promotionObservable =
                            ApiClient.getInstance().createOrder(pay_type, total_fee, wkid, portrait, "", "2");
                    LiveWorksPayConsumer workSuccessConsumer = new LiveWorksPayConsumer(this, pay_type);
                    LiveWorksErrorConsumer errorConsumer = new LiveWorksErrorConsumer(this);
                    Disposable observer = promotionObservable.subscribe(workSuccessConsumer, errorConsumer);
                    requestDisposable = observer;
                    return;
                }
                // The tap ends after asking for permission; nothing in this method retries the
                // download, so the user taps again.
                if (!AppUtils.hasMediaPermission(this)) { // 请求获取存储权限
                    requestStoragePermission();
                    return;
                }
                if (TextUtils.isEmpty(downloadUrl)) {
                    AppUtils.showToast("无法下载，请联系客服人员");
                    return;
                }
                // The suffix test is case-sensitive, so a URL ending in ".MP3" or any other ending
                // does nothing and shows no toast.
                if (downloadUrl.endsWith(".mp3")) {
                    downloadWork("mp3");
                } else if (downloadUrl.endsWith(".mp4")) {
                    downloadWork("mp4");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it; the
        // later calls on statusBar, title and llPublicTitle need the bound fields.
        setContentView(R.layout.activity_live_works_detail);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);

        llPublicTitle.setBackground(null);
        title.setText("订单详情");
        tvRightBtn.setVisibility(View.INVISIBLE);

        EventRegistry.bind(this).register(this);
        Intent intent = getIntent();
        if (intent != null) {
            wkid = intent.getStringExtra("wkid");
            isAddResourceJump = intent.getBooleanExtra("isAddResourceJump", false);
            // A missing or empty wkid skips the lookup, so no progress is shown and no work data
            // is loaded.
            if (!TextUtils.isEmpty(wkid)) {
                showProgress("正在查询");
                // 查询作品详情
                ApiClient apiClient = ApiClient.getInstance();
                String workId = wkid;
                HashMap<String, Object> params = new HashMap<>();
                params.put("wkid", workId);
                // The parameters are wrapped by V2Request.wrap, turned into JSON by Gson, encoded
                // by encodeParams and sent as a form-typed body to queryLiveWork.
                HashMap<String, Object> wrappedParams = V2Request.wrap(params);
                Gson gson = new Gson();
                String encodedParams = apiClient.encodeParams(gson.toJson(wrappedParams));
                RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encodedParams);
                Observable response = apiClient.mainApi.queryLiveWork(body);
                ResultV2ResponseMapperB mapper = new ResultV2ResponseMapperB(apiClient, gson);
                // ObservableMap runs the mapper on each response; the network call runs on the io
                // scheduler and the consumers run on the main thread, so they can touch views.
                Observable mapped = new ObservableMap<>(response, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ResultV2Callback callback = new ResultV2Callback();
                // doOnError runs the ResultV2Callback before the error reaches
                // LiveWorkErrorConsumer.
                Observable request = mapped.doOnError(callback);
                LiveWorkQueryConsumer successConsumer = new LiveWorkQueryConsumer(this);
                LiveWorkErrorConsumer errorConsumer = new LiveWorkErrorConsumer(this);
                Disposable observer = request.subscribe(successConsumer, errorConsumer);
                requestDisposable = observer;
            }
        }

        rgPayway.setOnCheckedChangeListener(this);
        payConfig = SharedPrefs.getPayConfig(this);
        // With no saved config, payType stays "2" and both radio buttons keep their layout
        // visibility.
        if (payConfig != null) {
            payType = payConfig.getPaytype();
            wxpayShowStatus = payConfig.getWxpayshowstatus();
            alipayShowStatus = payConfig.getAlipayshowstatus();
            // Visibility table: both "1" shows both; only WeChat "1" shows WeChat; only Alipay "1"
            // shows Alipay; neither "1" hides both.
            if ("1".equals(wxpayShowStatus) && "1".equals(alipayShowStatus)) {
                rbWechat.setVisibility(View.VISIBLE);
                rbAlipay.setVisibility(View.VISIBLE);
            } else {
                if ("1".equals(wxpayShowStatus)) {
                    rbWechat.setVisibility(View.VISIBLE);
                    rbAlipay.setVisibility(View.GONE);
                } else if ("1".equals(alipayShowStatus)) {
                    rbWechat.setVisibility(View.GONE);
                    rbAlipay.setVisibility(View.VISIBLE);
                } else if (!"1".equals(wxpayShowStatus) && !"1".equals(alipayShowStatus)) {
                    rbWechat.setVisibility(View.GONE);
                    rbAlipay.setVisibility(View.GONE);
                }
            }
        }
        // "1" checks Alipay; any other value, null included, checks WeChat. The listener is
        // already attached, so any change in checked state here runs onCheckedChanged and rewrites
        // payType from the button.
        if ("1".equals(payType)) {
            rbWechat.setChecked(false);
            rbAlipay.setChecked(true);
        } else {
            rbWechat.setChecked(true);
            rbAlipay.setChecked(false);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops the pending request from calling back into a destroyed activity.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event still goes to super afterwards, so the default back handling runs after
        // MainActivity is started.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAddResourceJump) {
                MainActivity.start(this);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Saves to folder + "/" + fileName + "." + extension; for example fileName "abc" with "mp3"
     * gives DIR_ZHENREN_NAME + "/abc.mp3". The folder is created first if needed, and an empty URL
     * or name shows a toast before any dialog opens.
     */
    public final void downloadWork(final String extension) {
        final String folder = FileUtils.DIR_ZHENREN_NAME; // 下载音频到振人路径
        if (!FileUtils.fileExists(folder)) { // 判断路径是否存在
            FileUtils.makeDirs(folder);
        }
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(fileName)) {
            AppUtils.showToast("音频找不到了，无法导出");
            return;
        }
        final String filePath = folder + "/" + fileName + "." + extension; // 保存到该路径下

        final CustomProgressDialog dialog = new CustomProgressDialog(this);
        dialog.message = "下载中...";
        dialog.show();

        // downloadFile emits a Boolean; true sends a media-scanner broadcast for the saved file so
        // media apps can list it, and errors go to DownloadErrorConsumer, which closes the same
        // dialog.
        Observable observable = ApiClient.getInstance().downloadFile(downloadUrl, filePath);
        Consumer downloadResult = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                boolean result = (Boolean) o;
                if (result) {
                    // 刷新一下媒体库
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                    AppUtils.showToast("下载成功");
                } else {
                    AppUtils.showToast("下载失败，请稍后再试");
                }
                // Closed on both the true and the false outcome.
                dialog.dismiss();
            }
        };
        DownloadErrorConsumer downloadError = new DownloadErrorConsumer(dialog);
        Disposable observer = observable.subscribe(downloadResult, downloadError);
        requestDisposable = observer;
    }


    /**
     * The progress is dismissed as soon as a reply or an error arrives; a reply with a status
     * other than "0" or "1" does nothing more.
     */
    public final void queryOrderStatus() {
        showProgress("正在查询");
        Observable observable = ApiClient.getInstance().queryOrder(orderId);
        Consumer dealConsumer = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ResultV2 response = (ResultV2) o;
                dismissProgress();
                int rc = response.getRc();
                if (rc == 0 && response.getModel() != null) {
                    String status = ((BaseQueryOrderResponse2) response.getModel()).getStatus();
                    if ("0".equals(status)) { // 未支付成功时重新查询，最多10次
                        // Each unpaid answer adds one retry, so after onPaySuccess there are at
                        // most 11 queries: the first and 10 repeats. The emitter's value is
                        // delivered on the main thread to a WorksDetailSubscriber bound to this
                        // activity.
                        if (queryRetries < 10) {
                            queryRetries++;
                            DelayedTrueEmitter emitter = new DelayedTrueEmitter();
                            new ObservableCreate<>(emitter)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new WorksDetailSubscriber(LiveWorksDetailActivity.this));
                        }
                    } else if ("1".equals(status)) { //1支付成功
                        // speaker is dereferenced here, so it must be set before a paid status
                        // arrives.
                        String anchorName = speaker.getSpeakername();
                        String anchorId = speaker.getSpeakerid();
                        String amount = String.valueOf(priceBase + priceExtra);
                        String payTypeDes = payType;
                        AppHelper.reportAnchorPaySuccess(anchorName, anchorId, amount, payTypeDes);

                        // When opened from the add-resource flow, LiveWorksEvent(true) is posted
                        // before MainActivity starts; otherwise the screen just closes.
                        if (isAddResourceJump) {
                            EventBus.getDefault().post(new LiveWorksEvent(true));
                            MainActivity.start(LiveWorksDetailActivity.this);
                        } else {
                            finish();
                        }
                    }
                } else {
                    // A non-zero rc is also handed to handleLoginResultCode, which gets the
                    // activity and the code.
                    AppUtils.showToast("查询失败，请稍后再试");
                    AppUtils.handleLoginResultCode(LiveWorksDetailActivity.this, rc);
                }
            }
        };
        // A failed query only logs and hides the progress; it is not retried and shows no toast.
        Consumer errorConsumer = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((Throwable) o).printStackTrace();
                dismissProgress();
            }
        };
        Disposable observer = observable.subscribe(dealConsumer, errorConsumer);
        requestDisposable = observer;
    }


    /**
     * 视频部分显示
     */
    public final void updateVideoView() {
        if (videoExpanded) {
            imgVideoCover.setVisibility(View.VISIBLE);
            imgVideoMore.setImageResource(R.drawable.icon_put_away);
        } else {
            imgVideoCover.setVisibility(View.GONE);
            imgVideoMore.setImageResource(R.drawable.icon_expand);
        }
        // An empty cover URL keeps the cover hidden even when expanded, while the arrow icon still
        // flips.
        if (TextUtils.isEmpty(videoCoverUrl)) { // 封面为空时隐藏
            imgVideoCover.setVisibility(View.GONE);
        }
    }

    /**
     * 文本稿件部分显示
     */
    public final void updateTextView() {
        if (textExpanded) {
            tvWorksText.setVisibility(View.VISIBLE);
            imgTextMore.setImageResource(R.drawable.icon_put_away);
        } else {
            tvWorksText.setVisibility(View.GONE);
            imgTextMore.setImageResource(R.drawable.icon_expand);
        }
    }


    @Override
    public final void onPaySuccess() {
        // Resetting gives each successful payment a fresh set of 10 re-queries.
        queryRetries = 0;
        queryOrderStatus();
    }

    @Override
    public final void onPayCancel() {
        AppUtils.showToast("支付已取消");

        String orderId = this.orderId;
        // Sends the current orderId to updateOrderStatus; the reply goes to UnusedResultConsumer2
        // and errors go to ErrorLogConsumer3.
        Observable updateOrderStatus = ApiClient.getInstance().updateOrderStatus(orderId);
        UnusedResultConsumer2 resultConsumer = new UnusedResultConsumer2();
        ErrorLogConsumer3 errorConsumer = new ErrorLogConsumer3();
        Disposable observer = updateOrderStatus.subscribe(resultConsumer, errorConsumer);
        requestDisposable = observer;
    }

    @Override
    public final void onPayError() {
    }


    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Other ids leave payType unchanged.
        switch (checkedId) {
            case R.id.rb_alipay:
                payType = "1";
                break;
            case R.id.rb_wechat:
                payType = "2";
                break;
        }
    }

}
