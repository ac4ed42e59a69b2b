/*
 * Callback for the works more-options dialog, bound to one work: it holds that work's name, list
 * position, file path and type, and forwards copy clicks to copyWorkName and delete clicks to
 * deleteWorks.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.dialog.WorksMoreDialog;
import com.android.yl.audio.weipeiyin.fragment.WorksFragment;

/**
 * @DESC: 作品列表更多弹窗
 */
public final class WorksMoreCallback implements WorksMoreDialog.OnClickBottomListener {
    public final WorksFragment fragment;
    public final String name;
    public final int position;
    public final String path;
    public final int type;

    /**
     * Parameters map in order to name, position, path and type; str and i are stored as name and
     * type.
     */
    public WorksMoreCallback(WorksFragment fragment, String str, int index,String path, int i) {
        super();
        this.fragment = fragment;
        this.name = str;
        this.position = index;
        this.path = path;
        this.type = i;
    }

    @Override
    public final void onCopyClick() {//复制新作品名称
        fragment.copyWorkName(name, position);
    }

    @Override
    public final void onDeleteClick() {//删除
        fragment.deleteWorks(position, path,type);
    }
}
