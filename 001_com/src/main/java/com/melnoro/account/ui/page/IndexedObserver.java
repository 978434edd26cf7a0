package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

/**
 * Keeps a LiveData active for as long as its owner lives, so that its sources and mappings run;
 * the value itself is used by those (case 0: the home page's combined period totals).
 */
public final class IndexedObserver implements Observer<Object> {
    public final int caseId;

    public IndexedObserver(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object value) {
    }
}
