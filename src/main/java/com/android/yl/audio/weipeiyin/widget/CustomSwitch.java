/*
 * Draws a rounded track and a round knob from the checked field on each onDraw. The view is its
 * own click listener, so a tap toggles the state and then passes it to the listener.
 */
package com.android.yl.audio.weipeiyin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A drawn on/off switch. A tap flips it and reports the new state; setChecked only redraws.
 */
public class CustomSwitch extends View implements View.OnClickListener {

    public interface OnSwitchListener {
        void handleLoopingChanged(boolean on);
    }

    public boolean checked;
    public OnSwitchListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF track = new RectF();

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering here makes the whole view clickable, with no extra setup by callers.
        setOnClickListener(this);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
        if (listener != null) {
            // The listener gets the state after the flip, so true means the switch is now on.
            listener.handleLoopingChanged(checked);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // A corner radius of half the height makes the track ends fully round.
        float radius = h / 2;
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? 0xFF4E7BFF : 0xFFD8D8D8);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob is inset 3 px from the track edge and sits at the right end when checked, at
        // the left end otherwise.
        canvas.drawCircle(checked ? getWidth() - radius : radius, radius, radius - 3, paint);
    }
}
