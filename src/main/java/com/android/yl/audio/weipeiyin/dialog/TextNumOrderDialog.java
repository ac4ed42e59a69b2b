/*
 * Runs a bottom-anchored dialog for buying a character add-on pack. onCreate sizes the window,
 * registers the dialog as a PayCallback with EventRegistry, and uses the stored PayConfigBean to
 * decide which payment rows are visible and which one is preselected. Callers fill textNum, price,
 * discount and expireDate, and refreshPriceInfo copies them into the views on create and on every
 * show. Confirm sends a createOrder request whose outcome goes to OrderPaySuccessConsumer or
 * OrderPayErrorConsumer. A later onPaySuccess callback starts status polling through queryOrder,
 * and onPayCancel reports the cancel to the server; onDestroy disposes the latest observer, closes
 * the progress dialog and unregisters.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.dialog.NoopResultConsumer;
import app.dialog.OrderPayErrorConsumer;
import app.dialog.OrderPaySuccessConsumer;
import app.dialog.ThrowableLogConsumer;
import app.util.AppUtils;
import app.util.SharedPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;
import com.android.yl.audio.weipeiyin.bean.PayConfigBean;
import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import payment.EventRegistry;
import payment.PayCallback;
import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class TextNumOrderDialog extends BaseDialog implements PayCallback {
    /**
     * The constructor's context, reused for the progress dialog, the EventRegistry lookups in
     * onCreate and onDestroy, and login-result handling.
     */
    public Context context2;
    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.tv_text_num)
    public TextView tvTextNum;
    @BindView(R.id.relative_text_num)
    public RelativeLayout relativeTextNum;
    @BindView(R.id.relative_top)
    public RelativeLayout relativeTop;
    @BindView(R.id.tv_text_title)
    public TextView tvTextTitle;
    @BindView(R.id.tv_use_time)
    public TextView tvUseTime;
    @BindView(R.id.img_wx_pay)
    public ImageView imgWxPay;
    @BindView(R.id.linear_wx_pay)
    public LinearLayout linearWxPay;
    @BindView(R.id.img_ali_pay)
    public ImageView imgAliPay;
    @BindView(R.id.linear_ali_pay)
    public LinearLayout linearAliPay;
    @BindView(R.id.tv_time_tips)
    public TextView tvTimeTips;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    /**
     * The selected payment method is "1" when the Alipay row is chosen and "2" (the default) when
     * the WeChat row is chosen. It is sent as the trade type to createOrder and is also handed to
     * OrderPaySuccessConsumer.
     */
    public String payType = "2";
    /**
     * Holds the observer of the most recent request. Each createOrder, queryOrder or onPayCancel
     * call overwrites it, so onDestroy can dispose only the last one.
     */
    public LambdaObserver<?> subscription;
    public CustomProgressDialog progressDialog;
    /**
     * Counts status re-queries for the current order. It is capped at 10 and reset by
     * onPaySuccess.
     */
    public int queryCount = 0;
    public PayConfigBean payConfig;
    /**
     * These are the show flags for the WeChat and Alipay rows, where "1" means visible. Both
     * default to "1" until a stored pay config replaces them.
     */
    public String wxPayShowStatus = "1";
    public String aliPayShowStatus = "1";
    /**
     * Purchase details set by the caller before show. Any value left null or empty keeps the text
     * the layout already has.
     */
    public String textNum, price, discount, expireDate, orderId;

    public TextNumOrderDialog(Context context) {
        super(context, 2131755725);
        this.context2 = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427471);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        // This is shown while an order is created or queried, and closed by hideProgress or
        // onDestroy.
        progressDialog = new CustomProgressDialog(context2);
        // Registering lets payment results reach onPaySuccess, onPayCancel and onPayError.
        // onDestroy unregisters with the same context2.
        EventRegistry.getInstance(context2).register(this);
        payConfig = SharedPrefs.getPayConfig(getContext());
        // With no stored config the defaults stand: payType stays "2" and both rows keep their
        // layout visibility.
        if (payConfig != null) {
            payType = payConfig.getPaytype();
            wxPayShowStatus = payConfig.getWxpayshowstatus();
            aliPayShowStatus = payConfig.getAlipayshowstatus();
            // For example, a WeChat flag of "1" and an Alipay flag of "0" show only the WeChat
            // row. Any value other than "1" counts as hidden.
            if ("1".equals(wxPayShowStatus) && "1".equals(aliPayShowStatus)) {
                linearWxPay.setVisibility(View.VISIBLE);
                linearAliPay.setVisibility(View.VISIBLE);
            } else if ("1".equals(wxPayShowStatus)) {
                linearWxPay.setVisibility(View.VISIBLE);
                linearAliPay.setVisibility(View.GONE);
            } else if ("1".equals(aliPayShowStatus)) {
                linearWxPay.setVisibility(View.GONE);
                linearAliPay.setVisibility(View.VISIBLE);
            } else {
                linearWxPay.setVisibility(View.GONE);
                linearAliPay.setVisibility(View.GONE);
            }
        }
        // Preselection follows payType alone, whichever rows the flags left visible. Any value
        // other than "1" selects WeChat.
        if ("1".equals(payType)) {
            imgWxPay.setSelected(false);
            imgAliPay.setSelected(true);
        } else {
            imgWxPay.setSelected(true);
            imgAliPay.setSelected(false);
        }
        refreshPriceInfo();
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending request keeps its consumers from acting on a dialog that is gone.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        EventRegistry.getInstance(context2).unregister(this);
    }

    @Override
    public void show() {
        super.show();
        // On the first show, super.show runs onCreate, so the prices are written there and again
        // here. Later shows pick up any fields changed since.
        refreshPriceInfo();
    }

    public void refreshPriceInfo() {
        if (!TextUtils.isEmpty(textNum)) {
            tvTextNum.setText(textNum);
        }
        if (!TextUtils.isEmpty(price)) {
            // For example, a price of "9.9" is shown as "¥9.9".
            tvTotalPrice.setText("¥" + price);
        }
        if (!TextUtils.isEmpty(discount)) {
            tvDiscount.setText(discount);
        }
        // Both lines embed the same expiry date: one asks the user to buy within the super-member
        // validity period ending on that date, the other to use the purchase before it.
        if (!TextUtils.isEmpty(expireDate)) {
            tvUseTime.setText("请在超级会员有效期内购买使用(有效期至" + expireDate + ")");
            tvTimeTips.setText("购买后请在" + expireDate + "前使用");
        }
    }

    /**
     * The ViewBinding listeners call this method. The two payment rows only switch payType and the
     * selected image, and the confirm button creates an order with whatever payType is current.
     */
    @OnClick({R.id.linear_wx_pay, R.id.linear_ali_pay, R.id.tv_confirm})
    public void onViewClicked(View view) {
        String tradeType;
        String outTradeNo;
        switch (view.getId()) {
            case R.id.linear_wx_pay:
                payType = "2";
                imgWxPay.setSelected(true);
                imgAliPay.setSelected(false);
                break;
            case R.id.linear_ali_pay:
                payType = "1";
                imgWxPay.setSelected(false);
                imgAliPay.setSelected(true);
                break;
            case R.id.tv_confirm:
                tradeType = payType;
                // The price string is sent as the second createOrder argument.
                outTradeNo = price;
                // Shows the "processing" message unless the progress dialog is already up.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.message = "正在处理";
                    progressDialog.show();
                }
                // The extra parameter is JSON only when textNum is set; otherwise an empty string
                // is sent. For example, textNum "5000" gives {"zfnum":"5000"}.
                JSONObject temp = new JSONObject();
                String param1 = "";
                try {
                    if (!TextUtils.isEmpty(textNum)) {
                        temp.put("zfnum", textNum);
                        param1 = temp.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The arguments are the trade type, the price, an empty string, the order title
                // ("buy character add-on pack"), the JSON extra and the fixed code "7".
                Observable observable = ApiClient.getInstance().createOrder(tradeType, outTradeNo, "", "购买字符加量包", param1, "7");
                LambdaObserver consumer =
                        new LambdaObserver(new OrderPaySuccessConsumer(this, payType), new OrderPayErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                observable.subscribe(consumer);
                subscription = consumer;
                break;
        }

    }

    @Override
    public void onPayError() {

    }

    /**
     * Asks the server for orderId's status, so orderId must already be set. Each call shows the
     * "querying" progress dialog, hides it on any response or error, and may schedule itself
     * again.
     */
    public void queryOrder() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.message = "正在查询";
            progressDialog.show();
        }
        Observable<ResultV2<BaseQueryOrderResponse2>> observable =
                ApiClient.getInstance().queryOrder(orderId);
        LambdaObserver<ResultV2<BaseQueryOrderResponse2>> consumer =
                new LambdaObserver<>(new Consumer<ResultV2<BaseQueryOrderResponse2>>() {
                    @Override
                    public void accept(ResultV2<BaseQueryOrderResponse2> model)
                            throws Exception {
                        hideProgress();
                        int rc = model.getRc();
                        // A non-zero rc or a missing model counts as a failed query: a toast asks
                        // the user to try again later, and rc is passed to handleLoginResultCode.
                        if (rc == 0 && model.getModel() != null) {
                            String status = model.getModel().getStatus();
                            // Status "0" triggers a retry and "1" closes the dialog with a success
                            // toast. Any other status ends polling with no message.
                            if ("0".equals(status)) {
                                // 订单未完成时在后台等待后重新查询，最多重试 10 次
                                if (queryCount < 10) {
                                    // For example, once onPaySuccess resets the count, at most 1 +
                                    // 10 = 11 queries run before an order still at "0" is no
                                    // longer checked.
                                    ++queryCount;
                                    Consumer<Boolean> consumer2 = new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            queryOrder();
                                        }
                                    };
                                    // The retry chain emits on the io scheduler and calls
                                    // queryOrder back on the main thread, where the views can be
                                    // touched. It is not stored in subscription.
                                    DelayedTrueEmitter emitter = new DelayedTrueEmitter();
                                    new ObservableCreate(emitter).subscribeOn
                                            (Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(consumer2);
                                }
                            } else if ("1".equals(status)) {
                                // Status "1" closes the dialog and shows a purchase-success toast.
                                dismiss();
                                AppUtils.showToast("购买成功！");
                            }
                        } else {
                            AppUtils.showToast("查询失败，请稍后再试");
                            AppUtils.handleLoginResultCode(context2, rc);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request error only logs the exception and hides the progress dialog;
                        // no retry is scheduled.
                        throwable.printStackTrace();
                        hideProgress();
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumer);
        // Replacing subscription drops the reference to the previous request's observer.
        subscription = consumer;
    }

    /**
     * 隐藏加载进度弹窗
     */
    public void hideProgress() {
        // Dismisses the progress dialog whether or not it is showing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 重新开始查询
     */
    @Override
    public void onPaySuccess() {
        // The count has to be reset before querying so that each successful payment gets the full
        // ten retries.
        queryCount = 0;
        queryOrder();
    }

    /**
     * 取消支付
     */
    @Override
    public void onPayCancel() {
        AppUtils.showToast("支付已取消");
        // NoopResultConsumer ignores the cancel report's result and ThrowableLogConsumer only logs
        // its errors. The dialog stays open.
        Observable observable = ApiClient.getInstance().updateOrderStatus(orderId);
        LambdaObserver consumer =
                new LambdaObserver(new NoopResultConsumer(), new ThrowableLogConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumer);
        subscription = consumer;
    }

    public void setOnClickBottomListener(OnBottomClickListener listener) {

    }

    public static final int FLAG_NONE = 0;

    /**
     * Holds the dialog whose order a TextNumOrderResultConsumer queries again.
     */
    public static class TextNumOrderCallback {
        public final TextNumOrderDialog dialog;

        public TextNumOrderCallback(TextNumOrderDialog dialog) {
            this.dialog = dialog;
        }
    }

    public interface OnBottomClickListener {

    }
}
