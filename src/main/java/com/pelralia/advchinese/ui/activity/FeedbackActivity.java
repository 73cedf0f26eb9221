/*
 * Shows a feedback and complaint form with a back button and a submit image. On tablets the header
 * image is made 180dp tall and the submit image is replaced with a tablet drawable. Submitting
 * requires non-empty text. The code then shows loading, waits 300 ms, shows a success toast and
 * closes the screen. The entered text is not read anywhere beyond the emptiness check.
 */
package com.pelralia.advchinese.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;
import com.pelralia.advchinese.base.BaseActivity;
import com.pelralia.advchinese.databinding.ActivityFeedbackBinding;
import com.pelralia.advchinese.util.CustomToast;
import com.pelralia.advchinese.util.DeviceInfoUtils;
import com.pelralia.advchinese.viewmodel.EmptyViewModel;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, EmptyViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("反馈&投诉");
        // The cast assumes topImage sits inside a LinearLayout. The height is converted from 180dp
        // to pixels for the current screen density.
        if (DeviceInfoUtils.isPad(FeedbackActivity.this)) {
            LinearLayout.LayoutParams topImageParams = (LinearLayout.LayoutParams) binding.topImage.getLayoutParams();
            topImageParams.height = DeviceInfoUtils.dp2Px(FeedbackActivity.this, 180);
            binding.topImage.setLayoutParams(topImageParams);
            binding.commitImage.setImageResource(R.drawable.pad_commit_feedback);

        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.commitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitFeedback();
            }
        });
    }

    public void commitFeedback() {
        // An empty input stops here with a toast, before any loading indicator appears, so the
        // form stays open.
        if (binding.textInput.length() == 0) {
            CustomToast.showToast(this, "问题描述不能为空，请填写后再提交");
            return;
        }
        showLoading();
        // The Handler is created on the UI thread, so the runnable runs there after 300 ms. It
        // dismisses loading, shows the toast and then finishes the activity, in that order.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                CustomToast.showToast(FeedbackActivity.this, "提交成功");
                finish();
            }
        }, 300);
    }

}
