/*
 * One class that serves as RxJava consumer, Observable source, mapping function and permission
 * rationale and action. The int kind, fixed by the nine shared instances, chooses the behaviour in
 * accept, showRationale and apply. subscribe and onAction ignore kind.
 */
package app.listener;

import java.util.List;

import app.api.ApiClient;
import app.feedback.BaseStorageFragment;
import app.feedback.ResponseParser;
import okhttp3.ResponseBody;

public final class GenericCallback implements io.reactivex.functions.Consumer, io.reactivex.ObservableOnSubscribe, com.yanzhenjie.permission.Rationale, com.yanzhenjie.permission.Action, io.reactivex.functions.Function {
    public static final GenericCallback feedbackErrorHandler = new GenericCallback(0);
    public static final GenericCallback reportErrorHandler = new GenericCallback(1);
    public static final GenericCallback feedbackLoadHandler = new GenericCallback(2);
    public static final GenericCallback reportLoadHandler = new GenericCallback(3);
    public static final GenericCallback noopHandler = new GenericCallback(4);
    public static final GenericCallback listLoadHandler = new GenericCallback(5);
    public static final GenericCallback ossTokenHandler = new GenericCallback(6);
    public static final GenericCallback delayHandler = new GenericCallback(7);
    public static final GenericCallback ossPathHandler = new GenericCallback(8);
    /**
     * Set once in the constructor. The static instances use values 0 to 8, so callers choose a
     * behaviour by choosing an instance.
     */
    public final int kind;

    public GenericCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Blocks the subscribing thread for two seconds, then emits TRUE without completing. An
        // interrupt prints the trace and emits nothing.
        try {
            Thread.sleep(2000L);
            emitter.onNext(Boolean.TRUE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                ((Throwable) obj).printStackTrace();
                return;
            // Kinds other than 0 and 2 read the message but neither log it nor rethrow, so those
            // errors end here without output.
            default:
                ApiClient instance = ApiClient.instance;
                ((Throwable) obj).getMessage();
                return;
        }
    }

    @Override
    public final void showRationale(android.content.Context context, Object obj, com.yanzhenjie.permission.RequestExecutor callback) {
        // Both branches ignore the list and call execute() on the callback.
        switch (this.kind) {
            case 3: {
                List list = (List) obj;
                callback.execute();
                return;
            }
            default: {
                List list = (List) obj;
                callback.execute();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 6 uses parseReportListResponse. Every other kind, including ossPathHandler (8), uses
        // parseRefundMsgListResponse.
        switch (this.kind) {
            // Each branch casts its input to ResponseBody, so any other input type throws
            // ClassCastException.
            case 6:
                return ResponseParser.parseReportListResponse((ResponseBody) obj);
            default:
                return ResponseParser.parseRefundMsgListResponse((ResponseBody) obj);
        }
    }

    @Override
    public final void onAction(Object obj) {
        // Casts the granted-permission result to List and reads BaseStorageFragment.TAG twice.
        // Whatever the kind, nothing further happens.
        List list = (List) obj;
        String tag = BaseStorageFragment.TAG;
        String tag2 = BaseStorageFragment.TAG;
    }
}
