/*
 * Keeps the selection and the play cursor as times and converts them on each use: toX turns a time
 * into a pixel and toTime turns a touch x back into a time, both over a track inset by the handle
 * radius at each side. A touch-down picks the handle to move; each move updates that handle,
 * redraws and reports both times to the listener.
 */
package com.android.yl.audio.weipeiyin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The cut range editor: a bar for the whole audio (duration ms) with a start and an end handle
 * that the user drags, and a cursor at the play position. Times are in milliseconds.
 */
public class AudioEditView extends View {

    public interface Listener {
        /**
         * The user moved a handle.
         */
        default void onCutChanged(int startTime, int endTime) {
        }
    }

    public int duration;
    public int startTime;
    public int endTime;
    public int playTime;
    public Listener listener;
    /**
     * 0 none, 1 start handle, 2 end handle, 3 both handles together, not yet chosen.
     */
    public int dragging;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Sets the audio length and selects all of it.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        this.startTime = 0;
        this.endTime = duration;
        this.playTime = 0;
        invalidate();
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
        invalidate();
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    /**
     * Handle circle radius, one eighth of the height; the track is inset by this much at each end
     * so the circles fit.
     */
    public float radius() {
        return getHeight() / 8f;
    }

    /**
     * With width 420, height 80 (r = 10) and duration 10000, time 5000 maps to 10 + 400 × 0.5 =
     * 210; with no duration every time sits at r.
     */
    public float toX(int time) {
        float r = radius();
        return duration > 0 ? r + (getWidth() - 2 * r) * time / duration : r;
    }

    public int toTime(float x) {
        float r = radius();
        float width = getWidth() - 2 * r;
        if (width <= 0) {
            return 0;
        }
        // Inverse of toX clamped to 0..duration: x = 110 in the example above gives (100 / 400) ×
        // 10000 = 2500, and a touch left of the track gives 0.
        return Math.max(0, Math.min(duration, (int) ((x - r) / width * duration)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no audio set the touch is not consumed.
        if (duration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle wins, ties going to start; when both handles share a time, the
                // choice waits for the first move.
                dragging = startTime == endTime ? 3 : Math.abs(x - toX(startTime)) <= Math.abs(x - toX(endTime)) ? 1 : 2;
                // Stops a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int time = toTime(x);
                if (dragging == 3 && time != startTime) {
                    // The first move away from the shared time picks a side: past the end picks
                    // the end handle, anything else picks the start.
                    dragging = time > endTime ? 2 : 1;
                }
                if (dragging == 1) {
                    // Handles cannot cross: start is held at or before end, and end at or after
                    // start.
                    startTime = Math.min(time, endTime);
                } else if (dragging == 2) {
                    endTime = Math.max(time, startTime);
                }
                invalidate();
                if (listener != null) {
                    // Sent on every move, even when the clamped times did not change.
                    listener.onCutChanged(startTime, endTime);
                }
                return true;
            default:
                // Up, cancel and every other action end the drag.
                dragging = 0;
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float r = radius();
        float top = h / 4;
        float bottom = h * 3 / 4;
        float start = toX(startTime);
        float end = toX(endTime);
        // Drawn in order: grey track, translucent selection, handle bars, start circle at the top
        // and end circle at the bottom, then the play cursor on top.
        paint.setColor(0xFFE5E5E5);
        canvas.drawRect(r, top, getWidth() - r, bottom, paint);
        paint.setColor(0x664E7BFF);
        canvas.drawRect(start, top, end, bottom, paint);
        paint.setColor(0xFF4E7BFF);
        canvas.drawRect(start - 2, r, start + 2, h - r, paint);
        canvas.drawRect(end - 2, r, end + 2, h - r, paint);
        canvas.drawCircle(start, r, r, paint);
        canvas.drawCircle(end, h - r, r, paint);
        paint.setColor(0xFFFF5A5A);
        float play = toX(playTime);
        canvas.drawRect(play - 1, top, play + 1, bottom, paint);
    }
}
