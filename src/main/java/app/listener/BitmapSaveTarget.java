package app.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;

import app.util.AppUtils;
import app.util.FileUtils;

/**
 * Saves a delivered bitmap to the album through the activity, and shows a "save failed, ask
 * customer service" toast from onLoadFailed().
 */
public final class BitmapSaveTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final LiveWorksDetailActivity activity;

    @Override
    public final void onLoadFailed(Drawable drawable) {
        AppUtils.showToast("保存失败，请咨询智能客服");
    }

    public BitmapSaveTarget(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        FileUtils.saveImageToAlbum(this.activity, bitmap);
    }
}
