/*
 * Builds the icon list for the category icon dialog each time a Flowable is subscribed. It reads
 * the dialog's search text and the shared theme, using Theme.DEFAULT when no theme is set. Mode 0
 * emits the icon classes as built and completes. Any other mode flattens the classes into one list
 * with each class followed by its icons, marks matching icons as selected, emits that list once
 * and completes.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.IconCls;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;
import icons.IconCatalog;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class CategoryIconListEmitter implements FlowableOnSubscribe {
    public final int mode;
    public final CategoryIconListFragment fragment;

    public CategoryIconListEmitter(CategoryIconListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void subscribe(FlowableEmitter fluentSubscriber) {
        switch (mode) {
            case 0:
                CategoryIconListDialogViewModel dialogViewModel = fragment.dialogViewModel;
                // Optional.ofNullable guards against the theme LiveData having no value yet, so
                // buildIconClasses always receives a theme.
                fluentSubscriber.onNext((List) IconCatalog.buildIconClasses(
                        dialogViewModel.searchLiveData.getValue(),
                        Optional.ofNullable(fragment.sharedViewModel.getCurrentTheme().getValue())
                                .orElse(Theme.DEFAULT)
                ).stream().collect(Collectors.toList()));
                fluentSubscriber.onComplete();
                return;
            default:
                CategoryIconListDialogViewModel dialogViewModel1 = fragment.dialogViewModel;
                List iconClasses = (List) IconCatalog.buildIconClasses(
                        dialogViewModel1.searchLiveData.getValue(),
                        Optional.ofNullable(fragment.sharedViewModel.getCurrentTheme().getValue())
                                .orElse(Theme.DEFAULT)
                ).stream().collect(Collectors.toList());
                ArrayList iconAdapterDataList = new ArrayList<>();
                // Each class header comes before its own icons, so classes A{a1,a2} and B{b1} give
                // [A, a1, a2, B, b1]. A class whose icons are null still appears, as a header with
                // nothing after it.
                for (IconCls iconCls : (List<IconCls>) iconClasses) {
                    iconAdapterDataList.add(iconCls);
                    if (iconCls.getIcons() == null) {
                        continue;
                    }
                    for (IconItem icon : iconCls.getIcons()) {
                        // An icon counts as selected when the selected category's icon string
                        // equals its key wrapped in braces, so key "x" matches "{x}". It also
                        // counts when any entry of resultLiveData satisfies IconItemPredicate with
                        // mode 0 for it.
                        if (fragment.dialogViewModel.selectedCategory != null
                                && fragment.dialogViewModel.selectedCategory.getIcon().equals("{" +
                                        icon.getIcon().key() + "}")
                                ||
                                fragment.dialogViewModel.resultLiveData.getValue() != null &&
                                        fragment.dialogViewModel.resultLiveData.getValue()
                                                .stream()
                                                .filter(new IconItemPredicate(icon, 0))
                                                .findFirst()
                                                .orElse(null) != null

                        ) {
                            icon.isSelect = Boolean.TRUE;
                            // colorField is set for every match, so after the loops it holds the
                            // last selected icon in list order.
                            fragment.dialogViewModel.colorField.set(icon);
                        }
                        iconAdapterDataList.add(icon);
                    }
                }
                // A single onNext followed by onComplete gives each subscriber exactly one list
                // per subscription.
                fluentSubscriber.onNext(iconAdapterDataList);
                fluentSubscriber.onComplete();

        }
    }

}
