/*
 * One Observer class serves the bill import record list page, and the mode picks what a change
 * does. Mode 0 recolours the page from a Theme, mode 1 forwards a tab id to the view model, mode 2
 * opens the details page for a record, mode 3 opens the more-operations page for a record, mode 4
 * handles an OptMoreEvent, and any other mode reloads the list. Modes 2 to 4 act only while the
 * fragment is not hidden, so changes that arrive while another page is in front are dropped.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;

import helper.ListDataHelper;

import java.util.HashMap;
import java.util.List;

public final class BillImportRecordObserver implements Observer {
    public final int mode;
    public final BillImportRecordListFragment fragment;

    public BillImportRecordObserver(BillImportRecordListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Theme theme = (Theme) obj;
                // Both colours are resolved from the theme, together with a resource id each, and
                // are then applied to the page together.
                int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
                        com.umeng.commonsdk.a_2.primaryColor(theme));
                int primaryReverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                        com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                fragment.applyThemeColors(primaryColor, primaryReverseColor);
                return;
            case 1:
                Integer tabId = (Integer) obj;
                // Negative ids such as -1 are not forwarded, so the record LiveData keeps its last
                // tab.
                if (tabId > -1) {
                    fragment.viewModel.recordLiveData.setValue(tabId);
                }
                return;
            case 2:
                BillImportRecord importRecord = (BillImportRecord) obj;
                BillImportRecordListFragment f = fragment;
                if (!f.isHidden()) {
                    String title = importRecord.getName();
                    long billImportId = importRecord.getId();
                    HashMap detailsMap = new HashMap<>();
                    // The details page needs a title. A record with no name throws here, before
                    // anything is put in the map or any navigation starts.
                    if (title == null) {
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                    detailsMap.put("title", title);
                    detailsMap.put("billImportId", billImportId);
                    BillImportListDetailsFragmentArgs detailsArgs = new BillImportListDetailsFragmentArgs(detailsMap);
                    Bundle detailsBundle = new Bundle();
                    HashMap detailsArguments = detailsArgs.arguments;
                    // The bundle is built by hand from the args map: title goes in as a String and
                    // billImportId as a long, and each key is copied only if it is present.
                    if (detailsArguments.containsKey("title")) {
                        detailsBundle.putString("title", (String) detailsArguments.get("title"));
                    }
                    if (detailsArguments.containsKey("billImportId")) {
                        detailsBundle.putLong("billImportId", (Long) detailsArguments.get("billImportId"));
                    }
                    f.navigate(R.id.action_billImportRecordListFragment_to_billImportListDetailsFragment, f.getPageName(), detailsBundle);
                }
                return;
            case 3:
                BillImportRecord record = (BillImportRecord) obj;
                BillImportRecordListFragment frag = fragment;
                if (!frag.isHidden()) {
                    HashMap moreMap = androidx.documentfile.provider.a_2.mapOfOne("target",
                            "BillInfoCategorySettingTabFragment");
                    // The edit option is turned off for this page, and the record itself is passed
                    // under obj along with the fixed target string.
                    moreMap.put("isShowEdit", Boolean.FALSE);
                    moreMap.put("obj", record);
                    Bundle moreBundle = new MoreOperateFragmentArgs(moreMap).toBundle();
                    frag.navigate(R.id.action_billImportRecordListFragment_to_moreOperateFragment,
                            frag.getPageName(), moreBundle);
                }
                return;
            case 4:
                OptMoreEvent moreEvent = (OptMoreEvent) obj;
                BillImportRecord moreRecord = (BillImportRecord) moreEvent.getObj();
                if (moreRecord != null && !fragment.isHidden()) {
                    // onEdit does nothing. onDel posts the delete task to the main handler 100 ms
                    // later rather than running it at once. Events whose obj is null are ignored,
                    // as are events while the page is hidden.
                    switch (moreEvent.getAction()) {
                        case "onEdit":
                            break;
                        case "onDel":
                            BaseFragment.MAIN_HANDLER.postDelayed(new BillImportRecordDeleteTask(this, moreRecord, 0), 100L);
                            break;
                    }
                }
                return;
            default:
                List importRecords = (List) obj;
                // The raw list is wrapped by ListDataHelper before the view model reloads with it.
                fragment.viewModel.reloadData(ListDataHelper.wrap(importRecords));
        }
    }
}
