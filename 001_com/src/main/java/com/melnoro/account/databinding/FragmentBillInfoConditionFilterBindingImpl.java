/*
 * Binds a bill filter panel to its view model: two date labels, a list of chosen account book
 * names joined into one string, and a section whose visibility is the opposite of an expanded
 * flag. Four observable fields in the view model are registered in slots 0 to 3. A change in any
 * of them, or a new view model, sets a dirty bit, and executeBindings then recomputes only the
 * affected texts. Three views get click listeners on the first bind. Each click is routed by
 * source id and opens either the date-time picker or the account book list bottom sheet through
 * the handler's fragment.
 */
package com.melnoro.account.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.ui.page.AccountBookListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.BillInfoConditionFilterFragment;
import com.melnoro.account.ui.page.ConditionFilterHolder;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.state.BillInfoConditionFilterVewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.core.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import listeners.ClickCallback;

import org.joda.time.DateTime;

/**
 * Implements ClickCallback so that the three BindingClickListener instances, with source ids 1, 2
 * and 3, all land in _internalCallbackOnClick.
 */
public class FragmentBillInfoConditionFilterBindingImpl extends FragmentBillInfoConditionFilterBinding implements ClickCallback {

    // views
    public final CardView mboundView1;
    public final CardView mboundView3;
    public final LinearLayout mboundView5;
    // listeners
    public final BindingClickListener mCallback3;
    /**
     * mCallback1 serves mboundView1 (start date), mCallback2 serves mboundView3 (end date) and
     * mCallback3 serves mboundView6 (account book list).
     */
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;
    /**
     * Starts as all ones, then the constructor's invalidateAll narrows it to 0x40. Each later
     * access is under the lock on this binding.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView4;
    public final LinearLayout mboundView6;
    public final AppCompatTextView mboundView7;

    public FragmentBillInfoConditionFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight tagged views are mapped to indexes 0 to 7. Index 0 is the outer LinearLayout,
        // which has no field because no binding step targets it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentBillInfoConditionFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, one for each view model
        // field handled in onFieldChange.
        super(bindingComponent, root, 4
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lone bit 0x40 is part of every mask in executeBindings, so it forces every
                // text, visibility and listener step to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoConditionFilterVewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // Bit 0x20 is in no mask in executeBindings, so a new click handler updates no view.
        // Clicks read mClickHandler when they happen.
        if (BR.click == variableId) {
            this.mClickHandler = (ConditionFilterHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are end time, selected books, begin time and the expanded flag. These are
        // the same numbers passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndTimeField((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTagsList((ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelBeginTimeField((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsExpandedField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeField(ObservableField ViewModelEndTimeField, int fieldId) {
        // Only a whole-field change (field id 0) marks bit 0x01. Returning true asks the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x01L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTagsList(ObservableArrayList ViewModelSelectedTagsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBeginTimeField(ObservableField ViewModelBeginTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x04L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsExpandedField(ObservableField ViewModelIsExpandedField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x08L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared in one locked step, so a field change made during the bind is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String viewModelEndTimeFieldToIsoDateString = null;
        String viewModelSelectedTagsListToAccountBookNameByComma = null;
        String viewModelBeginTimeFieldToIsoDateString = null;
        BillInfoConditionFilterVewModel viewModel = mViewModel;
        boolean viewModelIsExpandedFieldGetSafeUnboxViewModelIsExpandedFieldGetSafeUnbox = false;

        // 0x5f is every bit except the click handler's, so any data or view model change enters
        // this block. Each inner mask adds one field bit to 0x50, which is the initial bit plus
        // the view model bit.
        if ((dirtyFlags & 0x5fL) != 0) {


            // A new view model or end time re-registers slot 0 on the current endTimeField and
            // formats its Date. A null view model passes null to formatIsoDate.
            if ((dirtyFlags & 0x51L) != 0) {
                    ObservableField viewModelEndTimeField = null;
                    if (viewModel != null) {
                        viewModelEndTimeField = viewModel.endTimeField;
                    }
                    updateRegistration(0, viewModelEndTimeField);

                    viewModelEndTimeFieldToIsoDateString = DateUtils.formatIsoDate(viewModelEndTimeField != null ? (Date) viewModelEndTimeField.get() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    ObservableArrayList viewModelSelectedTagsList = null;
                    if (viewModel != null) {
                        viewModelSelectedTagsList = viewModel.selectedTagsList;
                    }
                    updateRegistration(1, viewModelSelectedTagsList);

                    // account book names joined by an ideographic comma
                    if (viewModel != null) {
                        // Each name is followed by the one-character separator, and substring
                        // drops the last one. Names "A" and "B" build "A、B、" of length 4, and
                        // substring(0, 3) gives "A、B". An empty list gives "".
                        if (viewModelSelectedTagsList.size() > 0) {
                            StringBuffer buffer = new StringBuffer();
                            Iterator iterator = viewModelSelectedTagsList.iterator();
                            while (iterator.hasNext()) {
                                buffer.append(((AccountBook) iterator.next()).getName());
                                buffer.append("\u3001");
                            }
                            viewModelSelectedTagsListToAccountBookNameByComma = buffer.substring(0, buffer.length() - 1);
                        } else {
                            viewModelSelectedTagsListToAccountBookNameByComma = "";
                        }
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    ObservableField viewModelBeginTimeField = null;
                    if (viewModel != null) {
                        viewModelBeginTimeField = viewModel.beginTimeField;
                    }
                    updateRegistration(2, viewModelBeginTimeField);

                    viewModelBeginTimeFieldToIsoDateString = DateUtils.formatIsoDate(viewModelBeginTimeField != null ? (Date) viewModelBeginTimeField.get() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    ObservableField viewModelIsExpandedField = null;
                    if (viewModel != null) {
                        viewModelIsExpandedField = viewModel.isExpandedField;
                    }
                    updateRegistration(3, viewModelIsExpandedField);

                    // safeUnbox turns a null flag into false, and the value is then negated. A
                    // null or false flag gives true for mboundView5's visibility, and a true flag
                    // gives false.
                    boolean viewModelIsExpandedFieldGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsExpandedField != null ? (Boolean) viewModelIsExpandedField.get() : null);

                    viewModelIsExpandedFieldGetSafeUnboxViewModelIsExpandedFieldGetSafeUnbox = !viewModelIsExpandedFieldGetSafeUnbox;
            }
        }

        // Listeners are attached through setThrottledClickListener only on the first full bind.
        // They never change afterwards, since the callbacks are final.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setThrottledClickListener(this.mboundView3, mCallback2);
            BindingAdapters.setThrottledClickListener(this.mboundView6, mCallback3);
        }
        // The begin date text goes to mboundView2 and the end date text to mboundView4. Each
        // updates only when its own field bit, the initial bit or the view model bit is set.
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBeginTimeFieldToIsoDateString);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEndTimeFieldToIsoDateString);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdapters.setVisible(this.mboundView5, viewModelIsExpandedFieldGetSafeUnboxViewModelIsExpandedFieldGetSafeUnbox);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectedTagsListToAccountBookNameByComma);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        ConditionFilterHolder clickHandler = mClickHandler;

        // Source ids come from the constructor: 1 is the start date, 2 the end date and 3 the
        // account book list. A null click handler makes each case do nothing, and an unknown id
        // has no effect.
        switch(sourceId) {
        case 3: {
            // pick account books
            if (clickHandler != null) {
                BillInfoConditionFilterFragment fragment = clickHandler.fragment;
                // Does nothing while the fragment is hidden. Otherwise it passes the view model's
                // selectedTagsList under "selectedAccountBookList", turns multiple selection on,
                // and navigates with the page name attached.
                if (!fragment.isHidden()) {
                    HashMap map = new HashMap<>();
                    map.put("selectedAccountBookList", fragment.viewModel.selectedTagsList);
                    map.put("isMultipleSelect", Boolean.TRUE);
                    Bundle bundle = new AccountBookListBottomSheetDialogFragmentArgs(map).toBundle();
                    fragment.navigate(R.id.action_billInfoConditionFilterFragment_to_accountBookListBottomSheetDialogFragment,
                            fragment.getPageName(), bundle);
                }
            }
            break;
        }
        case 1: {
            // pick start date
            if (clickHandler != null) {
                BillInfoConditionFilterFragment fragment = clickHandler.fragment;
                // Opens the picker only when the fragment has a context and a theme value is
                // loaded. Otherwise the click is ignored.
                if (fragment.getContext() != null && fragment.sharedViewModel.getThemeLiveData().getValue() != null) {
                    // For example, a page name "Filter" gives the target
                    // "Filter-onSelectStartDate".
                    String target = fragment.getPageName().concat("-onSelectStartDate");
                    // Seeds the picker with the stored begin date, or with the current time when
                    // none is set.
                    DateTime time = new DateTime(fragment.viewModel.beginTimeField.get() == null ? new DateTime().getMillis()
                            : ((Date) fragment.viewModel.beginTimeField.get()).getTime());
                    HashMap map = new HashMap<>();
                    map.put("target", target);
                    map.put("currentDate", time);
                    Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                    fragment.navigate(R.id.action_billInfoConditionFilterFragment_to_dateTimePickerFragment, fragment.getPageName(), bundle);
                }
            }
            break;
        }
        case 2: {
            // pick end date
            if (clickHandler != null) {
                BillInfoConditionFilterFragment fragment = clickHandler.fragment;
                if (fragment.getContext() != null && fragment.sharedViewModel.getThemeLiveData().getValue() != null) {
                    // Same checks and navigation as the start date case, with the target suffix
                    // "-onSelectEndDate".
                    String target = fragment.getPageName().concat("-onSelectEndDate");
                    DateTime time = new DateTime(fragment.viewModel.beginTimeField.get() == null ? new DateTime().getMillis()
                            : ((Date) fragment.viewModel.beginTimeField.get()).getTime());
                    HashMap map = new HashMap<>();
                    map.put("target", target);
                    map.put("currentDate", time);
                    Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                    fragment.navigate(R.id.action_billInfoConditionFilterFragment_to_dateTimePickerFragment, fragment.getPageName(), bundle);
                }
            }
            break;
        }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.endTimeField
        flag 1 (0x2L): viewModel.selectedTagsList
        flag 2 (0x4L): viewModel.beginTimeField
        flag 3 (0x8L): viewModel.isExpandedField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
