/*
 * Binds the search fragment's views: ButterKnife.bind finds this class by name and runs the
 * constructor, which looks up each required view by resource ID, casts it to the field's type and
 * stores it on the target. A missing view or wrong type fails the bind. The search view also gets
 * a SearchClickListener that forwards clicks to the fragment's onClick. unbind clears nothing, so
 * the fields keep their views afterwards.
 */
package com.android.yl.audio.weipeiyin.fragment.tool;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class NewLocalMusicFragment_ViewBinding implements Unbinder {

    public NewLocalMusicFragment_ViewBinding(NewLocalMusicFragment target, View source) {

        target.etKey = Utils.castView(Utils.findRequiredView(source, 2131230957, "field 'etKey'"), 2131230957, "field 'etKey'", EditText.class);
        View view = Utils.findRequiredView(source, 2131231749, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, 2131231749, "field 'tvSearch'", TextView.class);
        view.setOnClickListener(new SearchClickListener(target));
        target.linearSearch = Utils.castView(Utils.findRequiredView(source, 2131231157, "field 'linearSearch'"), 2131231157, "field 'linearSearch'", LinearLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231367, "field 'recyclerView'"), 2131231367, "field 'recyclerView'", RecyclerView.class);
        target.linearLoading = Utils.castView(Utils.findRequiredView(source, 2131231150, "field 'linearLoading'"), 2131231150, "field 'linearLoading'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
