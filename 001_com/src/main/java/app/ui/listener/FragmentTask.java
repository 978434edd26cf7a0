package app.ui.listener;

import android.app.Dialog;

import com.kunminx.architecture.ui.page.BaseFragment;

public final class FragmentTask implements Runnable {

    public final BaseFragment fragment;
    public final int action;

    public FragmentTask(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment=fragment;
    }

    @Override
    public final void run() {
        // Action 0 dismisses the dialog held in fragment.loadingDialog.dialog; any other action
        // value runs the same once-only path as 1.
        switch (this.action) {
            case 0:
                {
                    // Dismiss the fragment's dialog, if there is one
                    Dialog dialog = (Dialog) this.fragment.loadingDialog.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 1:
                // Run the callback only once
                if (!fragment.dataLoaded) {
                    fragment.dataLoaded = true;
                    fragment.loadData();
                }
                return;
            default:
                // Flag dataLoaded is set before loadData() runs, so a second task that runs later
                // skips the call.
                if (!fragment.dataLoaded) {
                    fragment.dataLoaded = true;
                    fragment.loadData();
                }
                return;
        }
    }
}
