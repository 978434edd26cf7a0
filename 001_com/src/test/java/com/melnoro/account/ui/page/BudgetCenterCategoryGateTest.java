/*
 * Checks the two gates on adding a category budget from the budget center. A guest who taps the
 * header's add lands on the login page, and a signed-in user without VIP lands on the VIP features
 * page. addCategoryBudget navigates to the center and waits for user details, so the tap is judged
 * against loaded user state. It then taps every budget header's progress layout and idles.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.LayoutHeaderBudgetCenterBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Category budgets on the budget center: a guest is sent to sign in, a member without VIP to the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class BudgetCenterCategoryGateTest {

    @Test
    public void addingACategoryBudgetNeedsASignInThenVip() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);

        // No one is signed in yet, so this first attempt is made as a guest.
        addCategoryBudget(activity, nav);
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());

        ServerPages.signIn(activity, "13800000003");
        BudgetCenterFragment page = addCategoryBudget(activity, nav);
        // Checking that the user is not VIP ties the redirect below to the non-VIP case.
        assertFalse(page.sharedViewModel.getUserDetails().getValue().getUser().isVip());
        assertEquals(R.id.vipFeaturesFragment, nav.getCurrentDestination().getId());
    }

    /** Opens the budget center and taps the header's add (a category budget); returns the page. */
    private static BudgetCenterFragment addCategoryBudget(MainActivity activity, NavController nav) {
        nav.navigate(R.id.budgetCenterFragment);
        idle();
        BudgetCenterFragment page = page(activity, BudgetCenterFragment.class);
        // The gate depends on who is signed in, so the tap waits until user details have a value.
        waitFor("user details", () -> page.sharedViewModel.getUserDetailsLiveData().getValue() != null);
        LinearLayout headers = page.budgetCenterViewModel.bindingAdapter.getHeaderLayout();
        for (int i = 0; i < headers.getChildCount(); i++) {
            View view = headers.getChildAt(i);
            // Every header child with this binding is clicked, not just the first.
            if (DataBindingUtil.getBinding(view) instanceof LayoutHeaderBudgetCenterBindingImpl) {
                ((LayoutHeaderBudgetCenterBindingImpl) DataBindingUtil.getBinding(view)).progressLayout.performClick();
            }
        }
        idle();
        return page;
    }
}
