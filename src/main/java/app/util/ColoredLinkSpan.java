/*
 * Clickable text span drawn in a fixed hex colour with no underline; a click does nothing unless a
 * subclass overrides onClick.
 */
package app.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColoredLinkSpan extends ClickableSpan {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.parseColor("#F2BE4B"));
        textPaint.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
    }
}
