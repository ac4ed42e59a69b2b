/*
 * Handles the choice made in a TwoButtonDialog on LiveSpeakerDetailActivity. Cancelling does
 * nothing, while confirming opens a LiveFlowTipsDialog. Only confirming that second dialog
 * launches LiveVoiceTextActivity with the speaker's name and type plus the stored source id and
 * name. That same confirmation reports the use and dismisses the dialog.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.dialog.LiveFlowTipsDialog;

import app.dialog.TwoButtonDialog;
import app.util.AppHelper;

public final class SpeakerFlowTipsListener implements TwoButtonDialog.ChoiceListener {
    public final LiveSpeakerDetailActivity speakerDetailActivity;
    /**
     * Source id fixed at construction; it is forwarded to both the launch and the report.
     */
    public final String sourceId;
    public final String sourceName;

    public SpeakerFlowTipsListener(LiveSpeakerDetailActivity liveSpeakerDetailActivity, String str, String str2) {
        this.speakerDetailActivity = liveSpeakerDetailActivity;
        this.sourceId = str;
        this.sourceName = str2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onOpenClick() {
        // The second dialog is a local captured by the inner listener, which dismisses it after
        // launching and reporting.
        LiveFlowTipsDialog liveFlowTipsDialog = new LiveFlowTipsDialog(this.speakerDetailActivity);
        liveFlowTipsDialog.setOnClickBottomListener(new LiveFlowTipsDialog.LiveFlowTipsListener() {
            @Override
            public final void onConfirm() {
                SpeakerFlowTipsListener speakerFlowTipsListener = SpeakerFlowTipsListener.this;
                LiveSpeakerDetailActivity liveSpeakerDetailActivity = speakerFlowTipsListener.speakerDetailActivity;
                LiveVoiceTextActivity.launch(liveSpeakerDetailActivity, liveSpeakerDetailActivity.speakerName, liveSpeakerDetailActivity.speakerType, speakerFlowTipsListener.sourceId, speakerFlowTipsListener.sourceName);
                // The report takes the speaker name and id from speakerModel, not from the
                // speakerName field used for the launch.
                AppHelper.reportAnchorUsedByReference(SpeakerFlowTipsListener.this.speakerDetailActivity.speakerModel.getSpeakername(), SpeakerFlowTipsListener.this.speakerDetailActivity.speakerModel.getSpeakerid(), SpeakerFlowTipsListener.this.sourceId, SpeakerFlowTipsListener.this.sourceName);
                liveFlowTipsDialog.dismiss();
            }
        });
        liveFlowTipsDialog.show();
    }
}
