/*
 * Dialog tied to its host's lifecycle: when the context is a FragmentActivity, it observes that
 * activity and closes itself on ON_DESTROY. show and dismiss act only while the context is an
 * Activity that is not finishing. For that reason onDestroy calls super.dismiss directly, since
 * the overridden dismiss would skip a finishing activity.
 */
package com.android.yl.audio.weipeiyin.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class BaseDialog extends Dialog implements LifecycleObserver {

    public Context context;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (this.isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (context != null && (context instanceof Activity) && !((Activity) context).isFinishing()) {
            super.show();
        }
    }

    @Override
    public final void dismiss() {
        if (context != null && (context instanceof Activity) && !((Activity) context).isFinishing()) {
            super.dismiss();
        }
    }

}
