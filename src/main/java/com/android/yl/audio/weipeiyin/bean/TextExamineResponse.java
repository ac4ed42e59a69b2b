/*
 * Read-only suggestion string and keywordlist; the list may be null, not empty, when nothing
 * filled it.
 */
package com.android.yl.audio.weipeiyin.bean;

import java.util.List;

public class TextExamineResponse {
    private String suggestion;
    private List<String> keywordlist;

    public String getSuggestion() { return suggestion; }
    public List<String> getKeywordlist() { return keywordlist; }
}
