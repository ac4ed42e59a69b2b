/*
 * Builds the super-VIP pay screen's user header from SharedPrefs, like the general screen, but
 * reads the svip fields and may start a text-count request. onCreateView fills in the avatar,
 * nickname and expiry or tip text. For a user that AppUtils.isUserRich accepts, it subscribes a
 * LambdaObserver to either GuestTextNumSource or a queryTextNum call, and the observer's
 * SuccessCallback and ErrorCallback receive this fragment. The observer is kept in subscription,
 * disposed before any new subscribe and again in onDestroy. Header clicks open LoginActivity only
 * when userId is empty.
 */
package com.android.yl.audio.weipeiyin.fragment.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.fragment.app.Fragment;

import app.util.SharedPrefs;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import callbacks.ErrorCallback;
import callbacks.SuccessCallback;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.QryTextNumResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.api.ApiClient;
import api.ErrorConsumer;
import api.GuestTextNumSource;
import app.api.QryTextNumConverter;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PaySuperFragment extends Fragment {
    @BindView(R.id.img_vip_valid)
    public ImageView imgVipValid;
    @BindView(R.id.tv_vip_times)
    public TextView tvVipTimes;
    @BindView(R.id.tv_vip_tips)
    public TextView tvVipTips;
    @BindView(R.id.relative_user)
    public RelativeLayout relativeUser;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.img_lock)
    public ImageView imgLock;
    @BindView(R.id.tv_lock_tips)
    public TextView tvLockTips;
    public View rootView;
    public String userId;
    /**
     * Passed to LoginActivity on click. Whenever arguments exist, the "" default is replaced by
     * getString's result, which may be null.
     */
    public String sourcePage = "";
    @BindView(R.id.tv_svip_text_num)
    public TextView tvSvipTextNum;
    /**
     * Holds the svip type, not the general VIP type; "4" switches the header to the
     * unlimited-preview tip.
     */
    public String vipType;
    /**
     * Null until a text-count request is subscribed; kept so onDestroy can dispose it.
     */
    public LambdaObserver subscription;

    public PaySuperFragment() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            sourcePage = getArguments().getString("sourcePage");

        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated only on the first call; later calls rebind and refill the same tree, which is
        // why an earlier subscription is disposed before a new one starts.
        if (rootView == null) {
            rootView = layoutInflater.inflate(2131427492, viewGroup,false);
        }
        ButterKnife.bind(this, rootView);
        userId = SharedPrefs.getString2(BaseApplication.instance, "userId", "");

        // Read before the login check, so vipType gets the svip type even for a guest.
        LoginWechatResponse.UserrichBean userrichBean = SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.instance, "userrich", ""), LoginWechatResponse.UserrichBean.class);
        if (null != userrichBean) {
            vipType = userrichBean.getSviptype();
        }
        LoginWechatResponse.UserinfoBean userinfoBean = SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.instance, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);

        if (!TextUtils.isEmpty(userId)) {
            if (null != userinfoBean) {
                String imgUrl = userinfoBean.getAvatar();
                // Glide shows the placeholder while loading and the error drawable if the avatar
                // fails, caching to disk; circleCrop wraps the request before into.
                SharedHelpers.circleCrop(Glide.with(this).load(imgUrl)
                        .centerCrop()
                        .placeholder(2131165411)
                        .error(2131165434)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgHead);
                String nickName = userinfoBean.getNickname();
                tvName.setText(nickName);

            }
            LoginWechatResponse.UserrichBean userrich = SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.instance, "userrich", ""), LoginWechatResponse.UserrichBean.class);
            if (null != userrich) {
                // The svip expiry is shown here, not the general VIP expiry.
                String viptime = userrich.getSviptime();
                // Keeps only the first 10 characters: a 19-character value becomes its leading 10,
                // while one of 10 or fewer is shown whole.
                if (viptime.length() > 10) {
                    viptime = viptime.substring(0, 10);
                }
                vipType = userrich.getSviptype();

                // AppUtils.isUserRich chooses the layout. True shows the expiry line and may
                // request the text count; false shows the upgrade tip and hides the expiry line.
                if(AppUtils.isUserRich()){
                    tvVipTips.setVisibility(View.GONE);
                    tvVipTimes.setVisibility(View.VISIBLE);
                    tvVipTimes.setText("有效期至 " + viptime);
                    // Type "4" hides the expiry line and shows the tip "尊享无限免费试听导出" (unlimited
                    // free preview and export) in its place.
                    if("4".equals(vipType)){
                        tvVipTips.setText("尊享无限免费试听导出");
                        tvVipTips.setVisibility(View.VISIBLE);
                        tvVipTimes.setVisibility(View.GONE);
                    }


                    // did and a fresh userId are read here; the local userId hides the field and
                    // is used only for this check.
                    String did = SharedPrefs.getString2(BaseApplication.instance, "did", "");
                    String userId = SharedPrefs.getString2(BaseApplication.instance, "userId", "");
                    // When both values are empty, no request is made and the text-count view is
                    // hidden; otherwise its content is left to the callbacks.
                    if (TextUtils.isEmpty(did) &&TextUtils.isEmpty(userId)) {
                        tvSvipTextNum.setVisibility(View.GONE);
                    } else {
                        ApiClient apiClient = ApiClient.getInstance();
                        Observable call;
                        // A third read of userId chooses the source: the guest source when it is
                        // empty, the network call otherwise.
                        if (TextUtils.isEmpty(SharedPrefs.getString2(BaseApplication.instance, "userId", ""))) {
                            // without a user id no request is sent
                            call = new ObservableCreate<>(new GuestTextNumSource());
                        } else {
                            // The body is an empty map wrapped by V2Request, serialized with Gson,
                            // encoded by apiClient.encodeParams and sent as ApiClient.FORM_MEDIA_TYPE.
                            HashMap<String, Object> map = V2Request.wrap(new HashMap<>());
                            Gson gson = new Gson();
                            String content = apiClient.encodeParams(gson.toJson(map));
                            RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
                            Observable response = apiClient.mainApi.queryTextNum(body);
                            // QryTextNumConverter maps the raw response using apiClient and the
                            // same Gson. The work runs on the io scheduler and results arrive on
                            // the main thread, where the callbacks can touch views.
                            Observable mapped = new ObservableMap<>(response, new QryTextNumConverter(apiClient, gson))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                            // Errors go to ErrorConsumer and are then replaced by an empty
                            // QryTextNumResponse, so a failed request or conversion still reaches
                            // SuccessCallback and not ErrorCallback.
                            call = mapped.doOnError(new ErrorConsumer())
                                    .onErrorReturnItem(new QryTextNumResponse());
                        }
                        // Both callbacks hold this fragment. The observer is stored so onDestroy can
                        // dispose it.
                        if (subscription != null && !subscription.isDisposed()) {
                            // Disposing the earlier observer keeps a second view creation from
                            // leaving two requests delivering to this fragment.
                            DisposableHelper.dispose(subscription);
                        }
                        // Completion is ignored through EMPTY_ACTION, and the on-subscribe hook is
                        // a no-op consumer.
                        LambdaObserver observer = new LambdaObserver<>(new SuccessCallback(this), new ErrorCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        call.subscribe(observer);
                        subscription = observer;
                    }
                }else {
                    // Users who are not rich get the upgrade tip "升级VIP尊享无限免费试听导出" and no expiry
                    // line, and no request is started.
                    tvVipTips.setText("升级VIP尊享无限免费试听导出");
                    tvVipTimes.setVisibility(View.GONE);
                }


            }
        } else {
            // Guests get the same upgrade tip, no expiry line, the placeholder drawable as avatar
            // and the name "游客" (guest); tvSvipTextNum is left as the layout set it.
            tvVipTips.setText("升级VIP尊享无限免费试听导出");
            tvVipTimes.setVisibility(View.GONE);
            SharedHelpers.circleCrop( Glide.with(this).load(2131165411).centerCrop())
                    .into(imgHead);
            tvName.setText("游客");


        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null subscription means no request was ever started. Otherwise, disposing here cuts
        // the callbacks' hold on this fragment once it is destroyed.
        if(subscription!=null){
            if(!subscription.isDisposed()){
                DisposableHelper.dispose(subscription);
            }
        }
    }

    @OnClick(R.id.relative_user)
    public void onViewClicked() {
        // Only a guest is sent to LoginActivity, with the sourcePage from the arguments; a
        // logged-in click does nothing.
        if (TextUtils.isEmpty(userId)) {
            LoginActivity.start(requireActivity(), "3", sourcePage);
        }
    }
}
