/*
 * Follows a shopping item to a new bill. The test opens the shopping list page as a guest and
 * waits for its single list and the user details, then submits an item named Milk. It clicks the
 * item's bill action and confirms the dialog, and checks that the bill page's model holds the name
 * and the list's id.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.databinding.FragmentShoppingListBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** An item added to the shopping list is booked: "to bill" opens the bill page with its name as the remark. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ShoppingItemToBillTest {

    @Test
    public void addedItemOpensTheBillPageWithItsName() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.shoppingListFragment);
        ServerPages.idle();
        ShoppingListFragment page = ServerPages.page(activity, ShoppingListFragment.class);
        // Waiting for exactly one list makes items.get(0) at the end the list the item went into.
        ServerPages.waitFor("the default list", () -> page.shoppingListViewModel.items.size() == 1
                && page.sharedViewModel.getUserDetails().getValue() != null);
        // the name typed in the item prompt
        new MultiActionListener(page, 7).submit("Milk");
        ServerPages.waitFor("the item", () -> page.shoppingItemViewModel.items.stream()
                .anyMatch(item -> item instanceof ShoppingItemEntity));
        // the bound layout stands below the base page's top bar
        ViewGroup content = (ViewGroup) page.requireView();
        FragmentShoppingListBindingImpl binding = DataBindingUtil.getBinding(content.getChildAt(content.getChildCount() - 1));
        // mboundView3 is the binding's field for a view without an id; its click opens the confirm
        // dialog that the next wait looks for.
        binding.mboundView3.performClick();
        ServerPages.waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete_dialog_confirm).performClick();
        ServerPages.waitFor("the bill page", () -> nav.getCurrentDestination().getId() == R.id.billInfoAddFragment);
        BillInfoAddFragment add = ServerPages.page(activity, BillInfoAddFragment.class);
        assertEquals("Milk", add.addModel.amountField.get());
        // The cast unboxes the live value, so a null id throws instead of being compared.
        assertEquals(page.shoppingListViewModel.items.get(0).getShoppingList().getShoppingListId(),
                (long) add.addModel.shoppingListId.getValue());
    }
}
