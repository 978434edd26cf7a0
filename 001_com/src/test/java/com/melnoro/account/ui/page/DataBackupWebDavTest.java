/*
 * Runs a WebDAV backup and restore on the backup page against a stub WebDAV server rooted in a
 * temporary folder. The test points the page's sync manager at the stub, starts a backup through
 * the page's name-edit step and sortLiveData, and lists the app's folder through the same sync
 * manager. It keeps only the .db entries, deletes the bill, restores the one backup, and counts
 * the bill in the restored database file. The bill and file helpers come from
 * DataBackupFragmentTest. The stub is stopped in finally, even when a step fails.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.DataBackupFragmentTest.addBill;
import static com.melnoro.account.ui.page.DataBackupFragmentTest.countBills;
import static com.melnoro.account.ui.page.DataBackupFragmentTest.deleteBill;
import static com.melnoro.account.ui.page.DataBackupFragmentTest.open;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static com.melnoro.account.ui.page.ServerPages.waitForToast;
import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.wdsyncer.SyncConfig;
import com.melnoro.account.wdsyncer.model.DavData;

import export.ExportRequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.WebDavStubServer;

/**
 * A backup of the database to WebDAV and its restore, on the backup page (a class of its own: the
 * app starts once a JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBackupWebDavTest {
    @Rule
    public TemporaryFolder davRoot = new TemporaryFolder();

    @Test
    public void webDavBackupRoundTrips() throws Exception {
        // The stub serves files under davRoot and takes the account me with password pw, the same
        // pair set on the config below.
        WebDavStubServer dav = new WebDavStubServer(davRoot.getRoot(), "me", "pw");
        SyncConfig config = new SyncConfig();
        // start() returns the URL the stub listens on, and that URL becomes the server address.
        config.setServerUrl(dav.start());
        config.setUserAccount("me");
        config.setPassWord("pw");
        try {
            MainActivity activity = ServerPages.start();
            NavController nav = androidx.navigation.Navigation.findNavController(activity, R.id.main_fragment_host);
            long bill = addBill("dav copy");
            DataBackupFragment page = open(activity, nav);
            // the account the WebDAV settings page stores for the user
            page.syncManager.config = config;

            // navigateToNameEdit is called with netDisk and dav, then a pair holding dav is posted
            // on sortLiveData. The backup-completed toast marks the end of the upload before the
            // server is listed.
            page.navigateToNameEdit("netDisk", "dav");
            page.sharedViewModel.sortLiveData.setValue(new StringPair("", "dav"));
            waitForToast(activity.getString(R.string.ui_backup_completed_81b1d98));

            // the WebDAV list, as its page loads it, then the restore of its one entry
            AtomicReference<ArrayList> listed = new AtomicReference<>();
            // Lists the folder named by the app_name string. The result comes through a callback,
            // so it is kept in an AtomicReference and polled.
            page.syncManager.listFiles(activity.getString(R.string.app_name), new ExportRequestListener() {
                @Override
                public void onListLoaded(ArrayList list) {
                    listed.set(list);
                }

                @Override
                public void onError(String message) {
                    // A listing error is thrown as an assertion failure carrying its message.
                    throw new AssertionError(message);
                }
            });
            waitFor("WebDAV list", () -> listed.get() != null);
            List<DavData> backups = new ArrayList<>();
            // The raw list holds DavData entries; only names ending in .db count as backups, so
            // other entries in the folder are skipped.
            for (Object entry : listed.get()) {
                if (((DavData) entry).getName().endsWith(".db")) {
                    backups.add((DavData) entry);
                }
            }
            // The temporary folder is new for each test, so one backup is all the folder can hold.
            assertEquals(1, backups.size());
            deleteBill(bill);
            // Posting the entry on restoreDavData starts its restore, and the restore-complete
            // toast marks its end.
            page.sharedViewModel.restoreDavData.setValue(backups.get(0));
            waitForToast(activity.getString(R.string.ui_restore_complete_the_app_will_cl_2ad20eb));
            assertEquals(1, countBills(activity, "dav copy"));
        } finally {
            // Stopping in finally frees the stub's port even when an assertion above fails.
            dav.stop();
        }
    }
}
