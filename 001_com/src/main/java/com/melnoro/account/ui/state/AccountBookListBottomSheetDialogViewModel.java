/*
 * List view model for the account book bottom sheet. BaseBindingViewModel supplies the items list
 * and item binding; this class adds the row layout, a footer, row spacing, drag handling, and the
 * events and selection state the sheet observes. getBindingAdapter replaces the adapter's own
 * list-change callback on items with BindingListChangedCallback variant 0, so item changes reach
 * the adapter through that callback only.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.data.entity.AccountBook;

import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;
import account.points.BillRoomQueries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccountBookListBottomSheetDialogViewModel extends BaseBindingViewModel<AccountBook> {

    /**
     * Starts as false; bound views update when it changes.
     */
    public final ObservableField editMode = new ObservableField<>(Boolean.FALSE);
    public final BillRoomQueries adapterHelper = new BillRoomQueries();
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    public final ObservableArrayList selectedItems = new ObservableArrayList<>();
    /** The selected book: the last of the list found among the selected ones, then the one tapped. */
    public final MutableLiveData<AccountBook> selectedAccountBook = new MutableLiveData<>();
    public final UnPeekLiveData dismissEvent = new UnPeekLiveData<>();

    public boolean dragEnabled = false;

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        final CSBindingAdapter bindingAdapter = new CSBindingAdapter<>(items, itemBinding);

        // The adapter's default callback is taken off first, so one list change is not handled
        // twice: once by the adapter and once by the replacement.
        items.removeOnListChangedCallback(bindingAdapter.listChangedCallback);
        items.addOnListChangedCallback(new BindingListChangedCallback(this, bindingAdapter, 0));

        return bindingAdapter;

    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // Uses 5 where the other list view models here use 10 or 20.
        return new NormalLineDecoration(5);
    }

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        // Only view type 0 is mapped, so every row uses the bottom sheet item layout with an
        // AccountBookSelectCallback tied to this view model.
        map.put(0, new ItemBinding(R.layout.item_account_book_list_bottom_sheet, new AccountBookSelectCallback(this)));
        return map;
    }

    @Override
    public final ArrayList getFootBinding() {
        ArrayList list = new ArrayList();
        // Adds one footer row, built with the same arguments as the footer in
        // AccountBookListViewModel.
        list.add(new ItemBinding(7, R.layout.layout_foot_account_book_info, new ObservableFieldHolder()));
        return list;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        // Each call makes a new drag listener tied to this view model.
        return new AccountBookDragListener(this);
    }
}
