/*
 * Shared stateless callbacks for RxJava chains, where the kind fixed at construction picks the
 * branch in accept and apply. As a consumer, kinds 0, 1 and 7 read a ResultV2 result code, kinds 2
 * and 3 print a throwable's stack trace, and the remaining kinds read a throwable's message. As a
 * mapper, it parses an OkHttp ResponseBody with one of three ResponseParser methods.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.LiveVoiceTextActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

import app.api.ApiClient;
import app.feedback.ResponseParser;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class ResultDispatcher implements Consumer, Function {
    public static final ResultDispatcher feedbackRcConsumer;
    public static final ResultDispatcher liveVoiceRcConsumer;
    public static final ResultDispatcher errorLogConsumerA;
    public static final ResultDispatcher errorLogConsumerB;
    public static final ResultDispatcher textExamineMapper;
    public static final ResultDispatcher resultMapper;
    public static final ResultDispatcher commonMapper;
    public static final ResultDispatcher makeRcConsumer;
    public static final ResultDispatcher messageLogConsumerA;
    public static final ResultDispatcher messageLogConsumerB;

    static {
        // The number passed here, not the field name, decides each constant's behaviour. The ten
        // constants hold the distinct kinds 0 to 9.
        feedbackRcConsumer = new ResultDispatcher(0);
        liveVoiceRcConsumer = new ResultDispatcher(1);
        errorLogConsumerA = new ResultDispatcher(2);
        errorLogConsumerB = new ResultDispatcher(3);
        textExamineMapper = new ResultDispatcher(4);
        resultMapper = new ResultDispatcher(5);
        commonMapper = new ResultDispatcher(6);
        makeRcConsumer = new ResultDispatcher(7);
        messageLogConsumerA = new ResultDispatcher(8);
        messageLogConsumerB = new ResultDispatcher(9);
    }

    // Selects which switch branch this shared instance runs
    public final int kind;

    public ResultDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 1 and 7 expect a ResultV2 and all other kinds a Throwable; the wrong type
        // throws ClassCastException. Each branch only reads its argument, so nothing beyond the
        // stack traces of kinds 2 and 3 is visible.
        switch (kind) {
            case 0: {
                ResultV2 result = (ResultV2) obj;
                int fx = FeedbackActivity.DEFAULT_VALUE;
                result.getRc();
                return;
            }
            case 1: {
                ResultV2 result2 = (ResultV2) obj;
                int fs = LiveVoiceTextActivity.DEFAULT_VALUE;
                result2.getRc();
                return;
            }
            case 2:
                ((Throwable) obj).printStackTrace();
                return;
            case 3: {
                ((Throwable) obj).printStackTrace();
                return;
            }
            case 4:
            case 5:
            case 6:
            // Kinds 4, 5 and 6 share the default branch. So the mapper instances, if used as
            // consumers, cast to Throwable and read its message just like kinds 8 and 9.
            default: {
                Throwable th = (Throwable) obj;
                ApiClient apiClient = ApiClient.instance;
                th.getMessage();
                return;
            }
            // Although default appears above this label, Java still matches exact case labels
            // first. So kind 7 reaches this branch and not the default.
            case 7: {
                ResultV2 result3 = (ResultV2) obj;
                int fs = MakeFragment.DEFAULT_FLAG;
                result3.getRc();
                return;
            }
            case 8: {
                Throwable th = (Throwable) obj;
                ApiClient apiClient = ApiClient.instance;
                th.getMessage();
                return;
            }
            case 9: {
                Throwable th = (Throwable) obj;
                ApiClient apiClient = ApiClient.instance;
                th.getMessage();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 4 parses a text-examine body and kind 5 a picture-examine body. Every other kind,
        // including consumer kinds, uses the upload parser.
        switch (kind) {
            case 4:
                return ResponseParser.parseTextExamineResponse((ResponseBody) obj);
            case 5:
                return ResponseParser.parsePicExamineResponse((ResponseBody) obj);
            default:
                return ResponseParser.parseUniversalUploadResponse((ResponseBody) obj);
        }
    }
}
