/*
 * Click listener for the back row of TextExampleActivity: its debouncing base class decides which
 * clicks count, and each accepted click goes to the activity's onClick.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;

public final class BackClickDelegate extends butterknife.internal.DebouncingOnClickListener {
    public final TextExampleActivity activity;

    public BackClickDelegate(TextExampleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
