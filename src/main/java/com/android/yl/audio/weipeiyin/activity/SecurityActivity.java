/*
 * Security-center screen whose one action besides going back is account cancellation. A tap on the
 * logout row opens a RemindDialog, and only its confirm button calls cancelAccount. cancelAccount
 * reads the stored user id. With an empty id it builds an observable from EmptyUserIdSupplier;
 * otherwise it posts an encoded deleteUser request, maps the reply off the main thread and
 * delivers it back on the main thread. Both branches feed the same LogoutResultConsumer and
 * LogoutErrorConsumer. The subscription and the dialog are kept in fields so onDestroy can release
 * them.
 */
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
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SecurityActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.status_bar)
    public View statusBar;

    /**
     * The generated binding routes both the back container and the logout row here, so the switch
     * only needs these two ids; any other id does nothing.
     */
    @OnClick({R.id.ll_back, R.id.rl_logout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back://回退
                finish();
                break;
            case R.id.rl_logout:
                // A new dialog is built on every tap and stored in the field, so onDestroy can
                // dismiss whichever one is still showing.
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
                        // The dialog is closed before the request starts; onCancel only closes it,
                        // so no request is made on that path.
                        remindDialog.dismiss();
                        cancelAccount();
                    }
                });
                remindDialog.show();
                break;
        }
    }

    public RemindDialog remindDialog;

    private void cancelAccount() {
        ApiClient client = ApiClient.getInstance();
        // A missing entry reads as the empty default, which selects the branch that builds no
        // request body and makes no deleteUser call.
        String userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        Observable request;
        if (TextUtils.isEmpty(userId)) {
            request = new ObservableCreate<>(new EmptyUserIdSupplier());
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", userId);
            // The params are wrapped by V2Request, serialized to JSON and then encoded as one
            // string, so encodeParams sees the whole wrapped payload, not the bare uid.
            HashMap<String, Object> wrapped = V2Request.wrap(params);
            Gson gson = new Gson();
            String encrypted = client.encodeParams(gson.toJson(wrapped));
            RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encrypted);
            Observable response = client.mainApi.deleteUser(body);
            // CancelAccountResponseMapper runs on the io scheduler, and results are observed on
            // the main thread. Because doOnError is attached after observeOn,
            // CancelAccountErrorHandler also runs on the main thread.
            Observable mapped = new ObservableMap<>(response, new CancelAccountResponseMapper(client, gson))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            request = mapped.doOnError(new CancelAccountErrorHandler());
        }
        // The empty-id branch has no subscribeOn, so its source runs on the thread that
        // subscribes, which is the main thread here.
        Disposable observer = request.subscribe(new LogoutResultConsumer(this), new LogoutErrorConsumer());
        // Kept so onDestroy can dispose it while isDisposed() is still false.
        disposable = observer;
    }

    public Disposable disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding finds each view
        // inside this layout.
        setContentView(2131427393);
        ButterKnife.bind(this);
        // This runs after bind because statusBar is only assigned during binding.
        ViewUtils.setViewsHeight(statusBar);
        title.setText("安全中心");

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The isShowing check skips dismiss when the dialog was never opened or is already closed.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
