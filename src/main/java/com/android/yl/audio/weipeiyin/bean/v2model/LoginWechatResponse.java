/*
 * Splits one response into two nested beans: userinfo, with identity and profile strings, and
 * userrich, with jb and a paired set of vip and svip fields. Either bean is null when the JSON
 * lacks it.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class LoginWechatResponse {
    private UserinfoBean userinfo;
    private UserrichBean userrich;

    public UserinfoBean getUserinfo() { return userinfo; }
    public UserrichBean getUserrich() { return userrich; }

    /**
     * All nine fields are Strings, ctime included, so any date or number handling happens in
     * callers.
     */
    public static class UserinfoBean {
        private String id;
        private String uid;
        private String did;
        private String phone;
        private String nickname;
        private String avatar;
        private String ctime;
        private String wechatopenid;
        private String alipayunqid;

        public String getId() { return id; }
        public String getUid() { return uid; }
        public String getDid() { return did; }
        public String getPhone() { return phone; }
        public String getNickname() { return nickname; }
        public String getAvatar() { return avatar; }
        public String getCtime() { return ctime; }
        public String getWechatopenid() { return wechatopenid; }
        public String getAlipayunqid() { return alipayunqid; }
    }

    /**
     * vip and svip each have the same three fields (type, time, isvalid), kept as Strings. A check
     * on either level must parse them the same way.
     */
    public static class UserrichBean {
        private String jb;
        private String viptype;
        private String viptime;
        private String isvalidvip;
        private String sviptype;
        private String sviptime;
        private String isvalidsvip;

        public String getJb() { return jb; }
        public String getViptype() { return viptype; }
        public String getViptime() { return viptime; }
        public String getIsvalidvip() { return isvalidvip; }
        public String getSviptype() { return sviptype; }
        public String getSviptime() { return sviptime; }
        public String getIsvalidsvip() { return isvalidsvip; }
    }
}
