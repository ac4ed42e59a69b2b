package app.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;

import app.util.AppUtils;
import app.util.FileUtils;
import x4.c_2;

/**
 * Saves a delivered bitmap to the album through the activity, and shows a "save failed, ask
 * customer service" toast from d().
 */
public final class BitmapSaveTarget extends c_2<Bitmap> {
    public final LiveWorksDetailActivity activity;

    @Override
    public final void d(Drawable drawable) {
        AppUtils.showToast("保存失败，请咨询智能客服");
    }

    public BitmapSaveTarget(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void i(Drawable drawable) {
    }

    @Override
    public final void j(Object obj) {
        // The argument must be a Bitmap, or the cast throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        FileUtils.saveImageToAlbum(this.activity, bitmap);
    }
}
