package listener;

import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * VIP granted: the user's assets are read again; an rc of the login kind opens the login screen.
 */
public final class ApplyVipConsumer implements Consumer<ResultV2> {
    public final MyVipActivity activity;
    public final String extra;

    public ApplyVipConsumer(MyVipActivity activity, String extra) {
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void accept(ResultV2 result) throws Exception {
        this.activity.dismissProgress();
        if (result.getRc() == 0) {
            this.activity.loadUserInfo();
        } else {
            AppUtils.handleLoginResultCode(this.activity, result.getRc());
        }
    }
}
