/*
 * Runs after a first coupon query. When that query succeeded but found no coupons, and the stored
 * showCouponTimes is at most 0, it starts queryCouponByVip with the same key and value. The result
 * goes to CouponListHandler and errors go to CouponQueryErrorHandler. The observer is kept on the
 * activity as userInfoDisposable.
 */
package app.callbacks;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;

import app.api.ApiClient;
import app.util.SharedPrefs;

import java.util.List;

/**
 * Coupon query result handler.
 *
 * Checks the API response for available coupons:
 *   If list is null/empty AND showCouponTimes <= 0,
 *     initiates a second coupon query via MainActivity.
 */
public final class CouponQueryHandler implements io.reactivex.functions.Consumer {

    public final MainActivity activity;
    public final String key;
    public final String value;

    public CouponQueryHandler(MainActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryCouponResponse response = (QryCouponResponse) o;
        String rc = response.getRc();
        List<QryCouponResponse.ModelBean> couponList = response.getModel();
        // CouponDialogListener raises showCouponTimes each time the coupon dialog is closed, so
        // one close is enough to stop this second query on later responses.
        if ("0".equals(rc) && (couponList == null || couponList.size() == 0)
                && SharedPrefs.getInt2(BaseApplication.appContext, "showCouponTimes") <= 0) {
            MainActivity activity = this.activity;
            String key = this.key;
            String value = this.value;
            io.reactivex.Observable observable = ApiClient.getInstance().queryCouponByVip(key, value);
            CouponListHandler listHandler = new CouponListHandler(activity);
            CouponQueryErrorHandler errorHandler = new CouponQueryErrorHandler();
            // Completion is ignored and nothing extra runs on subscribe. The observer itself is
            // the Disposable saved below, replacing any earlier one on userInfoDisposable.
            io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(listHandler, errorHandler, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            observable.subscribe(observer);
            activity.userInfoDisposable = observer;
        }
    }
}
