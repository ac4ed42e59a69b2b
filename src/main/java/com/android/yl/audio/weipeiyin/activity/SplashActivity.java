/*
 * Runs the launch screen. It keeps per-day launch state in shared preferences, fetches the boot-up
 * configuration and the speaker lists from the server and caches them in preferences, then opens
 * MainActivity after a two-second delay and finishes itself. The loading and the delay start on
 * their own only when the stored "isEntry" flag is true; otherwise they wait for a
 * GoMainActivityEvent on the EventBus, which runs both loads and the delay. Each request and the
 * delay keep their Disposable in a field, and onDestroy disposes all three and unregisters from
 * the EventBus.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.SharedHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.AppCfgBean;
import com.android.yl.audio.weipeiyin.bean.PayConfigBean;
import com.android.yl.audio.weipeiyin.bean.SensitiveConfigBean;
import com.android.yl.audio.weipeiyin.bean.event.GoMainActivityEvent;
import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiClient;
import app.api.AppBootupResponseMapper;
import app.api.ErrorLogConsumer;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.ViewUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseActivity {
    /**
     * Index of the entry in the server's default speaker list that becomes the selected speaker
     * when none is stored; 0 picks the first entry.
     */
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.img_py)
    public ImageView imgPy;
    @BindView(R.id.frame_layout)
    public FrameLayout frameLayout;
    @BindView(R.id.linear_bottom)
    public LinearLayout linearBottom;
    /**
     * Subscriptions for the boot-up and speaker requests. Each call of the matching load method
     * overwrites its field, and onDestroy disposes whatever the field holds at that point.
     */
    public Disposable configDisposable;
    public Disposable speakerDisposable;
    /**
     * Pending delayed entry into MainActivity. enterMainAfterDelay disposes it before starting a
     * new delay, so a repeated start replaces the pending navigation instead of adding a second
     * one.
     */
    private Disposable delayDisposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied after super.onCreate but before setContentView, because a theme
        // only affects views inflated after it is set.
        setTheme(2131755016);
        setContentView(2131427397);
        // Registered here and unregistered in onDestroy; toMakeFragment receives
        // GoMainActivityEvent only while the activity is registered.
        EventBus.getDefault().register(this);
        // Fills imgPy, frameLayout and linearBottom through SplashActivity_ViewBinding; this must
        // run before the isEntry branch below touches those views.
        ButterKnife.bind(this);
        ViewUtils.setImmersiveStatusBar(this, true);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        // With isEntry stored, the splash image is loaded into imgPy with centre cropping and full
        // disk caching and shown, while the other two containers are hidden. With isEntry false,
        // the layout stays as inflated.
        if (SharedPrefs.getBoolean2(BaseApplication.appContext, "isEntry", false)) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(2131165673).centerCrop())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgPy);
            imgPy.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            linearBottom.setVisibility(View.GONE);
        }
        // The default "" never equals a day key, so a missing value is treated as a new day.
        String lastTime = SharedPrefs.getString2(BaseApplication.appContext, "lastTimeInApp", "");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // The day key joins year, month and day as computed in GMT+8, with no separators or
        // padding. Calendar.MONTH is zero-based, hence the +1.
        String times = String.valueOf(calendar.get(Calendar.YEAR)) + String.valueOf(calendar.get(Calendar.MONTH) + 1) + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // first launch of the day: reset the daily counters
        if (!lastTime.equals(times)) {
            String appActive = SharedPrefs.getString2(BaseApplication.appContext, "appActive", "");
            String userActive = SharedPrefs.getString2(BaseApplication.appContext, "userActive", "");
            // Only a stored "0" is moved to "2"; a missing value, "1" or "2" is left alone.
            // loadAppConfig sends appActive to the server, defaulting to "1", and writes "0" after
            // a successful boot-up. The next new day therefore turns that "0" into "2" for the
            // following request.
            if ("0".equals(appActive)) {
                SharedPrefs.putString2(BaseApplication.appContext, "appActive", "2");
            }
            if ("0".equals(userActive)) {
                SharedPrefs.putString2(BaseApplication.appContext, "userActive", "2");
            }
            // These counters are zeroed on the first launch of each day in GMT+8, so their counts
            // cover one day at a time.
            SharedPrefs.putInt2(BaseApplication.appContext, "showCouponTimes", 0);
            SharedPrefs.putInt2(BaseApplication.appContext, "txt_write_sensitive_count", 0);
            SharedPrefs.putInt2(BaseApplication.appContext, "txt_tts_sensitive_count", 0);
            SharedPrefs.putInt2(BaseApplication.appContext, "txt_pic_sensitive_count", 0);
            SharedPrefs.putInt2(BaseApplication.appContext, "txt_video_sensitive_count", 0);
            SharedPrefs.putInt2(BaseApplication.appContext, "video_before_sensitive_count", 0);
            SharedPrefs.putInt2(BaseApplication.appContext, "video_after_sensitive_count", 0);
        }
        // Written on every launch, but only after the comparison above, so the reset branch runs
        // once per new day.
        SharedPrefs.putString2(BaseApplication.appContext, "lastTimeInApp", times);
        // Loading starts here only when isEntry is set; otherwise toMakeFragment starts it. The
        // delayed entry is started from onStart, not from here.
        if (SharedPrefs.getBoolean2(BaseApplication.appContext, "isEntry", false)) {
            loadAppConfig();
            loadSpeakerList();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        // Each Disposable may still be null if its step never started. Disposing drops a late
        // server reply and a pending navigation to MainActivity.
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }
        if (configDisposable != null && !configDisposable.isDisposed()) {
            configDisposable.dispose();
        }
        if (speakerDisposable != null && !speakerDisposable.isDisposed()) {
            speakerDisposable.dispose();
        }
    }

    /**
     * This runs on every start, not just on create, so each start while isEntry is set restarts
     * the delayed entry.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (SharedPrefs.getBoolean2(BaseApplication.appContext, "isEntry", false)) {
            enterMainAfterDelay();
        }
    }

    /**
     * Posts the boot-up request and caches its reply in preferences. The request carries only the
     * "active" value wrapped by V2Request.wrap. The reply is mapped by AppBootupResponseMapper and
     * delivered to the result consumer, while errors go through ErrorLogConsumer and then
     * SplashConfigErrorHandler. A failed request therefore leaves every cached value unchanged.
     */
    public final void loadAppConfig() {
        ApiClient apiClient = ApiClient.getInstance();
        // Defaults to "1" when the value has never been stored.
        String active = SharedPrefs.getString2(BaseApplication.appContext, "appActive", "1");
        HashMap<String, Object> map = new HashMap<>();
        map.put("active", active);
        HashMap<String, Object> params = V2Request.wrap(map);
        Gson gson = new Gson();
        // request body is the encoded JSON of the wrapped parameters
        String encoded = apiClient.encodeParams(gson.toJson(params));
        // The body is the encodeParams form of the JSON, sent with ApiClient.FORM_MEDIA_TYPE.
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encoded);
        Observable request = apiClient.mainApi.bootUp(body);
        AppBootupResponseMapper mapper = new AppBootupResponseMapper(apiClient, gson);
        // subscribeOn runs the request and the mapper on an io thread, and observeOn delivers the
        // result and any error on the main thread, where the consumer may hand this activity to
        // AppUtils.
        Observable scheduled = new ObservableMap<>(request, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogConsumer errorLogConsumer = new ErrorLogConsumer();
        Observable observable = scheduled.doOnError(errorLogConsumer);
        Consumer resultConsumer = new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                ResultV2 result = (ResultV2) o;
                int rc = result.getRc();
                // Only rc 0 with a non-null model counts as success. Any other rc, and also rc 0
                // without a model, is passed with this activity to AppUtils.handleLoginResultCode.
                if (rc == 0 && result.getModel() != null) {
                    // Marks the boot-up as done; onCreate turns this "0" into "2" on the next new
                    // day.
                    SharedPrefs.putString2(BaseApplication.appContext, "appActive", "0");
                    // The whole model is cached as JSON under "appconfig", in addition to the
                    // separate keys written below.
                    String json = new Gson().toJson(result.getModel());
                    SharedPrefs.putString2(BaseApplication.appContext, "appconfig", json);
                    String code = ((AppBootupResponse2) result.getModel()).getWxappid();
                    String secret = ((AppBootupResponse2) result.getModel()).getAlyloginsec();
                    // This value and each one after it is stored only when non-empty or non-null.
                    // An empty or missing field in the reply therefore keeps the value from an
                    // earlier launch instead of clearing it.
                    if (!TextUtils.isEmpty(code)) {
                        BaseApplication.wxAppId = code;
                    }
                    if (!TextUtils.isEmpty(secret)) {
                        BaseApplication.encodedData = secret;
                    }
                    String ossbucket = ((AppBootupResponse2) result.getModel()).getOssbucket();
                    String ossendpoint = ((AppBootupResponse2) result.getModel()).getOssendpoint();
                    String osshttpurl = ((AppBootupResponse2) result.getModel()).getOsshttpurl();
                    String ossupdir = ((AppBootupResponse2) result.getModel()).getOssupdir();
                    if (!TextUtils.isEmpty(ossbucket)) {
                        SharedPrefs.putString2(BaseApplication.appContext, "ossBucket", ossbucket);
                    }
                    if (!TextUtils.isEmpty(ossendpoint)) {
                        SharedPrefs.putString2(BaseApplication.appContext, "ossEndpoint", ossendpoint);
                    }
                    if (!TextUtils.isEmpty(osshttpurl)) {
                        SharedPrefs.putString2(BaseApplication.appContext, "ossHttpurl", osshttpurl);
                    }
                    if (!TextUtils.isEmpty(ossupdir)) {
                        SharedPrefs.putString2(BaseApplication.appContext, "ossUpdir", ossupdir);
                    }
                    String isatwill = ((AppBootupResponse2) result.getModel()).getIsatwill();
                    if (!TextUtils.isEmpty(isatwill)) {
                        SharedPrefs.putString2(BaseApplication.appContext, "isatwill", isatwill);
                    }
                    // appcfg is itself a JSON string. It is parsed into AppCfgBean and its fields
                    // are spread over their own preference keys.
                    String appcfg = ((AppBootupResponse2) result.getModel()).getAppcfg();
                    if (!TextUtils.isEmpty(appcfg)) {
                        AppCfgBean bean = (AppCfgBean) SharedHelpers.fromJson(appcfg, AppCfgBean.class);
                        String featurenumber = bean.getFeaturenumber();
                        if (!TextUtils.isEmpty(featurenumber)) {
                            SharedPrefs.putString2(BaseApplication.appContext, "featureNumber", featurenumber);
                        }
                        List<AppCfgBean.ZifubaoBean> list = bean.getZifubao();
                        // An empty or null list keeps whatever list is already cached.
                        if (list != null && list.size() > 0) {
                            String str = new Gson().toJson(list);
                            SharedPrefs.putString2(BaseApplication.appContext, "zifubaoBeanListStr", str);
                        }
                        String zr_type = bean.getZrtype();
                        if (!TextUtils.isEmpty(zr_type)) {
                            SharedPrefs.putString2(BaseApplication.appContext, "zr_type", zr_type);
                        }
                        String zr_id = bean.getZrqyid();
                        if (!TextUtils.isEmpty(zr_id)) {
                            SharedPrefs.putString2(BaseApplication.appContext, "zr_qy_id", zr_id);
                        }
                        String zr_url = bean.getZrkfurl();
                        if (!TextUtils.isEmpty(zr_url)) {
                            SharedPrefs.putString2(BaseApplication.appContext, "zr_qy_url", zr_url);
                        }
                        String customerserviceconfig = bean.getCustomerserviceconfig();
                        if (!TextUtils.isEmpty(customerserviceconfig)) {
                            SharedPrefs.putString2(BaseApplication.appContext, "customer_service_config", customerserviceconfig);
                        }
                        String customerserviceqrcode = bean.getCustomerserviceqrcode();
                        if (!TextUtils.isEmpty(customerserviceqrcode)) {
                            SharedPrefs.putString2(BaseApplication.appContext, "customer_service_qrcode", customerserviceqrcode);
                        }
                        String issensitivecheck = bean.getIssensitivecheck();
                        if (!TextUtils.isEmpty(issensitivecheck)) {
                            SharedPrefs.putString2(BaseApplication.appContext, "is_sensitive_check", issensitivecheck);
                        }
                        // Nested config objects are stored as their Gson JSON form under a single
                        // key each.
                        SensitiveConfigBean sensitiveconfig = bean.getSensitiveconfig();
                        if (sensitiveconfig != null){
                            SharedPrefs.putString2(BaseApplication.appContext, "sensitive_config", new Gson().toJson(sensitiveconfig));
                        }
                        PayConfigBean payconfig = bean.getPayconfig();
                        if (payconfig != null){
                            SharedPrefs.putString2(BaseApplication.appContext, "pay_config", new Gson().toJson(payconfig));
                        }
                    }
                } else {
                    // Non-success handling gets this activity, which is why delivery happens on
                    // the main thread.
                    AppUtils.handleLoginResultCode(SplashActivity.this, rc);
                }
            }
        };
        SplashConfigErrorHandler errorHandler = new SplashConfigErrorHandler();
        // Kept so that onDestroy can dispose a reply that is still pending.
        Disposable disposable = observable.subscribe(resultConsumer, errorHandler);
        configDisposable = disposable;
    }

    /**
     * Fetches the default and full speaker lists, refreshes their caches and picks an initial
     * speaker when none is stored. The observable comes ready-made from ApiClient.getTtsZhuboList,
     * and any error goes to SplashSpeakerErrorHandler, leaving the cached lists as they were.
     */
    public final void loadSpeakerList() {
        Observable observable = ApiClient.getInstance().getTtsZhuboList();
        Consumer resultConsumer = new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                ResultV2 result = (ResultV2) o;
                int rc = result.getRc();
                QryTtsZhuboResponse response = (QryTtsZhuboResponse) result.getModel();
                // Same success rule as the boot-up request: rc 0 and a non-null model. Anything
                // else goes to handleLoginResultCode.
                if (rc == 0 && response != null) {
                    List<QryTtsZhuboResponse.DefaultTtszhuboListBean> defaultList = response.getDefaultTtszhuboList();
                    // An empty default list skips both the cache update and the speaker selection
                    // below.
                    if (defaultList.size() > 0) {
                        String speakerDefault = SharedPrefs.getString2(BaseApplication.appContext, "speakerDefaultList", "");
                        // With no cache yet, the server's default list is stored as it is.
                        if (TextUtils.isEmpty(speakerDefault)) {
                            String str = new Gson().toJson(defaultList);
                            SharedPrefs.putString2(BaseApplication.appContext, "speakerDefaultList", str);
                        } else {
                            // Gson gets the generic list type from DefaultTtsZhuboListTypeToken.
                            List<QryTtsZhuboResponse.DefaultTtszhuboListBean> cacheList =
                                    (List<QryTtsZhuboResponse.DefaultTtszhuboListBean>) new Gson().fromJson(speakerDefault, new DefaultTtsZhuboListTypeToken().getType());
                            if (cacheList.size() > 0) {
                                // cached speakers without an id are outdated, replace the cache
                                int emptyCount = 0;
                                for (int i = 0; i < cacheList.size(); i++) {
                                    QryTtsZhuboResponse.DefaultTtszhuboListBean bean = cacheList.get(i);
                                    if (TextUtils.isEmpty(bean.getZbid())) {
                                        emptyCount++;
                                    }
                                }
                                // A single entry without a zbid is enough. For example, three
                                // cached entries with one empty zbid give emptyCount 1 and the
                                // server list replaces the cache. If all three have a zbid, the
                                // old cache is kept even when the server list differs.
                                if (emptyCount > 0) {
                                    String strDefaultList = new Gson().toJson(defaultList);
                                    SharedPrefs.putString2(BaseApplication.appContext, "speakerDefaultList", strDefaultList);
                                }
                            }
                        }
                        String speakerCode = SharedPrefs.getString2(BaseApplication.appContext, "speakerCode", "");
                        String speakerHead = SharedPrefs.getString2(BaseApplication.appContext, "speakerHead", "");
                        // The selection is reset to entry DEFAULT_POSITION only when the stored
                        // code or cover is empty; a missing name or zbid alone does not trigger
                        // it. An existing choice is not overwritten in this method.
                        if (TextUtils.isEmpty(speakerCode) || TextUtils.isEmpty(speakerHead)) {
                            String code1 = defaultList.get(DEFAULT_POSITION).getSpeakercode();
                            String head1 = defaultList.get(DEFAULT_POSITION).getZbcover();
                            String name2 = defaultList.get(DEFAULT_POSITION).getSpeakername();
                            String zbid = defaultList.get(DEFAULT_POSITION).getZbid();
                            SharedPrefs.putString2(BaseApplication.appContext, "speakerCode", code1);
                            SharedPrefs.putString2(BaseApplication.appContext, "speakerHead", head1);
                            SharedPrefs.putString2(BaseApplication.appContext, "speakerName", name2);
                            // speakerInfo holds the whole chosen entry as JSON, alongside the
                            // single fields.
                            SharedPrefs.putString2(BaseApplication.appContext, "speakerInfo", new Gson().toJson(defaultList.get(DEFAULT_POSITION)));
                            SharedPrefs.putString2(BaseApplication.appContext, "zbid", zbid);
                        }
                    }
                    // Handled independently of the default list: the full list overwrites its
                    // cache whenever it is non-empty.
                    List<QryTtsZhuboResponse.TtsZhuboAllListBean> allList = response.getTtsZhuboAllList();
                    if (allList.size() > 0) {
                        String strAllList = new Gson().toJson(allList);
                        SharedPrefs.putString2(BaseApplication.appContext, "speakerAllList", strAllList);
                    }
                } else {
                    AppUtils.handleLoginResultCode(SplashActivity.this, rc);
                }
            }
        };
        SplashSpeakerErrorHandler errorHandler = new SplashSpeakerErrorHandler();
        Disposable disposable = observable.subscribe(resultConsumer, errorHandler);
        speakerDisposable = disposable;
    }

    /**
     * Opens MainActivity and finishes this activity about two seconds after the call. onStart and
     * toMakeFragment can both call this method, and because the earlier delay is disposed first,
     * only one navigation results.
     */
    public final void enterMainAfterDelay() {
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }
        // SplashDelayTask sleeps on an io thread and emits true. observeOn brings that value to
        // the main thread, so startActivity and finish run there.
        delayDisposable = new ObservableCreate<>(new SplashDelayTask())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        // Only a true value navigates. SplashDelayTask emits nothing when its
                        // sleep is interrupted, and in that case the activity stays open.
                        if ((Boolean) o) {
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            // Finishing after startActivity removes the splash screen from the
                            // back stack, so going back from MainActivity does not return to it.
                            finish();
                        }
                    }
                });
    }

    /**
     * EventBus calls this on the main thread for each GoMainActivityEvent posted while the
     * activity is registered. It runs the loading that onCreate does when isEntry is stored, and
     * it also starts the delayed entry that onStart would start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMakeFragment(GoMainActivityEvent event) {
        loadAppConfig();
        loadSpeakerList();
        enterMainAfterDelay();
    }
}
