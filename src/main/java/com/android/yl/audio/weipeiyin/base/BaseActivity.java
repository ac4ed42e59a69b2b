/*
 * Base screen for the activities that extend it. onCreate locks portrait orientation, registers
 * the activity in ActivityStack, hides the action bar, shows a non-cancelable agreement dialog
 * until the isEntry preference is set, and warns by toast when no network is connected. If a
 * subclass supplies a view binding, onCreate then sets it as the content view and calls the
 * initViewModel, initView and bindListeners hooks in that order. requestStoragePermission runs the
 * runtime storage permission requests through one of two confirmation dialogs, chosen by the
 * refuse_Storage preference that every refusal path writes. onDestroy undoes the registration and
 * closes the dialogs this class keeps in fields.
 */
package com.android.yl.audio.weipeiyin.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.util.ActivityStack;
import app.util.AppUtils;
import app.util.DeviceUtil;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import com.android.yl.audio.weipeiyin.dialog.AgreementDialog;
import com.android.yl.audio.weipeiyin.dialog.AgreementTipDialog;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.dialog.StorageDialogFragment;

import app.callbacks.MultiResultHandler;
import agreement.AgreementDialogHolder;
import app.listener.GenericCallback;
import app.listener.ReportDispatcher;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.Runtime;
import com.yanzhenjie.permission.source.ActivitySource;
import com.yanzhenjie.permission.source.Source;

