/*
 * Shows the budget copy dialog at 90 percent of the display width and keeps it open against back
 * presses and outside taps. onViewCreated copies the navigation arguments into public fields. Code
 * holding this fragment can read them there, such as the click holder it is handed to.
 * initViewModel builds its provider lazily and reuses it.
 */
package com.melnoro.account.ui.page;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.core.AppUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.state.BudgetCopyDialogViewModel;

public class BudgetCopyDialogFragment extends BaseDialogFragment {
    public BudgetCopyDialogViewModel budgetCopyDialogViewModel;

    @Override
    public final void initViewModel() {
        // The provider is built once from viewModelStoreOwner and reused, so repeated calls get
        // the same view model instance from that store.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner);
        }
        budgetCopyDialogViewModel = viewModelProvider.get(BudgetCopyDialogViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binding variable ids: 0 view model, 3 click holder
        return new DataBindingConfig(R.layout.dialog_budget_copy, 0, budgetCopyDialogViewModel)
                .addBindingParam(BR.click, new BudgetCopyDialogHolder(this))
                ;
    }

    /**
     * Sizing happens in onStart because the dialog's window exists by then; the two null checks
     * skip sizing when there is no dialog or window.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                WindowManager wm = (WindowManager) AppUtils.getApplication().getSystemService(Context.WINDOW_SERVICE);
                Point point = new Point();
                Display display = wm.getDefaultDisplay();
                // getRealSize gives the full display size, including the areas taken by system
                // bars.
                display.getRealSize(point);
                // The width is 90 percent of the display, truncated, so a display 1080 pixels wide
                // gives 972; the height keeps the window's own value.
                layoutParams.width = (int) (point.x * .9f);
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Zero or null until onViewCreated finds arguments; nothing here sets them when the arguments
     * are absent.
     */
    public long userId;
    public int lastStartDay;
    public int lastEndDay;
    public int currentStartDay;
    public int currentEndDay;
    public long startDate;
    public long endDate;
    public String currentDateStr;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps no longer dismiss the dialog, so it closes only when code
        // dismisses it.
        setCancelable(false);
        // Without arguments the fields keep their defaults; with arguments, fromBundle throws if
        // any of the nine required values is missing.
        if (getArguments() != null) {
            BudgetCopyDialogFragmentArgs fromBundle = BudgetCopyDialogFragmentArgs.fromBundle(getArguments());
            userId = fromBundle.getUserId();
            fromBundle.getAccountBookId();
            lastStartDay = fromBundle.getLastStartDay();
            lastEndDay = fromBundle.getLastEndDay();
            currentStartDay = fromBundle.getCurrentStartDay();
            currentEndDay = fromBundle.getCurrentEndDay();
            startDate = fromBundle.getStartDate();
            endDate = fromBundle.getEndDate();
            currentDateStr = fromBundle.getCurrentDateStr();
        }
    }

    /**
     * Constant 0, set in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
