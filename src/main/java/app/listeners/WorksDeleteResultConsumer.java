/*
 * Result handler for deleting works: it always dismisses the activity's progress display, then on
 * rc 0 reloads the list from page 1, or else shows a server-busy toast.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

import app.util.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * @DESC: 作品列表删除结果
 */
public final class WorksDeleteResultConsumer implements Consumer {
    public final WorksFragment fragment;

    public WorksDeleteResultConsumer(WorksFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 resultV2 = (ResultV2) obj;
        ((BaseActivity) fragment.getActivity()).dismissProgress();
        if (resultV2.getRc() == 0) {
            // pageIndex is reset with the reload so a later load-more continues from page 2, not
            // from the old page.
            fragment.pageIndex = 1;
            fragment.loadWorks(1);
        } else {
            AppUtils.showToast("服务器开小差了，请稍后再试");
        }
    }
}
