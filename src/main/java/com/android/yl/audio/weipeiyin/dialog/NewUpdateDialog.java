/*
 * Shows an update prompt whose confirm label and top image come from public fields, and whose
 * close button is hidden when type is "2". Both buttons act only through the listener, which
 * onClick casts to app.callbacks.UpdateDialogListener and uses for its dialog, activity and apkUrl
 * fields. Close dismisses that dialog; confirm dismisses it and opens UpdateActivity with the
 * download address. Set sureText, imageUrl, type and the listener before the first show, because
 * onCreate reads the first three only once.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.UpdateActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.base.BaseDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.callbacks.UpdateDialogListener;

public class NewUpdateDialog extends BaseDialog {
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    public String type;
    @BindView(R.id.img_update_info)
    public ImageView imgUpdateInfo;
    @BindView(R.id.rl_body)
    public RelativeLayout rlBody;
    @BindView(R.id.img_close)
    public ImageView imgClose;

    /**
     * Declared as the empty interface, but the object must be an UpdateDialogListener or the cast
     * in onClick throws ClassCastException; while it is null, both buttons do nothing.
     */
    public NewUpdateDialogListener listener;

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.img_close) {
            if (listener != null) {
                ((UpdateDialogListener) listener).dialog.dismiss();
            }
        } else if (view.getId() == R.id.tv_sure) {
            if (listener != null) {
                UpdateDialogListener updateListener = (UpdateDialogListener) listener;
                updateListener.dialog.dismiss();
                Intent intent = new Intent(updateListener.activity, UpdateActivity.class);
                intent.putExtra("url", updateListener.apkUrl);
                intent.putExtra("isAuto", true);
                // UpdateActivity receives the APK address under "url" and isAuto as true; the
                // listener's own dialog reference is dismissed before the activity starts.
                updateListener.activity.startActivity(intent);
            }
        }
    }

    public NewUpdateDialog(Context context) {
        super(context, 2131755726);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_update);
        ButterKnife.bind(this);
        //确定按钮文字
        if (!TextUtils.isEmpty(sureText)) {
            // An empty or null sureText keeps the label from the dialog_new_update layout.
            tvSure.setText(sureText);
        }
        //顶部图片
        if (!TextUtils.isEmpty(imageUrl)) {
            ((RequestBuilder) Glide.with(BaseApplication.appContext)
                    .load(imageUrl)
                    .fitCenter())
                    .into(imgUpdateInfo);
        }
        // Only the exact string "2" hides the close image, which leaves confirm as the sole
        // button; null or any other value shows it.
        if("2".equals(type)){
            imgClose.setVisibility(View.GONE);
        }else{
            imgClose.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickBottomListener(NewUpdateDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Carries no methods and only types the listener field; onClick relies on the object actually
     * being an UpdateDialogListener.
     */
    public interface NewUpdateDialogListener {
    }

    public String sureText;
    /**
     * Loaded with Glide through the application context and scaled fitCenter into imgUpdateInfo;
     * null or empty leaves the layout's image in place.
     */
    public String imageUrl;
}
