/*
 * Shows the first consent prompt as a full-width sheet at the bottom of the screen, with the two
 * document titles in its message as tappable spans. Its buttons act through the listener, cast to
 * AgreementDialogHolder for the activity and the dialog to close. Confirm runs the same acceptance
 * steps as AgreementAgainDialog. Cancel replaces this dialog with an AgreementAgainDialog instead
 * of ending the activity.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import agreement.AgreementAgainDialogHolder;
import agreement.AgreementDialogHolder;
import app.util.AppHelper;
import app.util.SharedPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.base.BaseDialog;
import com.android.yl.audio.weipeiyin.bean.event.GoMainActivityEvent;
import com.android.yl.audio.weipeiyin.bean.event.ToWorksBean;

/**
 * Bottom dialog asking the user to accept the user agreement and privacy policy.
 */
public class AgreementDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_app_name)
    public TextView tvAppName;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Must be an AgreementDialogHolder, since onClick casts it; if never set, both buttons do
     * nothing.
     */
    public OnClickBottomListener clickBottomListener;

    public AgreementDialog(Context context) {
        super(context, R.style.CommonDialog2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        ButterKnife.bind(this);

        tvAppName.setText("感谢您信任并使用微配音文字转语音。");

        String string = "我们将持续采取互联网行业通行的技术措施和数据安全保护措施，保护您的隐私和个人信息安全，您可通过阅读完整的《用户协议》和《隐私政策》了解详情。";
        SpannableString userAgreement = new SpannableString(string);
        // Indices count characters of the message string, end exclusive: 52 to 58 covers the first
        // bracketed title, characters 52 through 57, and 59 to 65 the second, 59 through 64;
        // editing the sentence before them shifts both.
        userAgreement.setSpan(new AgreementUserSpan(this), 52, 58, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        userAgreement.setSpan(new AgreementPrivacySpan(this), 59, 65, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvMessage.setText(userAgreement);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // getWindow can return null, so the layout changes are skipped then; removing the decor
        // view's padding lets the MATCH_PARENT width reach both screen edges.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (clickBottomListener != null) {
                    // Declining shows a second confirmation dialog
                    AgreementDialogHolder holder = (AgreementDialogHolder) clickBottomListener;
                    holder.dialog.dismiss();
                    BaseActivity activity = holder.activity;
                    // The follow-up dialog gets its own holder built from the same activity, so
                    // its buttons can finish that activity or accept.
                    AgreementAgainDialog dialog = new AgreementAgainDialog(activity);
                    dialog.setOnClickBottomListener(new AgreementAgainDialogHolder(activity, dialog));
                    // Not cancelable, so back or an outside tap cannot close it without a choice.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                break;
            case R.id.tv_sure:
                if (clickBottomListener != null) {
                    ((AgreementDialogHolder) clickBottomListener).dialog.dismiss();
                    // Acceptance order is: record isEntry, run initUmeng, report consent, run
                    // registerWeChat, then post ToWorksBean and the sticky GoMainActivityEvent.
                    // These steps repeat AgreementAgainDialog's confirm branch, so a change to one
                    // belongs in both.
                    SharedPrefs.putBoolean2(BaseApplication.appContext, "isEntry", true);
                    BaseApplication.getInstance().initUmeng();
                    AppHelper.submitPrivacyPolicyGrant(true);
                    BaseApplication.getInstance().registerWeChat();
                    ToWorksBean bean = new ToWorksBean("getAndroidId");
                    org.greenrobot.eventbus.EventBus.getDefault().post(bean);
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new GoMainActivityEvent());
                }
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        clickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {

    }
}
