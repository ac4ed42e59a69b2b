/*
 * Shows sample texts in a RecyclerView through TextExampleRecycleViewAdapter and registers itself
 * as the adapter's click listener. The texts are parsed in onCreate from the JSON in the
 * "sampleTextListString" argument. onCreate must run before onCreateView so that the adapter is
 * built over the parsed list.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.TextExampleRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTextResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TextExampleFragment extends Fragment implements TextExampleRecycleViewAdapter.TextExampleItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public View rootView;

    public TextExampleRecycleViewAdapter textAdapter;
    /**
     * Replaced in onCreate when arguments are set, so the adapter receives the parsed list instead of this empty
     * one.
     */
    public List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> sampleTextList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TextExampleListTypeToken supplies the generic element type so Gson builds
        // SampletextListBean items. With no arguments the empty default list stays.
        if (getArguments() != null) {
            String sampletextListString = getArguments().getString("sampleTextListString");
            Gson gson = new Gson();
            sampleTextList = gson.fromJson(sampletextListString, new TextExampleListTypeToken().getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated once and cached in rootView. Later calls rebind the fields and
        // build a fresh adapter over the same list.
        if (rootView == null) {
            rootView = inflater.inflate(2131427494, container, false);
        }
        ButterKnife.bind(this, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        textAdapter = new TextExampleRecycleViewAdapter(getActivity(), sampleTextList);
        recyclerView.setAdapter(textAdapter);
        // Set after setAdapter, this field is how item clicks in the adapter reach this fragment.
        textAdapter.clickListener = this;
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
