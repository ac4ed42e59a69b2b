/*
 * Binds UpdateActivity's view fields to the inflated layout and routes clicks on the back row and
 * the download button to its onClick. Each field is looked up with findRequiredView, which throws
 * if the id is absent, and castView, which checks the view's type, so a layout missing or
 * mistyping a bound id fails at bind time rather than later. Both click listeners are debouncing,
 * so a fast repeat click is dropped before it reaches onClick.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class UpdateActivity_ViewBinding implements Unbinder {
    public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
        // The description string is what appears in the exception message if this view is missing
        // from the layout.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = butterknife.internal.Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        // Both listeners call the same onClick, which tells them apart by switching on the view
        // id.
        view.setOnClickListener(new BackClickListener(target));

        // The title uses R.id.title, not the app's R, so the layout's title view must
        // carry that id.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'title'");
        target.title = butterknife.internal.Utils.castView(view, R.id.title, "field 'title'", TextView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn'");
        target.tvRightBtn = butterknife.internal.Utils.castView(view, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvVersionCode, "field 'tvVersionCode'");
        target.tvVersionCode = butterknife.internal.Utils.castView(view, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvUpdateInfo, "field 'tvUpdateInfo'");
        target.tvUpdateInfo = butterknife.internal.Utils.castView(view, R.id.tvUpdateInfo, "field 'tvUpdateInfo'", TextView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'onClick'");
        target.btnDownload = butterknife.internal.Utils.castView(view, R.id.btnDownload, "field 'btnDownload'", Button.class);
        // Debouncing here keeps a double tap from calling downloadApk twice before the button is
        // hidden.
        view.setOnClickListener(new DownloadClickListener(target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = butterknife.internal.Utils.castView(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvUpdateText, "field 'tvUpdateText'");
        target.tvUpdateText = butterknife.internal.Utils.castView(view, R.id.tvUpdateText, "field 'tvUpdateText'", TextView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
        target.imgIcon = butterknife.internal.Utils.castView(view, R.id.imgIcon, "field 'imgIcon'", ImageView.class);

        // No cast is needed because the field is declared as a plain View.
        target.statusBar = butterknife.internal.Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    }

    /**
     * Keeps a strong reference to the activity for as long as the back view holds this listener.
     */
    private static final class BackClickListener extends butterknife.internal.DebouncingOnClickListener {
        private final UpdateActivity activity;

        BackClickListener(UpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onClick(v);
        }
    }

    /**
     * Forwards the download button's click to UpdateActivity.onClick, which creates the directory
     * and starts downloadApk.
     */
    private static final class DownloadClickListener extends butterknife.internal.DebouncingOnClickListener {
        private final UpdateActivity activity;

        DownloadClickListener(UpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            activity.onClick(v);
        }
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
