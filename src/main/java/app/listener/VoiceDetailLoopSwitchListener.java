/*
 * Handles the loop switch on VoiceDetailActivity. Turning it on either enables looping on the
 * media binder, starting playback first when idle, or, for an unpaid work, shows a payment
 * reminder; turning it off disables looping. Every path except the empty-price return logs a click
 * event.
 */
package app.listener;

import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.android.yl.audio.weipeiyin.widget.CustomSwitch;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.util.AppHelper;

public final class VoiceDetailLoopSwitchListener implements CustomSwitch.OnSwitchListener {

    public final VoiceDetailActivity activity;

    public VoiceDetailLoopSwitchListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleLoopingChanged(boolean on) {

        if (on) {
            // Looping is allowed when the result was already received, the price is "0", or the
            // user is a valid VIP, user-rich or at-will.
            if (activity.isResultReceived
                    || ("0".equals(activity.payMoney))
                    || AppUtils.isValidVip()
                    || AppUtils.isUserRich()
                    || AppUtils.isAtWill()) {
                if (!activity.isPlaying) {
                    // When nothing is playing, switching looping on also starts the track.
                    activity.mediaBinder.play(activity.musicUrl, activity.musicTitle, activity.authorName,activity.headUrl);
                }
                activity.isLooping = true;
                activity.mediaBinder.setLooping(true);
                AppUtils.showToast("已开启循环播放");
                AppHelper.reportMusicLooping(activity.content, activity.speakerCode, activity.bgMusicName);
            } else {
                if (TextUtils.isEmpty(activity.payMoney)) {
                    // An empty or null payMoney returns here, before the analytics event below.
                    return;
                }

                // The shown price is payMoney times ten; e.g. "1.5" gives 15.0, formatted by
                // decimalFormat.
                double rev = Double.parseDouble(activity.payMoney) * 10;
                String msg = "该作品未付费，支付 " + activity.decimalFormat.format(rev) + " 金币后可循环播放和导出使用。";
                activity.remindDialog = new RemindDialog(ReflectionUtils.getActivity());
                activity.remindDialog.title = "提示";
                activity.remindDialog.message = msg;
                activity.remindDialog.sureText = "去支付";
                // Confirm sets exportType to 5 before opening the pay screen with 600; cancel
                // unchecks the switch so it does not stay on without payment.
                activity.remindDialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
                    @Override
                    public void onOpenClick() {
                        activity.exportType = 5;
                        VoiceDetailActivity.startPayActivity(activity, 600);
                        activity.remindDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        activity.switchLooping.setChecked(false);
                        activity.remindDialog.dismiss();
                    }
                });
                activity.remindDialog.show();
            }
        } else {
            // Looping is turned off whether the player is playing or paused.
            if (activity.mediaBinder != null) {
                activity.isLooping = false;
                activity.mediaBinder.setLooping(false);
            }
        }

        // Logged on every path except the early return, including the unpaid dialog and turning
        // looping off.
        Map<String, Object> clickTypeMap = new HashMap<>();
        clickTypeMap.put("clickType", "循环播放");
        MobclickAgent.onEventObject(AppHelper.application, "NextExportButton", clickTypeMap);
    }
}
