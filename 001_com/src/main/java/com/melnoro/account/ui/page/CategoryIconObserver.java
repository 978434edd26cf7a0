/*
 * Reacts to six kinds of change on the category icon picker, one per mode value, all acting on the
 * owning fragment's dialog and selected-list view models. Mode 0 reloads both icon lists through
 * background flows, mode 1 opens the more-operations page for an icon, mode 2 applies edit or
 * delete events, mode 3 adds a custom icon, mode 4 recolors from the theme, and any other mode
 * toggles an icon's selection. Modes 2, 3 and the default keep selectedIndex on the last selected
 * entry and make the last entry the current icon.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.TwoListAction;
import com.melnoro.account.brvahbinding.base.TwoListBindingViewModel;
import com.melnoro.account.brvahbinding.base.TwoListConsumer;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.IconSelectEvent;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;
import com.melnoro.account.ui.state.CategoryIconSelectedListViewModel;

import app.handlers.MultiTypeCallback;
import helper.ListDataHelper;
import mappers.FlowableMappers;
import schedulers.SchedulerProvider;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import java.util.HashMap;

public final class CategoryIconObserver implements Observer {
    public final CategoryIconListFragment fragment;
    /**
     * Fixed per instance; decides which branch of onChanged runs and how the observed value is
     * cast.
     */
    public final int mode;

    public CategoryIconObserver(CategoryIconListFragment categoryIconListFragment, int i) {
        this.mode = i;
        this.fragment = categoryIconListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        CategoryIconListFragment categoryIconListFragment = this.fragment;
        switch (i) {
            case 0: {
                // The string itself is not read; any emitted value restarts both loads.
                String str = (String) obj;
                // Reload both icon lists; show the refresh view while refreshing, otherwise the loading view
                TwoListBindingViewModel firstOwner = categoryIconListFragment.dialogViewModel;
                // Any earlier load still running is disposed first, so its late results cannot
                // land in the list that is cleared next.
                Disposable firstDisposable = firstOwner.firstDisposable;
                if (firstDisposable != null && !firstDisposable.isDisposed()) {
                    firstOwner.firstDisposable.dispose();
                }
                categoryIconListFragment.dialogViewModel.firstItems.clear();
                TwoListBindingViewModel firstListViewModel = categoryIconListFragment.dialogViewModel;
                CategoryIconListEmitter firstEmitter = new CategoryIconListEmitter(categoryIconListFragment, 0);
                // BUFFER queues every item the emitter produces until the subscriber takes it, so
                // none are dropped while the main thread is busy.
                BackpressureStrategy strategy = BackpressureStrategy.BUFFER;
                io.reactivex.rxjava3.core.Flowable firstFlow = io.reactivex.rxjava3.core.Flowable.create(firstEmitter, strategy);
                ObservableInt firstLayout = firstListViewModel.firstLoadLayout;
                if (firstListViewModel.firstRefreshing.get()) {
                    firstLayout.set(R.layout.layout_frame_refresh_view);
                } else {
                    firstLayout.set(R.layout.layout_frame_loading_view);
                }
                // subscribeOn puts the emitter's work on the background scheduler wherever it sits
                // in the chain, while observeOn delivers items, errors and completion on the main
                // thread.
                io.reactivex.rxjava3.core.Flowable firstObserved = firstFlow.observeOn(SchedulerProvider.mainThread());
                io.reactivex.rxjava3.core.Scheduler scheduler = FlowableMappers.BACKGROUND;
                // The disposable is kept on the view model so the next reload can cancel this one;
                // TwoListConsumer mode 0, MultiTypeCallback mode 2 and TwoListAction mode 0 are
                // the item, error and completion handlers.
                firstListViewModel.firstDisposable = (LambdaSubscriber) firstObserved.subscribeOn(scheduler)
                        .subscribe(new TwoListConsumer(firstListViewModel, 0), new MultiTypeCallback(firstListViewModel, 2),
                        new TwoListAction(firstListViewModel, 0));
                TwoListBindingViewModel secondOwner = categoryIconListFragment.dialogViewModel;
                Disposable secondDisposable = secondOwner.secondDisposable;
                if (secondDisposable != null && !secondDisposable.isDisposed()) {
                    secondOwner.secondDisposable.dispose();
                }
                categoryIconListFragment.dialogViewModel.secondItems.clear();
                TwoListBindingViewModel secondListViewModel = categoryIconListFragment.dialogViewModel;
                // The second list repeats the same steps with emitter mode 1 and its own
                // disposable, items and layout field.
                io.reactivex.rxjava3.core.Flowable secondFlow = io.reactivex.rxjava3.core.Flowable.create(new CategoryIconListEmitter(categoryIconListFragment, 1), strategy);
                ObservableInt secondLayout = secondListViewModel.secondLoadLayout;
                if (secondListViewModel.secondRefreshing.get()) {
                    secondLayout.set(R.layout.layout_frame_refresh_view);
                } else {
                    secondLayout.set(R.layout.layout_frame_loading_view);
                }
                // Here the item handler is TwoListConsumer mode 2, the error handler
                // TwoListConsumer mode 1, and completion TwoListAction mode 1.
                secondListViewModel.secondDisposable = (LambdaSubscriber) secondFlow.observeOn(SchedulerProvider.mainThread()).subscribeOn(scheduler)
                        .subscribe(new TwoListConsumer(secondListViewModel, 2), new TwoListConsumer(secondListViewModel, 1),
                        new TwoListAction(secondListViewModel, 1));
                return;
            }
            case 1: {
                IconItem iconItem = (IconItem) obj;
                // Without a context the fragment is not attached, so no navigation is attempted.
                if (categoryIconListFragment.getContext() != null) {
                    // The more-operations page gets both delete and edit enabled and the tapped
                    // icon under the key obj.
                    HashMap hashMap = new HashMap();
                    Boolean bool = Boolean.TRUE;
                    hashMap.put("isShowDel", bool);
                    hashMap.put("isShowEdit", bool);
                    hashMap.put("obj", iconItem);
                    Bundle bundle = new MoreOperateFragmentArgs(hashMap).toBundle();
                    categoryIconListFragment.navigate(R.id.action_categoryIconListDialogFragment_to_moreOperateFragment, categoryIconListFragment.getPageName(), bundle);
                    return;
                }
                return;
            }
            case 2: {
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                // An event whose target equals this page's name returns at once; only events
                // naming another target reach the edit or delete handling.
                if (optMoreEvent.target.equals(categoryIconListFragment.getPageName())) {
                    return;
                }
                IconItem iconItem = (IconItem) optMoreEvent.getObj();
                String action = optMoreEvent.getAction();
                // onEdit makes the event's icon current, onDel removes it from the selected list,
                // and any other action is ignored.
                if (!action.equals("onEdit")) {
                    if (action.equals("onDel")) {
                        // Lookup uses equals; an icon not in the selected list causes no change at
                        // all, not even to enabledField.
                        int indexOf = categoryIconListFragment.selectedListViewModel.items.indexOf(iconItem);
                        if (indexOf != -1) {
                            // The removed icon gets the dialog's default color back before it
                            // leaves the list.
                            iconItem.setColor(categoryIconListFragment.dialogViewModel.defaultIconColor);
                            categoryIconListFragment.selectedListViewModel.items.remove(indexOf);
                            // After a removal the last remaining entry becomes current, or a blank
                            // IconItem when none remain.
                            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(categoryIconListFragment.selectedListViewModel.items)) {
                                CategoryIconSelectedListViewModel selectedListViewModel = categoryIconListFragment.selectedListViewModel;
                                categoryIconListFragment.selectIcon(selectedListViewModel.items.get(selectedListViewModel.items.size() - 1));
                            } else {
                                categoryIconListFragment.selectIcon(new IconItem());
                            }
                            // selectedIndex follows the last position, e.g. two entries left gives
                            // 1; it keeps its old value when the list becomes empty.
                            if (categoryIconListFragment.selectedListViewModel.items.size() > 0) {
                                CategoryIconSelectedListViewModel selectedListViewModel = categoryIconListFragment.selectedListViewModel;
                                selectedListViewModel.selectedIndex.setValue(Integer.valueOf(selectedListViewModel.items.size() - 1));
                            }
                            if (categoryIconListFragment.selectedListViewModel.items.isEmpty()) {
                                categoryIconListFragment.dialogViewModel.enabledField.set(false);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                categoryIconListFragment.selectIcon(iconItem);
                return;
            }
            case 3: {
                IconSelectEvent iconSelectEvent = (IconSelectEvent) obj;
                // Only svgSelected and albumIconSelected events add an icon; other actions do
                // nothing.
                if ("svgSelected".equals(iconSelectEvent.action) || "albumIconSelected".equals(iconSelectEvent.action)) {
                    // The emptiness check runs before the add, so enabledField turns true exactly
                    // when the first icon arrives.
                    if (categoryIconListFragment.selectedListViewModel.items.isEmpty()) {
                        categoryIconListFragment.dialogViewModel.enabledField.set(true);
                    }
                    // A chosen color is unmarked and written back into secondItems at its own
                    // index so that entry reflects the change; if it is not in secondItems only
                    // the flag changes.
                    if (categoryIconListFragment.dialogViewModel.colorField.get() != null) {
                        categoryIconListFragment.dialogViewModel.colorField.get().isSelect = Boolean.FALSE;
                        CategoryIconListDialogViewModel dialogViewModel = categoryIconListFragment.dialogViewModel;
                        int indexOf = dialogViewModel.secondItems.indexOf(dialogViewModel.colorField.get());
                        if (indexOf != -1) {
                            CategoryIconListDialogViewModel currentDialogViewModel = categoryIconListFragment.dialogViewModel;
                            currentDialogViewModel.secondItems.set(indexOf, (MultiItemEntity) currentDialogViewModel.colorField.get());
                        }
                    }
                    // The custom icon carries only the event's svg and name; it is appended, made
                    // the selectedIndex target and made current.
                    IconItem newItem = new IconItem();
                    newItem.setSvg(iconSelectEvent.svg);
                    newItem.setIconName(iconSelectEvent.iconName);
                    categoryIconListFragment.selectedListViewModel.items.add(newItem);
                    CategoryIconSelectedListViewModel selectedListViewModel = categoryIconListFragment.selectedListViewModel;
                    selectedListViewModel.selectedIndex.setValue(Integer.valueOf(selectedListViewModel.items.size() - 1));
                    categoryIconListFragment.selectIcon(newItem);
                    return;
                }
                return;
            }
            case 4: {
                Theme theme = (Theme) obj;
                // Both theme colors go through the same helper, one paired with colorPrimary and
                // one with colorPrimaryReverse, and the two results are passed to
                // applyThemeColors.
                categoryIconListFragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            default: {
                IconItem iconItem = (IconItem) obj;
                // The display name is taken from the icon's getZhName on every change, selected or
                // not.
                iconItem.setIconName(iconItem.getIcon().getZhName());
                if (!iconItem.isSelect) {
                    // Deselected: drop the selected entry that shows the same icon
                    int index = 0;
                    // Linear search that compares icons with ==, so only the same icon instance
                    // matches; index ends as -1 when no selected entry holds it.
                    while (true) {
                        if (index >= categoryIconListFragment.selectedListViewModel.items.size()) {
                            index = -1;
                            break;
                        } else if (categoryIconListFragment.selectedListViewModel.items.get(index).getIcon() == iconItem.getIcon()) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (index != -1) {
                        // Only a match is recolored and removed; the enabledField check below runs
                        // either way.
                        iconItem.setColor(categoryIconListFragment.dialogViewModel.defaultIconColor);
                        categoryIconListFragment.selectedListViewModel.items.remove(index);
                        if (categoryIconListFragment.selectedListViewModel.items.size() > 0) {
                            CategoryIconSelectedListViewModel selectedListViewModel = categoryIconListFragment.selectedListViewModel;
                            selectedListViewModel.selectedIndex.setValue(Integer.valueOf(selectedListViewModel.items.size() - 1));
                        }
                    }
                    if (categoryIconListFragment.selectedListViewModel.items.isEmpty()) {
                        categoryIconListFragment.dialogViewModel.enabledField.set(false);
                    }
                } else {
                    // Checked before the add so the first selection enables the action.
                    if (categoryIconListFragment.selectedListViewModel.items.isEmpty()) {
                        categoryIconListFragment.dialogViewModel.enabledField.set(true);
                    }
                    // The icon is added only if IconItemPredicate with mode 1 holds for every
                    // entry already selected; on an empty list allMatch is true, so the first icon
                    // is always added.
                    if (categoryIconListFragment.selectedListViewModel.items.stream().allMatch(new IconItemPredicate(iconItem, 1))) {
                        categoryIconListFragment.selectedListViewModel.items.add(iconItem);
                        if (categoryIconListFragment.selectedListViewModel.items.size() > 0) {
                            CategoryIconSelectedListViewModel selectedListViewModel = categoryIconListFragment.selectedListViewModel;
                            selectedListViewModel.selectedIndex.setValue(Integer.valueOf(selectedListViewModel.items.size() - 1));
                        }
                        categoryIconListFragment.selectIcon(iconItem);
                    }
                }
                // Both branches end here: the last selected entry, or a blank IconItem when none,
                // becomes current, which repeats the selectIcon call above when an icon was just
                // added.
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(categoryIconListFragment.selectedListViewModel.items)) {
                    CategoryIconSelectedListViewModel selectedListViewModel = categoryIconListFragment.selectedListViewModel;
                    categoryIconListFragment.selectIcon(selectedListViewModel.items.get(selectedListViewModel.items.size() - 1));
                } else {
                    categoryIconListFragment.selectIcon(new IconItem());
                }
                // The selected list object itself is published as the result, not a copy made
                // here.
                categoryIconListFragment.dialogViewModel.resultLiveData.setValue(categoryIconListFragment.selectedListViewModel.items);
                return;
            }
        }
    }
}
