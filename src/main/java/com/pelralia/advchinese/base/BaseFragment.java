/*
 * Fragment counterpart of BaseActivity, split across the lifecycle. onAttach stores the host
 * activity, onCreateView inflates the binding and creates the ViewModel, and onViewCreated runs
 * initView, initListener, onCreateObserver and loadData. The progress dialog is built on the
 * stored activity.
 */
package com.pelralia.advchinese.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelralia.advchinese.viewmodel.BaseViewModel;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected FragmentActivity mActivity;
    private ProgressDialog loading;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        // Scoped to this fragment, not its activity; the class is the second type argument, found
        // through BaseActivity.vmClass.
        viewModel = new ViewModelProvider(this).get(BaseActivity.vmClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run here, once the view and the binding both exist.
        initView();
        initListener();
        onCreateObserver();
        loadData();
    }

    public abstract int initContentView();

    public abstract int initVariableId();

    protected abstract void initView();

    protected abstract void loadData();

    protected void initListener() {
    }

    protected void onCreateObserver() {
    }

    public void showLoading() {
        if (loading == null) {
            // Built on mActivity, so showLoading needs the fragment to have been attached first.
            loading = new ProgressDialog(mActivity);
            loading.setCancelable(false);
        }
        if (!loading.isShowing()) loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }
}
