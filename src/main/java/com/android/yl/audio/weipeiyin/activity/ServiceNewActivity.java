/*
 * Customer-service chat screen. onCreate restores saved messages from ServiceMessageDaoManager
 * into the list behind the adapter. It then asks the server for a greeting (type "0") unless the
 * last restored message is a problemList. sendMessage posts an encoded type and text. When the
 * reply list is not empty, it appends the user's own text (for type "1") and then each text, img
 * or problemList item to both the screen list and the database, refreshes the adapter and scrolls
 * to the end. Messages come from the send button, which reads messageText, or from a sticky
 * ServiceMessageProSelectEvent. onDestroy disposes all requests, clears sticky events and
 * unregisters.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.ServiceMessageAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.ServiceMessageBean;
import com.android.yl.audio.weipeiyin.bean.event.ServiceMessageProSelectEvent;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.dao.ServiceMessage;
import com.android.yl.audio.weipeiyin.dao.ServiceMessageDaoManager;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.api.ServiceMessageErrorHandler;
import app.api.ServiceMessageListConverter;
import app.listener.ServiceTextWatcher;
import app.util.AppUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ServiceNewActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.iv_back)
    public ImageView imgBack;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edit_text)
    public EditText edit_text;
    @BindView(R.id.btn_send)
    public Button btn_send;

    @BindView(R.id.status_bar)
    public View statusBar;


    /**
     * The send button reads this value; an empty or null value blocks sending with a toast.
     */
    public String messageText;
    /**
     * This list backs the adapter. sendMessage appends to it and then calls notifyDataSetChanged
     * once per reply.
     */
    public ArrayList<ServiceMessageBean> messages = new ArrayList<>();
    public ServiceMessageAdapter adapter;
    /**
     * Kept as a field so each reply can scroll to the last item.
     */
    public LinearLayoutManager layoutManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427395);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        // This registration with EventBus.getDefault() is paired with o(this) in onDestroy.
        // onServiceMessageProSelect is the handler, marked for the main thread and sticky.
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws on a second registration of the same subscriber, which is why
            // isRegistered is checked first. A sticky event that was already posted is delivered
            // during this call. Its reply still arrives later on the main thread, after the
            // adapter below exists.
            EventBus.getDefault().register(this);
        }

        title.setText("智能客服");
        tvRightBtn.setVisibility(View.INVISIBLE);

        edit_text.addTextChangedListener(new ServiceTextWatcher(this));

        // The layout is vertical and not reversed, so the oldest message is at the top and
        // position itemCount - 1 is the newest.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceMessageAdapter(messages);
        recyclerView.setAdapter(adapter);

        /** 查询数据库记录的消息*/
        List<ServiceMessage> serviceMessage = ServiceMessageDaoManager.getInstance().queryServiceMessage();
        // A null or empty result skips restoring, leaving messages empty so the greeting request
        // below runs.
        if (serviceMessage != null && serviceMessage.size() != 0) {
            for (int i = 0; i < serviceMessage.size(); i++) {
                ServiceMessage message = serviceMessage.get(i);
                // Stored rows are turned back into beans by type, and only the fields that type
                // shows are kept. Rows with any other type are skipped.
                if ("text".equals(message.getType())) {
                    ServiceMessageBean serviceMessageBean =
                            new ServiceMessageBean("text", message.getMsgText(), "", null);
                    messages.add(serviceMessageBean);
                } else if ("my_text".equals(message.getType())) {
                    ServiceMessageBean serviceMessageBean =
                            new ServiceMessageBean("my_text", message.getMsgText(), "", null);
                    messages.add(serviceMessageBean);
                } else if ("img".equals(message.getType())) {
                    ServiceMessageBean serviceMessageBean =
                            new ServiceMessageBean("img", "", message.getMsgImage(), null);
                    messages.add(serviceMessageBean);
                } else if ("problemList".equals(message.getType())) {
                    // The problem list was stored as a JSON string by sendMessage, so it is parsed
                    // back into a List<String> here.
                    List<String> problemList = new Gson().fromJson(message.getMsgProblemList(), new StringListTypeToken().getType());
                    ServiceMessageBean serviceMessageBean =
                            new ServiceMessageBean("problemList", "", "", problemList);
                    messages.add(serviceMessageBean);
                }
            }
        }

        if (messages == null || messages.size() == 0) {
            /**数据库中没有消息 发问候语*/
            sendMessage("0", "");
        } else {
            // This jumps to the last restored message; for example, 5 restored messages scroll to
            // position 4.
            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
            /**当前最后一个消息不是常见问题 发问候语*/
            if (!messages.get(messages.size() - 1).getType().equals("problemList")) {
                sendMessage("0", "");
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back://回退
                finish();
                break;
            case R.id.btn_send://发送
                if (TextUtils.isEmpty(messageText)) {
                    AppUtils.showToast("发送消息不能为空");
                    return;
                }
                // The request is asynchronous, and the user's bubble is only added when the reply
                // arrives. This scroll therefore reaches the last message already listed; the
                // reply handler scrolls again.
                sendMessage("1", messageText);
                layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
                edit_text.setText("");
                InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }

    /**
     * The type is "0" for the greeting, sent with empty text, and "1" for a user message or a
     * selected question. Any other value is posted the same way, but no own-text bubble is added.
     */
    public final void sendMessage(String type, String text) {
        ApiClient client = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("message", text);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        // The whole wrapped JSON is encoded into one string, which becomes the form body sent to
        // customerService.
        String encrypted = client.encodeParams(gson.toJson(wrapped));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encrypted);
        Observable response = client.mainApi.customerService(body);
        // ServiceMessageListConverter runs on the io scheduler, and both consumers below run on
        // the main thread, where the adapter can be touched.
        Observable mapped = new ObservableMap<>(response, new ServiceMessageListConverter(client, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable request = mapped.doOnError(new ServiceMessageErrorHandler());
        Disposable observer = request.subscribe(
                new Consumer() {
                    @Override
                    public final void accept(Object result) throws Exception {
                        List<ServiceMessageBean> list = (List<ServiceMessageBean>) ((ResultV2) result).getModel();
                        // A null or empty reply shows a toast, and the user's own text is then
                        // neither shown nor saved.
                        if (list != null && list.size() != 0) {
                            // Only a user message ("1") records its own text, and it is added
                            // before the replies so the order reads as question then answer.
                            if (type.equals("1")) {
                                ServiceMessageBean serviceMessageBean = new ServiceMessageBean("my_text", text, "", null);
                                //将自己输入框的信息添加到信息集合中
                                messages.add(serviceMessageBean);
                                //存入数据库
                                ServiceMessage serviceMessage = new ServiceMessage();
                                serviceMessage.setIsMyMessage(true);
                                serviceMessage.setType("my_text");
                                serviceMessage.setMsgText(text);
                                // Each saved row mirrors the bean just added to messages, so the
                                // next onCreate rebuilds the same list in the same order.
                                ServiceMessageDaoManager.getInstance().insertTranslate(serviceMessage);
                            }

                            for (int i = 0; i < list.size(); i++) {
                                ServiceMessageBean serviceMessageBean = list.get(i);
                                // Server items are copied field by field according to their type;
                                // items of any other type are neither shown nor saved.
                                if ("problemList".equals(serviceMessageBean.getType())) {
                                    ServiceMessageBean serviceMessageBean1 =
                                            new ServiceMessageBean("problemList", "", "", serviceMessageBean.getMsgProblemList());
                                    messages.add(serviceMessageBean1);

                                    //存入数据库
                                    ServiceMessage serviceMessage = new ServiceMessage();
                                    serviceMessage.setIsMyMessage(false);
                                    serviceMessage.setType("problemList");
                                    // The list is saved as a JSON string because the row holds it
                                    // as text; onCreate parses it back.
                                    serviceMessage.setMsgProblemList(new Gson().toJson(serviceMessageBean.getMsgProblemList()));
                                    ServiceMessageDaoManager.getInstance().insertTranslate(serviceMessage);
                                } else if ("text".equals(serviceMessageBean.getType())) {
                                    ServiceMessageBean serviceMessageBean1 =
                                            new ServiceMessageBean("text", serviceMessageBean.getMsgText(), "", null);
                                    messages.add(serviceMessageBean1);

                                    //存入数据库
                                    ServiceMessage serviceMessage = new ServiceMessage();
                                    serviceMessage.setIsMyMessage(false);
                                    serviceMessage.setType("text");
                                    serviceMessage.setMsgText(serviceMessageBean.getMsgText());
                                    ServiceMessageDaoManager.getInstance().insertTranslate(serviceMessage);
                                } else if ("img".equals(serviceMessageBean.getType())) {
                                    ServiceMessageBean serviceMessageBean1 =
                                            new ServiceMessageBean("img", "", serviceMessageBean.getMsgImage(), null);
                                    messages.add(serviceMessageBean1);

                                    //存入数据库
                                    ServiceMessage serviceMessage = new ServiceMessage();
                                    serviceMessage.setIsMyMessage(false);
                                    serviceMessage.setType("img");
                                    serviceMessage.setMsgImage(serviceMessageBean.getMsgImage());
                                    ServiceMessageDaoManager.getInstance().insertTranslate(serviceMessage);
                                }
                            }
                            // One refresh after all appends updates the whole list for this reply.
                            adapter.notifyDataSetChanged();
                            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
                        } else {
                            AppUtils.showToast("访问失败");
                        }
                    }
                }, new Consumer() {
                    @Override
                    public final void accept(Object throwable) throws Exception {
                        AppUtils.showToast("访问失败");
                    }
                }
        );
        // Each call overwrites this field; every request is also kept in disposables and released in onDestroy.
        disposable = observer;
        disposables.add(observer);
    }

    public Disposable disposable;
    /**
     * Every request is added here. Once this is disposed in onDestroy, anything added later is
     * disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The last request is also held in disposables, so it may be disposed twice; the
        // isDisposed check and the composite's dispose cover both paths.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.dispose();
        // Called on the same EventBus.getDefault() object that onCreate registered with.
        EventBus.getDefault().removeAllStickyEvents();
        // removeAllStickyEvents above clears every sticky event on the default bus, so a selection
        // already handled is not delivered again the next time this screen registers.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a selection posted before this activity registered is
     * still delivered when it registers. Main-thread delivery matches the thread that
     * sendMessage's results are observed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onServiceMessageProSelect(ServiceMessageProSelectEvent event) {
        sendMessage("1", event.getSelectProString());
    }
}
