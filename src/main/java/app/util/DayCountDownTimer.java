/*
 * Counts down from a given duration, ticking once a second, and writes the remaining days, hours,
 * minutes and seconds into four text views. When the count ends it calls the optional finish
 * listener, which can be set at any point before the end.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class DayCountDownTimer extends CountDownTimer {
    public OnTimerFinishListener finishListener;
    public TextView dayView;
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;

    public interface OnTimerFinishListener {
        void onTimerFinish();
    }

    /**
     * millisInFuture is the total duration in milliseconds; the tick interval is fixed at 1000 ms.
     */
    public DayCountDownTimer(TextView dayView, TextView hourView, TextView minuteView, TextView secondView, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.dayView = dayView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }

    @Override
    public final void onFinish() {
        OnTimerFinishListener onTimerFinishListener = this.finishListener;
        if (onTimerFinishListener != null) {
            onTimerFinishListener.onTimerFinish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinishedIn) {
        // Splits the remaining time with whole-number division; for example 90061000 ms gives 1
        // day with 3661000 ms left, then 1 hour, 1 minute and 1 second.
        long day = millisUntilFinishedIn / 86400000L;
        millisUntilFinishedIn -= 86400000L * day;
        long hour = millisUntilFinishedIn / 3600000L;
        long minuteIn = millisUntilFinishedIn - (3600000L * hour);
        long minute = minuteIn / 60000L;
        long second = (minuteIn - (60000L * minute)) / 1000L;
        // Hours, minutes and seconds are padded to two digits, so 5 shows as 05; days are not
        // padded and get a fixed suffix instead.
        String hourText = (hour < 10L ? "0" : "") + hour;
        String minuteText = (minute < 10L ? "0" : "") + minute;
        String secondText = (second < 10L ? "0" : "") + second;
        this.dayView.setText(day + "天");
        this.hourView.setText("" + hourText);
        this.minuteView.setText("" + minuteText);
        this.secondView.setText("" + secondText);
    }

    public void setOnTimerFinishListener(OnTimerFinishListener onTimerFinishListener) {
        this.finishListener = onTimerFinishListener;
    }
}
