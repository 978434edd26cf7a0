/*
 * Shows one bill attachment at a time out of a list of attachment files passed as navigation
 * arguments. On view creation it stores the list and the opened file in the fragment-scoped view
 * model and records the opened file's index in the list. It then reloads the view model with the
 * wrapped list. Later item clicks replace the current file with the clicked entry of the same
 * list. The click holder, the fragment and the application-scoped shared view model reach the
 * layout through data binding.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillImgDetailsViewModel;
import helper.ListDataHelper;
import listener.OnItemClickListener;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.List;

public class BillImgDetailsFragment extends BaseFragment implements OnItemClickListener {

    public BillImgDetailsViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillImgDetailsViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle is called twice, and each call throws if billMap is missing or billFile is
        // missing or null.
        viewModel.resultLiveData.setValue(BillImgDetailsFragmentArgs.fromBundle(getArguments()).getBillMap());
        viewModel.dataLiveData.setValue(BillImgDetailsFragmentArgs.fromBundle(getArguments()).getBillFile());
        // indexOf matches with FileVo.equals and gives -1 when the file is not in the list.
        // Example: for the list [a, b, c] with billFile b, the index is 1. A null list stored
        // under billMap makes this line throw NullPointerException.
        viewModel.selectedCountField.set(((List) viewModel.resultLiveData.getValue()).indexOf(viewModel.dataLiveData.getValue()));
        // The list is wrapped by ListDataHelper.wrap before reloading the view model.
        viewModel.reloadData(ListDataHelper.wrap((List) viewModel.resultLiveData.getValue()));
    }

    @Override
    public final @NonNull DataBindingConfig getDataBindingConfig() {
        // The layout receives viewModel under BR.vm; the holder, fragment and shared model are
        // added below under their own slots.
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_img_details), Integer.valueOf(BR.vm), viewModel);
        BillImgDetailsHolder holder = new BillImgDetailsHolder(this);
        // a binding parameter is only set when its slot is still empty
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        SparseArray bindingParams1 = (SparseArray) config.getBindingParams();
        if (bindingParams1.get(BR.fragment) == null) {
            bindingParams1.put(BR.fragment, this);
        }
        SharedViewModel sharedViewModel = this.sharedViewModel;
        SparseArray bindingParams2 = (SparseArray) config.getBindingParams();
        if (bindingParams2.get(BR.sm) == null) {
            bindingParams2.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @NonNull
    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onItemClick(int position) {
        LogUtils.d("" + position);
        BillImgDetailsViewModel viewModel = this.viewModel;
        viewModel.dataLiveData.setValue((FileVo) ((List) viewModel.resultLiveData.getValue()).get(position));
    }
}
