/*
 * Recycler adapter that maps each item to an ItemBinding by view type, inflates that layout with
 * data binding and lets the ItemBinding fill in the item. getDefItemViewType picks the type,
 * onCreateDefViewHolder inflates by it, and convert binds by the holder's type, so all three rely
 * on the same itemBindings keys. An observable data list gets the change callback attached in the
 * constructor.
 */
package com.caesarlib.brvahbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;

import binding.ItemBinding;

/**
 * Stand-in for the BRVAH data-binding helper's adapter (caesarlib CSBRVAHBinding, not served),
 * not its code. It lives beside the app's code because it binds the app's {@link ItemBinding}s:
 * each item is shown with the layout of its view type (the item's type when it is a
 * {@link MultiItemEntity}, else 0; a list with a single layout uses it for all) and bound to it;
 * the adapter follows changes of an observable list through {@link #listChangedCallback}.
 */
public class CSItemBindingAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K>
        implements LoadMoreModule, DraggableModule {

    /** Item layouts by view type. */
    protected final Map<Integer, ItemBinding> itemBindings;

    /** The callback that keeps the adapter in step with its observable list. */
    public final CSBindingListChangedCallBack listChangedCallback;

    @SuppressWarnings("unchecked")
    public CSItemBindingAdapter(List<T> data, Map<Integer, ItemBinding> itemBindings) {
        // The layout id given to the base is 0, because this class supplies its layouts itself in
        // onCreateDefViewHolder.
        super(0, data);
        this.itemBindings = itemBindings;
        // Kept in a field so the registered callback instance stays reachable from the adapter.
        this.listChangedCallback = new CSBindingListChangedCallBack(this);
        // A plain list gets no callback, so changes to it reach the adapter only when the caller
        // notifies it.
        if (data instanceof ObservableList) {
            ((ObservableList) data).addOnListChangedCallback(listChangedCallback);
        }
    }

    /** The item shown at the adapter position (headers counted), or null. */
    public T getItemAtAdapterPosition(int position) {
        // Subtracting the header count maps adapter position 3 with one header to data index 2;
        // getItemOrNull returns null out of range instead of throwing.
        return getItemOrNull(position - getHeaderLayoutCount());
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        // Items that are not MultiItemEntity count as type 0. With the single map {7: layout},
        // such an item yields 7; with two layouts, an unknown type is returned unchanged.
        int type = item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : 0;
        // A list with one layout shows every item with it, whatever the item's own type.
        return itemBindings.size() == 1 && !itemBindings.containsKey(type) ? itemBindings.keySet().iterator().next() : type;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Precondition: every type getDefItemViewType returns must be a key of itemBindings,
        // because layoutRes is read from the result without a null check.
        ItemBinding itemBinding = itemBindings.get(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemBinding.layoutRes, parent, false);
        // A layout without a data-binding wrapper makes DataBindingUtil return null, so the view
        // is inflated plainly; convert then skips such holders.
        View view = binding != null ? binding.getRoot() : inflater.inflate(itemBinding.layoutRes, parent, false);
        return createBaseViewHolder(view);
    }

    @Override
    protected void convert(K holder, T item) {
        // The binding is looked up from the item view instead of being stored on the holder.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ItemBinding itemBinding = itemBindings.get(holder.getItemViewType());
        // Views inflated without data binding, or types with no ItemBinding, are left unbound.
        if (binding != null && itemBinding != null) {
            itemBinding.bind(binding, item);
        }
    }
}
