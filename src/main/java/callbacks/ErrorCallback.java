/*
 * Failure path of the text count request on PaySuperFragment; SuccessCallback hides the same view
 * when it gets no count.
 */
package callbacks;

import android.view.View;

import com.android.yl.audio.weipeiyin.fragment.pay.PaySuperFragment;

import io.reactivex.functions.Consumer;

/**
 * Text count request failed: printed, and the count view is hidden.
 */
public final class ErrorCallback implements Consumer<Throwable> {
    public final PaySuperFragment fragment;

    public ErrorCallback(PaySuperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // GONE rather than INVISIBLE, so the view takes no layout space.
        this.fragment.tvSvipTextNum.setVisibility(View.GONE);
    }
}
