/*
 * Neither callback touches the page itself. Each posts a task built from this holder and the file,
 * so the page work and the file deletion run on the main handler's thread.
 */
package holder;

import androidx.room.e_2;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.ui.page.BudgetMenuTask;

import export.ExportResultListener;

import java.io.File;

/**
 * Hears how the upload of a search page's exported file ended: success refreshes the page
 * (BudgetMenuTask 5), failure shows the reason (e_2 task 7); both run on the main handler and
 * delete the file.
 */
public final class SearchFragmentHolder implements ExportResultListener {
    public final Object fragment;
    public final File file;
    public final int kind;

    public SearchFragmentHolder(Object fragment, Object file, int kind) {
        this.fragment = fragment;
        // The cast throws ClassCastException unless file is a File or null.
        this.file = (File) file;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String message) {
        // The success message is not passed to the task.
        BaseFragment.MAIN_HANDLER.post(new BudgetMenuTask(this, file, 5));
    }

    @Override
    public void onError(String message) {
        // The error message is passed to the task so the reason can be shown.
        BaseFragment.MAIN_HANDLER.post(new e_2(7, this, message, file));
    }
}
