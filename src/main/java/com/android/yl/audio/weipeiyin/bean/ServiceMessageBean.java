/*
 * One item of a multi-type list: the type string selects the view type, and msgText, msgImage and
 * msgProblemList carry the payload, all fixed by the constructor.
 */
package com.android.yl.audio.weipeiyin.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ServiceMessageBean implements MultiItemEntity {
    private String type;
    private String msgText;
    private String msgImage;
    private List<String> msgProblemList;

    public ServiceMessageBean(String type, String msgText, String msgImage, List<String> msgProblemList) {
        this.type = type;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
    }

    public String getType() { return type; }
    public String getMsgText() { return msgText; }
    public String getMsgImage() { return msgImage; }
    public List<String> getMsgProblemList() { return msgProblemList; }

    /**
     * Maps type to an int: img gives 1, problemList 2, my_text 3, and any other value falls to 0;
     * equals is called on the literal, so a null type also yields 0 without throwing.
     */
    @Override
    public int getItemType() {
        if ("img".equals(type)) return 1;
        if ("problemList".equals(type)) return 2;
        if ("my_text".equals(type)) return 3;
        return 0;
    }
}
