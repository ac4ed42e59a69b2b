/*
 * Shows the second consent prompt, whose message turns the two document titles into tappable
 * spans, and acts on its cancel and confirm buttons. Both buttons reach the hosting activity and
 * this dialog through the listener, cast to AgreementAgainDialogHolder. Cancel dismisses, reports
 * refusal through AppHelper and finishes the activity. Confirm dismisses, records the isEntry
 * flag, runs application setup, reports consent and posts two EventBus events.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import agreement.AgreementAgainDialogHolder;
import app.util.AppHelper;
import app.util.SharedPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.base.BaseDialog;
import com.android.yl.audio.weipeiyin.bean.event.GoMainActivityEvent;
import com.android.yl.audio.weipeiyin.bean.event.ToWorksBean;

/**
 * Second prompt shown after the user declined the agreement.
 */
public class AgreementAgainDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Set through setOnClickBottomListener before the dialog is shown; while it is null both
     * buttons do nothing, and a listener that is not an AgreementAgainDialogHolder makes onClick
     * throw ClassCastException.
     */
    public OnClickBottomListener clickBottomListener;

    public AgreementAgainDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_again);
        // Must follow setContentView, since binding looks the views up in the layout just set; the
        // @BindView fields stay null until it runs.
        ButterKnife.bind(this);

        String string = "您需要同意《用户协议》和《隐私政策》才能使用微配音文字转语音。";
        SpannableString userAgreement = new SpannableString(string);
        // Span bounds are character indices into the message, end exclusive: 5 to 11 covers the
        // first bracketed title (characters 5 through 10) and 12 to 18 the second (12 through 17),
        // so any change to the text needs new numbers.
        userAgreement.setSpan(new AgreementAgainUserSpan(this), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        userAgreement.setSpan(new AgreementAgainPrivacySpan(this), 12, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvMessage.setText(userAgreement);
        // Without LinkMovementMethod the spans would be drawn but taps on them would not reach
        // them.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (clickBottomListener != null) {
                    // Declining again closes the calling activity
                    AgreementAgainDialogHolder holder = (AgreementAgainDialogHolder) clickBottomListener;
                    // Dismissing before finish keeps the dialog from still showing when its
                    // activity goes away, which Android reports as a leaked window.
                    holder.dialog.dismiss();
                    AppHelper.submitPrivacyPolicyGrant(false);
                    holder.activity.finish();
                }
                break;
            case R.id.tv_sure:
                if (clickBottomListener != null) {
                    ((AgreementAgainDialogHolder) clickBottomListener).dialog.dismiss();
                    SharedPrefs.putBoolean2(BaseApplication.appContext, "isEntry", true);
                    BaseApplication.getInstance().initUmeng();
                    AppHelper.submitPrivacyPolicyGrant(true);
                    BaseApplication.getInstance().registerWeChat();
                    ToWorksBean bean = new ToWorksBean("getAndroidId");
                    org.greenrobot.eventbus.EventBus.getDefault().post(bean);
                    // Sticky posting keeps the event so a subscriber that registers later still
                    // receives it, whereas the ToWorksBean above reaches only subscribers
                    // registered now.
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
