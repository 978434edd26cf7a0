/*
 * Supplier that creates a new pager page on each get call, chosen by the kind it was built with: a
 * category list for kinds 2 and 3, otherwise the transfer page.
 */
package androidx.emoji2.text.flatbuffer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melnoro.account.ui.page.BillInfoCategoryListFragment;
import com.melnoro.account.ui.page.ForwardAccountFragment;

import java.util.function.Supplier;

/**
 * Creates a page of the add-bill pager, under the name its callers use: kind 2 the expense
 * categories, kind 3 the income categories, kind 4 the transfer page.
 */
public final class a_2 implements Supplier<Fragment> {

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Fragment get() {
        // Every kind other than 2 and 3, not only 4, returns a ForwardAccountFragment.
        switch (kind) {
            case 2:
                return categoryPage("支出");
            case 3:
                return categoryPage("收入");
            default:
                return new ForwardAccountFragment();
        }
    }

    /**
     * Puts the category label into a fresh Bundle under the key "category" and attaches that
     * Bundle as the new fragment's arguments.
     */
    private static Fragment categoryPage(String category) {
        Bundle args = new Bundle();
        args.putString("category", category);
        Fragment fragment = new BillInfoCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
