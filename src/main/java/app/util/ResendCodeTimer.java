/*
 * Turns a text view into a countdown button: each second it shows the remaining whole seconds,
 * blocks clicks and sets one background drawable, and when the count ends it sets a retry label,
 * allows clicks again and restores the other drawable.
 */
package app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.android.yl.audio.weipeiyin.R;

import androidx.core.content.ContextCompat;

public final class ResendCodeTimer extends CountDownTimer {
    public Context context;
    public TextView button;

    public ResendCodeTimer(Context context, TextView textView, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.context = context;
        this.button = textView;
    }

    @Override
    public final void onFinish() {
        this.button.setText("重新获取");
        this.button.setClickable(true);
        this.button.setBackground(ContextCompat.getDrawable(this.context, R.drawable.shape_radius_blue_bg_no_stroke));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.button.setClickable(false);
        // Integer division truncates, so 59900 ms remaining shows as 59 s.
        this.button.setText((millisUntilFinished / 1000L) + " s");
        this.button.setBackground(ContextCompat.getDrawable(this.context, R.drawable.shape_radius_blue_bg_no_stroke_cccccc));
    }
}
