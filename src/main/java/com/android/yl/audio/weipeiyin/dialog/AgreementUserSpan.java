/*
 * Styles the user-agreement words of the first agreement dialog as an underlined coloured link. On
 * tap it opens the user agreement page in WebviewActivity through the dialog listener's context.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.yl.audio.weipeiyin.activity.WebviewActivity;

import agreement.AgreementDialogHolder;

public final class AgreementUserSpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public AgreementUserSpan(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Super's default link styling is applied first, then replaced by the fixed colour and
        // underline.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#1F94F1"));
        ds.setUnderlineText(true);
    }

    @Override
    public final void onClick(View widget) {
        // The tap is ignored until a listener is set, and that listener must be an
        // AgreementDialogHolder.
        if (dialog.clickBottomListener != null) {
            WebviewActivity.start(((AgreementDialogHolder) dialog.clickBottomListener).context, "http://app.example/yhxy.html", "用户协议");
        }
    }
}
