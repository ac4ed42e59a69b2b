/*
 * Failure path of the background music request for OnlineMusicFragment. It pairs with
 * BgMusicSuccessConsumer, which dismisses the same loadingDialog.
 */
package callbacks;

import com.android.yl.audio.weipeiyin.fragment.makes.OnlineMusicFragment;

import io.reactivex.functions.Consumer;

/**
 * Background music request failed: printed, and the loading dialog closes.
 */
public final class BgMusicErrorConsumer implements Consumer<Throwable> {
    public final OnlineMusicFragment fragment;

    public BgMusicErrorConsumer(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Dismissing here keeps the dialog from staying open after a failed request.
        this.fragment.loadingDialog.dismiss();
    }
}
