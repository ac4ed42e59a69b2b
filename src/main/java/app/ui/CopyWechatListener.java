/*
 * Copies the WeChat id from a service message to the clipboard and toasts whether the copy
 * succeeded.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.android.yl.audio.weipeiyin.adapter.ServiceMessageAdapter;
import com.android.yl.audio.weipeiyin.bean.ServiceMessageBean;

public final class CopyWechatListener implements View.OnClickListener {
    public final ServiceMessageAdapter adapter;
    public final ServiceMessageBean bean;

    public CopyWechatListener(ServiceMessageAdapter adapter, ServiceMessageBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Removes the label wherever it appears, so "客服微信号：abc" copies "abc"; text without the
        // label is copied whole.
        String wechat = bean.getMsgText().replace("客服微信号：", "");
        boolean result = AppUtils.copyToClipboard(adapter.getContext(), wechat);
        if (result) {
            AppUtils.showToast("复制成功，请使用微信添加客服");
        } else {
            AppUtils.showToast("复制失败");
        }
    }
}
