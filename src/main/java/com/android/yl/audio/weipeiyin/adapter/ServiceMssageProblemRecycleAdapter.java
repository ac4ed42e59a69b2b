/*
 * Binds each problem string to tv_pro in item_rv_service_pro rows. A tap reads the text from the
 * listener's bean, not from problems, so listener must be a MessageProblemListener whose bean
 * holds the same list. ServiceMessageAdapter builds both from one ServiceMessageBean.
 */
package com.android.yl.audio.weipeiyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.event.ServiceMessageProSelectEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Single-column list of preset problems; tapping one posts its text on EventBus.
 */
public final class ServiceMssageProblemRecycleAdapter extends RecyclerView.Adapter{
    public Context context;
    public List<String> problems;//问题列表

    //问题选择监听
    public static interface ProblemSelectListener{

    }

    /**
     * When null, taps post no event.
     */
    public ProblemSelectListener listener;
    public ServiceMssageProblemRecycleAdapter(Context context, List<String> problems) {
        this.context = context;
        this.problems = problems;
    }

    //显示数据
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        viewholder.tv_pro.setText(problems.get(position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_service_pro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // A null problems list fails here on the first layout.
        return problems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_pro)
        public TextView tv_pro;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (listener!=null){
                int pos = getAdapterPosition();
                // Any listener that is not a MessageProblemListener throws ClassCastException at
                // this cast.
                MessageProblemListener liaten = (MessageProblemListener)listener;
                String s = liaten.bean.getMsgProblemList().get(pos);
                // Posts to subscribers registered for ServiceMessageProSelectEvent on the default
                // EventBus.
                EventBus.getDefault().post(new ServiceMessageProSelectEvent(s));
            }
        }
    }
}
