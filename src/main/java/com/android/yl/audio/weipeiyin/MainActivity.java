/*
 * Hosts the main screen: five fragments in a NoSlidingViewPager driven by a bottom navigation bar,
 * plus a bottom panel with a pause-length RulerSeekBar and audition and insert buttons. onCreate
 * binds views, registers with EventBus and starts the background requests: a user-activity report
 * that chains a coupon query, an update check, an OAID fetch and a device-info upload. Those
 * subscriptions are kept in three LambdaObserver fields that onDestroy disposes. Sticky EventBus
 * events switch pages, show or hide the bottom panel, close the coupon dialog and re-run the
 * refresh or upload. Back needs two presses within 2000 ms to close every activity.
 */
package com.android.yl.audio.weipeiyin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.ResultV2ConverterD;
import app.api.ThrowableMessageLoggerThird;
import app.callbacks.ActivityHandler;
import app.callbacks.BottomNavListener;
import app.callbacks.CachedFileCleaner;
import app.callbacks.CouponClaimHandler;
import app.callbacks.CouponDialogListener;
import app.callbacks.CouponQueryHandler;
import app.callbacks.DeviceInfoHandler;
import app.callbacks.DismissingErrorHandler;
import app.callbacks.ErrorLogger;
import app.callbacks.FlowCallback;
import app.callbacks.KeyboardVisibilityListener;
import app.callbacks.MultiResultHandler;
import app.callbacks.NavPageChangeListener;
import app.callbacks.OssSignerCredentialProvider;
import app.callbacks.PauseDurationListener;
import app.callbacks.ThrowableLogger;
import app.callbacks.UpdateCheckErrorHandler;
import app.callbacks.UpdateInfoHandler;
import app.callbacks.WeixinServiceAction;
import app.dialog.ConfirmDialog;
import app.dialog.ImagePreviewDialog;
import app.dialog.WeChatDialog;
import app.ui.LazyFragmentPagerAdapter;
import app.util.ActivityStack;
import app.util.AppUtils;
import app.util.DeviceUtil;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.SoftKeyboardWatcher;
import app.util.ViewUtils;

