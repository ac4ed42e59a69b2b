/*
 * Handles taps on the report screen's image grid. A tap on the last cell, while fewer than three
 * images are held, opens an image picker sized to the remaining slots. If media access is missing,
 * it requests storage permission instead.
 */
package app.listener;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import app.engine.PickerImageEngine;
import app.util.AppUtils;
import com.android.yl.audio.weipeiyin.activity.ReportActivity;

import java.util.EnumSet;
import java.util.Objects;

public final class ImagePickClickListener implements AdapterView.OnItemClickListener {
    public final ReportActivity activity;

    public ImagePickClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ReportActivity reportActivity = this.activity;
        Objects.requireNonNull(reportActivity);
        // The last child is the add cell. No picker opens once imagePaths holds 3 entries.
        if ((i == adapterView.getChildCount() - 1) && reportActivity.imagePaths.size() < 3) {
            if (AppUtils.hasMediaPermission(reportActivity)) {
                // Counts the remaining slots: with 1 image held this is 2, and with 2 held it is
                // 1.
                int size = 3 - reportActivity.imagePaths.size();
                // On API 33 and above the system photo picker is used. Code 900 marks a multi-pick
                // with PICK_IMAGES_MAX set to size, and 901 a single pick with no limit extra. For
                // example, 1 held gives 900 with max 2, and 2 held gives 901.
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                    if (size > 1) {
                        intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", size);
                        reportActivity.startActivityForResult(intent, 900);
                        return;
                    }
                    reportActivity.startActivityForResult(intent, 901);
                    return;
                }
                // Below API 33, Matisse picks JPEG and PNG only, capped at size. It runs in
                // portrait with four columns and no preview, and returns under request code 902.
                SelectionCreator selection = Matisse.from(reportActivity).choose(EnumSet.of(MimeType.JPEG, MimeType.PNG));
                selection.showSingleMediaType(true);
                selection.maxSelectable(size);
                selection.countable(true);
                selection.imageEngine(new PickerImageEngine());
                selection.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                selection.thumbnailScale(0.85f);
                selection.spanCount(4);
                selection.showPreview(false);
                selection.forResult(902);
                return;
            }
            // In this case only the permission request is made, and no picker opens on this tap.
            reportActivity.requestStoragePermission();
        }
    }
}
