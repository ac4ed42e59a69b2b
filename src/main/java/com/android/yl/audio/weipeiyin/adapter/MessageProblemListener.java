package com.android.yl.audio.weipeiyin.adapter;

import com.android.yl.audio.weipeiyin.bean.ServiceMessageBean;

/**
 * Holds the message whose problem list a ServiceMssageProblemRecycleAdapter shows; the adapter
 * reads the tapped problem's text from it.
 */
public final class MessageProblemListener implements ServiceMssageProblemRecycleAdapter.ProblemSelectListener {
    public final ServiceMessageBean bean;

    public MessageProblemListener(ServiceMessageBean bean) {
        this.bean = bean;
    }
}
