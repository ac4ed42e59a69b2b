/*
 * Serves SensitiveReportFragment both as a LiveData observer and as the item-child click listener
 * of its picture adapter. Type 0 handles an upload response: it stores the returned URL in
 * extraText, then, depending on the fragment's status fields, either shows loading and sends the
 * picture to checkViewModel for examination or adds it straight to picList. Every other type
 * handles an ErrorBean by hiding loading and showing a toast. A click on a picture's delete view
 * removes that entry. Each change to picList is followed by the same visibility rule, with a cap
 * of three pictures.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.ErrorBean;
import com.android.yl.audio.weipeiyin.bean.UniversalUploadResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.common.CryptoUtil;
import app.databinding.DialogSensitiveReportBinding;

import java.util.Objects;

public final class UploadObserver implements Observer, OnItemChildClickListener {
    public final int type;
    public final SensitiveReportFragment fragment;

    public UploadObserver(SensitiveReportFragment sensitiveReportFragment, int i) {
        this.type = i;
        this.fragment = sensitiveReportFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter,
                                       View view, int i) {
        SensitiveReportFragment sensitiveReportFragment = this.fragment;
        int i2 = SensitiveReportFragment.ZERO_INDEX;
        Objects.requireNonNull(sensitiveReportFragment);
        // The item is read before the view id is checked, so a position outside the adapter's data
        // throws even when the click is not on the delete view.
        String str = (String) baseQuickAdapter.getData().get(i);
        if (view.getId() == R.id.iv_delete) {
            // remove(Object) drops only the first equal string. When the same URL was added twice,
            // one copy stays.
            sensitiveReportFragment.picList.remove(str);
            baseQuickAdapter.notifyDataSetChanged();
            // After a delete the list is usually under 3, so the add control comes back. The
            // picture list is shown again only while entries remain.
            if (sensitiveReportFragment.picList.size() >= 3) {
                ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).addPictureLayout.setVisibility(View.GONE);
            } else {
                if (!sensitiveReportFragment.picList.isEmpty()) {
                    ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).pictureRecycler.setVisibility(View.VISIBLE);
                }
                ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).addPictureLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                SensitiveReportFragment sensitiveReportFragment = this.fragment;
                UniversalUploadResponse universalUploadResponse = (UniversalUploadResponse) obj;
                int i = SensitiveReportFragment.ZERO_INDEX;
                Objects.requireNonNull(sensitiveReportFragment);
                CryptoUtil.dismissLoading();
                // A null response only hides the loading indicator, and extraText keeps its old
                // value.
                if (universalUploadResponse != null) {
                    // The URL returned by getBgmusicurl becomes extraText, which both the
                    // examination call and the direct add use.
                    sensitiveReportFragment.extraText = universalUploadResponse.getBgmusicurl();
                    // With thirdCheckText "1", examination depends on pendingExamineStatus;
                    // otherwise it depends on pendingNoExamineStatus. For example, thirdCheckText
                    // "0" with pendingNoExamineStatus "1" sends the picture for examination, and
                    // null fields compare as not "1" and add it directly.
                    if ("1".equals(sensitiveReportFragment.thirdCheckText)) {
                        if ("1".equals(sensitiveReportFragment.pendingExamineStatus)) {
                            // Loading is shown again before the examination request. The picture
                            // reaches picList only through whatever handles that result.
                            CryptoUtil.showLoading(sensitiveReportFragment.activity);
                            sensitiveReportFragment.checkViewModel.examinePicture(sensitiveReportFragment, sensitiveReportFragment.extraText);
                        } else {
                            sensitiveReportFragment.picList.add(sensitiveReportFragment.extraText);
                            sensitiveReportFragment.picAdapter.notifyDataSetChanged();
                            // Same cap as after a delete: a third picture hides the add control,
                            // and fewer keep it visible.
                            if (sensitiveReportFragment.picList.size() >= 3) {
                                ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).addPictureLayout.setVisibility(View.GONE);
                            } else {
                                if (!sensitiveReportFragment.picList.isEmpty()) {
                                    ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).pictureRecycler.setVisibility(View.VISIBLE);
                                }
                                ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).addPictureLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if ("1".equals(sensitiveReportFragment.pendingNoExamineStatus)) {
                        CryptoUtil.showLoading(sensitiveReportFragment.activity);
                        sensitiveReportFragment.checkViewModel.examinePicture(sensitiveReportFragment, sensitiveReportFragment.extraText);
                    } else {
                        sensitiveReportFragment.picList.add(sensitiveReportFragment.extraText);
                        sensitiveReportFragment.picAdapter.notifyDataSetChanged();
                        if (sensitiveReportFragment.picList.size() >= 3) {
                            ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).addPictureLayout.setVisibility(View.GONE);
                        } else {
                            if (!sensitiveReportFragment.picList.isEmpty()) {
                                ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).pictureRecycler.setVisibility(View.VISIBLE);
                            }
                            ((DialogSensitiveReportBinding) sensitiveReportFragment.binding).addPictureLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            default:
                SensitiveReportFragment sensitiveReportFragment2 = this.fragment;
                // A null value passes the cast but throws at getErrorMsg, after the loading
                // indicator has been hidden.
                ErrorBean errorBean = (ErrorBean) obj;
                int i2 = SensitiveReportFragment.ZERO_INDEX;
                Objects.requireNonNull(sensitiveReportFragment2);
                CryptoUtil.dismissLoading();
                sensitiveReportFragment2.showToast(errorBean.getErrorMsg());
                return;
        }
    }
}
