/*
 * Lists answer options for article feedback and lets the user pick one. Each row shows the
 * option's answer text and a checked or unchecked icon taken from the bean's checked flag. A tap
 * posts a PerceptionSelectEvent with that option's perception value. It then marks every option
 * whose answer text matches as checked and clears the others.
 */
package com.pelralia.advchinese.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.advchinese.R;
import com.pelralia.advchinese.bean.FeedBackOptionBean;
import com.pelralia.advchinese.event.PerceptionSelectEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleFooterItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<FeedBackOptionBean> mList;

    public ArticleFooterItemAdapter(Context context, List<FeedBackOptionBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_footer_answer_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    private void bindData(RecyclerView.ViewHolder holder, int position) {
        FeedBackOptionBean bean = mList.get(position);
        if (bean == null) {
            return;
        }
        TextView tvAnswerOption = holder.itemView.findViewById(R.id.tv_answer_option);
        tvAnswerOption.setText(bean.getAnswer());
        ImageView ivAnswerOption = holder.itemView.findViewById(R.id.iv_answer_option);
        // The icon follows only the bean's flag, so the state a user sees comes from reSetData
        // rewriting these flags.
        ivAnswerOption.setImageResource(bean.isChecked()?R.drawable.ic_feedback_lexile:R.drawable.ic_choice_answer_uncheck);
        holder.itemView.setOnClickListener(v -> {
            // The event is posted before the list's checked flags are updated.
            EventBus.getDefault().post(new PerceptionSelectEvent(bean.getPerception()));
            reSetData(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    private void reSetData(FeedBackOptionBean bean,int position){
        for (int i=0;i<mList.size();i++){
            FeedBackOptionBean optionBean=mList.get(i);
            // Options are matched by answer text, not by position, so two options with the same
            // text are both checked. TextUtils.equals treats two null texts as equal.
            boolean selected=TextUtils.equals(optionBean.getAnswer(),bean.getAnswer());
            mList.get(i).setChecked(selected);
            notifyDataSetChanged();
        }
    }
}
