/*
 * Shows the signed-in user's nickname and the phone and WeChat binding state from a cached JSON
 * profile, and lets the user save a new nickname, log out, or start binding a phone number or
 * WeChat account. loadUserInfo reads the "userinfo" preference on every onResume and after a
 * successful bind result, updating isPhoneBound and isWxBound, which onClick then checks to decide
 * whether the bind rows do anything. Saving sends the nickname through ApiClient on an RxJava
 * chain whose Disposable, like the logout RemindDialog, is kept in a field so onDestroy can
 * release it.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SharedHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiClient;
import app.api.ErrorLogCompletable;
import app.api.ResultV2ConverterC;
import app.api.ThrowableMessageLoggerSecond;
import app.listener.UserInfoErrorConsumer;
import app.listener.UserInfoSaveConsumer;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;
import app.util.WechatUtils;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.et_userName)
    public TextView etUserName;
    @BindView(R.id.tv_userPhone)
    public TextView tvUserPhone;
    @BindView(R.id.tv_userWx)
    public TextView tvUserWx;
    @BindView(R.id.tv_loginout)
    public TextView tvLoginout;
    @BindView(R.id.tv_unbindPhone)
    public TextView tvUnbindPhone;
    @BindView(R.id.tv_unbindWx)
    public TextView tvUnbindWx;

    /**
     * Kept in a field so onDestroy can dismiss it if the activity goes away while the dialog is
     * showing.
     */
    public RemindDialog remindDialog;

    /**
     * Subscription of the latest save request, disposed in onDestroy if it is still active.
     */
    public Disposable subscription;
    /**
     * Both flags start false and change only when loadUserInfo parses a cached profile; they
     * choose the row labels and gate the bind clicks.
     */
    public boolean isPhoneBound;
    public boolean isWxBound;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("用户信息");
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText("保存");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the bind screens appear on return.
        loadUserInfo();
    }

    public final void loadUserInfo() {
        // 从本地缓存中获取
        String localUserInfo = SharedPrefs.getString2(BaseApplication.appContext, "userinfo", "");
        // The cached profile is JSON stored under "userinfo", with an empty string as the default.
        LoginWechatResponse.UserinfoBean userinfo =
                (LoginWechatResponse.UserinfoBean) SharedHelpers.fromJson(localUserInfo, LoginWechatResponse.UserinfoBean.class);
        // If parsing yields null, the text fields and both flags keep their previous values and
        // only the labels below are redrawn.
        if (userinfo != null) {
            String nickNameStr = userinfo.getNickname();
            String userPhone = userinfo.getPhone();
            String weChat = userinfo.getWechatopenid();
            String alipayunqid = userinfo.getAlipayunqid();

            // weChat 0 未绑定
            // 否则，已绑定

            if (!TextUtils.isEmpty(nickNameStr)) {
                etUserName.setText(nickNameStr);
            }

            if (!TextUtils.isEmpty(userPhone)) {
                tvUserPhone.setText(userPhone);
                isPhoneBound = true;
            } else {
                isPhoneBound = false;
            }

            // WeChat counts as bound unless the open id is exactly "0"; a missing (null) id also
            // counts as bound here.
            isWxBound = !"0".equals(weChat);
        }

        // The colors are resource ids given as raw numbers; the same pair is used for the phone
        // row and the WeChat row.
        if (isPhoneBound) {
            tvUnbindPhone.setText("已绑定");
            tvUnbindPhone.setTextColor(getResources().getColor(2131034253));
        } else {
            tvUnbindPhone.setText("未绑定");
            tvUnbindPhone.setTextColor(getResources().getColor(2131034447));
        }

        if (isWxBound) {
            tvUnbindWx.setText("已绑定");
            tvUnbindWx.setTextColor(getResources().getColor(2131034253));
        } else {
            tvUnbindWx.setText("未绑定");
            tvUnbindWx.setTextColor(getResources().getColor(2131034447));
        }

    }

    @OnClick({R.id.llBack, R.id.tvRightBtn, R.id.tv_loginout, R.id.tv_unbindPhone, R.id.tv_unbindWx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvRightBtn:
                // The name is trimmed first, so "  abc  " becomes "abc" (length 3) and passes; a
                // blank name or one over 20 characters stops here with a toast.
                String newName = etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    AppUtils.showToast("请输入用户名");
                    return;
                } else if (newName.length() > 20) {
                    AppUtils.showToast("请输入20字以内的用户名");
                    return;
                }

                // The progress indicator from BaseActivity opens before either branch below builds
                // the observable.
                showProgress("正在更新");
                final String nickName = etUserName.getText().toString().trim();
                ApiClient apiClient = ApiClient.getInstance();
                Observable observable;
                // without a stored user id the service is not called
                if (TextUtils.isEmpty(SharedPrefs.getString2(BaseApplication.appContext, "userId", ""))) {
                    // ErrorLogCompletable becomes the source of the observable, so the same two
                    // consumers below still receive its outcome.
                    ErrorLogCompletable errorSource = new ErrorLogCompletable();
                    observable = new ObservableCreate<>(errorSource);
                } else {
                    // The body is the {"nickname": name} map wrapped by V2Request.wrap, serialized
                    // with Gson, passed through apiClient.encodeParams, and sent with
                    // FORM_MEDIA_TYPE.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("nickname", nickName);
                    HashMap<String, Object> wrappedParams = V2Request.wrap(params);
                    Gson gson = new Gson();
                    String content = apiClient.encodeParams(gson.toJson(wrappedParams));
                    RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
                    Observable request = apiClient.mainApi.updateUserInfo(body);
                    // The response is mapped through ResultV2ConverterC on an io thread and
                    // observed on the main thread so the consumers can touch views; doOnError logs
                    // an error before it reaches the error consumer.
                    ResultV2ConverterC converter = new ResultV2ConverterC(apiClient, gson);
                    Observable converted = new ObservableMap<>(request, converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ThrowableMessageLoggerSecond errorLogger = new ThrowableMessageLoggerSecond();
                    observable = converted.doOnError(errorLogger);
                }
                // Both consumers are given the activity so they can act on it on success or
                // failure.
                UserInfoSaveConsumer saveConsumer = new UserInfoSaveConsumer(this);
                UserInfoErrorConsumer errorConsumer = new UserInfoErrorConsumer(this);
                Disposable observer = observable.subscribe(saveConsumer, errorConsumer);
                subscription = observer;
                break;
            case R.id.tv_loginout:
                // 退出登录
                remindDialog = new RemindDialog(this);
                remindDialog.title = "提示";
                remindDialog.message = "确定退出登录？";

                remindDialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
                    @Override
                    public void onOpenClick() {
                        remindDialog.dismiss();
                        // User data is cleared only on confirmation, and the screen then closes;
                        // cancel just dismisses the dialog.
                        AppUtils.clearUserData();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();
                break;
            case R.id.tv_unbindPhone:
                // Acts only when no phone is bound, so tapping a bound row does nothing; request
                // code 100 is matched in onActivityResult.
                if (!isPhoneBound) {
                    // 跳转到绑定手机号页面
                    Intent intent = new Intent(UserInfoActivity.this, BindPhoneActivity.class);
                    intent.putExtra("pageType", 0);
                    intent.putExtra("isHideSkip", true);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.tv_unbindWx:
                // Acts only when WeChat is not bound; the "bind" value is written under
                // "wxBindOrLogin" before the WeChat login starts and is not read back in this
                // activity.
                if (!isWxBound) {
                    // 绑定微信号
                    SharedPrefs.putString2(BaseApplication.appContext, "wxBindOrLogin", "bind");
                    WechatUtils.loginWithWechat(BaseApplication.appContext, BaseApplication.wxAppId);
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when BindPhoneActivity returns result 101 for request 100 with isSuccess
        // true; other results leave the screen alone until the next onResume reload.
        if (requestCode == 100 && resultCode == 101) {
            // 绑定成功
            if (data != null && data.getBooleanExtra("isSuccess", false)) {
                // 重新获取数据并更新UI
                loadUserInfo();
            }
        }
    }
}
