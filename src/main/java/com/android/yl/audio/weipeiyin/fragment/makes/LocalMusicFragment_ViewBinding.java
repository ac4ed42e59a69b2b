/*
 * Fills LocalMusicFragment's five view fields by id from the inflated layout; findRequiredView
 * throws if an id is missing. It also hooks the search button to the fragment through a debounced
 * ClickListener, so taps reach onClick.
 */
package com.android.yl.audio.weipeiyin.fragment.makes;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class LocalMusicFragment_ViewBinding implements Unbinder {
    @java.lang.Override
    public void unbind() {

    }

    public LocalMusicFragment_ViewBinding(LocalMusicFragment target, View source) {
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'"), R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.linearLoading = Utils.castView(Utils.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);

        target.etKey = Utils.castView(Utils.findRequiredView(source, R.id.et_key, "field 'etKey'"), R.id.et_key, "field 'etKey'", EditText.class);
        // One lookup serves both the tvSearch field and the click handler, so the listener sits on
        // the same view the field holds.
        View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view.setOnClickListener(new ClickListener(target));

        target.linearSearch = Utils.castView(Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch'"), R.id.linear_search, "field 'linearSearch'", LinearLayout.class);

    }
}
