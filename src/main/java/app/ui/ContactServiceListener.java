/*
 * Handles a customer-service tap: when the stored customer_service_config preference is "1", it
 * opens the WeChat customer-service chat with the app's WeChat id, the given user name and path,
 * and toasts whether that worked. Any other value, including the empty default, opens
 * ServiceActivity instead.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.WechatUtils;

import com.android.yl.audio.weipeiyin.activity.ServiceActivity;
import com.android.yl.audio.weipeiyin.adapter.ServiceMessageAdapter;
import com.android.yl.audio.weipeiyin.base.BaseApplication;

public final class ContactServiceListener implements View.OnClickListener {
    public final ServiceMessageAdapter adapter;
    public final String userName;
    public final String path;

    public ContactServiceListener(ServiceMessageAdapter adapter, String userName, String path) {
        this.adapter = adapter;
        this.userName = userName;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        String s = SharedPrefs.getString2(adapter.getContext(), "customer_service_config", "");
        // Putting the constant first keeps a null preference from throwing and sends that case to
        // the in-app screen.
        if ("1".equals(s)) {
            boolean result = WechatUtils.openCustomerServiceChat(adapter.getContext(), BaseApplication.wxAppId, userName, path);
            if (!result) {
                AppUtils.showToast("未安装微信或安装的版本不支持");
            } else {
                AppUtils.showToast("正在打开官方客服微信");
            }
        }else {
            adapter.getContext().startActivity(new Intent(adapter.getContext(), ServiceActivity.class));
        }
    }
}
