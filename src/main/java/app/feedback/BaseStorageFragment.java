/*
 * Base DialogFragment that takes its host as a BaseActivity on attach and inflates a view binding
 * built by the subclass. It runs the subclass hooks in a fixed order: initPresenter, initViews and
 * bindListeners once the view exists, then loadData on every start. Its lifecycle overrides are
 * final, so subclasses customise it only through the abstract methods. It also holds the storage
 * permissions, a FragmentCallbacks proxy routed through LoginRedirectHandler, and a helper that
 * opens the all-files-access settings page.
 */
package app.feedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.yl.audio.weipeiyin.base.BaseActivity;

import androidx.viewbinding.ViewBinding;
import toast.ToastUtils;

import java.lang.reflect.Proxy;

/**
 * DialogFragment 基类，负责视图绑定与存储权限申请
 */
public abstract class BaseStorageFragment<T extends ViewBinding> extends DialogFragment implements FragmentCallbacks {
  public static final String TAG = BaseStorageFragment.class.getSimpleName();

  public BaseActivity activity;

  /**
   * fragment状态下的 存储权限
   */
  public final String[] storagePermissions = new String[]{
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE
  };

  /**
   * Created in onCreateView and set back to null in onDestroyView(), so it must not be used after it.
   */
  public T binding;

  public FragmentCallbacks permissionProxy;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This throws ClassCastException if the host is not a BaseActivity. The static helper and the
    // listeners read this field, so it must be set before they run.
    this.activity = (BaseActivity) context;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = createBinding(inflater, container);
    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // loadData runs every time onStart() runs, always after super.onStart().
    loadData();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    ClassLoader cl = requireContext().getClassLoader();
    Class<?>[] interfaces = new Class<?>[]{FragmentCallbacks.class};
    LoginRedirectHandler handler = new LoginRedirectHandler(getContext(), this);
    // Each call on permissionProxy is dispatched to the handler's invoke method; the handler was
    // given the context and this fragment.
    permissionProxy = (FragmentCallbacks) Proxy.newProxyInstance(cl, interfaces, handler);

    // This runs after onCreateView, so binding is already set when these hooks read it. On the
    // first showing, onStart, and with it loadData, comes after these hooks.
    initPresenter();
    initViews();
    bindListeners();
  }

  @Override
  public final void show(FragmentManager manager, String tag) {
    try {
      // A transaction on the manager involving this fragment comes before super.show. Any
      // exception here is logged and swallowed.
      FragmentTransaction ft = manager.beginTransaction();
      ft.remove(this);
      ft.commit();
      super.show(manager, tag);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 提示toast，对 ToastUtils 的封装，方便调用
   *
   * @param message message
   */
  public final void showToast(String message) {
    ToastUtils.show(getActivity(), message);
  }

  public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

  /**
   * 初始化presenter，子类实现
   */
  public abstract void initPresenter();

  /**
   * 加载数据，子类实现
   */
  public abstract void loadData();

  /**
   * 初始化视图，子类实现
   */
  public abstract void initViews();

  /**
   * 绑定监听器
   */
  public abstract void bindListeners();


  //请求获取存储的【所有文件管理】权限
  public static void requestManageStorage(BaseStorageFragment fragment) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      if (!Environment.isExternalStorageManager()) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + fragment.activity.getPackageName()));
        // This happens only on API 30 and newer, and only while all-files access is missing. The
        // result returns to this fragment's onActivityResult with request code 9527. The call
        // reads fragment.activity, so the fragment must already be attached.
        fragment.startActivityForResult(intent, 9527);
      }
    }
  }
}
