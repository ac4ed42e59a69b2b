/*
 * Runs the login screen. onCreate binds the views, reads the jumpType and vipEntrance extras and
 * opens the SMS panel. Each onResume either finishes, once a WeChat login has left a stored user,
 * or rebuilds the one-click auth helper. onClick dispatches every tap by view id; the image-code,
 * SMS and phone-login requests go through ApiClient, and consumer classes that receive this
 * activity handle their results. agreementChecked gates every login path, and sendCodeState with
 * imgCodeRequired makes a fresh image code come before any SMS after the first. Each request
 * overwrites disposable, and onDestroy disposes whatever it holds at that point.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.listener.AgreementCheckListener;
import app.listener.LoginErrorConsumer;
import app.listener.LoginErrorConsumer3;
import app.listener.LoginResultConsumer2;
import app.listener.LoginTokenRunnable;
import app.listener.PhoneTextWatcher;
import app.listener.SmsCodeConsumer;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;
import app.util.WechatUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 登录：手机号+短信验证码（需要时加图片验证码）、微信登录、本机号码一键登录（不可用时回到短信登录）。
 * "jumpType"/"vipEntrance" 决定登录成功后去哪里。
 */
public class LoginActivity extends BaseActivity {
    public LinearLayout llBack;
    public TextView title;
    public TextView tvRightBtn;
    public EditText etPhone;
    public ImageView imgDel;
    public EditText etCode;
    public TextView tvGetCode;
    public EditText etImgCode;
    public ImageView imgCode;
    public LinearLayout llImgCode;
    public View viewCodeLine;
    public Button btnLogin;
    public LinearLayout llBjLogin;
    public LinearLayout llWxLogin;
    public LinearLayout llWx;
    public Button btnWxLogin;
    public LinearLayout llPhone;
    public LinearLayout llOtherLogin;
    public LinearLayout llPublicTitle;
    public CheckBox checkboxPrivacy;
    public TextView tvUserManager;
    public TextView tvPrivacy;
    public View statusBar;
    public ImageView imgBack;
    public Unbinder unbinder;

    /**
     * Where to go after login ("1" main or VIP page, "2" gold page, "3" back or VIP page, other
     * main) and the VIP page's source label. redirectType and source hold the same values for
     * the one-click path.
     */
    public String jumpType = "";
    public String vipEntrance = "";
    public String redirectType = "";
    public String source = "";
    /**
     * Starts as the checkbox state in onCreate. checkAgreement blocks phone, WeChat and one-click
     * login while it is false.
     */
    public boolean agreementChecked;
    /**
     * 1 once an SMS has been sent; from then on a new code needs an image code first.
     */
    public int sendCodeState = 0;
    /**
     * True only while the image code row is shown, because setImgCodeVisible sets the flag and the
     * row together. While it is true, sendSmsCode requires a typed image code and the tvGetCode
     * tap stops reloading the image.
     */
    public boolean imgCodeRequired;
    /**
     * Cache file that holds the current image code. Each load builds a new name from the current
     * time, so no two loads share a path.
     */
    public String imgCodePath;
    /**
     * The last trimmed phone number read from etPhone; each image, SMS and login tap refreshes it.
     */
    public String phone;
    /**
     * Set just before WeChat login is launched. onResume then finishes this screen as soon as
     * SharedPrefs reports a logged-in user.
     */
    public boolean wxLoginStarted;
    /**
     * Holds only the most recent request's subscription; each new request replaces the previous
     * one.
     */
    public Disposable disposable;

    // 本机号码一键登录
    public PhoneNumberAuthHelper authHelper;
    /**
     * A new listener is built on every initAuthHelper call and is used as both the token and the
     * auth listener.
     */
    public LoginTokenListener tokenListener;
    /**
     * Result of checkEnvAvailable from the latest initAuthHelper. When it is false, the one-click
     * button falls back to SMS login.
     */
    public boolean authEnvAvailable;
    public boolean isTokenReceived;
    public String loginToken;
    /**
     * Built on the first one-click tap and reused for later taps; it is separate from the base
     * activity's progress UI.
     */
    public Dialog loadingDialog;

