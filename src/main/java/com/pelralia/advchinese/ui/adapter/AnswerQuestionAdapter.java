/*
 * Lists quiz question cards. Each card has a numbered label, a title drawn from WordBean items by
 * a wrapping flexbox WordAdapter, and a nested AnswerQuestionItemAdapter for its options. A
 * question's select value is 0 while it is unanswered and otherwise holds the 1-based index of the
 * chosen option. Comparing select with answer picks the label colour and the right or wrong icon.
 * The nested adapters share this adapter's answerCount, and they rebind the card through the
 * option-select callback once an option is picked.
 */
package com.pelralia.advchinese.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.pelralia.advchinese.R;
import com.pelralia.advchinese.bean.ArticleItemBean;
import com.pelralia.advchinese.bean.QuestionBean;
import com.pelralia.advchinese.bean.WordBean;
import com.pelralia.advchinese.interfaces.ArticleAdapterClickListener;
import com.pelralia.advchinese.util.DeviceInfoUtils;
import com.pelralia.advchinese.util.NumberUtil;

import java.util.List;

public class AnswerQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same listener is passed to the title word adapters and to every option adapter. It is
     * copied at bind time, so it must be set before the cards are bound.
     */
    private ArticleAdapterClickListener wordClickLister;

    public void setWordClickLister(ArticleAdapterClickListener wordClickLister) {
        this.wordClickLister = wordClickLister;
    }

    private Context mContext;
    private ArticleItemBean mArticleBean;
    private List<QuestionBean> mList;

    /**
     * Running count of answered questions for the whole list. Only the nested option adapters
     * increase it, and nothing here resets it.
     */
    private int answerCount=0;
    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public AnswerQuestionAdapter(Context context, List<QuestionBean> list,ArticleItemBean articleBean) {
        mContext = context;
        mList = list;
        mArticleBean = articleBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DeviceInfoUtils.isPad(mContext);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_answer_card, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    private void bindData(RecyclerView.ViewHolder holder, int position) {
        QuestionBean bean = mList.get(position);
        if (bean == null) {
            return;
        }
        RecyclerView rvOption = holder.itemView.findViewById(R.id.rvOption);
        TextView tvAnswerNum = holder.itemView.findViewById(R.id.tv_answer_num);
        RecyclerView rvQuestionTitle = holder.itemView.findViewById(R.id.rvQuestionTitle);

        ImageView ivAnswerResult = holder.itemView.findViewById(R.id.iv_answer_result);
        // The position is zero-based, so the first card is labelled with the Chinese numeral for
        // 1.
        tvAnswerNum.setText(String.format("第%s题：", NumberUtil.int2chineseNum(position + 1)));
        //设置题目数据
        setQuestionTitleData(rvQuestionTitle, bean.getTitle());
        // Three cases. select 0 gives the accent colour with no icon. select 2 with answer 2 gives
        // white text and the right icon. select 3 with answer 2 gives white text and the wrong
        // icon.
        if (bean.getSelect() == 0) {
            tvAnswerNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_C67700));
            ivAnswerResult.setVisibility(View.GONE);
        } else if (bean.getSelect() == bean.getAnswer()) {
            tvAnswerNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
            ivAnswerResult.setVisibility(View.VISIBLE);
            ivAnswerResult.setImageResource(R.drawable.ic_answer_right);
        } else {
            tvAnswerNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
            ivAnswerResult.setVisibility(View.VISIBLE);
            ivAnswerResult.setImageResource(R.drawable.ic_answer_wrong);
        }

        // A new option adapter is built on every bind. It receives this adapter, for the shared
        // counter, and the card's position, for the selection event.
        AnswerQuestionItemAdapter optionAdapter = new AnswerQuestionItemAdapter(mContext, this, bean, mArticleBean, position);
        optionAdapter.setWordClickLister(wordClickLister);
        // The position captured at bind time is refreshed, so the card's number colour and result
        // icon update after an option is picked.
        optionAdapter.setOptionSelectListener(select -> notifyItemChanged(position));
        rvOption.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvOption.setAdapter(optionAdapter);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards, so bindData is never called on it.
        return mList != null ? mList.size() : 0;
    }


    /**
     * 题目部分数据设置
     *
     * @param recyclerView
     */
    private void setQuestionTitleData(RecyclerView recyclerView, List<WordBean> list) {
        WordAdapter wordAdapter = new WordAdapter(mContext, R.layout.item_question_title_word, list, 2, false);
        wordAdapter.setClickListener(wordClickLister);
        // A wrapping flexbox lets the title words flow onto as many lines as they need.
        recyclerView.setLayoutManager(getMyFlexboxLayoutManager());
        recyclerView.setAdapter(wordAdapter);
    }

    /**
     * 自定义flow布局，自动换行
     *
     * @return
     */
    private FlexboxLayoutManager getMyFlexboxLayoutManager() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        return layoutManager;
    }

    private ChipsLayoutManager getQuestionTitleLayoutManager(Context context) {
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.CENTER_VERTICAL)
                .setScrollingEnabled(true)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
    }

}
