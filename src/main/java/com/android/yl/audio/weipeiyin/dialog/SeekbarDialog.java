/*
 * Bottom-anchored, full-width dialog with two sliders, one for speech rate and one for pitch, each
 * holding a progress value centred on 100 and shown as its offset from 100. The caller must set
 * speedValue, pitchValue, their defaults and intonationFlag before the dialog is shown, because
 * onCreate reads them once to place the sliders. SpeedSeekListener and PitchSeekListener receive
 * the dialog itself while the user drags. The confirm button copies the values, minus 100, into
 * the fragment reached through the listener and stops any playback in progress.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;
import com.android.yl.audio.weipeiyin.fragment.MakeFragmentSettingsListener;

import app.dialog.PitchSeekListener;
import app.dialog.SpeedSeekListener;

public class SeekbarDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.ruler_seekbar)
    public SeekBar rulerSeekbar;
    @BindView(R.id.tv_defaultSpeed)
    public TextView tvDefaultSpeed;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    @BindView(R.id.seekbar_intonation)
    public SeekBar seekbarIntonation;
    @BindView(R.id.tv_pitch)
    public TextView tvPitch;
    @BindView(R.id.linear_intonation)
    public LinearLayout linearIntonation;
    @BindView(R.id.btn_canel)
    public Button btnCanel;
    /**
     * Reset targets for the default button, on the same 0 to 200 progress scale as speedValue and
     * pitchValue; unlike onCreate, no range check is applied when they are restored.
     */
    public int defaultSpeed;
    public int speedValue;
    public int defaultPitch;
    public int pitchValue;
    /**
     * Only the exact string "1" shows the pitch row; null or any other value hides it, and the
     * equals call on the literal keeps null from throwing.
     */
    public String intonationFlag;

    public SeekbarDialog(@NonNull Context context) {
        super(context, 2131755725);
    }

    /**
     * Declared with the empty SeekbarDialogListener type, but the click handler casts it to
     * MakeFragmentSettingsListener, so any other implementation makes the confirm and cancel
     * buttons throw ClassCastException.
     */
    public SeekbarDialogListener bottomListener;

    public interface SeekbarDialogListener {
    }

    public void setOnClickBottomListener(SeekbarDialogListener feedListener) {
        bottomListener = feedListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427467);
        ButterKnife.bind(this);
        // getWindow can return null, in which case the layout changes are skipped; otherwise the
        // window is pinned to the bottom edge, stretched to full width and stripped of decor
        // padding.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        // Values outside 0 to 200 fall back to the centre, progress 100 shown as 0, without
        // changing speedValue itself; a valid 150 sets progress 150 and shows "50", while 40 shows
        // "-60".
        if (speedValue < 0 || speedValue > 200) {
            rulerSeekbar.setProgress(100);
            tvNumber.setText(String.valueOf(0));
        } else {
            rulerSeekbar.setProgress(speedValue);
            tvNumber.setText(String.valueOf(speedValue - 100));
        }

        if ("1".equals(intonationFlag)) {
            linearIntonation.setVisibility(View.VISIBLE);
        } else {
            linearIntonation.setVisibility(View.GONE);
        }

        // Same mapping for pitch: 80 gives progress 80 and label "-20", and 250 falls back to
        // progress 100 and label "0".
        if (pitchValue < 0 || pitchValue > 200) {
            seekbarIntonation.setProgress(100);
            tvPitch.setText(String.valueOf(0));
        } else {
            seekbarIntonation.setProgress(pitchValue);
            tvPitch.setText(String.valueOf(pitchValue - 100));
        }
        // The listeners are attached only after the initial setProgress calls, so those calls are
        // not reported to them.
        rulerSeekbar.setOnSeekBarChangeListener(new SpeedSeekListener(this));
        seekbarIntonation.setOnSeekBarChangeListener(new PitchSeekListener(this));
    }

    @OnClick({R.id.tv_defaultSpeed, R.id.btn_sure, R.id.btn_canel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Restores both sliders and labels from the default fields; for example defaultSpeed
            // 100 gives progress 100 and label "0".
            case R.id.tv_defaultSpeed:
                speedValue = defaultSpeed;
                rulerSeekbar.setProgress(speedValue);
                tvNumber.setText(String.valueOf(speedValue - 100));
                pitchValue = defaultPitch;
                seekbarIntonation.setProgress(pitchValue);
                tvPitch.setText(String.valueOf(pitchValue - 100));
                break;
            case R.id.btn_sure:
                if (bottomListener != null) {
                    // Values are read from listener.dialog rather than from this instance, so the
                    // listener must point at this same dialog for the user's choice to be applied;
                    // progress 130 becomes speechRate 30 and label "语速 30".
                    MakeFragmentSettingsListener listener = (MakeFragmentSettingsListener) bottomListener;
                    listener.dialog.dismiss();
                    //确定按钮监听
                    listener.fragment.speechRate = listener.dialog.speedValue - 100;
                    listener.fragment.tvSpeechRate.setText("语速 " + listener.fragment.speechRate);
                    listener.fragment.intonation = listener.dialog.pitchValue - 100;
                    listener.fragment.tvIntonation.setText("语调 " + listener.fragment.intonation);

                    // Playback is stopped only when the fragment reports it as playing.
                    if (listener.fragment.isPlaying) {
                        listener.fragment.stopPlayback();
                    }
                }
                break;
            case R.id.btn_canel:
                // Cancel only dismisses; nothing is copied to the fragment.
                if (bottomListener != null) {
                    MakeFragmentSettingsListener listener1 = (MakeFragmentSettingsListener) bottomListener;
                    listener1.dialog.dismiss();
                }
                break;
        }
    }
}
