package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

import app.click.b_2;

/**
 * Forwards clicks to SettingActivity.onClick, which chooses the action by view id.
 */
public final class AppInfoClickListener extends b_2 {
    public final SettingActivity activity;
    public AppInfoClickListener(SettingActivity settingActivity){
        this.activity=settingActivity;
    }
    @Override
    public final void a(View paramView) {
        activity.onClick(paramView);
    }
}
