package app.listener;

import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;

import app.api.ApiClient;

/**
 * Submits the uploaded image URL at position for examination with type "1". The result goes to the
 * emitter through MultiCaseCallback.
 */
public final class FeedbackItemLoader implements y7.l_2 {
    public final FeedbackActivity activity;
    public final int position;
    public final String type;

    public FeedbackItemLoader(FeedbackActivity activity, int position) {
        this.activity = activity;
        this.position = position;
        this.type = "1";
    }

    @Override
    public final void a(y7.k emitter) {
        FeedbackActivity feedbackActivity = this.activity;
        String str = (String) feedbackActivity.uploadedUrls.get(this.position);
        String str2 = this.type;
        y7.j_2 observable = ApiClient.getInstance().examineImage(str, str2);
        h8.d_2 observer = new h8.d_2<>(new MultiCaseCallback(feedbackActivity, emitter, 1), ReportDispatcher.feedbackErrorConsumer);
        observable.b(observer);
        // Overwrites any earlier subscription kept in disposable.
        feedbackActivity.disposable = observer;
    }
}
