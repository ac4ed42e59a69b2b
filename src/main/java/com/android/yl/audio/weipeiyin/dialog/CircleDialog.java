package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

/**
 * Progress of an FFmpeg job: optional title, the percentage, a message and an optional tip. The
 * cancel button cancels the dialog, so the OnCancelListener the caller sets stops the job.
 */
public class CircleDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    public String title;
    public String message;
    public String tipText;
    public int progress;

    public CircleDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_circle);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void show() {
        super.show();
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvMessage.setText(TextUtils.isEmpty(message) ? "处理中..." : message);
        tvTip.setText(tipText);
        tvTip.setVisibility(TextUtils.isEmpty(tipText) ? View.GONE : View.VISIBLE);
        setProgress(progress);
    }

    /**
     * Progress in percent; kept for a later show when the views do not exist yet.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
        }
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        cancel();
    }
}
