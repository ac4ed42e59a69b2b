/*
 * Plain mutable record of one chat message: a Long id, a type string, msgText, msgImage and
 * msgProblemList strings, and a boolean isMyMessage flag.
 */
package com.android.yl.audio.weipeiyin.dao;

public class ServiceMessage {
    private Long id;
    private String type;
    private String msgText;
    private String msgImage;
    private String msgProblemList;
    private boolean isMyMessage;

    /**
     * Sets every field at once; id is a boxed Long, so it may be null.
     */
    public ServiceMessage(Long id, String type, String msgText, String msgImage, String msgProblemList,
                          boolean isMyMessage) {
        this.id = id;
        this.type = type;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
        this.isMyMessage = isMyMessage;
    }

    /**
     * Leaves every field at its default: null references and isMyMessage false.
     */
    public ServiceMessage() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getMsgText() { return msgText; }
    public void setMsgText(String msgText) { this.msgText = msgText; }
    public String getMsgImage() { return msgImage; }
    public void setMsgImage(String msgImage) { this.msgImage = msgImage; }
    public String getMsgProblemList() { return msgProblemList; }
    public void setMsgProblemList(String msgProblemList) { this.msgProblemList = msgProblemList; }
    public boolean getIsMyMessage() { return isMyMessage; }
    public void setIsMyMessage(boolean isMyMessage) { this.isMyMessage = isMyMessage; }
}
