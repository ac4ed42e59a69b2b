/*
 * Clickable span that does nothing on click and draws its text in #FF5670 with no underline.
 * super.updateDrawState runs first, so these two settings override the defaults.
 */
package app.listener;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class NoUnderlineLinkSpan extends ClickableSpan {
    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#FF5670"));
        textPaint.setUnderlineText(false);
    }
}