import java.util.List;
import java.util.Objects;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    /**
     * Both fields hold this activity and stay null until onCreate runs, so
     * requestStoragePermission and its listeners need onCreate to have run first.
     */
    public BaseActivity activity;
    public Context context;
    public static final int NONE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Legacy storage pair; storagePermissions refers to this same array object, so an element
     * changed through one field is seen through the other.
     */
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public String[] storagePermissions = permissions;
    public CustomProgressDialog progressDialog;
    /**
     * Kept in a field, unlike the first-time storage dialog, so onDestroy can close it.
     */
    public AgreementTipDialog tipDialog;
    public ViewBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which locks every subclass to
        // portrait.
        setRequestedOrientation(1);
        // Each create adds the instance and onDestroy removes it, so the two calls must stay
        // paired or the stack keeps destroyed activities.
        ActivityStack.activities.add(this);
        ViewUtils.setImmersiveStatusBar(this, true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        this.activity = this;
        this.context = this;
        // While isEntry is false, every BaseActivity that is created shows the agreement dialog;
        // it is not cancelable, so back does not close it and its buttons are handled by
        // AgreementDialogHolder.
        boolean isEntry = SharedPrefs.getBoolean2(BaseApplication.appContext, "isEntry", false);
        if (!isEntry) {
            AgreementDialog agreementDialog = new AgreementDialog(this);
            agreementDialog.setOnClickBottomListener(new AgreementDialogHolder(this, agreementDialog));
            agreementDialog.setCancelable(false);
            agreementDialog.show();
        }

        boolean connected = false;
        // The device counts as online when any NetworkInfo is CONNECTED; a null manager leaves
        // connected false, so the toast still shows.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            for (NetworkInfo info : connectivityManager.getAllNetworkInfo()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    connected = true;
                    break;
                }
            }
        }
        if (!connected) {
            AppUtils.showToast("当前网络不可用");
        }
        // Created before the binding hooks below. showProgress and dismissProgress check for null,
        // so calls made before this point do nothing.
        progressDialog = new CustomProgressDialog(this);
        // Screens built on a view binding return it here; the others set their layout themselves.
        binding = createBinding();
        // Without a binding, none of the three hooks runs and the subclass must call
        // setContentView itself.
        if (binding != null) {
            setContentView(binding.getRoot());
            initViewModel();
            initView();
            bindListeners();
        }
    }

    /**
     * Returning null here makes onCreate skip setContentView and all three hooks; override to
     * return an inflated binding so they run.
     */
    public ViewBinding createBinding() {
        return null;
    }

    /**
     * The three hooks run once from onCreate, after the content view is set and only when a
     * binding exists; the defaults do nothing.
     */
    public void initViewModel() {
    }

    public void initView() {
    }

    public void bindListeners() {
    }

    public void setTitleText(String text) {
        setTitle(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.activities.remove(this);
        // Each dialog is checked for null and for showing, so destroying the activity before
        // either was shown does nothing here.
        if (this.tipDialog != null && this.tipDialog.isShowing()) {
            this.tipDialog.dismiss();
        }

        if( this.progressDialog!=null && this.progressDialog.isShowing()){
            this.progressDialog.dismiss();
        }
    }

    /**
     * 权限申请
     */
    public final void requestStoragePermission() {
        // Every deny or cancel path below sets refuse_Storage to true; after that, calls show
        // AgreementTipDialog instead of the first-time StorageDialogFragment, and both paths
        // request the same permissions.
        Boolean refuse_Storage = SharedPrefs.getBoolean2(activity, "refuse_Storage", false);
        if(refuse_Storage){
            tipDialog = new AgreementTipDialog(activity);
            tipDialog.setOnClickBottomListener(new ActivityPermissionListener(activity) {
                @Override
                public void onSure() {
                    // On API 33 and above, the three READ_MEDIA permissions replace the legacy
                    // pair; in this branch storage is prepared only after they are granted.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        PermissionRequest permission = new Runtime(new ActivitySource(activity)).permission(Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
                        permission.onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> denied) {
                                SharedPrefs.putBoolean2(activity, "refuse_Storage", true);
                            }
                        });
                        permission.onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> granted) {
                                DeviceUtil.prepareStorage();
                            }
                        });
                        permission.start();
                    }else{
                        String[] permissions = {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        };
                        Source source = new ActivitySource(activity);
                        PermissionRequest task = new Runtime(source).permission(permissions);
                        PermissionRequest request = task;
                        // The legacy path takes its rationale, granted and denied handlers from
                        // helper classes; MultiResultHandler receives this listener and the same
                        // permissions array.
                        request.rationale(GenericCallback.noopHandler);
                        request.onGranted(ReportDispatcher.mapperDefault);
                        request.onDenied(new MultiResultHandler(this, permissions, 4));
                        request.start();
                    }
                }

                @Override
                public void onCancel() {
                    SharedPrefs.putBoolean2(activity, "refuse_Storage", true);
                }
            });
            // Not cancelable, so back does not close it; only its buttons lead to onSure or
            // onCancel.
            tipDialog.setCancelable(false);
            tipDialog.show();
        }else{
            // First-time path: unlike the branch above, onSure prepares storage before any
            // request, whether or not permission is granted, and the API 33 request has no granted
            // action.
            StorageDialogFragment storageDialogFragment = new StorageDialogFragment(activity);
            storageDialogFragment.setOnClickBottomListener(new ActivityPermissionListener(activity) {
                @Override
                public void onCancel() {
                    SharedPrefs.putBoolean2(activity, "refuse_Storage", true);
                }

                @Override
                public void onSure() {
                    DeviceUtil.prepareStorage();
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        PermissionRequest permission = new Runtime(new ActivitySource(activity)).permission(Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
                        permission.onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> denied) {
                                SharedPrefs.putBoolean2(activity, "refuse_Storage", true);
                            }
                        });
                        permission.start();
                    }else{
                        String[] permissions = {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        };
                        Source source = new ActivitySource(activity);
                        PermissionRequest task = new Runtime(source).permission(permissions);
                        PermissionRequest request = task;
                        request.rationale(GenericCallback.noopHandler);
                        request.onGranted(ReportDispatcher.mapperDefault);
                        request.onDenied(new MultiResultHandler(this, permissions, 4));
                        request.start();
                    }
                }
            });
            storageDialogFragment.setCancelable(false);
            storageDialogFragment.show();
        }
    }

    /**
     * Listener of the storage dialogs; owner is the activity that showed them.
     */
    public abstract static class ActivityPermissionListener extends BaseActivityDialogListener implements StorageDialogFragment.StorageDialogListener {
        public final BaseActivity owner;

        /**
         * The owner is passed to BaseActivityDialogListener and also kept here; onSure and
         * onCancel are left to the anonymous subclasses in requestStoragePermission.
         */
        public ActivityPermissionListener(BaseActivity owner) {
            super(owner);
            this.owner = owner;
        }
    }

    //请求获取存储的【所有文件管理】权限
    public static void requestManageStorage(BaseActivity activity) {
        // Does nothing below API 30 or when all-files access is already granted; otherwise it
        // opens the settings page for this package, and the result returns to the activity's
        // onActivityResult with request code 9527.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 9527);
            }
        }
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // The bundle's extras are copied into the intent and cls is started from this activity.
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showProgress(String message) {
        // Does nothing while the dialog is already showing, so a second call keeps the first
        // message; it also does nothing before onCreate has created the dialog.
        if(Objects.nonNull(this.progressDialog) && !this.progressDialog.isShowing()) {
            progressDialog.message = message;
            progressDialog.show();
        }
    }

    public final void dismissProgress() {
        // Dismisses whether or not the dialog is showing; the dialog is null only before onCreate.
        if(Objects.nonNull(this.progressDialog)) {
            this.progressDialog.dismiss();
        }
    }
}
