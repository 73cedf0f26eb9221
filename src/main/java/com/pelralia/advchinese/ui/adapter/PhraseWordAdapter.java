/*
 * Shows each PhraseWordBean from a caller-owned list as a single text chip. The highlight is read
 * from each bean's checked flag at bind time, and the adapter never changes those flags, so the
 * highlight moves only when the beans change and rows are rebound.
 */
package com.pelralia.advchinese.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralia.advchinese.R;
import com.pelralia.advchinese.bean.PhraseWordBean;

import java.util.List;

/**
 * Chips of a word and its parts; the checked chip is highlighted.
 */
public class PhraseWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<PhraseWordBean> mList;
    /**
     * Must be set before any chip is tapped, because the click handler calls it without a check.
     */
    private ItemClickListener clickListener;

    public PhraseWordAdapter(Context context, List<PhraseWordBean> list) {
        mContext = context;
        mList = list;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_phrase_word, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhraseWordBean bean = mList.get(position);
        // The inflated root is cast directly, so item_phrase_word must have a TextView as its
        // root.
        TextView tvWord = (TextView) holder.itemView;
        tvWord.setText(bean.getWord());
        // Checked chips get white text on a 0xFFFF7A38 fill; the others get 0xFF333333 text on
        // 0xFFF2F2F2.
        tvWord.setTextColor(bean.isChecked() ? Color.WHITE : 0xFF333333);
        tvWord.setBackgroundColor(bean.isChecked() ? 0xFFFF7A38 : 0xFFF2F2F2);
        // The listener receives the position captured at bind time, not one re-read at click time.
        tvWord.setOnClickListener(v -> clickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }
}
