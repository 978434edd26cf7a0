/*
 * Presents a bottom-sheet input dialog whose layout binds CalculatedAmountViewModel as vm, the
 * application-wide SharedViewModel as sm and a CalculatedAmountHolder as click. Once the view is
 * created, the hint, title, name, input type and target are read from the arguments into the view
 * model's observable fields, and KeyboardHelper is attached to the lifecycle. dismiss hides the
 * soft keyboard before closing, so the keyboard does not stay open after the sheet goes away.
 */
package com.melnoro.account.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.KeyboardHelper;
import com.melnoro.account.ui.state.CalculatedAmountViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CalculatedAmountFragment extends BaseBottomSheetDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Fragment-scoped model bound as BR.vm; onViewCreated fills its fields from the arguments.
     */
    public CalculatedAmountViewModel viewModel;

    public SharedViewModel sharedViewModel;

    /**
     * 创建并绑定视图模型和数据绑定配置项。
     *
     * @return 数据绑定配置项
     */
    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 创建数据绑定配置
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_calculated_amount, BR.vm, viewModel);
        // 绑定共享视图模型
        SharedViewModel shared = this.sharedViewModel;
        // Each slot in the params is filled only if it is still empty, so a value already placed
        // under BR.sm or BR.click is kept instead of being replaced.
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, shared);
        }
        // 绑定点击事件代理
        CalculatedAmountHolder clickProxy = new CalculatedAmountHolder(this);
        SparseArray clickParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (clickParams.get(BR.click) == null) {
            clickParams.put(BR.click, clickProxy);
        }
        return dataBindingConfig;
    }

    /**
     * 获取并初始化视图模型。
     */
    @Override
    public final void initViewModel() {
        // This must run before getDataBindingConfig(), which passes viewModel and reads
        // sharedViewModel.
        viewModel = getFragmentScopeViewModel(CalculatedAmountViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取从calculated前一个fragment传递的参数
        viewModel.hint
            .set(NameEditFragmentArgs.fromBundle(getArguments()).getHint());
        viewModel.title
            .set(NameEditFragmentArgs.fromBundle(getArguments()).getTitle());
        viewModel.name
            .set(NameEditFragmentArgs.fromBundle(getArguments()).getName());
        viewModel.inputType
            .set(NameEditFragmentArgs.fromBundle(getArguments()).getInputType());
        viewModel.target
            .set(NameEditFragmentArgs.fromBundle(getArguments()).getTarget());
        getLifecycle().addObserver(KeyboardHelper.instance);
    }

    @Override
    public final void dismiss() {
        if (getDialog() != null) {
            // getCurrentFocus returns null when nothing in the dialog window has focus, and the
            // instanceof test below also rules that case out.
            View currentFocus = getDialog().getCurrentFocus();
            // 如果找到当前的焦点，并且它是一个TextView，并且上下文不为空
            if (currentFocus instanceof TextView && getContext() != null) {
                // Hiding the keyboard needs the focused view's window token, and the flag value 0
                // asks for no extra hide conditions.
                InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        // Runs whether or not a keyboard was hidden, so the dialog closes in every case.
        super.dismiss();
    }
}
