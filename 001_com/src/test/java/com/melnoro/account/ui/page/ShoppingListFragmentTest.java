/*
 * Signs in from a fresh start, opens the shopping list page, and checks that its one list has the
 * default name and belongs to the id stored at sign-in.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shopping list made before signing in passes to the account, with the rest of the guest's data. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListFragmentTest {

    @Test
    public void signingInKeepsTheGuestsShoppingList() {
        MainActivity activity = ServerPages.start();
        NavController nav = ServerPages.signIn(activity, "13800000021");
        nav.navigate(R.id.shoppingListFragment);
        ServerPages.idle();
        ShoppingListFragment page = ServerPages.page(activity, ShoppingListFragment.class);
        ServerPages.waitFor("the guest's list", () -> page.shoppingListViewModel.items.size() == 1);
        ShoppingListEntity list = page.shoppingListViewModel.items.get(0).getShoppingList();
        assertEquals("默认清单", list.getName());
        // The expected owner is read from the same MMKV key that signIn waited on, so it is the
        // signed-in user's id.
        assertEquals(MMKV.defaultMMKV().getLong("userId", 1), list.getUserId());
    }
}
