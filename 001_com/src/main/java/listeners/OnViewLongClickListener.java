/*
 * There is no view argument, because the handler belongs to the binding's root view.
 */
package listeners;

/**
 * A binding's handler of a long click on its root view; true when the click was consumed.
 */
public interface OnViewLongClickListener {
    boolean onLongClick();
}
