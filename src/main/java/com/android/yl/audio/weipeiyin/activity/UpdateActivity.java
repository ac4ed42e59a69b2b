/*
 * Shows the app version and downloads a replacement APK from a URL passed in the launching intent,
 * then hands the file to the system installer. onCreate reads the "url" and "isAuto" extras and,
 * when auto-update is set, starts downloadApk at once; otherwise the download button starts it.
 * downloadApk streams the response body to apkPath inside a network callback and reports through
 * DownloadHandler with message codes 100 (progress percent), 200 (done) and 300 (failure), so
 * every view change runs on the handler's thread. On 200 the file is installed only if
 * hasSameSigner finds the same package name and signatures as the running app; otherwise the file
 * is deleted and the screen resets as on failure.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.CallbackAdapterSecond;
import app.api.HttpClientHolder;
import app.util.AppUtils;
import app.util.DeviceUtil;
import app.util.FileUtils;
import app.util.ViewUtils;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;

import okhttp3.Request;
import okhttp3.Response;

public class UpdateActivity extends BaseActivity {
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;
    @BindView(R.id.tvUpdateInfo)
    public TextView tvUpdateInfo;
    @BindView(R.id.btnDownload)
    public Button btnDownload;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.tvUpdateText)
    public TextView tvUpdateText;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.statusBar)
    public View statusBar;

    /**
     * Taken from DeviceUtil for the installed app and used only for the version label.
     */
    public String versionName;
    /**
     * Null when the intent has no "url" extra; downloadApk then only shows a toast and returns.
     */
    public String downloadUrl;
    /**
     * Read from the "isAuto" extra and false by default; when true the download starts from
     * onCreate without a tap.
     */
    public boolean autoUpdate;
    public String downloadDir = FileUtils.DIR_WEIPEIYIN_NAME;
    /**
     * Fixed target file, so each download overwrites the previous one; DownloadHandler reads this
     * field, not the message payload, when case 200 arrives.
     */
    public String apkPath = downloadDir + "/pysq.apk";
    /**
     * Created while the activity is constructed, so it is tied to the main thread's looper and
     * lets the network callback post UI updates there; it holds the activity only through a weak
     * reference.
     */
    public DownloadHandler downloadHandler = new DownloadHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("版本更新");
        tvRightBtn.setVisibility(View.INVISIBLE);

        versionName = DeviceUtil.getVersionName(this);
        Intent intent = getIntent();
        if (intent != null) {
            downloadUrl = intent.getStringExtra("url");
            autoUpdate = intent.getBooleanExtra("isAuto", false);
        }
        tvVersionCode.setText("版本号：" + versionName);

        // The directory is created before downloading because FileOutputStream fails when the
        // parent folder is missing, and that failure would only surface as message 300.
        if (autoUpdate) {
            if (!FileUtils.fileExists(downloadDir)) {
                FileUtils.makeDirs(downloadDir);
            }
            downloadApk();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes messages still queued on the handler so pending progress or result updates are
        // not delivered after the activity is destroyed.
        downloadHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.llBack, R.id.btnDownload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.btnDownload:
                // Same directory check as the auto-update path in onCreate, since the user may tap
                // here without auto-update having run.
                if (!FileUtils.fileExists(downloadDir)) {
                    FileUtils.makeDirs(downloadDir);
                }
                downloadApk();
                break;
        }
    }


    public final void downloadApk() {
        // An empty or absent URL stops here, before the button is hidden, so the user can still go
        // back.
        if (TextUtils.isEmpty(downloadUrl)) {
            AppUtils.showToast("无效的下载链接");
            return;
        }
        // Hidden at once so a second tap cannot start a parallel download into the same file; case
        // 300 and a signature mismatch make it visible again.
        btnDownload.setVisibility(View.GONE);

        HttpClientHolder httpClientHolder = HttpClientHolder.getInstance();
        String url = downloadUrl;
        HttpClientHolder.HttpCallback callback = new HttpClientHolder.HttpCallback() {
                    @Override
                    public void onResponse(final Response response) throws IOException {
                        InputStream in = null;
                        FileOutputStream fout = null;
                        try {
                            in = response.body().byteStream();
                            // contentLength is -1 when the server sends no length, which leads to
                            // the indeterminate-progress branch below.
                            long fileSizeAll = response.body().contentLength();
                            File saveFile = new File(apkPath);
                            fout = new FileOutputStream(saveFile);
                            long fileSize = 0;
                            // Copies in 2 KB chunks instead of holding the whole APK in memory.
                            int bufferSize = 2 * 1024;
                            int progress;
                            byte[] buffer = new byte[bufferSize];
                            int len = -1;
                            while ((len = in.read(buffer)) != -1) {
                                fileSize += len;
                                fout.write(buffer, 0, len);
                                // Example: 1,024 of 4,096 bytes gives 0.25 × 100 = 25; with an
                                // unknown (-1) or zero length progress is -1, and the handler
                                // switches the bar to indeterminate. One message is posted per
                                // chunk read.
                                progress = fileSizeAll > 0 ? (int) (fileSize * 1.0f / fileSizeAll * 100) : -1;
                                Message message = Message.obtain();
                                message.what = 100;
                                message.obj = progress;
                                downloadHandler.sendMessage(message);
                            }
                            // Flushed before the success message so the file is complete when the
                            // handler checks and installs it.
                            fout.flush();

                            // Reached only when the loop ends normally; a read or write exception
                            // goes to the catch and produces 300 instead.
                            Message message = Message.obtain();
                            message.what = 200;
                            message.obj = saveFile.getAbsolutePath();
                            downloadHandler.sendMessage(message);

                            response.body().close();
                        } catch (Exception e) {
                            Message message = Message.obtain();
                            message.what = 300;
                            downloadHandler.sendMessage(message);
                            e.getMessage();
                        } finally {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {
                                    e.getMessage();
                                }
                            }
                            if (fout != null) {
                                try {
                                    fout.close();
                                } catch (IOException e) {
                                    e.getMessage();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(IOException exception) {
                        exception.getMessage();
                        Message message = Message.obtain();
                        message.what = 300;
                        downloadHandler.sendMessage(message);
                    }
                };
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call asynchronously; CallbackAdapterSecond wraps the callback above
        // into the type OkHttp expects.
        httpClientHolder.client.newCall(request).enqueue(new CallbackAdapterSecond(callback));
    }

    /**
     * Returns true only when the APK at path declares this app's package name and carries the same
     * signatures as the installed copy.
     */
    private static boolean hasSameSigner(Context context, String path) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            // Rejects an unreadable archive, one with no signatures, or one built for a different
            // package name.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element, so both must
            // list the same signatures in the same order.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            // Any exception, such as the installed package not being found, counts as a mismatch.
            return false;
        }
    }

    /**
     * Static so it holds no implicit reference to the activity; it reaches the activity through
     * activityRef and applies the download results to its views.
     */
    public static final class DownloadHandler extends Handler {
        public WeakReference<UpdateActivity> activityRef;

        public DownloadHandler(UpdateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        // 100: progress, 200: download finished, 300: download failed
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Null once the activity has been garbage collected, in which case the message is
            // dropped.
            final UpdateActivity activity = activityRef.get();
            if (activity != null) {
                int progress;
                switch (msg.what) {
                    case 100:
                        activity.btnDownload.setVisibility(View.GONE);
                        activity.progressBar.setVisibility(View.VISIBLE);
                        activity.tvUpdateText.setVisibility(View.VISIBLE);
                        // obj is the boxed Integer posted by the download loop, so the cast
                        // unboxes it.
                        progress = (int) msg.obj;
                        // A value of -1 means the total length is unknown, so the bar animates
                        // without a value.
                        activity.progressBar.setIndeterminate(progress < 0);
                        activity.progressBar.setProgress(progress);
                        break;
                    case 200:
                        String apkPath = activity.apkPath;
                        if (!TextUtils.isEmpty(apkPath)) {
                            File apkFile = new File(apkPath);
                            // The signature check runs before install: a file that fails it is
                            // deleted and the screen returns to the same state as case 300 so the
                            // user can retry.
                            if (!hasSameSigner(activity, apkPath)) {
                                apkFile.delete();
                                AppUtils.showToast("下载失败，请稍后再试！");
                                activity.btnDownload.setVisibility(View.VISIBLE);
                                activity.progressBar.setVisibility(View.GONE);
                                activity.tvUpdateText.setVisibility(View.GONE);
                                activity.progressBar.setProgress(0);
                                break;
                            }
                            // ACTION_VIEW with the APK MIME type opens the package installer; the
                            // FileProvider content URI and the read-grant flag let the installer
                            // open a file in app storage, and the authority must match the
                            // provider declared for this app.
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            install.setDataAndType(FileProvider.getUriForFile(activity, "com.android.yl.audio.weipeiyin.fileprovider", apkFile),
                                    "application/vnd.android.package-archive");
                            activity.startActivity(install);
                        }
                        break;
                    case 300:
                        AppUtils.showToast("下载失败，请稍后再试！");
                        activity.btnDownload.setVisibility(View.VISIBLE);
                        activity.progressBar.setVisibility(View.GONE);
                        activity.tvUpdateText.setVisibility(View.GONE);
                        activity.progressBar.setProgress(0);
                        break;
                }
            }
        }
    }
}
