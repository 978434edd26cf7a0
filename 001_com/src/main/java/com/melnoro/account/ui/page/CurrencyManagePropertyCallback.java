package com.melnoro.account.ui.page;

import androidx.databinding.Observable;

/**
 * 货币管理属性回调
 * 继承自 OnPropertyChangedCallback 类，用于监听货币管理属性的变化
 */
public final class CurrencyManagePropertyCallback extends Observable.OnPropertyChangedCallback {

    // CurrencyManageFragment 实例
    public final CurrencyManageFragment fragment;

    /**
     * 构造函数
     *
     * @param currencyManageFragment CurrencyManageFragment 实例
     */
    public CurrencyManagePropertyCallback(CurrencyManageFragment currencyManageFragment) {
        // 调用父类构造函数
        super();
        // 初始化 fragment
        this.fragment = currencyManageFragment;
    }

    /**
     * 属性变化时的回调方法
     *
     * @param observable 被观察的 Observable 对象
     * @param i          属性变化的标识码
     */
    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        // 调用 CurrencyManageFragment 的刷新货币列表方法
        CurrencyManageFragment.refreshCurrencyList(this.fragment);
    }
}
