/*
 * One SheetInfoEditListener can serve many buttons, each wrapped with its own sourceId, so the
 * callback can tell which button changed.
 */
package listeners;

import android.widget.CompoundButton;

/**
 * A compound button's checked-change listener that hands the change to its binding, with the id
 * the binding gave it.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SheetInfoEditListener listener;

    public final int sourceId;

    public CheckedChangeListener(SheetInfoEditListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Calls onCheckedChangedCallback. Through the interface's defaults this reaches an
        // implementation that overrides either name.
        listener.onCheckedChangedCallback(sourceId, isChecked);
    }
}
