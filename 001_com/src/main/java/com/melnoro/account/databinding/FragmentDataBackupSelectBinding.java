/*
 * Abstract binding base that holds the layout's RecyclerView and public slots for the click holder
 * and view model, which FragmentDataBackupSelectBindingImpl fills in setVariable and reads when
 * binding and on clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.DataBackupListSelectHolder;
import com.melnoro.account.ui.state.DataBackupListSelectViewModel;

public abstract class FragmentDataBackupSelectBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public DataBackupListSelectHolder clickHandler;
    public DataBackupListSelectViewModel viewModel;

    public FragmentDataBackupSelectBinding(DataBindingComponent bindingComponent, View root,
                                           RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that this layout watches no observable fields.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
