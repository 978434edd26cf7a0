/*
 * Base binding for a second-level bill category cell. It holds the tap presenter, the bound
 * category and the nameText view, registers no observable fields, and keeps the text view that the
 * implementation passes in.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.BillCategory;

import app.account.adapter.CategorySelectListener;

public abstract class ItemSecondBillCategoryBinding extends ViewDataBinding {
    public CategorySelectListener mCategoryPresenter;
    public BillCategory mBillCategory;

    public final AppCompatTextView nameText;

    public ItemSecondBillCategoryBinding(DataBindingComponent _bindingComponent,
                                         View _root,
                                         AppCompatTextView nameText) {
        super((Object) _bindingComponent, _root, 0);
        this.nameText = nameText;
    }
}
