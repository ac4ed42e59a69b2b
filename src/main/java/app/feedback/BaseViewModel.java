/*
 * Base ViewModel that gives each subclass an error channel and a completion flag; BaseObserver
 * feeds both through postValue.
 */
package app.feedback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.yl.audio.weipeiyin.bean.ErrorBean;

public class BaseViewModel extends ViewModel {
  public MutableLiveData<ErrorBean> errorLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();
}
