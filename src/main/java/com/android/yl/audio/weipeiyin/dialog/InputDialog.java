/*
 * Shows a text-input dialog whose title, hint and starting text come from public fields set by the
 * caller. refreshViews copies those fields into the views both in onCreate and after every show,
 * so changes made between shows appear on the next show. On confirm, the entered text is stored in
 * the text field with every '.' and '/' removed, and only then does listener.onSure run. The
 * listener therefore reads its result from text.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseDialog;

public class InputDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public InputListener listener;
    /**
     * Set before show. A null or empty title keeps the current title, and an empty hint falls back
     * to R.string.please_input.
     */
    public String title, hint, text;

    public InputDialog(Context context) {
        super(context, R.style.my_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        ButterKnife.bind(this);
        //点击弹窗外部可取消
        setCanceledOnTouchOutside(true);
        refreshViews();

    }

    public interface InputListener {
        void onCancel();

        void onSure();
    }

    public void setOnClickBottomListener(InputListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_sure:
                // Example: input "a.b/c" is stored as "abc" before onSure sees it.
                text = etInput.getText().toString();
                text = text.replace(".", "");
                text = text.replace("/", "");
                if (listener != null) {
                    listener.onSure();
                }
                break;
        }
    }


    @Override
    public final void show() {
        super.show();
        // super.show creates the dialog on its first call, so the bound views exist here; on that
        // first show refreshViews has already run once from onCreate.
        refreshViews();
    }

    /**
     * Only non-empty fields overwrite the views, so setting title back to empty leaves the
     * previous title on screen.
     */
    public final void refreshViews() {

        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        if (!TextUtils.isEmpty(hint)) {
            etInput.setHint(hint);
        } else {
            etInput.setHint(R.string.please_input);
        }
        // The same '.' and '/' stripping is applied to preset text, and this also rewrites the
        // text field itself.
        if (!TextUtils.isEmpty(text)) {
            text = text.replace(".", "");
            text = text.replace("/", "");
            etInput.setText(text);
        }
        // TextUtils.isEmpty(null) is true, so the cancel and confirm buttons always get the
        // default strings.
        if (!TextUtils.isEmpty(null)) {
            tvCancel.setText(null);
        } else {
            tvCancel.setText(R.string.cancel);
        }
        if (!TextUtils.isEmpty(null)) {
            tvSure.setText(null);
        } else {
            tvSure.setText(R.string.string_sure);
        }
    }

}
