/*
 * Success path of the text count request; ErrorCallback covers the failure.
 */
package callbacks;

import android.view.View;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTextNumResponse;
import com.android.yl.audio.weipeiyin.fragment.pay.PaySuperFragment;

import io.reactivex.functions.Consumer;

/**
 * Shows the user's remaining text count on PaySuperFragment; without one the view is hidden.
 */
public final class SuccessCallback implements Consumer<QryTextNumResponse> {
    public final PaySuperFragment fragment;

    public SuccessCallback(PaySuperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(QryTextNumResponse response) throws Exception {
        // Both rc "0" and a non-null model are needed because getTxtnum is read from the model.
        // Any other rc hides the view just as a failure does.
        if ("0".equals(response.getRc()) && response.getModel() != null) {
            this.fragment.tvSvipTextNum.setVisibility(View.VISIBLE);
            this.fragment.tvSvipTextNum.setText(response.getModel().getTxtnum());
        } else {
            this.fragment.tvSvipTextNum.setVisibility(View.GONE);
        }
    }
}
