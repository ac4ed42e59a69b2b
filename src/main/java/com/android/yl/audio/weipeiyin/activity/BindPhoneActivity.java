/*
 * Screen that either binds a phone number to the current account or logs in with one, chosen by
 * the pageType extra read in onCreate. The user requests an SMS code through sendSmsCode,
 * sometimes after solving an image captcha that loadImgCode fetches, and then submits it through
 * loginWithPhone. loginWithPhone stores the returned user data in shared preferences and picks the
 * next screen. A one-tap gateway login runs alongside: initAuthHelper rebuilds the auth helper on
 * every resume, and its token callbacks are handed to runnables on the UI thread. The smsSent and
 * imgCodeRequired flags decide when a captcha must come before the next SMS.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.app.ProgressDialog;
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
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import app.listener.BindPhoneAgreeListener;
import app.listener.BindPhoneTextWatcher;
import app.listener.LoginTokenRunnable;
import network.NetworkUtils;
import io.reactivex.Observable;
import app.util.AppUtils;
import app.util.ResendCodeTimer;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BindPhoneActivity extends BaseActivity {
  @BindView(2131230885) public CheckBox checkboxPrivacy;
  @BindView(2131230952) public EditText etCode;
  @BindView(2131230955) public EditText etImgCode;
  @BindView(2131230958) public EditText etPhone;
  @BindView(2131231170) public LinearLayout llAgreePrivacy;
  @BindView(2131231175) public LinearLayout llBack;
  @BindView(2131231178) public LinearLayout llBjLogin;
  @BindView(2131231196) public LinearLayout llImgCode;
  @BindView(2131231497) public View statusBar;
  @BindView(R.id.title) public TextView title;
  @BindView(2131231738) public TextView tvRightBtn;
  @BindView(2131231794) public TextView tvTishi;
  @BindView(2131231812) public TextView tvUserManager;
  @BindView(2131231724) public TextView tvPrivacy;
  @BindView(2131230857) public Button btnBind;
  @BindView(2131231023) public ImageView imgCode;
  @BindView(2131231026) public ImageView imgDel;
  @BindView(2131231845) public View viewCodeLine;
  @BindView(2131231650)  public TextView tvGetCode;
  /**
   * Holds the subscription of the most recent request. Each new request replaces it, and onDestroy
   * disposes whatever it holds last.
   */
  public Disposable disposable;
  public boolean isHideSkip;
  public String phone;
  public String imgCodePath;
  /**
   * True while the captcha row is shown. sendSmsCode then refuses to send without an image code,
   * and the get-code button no longer forces a fresh captcha first.
   */
  public boolean imgCodeRequired;
  public String code;

  public int pageType = 0;//0绑定手机号   1手机号登录
  public int smsSent = 0;//短信验证码发送后为1
  /**
   * Read from preferences in onCreate. After a successful submit it selects the next screen: "1"
   * and "3" send users without VIP to the VIP page.
   */
  public String loginSourceType = "";
  public String sourcePage;//跳转到VIP页面的来源
  public ProgressDialog progressDialog3;
  public String pendingCode;
  /**
   * Consulted only for phone login (pageType 1). Binding ignores it.
   */
  public boolean privacyChecked;
  public PhoneNumberAuthHelper authHelper;
  public TokenResultListener tokenListener;
  /**
   * Result of checkEnvAvailable from the latest initAuthHelper call. The one-tap row will not
   * request a token while this is false.
   */
  public boolean authEnvAvailable;
  /**
   * Set to true just before a login token is requested.
   */
  public boolean isAuthPending;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427368);
    ButterKnife.bind(this);
    ViewUtils.setViewsHeight(statusBar);
    loginSourceType = SharedPrefs.getString2(BaseApplication.appContext, "loginSourceType", "");
    Intent intent = getIntent();
    // Without an intent the defaults stay: bind mode, skip button shown, and no source page.
    if (intent != null) {
      pageType = intent.getIntExtra("pageType", 0);
      isHideSkip = intent.getBooleanExtra("isHideSkip", false);
      sourcePage = intent.getStringExtra("sourcePage");
    }

    if (pageType == 1) {
      title.setText("手机号码登录");
      tvRightBtn.setVisibility(View.INVISIBLE);
      tvTishi.setText("手机号登录需要验证您的手机号码，该号码不会对他人公开");
      btnBind.setText("登录");
      llBjLogin.setVisibility(View.GONE);
      llAgreePrivacy.setVisibility(View.VISIBLE);
    } else {
      title.setText("绑定手机号");
      tvRightBtn.setText("跳过");
      tvTishi.setText("手机号绑定需要验证您的手机号码，该号码不会对他人公开");
      btnBind.setText("绑定");
      llBjLogin.setVisibility(View.VISIBLE);
      llAgreePrivacy.setVisibility(View.GONE);
      // isHideSkip makes binding mandatory, so the skip button is hidden. The same flag stops back
      // navigation from clearing user data and makes a successful bind return a result instead of
      // navigating.
      if (isHideSkip) {
        tvRightBtn.setVisibility(View.INVISIBLE);
      } else {
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setTextColor(getResources().getColor(2131034241));
      }
    }

    BindPhoneTextWatcher bindPhoneTextWatcher = new BindPhoneTextWatcher(this);
    etPhone.addTextChangedListener(bindPhoneTextWatcher);

    checkboxPrivacy.setOnCheckedChangeListener(new BindPhoneAgreeListener(this));
    // The captcha row starts hidden. Only a successful loadImgCode makes it appear.
    setImgCodeVisible(0);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The helper is rebuilt on every resume, so the environment check and the pre-fetch are
    // repeated each time the screen comes back to the front.
    initAuthHelper();
  }

  public final void initAuthHelper() {
    tokenListener = new TokenResultListener2();
    authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
    authHelper.setAuthSDKInfo(BaseApplication.encodedData);
    // Stored for the one-tap click handler, which re-runs this whole method when the check failed.
    authEnvAvailable = authHelper.checkEnvAvailable();
    authHelper.setAuthListener(tokenListener);
    AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
            .setPrivacyState(false)
            .create();
    authHelper.setAuthUIConfig(authUIConfig);
    authHelper.getReporter().setLoggerEnable(true);
    authHelper.setUIClickListener(new UiClickListener());
    // Pre-fetches the login page with a 5000 ms timeout. Both outcomes are posted to the UI thread
    // as runnables.
    authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
      @Override
      public void onTokenFailed(String s, String s1) {
        runOnUiThread(new PreLoginFailureTask(s, s1));
      }

      @Override
      public void onTokenSuccess(String s) {
        runOnUiThread(new PreLoginSuccessTask(s));
      }
    });
  }

  /**
   * Receives the outcome of getLoginToken. The failure text goes to LoginTokenRunnable with flag
   * 0, and the token goes to BindPhoneTokenRunnable with flag 1; both run on the UI thread.
   */
  public final class TokenResultListener2 implements TokenResultListener {
    public final BindPhoneActivity outer = BindPhoneActivity.this;

    @Override
    public void onTokenFailed(String s) {
      runOnUiThread(new LoginTokenRunnable(this, s, 0));
    }

    @Override public void onTokenSuccess(String s) {
      runOnUiThread(new app.listener.BindPhoneTokenRunnable(this, s, 1));
    }
  }

  @OnClick public void onClick(View view) {
    switch (view.getId()) {
      case R.id.imgDel: {
        etPhone.setText("");
        break;
      }
      // Same id as the imgCode view, so tapping the captcha image fetches a new one for the
      // entered phone.
      case 2131231023: {
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
          AppUtils.showToast("请输入手机号");
          return;
        }

        loadImgCode(phone);
        break;
      }
      case R.id.tvGetCode: {
        phone = etPhone.getText().toString().trim();
        String imgCode = etImgCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
          AppUtils.showToast("请输入手机号");
          return;
        }  else if (!AppUtils.isPhoneNumber(phone)) {
          AppUtils.showToast("请输入有效的号码");
          return;
        }

        // After one SMS has gone out, a further request needs a captcha first. For example: the
        // first tap sends directly (smsSent 0). The second tap, with no captcha shown, loads the
        // image and returns. The third tap, with the image code filled in, sends again.
        if (smsSent != 0 && !imgCodeRequired) {
          loadImgCode(phone);
          return;
        }

        // The server gets type "1" for login and "2" for binding.
        if (pageType == 1) {
          sendSmsCode("1", phone, imgCode);
        } else {
          sendSmsCode("2", phone, imgCode);
        }

        break;
      }

      case R.id.btnBind: {
        //绑定手机号或手机号登录
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
          AppUtils.showToast("请输入手机号");
          return;
        }  else if (!AppUtils.isPhoneNumber(phone)) {
          AppUtils.showToast("请输入有效的号码");
          return;
        }

        if (TextUtils.isEmpty(code)) {
          AppUtils.showToast("请输入验证码");
          return;
        }

        // Login submits type "0" and requires the privacy box to be checked. Binding submits type
        // "1" without that check.
        if (pageType == 1) {
          if (!privacyChecked) {
            AppUtils.showToast("请先阅读并同意用户协议和隐私政策");
            return;
          }
          loginWithPhone("0", phone, code);
        } else {
          loginWithPhone("1", phone, code);
        }

        break;
      }
      case R.id.ll_back:
        // Unless binding is mandatory, leaving this screen clears the stored user data.
        if (!isHideSkip) {
          AppUtils.clearUserData();
        }
        finish();
        break;
      case R.id.tv_right_btn:
        // The skip button acts only in bind mode, where it opens the main screen and closes this
        // one.
        if (pageType == 0) {
          startActivity(new Intent(this, MainActivity.class));
          finish();
        }

        break;

      case R.id.tvUserManager:
        WebviewActivity.start(this, "http://legal.example/yhxy_wpy.html", "用户协议");
        break;

      case R.id.tvPrivacy:
        WebviewActivity.start(this, "http://legal.example/yszc_wpy.html", "隐私政策");
        break;

      // Same id as llBjLogin, the one-tap login row.
      case 2131231178:
        // When the environment check failed, the helper is rebuilt, so a later tap can succeed.
        if (!authEnvAvailable) {
          AppUtils.showToast("当前网络不支持，请检查数据网络后重试");
          initAuthHelper();
          return;
        }
        // The dialog is created once and reused on later taps.
        if (progressDialog3 == null) {
          progressDialog3 = new ProgressDialog(this);
          progressDialog3.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog3.setMessage("正在请求登录Token");
        progressDialog3.setCancelable(true);
        progressDialog3.show();
        isAuthPending = true;
        // The token arrives later through tokenListener, with a 5000 ms timeout.
        authHelper.getLoginToken(this, 5000);

        break;
    }
  }

  @Override public final void onBackPressed() {
    // Same clearing rule as the back row in onClick.
    if (!isHideSkip) {
      AppUtils.clearUserData();
    }
    super.onBackPressed();
  }

  /**
   * Any state other than 1 hides the row and clears imgCodeRequired.
   */
  public final void setImgCodeVisible(final int state) {
    if (state == 1) {
      imgCodeRequired = true;
      llImgCode.setVisibility(View.VISIBLE);
      viewCodeLine.setVisibility(View.VISIBLE);
    } else {
      imgCodeRequired = false;
      llImgCode.setVisibility(View.GONE);
      viewCodeLine.setVisibility(View.GONE);
    }
  }

  public final void loadImgCode(String phone) {
    showProgress("正在处理");
    // The current time in milliseconds gives each captcha its own file in the cache directory.
    imgCodePath = getCacheDir() + "/pysqImgCode" + System.currentTimeMillis() + ".png";
    disposable = ApiClient.getInstance()
        .verifyKey(phone, imgCodePath)
        .subscribe(new Consumer<Boolean>() {
          @Override public void accept(Boolean aBoolean) throws Exception {
            dismissProgress();
            // A false result leaves the captcha row unchanged.
            if (aBoolean) {
              setImgCodeVisible(1);
              // The image is loaded into imgCode only while a network is available.
              if (NetworkUtils.isNetworkAvailable()) {
                Glide.with(BindPhoneActivity.this)
                    .load(imgCodePath)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgCode);
              }
            }
          }
        });
  }

  /**
   * 发送短信验证码
   */
  public final void sendSmsCode(String type, String phone, String code) {
    //图片验证码必须
    if (imgCodeRequired && TextUtils.isEmpty(code)) {
      AppUtils.showToast("请填写图片验证码");
      return;
    }

    // The dialog is closed in both the success and the error consumer.
    showProgress("正在处理");
    Observable observable = ApiClient.getInstance().sendSmsCode(type, phone, code);
    Disposable observer = observable.subscribe(new Consumer<ResultV2>() {
      @Override public void accept(ResultV2 resultV2) throws Exception {
        dismissProgress();
        int rc = resultV2.getRc();
        String tip = resultV2.getRd();
        // rc 0 means the SMS was sent. Any other rc shows the server's rd text and leaves smsSent
        // unchanged.
        if (rc == 0) {
          AppUtils.showToast("短信已发送，请注意查收");
          // On a repeat send the captcha is reloaded, so the next request needs a new image code.
          if (1 == smsSent) {
            loadImgCode(phone);
          }
          smsSent = 1;
          // Starts a 60000 ms (one minute) resend timer on tvGetCode.
          ResendCodeTimer resendCodeTimer = new ResendCodeTimer(BindPhoneActivity.this, tvGetCode, 60000);
          resendCodeTimer.start();
        } else {
          AppUtils.showToast(tip);
        }
      }
    }, new Consumer<Throwable>() {
      // Errors only print the trace and close the dialog. No message is shown to the user here.
      @Override public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        dismissProgress();
      }
    });
    disposable = observer;
  }

  /**
   * 手机号登录或绑定手机号
   */
  public final void loginWithPhone(String type, String phone, String code) {
    showProgress("正在处理");
    Observable observable = ApiClient.getInstance().loginByPhone(type, phone, code);
    Disposable observer = observable.subscribe(new Consumer<ResultV2<LoginWechatResponse>>() {
      @Override public void accept(ResultV2<LoginWechatResponse> resultV2) throws Exception {
        dismissProgress();
        // Success needs rc 0 and a non-null model. Otherwise the server's rd text is shown and
        // nothing is stored.
        if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
          String userId = resultV2.getModel().getUserinfo().getUid();
          String did = resultV2.getModel().getUserinfo().getDid();
          String phone = resultV2.getModel().getUserinfo().getPhone();
          String userinfo = new Gson().toJson(resultV2.getModel().getUserinfo());
          String userrich = new Gson().toJson(resultV2.getModel().getUserrich());
          // Empty values are skipped, so a previously stored value under the same key stays.
          if (!TextUtils.isEmpty(userId)) {
            SharedPrefs.putString2(BaseApplication.appContext, "userId", userId);
          }
          if (!TextUtils.isEmpty(did)) {
            SharedPrefs.putString2(BaseApplication.appContext, "did", did);
          }
          if (!TextUtils.isEmpty(phone)) {
            SharedPrefs.putString2(BaseApplication.appContext, "userPhone", phone);
          }
          if (!TextUtils.isEmpty(userinfo)) {
            SharedPrefs.putString2(BaseApplication.appContext, "userinfo", userinfo);
          }
          if (!TextUtils.isEmpty(userrich)) {
            SharedPrefs.putString2(BaseApplication.appContext, "userrich", userrich);
          }

          // Only phone login (type "0") adds one to the collection_phone_num counter and posts a
          // query_coupon event. Binding does neither.
          if ("0".equals(type)) {
            int phoneNum = SharedPrefs.getInt2(BaseApplication.appContext, "collection_phone_num");
            phoneNum = phoneNum + 1;
            SharedPrefs.putInt2(BaseApplication.appContext, "collection_phone_num", phoneNum);

            PubEventBus eventBus = new PubEventBus("query_coupon", 0, "");
            EventBus.getDefault().post(eventBus);
          }

          // Mandatory binding hands result code 101 with isSuccess true back to the caller instead
          // of navigating.
          if (pageType == 0 && isHideSkip) {
            //绑定手机号流程
            Intent intent = new Intent();
            intent.putExtra("isSuccess", true);
            setResult(101, intent);
            finish();
          } else {
            if ("1".equals(loginSourceType)) {
              // For source "1", users with neither a valid VIP nor user-rich status go to the VIP
              // page; everyone else goes to the main screen.
              if (!AppUtils.isValidVip() && !AppUtils.isUserRich()) {
                MyVipActivity.launch(BindPhoneActivity.this, sourcePage, 0);
                finish();
              } else {
                MainActivity.start(BindPhoneActivity.this);
                finish();
              }
            } else if ("2".equals(loginSourceType)) {

            } else if ("3".equals(loginSourceType)) {
              // For source "3", users without VIP go to the VIP page; others simply close this
              // screen.
              if (!AppUtils.isValidVip() && !AppUtils.isUserRich()) {
                MyVipActivity.launch(BindPhoneActivity.this, sourcePage, 0);
                finish();
              } else {
                finish();
              }
            } else {
              // Any other source, including the empty default, opens the main screen.
              MainActivity.start(BindPhoneActivity.this);
              finish();
            }
          }
        } else {
          AppUtils.showToast(resultV2.getRd());
        }
      }
    }, new Consumer<Throwable>() {
      // The error is printed, the progress dialog dismissed and the user shown a message.
      @Override public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        dismissProgress();
        AppUtils.showToast("操作失败，请稍后重试");
      }
    });
    disposable = observer;
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // Disposes the last request still pending, so its callbacks do not touch this destroyed
    // screen.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }
}
