/*
 * Groups four SensitiveCheckBean settings under piccheck, ttscheck, videocheck and writecheck, all
 * read-only and null until filled reflectively.
 */
package com.android.yl.audio.weipeiyin.bean;

public class SensitiveConfigBean {
    private SensitiveCheckBean piccheck;
    private SensitiveCheckBean ttscheck;
    private SensitiveCheckBean videocheck;
    private SensitiveCheckBean writecheck;

    public SensitiveCheckBean getPiccheck() { return piccheck; }
    public SensitiveCheckBean getTtscheck() { return ttscheck; }
    public SensitiveCheckBean getVideocheck() { return videocheck; }
    public SensitiveCheckBean getWritecheck() { return writecheck; }

    /**
     * Immutable settings set through the constructor: an int thirdcheckcount and three strings
     * that are not parsed here, so callers compare their text directly.
     */
    public static class SensitiveCheckBean {
        /**
         * Unlike the three strings beside it, this primitive can never be null.
         */
        private int thirdcheckcount;
        private String isopenthirdcheck;
        private String isexaminestatus;
        private String isnoexaminestatus;

        public SensitiveCheckBean(int thirdcheckcount, String isopenthirdcheck, String isexaminestatus, String isnoexaminestatus) {
            this.thirdcheckcount = thirdcheckcount;
            this.isopenthirdcheck = isopenthirdcheck;
            this.isexaminestatus = isexaminestatus;
            this.isnoexaminestatus = isnoexaminestatus;
        }

        public int getThirdcheckcount() { return thirdcheckcount; }
        public String getIsopenthirdcheck() { return isopenthirdcheck; }
        public String getIsexaminestatus() { return isexaminestatus; }
        public String getIsnoexaminestatus() { return isnoexaminestatus; }
    }
}
