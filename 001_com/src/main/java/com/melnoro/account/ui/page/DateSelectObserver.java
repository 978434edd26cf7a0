/*
 * Observes two LiveData streams for the date picker. Type 0 takes a new position and reloads the
 * monthly data. Any other type takes a chosen DateSelectItem, publishes its event through the
 * shared view model and closes the page.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.ui.event.DateSelectEvent;
import app.account.adapter.DateSelectItem;

public final class DateSelectObserver implements Observer {
    public final int type;
    public final DateSelectFragment fragment;

    public DateSelectObserver(DateSelectFragment dateSelectFragment, int i) {
        this.type = i;
        this.fragment = dateSelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DateSelectFragment dateSelectFragment = this.fragment;
                // The position is stored first so that the reload reads the new value.
                dateSelectFragment.viewModel.selectedIndex = (Integer) obj;
                dateSelectFragment.loadMonthlyData();
                return;
            default:
                // A pick is forwarded only while dateLiveData exists and holds a value; otherwise
                // nothing happens and the page stays open.
                DateSelectItem dateSelectItem = (DateSelectItem) obj;
                DateSelectFragment dateSelectFragment2 = this.fragment;
                LiveData selection = dateSelectFragment2.viewModel.dateLiveData;
                if (selection != null && selection.getValue() != null) {
                    DateSelectEvent dateSelectEvent = dateSelectItem.event;
                    // The event is stamped with the page's current target before it is published,
                    // and it is the item's own event object that gets changed.
                    dateSelectEvent.setTarget(dateSelectFragment2.viewModel.target.get());
                    dateSelectFragment2.sharedViewModel.dateSelectEvent.setValue(dateSelectEvent);
                    NavHostFragment.findNavController(dateSelectFragment2).navigateUp();
                    return;
                }
                return;
        }
    }
}
