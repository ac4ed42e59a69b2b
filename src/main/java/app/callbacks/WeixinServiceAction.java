/*
 * Opens a WeChat customer-service chat when the user confirms in a WeChat dialog, using the app's
 * WeChat id and the user name and path fixed at construction.
 */
package app.callbacks;

import app.dialog.WeChatDialog;
import app.util.AppUtils;
import app.util.WechatUtils;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;

public final class WeixinServiceAction implements WeChatDialog.WeChatListener {
    public final MainActivity activity;
    public final String path;
    public final String userName;

    public WeixinServiceAction(MainActivity activity, String userName, String path) {
        this.activity = activity;
        this.userName = userName;
        this.path = path;
    }

    @Override
    public final void onOpenWeChat() {
        MainActivity mainActivity = this.activity;
        String appId = BaseApplication.wxAppId;
        String userName = this.userName;
        String path = this.path;
        // A false return from WechatUtils gives the failure toast. The constructor takes userName
        // before path.
        if (!WechatUtils.openCustomerServiceChat(mainActivity, appId, userName, path)) {
            AppUtils.showToast("未安装微信或安装的版本不支持");

        } else {
            AppUtils.showToast("正在打开客服微信");

        }

    }
}
