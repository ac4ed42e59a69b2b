/*
 * When the dialog's open action fires on a works detail screen, tries to open the customer-service
 * chat in WeChat. It uses the app-wide wxAppId together with the appId and path given at
 * construction.
 */
package app.listener;

import app.dialog.WeChatDialog;

import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;

import app.util.AppUtils;
import app.util.WechatUtils;

public final class WechatCustomerServiceListener implements WeChatDialog.WeChatListener {
    public final LiveWorksDetailActivity activity;
    public final String appId;
    public final String path;

    public WechatCustomerServiceListener(LiveWorksDetailActivity activity, String appId, String path) {
        this.activity = activity;
        this.appId = appId;
        this.path = path;
    }

    @Override
    public void onOpenWeChat() {
        // A false result gives the not-installed-or-unsupported toast, and a true result gives a
        // toast saying the chat is opening.
        if (!WechatUtils.openCustomerServiceChat(this.activity, BaseApplication.wxAppId,
                this.appId, this.path)) {
            AppUtils.showToast("未安装微信或安装的版本不支持");
        } else {
            AppUtils.showToast("正在打开客服微信");
        }
    }
}
