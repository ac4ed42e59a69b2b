/*
 * Observable source that uploads one image file chosen by position. Kind 0 takes the file from
 * FeedbackActivity.compressedPaths, and any other kind from ReportActivity.imagePaths. Success
 * goes to an UploadResponseCallback along with the emitter, and failure is logged and forwarded to
 * the emitter.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.ReportActivity;
import com.android.yl.audio.weipeiyin.base.BaseActivity;

import app.api.ApiClient;

public final class ItemDataLoader implements io.reactivex.ObservableOnSubscribe {
    public final int kind;
    public final BaseActivity activity;
    public final int position;

    /**
     * The second parameter is the position and the third is the kind. The activity must be a
     * FeedbackActivity for kind 0 and a ReportActivity otherwise, or the cast in subscribe fails.
     */
    public ItemDataLoader(BaseActivity activity, int i, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        switch (this.kind) {
            case 0: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.activity;
                String str = (String) feedbackActivity.compressedPaths.get(this.position);
                io.reactivex.Observable observable = ApiClient.getInstance().uploadFile(str);
                // UploadResponseCallback gets tag 1 in this branch and tag 2 in the report branch.
                io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(new UploadResponseCallback(feedbackActivity, emitter, 1), throwable -> {
                    GenericCallback.feedbackErrorHandler.accept(throwable);
                    // tryOnError forwards the failure only while the downstream is still
                    // subscribed. An error that arrives after disposal is dropped instead of being
                    // routed as undeliverable.
                    emitter.tryOnError(throwable);
                }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                observable.subscribe(observer);
                // The field is overwritten on each upload, so the activity's disposable tracks
                // only the latest one.
                feedbackActivity.disposable = observer;
                return;
            }
            default: {
                ReportActivity reportActivity = (ReportActivity) this.activity;
                String str2 = (String) reportActivity.imagePaths.get(this.position);
                io.reactivex.Observable observable = ApiClient.getInstance().uploadFile(str2);
                io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(new UploadResponseCallback(reportActivity, emitter, 2), throwable -> {
                    // feedbackLoadHandler has kind 2, which prints the stack trace just as kind 0
                    // does.
                    GenericCallback.feedbackLoadHandler.accept(throwable);
                    emitter.tryOnError(throwable);
                }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                observable.subscribe(observer);
                reportActivity.disposable = observer;
                return;
            }
        }
    }
}
