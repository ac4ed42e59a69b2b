/*
 * One class serves as several RxJava callbacks and a permission Action, with the behaviour picked
 * per shared instance by kind. As a consumer, kind 0 logs a feedback error and kind 1 reads a
 * report result code; the other kinds print a throwable's stack trace. As a mapper, it turns an
 * OkHttp ResponseBody into a parsed response. onAction accepts a list without using it.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.ReportActivity;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.feedback.ResponseParser;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import com.yanzhenjie.permission.Action;
import okhttp3.ResponseBody;

/**
 * Shared stateless instances. Kind selects the branch in accept, apply and onAction, so the constants
 * must keep their numbers.
 */
public final class ReportDispatcher implements Consumer, Action, Function {
    public static final ReportDispatcher feedbackErrorConsumer;
    public static final ReportDispatcher reportResultConsumer;
    public static final ReportDispatcher reportErrorConsumer;
    public static final ReportDispatcher listConsumer;
    public static final ReportDispatcher mapperDefault;
    public static final ReportDispatcher mapperList;
    public static final ReportDispatcher mapperOther;

    static {
        // Each constant gets a distinct kind from 0 to 6. Two instances with the same kind would
        // behave identically.
        feedbackErrorConsumer = new ReportDispatcher(0);
        reportResultConsumer = new ReportDispatcher(1);
        reportErrorConsumer = new ReportDispatcher(2);
        listConsumer = new ReportDispatcher(3);
        mapperDefault = new ReportDispatcher(4);
        mapperList = new ReportDispatcher(5);
        mapperOther = new ReportDispatcher(6);
    }

    // Selects which switch branch this shared instance runs
    public final int kind;

    public ReportDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // The expected type depends on the branch: kind 1 expects a ResultV2 and every other kind
        // a Throwable. Passing the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                int fx = FeedbackActivity.DEFAULT_VALUE;
                th.printStackTrace();
                return;
            }
            case 1: {
                ResultV2 result = (ResultV2) obj;
                int dInt = ReportActivity.DEFAULT_VALUE;
                result.getRc();
                return;
            }
            // Kinds 2 to 6 all land here. So if the mapper instances are subscribed as consumers,
            // they print stack traces like reportErrorConsumer.
            default: {
                Throwable th = (Throwable) obj;
                int dInt = ReportActivity.DEFAULT_VALUE;
                th.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 5 uses the object parser. All other kinds, including consumer kinds, parse as
        // a base-type response.
        switch (kind) {
            case 5:
                return ResponseParser.parseObjectResponse((ResponseBody) obj);
            default:
                return ResponseParser.parseBaseTypeResponse((ResponseBody) obj);
        }
    }

    @Override
    public final void onAction(Object obj) {
        // Both branches cast the item to List and then return. A non-List item throws
        // ClassCastException.
        switch (kind) {
            case 3: {
                java.util.List list = (java.util.List) obj;
                return;
            }
            default:
                java.util.List list = (java.util.List) obj;
                int none = BaseActivity.NONE;
                return;
        }
    }
}
