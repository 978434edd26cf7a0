/*
 * Two default methods that forward to each other. Once one is overridden, it does not matter which
 * name a binding calls.
 */
package listeners;

/**
 * Checked-change callback of a data-binding layout: the binding receives the id of the
 * {@link CheckedChangeListener} and the new state. Layouts write it under one of the two names;
 * each name hands on to the other, so an implementation overrides exactly one of them.
 */
public interface SheetInfoEditListener {

    /**
     * If an implementation overrides neither method, the two defaults call each other until a
     * StackOverflowError.
     */
    default void onCheckedChangedCallback(int sourceId, boolean isChecked) {
        onForceCategoryChanged(sourceId, isChecked);
    }

    default void onForceCategoryChanged(int sourceId, boolean isChecked) {
        onCheckedChangedCallback(sourceId, isChecked);
    }
}
