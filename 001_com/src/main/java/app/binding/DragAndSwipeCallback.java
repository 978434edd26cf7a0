package app.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decides whether a dragged list row may move onto the row under it.
 */
public interface DragAndSwipeCallback {
    boolean canMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
