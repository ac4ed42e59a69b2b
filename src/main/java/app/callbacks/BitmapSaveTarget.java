package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.android.yl.audio.weipeiyin.MainActivity;

import app.util.AppUtils;
import app.util.FileUtils;

/**
 * Bitmap load target.
 *
 * When the bitmap is loaded, saves it via
 * FileUtils.saveImageToAlbum(activity, bitmap). When loading fails,
 * shows a toast: "保存失败，请咨询智能客服"
 */
public final class BitmapSaveTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    public final MainActivity activity;

    public BitmapSaveTarget(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // no-op
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // No retry happens. The user only sees this toast.
        AppUtils.showToast("保存失败，请咨询智能客服");
    }

    @Override
    public void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        FileUtils.saveImageToAlbum(this.activity, bitmap);
    }
}
