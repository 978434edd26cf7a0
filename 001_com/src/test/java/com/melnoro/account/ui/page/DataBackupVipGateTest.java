/*
 * Checks the gate in front of the server backup. A signed-in member who is not VIP taps the backup
 * button on the backup page and must land on the VIP features page. The server's backup list for
 * that account must also stay empty, which shows no upload went out. The list is read straight
 * from the API client's LiveData, observed so that a value arrives.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.databinding.FragmentDataBackupBindingImpl;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.net.ApiResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server backup is for VIPs: a member without VIP who taps it gets the VIP page and no backup. */
@RunWith(RobolectricTestRunner.class)
public class DataBackupVipGateTest {
    @Test
    public void serverBackupSendsAMemberWithoutVipToTheVipPage() {
        MainActivity activity = ServerPages.start();
        NavController nav = ServerPages.signIn(activity, "13800000004");
        // The login user arrives asynchronously after sign-in, so the VIP flag is read only once
        // it is there.
        waitFor("user", () -> activity.sharedViewModel.getLoginUser().getValue() != null);
        assertFalse(activity.sharedViewModel.getLoginUser().getValue().getUser().isVip());
        nav.navigate(R.id.dataBackupFragment);
        idle();
        DataBackupFragment page = page(activity, DataBackupFragment.class);

        ViewGroup content = (ViewGroup) page.requireView();
        ((FragmentDataBackupBindingImpl) DataBindingUtil.getBinding(content.getChildAt(content.getChildCount() - 1)))
                .mboundView1.performClick();
        // Idling runs the navigation the click started, so the current destination can be checked.
        idle();
        assertEquals(R.id.vipFeaturesFragment, nav.getCurrentDestination().getId());

        // the server holds no backup of this member
        LiveData<ApiResponse<List<BackupInfoEntity>>> backups = ApiClient.getApi().getBackupInfoList();
        // An empty observer keeps the LiveData active; the poll below relies on a value being set
        // on it.
        backups.observeForever(response -> { });
        waitFor("backup list", () -> backups.getValue() != null);
        // A successful reply with an empty list, rather than an error, is what shows the account
        // holds no backup.
        assertEquals(ApiResponse.SUCCESS, backups.getValue().getCode());
        assertTrue(backups.getValue().getData().isEmpty());
    }
}
