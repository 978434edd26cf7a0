/*
 * List view model for the account book page. AccountBookVo rows use item_account_book_vo with an
 * AccountBookItemCallback, a footer row is added, and a custom animation and a drag listener are
 * given to the base adapter. Like the bottom sheet view model, it swaps the adapter's own
 * list-change callback for a BindingListChangedCallback, here variant 1. The click, edit and
 * delete events and the editMode flag pass user actions to the page.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.AccountBookVo;

import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;
import app.core.AnimationStyle;
import account.points.BillRoomQueries;
import account.points.UserQueries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccountBookListViewModel extends BaseBindingViewModel<AccountBookVo> {

    public final BillRoomQueries adapterHelper = new BillRoomQueries();
    public final UserQueries loadingState = new UserQueries();
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData editEvent = new UnPeekLiveData<>();
    /** The book whose more-operate menu was opened last: the value of editEvent. */
    public final UnPeekLiveData<AccountBookVo> selectedAccountBook = editEvent;
    /** The user's current account book, once the list has found it. */
    public final MutableLiveData<AccountBookVo> selectedAccountBookVo = new MutableLiveData<>();
    /**
     * Starts as false; bound views update when it changes.
     */
    public final ObservableField editMode = new ObservableField<>(Boolean.FALSE);
    public final UnPeekLiveData deleteEvent = new UnPeekLiveData<>();

    @Override
     public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(20);
    }

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        map.put(0, new ItemBinding(R.layout.item_account_book_vo, new AccountBookItemCallback(this)));
        return map;
    }

    @Override
    public final ArrayList getFootBinding() {
        ArrayList list = new ArrayList();
        // The footer uses the same arguments as the bottom sheet list's footer.
        list.add(new ItemBinding(7, R.layout.layout_foot_account_book_info, new ObservableFieldHolder()));
        return list;
    }

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        final CSBindingAdapter bindingAdapter = new CSBindingAdapter<>(items, itemBinding);

        // Taking off the adapter's default callback before adding variant 1 stops each list change
        // from being applied twice.
        items.removeOnListChangedCallback(bindingAdapter.listChangedCallback);
        items.addOnListChangedCallback(new BindingListChangedCallback(this, bindingAdapter, 1));

        return bindingAdapter;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        // Drag events go to a BillInfoDeletionAdapter tied to this view model; each call makes a
        // new one.
        return new BillInfoDeletionAdapter(this);
    }

    @Override
    public final BaseAnimation onCustomAnimation() {
        // AnimationStyle variant 6 sets the row animation.
        return new AnimationStyle(6);
    }
}
