/*
 * Fills ServiceActivity's four public view fields from source by id and attaches no listeners,
 * because the activity sets its own back click handler in onCreate. findRequiredView fails if any
 * id is absent from the layout. unbind is empty, so the fields keep their views.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class ServiceActivity_ViewBinding implements Unbinder {

    public ServiceActivity_ViewBinding(ServiceActivity target, View source) {

        // Each lookup passes a field description that findRequiredView and castView use when
        // reporting a missing or wrongly typed view.
        target.llBack = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.ll_back, "field 'llBack'"),
                        R.id.ll_back, "field 'llBack'", LinearLayout.class);

        target.title = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.title, "field 'title'"),
                        R.id.title, "field 'title'", TextView.class);

        target.ivQrCode = butterknife.internal.Utils
                .castView(butterknife.internal.Utils.findRequiredView(
                        source, R.id.iv_qr_code, "field 'ivQrCode'"),
                        R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);

        // statusBar needs no cast because its field type is View.
        target.statusBar = butterknife.internal.Utils.findRequiredView(
                source, R.id.status_bar, "field 'statusBar'");
    }

    @Override
    public void unbind() {

    }
}
