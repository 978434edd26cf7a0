/*
 * Declares the state shared by the bottom-sheet account list binding: the view model and page
 * holder that the implementation's setVariable fills, and rvContainer, found when the layout is
 * mapped.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.AssetsAccountListHolder;
import com.melnoro.account.ui.state.AssetsAccountListBottomSheetDialogViewModel;

public abstract class FragmentAssetsAccountListBottomSheetDialogBinding extends ViewDataBinding {
    public AssetsAccountListBottomSheetDialogViewModel viewModel;
    public AssetsAccountListHolder pageConstants;
    public final RecyclerView rvContainer;
    public FragmentAssetsAccountListBottomSheetDialogBinding(DataBindingComponent _bindingComponent,
                                                             View _root,
                                                             RecyclerView rvContainer) {
        // Fixes the number of observed local fields at one, the slot the implementation uses for
        // the layoutType LiveData.
        super((Object) _bindingComponent, _root, 1);
        this.rvContainer = rvContainer;
    }
}
