/*
 * A dialog that previews a single image. onCreate loads imageUrl into the photo view with Glide,
 * using DiskCacheStrategy.ALL. It wires the close button to dismiss and a long press on the image
 * to a save path. The long press dismisses the dialog and, if a save listener was set, loads the
 * handler's URL as a Bitmap into a BitmapSaveTarget for the handler's activity. The handler's kind
 * decides whether that activity is a MainActivity or a LiveWorksDetailActivity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.callbacks.BitmapSaveTarget;
import app.callbacks.MultiResultHandler;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImagePreviewDialog extends Dialog implements View.OnClickListener, View.OnLongClickListener {
    public ImageView imageView, closeButton;
    /**
     * Read only in onCreate, so it has to be set before the dialog is first shown. A later change
     * is not loaded.
     */
    public String imageUrl;
    /**
     * Kept for the Glide request in onCreate.
     */
    public Context context;
    public SaveImageListener saveListener;

    public ImagePreviewDialog(Context context) {
        super(context, 2131755725);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427453);
        imageView = findViewById(R.id.iv_photo);
        closeButton = findViewById(R.id.iv_close);
        // A null or empty URL skips loading, and the photo view keeps whatever its layout sets.
        if (!TextUtils.isEmpty(imageUrl)) {
            ((RequestBuilder) Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }
        imageView.setOnLongClickListener(this);
        closeButton.setOnClickListener(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void setOnClickSaveListener(SaveImageListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Declares no methods. onLongClick casts any listener it gets to MultiResultHandler.
     */
    public interface SaveImageListener {
    }

    @Override
    public final boolean onLongClick(View v) {
        dismiss();
        SaveImageListener saveImageListener = saveListener;
        if (saveImageListener != null) {
            // A listener that is not a MultiResultHandler throws ClassCastException here, after
            // the dialog has already been dismissed.
            MultiResultHandler handler = (MultiResultHandler) saveImageListener;
            // Type 0 expects handler.target to be a MainActivity. Every other type expects a
            // LiveWorksDetailActivity, and a mismatch throws ClassCastException.
            switch (handler.kind) {
                case 0: {
                    MainActivity mainActivity = (MainActivity) handler.target;
                    // The saved image comes from handler.extra, not from imageUrl, so it may
                    // differ from the image on screen.
                    String url = (String) handler.extra;
                    int code = MainActivity.INITIAL_VALUE;
                    RequestBuilder<Bitmap> request = Glide.with(mainActivity).asBitmap().load(url);
                    request.into(new BitmapSaveTarget(mainActivity));
                    break;
                }
                default: {
                    LiveWorksDetailActivity detailActivity = (LiveWorksDetailActivity) handler.target;
                    String url = (String) handler.extra;
                    int code = LiveWorksDetailActivity.DEFAULT_CODE;
                    RequestBuilder<Bitmap> request = Glide.with(detailActivity).asBitmap().load(url);
                    // This branch uses the BitmapSaveTarget from app.listener, while the
                    // MainActivity branch uses the one from app.callbacks.
                    request.into(new app.listener.BitmapSaveTarget(detailActivity));
                    break;
                }
            }
        }
        // Returning false marks the long click as not consumed.
        return false;
    }
}
