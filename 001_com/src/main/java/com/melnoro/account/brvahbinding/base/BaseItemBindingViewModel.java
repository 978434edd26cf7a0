/*
 * Items are held as Object, so rows of different classes share one list, and itemBinding maps each
 * view type to its layout.
 */
package com.melnoro.account.brvahbinding.base;

import app.binding.DragAndSwipeCallback;

/**
 * Bound list whose items are of more than one type.
 */
public abstract class BaseItemBindingViewModel extends BaseBindingViewModel<Object> {

    /**
     * The rule for dragged rows of the list; none by default, so any row may move onto any other.
     */
    public DragAndSwipeCallback getCSDragAndSwipeCallBack() {
        return null;
    }
}