import crypto.CryptoUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.event.EditWorksBean;
import com.android.yl.audio.weipeiyin.bean.event.HomeWorksEvent;
import com.android.yl.audio.weipeiyin.bean.event.LiveWorksEvent;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.event.ToWorksBean;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.dialog.CouponDialog;
import com.android.yl.audio.weipeiyin.dialog.OpenVipDialog;
import com.android.yl.audio.weipeiyin.fragment.LiveDubFragment;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;
import com.android.yl.audio.weipeiyin.fragment.MineFragment;
import com.android.yl.audio.weipeiyin.fragment.NewWorksFragment;
import com.android.yl.audio.weipeiyin.fragment.ToolFragment;
import com.android.yl.audio.weipeiyin.seekbar.RulerSeekBar;
import com.android.yl.audio.weipeiyin.viewpager.NoSlidingViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Set to 0 in the static block below.
     */
    public static final int INITIAL_VALUE;
    public CouponDialog couponDialog;
    public ExecutorService executor;
    /**
     * Reassigned by refreshUserInfo, by its coupon query and by submitLogin, so onDestroy only
     * disposes whichever subscription was stored last.
     */
    public LambdaObserver userInfoDisposable;
    /**
     * List order fixes the page indices the handlers rely on: 0 is MakeFragment and 1 is
     * NewWorksFragment.
     */
    public ArrayList fragments = new ArrayList<>();

    @BindView(R.id.ll_keyboard_show)
    public LinearLayout llKeyboardShow;

    @BindView(R.id.nav_view)
    public BottomNavigationView navView;
    public OpenVipDialog openVipDialog;
    /**
     * Pause length in seconds. onCreate maps it to seekbar progress as seconds times ten minus
     * one, and the insert event sends it as text.
     */
    public float pauseSeconds = 0.5F;

    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;

    @BindView(R.id.ruler_seekbar)
    public RulerSeekBar rulerSeekbar;

    @BindView(R.id.tv_audition)
    public TextView tvAudition;

    @BindView(R.id.tv_insert)
    public TextView tvInsert;

    @BindView(R.id.view_pager)
    public NoSlidingViewPager viewPager;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    public long lastBackPressTime = 0L;
    public MakeFragment makeFragment;
    public LambdaObserver deviceIdDisposable;
    public LambdaObserver configDisposable;
    /**
     * Mirrors the bottom panel's visibility; onKeyDown decides between refresh and exit on it.
     */
    public boolean bottomHidden = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Stores the encrypted device id under "bimei" whenever one is available. A full upload
     * follows only while no "did" is stored and "bimei" exists. refreshUserInfo stores "did" from
     * the server, after which later calls only refresh "bimei". The upload collects the MAC
     * address, network type, brand, model, version code, OAID and device id and posts them.
     * DeviceInfoHandler handles the reply.
     */
    public final void uploadDeviceInfo() {
        String deviceId = DeviceUtil.getDeviceId(this);
        // An empty id or the literal "unknown" is not stored.
        if (!TextUtils.isEmpty(deviceId) && !"unknown".equals(deviceId)) {
            SharedPrefs.putString2(BaseApplication.appContext, "bimei", new CryptoUtil().encrypt(deviceId));
        }
        String savedDid = SharedPrefs.getString2(BaseApplication.appContext, "did", "");
        String savedBimei = SharedPrefs.getString2(BaseApplication.appContext, "bimei", "");
        if (TextUtils.isEmpty(savedDid) && !TextUtils.isEmpty(savedBimei)) {
            int versionCode = 0;
            String mac;
            // MAC address of the first wlan0 interface that has one, or "" if none
            findMac:
            {
                try {
                    for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                        if (networkInterface != null && !TextUtils.isEmpty(networkInterface.getName()) && "wlan0".equalsIgnoreCase(networkInterface.getName())) {
                            byte[] hardwareAddress = networkInterface.getHardwareAddress();
                            if (hardwareAddress != null && hardwareAddress.length > 0) {
                                StringBuilder sb = new StringBuilder();
                                for (byte b : hardwareAddress) {
                                    // Each byte becomes two uppercase hex digits followed by a
                                    // colon, and the trailing colon is then removed. Six bytes
                                    // give 17 characters, for example 0A:1B:2C:3D:4E:5F.
                                    sb.append(String.format("%02X:", Byte.valueOf(b)));
                                }
                                if (sb.length() > 0) {
                                    sb.deleteCharAt(sb.length() - 1);
                                }
                                // Counts successful MAC reads in a persistent counter.
                                SharedPrefs.putInt2(BaseApplication.appContext, "collection_mac_num", SharedPrefs.getInt2(BaseApplication.appContext, "collection_mac_num") + 1);
                                mac = sb.toString();
                                // Leaving the labelled block here skips the empty-string fallback
                                // below.
                                break findMac;
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                // Reached when no wlan0 interface has an address or when enumeration throws
                // SocketException.
                mac = "";
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI, type 0 is TYPE_MOBILE and subtype 13 is
            // TelephonyManager.NETWORK_TYPE_LTE. Wi-Fi gives "1", non-roaming LTE gives "2", other
            // mobile gives "0", and no network or another type gives "".
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
            String netType;
            if (activeNetworkInfo != null) {
                int type = activeNetworkInfo.getType();
                if (type == 1) {
                    netType = "1";
                } else if (type == 0) {
                    int subtype = activeNetworkInfo.getSubtype();
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
                    if (subtype == 13 && !telephonyManager.isNetworkRoaming()) {
                        netType = "2";
                    } else {
                        if (subtype != 3 && subtype != 8 && (subtype != 5 || telephonyManager.isNetworkRoaming())
                                && subtype != 1 && subtype != 2 && subtype == 4) {
                            telephonyManager.isNetworkRoaming();
                        }
                        // every other mobile subtype is reported as "0"
                        netType = "0";
                    }
                } else {
                    netType = "";
                }
            } else {
                netType = "";
            }
            // Each collection of brand and model bumps its own persistent counter.
            SharedPrefs.putInt2(BaseApplication.appContext, "collection_brand_num", SharedPrefs.getInt2(BaseApplication.appContext, "collection_brand_num") + 1);
            String brand = Build.BRAND;
            SharedPrefs.putInt2(BaseApplication.appContext, "collection_model_num", SharedPrefs.getInt2(BaseApplication.appContext, "collection_model_num") + 1);
            String model = Build.MODEL;
            PackageManager packageManager = getPackageManager();
            // versionCode stays 0 if the package lookup fails.
            try {
                versionCode = packageManager.getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String version = String.valueOf(versionCode);
            String oaid = SharedPrefs.getString2(BaseApplication.appContext, "OAID", "");
            String androidId = DeviceUtil.getDeviceId(BaseApplication.appContext);
            ApiClient apiClient = ApiClient.getInstance();
            HashMap<String, Object> map = new HashMap<>();
            map.put("getdid", "1");
            map.put("mac", mac);
            map.put("os", "1");
            map.put("net", netType);
            map.put("imsi", "");
            map.put("ua", "");
            map.put("fcttype", brand);
            map.put("fctno", model);
            map.put("newver", version);
            map.put("gtid", "");
            map.put("jgid", "");
            map.put("vvid", "");
            map.put("opid", "");
            map.put("xmid", "");
            map.put("hwid", "");
            map.put("oaid", oaid);
            map.put("adrdid", androidId);
            // V2Request.wrap turns the field map into the request envelope that is serialized
            // next.
            HashMap<String, Object> params = V2Request.wrap(map);
            Gson gson = new Gson();
            // The JSON body is passed through apiClient.encodeParams before it becomes the
            // request body.
            String body = apiClient.encodeParams(gson.toJson(params));
            RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
            Observable observable = apiClient.mainApi.updateDeviceInfo(requestBody);
            ResultV2ConverterD converter = new ResultV2ConverterD(apiClient, gson);
            // The request runs on the IO scheduler and the converted result is delivered on the
            // main thread.
            Observable mapped = new ObservableMap<>(observable, converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ThrowableMessageLoggerThird errorMapper = new ThrowableMessageLoggerThird();
            Observable result = mapped.doOnError(errorMapper);
            LambdaObserver consumerObserver = new LambdaObserver<>(new DeviceInfoHandler(), new ErrorLogger(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            result.subscribe(consumerObserver);
            // Kept so onDestroy can dispose an upload still in flight.
            this.deviceIdDisposable = consumerObserver;
        }
    }

    /**
     * Views are bound before EventBus registration because sticky events are delivered during
     * register and their handlers touch viewPager and rlBottom.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        ViewUtils.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Clears any login source left from an earlier session each time the screen is created.
        SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
        MakeFragment makeFragment = new MakeFragment();
        makeFragment.setArguments(new Bundle());
        this.makeFragment = makeFragment;
        this.fragments.add(makeFragment);
        Fragment newWorksFragment = new NewWorksFragment();
        newWorksFragment.setArguments(new Bundle());
        this.fragments.add(newWorksFragment);
        Fragment liveDubFragment = new LiveDubFragment();
        liveDubFragment.setArguments(new Bundle());
        this.fragments.add(liveDubFragment);
        Fragment toolFragment = new ToolFragment();
        toolFragment.setArguments(new Bundle());
        this.fragments.add(toolFragment);
        Fragment mineFragment = new MineFragment();
        mineFragment.setArguments(new Bundle());
        this.fragments.add(mineFragment);
        LazyFragmentPagerAdapter lazyFragmentPagerAdapter = new LazyFragmentPagerAdapter(getSupportFragmentManager());
        // The adapter shares this same list, so the page indices match the fragments list.
        lazyFragmentPagerAdapter.fragments = this.fragments;
        this.viewPager.setAdapter(lazyFragmentPagerAdapter);
        this.viewPager.addOnPageChangeListener(new NavPageChangeListener(this));
        this.navView.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        this.navView.setItemIconTintList(null);
        SoftKeyboardWatcher.attach(this, new KeyboardVisibilityListener(this));
        refreshUserInfo();
        Observable updateObservable = ApiClient.getInstance().getUpdateInfo();
        LambdaObserver updateObserver = new LambdaObserver<>(new UpdateInfoHandler(this), new UpdateCheckErrorHandler(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        updateObservable.subscribe(updateObserver);
        this.configDisposable = updateObserver;
        // The OAID is requested only while none is stored; ActivityHandler receives the result.
        if (TextUtils.isEmpty(SharedPrefs.getString2(BaseApplication.appContext, "OAID", ""))) {
            UMConfigure.getOaid(this, new ActivityHandler(this, 0));
        }
        uploadDeviceInfo();
        OSSClient oSSClient = new OSSClient(getApplicationContext(), SharedPrefs.getString2(BaseApplication.appContext, "ossEndpoint", "http://files.example/"), new OssSignerCredentialProvider());
        FileUtils.prepareWhiteMusic();
        this.rulerSeekbar.setRulerCount(0);
        this.rulerSeekbar.setRulerWidth(0);
        this.rulerSeekbar.setShowTopOfThumb(false);
        // With pauseSeconds 0.5 this gives 5, so the progress is set to 4.
        int i = (int) (this.pauseSeconds * 10.0f);
        this.rulerSeekbar.setProgress(i - 1);
        // With the default this reads "停顿0.5s".
        this.tvInsert.setText("停顿" + this.pauseSeconds + "s");
        this.rulerSeekbar.setOnSeekBarChangeListener(new PauseDurationListener(this));
        // The ConfirmDialog is shown on each creation until "ban_tips" is stored as true.
        if (SharedPrefs.getBoolean2(this.context, "ban_tips", false)) {
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this.context);
        confirmDialog.setOnClickBottomListener(new FlowCallback(this, 0));
        confirmDialog.show();
    }

    /**
     * Reports user activity. On rc 0 with a model, it stores the user id, did, phone and the
     * userinfo and userrich JSON, each only when non-empty. It then derives a VIP type: sviptype
     * when AppUtils.isUserRich, viptype when AppUtils.isValidVip, otherwise "0". It passes that
     * type and ctime to the coupon query. Any other rc goes to AppUtils.handleLoginResultCode.
     */
    public final void refreshUserInfo() {
        Observable observable = ApiClient.getInstance().reportUserActive();
        LambdaObserver consumerObserver = new LambdaObserver<>(new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                String str;
                final ResultV2 resultV2 = (ResultV2) obj;
                int rc = resultV2.getRc();
                if (rc == 0 && resultV2.getModel() != null) {
                    SharedPrefs.putString2(BaseApplication.appContext, "userActive", "0");
                    String uid = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getUid();
                    String did = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getDid();
                    String phone = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getPhone();
                    String userinfoJson = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserinfo());
                    String userrichJson = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserrich());
                    if (!TextUtils.isEmpty(uid)) {
                        SharedPrefs.putString2(BaseApplication.appContext, "userId", uid);
                    }
                    if (!TextUtils.isEmpty(did)) {
                        // Storing "did" here is what stops later uploadDeviceInfo calls from
                        // re-uploading.
                        SharedPrefs.putString2(BaseApplication.appContext, "did", did);
                    }
                    if (!TextUtils.isEmpty(phone)) {
                        SharedPrefs.putString2(BaseApplication.appContext, "userPhone", phone);
                    }
                    if (!TextUtils.isEmpty(userinfoJson)) {
                        SharedPrefs.putString2(BaseApplication.appContext, "userinfo", userinfoJson);
                    }
                    if (!TextUtils.isEmpty(userrichJson)) {
                        SharedPrefs.putString2(BaseApplication.appContext, "userrich", userrichJson);
                    }
                    String ctime = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getCtime();
                    // isUserRich and isValidVip are called after userrich is stored above, so they
                    // run with this response's data.
                    if (AppUtils.isUserRich()) {
                        str = ((LoginWechatResponse) resultV2.getModel()).getUserrich().getSviptype();
                    } else {
                        str = AppUtils.isValidVip() ? ((LoginWechatResponse) resultV2.getModel()).getUserrich().getViptype() : "0";
                    }
                    MainActivity mainActivity = MainActivity.this;
                    int i = MainActivity.INITIAL_VALUE;
                    Observable couponObservable = ApiClient.getInstance().queryCoupon();
                    LambdaObserver couponObserver = new LambdaObserver<>(new CouponQueryHandler(mainActivity, ctime, str), new ThrowableLogger(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    couponObservable.subscribe(couponObserver);
                    // Replaces the outer subscription in the field so onDestroy disposes the
                    // coupon query.
                    mainActivity.userInfoDisposable = couponObserver;
                } else {
                    AppUtils.handleLoginResultCode(MainActivity.this, rc);
                }
            }
        }, new ThrowableConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumerObserver);
        this.userInfoDisposable = consumerObserver;
    }

    /**
     * Press at time t shows the toast and records t. A press before t+2000 closes every activity,
     * while a press at t+2500 shows the toast again and records the new time.
     */
    @Override
    public final void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastBackPressTime > 2000) {
            AppUtils.showToast("再按一次退出");
            this.lastBackPressTime = currentTimeMillis;
        } else {
            ActivityStack.finishAll();
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Code 4 is KeyEvent.KEYCODE_BACK. Returning true consumes it, so super.onKeyDown and
        // onBackPressed are not reached for back.
        if (i == 4) {
            if (this.bottomHidden) {
                // With the bottom panel hidden, back posts a sticky "refresh" event instead of
                // counting toward exit.
                EventBus.getDefault().postSticky(new PubEventBus("refresh", 0, ""));
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - this.lastBackPressTime > 2000) {
                    AppUtils.showToast("再按一次退出");
                    this.lastBackPressTime = currentTimeMillis;
                } else {
                    ActivityStack.finishAll();
                }
            }
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * When the stored userrich parses, the user is a valid VIP and viptype is "4", an open coupon
     * dialog is dismissed on every return to this screen.
     */
    @Override
    public final void onStart() {
        super.onStart();
        LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
        if (userrichBean != null) {
            String viptype = userrichBean.getViptype();
            if (AppUtils.isValidVip() && "4".equals(viptype)) {
                Dialog dialog = this.couponDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.couponDialog.dismiss();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Creates an executor if there is none, only to run CachedFileCleaner. The shutdown below
        // still lets that already-submitted task run.
        ExecutorService executorService = this.executor;
        if (executorService == null || executorService.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        this.executor.execute(new Thread(new CachedFileCleaner()));
        LambdaObserver consumerObserver = this.deviceIdDisposable;
        if (consumerObserver != null && !consumerObserver.isDisposed()) {
            DisposableHelper.dispose(this.deviceIdDisposable);
        }
        LambdaObserver consumerObserver2 = this.userInfoDisposable;
        if (consumerObserver2 != null && !consumerObserver2.isDisposed()) {
            DisposableHelper.dispose(this.userInfoDisposable);
        }
        LambdaObserver consumerObserver3 = this.configDisposable;
        if (consumerObserver3 != null && !consumerObserver3.isDisposed()) {
            DisposableHelper.dispose(this.configDisposable);
        }
        Dialog dialog = this.openVipDialog;
        if (dialog != null && dialog.isShowing()) {
            this.openVipDialog.dismiss();
        }
        ExecutorService executorService2 = this.executor;
        if (executorService2 != null) {
            executorService2.shutdown();
            this.executor = null;
        }
        Dialog dialog2 = this.couponDialog;
        if (dialog2 != null && dialog2.isShowing()) {
            this.couponDialog.dismiss();
        }
        // Sticky events are cleared before unregistering so they are not replayed into the next
        // MainActivity instance.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the last event of this type posted before registration
     * is delivered when onCreate registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void activityFunc(final PubEventBus pubEventBus) {
        if (pubEventBus == null) {
            return;
        }
        if ("query_coupon".equals(pubEventBus.getEventType())) {
            refreshUserInfo();
        } else if ("close_home_coupon".equals(pubEventBus.getEventType())) {
            Dialog dialog = this.couponDialog;
            if (dialog != null && dialog.isShowing()) {
                this.couponDialog.dismiss();
                // The "showCouponTimes" counter only grows when a dialog was actually showing.
                SharedPrefs.putInt2(BaseApplication.appContext, "showCouponTimes", SharedPrefs.getInt2(BaseApplication.appContext, "showCouponTimes") + 1);
            }
        } else if ("show".equals(pubEventBus.getEventType())) {
            // bottomHidden must follow the bar's visibility, because
            // onKeyDown branches on it.
            this.bottomHidden = false;
            // Shows the bottom panel that holds the pause seekbar and the two buttons.
            this.rlBottom.setVisibility(View.VISIBLE);
        } else if ("hide".equals(pubEventBus.getEventType())) {
            this.bottomHidden = true;
            this.rlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Audition requires login and a bound phone first when "qd" equals "112012"; otherwise it
     * hides the keyboard and posts "playMusic". Insert posts "insert05" with the pause as text,
     * for example "0.5". Both posts are not sticky.
     */
    @OnClick({R.id.tv_insert, R.id.tv_audition})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_audition) {
            if ("112012".equals(SharedPrefs.getString2(this, "qd", "112410"))) {
                if (!SharedPrefs.isLoggedIn(this)) {
                    LoginActivity.start(this, "", "");
                    return;
                } else {
                    String userPhone = SharedPrefs.getUserPhone(this);
                    if (TextUtils.isEmpty(userPhone)) {
                        Intent intent = new Intent(this, BindPhoneActivity.class);
                        // Page type 0 with skip hidden; this return stops the audition from
                        // playing.
                        intent.putExtra("pageType", 0);
                        intent.putExtra("isHideSkip", true);
                        startActivity(intent);
                        return;
                    }
                }
            }
            AppUtils.hideKeyboard(this);
            EventBus.getDefault().post(new PubEventBus("playMusic", 0, ""));
        } else if (view.getId() == R.id.tv_insert) {
            EventBus.getDefault().post(new PubEventBus("insert05", 0, String.valueOf(this.pauseSeconds)));
        }
    }

    /**
     * Acts only for paid events. When "zr_type" is "qywx", it shows the WeChatDialog only if both
     * id and URL are stored. Otherwise it shows the stored QR image, if any, in a dialog that
     * cannot be cancelled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(LiveWorksEvent liveWorksEvent) {
        if (liveWorksEvent.isPay()) {
            if ("qywx".equals(SharedPrefs.getString2(BaseApplication.appContext, "zr_type", ""))) {
                final String qyId = SharedPrefs.getString2(BaseApplication.appContext, "zr_qy_id", "");
                final String qyUrl = SharedPrefs.getString2(BaseApplication.appContext, "zr_qy_url", "");
                if (TextUtils.isEmpty(qyId) || TextUtils.isEmpty(qyUrl)) {
                    return;
                }
                WeChatDialog weChatDialog = new WeChatDialog(this);
                weChatDialog.setOnClickOpenWeChatListener(new WeixinServiceAction(this, qyId, qyUrl));
                weChatDialog.show();
                return;
            }
            String wechatQrUrl = SharedPrefs.getWxQrUrl();
            if (TextUtils.isEmpty(wechatQrUrl)) {
                return;
            }
            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(this);
            imagePreviewDialog.imageUrl = wechatQrUrl;
            imagePreviewDialog.setCancelable(false);
            imagePreviewDialog.setOnClickSaveListener(new MultiResultHandler(this, wechatQrUrl, 0));
            imagePreviewDialog.show();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toMakeFragment(EditWorksBean editWorksBean) {
        String content = editWorksBean.getContent();
        if (this.viewPager == null) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            this.viewPager.setCurrentItem(0);
        }
    }

    /**
     * Switches to page 1 without animation and reposts the event with a "2" suffix. MainActivity
     * does not handle those suffixed types, so this does not loop back here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toNewWorkFragment(HomeWorksEvent homeWorksEvent) {
        if (this.viewPager == null) {
            return;
        }
        String eventType = homeWorksEvent.getEventType();
        if ("ttsWorks".equals(eventType)) {
            this.viewPager.setCurrentItem(1, false);
            HomeWorksEvent homeWorksEvent2 = new HomeWorksEvent("ttsWorks2");
            EventBus.getDefault().postSticky(homeWorksEvent2);
        } else if ("zrWorks".equals(eventType)) {
            this.viewPager.setCurrentItem(1, false);
            HomeWorksEvent homeWorksEvent3 = new HomeWorksEvent("zrWorks2");
            EventBus.getDefault().postSticky(homeWorksEvent3);
        }
    }

    /**
     * "toWorks" opens page 1, and "getAndroidId" re-runs uploadDeviceInfo so the upload can be
     * retried once an id exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkFragment(ToWorksBean toWorksBean) {
        String type = toWorksBean.getType();
        if (this.viewPager == null) {
            return;
        }
        if ("toWorks".equals(type)) {
            this.viewPager.setCurrentItem(1);
        } else if ("getAndroidId".equals(type)) {
            uploadDeviceInfo();
        }
    }

    /**
     * Shows progress, then calls useCoupon with both strings; only the second one reaches
     * CouponClaimHandler. DismissingErrorHandler receives errors. The subscription replaces
     * userInfoDisposable.
     */
    public static void submitLogin(MainActivity mainActivity, String str, String str2) {
        mainActivity.showProgress("正在处理");
        Observable observable = ApiClient.getInstance().useCoupon(str, str2);
        LambdaObserver consumerObserver = new LambdaObserver<>(new CouponClaimHandler(mainActivity, str2), new DismissingErrorHandler(mainActivity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumerObserver);
        mainActivity.userInfoDisposable = consumerObserver;
    }

    /**
     * Keeps the dialog in couponDialog so onStart, activityFunc and onDestroy can dismiss it. str
     * is the amount, str2 the type, and str3 and str4 go to the button listener. It cannot be
     * cancelled, so only its buttons close it.
     */
    public static void showCouponDialog(final MainActivity mainActivity, final String str, final String str2, final String str3, final String str4) {
        CouponDialog couponDialog = new CouponDialog(mainActivity);
        mainActivity.couponDialog = couponDialog;
        couponDialog.money = str;
        couponDialog.type = str2;
        couponDialog.couponStyle = 0;
        couponDialog.setCancelable(false);
        mainActivity.couponDialog.setOnClickBottomListener(new CouponDialogListener(mainActivity, str3, str4));
        mainActivity.couponDialog.show();
    }
}
