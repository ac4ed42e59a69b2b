/*
 * Handles the two buttons of a TwoButtonDialog shown from AboutActivity. Open passes the wxqunid
 * string resource to AppUtils.copyToClipboard and then opens the officialsite resource with an
 * ACTION_VIEW intent. Cancel does nothing.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.dialog.TwoButtonDialog;
import app.util.AppUtils;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.AboutActivity;

public final class AboutPageAction implements TwoButtonDialog.ChoiceListener {
    public final AboutActivity activity;

    public AboutPageAction(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenClick() {
        // If the wxqunid resource is empty, both the clipboard copy and the site launch are
        // skipped.
        if (!TextUtils.isEmpty(activity.getResources().getString(R.string.wxqunid))) {
            AppUtils.copyToClipboard(activity.context, activity.getResources().getString(R.string.wxqunid));

            Uri uri = Uri.parse(activity.getResources().getString(R.string.officialsite));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCancel() {

    }
}
