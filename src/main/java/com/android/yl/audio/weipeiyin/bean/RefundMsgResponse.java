/*
 * Holds one message record of six strings set by the constructor; all are read-only except
 * sendmsgtype.
 */
package com.android.yl.audio.weipeiyin.bean;

public class RefundMsgResponse {
    private String sendmsgtype;
    private String msgtype;
    private String content;
    private String stagid;
    private String stagname;
    private String ctime;

    public RefundMsgResponse(String sendmsgtype, String msgtype, String content, String stagid, String stagname, String ctime) {
        this.sendmsgtype = sendmsgtype;
        this.msgtype = msgtype;
        this.content = content;
        this.stagid = stagid;
        this.stagname = stagname;
        this.ctime = ctime;
    }

    public String getSendmsgtype() { return sendmsgtype; }
    /**
     * The only setter, so sendmsgtype is the one field a caller can reassign after construction;
     * the other five stay as passed in, null included.
     */
    public void setSendmsgtype(String sendmsgtype) { this.sendmsgtype = sendmsgtype; }
    public String getMsgtype() { return msgtype; }
    public String getContent() { return content; }
    public String getStagid() { return stagid; }
    public String getStagname() { return stagname; }
    public String getCtime() { return ctime; }
}
