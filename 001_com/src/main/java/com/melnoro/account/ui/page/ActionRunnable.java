/*
 * Runnable that carries one of two navigation actions out of the recycle-bill add page, chosen by
 * the kind code given at construction. Kind 0 opens the date-time picker for the end date, and any
 * other kind opens the recycle-count editor. Both branches reach the page through the owner
 * observer's fragment field and pass the page's own name to navigate, so the owner must already
 * hold its fragment when run is called.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.melnoro.account.R;

import java.util.HashMap;

import org.joda.time.DateTime;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 opens the end-date picker, and every other value opens the
     * count editor.
     */
    public final int kind;
    public final RecycleBillInfoAddObserver owner;

    public ActionRunnable(RecycleBillInfoAddObserver recycleBillInfoAddObserver, int kind) {
        this.kind = kind;
        this.owner = recycleBillInfoAddObserver;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RecycleBillInfoAddFragment recycleBillInfoAddFragment = this.owner.fragment;
                // The target tag is the page name with "-endDate" appended, so a page named P
                // sends P-endDate, which tells this request apart from other date requests made by
                // the same page.
                String target = recycleBillInfoAddFragment.getPageName().concat("-endDate");
                // The picker starts at the present moment, since a DateTime built with no
                // arguments is now in the default time zone.
                DateTime dateTime = new DateTime();
                HashMap hashMap = new HashMap();
                hashMap.put("target", target);
                hashMap.put("currentDate", dateTime);
                Bundle bundle = new DateTimePickerFragmentArgs(hashMap).toBundle();
                recycleBillInfoAddFragment.navigate(R.id.action_recycleBillInfoAddFragment_to_dateTimePickerFragment, recycleBillInfoAddFragment.getPageName(), bundle);
                return;
            default:
                RecycleBillInfoAddFragment recycleBillInfoAddFragment2 = this.owner.fragment;
                HashMap hashMap2 = androidx.documentfile.provider.a_2.mapOfOne("target", "RecycleBillInfoAddFragment");
                RecycleCountEditFragmentArgs recycleCountEditFragmentArgs = new RecycleCountEditFragmentArgs(hashMap2);
                Bundle bundle2 = new Bundle();
                // Only the target key is copied into the bundle, and only when present; the map
                // was built with that key just above, so here it is always copied.
                if (recycleCountEditFragmentArgs.arguments.containsKey("target")) {
                    bundle2.putString("target", (String) recycleCountEditFragmentArgs.arguments.get("target"));
                }
                recycleBillInfoAddFragment2.navigate(R.id.action_recycleBillInfoAddFragment_to_recycleCountEditFragment, recycleBillInfoAddFragment2.getPageName(), bundle2);
                return;
        }
    }
}
