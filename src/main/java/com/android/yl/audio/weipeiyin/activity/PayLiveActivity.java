/*
 * Shows the price of a live-voice order, lets the user pick WeChat or Alipay, creates the order
 * and then checks its status once a pay result comes back. onCreate reads the work and speaker
 * details from the launching Intent, derives the total, and sets which pay methods are shown and
 * which is preselected from the saved PayConfigBean. The pay click sends createOrder with the
 * current payType; the PayCallback methods drive the rest, with onPaySuccess starting queryOrder
 * and onPayCancel reporting the cancel to the server. Every request's Disposable goes into one
 * shared field, which onDestroy disposes.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiClient;
import org.greenrobot.eventbus.EventBus;
import callback.EventRegistry;
import callback.PayCallback;
import io.reactivex.functions.Consumer;
import app.util.AppHelper;
import app.listener.EmptyResultConsumer;
import app.listener.ErrorPrinter;
import app.listener.PayLiveErrorConsumer;
import app.listener.PayLiveOrderConsumer;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.PayConfigBean;
import com.android.yl.audio.weipeiyin.bean.event.HomeWorksEvent;
import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerDetailResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;
import io.reactivex.disposables.Disposable;

public class PayLiveActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener,
        PayCallback {

    @BindView(R.id.lin_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.tv_text_money)
    public TextView tvTextMoney;
    @BindView(R.id.tv_video_money)
    public TextView tvVideoMoney;
    @BindView(R.id.relative_video_money)
    public RelativeLayout relativeVideoMoney;
    @BindView(R.id.tv_all_pay_money)
    public TextView tvAllPayMoney;
    @BindView(R.id.rb_wechat)
    public RadioButton rbWechat;
    @BindView(R.id.rb_alipay)
    public RadioButton rbAlipay;
    @BindView(R.id.rg_payway)
    public RadioGroup rgPayway;
    @BindView(R.id.tv_pay)
    public TextView tvPay;

    public String payType = "2";// 默认2-微信，1-支付宝
    public PayConfigBean payConfig;
    public LiveSpeakerDetailResponse.ModelBean speakerModel;
    /**
     * totalMoney is the decimal string of textMoney plus videoMoney, built once in onCreate;
     * orderNo is sent as it stands by queryOrder and onPayCancel.
     */
    public String orderNo, totalMoney;
    public String workId, workName, speakerDetail;
    /**
     * The three counts come from Intent extras and default to 0 when an extra is missing.
     */
    public int textLength;
    public int textMoney;
    public int videoMoney;
    //查询订单,重试次数
    public int queryCount = 0;
    // 可否显示支付方式
    public String wxPayShowStatus = "1";
    /**
     * A pay method's radio button is visible only when its status is exactly "1"; any other value,
     * null included, hides it.
     */
    public String alipayShowStatus = "1";
    /**
     * Holds only the most recently started request. The create-order click, queryOrder and
     * onPayCancel each replace it.
     */
    public Disposable disposable;
    public static final int NO_FLAG = 0;

    @Override
    public void onPayError() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paylive);
        ViewUtils.setImmersiveStatusBar(this, false);
        ButterKnife.bind(this);
        title.setText("支付");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventRegistry.getInstance(this).register(this);

        Intent intent = getIntent();
        if (intent != null) {
            workId = intent.getStringExtra("wkid");
            workName = intent.getStringExtra("wkname");
            textLength = intent.getIntExtra("textLength", 0);
            textMoney = intent.getIntExtra("textMoney", 0);
            videoMoney = intent.getIntExtra("videoMoney", 0);
            speakerDetail = intent.getStringExtra("speakerDetail");
            // Gson parses the speaker JSON extra; speakerModel is read only in the paid branch of
            // queryOrder.
            speakerModel = new Gson().fromJson(speakerDetail,LiveSpeakerDetailResponse.ModelBean.class);
        }
        // Integer sum before string conversion, e.g. textMoney 5 and videoMoney 3 give "8", not
        // "53".
        totalMoney = (textMoney + videoMoney) + "";

        tvTextNumber.setText(String.valueOf(textLength));
        // Shows the 100-character band that textLength falls in: 250 gives (249/100)*100+1 = 201
        // and (2+1)*100 = 300, so "201-300字/..."; 100 gives "1-100", and 0 also gives "1-100"
        // because -1/100 truncates to 0.
        tvTextMoney.setText((((textLength - 1) / 100) * 100 + 1) + "-" + (((textLength - 1) / 100 + 1) * 100) + "字/" + textMoney + "元");
        // A video fee of 0 or less hides the video row entirely instead of showing "0元".
        if (videoMoney > 0) {
            relativeVideoMoney.setVisibility(View.VISIBLE);
            tvVideoMoney.setText(videoMoney + "元");
        } else {
            relativeVideoMoney.setVisibility(View.GONE);
        }
        tvAllPayMoney.setText(totalMoney + "元");

        // With no saved config, payType keeps its "2" default and the code leaves the radio
        // buttons' visibility untouched.
        payConfig = SharedPrefs.getPayConfig(this);
        if (payConfig != null) {
            payType = payConfig.getPaytype();
            wxPayShowStatus = payConfig.getWxpayshowstatus();
            alipayShowStatus = payConfig.getAlipayshowstatus();

            if ("1".equals(wxPayShowStatus) && "1".equals(alipayShowStatus)) {
                rbWechat.setVisibility(View.VISIBLE);
                rbAlipay.setVisibility(View.VISIBLE);
            } else if ("1".equals(wxPayShowStatus)) {
                rbWechat.setVisibility(View.VISIBLE);
                rbAlipay.setVisibility(View.GONE);
            } else if ("1".equals(alipayShowStatus)) {
                rbWechat.setVisibility(View.GONE);
                rbAlipay.setVisibility(View.VISIBLE);
            } else {
                rbWechat.setVisibility(View.GONE);
                rbAlipay.setVisibility(View.GONE);
            }
        }

        // Only "1" preselects Alipay; any other payType, including a null from the config,
        // preselects WeChat.
        if ("1".equals(payType)) {
            rbWechat.setChecked(false);
            rbAlipay.setChecked(true);
        } else {
            rbWechat.setChecked(true);
            rbAlipay.setChecked(false);
        }
        // Set after the initial setChecked calls, so those programmatic checks do not reach
        // onCheckedChanged; payType already matches the checked button.
        rgPayway.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the request most recently stored in the field is disposed; earlier ones are no
        // longer referenced here.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            Disposable observer = this.disposable;
            observer.dispose();
        }
        EventRegistry.getInstance(this).unregister(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons leave payType unchanged.
        switch (checkedId) {
            case R.id.rb_alipay:
                payType = "1";
                break;
            case R.id.rb_wechat:
                payType = "2";
                break;
        }
    }

    @OnClick({ R.id.lin_back, R.id.tv_pay })
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_back:
                finish();
                break;
            // 提交
            case R.id.tv_pay:
                // Both consumers are built per click, and the order consumer gets the payType in
                // effect at the moment of the click.
                PayLiveOrderConsumer createOrderConsumer = new PayLiveOrderConsumer(this, payType);
                PayLiveErrorConsumer errrorConsumer = new PayLiveErrorConsumer(this);
                // The progress dialog is shown before the request starts; this method itself never
                // dismisses it.
                showProgress("正在处理");
                Observable observable = ApiClient.getInstance().createOrder(payType, totalMoney, workId, workName, "", "2");
                Disposable observer = observable.subscribe(createOrderConsumer, errrorConsumer);
                this.disposable = observer;
                break;
        }
    }

    /**
     * Asks the server for orderNo's status and branches on the reply: pending schedules another
     * check, paid reports and leaves for MainActivity, and any other status just dismisses the
     * progress dialog.
     */
    public void queryOrder() {
        showProgress("正在查询");
        //查询订单状态是否成功
        Consumer<ResultV2<BaseQueryOrderResponse2>> successConsumer = new Consumer<ResultV2<BaseQueryOrderResponse2>>() {
            @Override
            public final void accept(ResultV2<BaseQueryOrderResponse2> orderResultV2) throws Exception {
                dismissProgress();
                int rc = orderResultV2.getRc();
                // Both a zero rc and a non-null model are needed; any other reply is treated as a
                // failed query.
                if (rc == 0 && orderResultV2.getModel() != null) {
                    String status = orderResultV2.getModel().getStatus();
                    if ("0".equals(status)) {//等待中
                        // queryCount runs 0 to 9 here, allowing at most 10 scheduled retries
                        // before polling stops with no message. onPaySuccess resets the count.
                        if (queryCount < 10) {
                            queryCount++;//递增
                            // The emitter is subscribed on an io thread and its result is observed
                            // on the main thread by PayLiveClickConsumer, so that consumer can
                            // touch the UI.
                            disposable = new ObservableCreate<>(new DelayedTrueEmitterB())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new PayLiveClickConsumer(PayLiveActivity.this));
                        }
                    } else if ("1".equals(status)) {//已完成付款
                        // After payment, the purchase is reported with the speaker and amount, a
                        // HomeWorksEvent tagged "zrWorks" is posted, and MainActivity is started,
                        // in that order.
                        AppHelper.reportAnchorPaySuccess(speakerModel.getSpeakername(), speakerModel.getSpeakerid(), totalMoney, payType);
                        HomeWorksEvent event = new HomeWorksEvent("zrWorks");
                        EventBus.getDefault().post(event);
                        Intent intent =new Intent(PayLiveActivity.this,MainActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // handleLoginResultCode receives the raw rc, so a login-related code can be
                    // acted on after the toast.
                    AppUtils.showToast("查询失败，请稍后再试");
                    AppUtils.handleLoginResultCode(PayLiveActivity.this, rc);
                }
            }
        };
        // A network or parse error only prints the trace and dismisses the dialog; it neither
        // retries nor shows a message.
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissProgress();
            }
        };
        Observable observable = ApiClient.getInstance().queryOrder(orderNo);
        Disposable observer = observable.subscribe(successConsumer, errorConsumer);
        this.disposable = observer;
    }

    /**
     * 支付取消时，更新订单状态
     */
    @Override
    public void onPayCancel() {
        AppUtils.showToast("支付已取消");
        // The order-status update is fire-and-forget: the result is discarded and errors are only
        // printed.
        Observable observable = ApiClient.getInstance().updateOrderStatus(orderNo);
        Disposable observer = observable.subscribe(new EmptyResultConsumer(), new ErrorPrinter());
        this.disposable = observer;
    }

    @Override
    public void onPaySuccess() {
        // Resetting first gives each success callback a fresh set of pending-status retries in
        // queryOrder.
        queryCount = 0;
        queryOrder();
    }
}
