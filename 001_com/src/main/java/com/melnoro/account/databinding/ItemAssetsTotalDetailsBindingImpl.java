/*
 * Binds an ObservableAmountItem to three text views and passes taps on the item to an
 * ItemClickHandler. setVariable and onFieldChange only record dirty bits and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the AssetsBillCollect
 * held by totalLiveData, and writes the inflow, outflow and formatted date range. It also
 * registers totalLiveData as local field 0, so later value changes come back through onFieldChange
 * as bit 0x1.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.account.adapter.ObservableAmountItem;
import app.core.DateUtils;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import actions.BindingClickListener;

public class ItemAssetsTotalDetailsBindingImpl extends ItemAssetsTotalDetailsBinding implements ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_index_rv_income, 5);
    }

    // Bits: 0x1 totalLiveData, 0x2 clickHandler, 0x4 viewModel, 0x8 initial bind
    public long mDirtyFlags = -1L;

    public final LinearLayout clickableLayout;

    public final BindingClickListener clickCallback;

    public ItemAssetsTotalDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root layout, 1 the clickable layout, 2 to 4 the date, inflow and
        // outflow texts, and 5 the layout mapped by id in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAssetsTotalDetailsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        LinearLayout incomeLayout = (LinearLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.forwardOutflowText.setTag(null);
        this.forwardInflowText.setTag(null);
        this.dateRangeText.setTag(null);
        setRootTag(root);
        // One listener is created per binding and reused; executeBindings attaches it to
        // clickableLayout only on the initial bind.
        clickCallback = new BindingClickListener(this, 1, 2);
        // Replaces the all-ones start value with just the initial-bind bit, and that bit alone is
        // enough to refresh every view on the first pass.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both variables are read when the click arrives, so a handler set after the last bind
        // still gets the current view model. With no handler the click is dropped.
        ItemClickHandler clickHandler = mClickHandler;
        ObservableAmountItem viewModel = mViewModel;

        if (clickHandler != null) {
            clickHandler.onItemClick(viewModel);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock so that bits set by setVariable or
        // onFieldChange during this pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableAmountItem viewModel = mViewModel;
        String viewModelTotalLiveDataForwardOutflowText = null;
        String viewModelTotalLiveDataDateRange = null;
        String viewModelTotalLiveDataForwardInflowText = null;

        // Mask 0xd covers totalLiveData, viewModel and initial bind but leaves out the handler
        // bit. Example: invalidateAll leaves 0x8, and 0x8 & 0xd is nonzero, so all text is
        // rebuilt. Setting the handler leaves 0x2, and 0x2 & 0xd is zero, so no text changes.
        if ((dirtyFlags & 0xdL) != 0) {
            // The date range is recomputed on totalLiveData, viewModel or initial bind changes.
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                LiveData rangeLiveData = viewModel.totalLiveData;
                if (rangeLiveData.getValue() != null) {
                    // Dates in the current year are formatted without the year
                    StringBuilder builder = new StringBuilder();
                    DateTime startDate = new DateTime(((AssetsBillCollect) rangeLiveData.getValue()).getStartDate());
                    // Each end of the range is judged on its own, so one range can mix forms: a
                    // start in an earlier year and an end in the current year give formatSlashDate
                    // output, a dash, then formatSlashMonthDay output.
                    StringBuilder startBuilder = builder.append(DateTime.now().getYear() == startDate.getYear()
                            ? DateUtils.formatSlashMonthDay(startDate.toDate()) : DateUtils.formatSlashDate(startDate.toDate())).append("-");
                    DateTime endDate = new DateTime(((AssetsBillCollect) rangeLiveData.getValue()).getEndDate());
                    viewModelTotalLiveDataDateRange = startBuilder.append(DateTime.now().getYear() == endDate.getYear()
                            ? DateUtils.formatSlashMonthDay(endDate.toDate()) : DateUtils.formatSlashDate(endDate.toDate())).toString();
                } else {
                    // A view model whose LiveData holds no value yields an empty string, while no
                    // view model leaves null; either way the date text is cleared.
                    viewModelTotalLiveDataDateRange = "";
                }
            }
            LiveData viewModelTotalLiveData = null;
            if (viewModel != null) {
                viewModelTotalLiveData = viewModel.totalLiveData;
            }
            // Registers the current LiveData as local field 0 and replaces any earlier
            // registration; a null view model passes null, which drops the observer.
            updateLiveDataRegistration(0, viewModelTotalLiveData);

            AssetsBillCollect viewModelTotalLiveDataValue = null;
            if (viewModelTotalLiveData != null) {
                viewModelTotalLiveDataValue = (AssetsBillCollect) viewModelTotalLiveData.getValue();
            }

            if (viewModelTotalLiveDataValue != null) {
                viewModelTotalLiveDataForwardInflowText = viewModelTotalLiveDataValue.getForwardInflowText();
                viewModelTotalLiveDataForwardOutflowText = viewModelTotalLiveDataValue.getForwardOutflowText();
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached once and later passes
        // leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clickableLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.forwardOutflowText, viewModelTotalLiveDataForwardOutflowText);
            TextViewBindingAdapter.setText(this.forwardInflowText, viewModelTotalLiveDataForwardInflowText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.dateRangeText, viewModelTotalLiveDataDateRange);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks only the initial bind bit; executeBindings treats it as a full refresh through
            // the 0xd mask.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the totalLiveData, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewModelTotalLiveData = (LiveData) object;
        // A change reported with fieldId 0 sets bit 0x1, and returning true lets the base class
        // schedule a rebind. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable is stored, gets its dirty bit under the lock, notifies observers and
        // requests a rebind. Unknown ids return false so the caller can tell that the variable
        // does not belong to this layout.
        if (BR.action == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mViewModel = (ObservableAmountItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
