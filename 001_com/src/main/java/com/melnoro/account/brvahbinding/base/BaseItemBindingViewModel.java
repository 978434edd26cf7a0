package com.melnoro.account.brvahbinding.base;

/**
 * Bound list whose items are of more than one type.
 */
public abstract class BaseItemBindingViewModel extends BaseBindingViewModel<Object> {
}
