/*
 * Binds the four action views of LiveWorksMoreDialog. Each view is found in the source view, cast
 * to TextView, stored in the matching public field and given its own listener. All four listener
 * classes hold the dialog and forward the clicked view to the same onClick, so which listener
 * method runs is decided only by the view id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

public class LiveWorksMoreDialog_ViewBinding implements Unbinder {

    public LiveWorksMoreDialog_ViewBinding(final LiveWorksMoreDialog target, View source) {
        View view;
        // Each description string names the field and handler the lookup serves; the same view
        // object is then both cast and given its listener.
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
        target.tvRemark = ButterKnifeUtils.castView(view, R.id.tv_remark, "field 'tvRemark'",
                TextView.class);
        view.setOnClickListener(new RemarkClickListener((target)));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = ButterKnifeUtils.castView(view, R.id.tv_delete, "field 'tvDelete'",
                TextView.class);
        view.setOnClickListener(new DeleteClickListener((target)));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = ButterKnifeUtils.castView(view, R.id.tv_cancel, "field 'tvCancel'",
                TextView.class);
        view.setOnClickListener(new CancelClickListener((target)));
        // The id and the field keep the tv_detial spelling, matching the dialog's @BindView and
        // onClick case; renaming one without the others breaks the lookup or the switch.
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_detial, "field 'tvDetial' and method 'onClick'");
        target.tvDetial = ButterKnifeUtils.castView(view, R.id.tv_detial, "field 'tvDetial'",
                TextView.class);
        view.setOnClickListener(new DetailClickListener((target)));
    }

    @Override
    public void unbind() {
    }

    /**
     * All four classes have identical bodies; what matters is which view each is attached to,
     * since onClick branches on that view's id.
     */
    public static final class RemarkClickListener extends DebouncedClickListener {
        private final LiveWorksMoreDialog dialog;

        RemarkClickListener(final LiveWorksMoreDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            dialog.onClick((p0));
        }
    }

    public static final class DeleteClickListener extends DebouncedClickListener {
        private final LiveWorksMoreDialog dialog;

        DeleteClickListener(final LiveWorksMoreDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            dialog.onClick((p0));
        }
    }

    public static final class CancelClickListener extends DebouncedClickListener {
        private final LiveWorksMoreDialog dialog;

        CancelClickListener(final LiveWorksMoreDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            dialog.onClick((p0));
        }
    }

    public static final class DetailClickListener extends DebouncedClickListener {
        private final LiveWorksMoreDialog dialog;

        DetailClickListener(final LiveWorksMoreDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void onDebouncedClick(final View p0) {
            // Forwards the detail view so that onClick reaches listener.onDetail.
            dialog.onClick((p0));
        }
    }
}
