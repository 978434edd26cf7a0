/*
 * Feeds the transfer bill page from two observed sources, chosen by action: 0 applies a theme's
 * colors to the fragment and stores the theme in its view model, and any other value regroups a
 * category list and reloads it. The regrouping splits the list with two ItemPredicate filters,
 * links items of the second group to a first-group item whose id equals their parent id, and
 * passes the first group followed by the second to reloadData through ListDataHelper.wrap.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.theme.Theme;

import helper.ListDataHelper;

import java.util.List;
import java.util.stream.Collectors;

public final class TransferBillObserver implements Observer {

    public final int action;

    public final TransferBillFragment fragment;

    public TransferBillObserver(TransferBillFragment transferBillFragment, int action) {
        this.action = action;
        this.fragment = transferBillFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.action) {
            case 0:
                Theme theme = (Theme) value;
                int primaryColor = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue();
                int reverseColor = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue();
                TransferBillFragment transferBillFragment = this.fragment;
                transferBillFragment.applyThemeColors(primaryColor, reverseColor);
                // The theme is stored only after the fragment has applied its colors.
                transferBillFragment.viewModel.theme.set(theme);
                return;
            default:
                List list = (List) value;
                List parentCategories = (List) list.stream().filter(new ItemPredicate(21)).collect(Collectors.toList());
                List childCategories = (List) list.stream().filter(new ItemPredicate(22)).collect(Collectors.toList());
                // Attach each child category to its parent when not yet linked
                for (BillCategory billCategory : (List<BillCategory>) childCategories) {
                    for (BillCategory parentCategory : (List<BillCategory>) parentCategories) {
                        // The null check means the first matching parent wins, and a link set
                        // earlier is never replaced.
                        if (billCategory.getParentId() == parentCategory.getId() && billCategory.getParentBillCategory() == null) {
                            billCategory.setParentBillCategory(parentCategory);
                        }
                    }
                }
                // The result lists every first-group item, then every second-group item, each in
                // its original order; an item accepted by both filters appears twice.
                parentCategories.addAll(childCategories);
                this.fragment.viewModel.reloadData(ListDataHelper.wrap(parentCategories));
                return;
        }
    }
}
