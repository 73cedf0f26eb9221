/*
 * Lists ReadAchievementClickWord entries, each showing the word and its pronunciation through a
 * data-bound item layout. The binding created in onCreateViewHolder is not kept in the holder;
 * onBindViewHolder looks it up again from the item view.
 */
package com.pelralia.advchinese.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.advchinese.R;
import com.pelralia.advchinese.bean.ReadAchievementClickWord;
import com.pelralia.advchinese.databinding.ItemReadAchievementUnknowWordItemBinding;
import com.pelralia.advchinese.interfaces.ArticleAdapterClickListener;

import java.util.List;

/**
 * The words tapped while reading; a tap hands the word on as the third argument.
 */
public class ReadAchievementClickWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<ReadAchievementClickWord> mList;
    /**
     * Called on every tap without a null check, so it must be set before rows can be tapped.
     */
    private ArticleAdapterClickListener mClickListener;

    public ReadAchievementClickWordAdapter(Context context, List<ReadAchievementClickWord> list) {
        mContext = context;
        mList = list;
    }

    public void setClickListener(ArticleAdapterClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReadAchievementUnknowWordItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_read_achievement_unknow_word_item, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The lookup works because DataBindingUtil.inflate attached this binding to the root view.
        ItemReadAchievementUnknowWordItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ReadAchievementClickWord bean = mList.get(position);
        binding.tvWord.setText(bean.getClickWord());
        binding.tvPinyin.setText(bean.getPronunciation());
        // Type and subIndex are always 0 here; only the position and the tapped word vary.
        holder.itemView.setOnClickListener(v -> mClickListener.onItemClick(0, position, bean.getClickWord(), 0));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return mList == null ? 0 : mList.size();
    }
}
