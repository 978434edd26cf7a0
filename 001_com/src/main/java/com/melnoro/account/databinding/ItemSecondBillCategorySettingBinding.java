/*
 * Base binding for a second-level bill category setting row. It holds the settings listener, the
 * category and the name text view, and registers no observable fields.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.BillCategory;

import app.account.adapter.SecondBillCategoryListener;

public abstract class ItemSecondBillCategorySettingBinding extends ViewDataBinding {
    public SecondBillCategoryListener settingPresenter;
    public BillCategory billCategory;

    public final AppCompatTextView nameView;

    public ItemSecondBillCategorySettingBinding(DataBindingComponent _bindingComponent,
                                                View _root,
                                                AppCompatTextView nameText) {
        super((Object) _bindingComponent, _root, 0);
        // The constructor parameter nameText is stored in this field under the name nameView.
        this.nameView = nameText;
    }
}
