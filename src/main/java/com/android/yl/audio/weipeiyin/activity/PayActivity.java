/*
 * Runs a checkout screen for one work. It reads the price and work id from the launching intent
 * and shows the cost both in yuan and in gold, at ten gold per yuan. The user can pick gold,
 * WeChat, Alipay or a VIP route. PayHandler's 100 and 500 cases take a CashOrderResponse and
 * launch the payment SDK through PayLauncher. Results come back through the PayCallback methods,
 * registered with EventRegistry in onCreate, and a success starts queryOrderInfo, which polls the
 * order status. A confirmed payment logs an analytics event and finishes with a result code chosen
 * by exportType.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderRequest;
import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderRequest;
import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.SignWorkResponse;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.listener.PayInfoConsumer;
import app.listener.ErrorLogConsumer2;
import app.listener.UnusedResultConsumer3;
import app.listener.PrintErrorConsumer;
import app.listener.PaySignInfoConsumer;
import app.listener.StackTraceLogger2;

import app.api.ApiClient;
import app.api.HttpClientHolder;

import crypto.AesCipher;
import crypto.Base64Codec;
import crypto.ByteCodec;

import pay.EventRegistry;
import pay.PayCallback;
import pay.PayLauncher;

import io.reactivex.Observable;

import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import app.util.AppHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.HashMap;

import okhttp3.Response;
import io.reactivex.disposables.Disposable;

public class PayActivity extends BaseActivity implements PayCallback {
    public static final int DEFAULT_CODE = 0x00;

    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.llPublicTitle)
    public LinearLayout llPublicTitle;
    @BindView(R.id.speakerName)
    public TextView speakerName;
    @BindView(R.id.worksName)
    public TextView worksName;
    @BindView(R.id.worksLength)
    public TextView worksLength;
    @BindView(R.id.worksPrice)
    public TextView worksPrice;
    @BindView(R.id.orderTime)
    public TextView orderTime;
    @BindView(R.id.title1)
    public TextView title1;
    @BindView(R.id.imgGoldSelect)
    public ImageView imgGoldSelect;
    @BindView(R.id.tvMyGoldNum)
    public TextView tvMyGoldNum;
    @BindView(R.id.imgBuyGold)
    public ImageView imgBuyGold;
    @BindView(R.id.llGoldPay)
    public LinearLayout llGoldPay;
    @BindView(R.id.title2)
    public TextView title2;
    @BindView(R.id.imgWxSelect)
    public ImageView imgWxSelect;
    @BindView(R.id.llWxPay)
    public LinearLayout llWxPay;
    @BindView(R.id.imgPayTips)
    public ImageView imgPayTips;
    @BindView(R.id.imgAliSelect)
    public ImageView imgAliSelect;
    @BindView(R.id.llAliPay)
    public LinearLayout llAliPay;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.linearMoney)
    public LinearLayout linearMoney;
    @BindView(R.id.textTitle1)
    public TextView textTitle1;
    @BindView(R.id.textTitle2)
    public TextView textTitle2;
    @BindView(R.id.llOpenVip)
    public RelativeLayout llOpenVip;
    @BindView(R.id.btnPay)
    public Button btnPay;

    /**
     * Read from the "exportType" extra and -1 when absent. On payment success, values 0 to 8
     * select result codes 101 to 901; any other value leaves the activity open with no result set.
     */
    public int exportType = -1;//导出导入类型

    /**
     * Counts status polls that found the order still unpaid. onPaySuccess resets it to 0, and
     * queryOrderInfo caps it at 10 before sending message 400.
     */
    public int retryCount = 0;//重试次数

    //用户id
    public String userId;
    public String musicTitle;
    public String payMoney;
    public String wkId;
    public String sourcePage;
    public String priceTip;
    public String goldText;
    /**
     * Equals payMoney times ten, e.g. "2.5" gives 25.0. Gold can only be selected when goldBalance
     * is at least this value.
     */
    public double requiredGold;//所需金币数量
    /**
     * Compared with requiredGold when the gold row is tapped. At its initial 0, any positive price
     * rejects gold with a 金币不足 toast.
     */
    public double goldBalance;//用户当前金币数量

    /**
     * Set from the cash-order response in handler cases 100 and 500, so it is null until one of
     * them runs. queryOrderInfo sends it, and onPayCancel passes it to upDateOrder.
     */
    public String crgId;//订单编号

    //付款方式(0：金币支付   1：支付宝   2：微信   3：VIP)
    public String payType = "2";
    //订单类型
    public String orderType = "2";

    /**
     * Holds only the latest subscription. Each new subscribe overwrites it, so onDestroy disposes
     * just that one.
     */
    public Disposable disposable;
    /**
     * Drops trailing zeros and keeps at most two decimals, so 25.0 shows as "25" and 99.9 as
     * "99.9".
     */
    public DecimalFormat priceFormat = new DecimalFormat("##.##");//格式化

    public SignWorkResponse signWorkResponse;

    /**
     * Created on the main thread together with the activity, so messages posted from network
     * callbacks run their UI work on the main looper.
     */
    public PayHandler handler = new PayHandler(this);

    /**
     * Dispatches on msg.what: 100 and 500 launch Alipay and WeChat payments, 200 records success,
     * 300, 400 and 600 show error toasts, and 700 re-runs queryOrderInfo. The WeakReference lets
     * the activity be collected while messages are still queued; once it is cleared, a message
     * does nothing.
     */
    public static final class PayHandler extends Handler {
        public WeakReference activityRef;

        public PayHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayActivity payActivity = (PayActivity) activityRef.get();
            if (payActivity != null) {
                switch (msg.what) {
                    case 100://支付宝
                        // Expects msg.obj to be a CashOrderResponse. The order id is stored before
                        // launch so that later status queries and cancellation refer to it.
                        CashOrderResponse aliResponse = (CashOrderResponse) msg.obj;
                        //支付宝订单串
                        String orderstr4alipay = aliResponse.getModel().getOrderstr4alipay();
                        payActivity.crgId = aliResponse.getModel().getCrgid();
                        // PayLauncher is initialised with the activity before each launch. Here
                        // channel 2 gets the Alipay order string; case 500 uses channel 1 with the
                        // WeChat parameters.
                        PayLauncher.init(payActivity);
                        PayLauncher.pay(2, orderstr4alipay);
                        break;
                    case 200://支付成功
                        // Label for the analytics event: payType 0 is gold, 1 is Alipay, and
                        // anything else, including 3 for VIP, is reported as WeChat.
                        String payType;
                        if ("0".equals(payActivity.payType)) {
                            payType = "金币";
                        } else if ("1".equals(payActivity.payType)) {
                            payType = "支付宝";
                        } else {
                            payType = "微信";
                        }
                        String payObject = "payMoney:" + payActivity.payMoney + ", payType:" + payType + ", uid:" + payActivity.userId;
                        HashMap<String, Object> eventMap = new HashMap<>();
                        eventMap.put("payMoney", payActivity.payMoney);
                        eventMap.put("payType", payType);
                        eventMap.put("payObject", payObject);
                        eventMap.put("sourcePage", payActivity.sourcePage);
                        // Reported to Umeng under "user-pay" with amount, method and source page
                        // before any result is set.
                        MobclickAgent.onEventObject(AppHelper.application, "user-pay", eventMap);
                        // Each exportType from 0 to 8 maps to result code 100*(exportType+1)+1,
                        // e.g. 3 gives 401, and then finishes. For -1 or other values the event is
                        // still logged but the screen stays open.
                        switch (payActivity.exportType) {
                            case 0:
                                payActivity.setResult(101, new Intent());
                                payActivity.finish();
                                break;
                            case 1:
                                payActivity.setResult(201, new Intent());
                                payActivity.finish();
                                break;
                            case 2:
                                payActivity.setResult(301, new Intent());
                                payActivity.finish();
                                break;
                            case 3:
                                payActivity.setResult(401, new Intent());
                                payActivity.finish();
                                break;
                            case 4:
                                payActivity.setResult(501, new Intent());
                                payActivity.finish();
                                break;
                            case 5:
                                payActivity.setResult(601, new Intent());
                                payActivity.finish();
                                break;
                            case 6:
                                payActivity.setResult(701, new Intent());
                                payActivity.finish();
                                break;
                            case 7:
                                payActivity.setResult(801, new Intent());
                                payActivity.finish();
                                break;
                            case 8:
                                payActivity.setResult(901, new Intent());
                                payActivity.finish();
                                break;
                        }
                        break;
                    case 300://支付失败
                        AppUtils.showToast("支付失败");
                        break;
                    case 400://重试机制超过最大次数
                        AppUtils.showToast("服务器繁忙，请稍后重试");
                        break;
                    case 500://进入支付环节
                        CashOrderResponse wxResponse = (CashOrderResponse) msg.obj;
                        //微信订单串
                        payActivity.crgId = wxResponse.getModel().getCrgid();
                        CashOrderResponse.ModelBean.Orderparams4webchatBean orderparams4webchat = wxResponse.getModel().getOrderparams4webchat();
                        orderparams4webchat.toString();
                        PayLauncher.init(payActivity);
                        PayLauncher.pay(1, orderparams4webchat.toString());
                        break;
                    case 600://失败
                        AppUtils.showToast("查询失败，请返回列表查看");
                        break;
                    case 700:
                        // Queued by queryOrderInfo after a one-second wait while the order is
                        // unpaid, so each new poll starts from the main thread.
                        payActivity.queryOrderInfo();
                        break;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("支付");
        tvRightBtn.setText("收费标准");
        // Registers for payment results, which arrive in the PayCallback methods; onDestroy
        // unregisters.
        EventRegistry.get(this).register(this);
        // An empty id means no logged-in user. onResume re-reads it, so a login started from this
        // screen is seen on return.
        userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        Intent intent = getIntent();
        if (intent != null) {
            exportType = intent.getIntExtra("exportType", -1);
            musicTitle = intent.getStringExtra("musicTitle");
            payMoney = intent.getStringExtra("payMoney");

            wkId = intent.getStringExtra("wkid");
            // Signed-work details are fetched only when a work id was passed; PaySignInfoConsumer
            // receives the result.
            if (!TextUtils.isEmpty(wkId)) {
                querySignWorkInfo(wkId);
            }
            sourcePage = intent.getStringExtra("sourcePage");
        }
        if (!TextUtils.isEmpty(sourcePage)) {
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("sourcePage", sourcePage);
            MobclickAgent.onEventObject(AppHelper.application, "entry_pay_page", eventMap);
        }
        // Requires payMoney to be a numeric string, since parseDouble throws on null or other
        // text. Example: "2.5" gives priceTip "(2.5元)", requiredGold 25.0 and goldText "25金币".
        priceTip = "(" + payMoney + "元)";
        requiredGold = Double.parseDouble(payMoney) * 10;
        goldText = priceFormat.format(requiredGold) + "金币";
        worksPrice.setText(goldText + priceTip);

        // The comparison is on text, so only exactly "9.99" hides the VIP option and forces
        // WeChat; "9.990" would not match.
        if ("9.99".equals(payMoney)) {
            llOpenVip.setVisibility(View.GONE);
            payType = "2";
            orderType = "2";
        }
        // Draws the initial selection, which is WeChat unless changed above.
        refreshPayViews();
    }

    /**
     * Shows a toast for an empty id. Otherwise it subscribes to the sign-work query and keeps the
     * subscription for onDestroy; errors go to StackTraceLogger2.
     */
    private void querySignWorkInfo(String id) {
        if (TextUtils.isEmpty(id)) {
            AppUtils.showToast("暂时无法操作该数据");
            return;
        }
        Observable observable = ApiClient.getInstance().querySignWork(id);
        PaySignInfoConsumer onNext = new PaySignInfoConsumer(this);
        StackTraceLogger2 onError = new StackTraceLogger2();
        Disposable observer = observable.subscribe(onNext, onError);
        disposable = observer;
    }

    /**
     * payType and orderType change together so cashOrderCommit sends a matching pair: gold is 0/0,
     * WeChat 2/2 and Alipay 1/2. VIP sets payType to 3 and leaves orderType as it was.
     */
    @OnClick({R.id.tvRightBtn, R.id.llBack, R.id.imgBuyGold,
            R.id.llGoldPay, R.id.llWxPay, R.id.llAliPay,
            R.id.btnPay, R.id.llOpenVip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_btn://收费标准
                Intent intent = new Intent(this, ChargesActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.imgBuyGold://购买金币
                //判断登录
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.start(this, "2", "");
                    return;
                }
                SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                BuyingGoldActivity.start(this);
                break;
            case R.id.llGoldPay://金币支付
                // Gold can be chosen only when the balance covers the price: 30 gold against 25
                // required passes, 20 does not.
                if (goldBalance >= requiredGold) {
                    payType = "0";
                    orderType = "0";
                    refreshPayViews();
                } else {
                    AppUtils.showToast("金币不足");
                }
                break;
            case R.id.llWxPay://微信支付
                payType = "2";
                orderType = "2";
                refreshPayViews();
                break;
            case R.id.llAliPay://支付宝支付
                payType = "1";
                orderType = "2";
                refreshPayViews();
                break;
            case R.id.llOpenVip://开通VIP
                // payType 3 is set before the login check. refreshPayViews has no branch for 3, so
                // the previous selection icons and amount stay on screen.
                payType = "3";
                refreshPayViews();
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.start(this, "1", "支付页面--开通VIP");
                    return;
                }
                SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                Intent vipIntent = new Intent(this, MyVipActivity.class);
                vipIntent.putExtra("pageType", "1");
                vipIntent.putExtra("sourcePage", "支付页面--开通VIP");
                // Request code 1000 is matched in onActivityResult, where result 1001 counts as a
                // completed payment.
                startActivityForResult(vipIntent, 1000);
                break;
            case R.id.btnPay://确认支付
                // With VIP selected, the confirm button repeats the VIP flow instead of creating
                // an order. Every other payType goes to cashOrderCommit.
                if ("3".equals(payType)) {
                    if (TextUtils.isEmpty(userId)) {
                        LoginActivity.start(this, "1", "支付页面--开通VIP");
                        return;
                    }
                    SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                    Intent intentVip = new Intent(this, MyVipActivity.class);
                    intentVip.putExtra("pageType", "1");
                    intentVip.putExtra("sourcePage", "支付页面--开通VIP");
                    startActivityForResult(intentVip, 1000);
                } else {
                    cashOrderCommit();
                }
                break;
        }
    }

    /**
     * Marks the chosen method's icon and shows the amount. Gold shows goldText plus the yuan tip,
     * e.g. "25金币(2.5元)"; WeChat and Alipay show payMoney with 元. Any other payType, such as 3,
     * changes nothing.
     */
    public final void refreshPayViews() {
        if ("0".equals(payType)) {
            imgGoldSelect.setImageResource(R.mipmap.icon_pay_select);
            imgWxSelect.setImageResource(R.mipmap.icon_pay_unselect);
            imgAliSelect.setImageResource(R.mipmap.icon_pay_unselect);
            btnPay.setText("确认支付");

            linearMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(goldText + priceTip);
        } else if ("2".equals(payType)) {
            imgGoldSelect.setImageResource(R.mipmap.icon_pay_unselect);
            imgWxSelect.setImageResource(R.mipmap.icon_pay_select);
            imgAliSelect.setImageResource(R.mipmap.icon_pay_unselect);
            btnPay.setText("确认支付");

            linearMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(payMoney + "元");
        } else if ("1".equals(payType)) {
            imgGoldSelect.setImageResource(R.mipmap.icon_pay_unselect);
            imgWxSelect.setImageResource(R.mipmap.icon_pay_unselect);
            imgAliSelect.setImageResource(R.mipmap.icon_pay_select);
            btnPay.setText("确认支付");

            linearMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(payMoney + "元");
        }
    }

    /**
     * 提交订单
     */
    private void cashOrderCommit() {
        String timestamp = AppUtils.currentTimestampString();
        String qd = SharedPrefs.getString2(BaseApplication.appContext, "qd", "");
        String bimei = SharedPrefs.getString2(BaseApplication.appContext, "bimei", "");
        String simei = SharedPrefs.getString2(BaseApplication.appContext, "simei", "");
        String did = SharedPrefs.getString2(BaseApplication.appContext, "did", "");
        String userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        String appVersionCode = SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", "");
        // The request needs a device id or a user id. With both empty it stops with a toast and no
        // order is created.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            AppUtils.showToast("设备无法识别，请登录后再操作");
            return;
        }
        String tradeType = orderType;
        String payWay = payType;
        String gDed;//金币支出数量
        String amtPayed;//支付金额
        //如果用金币支付的话，就取换算成金币数量
        if ("0".equals(payWay)) {
            gDed = String.valueOf(Double.parseDouble(payMoney) * 10);
            amtPayed = "";
        } else {
            gDed = "";
            amtPayed = payMoney;
        }

        String wkId = this.wkId;
        String songName = musicTitle;

        // fileNames is always sent empty.
        String fileNames = "";

        CashOrderRequest request = new CashOrderRequest(timestamp, qd, bimei, simei, did, userId, appVersionCode
                , tradeType, payWay, gDed, amtPayed, wkId, songName, fileNames);
        //请求回调
        Gson gson = new Gson();
        // The request is serialised to JSON and posted through HttpClientHolder's encrypted helper
        // to the cashorder path under the stored voiceappBaseUrl. PayResponseCallback receives the
        // Gson instance and payWay to handle the reply.
        String registerJson = gson.toJson(request);
        HttpClientHolder.getInstance().postEncryptedWithProgress(PayActivity.this
                , SharedPrefs.getString2(BaseApplication.appContext, "voiceappBaseUrl", "https://api.voiceapp.example") + "/v2base/business/cashorder"
                , registerJson, new PayResponseCallback(this, gson, payWay));
    }

    //修改订单状态
    void upDateOrder(String orderId) {
        // Sends a status update for the given order id; it is called from onPayCancel. Results are
        // ignored, errors are printed, and the subscription replaces the one held for onDestroy.
        String crgId = orderId;
        Observable observable = ApiClient.getInstance().updateOrderStatus(crgId);
        UnusedResultConsumer3 onNext = new UnusedResultConsumer3();
        PrintErrorConsumer onError = new PrintErrorConsumer();
        Disposable observer = observable.subscribe(onNext, onError);
        disposable = observer;
    }

    /**
     * Posts a status query for crgId, reading the same identity fields from SharedPrefs as
     * cashOrderCommit, and turns the decrypted reply into handler messages.
     */
    public final void queryOrderInfo() {
        String timestamp = AppUtils.currentTimestampString();
        String qd = SharedPrefs.getString2(BaseApplication.appContext, "qd", "");
        String bimei = SharedPrefs.getString2(BaseApplication.appContext, "bimei", "");
        String simei = SharedPrefs.getString2(BaseApplication.appContext, "simei", "");
        String did = SharedPrefs.getString2(BaseApplication.appContext, "did", "");
        String userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        String appVersionCode = SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", "");

        BaseQueryOrderRequest request = new BaseQueryOrderRequest(timestamp, qd, bimei, simei, did, userId, appVersionCode
                , crgId);

        Gson gson = new Gson();
        String registerJson = gson.toJson(request);

        HttpClientHolder.getInstance().postEncryptedWithProgress(PayActivity.this
                , SharedPrefs.getString2(BaseApplication.appContext, "voiceappBaseUrl", "https://api.voiceapp.example") + "/v2base/business/qryorderinfo"
                , registerJson, new HttpClientHolder.HttpCallback() {
                    @Override
                    public final void onFailure(IOException e) {
                        // A network failure sends no message and shows nothing to the user, so
                        // polling ends here.
                        String message = e.getMessage();
                    }

                    @Override
                    public final void onResponse(Response response) throws IOException {
                        String body = response.body().string();
                        // A reply without "resp=" counts as a failed query and sends message 600.
                        if (!body.contains("resp=")) {
                            handler.sendEmptyMessage(600);
                            return;
                        }
                        // The body is split at the first '&'. Text after the five-character
                        // "resp=" prefix up to '&' becomes the first field, and text from five
                        // characters past '&' the second. For "resp=AB&xyz=CD", ampIndex is 7,
                        // featureCode is "AB" and resultData is "CD".
                        int ampIndex = body.indexOf("&");
                        String featureCode = body.substring(5, ampIndex);
                        String resultData = body.substring(ampIndex + 5, body.length());
                        String decode = URLDecoder.decode(featureCode, "UTF-8");
                        String urlDecode = URLDecoder.decode(resultData, "UTF-8");
                        try {
                            // The second field is Base64-decoded, passed through ByteCodec, and
                            // its last 16 characters become the second argument to
                            // AesCipher.decrypt. A result shorter than 16 characters throws and
                            // lands in the catch below.
                            byte[] decode1 = Base64Codec.decode(urlDecode);
                            byte[] bye = ByteCodec.decode(decode1);
                            String encryStr = new String(bye);
                            String substring = encryStr.substring(encryStr.length() - 16);
                            String resultText = AesCipher.decrypt(decode, substring);
                            //返回的结果再次解密
                            if (!resultText.contains("status")) {
                                handler.sendEmptyMessage(600);
                                return;
                            }
                            BaseQueryOrderResponse queryOrderResponse = gson.fromJson(resultText, BaseQueryOrderResponse.class);
                            // model.status decides the outcome: "0" is unpaid, "1" is paid, and
                            // anything else is a failure.
                            String stat = queryOrderResponse.getModel().getStatus();
                            if ("0".equals(stat)) {//未支付
                                // An unpaid order is re-queried through message 700 after a
                                // one-second sleep on this callback's thread, for up to ten
                                // retries. The eleventh unpaid answer sends 400 instead.
                                if (retryCount < 10) {
                                    retryCount++;
                                    try {
                                        Thread.sleep(1000);
                                        handler.sendEmptyMessage(700);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    handler.sendEmptyMessage(400);
                                }
                            } else if ("1".equals(stat)) {//已支付
                                handler.sendEmptyMessage(200);
                            } else {//其他
                                handler.sendEmptyMessage(300);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            String message = e.getMessage();
                        }
                    }
                });
    }

    @Override
    public final void onPaySuccess() {//检测支付结果
        // Resets the retry budget so each SDK success gets ten fresh polls. The handler reports
        // success only once the server status is "1".
        retryCount = 0;
        queryOrderInfo();
    }

    @Override
    public final void onPayError() {
    }

    @Override
    public final void onPayCancel() {//用户取消支付
        // crgId here is the id saved when the SDK was launched, so the cancellation update targets
        // that order.
        AppUtils.showToast("支付已取消");
        upDateOrder(crgId);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A VIP purchase returning 1001 is handled like a confirmed payment through message 200,
        // so the same analytics event and exportType result apply.
        if (requestCode == 1000 && resultCode == 1001) {//开通VIP成功
            handler.sendEmptyMessage(200);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads userId on every resume. When a user is logged in, reportUserActive is called
        // and its result goes to PayInfoConsumer.
        userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        if (!TextUtils.isEmpty(userId)) {
            Observable observable = ApiClient.getInstance().reportUserActive();
            PayInfoConsumer onNext = new PayInfoConsumer(this);
            ErrorLogConsumer2 onError = new ErrorLogConsumer2();
            Disposable observer = observable.subscribe(onNext, onError);
            disposable = observer;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventRegistry.get(this).unregister(this);
        // Removing all callbacks and messages keeps pending polls (700) and results from reaching
        // a destroyed activity. Only the last stored subscription is disposed.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
