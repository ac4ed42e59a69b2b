package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BillCashResponse;

@SuppressWarnings("unused")
public class BillCashViewModel extends BaseViewModel {
    /**
     * BillCashObserver posts here only non-null models from rc "0" replies.
     */
    public androidx.lifecycle.p_2<BillCashResponse> billCashResult = new androidx.lifecycle.p_2<>();
}
