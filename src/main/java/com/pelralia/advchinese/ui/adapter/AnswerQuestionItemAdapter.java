/*
 * Lists the options of one quiz question. Each option is a list of WordBean items drawn by a
 * wrapping flexbox WordAdapter, with a check icon and a row background. A question accepts one
 * answer. The first tap raises the parent adapter's answerCount, notifies the parent, stores the
 * 1-based choice in the QuestionBean and refreshes the row. It then posts a
 * QuestionOptionSelectEvent with the count, the row's layout position and the question's position.
 */
package com.pelralia.advchinese.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.appupdate.util.TopLevelUtilsKt;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.pelralia.advchinese.R;
import com.pelralia.advchinese.bean.ArticleItemBean;
import com.pelralia.advchinese.bean.QuestionBean;
import com.pelralia.advchinese.bean.WordBean;
import com.pelralia.advchinese.event.QuestionOptionSelectEvent;
import com.pelralia.advchinese.interfaces.ArticleAdapterClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnswerQuestionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArticleAdapterClickListener wordClickLister;

    public void setWordClickLister(ArticleAdapterClickListener wordClickLister) {
        this.wordClickLister = wordClickLister;
    }
    private Context mContext;
    private ArticleItemBean mArticleBean;
    /**
     * Each inner list holds the words of one option, and its index plus one is the value stored in
     * select. It stays null when the question is null, which gives zero rows.
     */
    private List<List<WordBean>> mList;//题目的选项
    private QuestionBean mQuestionBean;
    /**
     * The parent adapter owns the answer counter that this adapter increases.
     */
    private AnswerQuestionAdapter questionAdapter;
    /**
     * Position of this question in the parent list. It is sent in the selection event.
     */
    private int myPosition;
    public AnswerQuestionItemAdapter(Context context, AnswerQuestionAdapter adapter, QuestionBean mQuestionBean, ArticleItemBean articleBean, int position) {
        mContext = context;
        this.mQuestionBean = mQuestionBean;
        this.questionAdapter=adapter;
        if (mQuestionBean != null) {
            mList = mQuestionBean.getOptions();
        }
        mArticleBean = articleBean;
        myPosition=position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_answer_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    private void bindData(RecyclerView.ViewHolder holder, int position) {
        List<WordBean> bean = mList.get(position);
        if (bean == null) {
            return;
        }
        //设置选项left数据
        RecyclerView rvAnswerOption = holder.itemView.findViewById(R.id.rvAnswerOption);
        setAnswerOptionData(rvAnswerOption, bean);
        //选项是否选中复选框
        ImageView ivAnswerOption = holder.itemView.findViewById(R.id.iv_answer_option);
        // Example: select 3 and answer 1. Row index 2 gets the wrong icon and the red tint, row
        // index 0 gets the right icon and the green tint, and every other row is cleared.
        boolean isChecked = mQuestionBean.getSelect() != 0;
        boolean isAnswer = mQuestionBean.getSelect() == mQuestionBean.getAnswer();
        if (isChecked && (position + 1) == mQuestionBean.getSelect()) {
            ivAnswerOption.setImageResource(isAnswer ? R.drawable.ic_choice_answer_right : R.drawable.ic_choice_answer_wrong);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, isAnswer?R.color.color_132BD39F:R.color.color_13FF7E6B));
        } else if(isChecked && !isAnswer && (mQuestionBean.getAnswer()==(position + 1))){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_132BD39F));
            ivAnswerOption.setImageResource(R.drawable.ic_choice_answer_right);
        } else {
            // Rows are recycled, so the background and icon are reset on unmarked rows to clear
            // any earlier state.
            holder.itemView.setBackground(null);
            ivAnswerOption.setImageResource(R.drawable.ic_choice_answer_uncheck);
        }

        ivAnswerOption.setOnClickListener(v -> {
            //如果已回答，不给点击
            if (mQuestionBean.getSelect() != 0) {
                return;
            }
            // The counter is raised before the event is built, so the event carries the updated
            // count. optionSelectListener must be set before any tap reaches this line.
            questionAdapter.setAnswerCount(questionAdapter.getAnswerCount()+1);
            optionSelectListener.onOptionSelect(position + 1);
            mQuestionBean.setSelect(position+1);
            notifyItemChanged(position);
            // getLayoutPosition() is the row position at tap time, while myPosition identifies the
            // question within the parent list.
            EventBus.getDefault().post(new QuestionOptionSelectEvent(questionAdapter.getAnswerCount(),holder.getLayoutPosition(),myPosition));
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 选项部分left数据设置
     *
     * @param recyclerView
     */
    private void setAnswerOptionData(RecyclerView recyclerView, List<WordBean> list) {
        WordAdapter wordAdapter = new WordAdapter(mContext, R.layout.item_answer_option_word, list, 2, false);
        wordAdapter.setClickListener(wordClickLister);
        recyclerView.setLayoutManager(getMyFlexboxLayoutManager());
        recyclerView.setAdapter(wordAdapter);
    }

    /**
     * 自定义flow布局，自动换行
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
                .setMaxViewsInRow(TopLevelUtilsKt.isPad(context)?20:15)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
    }

    /**
     * The parent adapter sets this to a callback that rebinds the whole question card.
     */
    private OptionSelectListener optionSelectListener;

    public void setOptionSelectListener(OptionSelectListener optionSelectListener) {
        this.optionSelectListener = optionSelectListener;
    }


    /**
     * Receives the 1-based index of the chosen option, the same value stored in select.
     */
    interface OptionSelectListener {
        void onOptionSelect(int select);
    }
}
