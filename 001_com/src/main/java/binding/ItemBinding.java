/*
 * Pairs an item layout with the binding variables to set. Every constructor funnels into the
 * four-argument one and falls back to the default variable ids. bind pushes the item and the
 * listener into a row's ViewDataBinding.
 */
package binding;

import androidx.databinding.ViewDataBinding;

import handlers.ItemClickHandler;

/**
 * Layout of one item view type of a bound list, with the variable its item is bound to and the
 * click listener bound beside it.
 */
public class ItemBinding<T> {

    /** Variable of an item layout that holds the item ("data"). */
    public static final int DATA_VARIABLE_ID = 7;
    /** Variable of an item layout that holds the listener ("action"). */
    public static final int ACTION_VARIABLE_ID = 1;

    public final int variableId;
    public final int layoutRes;
    public final int listenerVariableId;
    public final Object listener;

    public ItemBinding(int variableId, int layoutRes, int listenerVariableId, Object listener) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        this.listenerVariableId = listenerVariableId;
        this.listener = listener;
    }

    /** Item layout whose listener variable is given but no listener. */
    public ItemBinding(int variableId, int layoutRes, int listenerVariableId) {
        // Since the listener is null, bind never sets the listener variable; this form only
        // records its id.
        this(variableId, layoutRes, listenerVariableId, null);
    }

    public ItemBinding(int variableId, int layoutRes, Object listener) {
        // Only the listener's variable falls back to the default here; the item's variable is the
        // caller's.
        this(variableId, layoutRes, ACTION_VARIABLE_ID, listener);
    }

    public ItemBinding(int layoutRes, Object listener) {
        this(DATA_VARIABLE_ID, layoutRes, listener);
    }

    public ItemBinding(int layoutRes, ItemClickHandler<T> listener) {
        this(DATA_VARIABLE_ID, layoutRes, listener);
    }

    /**
     * No listener, so bind sets only the item.
     */
    public ItemBinding(int layoutRes) {
        this(DATA_VARIABLE_ID, layoutRes, null);
    }

    /** Binds the item, and the listener when there is one, to an item view's binding. */
    public void bind(ViewDataBinding binding, Object item) {
        // The boolean that setVariable returns is not checked, so an id the layout lacks goes
        // unnoticed.
        binding.setVariable(variableId, item);
        if (listener != null) {
            binding.setVariable(listenerVariableId, listener);
        }
        // Applies the values now rather than on the next frame, so a recycled row never shows its
        // old item.
        binding.executePendingBindings();
    }
}
