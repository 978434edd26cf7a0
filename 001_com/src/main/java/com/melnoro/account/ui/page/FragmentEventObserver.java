/*
 * Observer shared by several pages, with type choosing both the handler and the class of target.
 * Type 0 handles an API response: it shows a toast on failure, or on success runs a DeferredAction
 * of kind 16 on BackgroundExecutor. Type 1 applies theme colours to a WebFragment. Any other type
 * records a chosen XLS bill attribute in the mapping, sends the selection to the shared view model
 * and closes the dialog.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.XlsBillAttributeEnumsVo;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.XlsMappingSelection;
import com.melnoro.account.ui.state.XlsBillAttributeListSelectViewModel;

import app.core.BackgroundExecutor;

import java.util.HashSet;

public final class FragmentEventObserver implements Observer {
    // Selects which of the bundled handlers onChanged() runs
    public final int type;
    /**
     * The class of target depends on type: a WebFragment for 1 and an
     * XlsBillAttributeListSelectDialogFragment for other non-zero types. Type 0 does not read it.
     */
    public final Object target;

    public FragmentEventObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                // A null response shows the generic request-failed string, while a response whose
                // isSuccess() is false shows its own message.
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                } else if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                } else {
                    BackgroundExecutor.INSTANCE.execute(new DeferredAction(this, 16));
                    return;
                }
            case 1:
                Theme theme = (Theme) obj;
                WebFragment webFragment = (WebFragment) obj2;
                // When either Optional is empty, R.color.colorPrimary or
                // R.color.colorPrimaryReverse is used instead.
                webFragment.applyThemeColors(com.umeng.commonsdk.a_2.primaryColor(theme).orElse(Integer.valueOf(R.color.colorPrimary)).intValue(), com.umeng.commonsdk.a_2.primaryReverseColor(theme).orElse(Integer.valueOf(R.color.colorPrimaryReverse)).intValue());
                return;
            default:
                XlsBillAttributeEnumsVo xlsBillAttributeEnumsVo = (XlsBillAttributeEnumsVo) obj;
                XlsBillAttributeListSelectDialogFragment xlsBillAttributeListSelectDialogFragment = (XlsBillAttributeListSelectDialogFragment) obj2;
                // The mapping takes the chosen attribute's getZhName() value as its name before
                // the selection is built.
                xlsBillAttributeListSelectDialogFragment.viewModel.mapping.setName(xlsBillAttributeEnumsVo.getXlsBillAttributeEnums().getZhName());
                XlsMappingSelection xlsMappingSelection = new XlsMappingSelection();
                xlsMappingSelection.selectedKeys = new HashSet();
                XlsBillAttributeListSelectViewModel xlsBillAttributeListSelectViewModel = xlsBillAttributeListSelectDialogFragment.viewModel;
                // The selection shares the view model's selectedKeys set, so adding the chosen
                // attribute below also changes the view model's own set.
                xlsMappingSelection.selectedKeys = xlsBillAttributeListSelectViewModel.selectedKeys;
                xlsMappingSelection.selectedKeys.add(xlsBillAttributeEnumsVo.getXlsBillAttributeEnums());
                xlsMappingSelection.mapping = xlsBillAttributeListSelectViewModel.mapping;
                // The event is posted before navigateUp, so the shared view model already holds
                // the selection when the dialog closes.
                xlsBillAttributeListSelectDialogFragment.sharedViewModel.selectionEvent.setValue(xlsMappingSelection);
                NavHostFragment.findNavController(xlsBillAttributeListSelectDialogFragment).navigateUp();
                return;
        }
    }
}
