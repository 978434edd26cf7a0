package com.kunminx.architecture.block;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A part of a page that follows the page's lifecycle: the page registers it as an observer of its
 * lifecycle.
 */
public abstract class BaseBlock implements DefaultLifecycleObserver {
}
