/*
 * Bottom-button listener for the buy-text-count dialog that only keeps the make fragment and the
 * dialog; it declares no handler methods of its own.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.dialog.BuyTextNumDialog;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

public final class BuyTextNumListener implements BuyTextNumDialog.OnClickBottomListener {
    public final MakeFragment fragment;
    public final BuyTextNumDialog dialog;

    public BuyTextNumListener(MakeFragment fragment, BuyTextNumDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
