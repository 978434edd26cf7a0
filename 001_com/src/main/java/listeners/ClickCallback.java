/*
 * One entry point per binding, and the binding tells views apart by sourceId.
 */
package listeners;

import android.view.View;

/**
 * Click callback of a data-binding layout: the binding receives the id of the view's listener
 * ({@link actions.BindingClickListener}) and the clicked view.
 */
public interface ClickCallback {

    void _internalCallbackOnClick(int sourceId, View view);
}
