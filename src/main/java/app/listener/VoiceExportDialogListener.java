/*
 * Handles the three choices offered by SelectExportDialog on VoiceDetailActivity: copy link, MP3
 * and MP4. Each choice dismisses the dialog, records pendingAction, and then either performs the
 * action or sends the user to pay, log in or top up. VIP, at-will or user-rich status grants
 * access. Copy link and MP4 also grant it for a payMoney of "0" or isResultReceived, while MP3
 * checks those two in a separate step. Without access, isForceVip, the login state and the coin
 * balance stored under "userrich" choose among the pay screen (exportType 7, request 800), login,
 * and MyVipActivity (request 1000).
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.dialog.SelectExportDialog;

import app.util.AppUtils;
import app.util.SharedPrefs;

public final class VoiceExportDialogListener implements SelectExportDialog.SelectExportListener {
    public final SelectExportDialog dialog;
    public final VoiceDetailActivity voiceDetailActivity;

    public VoiceExportDialogListener(VoiceDetailActivity voiceDetailActivity, SelectExportDialog selectExportDialog) {
        this.voiceDetailActivity = voiceDetailActivity;
        this.dialog = selectExportDialog;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }
    @Override
    public final void onCopyLink() {
        this.dialog.dismiss();
        // pendingAction is set before branching, so it stays recorded even when the user is sent
        // to pay or log in.
        this.voiceDetailActivity.pendingAction = "copylink";
        // Any one condition is enough; for example, a free item with payMoney "0" copies the link
        // even for a non-VIP.
        if (AppUtils.isValidVip() ||
             "0".equals(this.voiceDetailActivity.payMoney) ||
             this.voiceDetailActivity.isResultReceived ||
             AppUtils.isAtWill() ||
             AppUtils.isUserRich()) {
            this.voiceDetailActivity.copyShareLink();
            return;
        }

        // Without forced VIP, a user lacking access goes straight to the pay screen, whether
        // logged in or not.
        if (!AppUtils.isForceVip()) {
            VoiceDetailActivity activity = this.voiceDetailActivity;
            activity.exportType = 7;
            VoiceDetailActivity.startPayActivity(activity, 800);
        } else if (!AppUtils.isLoggedIn()) {
            LoginActivity.launch(this.voiceDetailActivity, "", "播报详情页--金币不足、非VIP，直接跳转的--复制链接");
        } else {

            LoginWechatResponse.UserrichBean userrich;
            // The coin data is parsed from the JSON stored under "userrich"; if it yields null,
            // the tap ends with no further action.
            userrich = (LoginWechatResponse.UserrichBean) app.util.SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
            if (userrich == null)
                return;
            else {

                // A balance below 10 opens the VIP page with pageType 1; for example, jb "9.5"
                // takes this branch while "10" goes to the pay screen. A jb that is not numeric
                // makes parseDouble throw NumberFormatException.
                if (Double.parseDouble(userrich.getJb()) < 10.0) {
                    // loginSourceType is cleared before MyVipActivity starts.
                    SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");

                    Intent intent = new Intent(this.voiceDetailActivity, MyVipActivity.class);
                    intent.putExtra("pageType", "1");
                    intent.putExtra("sourcePage", "播报详情页--金币不足、非VIP，直接跳转的--复制链接");
                    this.voiceDetailActivity.startActivityForResult(intent, 1000);
                } else {

                    VoiceDetailActivity activity = this.voiceDetailActivity;
                    activity.exportType = 7;
                    VoiceDetailActivity.startPayActivity(activity, 800);
                }
            }
        }
    }

    @Override
    public final void onExportMp3() {
        this.dialog.dismiss();
        this.voiceDetailActivity.pendingAction = "mp3";
        // Unlike copy link and MP4, this first check leaves out payMoney and isResultReceived; the
        // next condition tests those two.
        if (AppUtils.isValidVip() ||
                AppUtils.isAtWill() ||
                AppUtils.isUserRich()) {
            VoiceDetailActivity activity = this.voiceDetailActivity;
            activity.showExportDialog();
            return;
        }
        // A free or already received item skips the paywall and reaches the same export dialog as
        // a VIP.
        if (!"0".equals(this.voiceDetailActivity.payMoney) && !this.voiceDetailActivity.isResultReceived) {
            if (!AppUtils.isForceVip()) {
                VoiceDetailActivity activity = this.voiceDetailActivity;
                activity.exportType = 7;
                VoiceDetailActivity.startPayActivity(activity, 800);
            } else if (!AppUtils.isLoggedIn()) {
                LoginActivity.launch(this.voiceDetailActivity, "", "播报详情页--金币不足、非VIP，直接跳转的--MP3");
            } else {

                LoginWechatResponse.UserrichBean userrich;
                userrich = (LoginWechatResponse.UserrichBean) app.util.SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
                if (userrich == null)
                    return;
                else {

                    if (Double.parseDouble(userrich.getJb()) < 10.0) {
                        SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");

                        Intent intent = new Intent(this.voiceDetailActivity, MyVipActivity.class);
                        intent.putExtra("pageType", "1");
                        intent.putExtra("sourcePage", "播报详情页--金币不足、非VIP，直接跳转的--MP3");
                        this.voiceDetailActivity.startActivityForResult(intent, 1000);
                    } else {

                        VoiceDetailActivity activity = this.voiceDetailActivity;
                        activity.exportType = 7;
                        VoiceDetailActivity.startPayActivity(activity, 800);
                    }
                }
            }
        } else {
            this.voiceDetailActivity.showExportDialog();
            return;
        }

    }
    @Override
    public final void onExportMp4() {
        this.dialog.dismiss();
        this.voiceDetailActivity.pendingAction = "mp4";
        if (AppUtils.isValidVip() ||
             "0".equals(this.voiceDetailActivity.payMoney) ||
             this.voiceDetailActivity.isResultReceived ||
            AppUtils.isAtWill() ||
             AppUtils.isUserRich()) {
            // With access, an existing mp4Url is downloaded directly; an empty or null one makes
            // the screen export an MP4 file instead.
            if (!TextUtils.isEmpty(this.voiceDetailActivity.mp4Url)) {
                VoiceDetailActivity activity = this.voiceDetailActivity;
                activity.downloadMp4(activity.mp4Url);
            } else {
                this.voiceDetailActivity.exportFile("mp4");
            }
            return;
        }

        // The denial path repeats the copy-link logic; only the sourcePage text sent to login and
        // the VIP page differs.
        if (!AppUtils.isForceVip()) {
            VoiceDetailActivity activity = this.voiceDetailActivity;
            activity.exportType = 7;
            VoiceDetailActivity.startPayActivity(activity, 800);
        } else if (!AppUtils.isLoggedIn()) {
            LoginActivity.launch(this.voiceDetailActivity, "", "播报详情页--金币不足、非VIP，直接跳转的--MP4");
        } else {

            LoginWechatResponse.UserrichBean userrich;
            userrich = (LoginWechatResponse.UserrichBean) app.util.SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
            if (userrich == null)
                return;
            else {

                if (Double.parseDouble(userrich.getJb()) < 10.0) {
                    SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");


                    Intent intent = new Intent(this.voiceDetailActivity, MyVipActivity.class);
                    intent.putExtra("pageType", "1");
                    intent.putExtra("sourcePage", "播报详情页--金币不足、非VIP，直接跳转的--MP4");
                    this.voiceDetailActivity.startActivityForResult(intent, 1000);
                } else {

                    VoiceDetailActivity activity = this.voiceDetailActivity;
                    activity.exportType = 7;
                    VoiceDetailActivity.startPayActivity(activity, 800);
                    return;
                }
            }
        }
    }
}
