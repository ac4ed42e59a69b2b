package app.listener;

import app.api.ApiClient;
import app.observers.ConsumerObserver;
import app.reactive.Emitter;
import app.reactive.Observable;
import app.reactive.SourceSubscriber;

import com.android.yl.audio.weipeiyin.activity.ReportActivity;

/**
 * Sends one uploaded image to the examine API. index selects the URL from uploadedUrls, and type
 * is always "1".
 */
public final class ReportTaskCallback implements SourceSubscriber {

    public final ReportActivity activity;
    public final int index;
    public final String type;

    public ReportTaskCallback(ReportActivity activity, int index) {
        this.activity = activity;
        this.index = index;
        this.type = "1";
    }

    @Override
    public final void subscribe(Emitter emitter) {
        String pictureUrl = (String) activity.uploadedUrls.get(index);
        String str = type;
        Observable examineImage = ApiClient.getInstance()
                .examineImage(pictureUrl, str);
        MultiCaseCallback singleCallback = new MultiCaseCallback(activity, emitter, 2);
        ReportDispatcher reportErrorConsumer = ReportDispatcher.reportErrorConsumer;
        ConsumerObserver observer = new ConsumerObserver<>(singleCallback, reportErrorConsumer);
        examineImage.subscribe(observer);
        // The observer is stored on the activity so the in-flight request stays reachable after
        // this method returns.
        activity.examineObserver = observer;
    }
}
