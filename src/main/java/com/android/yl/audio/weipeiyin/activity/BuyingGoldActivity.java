/*
 * Shows gold-coin recharge packages read from stored app config, lets the user pick a package and
 * a pay method, and takes an order through creation, an external payment step and status polling.
 * A tap on the pay button posts an encrypted cash-order request. ResultHandler turns order
 * messages into a PayLauncher call and keeps the returned order id. The PayCallback methods then
 * either poll the order status until it settles or report a cancel or error. The click path, the
 * handler and the polling callback share orderId, payType, payMoney, payGold and retryCount.
 * orderId must be set by an order message before queryOrderStatus or onPayCancel reads it.
 */
package com.android.yl.audio.weipeiyin.activity;

import app.util.Maps;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.BuyGoldRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.BuyGoldListBean;
import com.android.yl.audio.weipeiyin.bean.PayConfigBean;
import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderRequest;
import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderRequest;
import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiClient;
import app.api.HttpClientHolder;
import app.util.AppHelper;
import crypto.AesCipher;
import crypto.Base64Codec;
import crypto.ByteCodec;
import item.BuyGoldItem;
import app.listener.BuyingGoldResultConsumer;
import app.listener.ErrorLogConsumer4;
import listener.OrderStatusResultConsumer;
import pay.EventRegistry;
import pay.PayCallback;
import pay.PayLauncher;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;
import io.reactivex.disposables.Disposable;

/**
 * Registers with EventRegistry in onCreate so that payment outcomes arrive through the PayCallback
 * methods. popUpDialog sets it as the adapter's itemClickListener.
 */
public class BuyingGoldActivity extends BaseActivity implements PayCallback, BuyGoldRecycleViewAdapter.ItemClickListener {

