package widget;

/**
 * Holder of the dialog a dialog page shows over itself, such as its loading dialog.
 */
public class DialogWrapper {

    public Object dialog;
}
