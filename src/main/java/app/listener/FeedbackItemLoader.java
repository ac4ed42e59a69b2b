/*
 * Observable source that checks one already uploaded feedback image. It takes the URL at position
 * from uploadedUrls and calls examinePicture with type "1". The reply goes to a MultiCaseCallback
 * built with kind 1 and this source's emitter.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;

import app.api.ApiClient;

public final class FeedbackItemLoader implements io.reactivex.ObservableOnSubscribe {
    public final FeedbackActivity activity;
    public final int position;
    public final String type;

    public FeedbackItemLoader(FeedbackActivity activity, int position) {
        this.activity = activity;
        this.position = position;
        this.type = "1";
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        FeedbackActivity feedbackActivity = this.activity;
        String str = (String) feedbackActivity.uploadedUrls.get(this.position);
        String str2 = this.type;
        io.reactivex.Observable observable = ApiClient.getInstance().examinePicture(str, str2);
        // Only the onNext and onError handlers are supplied. This source never touches the emitter
        // itself and hands it to MultiCaseCallback instead.
        io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(new MultiCaseCallback(feedbackActivity, emitter, 1), ReportDispatcher.feedbackErrorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        observable.subscribe(observer);
        // The observer is assigned to the activity's disposable field, replacing any earlier
        // value, so the activity can dispose the pending request.
        feedbackActivity.disposable = observer;
    }
}
