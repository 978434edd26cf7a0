/*
 * Abstract base for a VipFeaturesVo list item binding that keeps its VipFeaturesVo in a public
 * field and passes its construction arguments straight to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.VipFeaturesVo;

public abstract class ItemVipFeaturesBinding extends ViewDataBinding {

    public VipFeaturesVo vipFeatures;

    public ItemVipFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
