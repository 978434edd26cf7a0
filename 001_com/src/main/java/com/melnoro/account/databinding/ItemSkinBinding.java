/*
 * Abstract base for the skin picker row binding, holding the SkinVo and click handler, plus the
 * radio button its subclass passes in.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.SkinVo;

import handlers.ItemClickHandler;

public abstract class ItemSkinBinding extends ViewDataBinding {
    public SkinVo mSkinVo;
    public ItemClickHandler mListener;
    public final AppCompatRadioButton radioButton;

    public ItemSkinBinding(DataBindingComponent _bindingComponent, View _root, AppCompatRadioButton radioButton) {
        super((Object) _bindingComponent, _root, 0);
        this.radioButton = radioButton;
    }
}
