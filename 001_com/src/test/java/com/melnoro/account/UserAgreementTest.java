/*
 * Starts the app fresh and checks the agreement dialog's buttons and that no text is cut. It then
 * accepts and checks the tabs, the stored answer and the analytics start, and that navigating away
 * and back, and a second start, keep the tabs. Finally it clears the stored answer and declines,
 * which must finish the activity. agreement finds the dialog fragment under the nav host, and the
 * links test uses it too.
 */
package com.melnoro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.ui.page.UserAgreementDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The user agreement over the first start: its buttons, accepting it for good (the analytics then
 * start without a version warning), declining it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class UserAgreementTest {

    @Test
    public void freshInstallShowsItAcceptingKeepsItAwayDecliningLeaves() throws Exception {
        Activity main = StartTest.start(StartTest.launcherIntent());
        View dialog = agreement(main).requireView();
        // The decline button is the view with id confirm_tv and accept is privacy_tv; the text
        // checks below pin this pairing.
        TextView decline = dialog.findViewById(R.id.confirm_tv);
        TextView accept = dialog.findViewById(R.id.privacy_tv);
        assertEquals(main.getString(R.string.ui_user_agreement_disagree), decline.getText().toString());
        assertEquals(main.getString(R.string.ui_user_agreement_agree), accept.getText().toString());
        assertEquals(1, decline.getLayout().getLineCount());
        assertEquals(1, accept.getLayout().getLineCount());
        // A text whose laid-out height exceeds the room between its paddings has its lower lines
        // clipped.
        for (TextView text : new TextView[] {dialog.findViewById(R.id.agreement_text), decline, accept}) {
            // every line of the text fits the view's height
            assertTrue(text.getText() + " cut", text.getLayout().getHeight()
                    <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
        }

        // The check box is ticked first, then accept is clicked, and idle runs the navigation that
        // follows.
        dialog.findViewById(R.id.agreement_cb).performClick();
        accept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(main, R.id.main_fragment_host);
        assertEquals(R.id.mainTabFragment, nav.getCurrentDestination().getId());
        // InitUMConfigureTask initialises the analytics fully once this key says the user agreed
        assertFalse(MMKV.defaultMMKV().getBoolean("isShowUserAgreement", true));
        assertTrue(UMConfigure.getInitStatus());
        // back on the tabs from another page, and on the next start
        nav.navigate(R.id.aboutUsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mainTabFragment, nav.getCurrentDestination().getId());
        // A second start through the launcher must land on the tabs, not the dialog, because the
        // answer is stored.
        Activity next = StartTest.start(StartTest.launcherIntent());
        assertEquals(R.id.mainTabFragment,
                Navigation.findNavController(next, R.id.main_fragment_host).getCurrentDestination().getId());
        // The version warning toast must not have been shown at any point in this test.
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));

        // a fresh install again: declining leaves the app
        MMKV.defaultMMKV().removeValueForKey("isShowUserAgreement");
        Activity again = StartTest.start(StartTest.launcherIntent());
        agreement(again).requireView().findViewById(R.id.confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }

    static UserAgreementDialog agreement(Activity main) {
        NavController nav = Navigation.findNavController(main, R.id.main_fragment_host);
        assertEquals(R.id.userAgreementDialog, nav.getCurrentDestination().getId());
        // The cast assumes the activity is a MainActivity; any other activity throws
        // ClassCastException.
        NavHostFragment host = (NavHostFragment) ((MainActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_host);
        List<UserAgreementDialog> found = new ArrayList<>();
        host.getChildFragmentManager().getFragments().forEach(f -> {
            if (f instanceof UserAgreementDialog) {
                found.add((UserAgreementDialog) f);
            }
        });
        // Throws IndexOutOfBoundsException when the host holds no agreement dialog; with several,
        // it returns the first in the fragment manager's order.
        return found.get(0);
    }
}
