/*
 * Holds fifteen String values that arrive together in one response. Every field is private, with a
 * getter but no setter or constructor, so the values can only be filled in through reflection,
 * such as a JSON mapper, and stay fixed after that. Flags like isatwill and the several list
 * fields are kept as raw text. Any parsing into booleans, numbers or collections is left to the
 * callers.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class AppBootupResponse2 {
    private String wxappid;
    private String alyloginsec;
    private String ossbucket;
    private String ossendpoint;
    private String osshttpurl;
    private String ossupdir;
    private String isatwill;
    private String appcfg;
    /**
     * appcfg and the four list fields are plain Strings, not nested objects, so any structure
     * inside them must be parsed by whoever reads them.
     */
    private String jbrechargelist;
    private String jbviplist;
    private String jbsviplist;
    private String ttsjblist;
    private String wkshareurlpre;
    private String startopenviptype;
    private String wxqrurl;

    public String getWxappid() { return wxappid; }
    public String getAlyloginsec() { return alyloginsec; }
    public String getOssbucket() { return ossbucket; }
    public String getOssendpoint() { return ossendpoint; }
    public String getOsshttpurl() { return osshttpurl; }
    public String getOssupdir() { return ossupdir; }
    public String getIsatwill() { return isatwill; }
    public String getAppcfg() { return appcfg; }
    public String getJbrechargelist() { return jbrechargelist; }
    public String getJbviplist() { return jbviplist; }
    public String getJbsviplist() { return jbsviplist; }
    public String getTtsjblist() { return ttsjblist; }
    public String getWkshareurlpre() { return wkshareurlpre; }
    public String getStartopenviptype() { return startopenviptype; }
    public String getWxqrurl() { return wxqrurl; }
}
