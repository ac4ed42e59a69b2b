/*
 * Consumes ResultV2 responses for LiveVoiceTextActivity and keeps the submitted text so the next
 * step can reuse it. With caseIndex 0 it handles a text examine result: it increments the stored
 * txt_tts_sensitive_count, then either starts synthesis with the activity's current voice settings
 * when the suggestion is "pass", or shows a MessageDialog and reports any flagged keywords. Any
 * other caseIndex handles a video token result: a nonempty token is stored in videoToken,
 * video_before_sensitive_count is incremented, and checkVideoSource runs with the text. Every path
 * hides the progress first.
 */
package app.listener;

import android.text.TextUtils;

import app.api.ApiClient;
import app.dialog.MessageDialog;
import app.util.AppUtils;
import app.util.SharedPrefs;
import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.bean.ReportSensitiveRequest;
import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/** Handles the text examine result (caseIndex 0) and the video examine result of LiveVoiceTextActivity. */
public final class LiveTextCallback implements Consumer {
    public final int caseIndex;
    public final LiveVoiceTextActivity activity;
    /**
     * This is the text as it was when the request was made, and the handlers use it instead of
     * reading the input field again.
     */
    public final String text;

    public LiveTextCallback(LiveVoiceTextActivity activity, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void accept(Object obj) {
        switch (caseIndex) {
            case 0:
                LiveVoiceTextActivity textActivity = activity;
                String text = this.text;
                ResultV2 response = (ResultV2) obj;
                textActivity.dismissProgress();
                // In this case a nonzero rc, or a null model, ends the handler without showing
                // anything.
                if (response.getRc() == 0) {
                    TextExamineResponse model = (TextExamineResponse) response.getModel();
                    if (model != null) {
                        // The count rises whenever a model arrives, whether or not it passes; for
                        // example, a stored 4 becomes 5.
                        int count = SharedPrefs.getInt2(textActivity.activity, "txt_tts_sensitive_count") + 1;
                        SharedPrefs.putInt2(textActivity.activity, "txt_tts_sensitive_count", count);
                        if ("pass".equals(model.getSuggestion())) {
                            // The literal "0" and the empty strings fill the remaining synthesis
                            // parameters, and all other values come from the activity's current
                            // fields.
                            textActivity.startSynthesis(textActivity.voiceId, textActivity.voiceName, textActivity.speed,
                                    textActivity.volume, textActivity.pitch, textActivity.bgMusicUrl, text,
                                    textActivity.bgMusicVolume, "0", textActivity.emotion, "", textActivity.audioFormat,
                                    "", "", "", textActivity.voiceType, textActivity.voiceLevel);
                        } else {
                            new MessageDialog(textActivity.activity).show();
                            // Report the flagged keywords back to the server
                            List<String> keywordlist = model.getKeywordlist();
                            // A null or empty keyword list skips the report, so only the dialog is
                            // shown.
                            if (keywordlist != null && keywordlist.size() > 0) {
                                ArrayList<ReportSensitiveRequest> list = new ArrayList<>();
                                for (String keyword : keywordlist) {
                                    // Each flagged keyword becomes one ReportSensitiveRequest
                                    // whose second value is "0".
                                    list.add(new ReportSensitiveRequest(keyword, "0"));
                                }
                                Observable report = ApiClient.getInstance().reportSensitiveWords(text, list);
                                // The report's result and its error go to consumers held in
                                // ResultDispatcher, not to this class.
                                LambdaObserver observer = new LambdaObserver<>(ResultDispatcher.liveVoiceRcConsumer, ResultDispatcher.errorLogConsumerB, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                                report.subscribe(observer);
                                // The observer is kept in reportDisposable so the activity can
                                // dispose of the pending report.
                                textActivity.reportDisposable = observer;
                            }
                        }
                    }
                }
                return;
            default:
                LiveVoiceTextActivity videoActivity = activity;
                String text1 = this.text;
                ResultV2 response1 = (ResultV2) obj;
                videoActivity.dismissProgress();
                if (response1.getRc() == 0) {
                    // The model is written to videoToken before the emptiness check. A null or
                    // empty token therefore still replaces the previous one, but the flow stops
                    // there without a message.
                    if (!TextUtils.isEmpty(videoActivity.videoToken = (String) response1.getModel())) {
                        // The count rises by one for each nonempty token; for example, a stored 1
                        // becomes 2 before checkVideoSource runs.
                        int count1 = SharedPrefs.getInt2(videoActivity.activity, "video_before_sensitive_count") + 1;
                        SharedPrefs.putInt2(videoActivity.activity, "video_before_sensitive_count", count1);
                        videoActivity.checkVideoSource(text1);
                    }
                } else {
                    AppUtils.showToast(response1.getRd());
                }
                return;
        }
    }
}
