/*
 * Base RecyclerView list adapter that inflates each row through data binding and diffs submitted
 * lists in the background through AsyncDifferConfig. Subclasses pick a layout per view type and
 * fill the binding for each item. onCreateViewHolder inflates the binding and attaches click
 * listeners once per holder, and onBindViewHolder later recovers that binding from the item view,
 * hands it to bindItem and flushes it.
 */
package com.kunminx.binding_recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.recycler.click.listener.ItemClickListener;
import binding.recycler.click.listener.ItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {

	protected BaseDataBindingAdapter() {
		super(new AsyncDifferConfig.Builder<M>(new DiffUtil.ItemCallback<M>() {
			// Both callbacks compare with equals, so an item whose fields changed counts as a
			// different item and is removed and reinserted rather than updated in place.
			@Override
			public boolean areItemsTheSame(@NonNull M oldItem, @NonNull M newItem) {
				return oldItem.equals(newItem);
			}

			@Override
			public boolean areContentsTheSame(@NonNull M oldItem, @NonNull M newItem) {
				return oldItem.equals(newItem);
			}
		}).build());
	}

	public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {
		public BaseBindingViewHolder(View view) {
			super(view);
		}
	}

	@LayoutRes
	public abstract int getLayoutId(int viewType);

	public abstract void bindItem(B binding,
	                              M item,
	                              RecyclerView.ViewHolder holder);

	// Submits the list, then resubmits a copy of it once the first submission is committed.
	@Override
	public void submitList(@Nullable final List<M> list) {
		// ListAdapter ignores a list that is the same instance as its current one, so the current
		// list is swapped for a copy. A later call with the original list, even after mutating it,
		// is then diffed rather than skipped. A null list becomes an empty copy.
		super.submitList(list, () -> super.submitList((list == null) ? new ArrayList<>() : new ArrayList<>(list)));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// This is the binding made in onCreateViewHolder, passed on with an unchecked cast, so B
		// must match the layout from getLayoutId.
		ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
		bindItem((B) binding, getItem(position), holder);
		if (binding != null) {
			// Applies what bindItem set right away, so the row shows the new item before it is
			// laid out.
			binding.executePendingBindings();
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row view itself.
		ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);

		BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());

		holder.itemView.setOnClickListener(new ItemClickListener(this,holder));

		holder.itemView.setOnLongClickListener(new ItemLongClickListener(this,holder));

		return holder;
	}
}
