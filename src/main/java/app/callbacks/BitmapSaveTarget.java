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
public final class BitmapSaveTarget extends x4.c_2<Bitmap> {

    public final MainActivity activity;

    public BitmapSaveTarget(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void i(Drawable drawable) {
        // no-op
    }

    @Override
    public void d(Drawable drawable) {
        // No retry happens. The user only sees this toast.
        AppUtils.showToast("保存失败，请咨询智能客服");
    }

    @Override
    public void j(Object obj) {
        // The target is typed on Bitmap, so anything else here throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        FileUtils.saveImageToAlbum(this.activity, bitmap);
    }
}
