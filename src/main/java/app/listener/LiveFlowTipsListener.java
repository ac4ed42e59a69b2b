/*
 * Confirm handler for LiveFlowTipsDialog on the live speaker screen: it opens
 * LiveVoiceTextActivity for the activity's current speaker with the two texts captured at
 * construction, reports that use through AppHelper, then dismisses the dialog.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.dialog.LiveFlowTipsDialog;

import app.util.AppHelper;

public final class LiveFlowTipsListener implements LiveFlowTipsDialog.LiveFlowTipsListener {

    public final LiveSpeakerDetailActivity activity;
    public final String firstText;
    public final String secondText;
    public final LiveFlowTipsDialog dialog;

    public LiveFlowTipsListener(LiveSpeakerDetailActivity activity, String firstText, String secondText,
            LiveFlowTipsDialog dialog) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        // The speaker name and type come from the activity when the button is pressed, while both
        // texts are the ones fixed when this listener was built.
        LiveVoiceTextActivity.start(activity, activity.speakerName, activity.speakerType, firstText, secondText);
        AppHelper.reportAnchorUsedByReference(activity.speakerModel.getSpeakername(), activity.speakerModel.getSpeakerid(),
                firstText, secondText);
        dialog.dismiss();
    }
}