    /**
     * Puts both values as extras, null included; onCreate reads them back under the same keys.
     */
    public static void start(Context context, String jumpType, String vipEntrance) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("vipEntrance", vipEntrance);
        context.startActivity(intent);
    }

    /**
     * Same as start, with nothing added.
     */
    public static void launch(Context context, String jumpType, String vipEntrance) {
        start(context, jumpType, vipEntrance);
    }

    /**
     * Token results of one-click login; both go to LoginTokenRunnable on the UI thread, which
     * logs in with a token and does nothing without one.
     */
    public static final class LoginTokenListener implements TokenResultListener {
        /**
         * Views are touched only through outer.runOnUiThread, so these callbacks do not have to
         * arrive on the UI thread.
         */
        public final LoginActivity outer;

        public LoginTokenListener(LoginActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onTokenSuccess(String ret) {
            outer.runOnUiThread(new LoginTokenRunnable(this, ret, 1));
        }

        @Override
        public void onTokenFailed(String ret) {
            // On failure the failure string still goes to the token runnable first, and a second
            // posted task then shows the toast and switches to the SMS panel.
            outer.runOnUiThread(new LoginTokenRunnable(this, ret, 1));
            // 一键登录不可用时改用短信验证码登录
            outer.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast("一键登录不可用，请使用短信验证码登录");
                    outer.showPhoneLogin();
                }
            });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Every view used below must already be bound at this point.
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("登录");
        tvRightBtn.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        // Without an intent, both fields keep their empty defaults; with an intent, a missing
        // extra makes them null because getStringExtra returns null.
        if (intent != null) {
            jumpType = intent.getStringExtra("jumpType");
            vipEntrance = intent.getStringExtra("vipEntrance");
        }
        redirectType = jumpType;
        source = vipEntrance;

        etPhone.addTextChangedListener(new PhoneTextWatcher(this));
        imgDel.setVisibility(View.GONE);
        checkboxPrivacy.setOnCheckedChangeListener(new AgreementCheckListener(this));
        // The listener only reports later changes, so the state the checkbox starts with is copied
        // here.
        agreementChecked = checkboxPrivacy.isChecked();
        // 0 hides the image code row until a code is needed.
        setImgCodeVisible(0);
        showPhoneLogin();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // WeChat login finishes in the WeChat callback screen, which stores the user.
        if (wxLoginStarted && SharedPrefs.isLoggedIn(this)) {
            finish();
            return;
        }
        // Runs on every resume, including the first, so the environment check and the pre-login
        // fetch repeat whenever the screen comes back.
        initAuthHelper();
    }

    /**
     * Gives the SDK its info, records checkEnvAvailable, installs tokenListener and a UI click
     * listener, and starts accelerateLoginPage with a 5000 timeout. The pre-login results are
     * posted to the UI thread as PreLoginSuccessTask or PreLoginFailureTask.
     */
    public final void initAuthHelper() {
        tokenListener = new LoginTokenListener(this);
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.setAuthSDKInfo(BaseApplication.encodedData);
        authEnvAvailable = authHelper.checkEnvAvailable();
        authHelper.setAuthListener(tokenListener);
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder().setPrivacyState(false).create());
        authHelper.setUIClickListener(new UiClickListener());
        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                runOnUiThread(new PreLoginSuccessTask(vendor));
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                runOnUiThread(new PreLoginFailureTask(vendor, ret));
            }
        });
    }

    /**
     * Phone number and SMS code login.
     */
    public final void showPhoneLogin() {
        llPhone.setVisibility(View.VISIBLE);
        llWx.setVisibility(View.GONE);
        llOtherLogin.setVisibility(View.GONE);
    }

    /**
     * WeChat login, with a way back to the SMS login.
     */
    public final void showWxLogin() {
        llPhone.setVisibility(View.GONE);
        llWx.setVisibility(View.VISIBLE);
        llOtherLogin.setVisibility(View.VISIBLE);
    }

    /**
     * Ids that are not listed do nothing. The phone checks run in the same order in each branch:
     * empty first, then isPhoneNumber.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.imgDel) {
            etPhone.setText("");
        } else if (id == R.id.img_code) {
            // The image code tap checks only that a number was entered, not its format.
            phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast("请输入手机号");
                return;
            }
            loadImgCode(phone);
        } else if (id == R.id.tvGetCode) {
            phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast("请输入手机号");
                return;
            } else if (!AppUtils.isPhoneNumber(phone)) {
                AppUtils.showToast("请输入有效的号码");
                return;
            }
            // After one SMS a new code needs an image code: this tap loads it, the next one sends.
            if (sendCodeState != 0 && !imgCodeRequired) {
                loadImgCode(phone);
                return;
            }
            // Reached before the first send, or once the image row is up. The SMS is requested
            // with whatever is in the image field, and sendSmsCode rejects an empty value only
            // while the row is required. For example, the first tap after a send loads the image,
            // and the next tap sends with the typed code.
            sendSmsCode(phone, etImgCode.getText().toString().trim());
        } else if (id == R.id.btn_login) {
            phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast("请输入手机号");
                return;
            } else if (!AppUtils.isPhoneNumber(phone)) {
                AppUtils.showToast("请输入有效的号码");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                AppUtils.showToast("请输入验证码");
                return;
            }
            // The agreement is checked after the field checks, so missing input is reported first.
            if (!checkAgreement()) {
                return;
            }
            showLoadingDialog("正在登录");
            // Success goes to LoginResultConsumer2 and errors go to LoginErrorConsumer3; both
            // receive this activity.
            disposable = ApiClient.getInstance().loginByPhone("0", phone, code)
                    .subscribe(new LoginResultConsumer2(this), new LoginErrorConsumer3(this));
        } else if (id == R.id.ll_wx_login) {
            showWxLogin();
        } else if (id == R.id.ll_other_login) {
            showPhoneLogin();
        } else if (id == R.id.btn_wx_login) {
            if (!checkAgreement()) {
                return;
            }
            // Set before launching, so the onResume that follows the return from WeChat can finish
            // the screen.
            wxLoginStarted = true;
            WechatUtils.loginWithWechat(this, BaseApplication.wxAppId);
        } else if (id == R.id.ll_bj_login) {
            if (!checkAgreement()) {
                return;
            }
            // With no usable environment, the screen falls back to SMS and reruns initAuthHelper,
            // so the next tap uses a fresh check.
            if (!authEnvAvailable) {
                AppUtils.showToast("当前网络不支持，请使用短信验证码登录");
                showPhoneLogin();
                initAuthHelper();
                return;
            }
            // Built once, then shown again with the same message on later taps.
            if (loadingDialog == null) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("正在请求登录Token");
                loadingDialog = progressDialog;
            }
            loadingDialog.setCancelable(true);
            loadingDialog.show();
            isTokenReceived = false;
            // The token arrives at tokenListener, which initAuthHelper installed as the auth
            // listener.
            authHelper.getLoginToken(this, 5000);
        } else if (id == R.id.tvUserManager) {
            WebviewActivity.start(this, "http://legal.example/yhxy_wpy.html", "用户协议");
        } else if (id == R.id.tvPrivacy) {
            WebviewActivity.start(this, "http://legal.example/yszc_wpy.html", "隐私政策");
        }
    }

    /**
     * Returns agreementChecked and shows the toast only when it is false.
     */
    public final boolean checkAgreement() {
        if (!agreementChecked) {
            AppUtils.showToast("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    /**
     * Any state other than 1 hides the image code row.
     */
    public final void setImgCodeVisible(int state) {
        // The flag and both views always change together, so the flag matches what the user sees.
        imgCodeRequired = state == 1;
        llImgCode.setVisibility(imgCodeRequired ? View.VISIBLE : View.GONE);
        viewCodeLine.setVisibility(imgCodeRequired ? View.VISIBLE : View.GONE);
    }

    /**
     * 图片验证码：按手机号取一张，存到缓存目录后显示。
     */
    public final void loadImgCode(String phone) {
        // Each load writes to a new timestamped file, and Glide reads it with its disk cache off,
        // so a reload never shows the previous image.
        showLoadingDialog("正在处理");
        imgCodePath = getCacheDir() + "/pysqImgCode" + System.currentTimeMillis() + ".png";
        // On true the row is shown, the old entry is cleared and the new file is drawn. On false
        // only the dialog closes. Errors go to LoginErrorConsumer.
        disposable = ApiClient.getInstance().verifyKey(phone, imgCodePath).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean ok) throws Exception {
                dismissLoading();
                if (ok) {
                    setImgCodeVisible(1);
                    etImgCode.setText("");
                    Glide.with(LoginActivity.this).load(imgCodePath).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgCode);
                }
            }
        }, new LoginErrorConsumer(this));
    }

    /**
     * 发送短信验证码
     */
    public final void sendSmsCode(String phone, String imgCodeText) {
        // An empty image code is accepted while the row is hidden, for example on the first send.
        if (imgCodeRequired && TextUtils.isEmpty(imgCodeText)) {
            AppUtils.showToast("请填写图片验证码");
            return;
        }
        showLoadingDialog("正在处理");
        // Success goes to SmsCodeConsumer along with the phone number, and errors go to
        // LoginErrorConsumer.
        disposable = ApiClient.getInstance().sendSmsCode("1", phone, imgCodeText)
                .subscribe(new SmsCodeConsumer(this, phone), new LoginErrorConsumer(this));
    }

    /**
     * After a repeated send the next code needs a fresh image code.
     */
    public final void onCodeResent(String phone) {
        loadImgCode(phone);
    }

    /**
     * Uses the base activity's progress UI, not loadingDialog, which only the one-click token
     * request uses.
     */
    public final void showLoadingDialog(String message) {
        showProgress(message);
    }

    public final void hideLoading() {
        dismissProgress();
    }

    /**
     * Same as hideLoading; both call dismissProgress.
     */
    public final void dismissLoading() {
        dismissProgress();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes only the subscription still held; earlier requests were replaced in the field.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clears both listeners, so the helper obtained from getInstance no longer refers back to
        // this activity through them.
        if (authHelper != null) {
            authHelper.setAuthListener(null);
            authHelper.setUIClickListener(null);
        }
    }
}
