/*
 * Runs the picture check for one of ReportActivity's uploaded images as an ObservableOnSubscribe.
 * On subscribe, it sends the URL at index to examinePicture with type "1" and passes results to a
 * MultiCaseCallback built with mode 2 and the emitter. The observer is stored as the activity's
 * disposable. Errors go first to ReportDispatcher's shared consumer and then to the emitter.
 */
package app.listener;

import app.api.ApiClient;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import com.android.yl.audio.weipeiyin.activity.ReportActivity;

public final class ReportTaskCallback implements ObservableOnSubscribe {

    public final ReportActivity activity;
    public final int index;
    public final String type;

    public ReportTaskCallback(ReportActivity activity, int index) {
        this.activity = activity;
        this.index = index;
        this.type = "1";
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // index must lie within uploadedUrls, or get throws IndexOutOfBoundsException before any
        // request starts.
        String pictureUrl = (String) activity.uploadedUrls.get(index);
        String str = type;
        Observable examineImage = ApiClient.getInstance()
                .examinePicture(pictureUrl, str);
        MultiCaseCallback singleCallback = new MultiCaseCallback(activity, emitter, 2);
        ReportDispatcher reportErrorConsumer = ReportDispatcher.reportErrorConsumer;
        // tryOnError is used so that an error arriving after the emitter is disposed is dropped
        // instead of going to RxJava's global error handler.
        LambdaObserver observer = new LambdaObserver<>(singleCallback, throwable -> {
            reportErrorConsumer.accept(throwable);
            emitter.tryOnError(throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        examineImage.subscribe(observer);
        activity.disposable = observer;
    }
}
