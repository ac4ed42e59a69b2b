/*
 * Stateless callback bundle whose behaviour is picked by taskType, with eight shared instances
 * created once in the static block. It can act as an ObservableOnSubscribe that emits true after a
 * two-second blocking sleep. It also serves as a Consumer that prints a Throwable's stack trace
 * and as a Function that parses a ResponseBody. As a permission Rationale, it continues the
 * request at once.
 */
package app.listener;

import app.feedback.ResponseParser;
import okhttp3.ResponseBody;

public final class SwitchTaskCallback implements io.reactivex.ObservableOnSubscribe, io.reactivex.functions.Consumer, com.yanzhenjie.permission.Rationale, io.reactivex.functions.Function {
    public static final SwitchTaskCallback delayEmitter;
    public static final SwitchTaskCallback printErrorAction;
    public static final SwitchTaskCallback completeAction;
    public static final SwitchTaskCallback parseAction;
    public static final SwitchTaskCallback readAction;
    public static final SwitchTaskCallback logErrorAction;
    public static final SwitchTaskCallback booleanAction;
    public static final SwitchTaskCallback beanBodyMapper;
    /**
     * Fixed per instance. subscribe and showRationale ignore it, accept treats every value alike,
     * and only apply branches on it.
     */
    public final int taskType;

    static {
        delayEmitter = new SwitchTaskCallback(0);
        printErrorAction = new SwitchTaskCallback(1);
        completeAction = new SwitchTaskCallback(2);
        parseAction = new SwitchTaskCallback(3);
        readAction = new SwitchTaskCallback(4);
        logErrorAction = new SwitchTaskCallback(5);
        booleanAction = new SwitchTaskCallback(6);
        beanBodyMapper = new SwitchTaskCallback(7);
    }

    public SwitchTaskCallback(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        //延迟2秒后发送true
        try {
            // Blocks the calling thread, so callers run this on a background scheduler, as
            // ResultDispatchHandler does with Schedulers.io().
            Thread.sleep(2000L);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.taskType) {
            // Every task type casts the value to Throwable, so this role fits only error
            // callbacks.
            default: {
                ((Throwable) value).printStackTrace();
            }
        }
    }
    @Override
    public Object apply(Object value) {
        // Only type 4 parses an object body. Every other type parses a bill list.
        switch (this.taskType) {
            case 0: {
                return ResponseParser.parseBillCashResponse((ResponseBody) value);
            }
            case 1: {
                return ResponseParser.parseBillCashResponse((ResponseBody) value);
            }
            case 2: {
                return ResponseParser.parseBillCashResponse((ResponseBody) value);
            }
            case 3: {
                return ResponseParser.parseBillCashResponse((ResponseBody) value);
            }
            case 4: {
                return ResponseParser.parseObjectTypeResponse((ResponseBody) value);
            }
            default: {
                return ResponseParser.parseBillCashResponse((ResponseBody) value);
            }
        }
    }
    @Override
    public void showRationale(android.content.Context context, Object obj, com.yanzhenjie.permission.RequestExecutor callback) {
        // Shows nothing and resumes the permission request immediately.
        callback.execute();
    }
}
