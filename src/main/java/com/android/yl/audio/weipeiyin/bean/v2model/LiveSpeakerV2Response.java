/*
 * Wraps rc, rd and a model that is directly a list of LiveSpeakerResponse entries, with no
 * intermediate livespeakerList wrapper.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class LiveSpeakerV2Response {
    private String rc;
    private String rd;
    private List<LiveSpeakerResponse.ModelBean.LivespeakerListBean> model;

    public String getRc() { return rc; }
    public String getRd() { return rd; }
    public List<LiveSpeakerResponse.ModelBean.LivespeakerListBean> getModel() { return model; }
}
