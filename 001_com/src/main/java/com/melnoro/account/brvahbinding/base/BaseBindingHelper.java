/*
 * A single method, so a lambda can serve, as LoadMoreBindingViewModel's bindingHelper does.
 */
package com.melnoro.account.brvahbinding.base;

/**
 * Load-more request of a bound list: called when the list scrolls to its end.
 */
public interface BaseBindingHelper {

    void loadMore();
}
