/*
 * Application class that sets up the process. A static block sets SmartRefreshLayout's default
 * header and footer, and attachBaseContext installs MultiDex. onCreate fills the static appContext
 * and instance, caches the status bar height, reads the WeChat app id and writes default channel
 * and version preferences. It then builds the greenDAO database and DaoManager and overrides the
 * channel, parent id and version with JSON read from the APK. initUmeng and registerWeChat run
 * last because they read values written earlier, and both do full setup only once the isEntry
 * preference is true.
 */
package com.android.yl.audio.weipeiyin.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import app.dao.DaoManager;
import app.dao.DbOpenHelper;
import app.secure.ChannelReader;
import app.util.DeviceUtil;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.db.ServiceMessageDao;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import app.util.AppHelper;

public class BaseApplication extends Application {

static {
        // Registered in a static block so the defaults exist before any SmartRefreshLayout is
        // inflated; headers use the Translate spinner style and footers use the library defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
        @Override
        public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
        @Override
        public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
        }
        });

        }
public static String encodedData = "n4/wsJ7H3Z8RFQ0JD+w1Qv5W5PlBMcIiYGn5Oy4disvTswxgHkMYFwrCIQ/QSV3FNi2++7sx3pnyWGSo6slX5GR+mM8yI3gmRAR1T8k/pRPmaZTwmwF9hKs3JIFFZT9m/WJvYPnE0q/2/NZa55E1KKyXIo81y9GaVmxb0U24lTEJJoligchCAbQATCwq5f3huQFsgXRHGcQdLaq7EYR5XvNTnbjr5u3jBsJTlkn0EEXLiCdlVZSiTyU4mGPf2du24+r5jy1UniJ5P67HKkRIK8WTdd4QulQH1adTNQ2XFjSI0nao6UKefS6eorQpz+/phItyHvgjJs8=";

/**
 * Created once in onCreate and shared by the whole process; the null check there keeps any
 * existing manager.
 */
public static DaoManager daoManager;
public static BaseApplication instance = null;

public static Context appContext;
public static BaseApplication getInstance(){
        if (instance == null) {
        synchronized (BaseApplication.class){
        if(instance == null){
        instance = new BaseApplication();
        }
        }
        }
        return instance;
        }

public final void initUmeng() {

        // The channel is "wpy" plus the qd preference, so qd 112011 gives wpy112011; preInit
        // always runs, while init, automatic page collection and process events start only when
        // isEntry is true.
        String qd = SharedPrefs.getString2(appContext,"qd", ""); //渠道

        String mUmengAppkey = getResources().getString(R.string.app_umeng_appkey);
        UMConfigure.preInit(this, mUmengAppkey,"wpy" + qd);
        Boolean isEntry = SharedPrefs.getBoolean2(appContext,"isEntry",false);
        if(isEntry) {
        UMConfigure.init(this, mUmengAppkey, "wpy" + qd, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //启动友盟服务，采集统计数据
        UMConfigure.setProcessEvent(true);
        // AppHelper.application is assigned only on this consent path.
        AppHelper.application = this;
        UMConfigure.setLogEnabled(false);
        }
        }

public static String wxAppId ;

public final void registerWeChat(){
    // 将应用的appId注册到微信
    Boolean isEntry = SharedPrefs.getBoolean2(appContext,"isEntry",false);
    if(isEntry){
    IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, wxAppId, true);
    iwxapi.registerApp(wxAppId);
    }
}

        @Override
protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can load during the
        // rest of startup.
        MultiDex.install(this);
        }

        @Override
public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Assigned first so any startup code that uses appContext or instance sees them.
        instance = this;

        Context base = appContext;

        // 获取状态栏高度
Resources systemResources = base.getResources();
// Looks up the platform status_bar_height dimension; a missing resource gives id 0, which stores 0
// in ViewUtils.viewHeight.
int statusBarHeightResourceId = systemResources.getIdentifier("status_bar_height", "dimen", "android");
ViewUtils.viewHeight = (statusBarHeightResourceId > 0) ?
        systemResources.getDimensionPixelSize(statusBarHeightResourceId) : 0;

        RxFFmpegInvoke.getInstance().setDebug(false);

        wxAppId = getResources().getString(R.string.wx_app_id);

        // This default channel is written on every launch; the APK channel block below overwrites
        // it when it has a non-empty channel.
        SharedPrefs.putString2(this, "qd", "112011"); //设置渠道

        try {
        String version = DeviceUtil.getVersionName(this);
        // Turns a three-part version name into six digits, so 1.4.12 gives 010412; a name with
        // fewer than three parts or a non-numeric part throws, the exception is caught, and the
        // stored appVersionCode stays unchanged.
        String pyVer = String.format("%02d%02d%02d", Integer.parseInt(version.split("\\.")[0]), Integer.parseInt(version.split("\\.")[1]), Integer.parseInt(version.split("\\.")[2]));
        SharedPrefs.putString2(this, "appVersionCode", pyVer); //设置版本号
        }catch (Exception e){
        String msg = e.getMessage();
        }

        //初始化数据库
        DbOpenHelper helper = new DbOpenHelper(this);
        //获取可写数据库
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        //获取数据库对象
        StandardDatabase daoSession = new StandardDatabase(sqLiteDatabase);
        //管理类
        HashMap map = new HashMap<>();
        // Only ServiceMessageDao is mapped, keyed by its class, on the database opened above.
        map.put(ServiceMessageDao.class, new DaoConfig(daoSession,(Class) ServiceMessageDao.class));
        if (daoManager == null) {
            daoManager = new DaoManager(daoSession, map);
        }
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());


        try {
        HashMap<String, String> data = null;
        ApplicationInfo appInfo = getApplicationInfo();
        if (appInfo != null) {
        // sourceDir is the installed APK path; when ChannelReader returns null, data stays null
        // and no preference changes.
        String path = appInfo.sourceDir;
        try {
        File file = new File(path);
        String content = ChannelReader.readJson(file);
        if (null != content) {
        JSONObject jo = new JSONObject(content);
        Iterator<String> it = jo.keys();
        data = new HashMap<>();
        while (it.hasNext()) {
        String key = it.next().toString();
        String value = jo.getString(key);
        data.put(key, value);
        }
        }

        } catch (JSONException e) {
        e.printStackTrace();
        // Malformed JSON clears data so the overrides are skipped; any other Throwable reaches the
        // outer catch and skips them too.
        data = null;
        }
        if (null != data) {
        JSONObject jsonObject = new JSONObject(data);
        String channel = jsonObject.optString("channel");
        String pyParentId = jsonObject.optString("py_pid");
        String pyVer = jsonObject.optString("py_ver");
        // Each value overrides only when non-empty; optString returns an empty string for a
        // missing key, so absent keys keep the values written earlier.
        if (!TextUtils.isEmpty(pyParentId)) {
            SharedPrefs.putString2(appContext,"pyParentId",pyParentId);
        }
        if (!TextUtils.isEmpty(channel)) {
        SharedPrefs.putString2(appContext,"qd",channel); //设置渠道
        }
        if (!TextUtils.isEmpty(pyVer)) {
        SharedPrefs.putString2(appContext,"appVersionCode", pyVer); //设置版本号
        }

        }

        }


        } catch (Throwable e) {
        e.printStackTrace();
        }

        // Must run after the channel preference and wxAppId are written above, since both calls
        // read them.
        initUmeng();
        registerWeChat();


        }


        }
