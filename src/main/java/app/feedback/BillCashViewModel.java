/*
 * Holds the LiveData that BillCashObserver fills with successful results; failures arrive through
 * the inherited errorLiveData.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BillCashResponse;

@SuppressWarnings("unused")
public class BillCashViewModel extends BaseViewModel {
    public androidx.lifecycle.MutableLiveData<BillCashResponse> billCashResult = new androidx.lifecycle.MutableLiveData<>();
}
