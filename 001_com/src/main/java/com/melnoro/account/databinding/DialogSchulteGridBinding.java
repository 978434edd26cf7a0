/*
 * Abstract binding base for the Schulte grid end dialog. It holds the two buttons and two time
 * labels located by the subclass, plus the view models and click handler it binds.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.SchulteGridEndRef;
import com.melnoro.account.ui.state.SchulteGridEndViewModel;

public abstract class DialogSchulteGridBinding extends ViewDataBinding {

    public final Button end;
    public final Button start;
    public SharedViewModel sharedViewModel;
    public SchulteGridEndViewModel viewModel;
    public SchulteGridEndRef clickHandler;

    public final TextView textBestTime;
    public final TextView textSessionTime;

    public DialogSchulteGridBinding(
            DataBindingComponent bindingComponent,
            View root,
            Button end,
            Button start,
            TextView textBestTime,
            TextView textSessionTime) {
        // Reserves three observed slots, which the subclass uses for the theme LiveData and for
        // the session and best time observables.
        super((Object) bindingComponent, root, 3);
        this.end = end;
        this.start = start;
        this.textBestTime = textBestTime;
        this.textSessionTime = textSessionTime;
    }
}
