/*
 * Stores each list a LiveData emits into a shared AtomicReference, sets loaded[0] and runs the
 * callback, on every emission and not only the first.
 */
package account.points;

import androidx.lifecycle.Observer;

import app.main.callbacks.BudgetCopyTask;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 加载完成标志观察者
 */
public final class LoadedFlagObserver implements Observer {
    public final int kind;
    public final AtomicReference result;
    public final boolean[] loaded;
    public final BudgetCopyTask callback;

    public LoadedFlagObserver(AtomicReference atomicReference, boolean[] loaded, BudgetCopyTask callback, int kind) {
        this.kind = kind;
        this.result = atomicReference;
        this.loaded = loaded;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object data) {
        // Both branches do the same work, so kind has no effect on behavior; data must be a List,
        // or the cast throws.
        switch (this.kind){

            case 0:
                List list = (List) data;
                result.set(list);
                loaded[0] = true;
                callback.run();
                break;
            default:
                List list2 = (List) data;
                result.set(list2);
                loaded[0] = true;
                callback.run();
                break;
        }

    }
}
