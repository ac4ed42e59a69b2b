/*
 * Shows the settings screen. It binds its views through ButterKnife, fills in the title and
 * current version, and starts an update-info request whose subscription is kept in
 * versionObserver. Clicks on the bound rows all end in onClick, which switches on the view id.
 * Depending on the id, it closes the screen, opens another screen or web page, starts an update,
 * or asks for logout confirmation in a RemindDialog. onDestroy closes any open dialog and disposes
 * the update subscription, so neither outlives the activity.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;

import app.api.ApiClient;
import app.listener.PrintStackTraceConsumer;
import app.listener.SettingUpdateConsumer;
import app.util.AppUtils;
import app.util.DeviceUtil;
import app.util.ViewUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class SettingActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.ll_about)
    public LinearLayout llAbout;
    @BindView(R.id.ll_security)
    public LinearLayout llSecurity;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_update)
    public TextView tvUpdate;
    @BindView(R.id.ll_update)
    public LinearLayout llUpdate;
    @BindView(R.id.tv_loginout)
    public TextView tvLoginout;
    /**
     * Read only by the update row, and this class never assigns it.
     */
    public String latestVersionUrl;
    /**
     * Held so onDestroy can dismiss a logout prompt still on screen; a new dialog replaces it each
     * time the logout text is tapped.
     */
    public RemindDialog remindDialog;
    /**
     * Subscription from the update-info request, kept so onDestroy can dispose it and stop its
     * consumer running after the activity is gone.
     */
    public Disposable versionObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must come after setContentView, since binding looks up views by id in the inflated
        // layout and throws for any required view it cannot find.
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);

        title.setText("设置");
        String version = DeviceUtil.getVersionName(this);
        // A null or empty version name leaves the label as laid out; for example, version 1.2.0
        // gives 当前版本 (V1.2.0).
        if (!TextUtils.isEmpty(version)) {
            tvVersion.setText("当前版本 (V" + version + ")");
        }
        Observable updateObservable = ApiClient.getInstance().getUpdateInfo();
        // Results go to SettingUpdateConsumer, which is given this activity; errors go to
        // PrintStackTraceConsumer.
        Disposable observer = updateObservable.subscribe(new SettingUpdateConsumer(this), new PrintStackTraceConsumer());
        versionObserver = observer;
    }


    @OnClick({R.id.ll_back, R.id.ll_about,R.id.ll_security,R.id.tv_loginout, R.id.ll_app_info, R.id.ll_update, R.id.ll_protocol_service, R.id.ll_member_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_security:
                startActivity(new Intent(this, SecurityActivity.class));
                break;
            case R.id.tv_loginout:
                remindDialog = new RemindDialog(this);
                remindDialog.title = "提示";
                remindDialog.message = "确定退出登录？";
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
                    @Override
                    public void onCancel() {
                        remindDialog.dismiss();
                    }

                    @Override
                    public void onOpenClick() {
                        remindDialog.dismiss();
                        AppUtils.clearUserData();
                        finish();
                    }
                });
                remindDialog.show();
                break;
            case R.id.ll_app_info:
                startActivity(new Intent(this, AppInfoActivity.class));
                break;
            case R.id.ll_update:
                // TextUtils.isEmpty treats null and "" alike, so an unset URL falls through to the
                // already-latest toast instead of opening UpdateActivity.
                if (!TextUtils.isEmpty(latestVersionUrl)) {
                    Intent intent = new Intent(this, UpdateActivity.class);
                    intent.putExtra("url", latestVersionUrl);
                    intent.putExtra("isAuto", false);
                    startActivity(intent);
                } else {
                    AppUtils.showToast("您当前已是最新版本");
                }

                break;
            case R.id.ll_protocol_service:
                // Both web rows open WebviewActivity with a URL and a title read from string
                // resources.
                WebviewActivity.start(this, getResources().getString(R.string.member_server_url), getResources().getString(R.string.member_server_tit));

                break;
            case R.id.ll_member_agreement:
                WebviewActivity.start(this, getResources().getString(R.string.member_agree_url), getResources().getString(R.string.member_agree_tit));


                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The isShowing check skips dialogs that were never shown or are already closed;
        // dismissing here keeps the dialog window from outliving the activity.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        // Disposing stops the update consumer from running against this destroyed activity; the
        // isDisposed check skips a subscription that has already finished.
        if (versionObserver != null && !versionObserver.isDisposed()) {
            versionObserver.dispose();
        }
    }
}
