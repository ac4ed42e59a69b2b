/*
 * Gold-speaker dialog listener that only keeps the make fragment; it declares no callback methods
 * of its own.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.dialog.GoldSpeakerDialog;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

public final class GoldSpeakerListener implements GoldSpeakerDialog.GoldSpeakerListener {
    public final MakeFragment fragment;

    public GoldSpeakerListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

}
