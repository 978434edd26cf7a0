/*
 * Runnable that carries a target, an int value and a kind, and in run casts the target by kind. It
 * then sets the shared view model's bill position, navigates the main tab, or scrolls a
 * RecyclerView.
 */
package androidx.core.content.res;

import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.R;
import com.melnoro.account.ui.page.BillInfoAddFragment;
import com.melnoro.account.ui.page.MainTabEventHandler;
import com.melnoro.account.ui.page.MainTabFragment;

/**
 * A task posted after some work, under the name its callers use; kind picks what target is:
 * 1 the add-bill page, whose edited row (value) the list refreshes; 2 the main tab, opened on
 * the account choice when value accounts were used here before, else on the login page; 3 a list
 * scrolled to row value.
 */
public final class a_2 implements Runnable {

    public final Object target;
    public final int value;
    public final int kind;

    public a_2(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 1 and 2, including 3, fall to the default scroll, so a target of
        // another type throws ClassCastException there.
        switch (kind) {
            case 1:
                ((BillInfoAddFragment) target).sharedViewModel.billInfoPosition.setValue(value);
                break;
            case 2:
                MainTabFragment fragment = ((MainTabEventHandler) target).fragment;
                // Any positive value picks the user-select login dialog, and zero or a negative
                // value picks the login page; for example 0 goes to the login page.
                fragment.navigate(value > 0 ? R.id.action_mainFragment_to_userSelectLoginDialogFragment
                        : R.id.action_mainFragment_to_loginFragment, fragment.getPageName());
                break;
            default:
                ((RecyclerView) target).scrollToPosition(value);
                break;
        }
    }
}
