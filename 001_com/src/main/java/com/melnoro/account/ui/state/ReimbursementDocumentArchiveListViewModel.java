/*
 * Backs a list page of reimbursement documents: it supplies one row layout, the empty views, a
 * drag listener, a row divider and an adapter whose list-change handling is swapped for its own
 * callback. Rows and the page talk through the public event LiveData fields, and selectedDocument
 * holds the document being acted on. Each instance creates its own BillRoomQueries when it is
 * built.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableField;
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

import java.util.HashMap;
import java.util.Map;

public class ReimbursementDocumentArchiveListViewModel extends BaseBindingViewModel<ReimbursementDocumentVo> {

    /**
     * 仓库
     */
    public final BillRoomQueries repository = new BillRoomQueries();

    /**
     * Both events carry no value. UnPeekLiveData is used for one-off signals that a newly attached
     * observer is not handed again.
     */
    public final UnPeekLiveData<Void> uiEvents = new UnPeekLiveData<>();
    public final UnPeekLiveData<Void> actionEvents = new UnPeekLiveData<>();
    /** Row events: a click opens the document, the more button its options. */
    public final UnPeekLiveData itemClickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData moreEvent = new UnPeekLiveData<>();

    /**
     * 页面加载中状态
     */
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * processing is the same ObservableField object as loading, not a copy, so setting either one
     * changes what both bindings show.
     */
    public final ObservableField<Boolean> processing = loading;
    /** While true, the next emission of the documents is not loaded into the list. */
    public final ObservableField<Boolean> skipNextReload = new ObservableField<>(false);

    /**
     * 当前选择的单据
     */
    public ReimbursementDocumentVo selectedDocument;


    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {

        // Only view type 0 is mapped, to the document row, and that row's handler is built with
        // this view model.
        Map<Integer, ItemBinding> map = new HashMap<>();

        map.put(0, new ItemBinding(R.layout.item_reimbursement_manage_document,
                new EventDispatcher(this, 12)));

        return map;
    }

    @Override
    public final String getEmptyText() {
        return Utils.getApp().getString(R.string.ui_empty_reimbursements);
    }

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        // The adapter registers its own list callback on items when it is built. That callback is
        // removed and replaced by one tied to this view model, so changes to items are reported
        // only through the replacement.
        CSBindingAdapter bindingAdapter = new CSBindingAdapter<>(items, itemBinding);
        // 移除适配器默认的列表监听
        items.removeOnListChangedCallback(bindingAdapter.listChangedCallback);
        // 绑定数据监听callback
        items.addOnListChangedCallback(new BindingListChangedCallback(this, bindingAdapter, 9));
        return bindingAdapter;
    }

    @Override
    public final int getEmptyViewRes(int viewKey) {
        // Key 0 gives the no-data layout; any other key, for example 1, gives the plain background
        // layout.
        if (viewKey == 0) {
            return R.layout.layout_not_data;
        }
        return R.layout.layout_background_view;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        return new ReimbursementDragListener(this);
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(20);
    }
}
