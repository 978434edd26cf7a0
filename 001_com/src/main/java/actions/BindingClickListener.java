/*
 * Listener that forwards every click, along with the source id it was given, to one ClickCallback,
 * so a single callback can serve several views and branch on that id.
 */
package actions;

import android.view.View;

import listeners.ClickCallback;

/**
 * View click listener of a data-binding layout: hands each click on to the binding's
 * {@link ClickCallback} together with the listener's source id.
 */
public final class BindingClickListener implements View.OnClickListener {

    public final ClickCallback listener;
    public final int sourceId;
    public final int kind;

    public BindingClickListener(ClickCallback listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    /**
     * Shorter form that sets kind to 2.
     */
    public BindingClickListener(ClickCallback listener, int sourceId) {
        this(listener, sourceId, 2);
    }

    @Override
    public final void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
