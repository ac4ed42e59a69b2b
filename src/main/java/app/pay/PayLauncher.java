package app.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Starts a payment: pay(1, WeChat Pay params JSON) or pay(2, Alipay order string). Payment itself is a billing
 * service that is not rebuilt here: every request ends unpaid (cancelled) unless a test set another result with
 * setTestResult. The result goes to the callbacks registered with EventRegistry.
 */
public class PayLauncher {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR = -1;
    public static final int RESULT_CANCEL = -2;

    public static Context context;
    public static int lastType;
    public static String lastParams;
    private static int testResult = RESULT_CANCEL;

    protected PayLauncher() {
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void attach(Context ctx) {
        context = ctx;
    }

    /** Test hook: the result the next payments report (RESULT_SUCCESS, RESULT_ERROR or RESULT_CANCEL). */
    public static void setTestResult(int result) {
        testResult = result;
    }

    public static void pay(int type, String params) {
        lastType = type;
        lastParams = params;
        final int result = testResult;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (PayCallback callback : new ArrayList<>(EventRegistry.get(context).callbacks)) {
                    if (result == RESULT_SUCCESS) {
                        callback.onPaySuccess();
                    } else if (result == RESULT_CANCEL) {
                        callback.onPayCancel();
                    } else {
                        callback.onPayError();
                    }
                }
            }
        });
    }
}
