package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Forwards clicks passed on by the debounced base to the back handler of the activity it was made
 * for: onViewClicked (AudioCutActivity), onClick() (Bill2Activity, ignoring which view fired) or
 * onClick(View) (the others, which dispatch by view id).
 */
public final class BackClickListener extends DebouncedClickListener {
    public final Object activity;

    public BackClickListener(AudioCutActivity audioCutActivity) {
        this.activity = audioCutActivity;
    }

    public BackClickListener(Bill2Activity activity) {
        this.activity = activity;
    }

    public BackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    public BackClickListener(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    public BackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public BackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (activity instanceof AudioCutActivity) {
            ((AudioCutActivity) activity).onViewClicked(view);
        } else if (activity instanceof Bill2Activity) {
            ((Bill2Activity) activity).onClick();
        } else if (activity instanceof FeedbackActivity) {
            ((FeedbackActivity) activity).onClick(view);
        } else if (activity instanceof LiveSpeakerDetailActivity) {
            // The ll_back case of onClick finishes the activity.
            ((LiveSpeakerDetailActivity) activity).onClick(view);
        } else if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).onClick(view);
        } else {
            ((SettingActivity) activity).onClick(view);
        }
    }
}
