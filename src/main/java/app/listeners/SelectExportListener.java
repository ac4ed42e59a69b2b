/*
 * Routes the three export choices (MP4, MP3, copy link) through the same entitlement check before
 * exporting. A member work (memberFlag "1") is exported at once for users with valid VIP, at-will
 * or user-rich status. Otherwise a paid work or an at-will user also exports at once. Every other
 * case sends the user to login, to the VIP page, or to payment with exportCode 7 and request code
 * 800. Each handler first records its choice in worksFragment.exportType.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.dialog.SelectExportDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import app.util.AppUtils;
import app.util.SharedPrefs;

//选择导出方式
public final class SelectExportListener implements SelectExportDialog.SelectExportListener {
    public final WorksFragment worksFragment;
    public final SelectExportDialog dialog;
    /**
     * "1" enables both the member-rights shortcut and the force-VIP path; "2" sets payMoney to
     * 9.99 before payment.
     */
    public final String memberFlag;
    /**
     * Only "1" counts as paid and skips payment.
     */
    public final String paidFlag;

    public SelectExportListener(WorksFragment fragment, SelectExportDialog dialog, String memberFlag, String paidFlag) {
        this.worksFragment = fragment;
        this.dialog = dialog;
        this.memberFlag = memberFlag;
        this.paidFlag = paidFlag;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        // exportType is set before any branch, so it is recorded even when the user is sent to
        // login, the VIP page or payment instead.
        worksFragment.exportType = "mp4";
        if ((AppUtils.isValidVip() || AppUtils.isAtWill() || AppUtils.isUserRich())
                && "1".equals(memberFlag)) {
            //会员作品且有会员权益--直接导出
            if (!TextUtils.isEmpty(worksFragment.mp4Path)) {
                worksFragment.exportMp4(worksFragment.mp4Path);
            } else {
                worksFragment.exportAudio("mp4");
            }
        } else {
            //已付费--直接导出
            if ("1".equals(paidFlag) || AppUtils.isAtWill()){
                if (!TextUtils.isEmpty(worksFragment.mp4Path)) {
                    worksFragment.exportMp4(worksFragment.mp4Path);
                } else {
                    worksFragment.exportAudio("mp4");
                }
                return;
            }
            // Force-VIP applies only to member works, and a signed-in user is then checked for at
            // least 10 jb before payment is offered.
            if (AppUtils.isForceVip() && "1".equals(memberFlag)) {
                if (!AppUtils.isLoggedIn()) {
                    // A user who is not signed in goes to login with a source-page label, and no
                    // payment is started.
                    LoginActivity.start(worksFragment.getActivity(), "", "\u4F5C\u54C1\u5217\u8868\u9875--\u91D1\u5E01\u4E0D\u8DB3\u3001\u975EVIP\uFF0C\u76F4\u63A5\u8DF3\u8F6C\u7684--MP4");
                } else {
                    // The user-rich record is read from the userrich shared-preference JSON; if
                    // fromJson returns null, the tap ends with no message.
                    LoginWechatResponse.UserrichBean richBean = (LoginWechatResponse.UserrichBean) app.util.SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
                    if (richBean == null) {
                        return;
                    }
                    // getJb must hold a numeric string, because parseDouble throws on null or
                    // non-numeric text. Example: jb 9.5 opens the VIP page with request code 1000,
                    // while jb 10 starts payment.
                    double jb = Double.parseDouble(richBean.getJb());
                    if (jb < 10.0) {
                        SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                        Intent intent = new Intent(worksFragment.getActivity(), MyVipActivity.class);
                        intent.putExtra("pageType", "1");
                        intent.putExtra("sourcePage", "\u4F5C\u54C1\u5217\u8868\u9875--\u91D1\u5E01\u4E0D\u8DB3\u3001\u975EVIP\uFF0C\u76F4\u63A5\u8DF3\u8F6C\u7684--MP4");
                        worksFragment.startActivityForResult(intent, 1000);
                    } else {
                        // Enough jb still leads to the pay screen rather than to a direct export.
                        worksFragment.exportCode = 7;
                        // Export payment uses exportCode 7 and request code 800 in all three
                        // methods.
                        WorksFragment.startPayActivity(worksFragment, 800);
                    }
                }
            } else {
                // For memberFlag "2" the price is set to 9.99 before payment; other flags keep the
                // fragment's current payMoney.
                if ("2".equals(memberFlag)) worksFragment.payMoney = "9.99";
                worksFragment.exportCode = 7;
                WorksFragment.startPayActivity(worksFragment, 800);
            }
        }
    }

    @Override
    public void onExportMp3() {
        dialog.dismiss();
        worksFragment.exportType = "mp3";
        // MP3 export builds no file here; both free cases open the export dialog, each with its
        // own notice text.
        if ((AppUtils.isValidVip() || AppUtils.isAtWill() || AppUtils.isUserRich())
                && "1".equals(memberFlag)) {
            //会员作品且有会员权益--直接导出
            worksFragment.showExportDialog("VIP尊享无限免费导出");
        } else {
            //已付费--直接导出
            if ("1".equals(paidFlag) || AppUtils.isAtWill()) {
                worksFragment.showExportDialog("已付费，免费导出");
                return;
            }
            // Same login, jb and payment steps as the MP4 handler, differing only in the
            // source-page label.
            if (AppUtils.isForceVip() && "1".equals(memberFlag)) {
                if (!AppUtils.isLoggedIn()) {
                    LoginActivity.start(worksFragment.getActivity(), "", "\u4F5C\u54C1\u5217\u8868\u9875--\u91D1\u5E01\u4E0D\u8DB3\u3001\u975EVIP\uFF0C\u76F4\u63A5\u8DF3\u8F6C\u7684--MP3");
                } else {
                    LoginWechatResponse.UserrichBean richBean = (LoginWechatResponse.UserrichBean) app.util.SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
                    if (richBean == null) {
                        return;
                    }
                    double jb = Double.parseDouble(richBean.getJb());
                    if (jb < 10.0) {
                        SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                        Intent intent = new Intent(worksFragment.getActivity(), MyVipActivity.class);
                        intent.putExtra("pageType", "1");
                        intent.putExtra("sourcePage", "\u4F5C\u54C1\u5217\u8868\u9875--\u91D1\u5E01\u4E0D\u8DB3\u3001\u975EVIP\uFF0C\u76F4\u63A5\u8DF3\u8F6C\u7684--MP3");
                        worksFragment.startActivityForResult(intent, 1000);
                    } else {
                        worksFragment.exportCode = 7;
                        WorksFragment.startPayActivity(worksFragment, 800);
                    }
                }
            } else {
                if ("2".equals(memberFlag)) worksFragment.payMoney = "9.99";
                worksFragment.exportCode = 7;
                WorksFragment.startPayActivity(worksFragment, 800);
            }
        }
    }

    @Override
    public void onCopyLink() {
        dialog.dismiss();
        worksFragment.exportType = "copylink";
        // This condition negates the other handlers' first test, so a user with member rights on a
        // member work skips to copyShareLink at the end.
        if (!(AppUtils.isValidVip() || AppUtils.isAtWill() || AppUtils.isUserRich())
                || !"1".equals(memberFlag)) {
            if ("1".equals(paidFlag) || AppUtils.isAtWill()) {
                worksFragment.copyShareLink();
                return;
            }
            if (AppUtils.isForceVip() && "1".equals(memberFlag)) {
                if (!AppUtils.isLoggedIn()) {
                    LoginActivity.start(worksFragment.getActivity(), "", "\u4F5C\u54C1\u5217\u8868\u9875--\u91D1\u5E01\u4E0D\u8DB3\u3001\u975EVIP\uFF0C\u76F4\u63A5\u8DF3\u8F6C\u7684--\u590D\u5236\u94FE\u63A5");
                } else {
                    LoginWechatResponse.UserrichBean richBean = (LoginWechatResponse.UserrichBean) app.util.SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
                    if (richBean == null) {
                        return;
                    }
                    double jb = Double.parseDouble(richBean.getJb());
                    if (jb < 10.0) {
                        SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                        Intent intent = new Intent(worksFragment.getActivity(), MyVipActivity.class);
                        intent.putExtra("pageType", "1");
                        intent.putExtra("sourcePage", "\u4F5C\u54C1\u5217\u8868\u9875--\u91D1\u5E01\u4E0D\u8DB3\u3001\u975EVIP\uFF0C\u76F4\u63A5\u8DF3\u8F6C\u7684--\u590D\u5236\u94FE\u63A5");
                        worksFragment.startActivityForResult(intent, 1000);
                    } else {
                        worksFragment.exportCode = 7;
                        WorksFragment.startPayActivity(worksFragment, 800);
                    }
                }
            } else {
                if ("2".equals(memberFlag)) worksFragment.payMoney = "9.99";
                worksFragment.exportCode = 7;
                WorksFragment.startPayActivity(worksFragment, 800);
            }
            return;
        }
        // Reached only when the user has member rights and the work is a member work.
        worksFragment.copyShareLink();
    }
}
