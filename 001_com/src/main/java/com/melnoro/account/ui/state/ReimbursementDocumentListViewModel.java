/*
 * Backs a second list of reimbursement documents with the same row layout as the archive list,
 * adding a footer bound to this view model and a dismiss event. The row click and long-press
 * events can each be reached under two names that share one object. The adapter's default list
 * listener is replaced by a callback tied to this view model, and reordering goes through its own
 * drag listener.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;

import account.points.BillRoomQueries;
import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReimbursementDocumentListViewModel extends BaseBindingViewModel<ReimbursementDocumentVo> {

    /**
     * 仓库
     */
    public final BillRoomQueries repository = new BillRoomQueries();

    public final UnPeekLiveData<Void> uiEvents = new UnPeekLiveData<>();
    public final UnPeekLiveData<Void> actionEvents = new UnPeekLiveData<>();
    /**
     * dismissEvent carries no value; it is only a signal.
     */
    public final UnPeekLiveData<Void> dismissEvent = new UnPeekLiveData<>();
    /** Row events under the names the row handler and the page use. */
    public final UnPeekLiveData itemClickEvent = new UnPeekLiveData<>();
    /**
     * documentClickEvent and itemClickEvent are one object, as are documentLongClickEvent and
     * moreEvent, so observing either name sees the same posts.
     */
    public final UnPeekLiveData documentClickEvent = itemClickEvent;
    public final UnPeekLiveData moreEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData documentLongClickEvent = moreEvent;
    /** Click on the list footer, carrying the click time. */
    public final MutableLiveData<Long> clickEvent = new MutableLiveData<>();

    /**
     * 页面加载中状态
     */
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    /** While true, the next emission of the documents is not loaded into the list. */
    public final ObservableField<Boolean> skipNextReload = new ObservableField<>(false);

    /**
     * 当前选择的单据
     */
    public ReimbursementDocumentVo selectedDocument;


    @Override
    public final ArrayList<ItemBinding> getFootBinding() {
        ArrayList<ItemBinding> map = new ArrayList<>();

        // The footer binds this view model itself rather than a holder, so the footer layout can
        // reach its fields, such as clickEvent.
        map.add(new ItemBinding(7, R.layout.layout_foot_reimbursement_document, this));
        return map;
    }

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {

        Map<Integer, ItemBinding> map = new HashMap<>();

        // Only view type 0 is mapped, and each document row's handler is built with this view
        // model.
        map.put(0, new ItemBinding(R.layout.item_reimbursement_manage_document,
                new EventDispatcher(this, 14)));

        return map;
    }

    @Override
    public final String getEmptyText() {

        return Utils.getApp().getString(R.string.ui_empty_reimbursements);
    }

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        // The default callback that the adapter attached to items is removed before the
        // replacement is added. As a result, a change to items reaches only the callback built
        // with this view model and adapter.
        CSBindingAdapter bindingAdapter = new CSBindingAdapter<>(items, itemBinding);
        // 移除适配器默认的列表监听
        items.removeOnListChangedCallback(bindingAdapter.listChangedCallback);
        // 绑定数据监听callback
        items.addOnListChangedCallback(new BindingListChangedCallback(this, bindingAdapter, 10));
        return bindingAdapter;
    }

    @Override
    public final int getEmptyViewRes(int viewKey) {
        // Key 0 gives the no-data layout; any other key gives the background layout.
        if (viewKey == 0) {
            return R.layout.layout_not_data;
        }
        return R.layout.layout_background_view;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        return new ReimbursementDragListener2(this);
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(20);
    }
}
