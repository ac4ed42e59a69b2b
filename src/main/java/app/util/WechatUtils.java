/*
 * Opens a WeChat customer-service chat or starts WeChat login through the WeChat open SDK,
 * creating a new API object from the given app id on each call.
 */
package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WechatUtils {

    public static boolean openCustomerServiceChat(Context context_, String appid_, String corpId_, String url_) {
        SharedPrefs.countInstall();

        IWXAPI api_ = WXAPIFactory.createWXAPI(context_, appid_);

        // Returns false without sending when WeChat is not installed or its reported support level
        // is below the fixed threshold; true means only that the request was handed to the SDK.
        if (!api_.isWXAppInstalled())
            return false;

        if (api_.getWXAppSupportAPI() < 0x2800073A)
            return false;

        WXOpenCustomerServiceChat.Req req_ = new WXOpenCustomerServiceChat.Req();
        req_.corpId = corpId_;
        req_.url = url_;
        api_.sendReq(req_);

        return true;
    }

    public static void loginWithWechat(Context context_, String appid_) {
        SharedPrefs.countInstall();

        IWXAPI mWxApi_ = WXAPIFactory.createWXAPI(context_, appid_);

        // If WeChat is not installed, shows a toast and sends nothing.
        if (!mWxApi_.isWXAppInstalled()) {
            AppUtils.showToast("您还没有安装微信");
            return;
        }

        // Requests the snsapi_userinfo scope with a fixed state string; nothing is returned to the
        // caller here.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login_test";
        mWxApi_.sendReq(req);
    }
}
