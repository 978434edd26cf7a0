/*
 * Click listener bound to a BaseFragment that forwards a tap either to the fragment's back handler
 * or to its right-text handler, chosen by the action code fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final BaseFragment fragment;
    /**
     * Fixed at construction, so one listener always routes to the same handler.
     */
    public final int action;

    public FragmentClickListener(BaseFragment fragment, int action) {
        this.fragment=fragment;
        this.action=action;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls onBackClick(); every other value passes the clicked view on to
        // onRightTextClick(view).
        switch (this.action) {
            case 0:
                this.fragment.onBackClick();
                return;
            default:
                fragment.onRightTextClick(view);
                return;
        }
    }
}
