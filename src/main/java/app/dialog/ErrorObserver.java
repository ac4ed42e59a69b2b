/*
 * A LiveData observer that reports errors for a SensitiveReportFragment. On each change it casts
 * the value to ErrorBean, hides the loading indicator through CryptoUtil.dismissLoading, and shows
 * the bean's error message as a toast. The type field picks a switch branch, but both branches
 * carry out the same steps.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import com.android.yl.audio.weipeiyin.bean.ErrorBean;

import app.common.CryptoUtil;

import java.util.Objects;

public final class ErrorObserver implements Observer {
    public final int type;
    public final SensitiveReportFragment fragment;

    public ErrorObserver(SensitiveReportFragment sensitiveReportFragment, int i) {
        this.type = i;
        this.fragment = sensitiveReportFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                SensitiveReportFragment sensitiveReportFragment = this.fragment;
                // A value of any other class throws ClassCastException. A null value passes the
                // cast but fails at getErrorMsg, after the loading indicator has already been
                // hidden.
                ErrorBean errorBean = (ErrorBean) obj;
                int i = SensitiveReportFragment.ZERO_INDEX;
                // Throws if the observer was built with a null fragment. This happens before the
                // loading indicator is dismissed.
                Objects.requireNonNull(sensitiveReportFragment);
                CryptoUtil.dismissLoading();
                sensitiveReportFragment.showToast(errorBean.getErrorMsg());
                return;
            default:
                SensitiveReportFragment sensitiveReportFragment2 = this.fragment;
                ErrorBean errorBean2 = (ErrorBean) obj;
                int i2 = SensitiveReportFragment.ZERO_INDEX;
                Objects.requireNonNull(sensitiveReportFragment2);
                CryptoUtil.dismissLoading();
                sensitiveReportFragment2.showToast(errorBean2.getErrorMsg());
                return;
        }
    }
}
