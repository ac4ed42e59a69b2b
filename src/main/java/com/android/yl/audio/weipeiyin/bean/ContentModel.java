/*
 * Carries a piece of text with its delay, a download flag and a file name; text and delay are
 * fixed at construction, while the flag and the name can change afterwards through their setters.
 */
package com.android.yl.audio.weipeiyin.bean;

public class ContentModel {
    private String fileText;
    private int delayTime;
    private boolean download;
    private String fileName;

    public ContentModel(String fileText, int delayTime, boolean download, String fileName) {
        this.fileText = fileText;
        this.delayTime = delayTime;
        this.download = download;
        this.fileName = fileName;
    }

    public String getFileText() { return fileText; }
    public int getDelayTime() { return delayTime; }
    public boolean isDownload() { return download; }
    /**
     * Flipping this leaves fileName untouched; callers update the two fields separately.
     */
    public void setDownload(boolean download) { this.download = download; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
}