    // Handler message codes
    private static final int MSG_OBTAIN_ORDER_SUCCESS = 100;
    private static final int MSG_PAY_SUCCESS = 200;
    private static final int MSG_PAY_FAIL = 300;
    private static final int MSG_PAY_REQUEST_ERROR = 400;
    /**
     * The handler reads orderparams4webchat for this code and calls PayLauncher with channel 1,
     * whereas MSG_OBTAIN_ORDER_SUCCESS reads the alipay order string and uses channel 2.
     */
    private static final int MSG_OBTAIN_ORDER_SUCCESS4WECHAT = 500;
    private static final int MSG_REQUEST_ERROR = 600;
    /**
     * The polling callback re-posts this code after a one-second wait, so each follow-up status
     * query is started from the handler.
     */
    private static final int MSG_REQUEST_ORDER_INFO = 800;

    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_wx_select)
    public ImageView imgWxSelect;
    @BindView(R.id.ll_wx_pay)
    public LinearLayout llWxPay;
    @BindView(R.id.img_alipay_select)
    public ImageView imgAlipaySelect;
    @BindView(R.id.ll_ali_pay)
    public LinearLayout llAliPay;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.llPublicTitle)
    public LinearLayout llPublicTitle;
    @BindView(R.id.glodNumber)
    public TextView glodNumber;
    /**
     * The stored pay config and taps on the two option rows overwrite this. updatePayTypeSelection
     * only reacts to "1" and "2", so any other value from the config leaves both check images as
     * they are.
     */
    public String payType = "2"; //1,支付宝支付；2：微信支付
    /**
     * Together with payGold, this starts as the first recharge option's values and is sent with
     * the cash order.
     */
    public String payMoney;
    public String payGold;
    /**
     * Holds the crgid from the latest cash-order response. It stays null until an order message
     * has been handled, yet queryOrderStatus and onPayCancel both send it.
     */
    public String orderId;

    public static final int DEFAULT_RETRY = 0;
    /**
     * Counts status polls that came back "0". onPaySuccess resets it, and it stops at 10, so a
     * payment gets about ten one-second waits before the user sees the busy toast.
     */
    public int retryCount = DEFAULT_RETRY;
    /**
     * Holds the most recent subscription, from either the balance refresh on MSG_PAY_SUCCESS or
     * the cancel update. Each assignment replaces the previous reference, and onDestroy disposes
     * whichever one is current.
     */
    public Disposable payDisposable; // ⭐ 保存订阅（关键）

    /**
     * Uses a plain intent with no extras; everything the screen shows comes from stored
     * preferences.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BuyingGoldActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427370);
        // Binding has to come before anything touches the @BindView fields; popUpDialog below
        // writes to several of them.
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("金币充值");
        title.setTextColor(getResources().getColor(2131034205));
        tvRightBtn.setVisibility(View.INVISIBLE);
        llPublicTitle.setBackgroundColor(getResources().getColor(2131034165));
        imgBack.setImageDrawable(getResources().getDrawable(2131165287));
        // Pairs with unregister in onDestroy; until then the payment callbacks reach this
        // instance.
        EventRegistry.getInstance(this).register(this);
        popUpDialog();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventRegistry.getInstance(this).unregister(this);
        // Passing null removes every message queued at this point, including a pending
        // MSG_REQUEST_ORDER_INFO, so no further status query starts from the queue.
        handler.removeCallbacksAndMessages(null); // ⭐ 防止泄漏
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose(); // ⭐ 取消订阅
        }
    }

    public PayConfigBean payConfig;
    public BuyGoldRecycleViewAdapter adapter;
    /**
     * "1" means the option is shown. The defaults of both fields only last until a stored pay
     * config replaces them.
     */
    public String wxShowStatus = "1";
    public String alipayShowStatus = "1";

    // Fills in the gold balance, the recharge options and the visible pay methods from stored config
    private void popUpDialog() {
        SharedPrefs.getString2(BaseApplication.appContext, "loginSourceType", "");
        String userrichstr = SharedPrefs.getString2(BaseApplication.appContext, "userrich", "");
        LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) SharedHelpers.fromJson(userrichstr, LoginWechatResponse.UserrichBean.class);
        if (userrichBean != null) {
            // Keeps the text before the first dot, so a stored jb of "120.00" shows as "120".
            String jb = userrichBean.getJb().substring(0, userrichBean.getJb().indexOf("."));
            glodNumber.setText(jb);
        }

        String appconfigstr = SharedPrefs.getString2(BaseApplication.appContext, "appconfig", "");

        AppBootupResponse2 appBootupResponse2 = (AppBootupResponse2) SharedHelpers.fromJson(appconfigstr, AppBootupResponse2.class);
        // If the config does not parse to an object, the list, the pay rows and the check images
        // all keep their layout state.
        if (appBootupResponse2 != null) {
            String jbrechargelist = appBootupResponse2.getJbrechargelist();
            // BuyGoldListTypeToken supplies the generic list type, so Gson builds BuyGoldListBean
            // elements instead of untyped maps.
            ArrayList<BuyGoldListBean> buyGoldListBeanArrayList =
                    new Gson().fromJson(jbrechargelist, new BuyGoldListTypeToken().getType());
            // Clearing first means a repeated call rebuilds the list instead of appending to it.
            goldItems.clear();

            for (int i = 0; i < buyGoldListBeanArrayList.size(); i++) {
                BuyGoldListBean listBean = buyGoldListBeanArrayList.get(i);
                BuyGoldItem goldItem;
                // The first option is preselected and its price and gold become the defaults for
                // the order. Only later options get the suffix, so a per of "8" shows as "8折" on
                // them, while the first shows its per unchanged.
                if (i == 0) {
                    payMoney = listBean.getRmb();
                    payGold = listBean.getJb();
                    goldItem = new BuyGoldItem(listBean.getRmb(), listBean.getRmbshow(), listBean.getPer(), listBean.getJb(), true);
                } else {
                    goldItem = new BuyGoldItem(listBean.getRmb(), listBean.getRmbshow(), listBean.getPer() + "折", listBean.getJb(), false);

                }
                goldItems.add(goldItem);
            }
            // Lays the options out in two columns.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new BuyGoldRecycleViewAdapter(this, goldItems);
            recyclerView.setAdapter(adapter);
            adapter.itemClickListener = this;
            payConfig = SharedPrefs.getPayConfig(this);
            if (payConfig != null) {
                payType = payConfig.getPaytype();
                wxShowStatus = payConfig.getWxpayshowstatus();
                alipayShowStatus = payConfig.getAlipayshowstatus();
                // Both flags must equal exactly "1" to show a row; for example, "1" and "0" show
                // only llWxPay, and two non-"1" values hide both rows.
                if ("1".equals(wxShowStatus) && "1".equals(alipayShowStatus)) {
                    llWxPay.setVisibility(View.VISIBLE);
                    llAliPay.setVisibility(View.VISIBLE);
                } else if ("1".equals(wxShowStatus)) {
                    llWxPay.setVisibility(View.VISIBLE);
                    llAliPay.setVisibility(View.GONE);
                } else if ("1".equals(alipayShowStatus)) {
                    llWxPay.setVisibility(View.GONE);
                    llAliPay.setVisibility(View.VISIBLE);
                } else {
                    llWxPay.setVisibility(View.GONE);
                    llAliPay.setVisibility(View.GONE);
                }
            }
            // Brings the check images in line with payType, which the config may just have
            // changed.
            updatePayTypeSelection();
        }
    }

    /**
     * popUpDialog fills this with one BuyGoldItem per config entry, in the config's order.
     */
    public ArrayList goldItems = new ArrayList();
    /**
     * Created while the activity is being constructed, so it takes that thread's looper. The
     * polling callback reaches the UI through it.
     */
    public ResultHandler handler = new ResultHandler(this);

    @OnClick({R.id.llBack, R.id.ll_wx_pay, R.id.ll_ali_pay, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.ll_wx_pay:
                // 点击微信支付选择框
                payType = "2";
                updatePayTypeSelection();
                break;
            case R.id.ll_ali_pay:
                // 点击支付宝支付选择框
                payType = "1";
                updatePayTypeSelection();
                break;
            case R.id.btn_pay:

                // A local copy is taken so that the request and its callback both use the method
                // chosen at tap time, even if the user switches rows before the response arrives.
                String payType = this.payType;

                String timestamp = AppUtils.currentTimestampString();
                // Missing identifiers default to an empty string; only did and userId are checked
                // below.
                String channel = SharedPrefs.getString2(BaseApplication.appContext, "qd", "");
                String bimei = SharedPrefs.getString2(BaseApplication.appContext, "bimei", "");
                String simei = SharedPrefs.getString2(BaseApplication.appContext, "simei", "");
                String did = SharedPrefs.getString2(BaseApplication.appContext, "did", "");
                String logininfo = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
                String channelVersion = SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", "");
                String ordertype = "1";
                // At least one of the device id or the user id must be present, or no request is
                // sent.
                if (TextUtils.isEmpty(did) && TextUtils.isEmpty(logininfo)) {
                    AppUtils.showToast("设备无法识别，请登录后再操作");
                } else {
                    // The request carries the values selected at that moment: payGold and payMoney
                    // from the first option by default, and ordertype "1".
                    CashOrderRequest request = new CashOrderRequest(timestamp, channel, bimei, simei, did, logininfo, channelVersion, ordertype, payType, payGold, payMoney, "", "购买金币", "");
                    Gson gson = new Gson();
                    String json = gson.toJson(request);

                    // The response goes to BuyingGoldResponseCallback along with the same Gson
                    // instance and the captured payType. The base URL falls back to the built-in
                    // default when none is stored.
                    HttpClientHolder.getInstance().postEncryptedWithProgress(this, SharedPrefs.getString2(BaseApplication.appContext, "dubbingBaseUrl", "https://api.dubbing.example") + "/v2base/business/cashorder", json, new BuyingGoldResponseCallback(this, gson, payType));
                }
                break;
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive. When the activity has been collected, its messages are dropped.
     */
    public static final class ResultHandler extends Handler {

        public WeakReference activityRef;

        public ResultHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast relies on the handler being built only with a BuyingGoldActivity.
            BuyingGoldActivity activity = (BuyingGoldActivity) activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_OBTAIN_ORDER_SUCCESS:
                        CashOrderResponse CashOrderResponse1 = (CashOrderResponse) msg.obj;
                        String payStr1 = CashOrderResponse1.getModel().getOrderstr4alipay();
                        // Stores the order id before launching payment so that later status and
                        // cancel calls refer to this order.
                        activity.orderId = CashOrderResponse1.getModel().getCrgid();
                        // PayLauncher is initialised with the current activity right before every
                        // pay call.
                        PayLauncher.init(activity);
                        PayLauncher.pay(2, payStr1);
                        break;
                    case MSG_OBTAIN_ORDER_SUCCESS4WECHAT:
                        CashOrderResponse CashOrderResponse2 = (CashOrderResponse) msg.obj;
                        activity.orderId = CashOrderResponse2.getModel().getCrgid();
                        CashOrderResponse.ModelBean.Orderparams4webchatBean orderparams = CashOrderResponse2.getModel().getOrderparams4webchat();
                        // The order parameters reach PayLauncher as their toString form.
                        String payStr2 = orderparams.toString();
                        PayLauncher.init(activity);
                        PayLauncher.pay(1, payStr2);
                        break;
                    case MSG_REQUEST_ORDER_INFO:
                        activity.queryOrderStatus();
                        break;
                    case MSG_PAY_SUCCESS:
                        AppUtils.showToast("支付成功");
                        // Refreshes the user's balance. Storing the subscription lets onDestroy
                        // dispose it if the screen closes first.
                        activity.payDisposable =
                                ApiClient.getInstance().getUserRich()   // ⭐ 保存
                                        .subscribe(new BuyingGoldResultConsumer(activity));

                        // "1" maps to the first label, and any other value to the second, for the
                        // analytics event.
                        String payTypeStr = activity.payType.equals("1") ? "支付宝" : "微信";
                        HashMap map = Maps.of("payMoney", activity.payMoney, "payType", payTypeStr);
                        MobclickAgent.onEventObject(AppHelper.application, "buy-gold", map);
                        break;
                    case MSG_PAY_FAIL:
                        AppUtils.showToast("支付失败");
                        break;
                    // Shown when polling gave up after ten pending results.
                    case MSG_PAY_REQUEST_ERROR:
                        AppUtils.showToast("服务器繁忙，请稍后重试");
                        break;
                    // Shown when the status response lacked the expected markers.
                    case MSG_REQUEST_ERROR:
                        AppUtils.showToast("请求失败，请稍后重试");
                        break;
                }
            }
        }
    }

    /**
     * 更新支付方式选择框状态
     */
    public final void updatePayTypeSelection() {
        // The two drawables swap between the rows, so the chosen row gets the first image and the
        // other row gets the second.
        if (payType.equals("2")) {
            imgWxSelect.setImageResource(2131165670);
            imgAlipaySelect.setImageResource(2131165671);
        } else if (payType.equals("1")) {
            imgWxSelect.setImageResource(2131165671);
            imgAlipaySelect.setImageResource(2131165670);
        }
    }

    @Override
    public final void onPaySuccess() {
        // Resetting before the first query gives each new payment the full ten polls.
        retryCount = DEFAULT_RETRY;
        queryOrderStatus();
    }

    @Override
    public final void onPayCancel() {
        AppUtils.showToast("支付取消");
        String orderId = this.orderId;
        // Reports the cancel for the current orderId. The result and error are handled by the two
        // consumers, and the subscription replaces payDisposable.
        Disposable observer = ApiClient.getInstance().updateOrderStatus(orderId).subscribe(
                new OrderStatusResultConsumer(),
                new ErrorLogConsumer4()
        );
        payDisposable = observer;
    }

    @Override
    public final void onPayError() {
        // Only shows a toast; the order status is not queried on this path.
        AppUtils.showToast("支付失败");
    }

    public final void queryOrderStatus() {
        String timestamp = AppUtils.currentTimestampString();
        String channel = SharedPrefs.getString2(BaseApplication.appContext, "qd", "");
        String bimei = SharedPrefs.getString2(BaseApplication.appContext, "bimei", "");
        String simei = SharedPrefs.getString2(BaseApplication.appContext, "simei", "");
        String did = SharedPrefs.getString2(BaseApplication.appContext, "did", "");
        String logininfo = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        String channelversion = SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", "");
        // Sends the same identity fields as the cash order, plus the stored orderId.
        BaseQueryOrderRequest queryRequest = new BaseQueryOrderRequest(timestamp, channel, bimei, simei, did, logininfo, channelversion, orderId);
        Gson gson = new Gson();
        String json = gson.toJson(queryRequest);

        // The results of this callback go back through handler messages, not straight to views.
        HttpClientHolder.getInstance().postEncryptedWithProgress(this, SharedPrefs.getString2(BaseApplication.appContext, "dubbingBaseUrl", "https://api.dubbing.example") + "/v2base/business/qryorderinfo", json, new HttpClientHolder.HttpCallback() {
            @Override
            public final void onResponse(Response resp) throws IOException {
                String str = resp.body().string();
                // The body is expected to start with "resp=". Any body without that marker counts
                // as a request error.
                if (!str.contains("resp=")) {
                    handler.sendEmptyMessage(MSG_REQUEST_ERROR);
                    return;
                }
                // Skips the five characters of "resp=" and cuts at the first ampersand. Then it
                // skips five characters past the ampersand, which fits a three-letter key plus
                // "=". For example, "resp=AB&key=CD" yields "AB" and "CD".
                String signature = str.substring(5, str.indexOf("&"));
                String msgUrl = str.substring(str.indexOf("&") + 5, str.length());
                String signatureUrl = URLDecoder.decode(signature, "UTF-8");
                String msgUrlUrl = URLDecoder.decode(msgUrl, "UTF-8");
                try {
                    // The second part is Base64-decoded and then passed through ByteCodec. Its
                    // last 16 characters are the key that decrypts the first part; a 40-character
                    // result uses characters 24 to 39.
                    byte[] cbtData = ByteCodec.decode(Base64Codec.decode(msgUrlUrl));
                    String realData = new String(cbtData);
                    int index = realData.length() - 16;
                    String password = realData.substring(index);
                    String responseStr = AesCipher.decrypt(signatureUrl, password);
                    // Decrypted text without "status" is treated like a malformed response.
                    if (!responseStr.contains("status")) {
                        handler.sendEmptyMessage(MSG_REQUEST_ERROR);
                        return;
                    }
                    BaseQueryOrderResponse response = gson.fromJson(responseStr, BaseQueryOrderResponse.class);
                    String statusStr = response.getModel().getStatus();
                    // "0" means pending and triggers another poll, "1" means paid, and any other
                    // status counts as failed. On the eleventh "0" in a row, retryCount is already
                    // 10, so MSG_PAY_REQUEST_ERROR is sent.
                    if ("0".equals(statusStr)) {
                        if (retryCount < 10) {
                            retryCount++;
                            try {
                                // Sleeps on the callback's thread for one second before asking the
                                // handler to query again.
                                Thread.sleep(1000);
                                handler.sendEmptyMessage(MSG_REQUEST_ORDER_INFO);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            handler.sendEmptyMessage(MSG_PAY_REQUEST_ERROR);
                        }
                    } else if ("1".equals(statusStr)) {
                        handler.sendEmptyMessage(MSG_PAY_SUCCESS);
                    } else {
                        handler.sendEmptyMessage(MSG_PAY_FAIL);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String errorStr = e.getMessage();
                }
            }

            @Override
            public final void onFailure(IOException e) {
                String errorStr = e.getMessage();
            }
        });
    }
}
