/*
 * Maps a response envelope holding a String rc and a model that wraps a list of sound entries.
 * Each entry carries a name, an image, a type and one selectable flag.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import java.util.List;

public class AudioChangeParamResponse {
    private String rc;
    private ModelBean model;

    public String getRc() { return rc; }
    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private List<SoundListBean> soundList;

        public List<SoundListBean> getSoundList() { return soundList; }

        public static class SoundListBean {
            private String name;
            private String image;
            private String type;
            /**
             * This is the only mutable field in the file. It starts false unless the JSON carries
             * it, and setSelect changes the list entry in place, so every holder of that list sees
             * the change.
             */
            private boolean select;

            public String getName() { return name; }
            public String getImage() { return image; }
            public String getType() { return type; }
            public boolean isSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }
        }
    }
}
