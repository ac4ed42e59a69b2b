/*
 * Binds the add-on pack screen's views to the fields of a BuyTextNumActivity and routes two of
 * them to its onViewClicked. The constructor finds each view in the given source by resource id,
 * type-checks it and assigns it to the matching field, ten fields in all. The back area and the
 * right-hand title button each get a DebouncedClickListener that forwards the clicked view to
 * onViewClicked.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

public class BuyTextNumActivity_ViewBinding implements Unbinder {
    /**
     * Fields are assigned directly on the activity, so they must stay visible to this package and
     * need the source view to already hold the inflated layout.
     */
    public BuyTextNumActivity_ViewBinding(final BuyTextNumActivity buyTextNumActivity, View source) {
        buyTextNumActivity.statusBar = ButterKnifeUtils.findRequiredView(
                source, 2131231497, "field 'statusBar'");
        buyTextNumActivity.imgBack = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131231015, "field 'imgBack'"), 2131231015,
                "field 'imgBack'", ImageView.class);
        // The back area is looked up once and reused for the field and the listener, so the click
        // handler is attached to the same view the field refers to.
        View backView = ButterKnifeUtils.findRequiredView(source, 2131231175,
                "field 'llBack' and method 'onViewClicked'");
        buyTextNumActivity.llBack = ButterKnifeUtils.findRequiredViewAsType(
                backView, 2131231175, "field 'llBack'", LinearLayout.class);
        // onViewClicked switches on view.getId(), so the id looked up here has to equal the R.id
        // case there, or the click matches no case and is ignored.
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                buyTextNumActivity.onViewClicked(v);
            }
        });
        buyTextNumActivity.title = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title,
                "field 'title'", TextView.class);
        // The right button follows the same pattern and reaches the rules-dialog case of
        // onViewClicked through its id.
        View rightBtnView = ButterKnifeUtils.findRequiredView(source, 2131231738,
                "field 'tvRightBtn' and method 'onViewClicked'");
        buyTextNumActivity.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(
                rightBtnView, 2131231738, "field 'tvRightBtn'", TextView.class);
        rightBtnView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                buyTextNumActivity.onViewClicked(v);
            }
        });
        buyTextNumActivity.llPublicTitle = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131231228, "field 'llPublicTitle'"), 2131231228,
                "field 'llPublicTitle'", LinearLayout.class);
        buyTextNumActivity.tvTitleTips1 = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131231797, "field 'tvTitleTips1'"), 2131231797,
                "field 'tvTitleTips1'", TextView.class);
        buyTextNumActivity.tvTitleTips2 = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131231798, "field 'tvTitleTips2'"), 2131231798,
                "field 'tvTitleTips2'", TextView.class);
        buyTextNumActivity.tvUseTime = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131231811, "field 'tvUseTime'"), 2131231811,
                "field 'tvUseTime'", TextView.class);
        // The recycler view is bound last; the activity sets its layout manager and adapter only
        // after binding, in onCreate.
        buyTextNumActivity.recyclerView = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131231367, "field 'recyclerView'"), 2131231367,
                "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
