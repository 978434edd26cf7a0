/*
 * Thin subclass that hands the item list and the view-type-to-layout map straight to
 * CSItemBindingAdapter, which does all inflating, binding and list tracking.
 */
package com.caesarlib.brvahbinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;

import binding.ItemBinding;

/**
 * Stand-in for the BRVAH data-binding helper's list adapter (caesarlib CSBRVAHBinding, not
 * served), not its code: the item adapter for a list with one or more item layouts.
 */
public class CSBindingAdapter<T, K extends BaseViewHolder> extends CSItemBindingAdapter<T, K> {

    public CSBindingAdapter(List<T> data, Map<Integer, ItemBinding> itemBindings) {
        super(data, itemBindings);
    }
}
