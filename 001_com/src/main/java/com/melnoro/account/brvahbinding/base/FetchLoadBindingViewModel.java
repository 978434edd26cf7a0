package com.melnoro.account.brvahbinding.base;

/**
 * Paged bound list that also fetches earlier entries when scrolled to its top.
 */
public abstract class FetchLoadBindingViewModel<B> extends LoadMoreBindingViewModel<B> {
}
