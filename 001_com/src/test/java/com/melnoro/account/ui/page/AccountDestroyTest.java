/*
 * Signs in a server user, opens the account page and deletes the account through its two
 * confirmation dialogs. It then checks for the success toast, the absence of the failure toast,
 * and that the local user table no longer holds the signed-in user's row. The user id is read from
 * MMKV right after sign-in, before the deletion can change it.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Deleting the account from its page: the server account goes, the user row goes, and the app says so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AccountDestroyTest {

    @Test
    public void deletedAccountLosesItsRowAndSaysSo() {
        MainActivity activity = ServerPages.start();
        NavController nav = ServerPages.signIn(activity, "13800000051");
        // The default of 1 applies only when no id is stored.
        long userId = MMKV.defaultMMKV().getLong("userId", 1);
        nav.navigate(R.id.accountDetailsFragment);
        settle();
        AccountDetailsFragment details = page(activity, AccountDetailsFragment.class);
        // The top bar's right text, found by its tag, starts the deletion.
        details.requireView().findViewWithTag("rightText").performClick();
        settle();
        // Two confirmations are needed; each confirm takes the latest dialog, so the second call
        // acts on the dialog the first one opened.
        confirm();
        confirm();

        ServerPages.waitForToast(activity.getString(R.string.ui_account_deleted_fa50328));
        assertFalse(ServerPages.toasts().contains(activity.getString(R.string.ui_account_deletion_failed_0b44dc6)));
        // The query uses the id captured before deletion, so zero rows means that user's row was
        // removed.
        assertEquals(0, BillInfoAddFragmentTest.rows("select * from user where user_id=" + userId).size());
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
