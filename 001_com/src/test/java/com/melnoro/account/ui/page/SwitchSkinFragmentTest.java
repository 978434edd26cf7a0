/*
 * Opens the skin page from a fresh start and finds SKIN_YOUNG's position in the loaded items. It
 * clicks that card, then checks the MMKV entry, the shared theme and the top bar colour. Finally
 * it opens the tag page to see that it takes the same colour.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.data.entity.vo.SkinVo;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A skin picked on the skin page is stored, and the pages opened after it take its colours. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi") // a phone screen: the skin grid gets room
public class SwitchSkinFragmentTest {

    @Test
    public void pickedSkinIsStoredAndColoursThePages() {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.switchSkinFragment);
        idle();
        SwitchSkinFragment skins = page(activity, SwitchSkinFragment.class);
        waitFor("skins", () -> !skins.viewModel.items.isEmpty());
        Theme young = Theme.SKIN_YOUNG;
        // Starting from another theme makes the later checks prove a change.
        assertNotEquals(young, skins.sharedViewModel.getThemeLiveData().getValue());
        int position = 0;
        // The items must contain SKIN_YOUNG, and the ones before it must be SkinVo, or the scan
        // throws.
        while (((SkinVo) skins.viewModel.items.get(position)).getSkin() != young) {
            position++;
        }
        RecyclerView grid = find(skins.requireView());
        // A copy is needed because the lambda below needs a variable that is not reassigned, and
        // position is.
        int at = position;
        // A view holder exists only once the grid has laid out that row.
        waitFor("the skin's card", () -> grid.findViewHolderForAdapterPosition(at) != null);
        grid.findViewHolderForAdapterPosition(at).itemView.performClick();
        idle();

        assertEquals("SKIN_YOUNG", MMKV.defaultMMKV().getString("THEME", null));
        assertEquals(young, skins.sharedViewModel.getThemeLiveData().getValue());
        assertEquals(young.getColorPrimary(), barColour(skins));
        nav.navigateUp();
        nav.navigate(R.id.tagsManageFragment);
        idle();
        assertEquals(young.getColorPrimary(), barColour(page(activity, TagsManageFragment.class)));
    }

    private static int barColour(BaseFragment page) {
        // The top bar's background must be a plain ColorDrawable, or the cast throws.
        return ((ColorDrawable) page.topBar.getBackground()).getColor();
    }

    /**
     * Searches depth-first with children in order, and returns the first RecyclerView found, or
     * null.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test in the condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
