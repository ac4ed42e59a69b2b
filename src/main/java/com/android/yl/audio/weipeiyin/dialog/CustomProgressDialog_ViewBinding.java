/*
 * Binds only tv_message, which show() fills with the message or a default; there are no click
 * listeners and unbind does nothing.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class CustomProgressDialog_ViewBinding implements Unbinder {
    public CustomProgressDialog_ViewBinding(final CustomProgressDialog target, View source) {
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
