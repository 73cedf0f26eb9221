/*
 * Base activity that sets the layout through data binding and takes the ViewModel class from the
 * subclass's type arguments. It binds that ViewModel under the subclass's variable id, then calls
 * initView, initListener, onCreateObserver and loadData in that order. It also owns one progress
 * dialog, built lazily and not cancelable.
 */
package com.pelralia.advchinese.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelralia.advchinese.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(vmClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        initView();
        initListener();
        onCreateObserver();
        loadData();
    }

    // 第二个泛型参数即ViewModel类型
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> Class<T> vmClass(Class<?> c) {
        // Walks up from the concrete class to the first superclass that has type arguments and
        // takes argument 1. So class A extends BaseActivity<ABinding, AViewModel> yields
        // AViewModel, and that argument must be a concrete class.
        Type t = c.getGenericSuperclass();
        while (!(t instanceof ParameterizedType)) {
            c = c.getSuperclass();
            t = c.getGenericSuperclass();
        }
        return (Class<T>) ((ParameterizedType) t).getActualTypeArguments()[1];
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    protected abstract void initView();

    protected abstract void loadData();

    protected void initListener() {
    }

    protected void onCreateObserver() {
    }

    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        // The isShowing check stops repeated calls from showing the dialog twice.
        if (!loading.isShowing()) loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }
}
