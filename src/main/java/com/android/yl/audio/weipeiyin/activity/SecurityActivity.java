package com.android.yl.audio.weipeiyin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiClient;
import app.api.CancelAccountErrorHandler;
import app.api.CancelAccountResponseMapper;
import app.api.EmptyUserIdSupplier;
import app.listener.LogoutErrorConsumer;
import app.listener.LogoutResultConsumer;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Account security screen. Its only action is cancelling the account, and that runs only after the
 * user confirms in a dialog.
 */
public class SecurityActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.status_bar)
    public View statusBar;

    @OnClick({R.id.ll_back, R.id.rl_logout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back://回退
                finish();
                break;
            case R.id.rl_logout:
                // A new dialog is built on every tap, so the field holds only the latest one.
                // onDestroy dismisses that one if it is still showing.
                remindDialog = new RemindDialog(this);
                remindDialog.title = "提示";
                remindDialog.message = "账号注销后所有数据都会丢失，包括VIP和购买的金币也会丢失，请谨慎操作。确定注销账号吗？";
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
                    @Override
                    public void onCancel() {
                        remindDialog.dismiss();
                    }

                    @Override
                    public void onOpenClick() {
                        remindDialog.dismiss();
                        // The request starts only from the confirm button. Cancel just closes the
                        // dialog.
                        cancelAccount();
                    }
                });
                remindDialog.show();
                break;
        }
    }

    public RemindDialog remindDialog;

    /**
     * With no stored user id, no request is sent and the chain starts from EmptyUserIdSupplier.
     * Both branches end at the same LogoutResultConsumer and LogoutErrorConsumer.
     */
    private void cancelAccount() {
        ApiClient client = ApiClient.getInstance();
        String userId = SharedPrefs.getString(BaseApplication.appContext, "userId", "");
        y7.j_2 request;
        if (TextUtils.isEmpty(userId)) {
            request = new k8.c_2<>(new EmptyUserIdSupplier());
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", userId);
            // The uid is wrapped by V2Request, turned into JSON and encrypted by ApiClient before
            // it is sent as a JSON-typed body.
            HashMap<String, Object> wrapped = V2Request.wrap(params);
            Gson gson = new Gson();
            String encrypted = client.encrypt(gson.toJson(wrapped));
            RequestBody body = RequestBody.create(ApiClient.JSON_TYPE, encrypted);
            y7.j_2 response = client.apiService.cancelAccount(body);
            y7.j_2 mapped = new k8.l_2<>(response, new CancelAccountResponseMapper(client, gson))
                    .i(s8.a_2.b).e(a8.a_2.a());
            request = androidx.activity.e_2.o(new k8.d_2<>(mapped, new CancelAccountErrorHandler()));
        }
        h8.d_2 observer = new h8.d_2<>(new LogoutResultConsumer(this), new LogoutErrorConsumer());
        request.b(observer);
        // Kept so onDestroy can pass it to e8.b_2.a while isDisposed() is still false.
        disposable = observer;
    }

    public h8.d_2 disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427393);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("安全中心");

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // remindDialog stays null until logout is tapped.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            e8.b_2.a(disposable);
        }
    }
}
