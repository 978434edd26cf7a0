/*
 * Handles LiveData updates for the import review list, picking a handler by kind. Kind 0 applies
 * the theme's primary and reverse colors. Kind 1 remembers the tapped bill item in the fragment's
 * adapter field, and for the two category values it accepts, it opens the category picker with
 * that bill's category, category id and account book. Any other kind receives the chosen category,
 * writes it into the remembered item, then puts the item back into the view model's list.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

import app.account.adapter.BillInfoItem;

import java.util.HashMap;

public final class ImportBillInfoListReviewObserver implements Observer {
    /**
     * Selects the branch; 0 and 1 have cases, and any other value goes to the category-result
     * branch.
     */
    public final int kind;
    public final ImportBillInfoListReviewFragment fragment;

    public ImportBillInfoListReviewObserver(final ImportBillInfoListReviewFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                final BillInfoCategoryMultiData billInfoCategoryMultiData = (BillInfoCategoryMultiData) o;
                // Nothing happens unless kind 1 stored a tapped item earlier and that item is
                // still in the list.
                if (this.fragment.adapter != null) {
                    final int index = this.fragment.viewModel.items.indexOf(this.fragment.adapter);
                    if (index != -1) {
                        // With a parent category, the parent's id and name are copied and the
                        // chosen entry becomes the subcategory. Without one, the parent id becomes
                        // -1 and its name empty, marking a top-level category.
                        if (billInfoCategoryMultiData.parentBillCategory != null) {
                            this.fragment.adapter.billInfo.setParentBillCategoryId(billInfoCategoryMultiData.parentBillCategory.getId());
                            this.fragment.adapter.billInfo.setParentBillCategoryName(billInfoCategoryMultiData.parentBillCategory.getName());
                            this.fragment.adapter.billInfo.setBillCategoryId(billInfoCategoryMultiData.getId());
                            this.fragment.adapter.billInfo.setName(billInfoCategoryMultiData.getName());
                        }
                        else {
                            this.fragment.adapter.billInfo.setParentBillCategoryId(-1L);
                            this.fragment.adapter.billInfo.setParentBillCategoryName("");
                            this.fragment.adapter.billInfo.setBillCategoryId(billInfoCategoryMultiData.getId());
                            this.fragment.adapter.billInfo.setName(billInfoCategoryMultiData.getName());
                        }
                        // Puts the edited item back at its own index, replacing that slot in the
                        // list with the updated bill.
                        this.fragment.viewModel.items.set(index, this.fragment.adapter);
                    }
                }
                return;
            }
            case 0: {
                final Theme theme = (Theme) o;
                final int intValue = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                final int intValue2 = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                this.fragment.applyThemeColors(intValue, intValue2);
                return;
            }
            case 1: {
                final BillInfoItem adapter = (BillInfoItem) o;
                // Stored before the hidden check, so the tapped item is remembered even when no
                // navigation follows.
                this.fragment.adapter = adapter;
                if (this.fragment.isHidden()) {
                    return;
                }
                // Only bills whose category equals one of these two literals open the picker; any
                // other value returns here.
                if (!this.fragment.adapter.billInfo.getCategory().equals("支出")) {
                    if (!this.fragment.adapter.billInfo.getCategory().equals("收入")) {
                        return;
                    }
                }
                final BillInfo b = adapter.billInfo;
                final String category = b.getCategory();
                final long billCategoryId = b.getBillCategoryId();
                final HashMap hashMap = new HashMap();
                if (category != null) {
                    hashMap.put("category", category);
                    hashMap.put("billCategoryId", billCategoryId);
                    hashMap.put("accountBookId", b.getAccountBookId());
                    final BillCategorySelectFragmentArgs billCategorySelectFragmentArgs = new BillCategorySelectFragmentArgs(hashMap);
                    // The Bundle is filled from the args map by hand: accountBookId falls back to
                    // 0 when absent, while category and billCategoryId are copied only if present.
                    final Bundle arguments = new Bundle();
                    final HashMap arguments2 = billCategorySelectFragmentArgs.arguments;
                    if (arguments2.containsKey("accountBookId")) {
                        arguments.putLong("accountBookId", (Long) arguments2.get("accountBookId"));
                    }
                    else {
                        arguments.putLong("accountBookId", 0L);
                    }
                    if (arguments2.containsKey("category")) {
                        arguments.putString("category", (String) arguments2.get("category"));
                    }
                    if (arguments2.containsKey("billCategoryId")) {
                        arguments.putLong("billCategoryId", (Long) arguments2.get("billCategoryId"));
                    }
                    this.fragment.navigate(R.id.action_importBillInfoListReviewFragment_to_billCategorySelectFragment, this.fragment.getPageName(), arguments);
                }
                else {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
                return;
            }
        }
    }
}
