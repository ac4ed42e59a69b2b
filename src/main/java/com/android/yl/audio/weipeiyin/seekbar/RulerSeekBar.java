/*
 * Paints the stock AppCompatSeekBar first and then draws the marks over it on each onDraw. Each
 * setter stores its value and calls invalidate, so a change shows on the next frame.
 */
package com.android.yl.audio.weipeiyin.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar with rulerCount evenly spaced marks of rulerWidth px drawn over its track. Unless
 * showTopOfThumb is set, a mark under the thumb is left out.
 */
public class RulerSeekBar extends AppCompatSeekBar {
    public int rulerCount;
    public int rulerWidth = 2;
    public boolean showTopOfThumb;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void setRulerCount(int rulerCount) {
        this.rulerCount = rulerCount;
        invalidate();
    }

    public void setRulerWidth(int rulerWidth) {
        this.rulerWidth = rulerWidth;
        invalidate();
    }

    public void setShowTopOfThumb(boolean showTopOfThumb) {
        this.showTopOfThumb = showTopOfThumb;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A count or width of zero or less draws only the plain seek bar.
        if (rulerCount <= 0 || rulerWidth <= 0) {
            return;
        }
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        // Marks span the middle third of the view's height; a height of 60 gives top 20 and bottom
        // 40.
        float top = getHeight() / 2f - getHeight() / 6f;
        float bottom = getHeight() / 2f + getHeight() / 6f;
        // Thumb centre as a share of the inner width, e.g. progress 50 of max 100 over 400 px
        // lands 200 px past the left padding; a max of 0 pins it to the left edge and avoids
        // dividing by zero.
        float thumb = left + (getMax() > 0 ? width * getProgress() / (float) getMax() : 0);
        for (int i = 1; i <= rulerCount; i++) {
            // Marks split the inner width into rulerCount + 1 equal gaps, so none sits on either
            // end: 3 marks over 400 px fall at 100, 200 and 300.
            float x = left + width * i / (float) (rulerCount + 1);
            // A mark is hidden when its centre lies within half the thumb drawable's intrinsic
            // width of the thumb centre.
            if (!showTopOfThumb && getThumb() != null && Math.abs(x - thumb) < getThumb().getIntrinsicWidth() / 2f) {
                continue;
            }
            canvas.drawRect(x - rulerWidth / 2f, top, x + rulerWidth / 2f, bottom, paint);
        }
    }
}
