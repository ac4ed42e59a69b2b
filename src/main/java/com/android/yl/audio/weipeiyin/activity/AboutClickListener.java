/*
 * Forwards a debounced click from the about row, where the binding attaches it, to
 * SettingActivity.onClick, which acts on the view id.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AboutClickListener extends DebouncingOnClickListener {
    public final SettingActivity activity;
    public AboutClickListener(SettingActivity settingActivity){
        this.activity=settingActivity;
    }
    @Override
    public final void doClick(View paramView) {
        activity.onClick(paramView);
    }
}
