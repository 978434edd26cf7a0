/*
 * Binds the bill reconciliation list screen. It pushes the view model's observables (selection
 * count, select-all state, theme colors, edit mode, reconciling flag, period, empty-state content)
 * and its list adapter into the header, period tab, operation bar and RecyclerView, and it routes
 * seven click listeners back into the fragment. Each observable, each variable and a full
 * invalidation owns one bit in mDirtyFlags. setVariable and the onChange handlers set bits and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose masks intersect them. Clicks arrive through _internalCallbackOnClick, which acts through
 * the click holder's fragment and does nothing while no holder is set.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.LongExtractorFunction;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.BillListCheckFragment;
import com.melnoro.account.ui.page.BillMapperFunction;
import com.melnoro.account.ui.page.BillListCheckHolder;
import com.melnoro.account.ui.page.BillPageConsumer;
import com.melnoro.account.ui.page.DismissClickListener;
import com.melnoro.account.ui.page.TagCategoryTypeFilter;
import com.melnoro.account.ui.state.BillListCheckViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import actions.BindingClickListener;
import app.account.adapter.BillInfoItem;
import app.binding2.BindingAdapters;
import listeners.ClickCallback;
import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentBillListCheckBindingImpl extends FragmentBillListCheckBinding implements ClickCallback {

    /**
     * Maps the two layout views that have ids but no binding expressions to binding slots 14 and
     * 15, so mapBindings places them in the array even though they get no fields here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 0x1 to 0x100 are the nine registered observables (local field ids 0 to 8), 0x200
     * the fragment, 0x400 the view model, 0x800 the click holder and 0x1000 a full invalidation.
     * Bits from 0x2000 upward are set only on the local copy inside executeBindings. The starting
     * value of -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x1000.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView selectedCountText;
    public final AppCompatTextView selectAllText;
    public final AppCompatTextView batchActionText;
    public final AppCompatTextView reconcileButton;
    public final AppCompatTextView titleText;
    public final AppCompatImageButton helpButton;
    public final IconTextView periodText;
    public final IconTextView operationText;
    public final RecyclerView recyclerView;
    public final LinearLayout operationBar;
    // listeners
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.ll_right_controls, 14);
        sViewsWithIds.put(R.id.reconciliation_period_tabs, 15);
    }

    /**
     * Finds the 16 binding slots in the inflated view tree, which are the layout-tagged views plus
     * the two in sViewsWithIds, and hands the array to the private constructor.
     */
    public FragmentBillListCheckBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentBillListCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2 and 1 go to the superclass constructor; the root, slot 0, only has its tag
        // cleared.
        super(bindingComponent, root
            , (FrameLayout) bindings[6]
            , (IconTextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view, once the views have
        // been collected into the array.
        this.content.setTag(null);
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.selectedCountText = (AppCompatTextView) bindings[10];
        this.selectedCountText.setTag(null);
        this.selectAllText = (AppCompatTextView) bindings[11];
        this.selectAllText.setTag(null);
        this.batchActionText = (AppCompatTextView) bindings[12];
        this.batchActionText.setTag(null);
        this.reconcileButton = (AppCompatTextView) bindings[13];
        this.reconcileButton.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.helpButton = (AppCompatImageButton) bindings[4];
        this.helpButton.setTag(null);
        this.periodText = (IconTextView) bindings[5];
        this.periodText.setTag(null);
        this.operationText = (IconTextView) bindings[7];
        this.operationText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.recyclerView.setTag(null);
        this.operationBar = (LinearLayout) bindings[9];
        this.operationBar.setTag(null);
        this.llHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 5, 2);
        mCallback6 = new BindingClickListener(this, 6, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback7 = new BindingClickListener(this, 7, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback4 = new BindingClickListener(this, 4, 2);
        // Schedules the first pass with only the 0x1000 bit. Every mask in executeBindings
        // includes that bit, so all views are bound once and the click listeners get attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x1000 alone already
                // makes every block in executeBindings run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores one of three layout variables, marks its bit and requests a rebind; an unknown id
        // returns false. The fragment bit 0x200 drives only the status-bar padding, and the click
        // bit 0x800 appears in no mask, since clicks read the holder when they happen. The
        // view-model bit 0x400 is in every observable mask, so setting a new view model re-reads
        // and re-registers all nine observables.
        if (BR.fragment == variableId) {
            this.mFragment = (BillListCheckFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            this.mViewModel = (BillListCheckViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mClickHandler = (BillListCheckHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its handler, using the local field id
        // that executeBindings passed to updateRegistration. Returning true tells the framework
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCount((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHasSelected((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyContentText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelTheme((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelEditMode((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelReconciling((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelPeriodIndex((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelAllSelected((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole value, and sets bit 1 <<
     * localFieldId. For example, allSelected is local field 8 and sets 0x100. Any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelSelectedCount(ObservableField ViewModelSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelected(ObservableField ViewModelHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyContentText(ObservableField ViewModelEmptyContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(ObservableField ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(ObservableField ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReconciling(ObservableField ViewModelReconciling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodIndex(ObservableField ViewModelPeriodIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(ObservableField ViewModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a copy of the flags and clears them under the lock, so a change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works on one fragment and one
        // view model even if setVariable replaces them meanwhile.
        BaseFragment fragment = mFragment;
        BillListCheckViewModel viewModel = mViewModel;
        String selectAllString = null;
        ObservableField viewModelReconciling = null;
        String selectedCountString;
        boolean viewModelHasSelected;
        int viewModelThemeColorPrimary;
        int viewModelThemeColorPrimaryReverse;
        int viewModelThemeColorAccent;
        ColorStateList accentTransparentStateList;
        boolean viewModelEditMode;
        String operationString;
        Boolean viewModelReconcilingValue;
        BaseAnimation viewModelCustomAnimation;
        ArrayList<ItemBinding> viewModelHeadBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter;
        OnItemDragListener viewModelOnItemDragListener;
        boolean periodTextEnabled;
        ObservableField<String> viewModelEmptyContentText;
        ColorStateList primaryReverseStateList;
        ObservableInt viewModelEmptyResId;
        String periodString;
        boolean notReconciling;

        // 0x15ff covers the nine observables, the view model and full invalidation. When none of
        // these is dirty, for example when only the fragment or the click holder changed, every
        // derived value falls to the defaults in the else branch.
        if ((dirtyFlags & 0x15ffL) != 0L) {

            // Each block re-reads its observable from the current view model and re-registers it,
            // so swapping the view model moves the listener to the new object. With no view model,
            // null is registered and used.
            if ((dirtyFlags & 0x1401L) != 0L) {
                ObservableField viewModelSelectedCount;
                if (viewModel != null) {
                    viewModelSelectedCount = viewModel.selectedCount;
                } else {
                    viewModelSelectedCount = null;
                }
                updateRegistration(0, viewModelSelectedCount);
                Integer selectedCount = viewModelSelectedCount != null ? (Integer) viewModelSelectedCount.get() : null;
                // The count fills the reconciliation_selected_count format string and is null when
                // there is no view model.
                selectedCountString = this.selectedCountText.getResources().getString(R.string.reconciliation_selected_count, selectedCount);
            } else {
                selectedCountString = null;
            }
            if ((dirtyFlags & 0x1422L) != 0L) {
                ObservableField viewModelHasSelectedField;
                if (viewModel != null) {
                    viewModelHasSelectedField = viewModel.hasSelected;
                } else {
                    viewModelHasSelectedField = null;
                }
                updateRegistration(1, viewModelHasSelectedField);
                // A null Boolean unboxes to false, so a missing view model or value reads as
                // nothing selected.
                viewModelHasSelected = ViewDataBinding.safeUnbox(viewModelHasSelectedField != null ? (Boolean) viewModelHasSelectedField.get() : null);
                // Records the chosen branch in the local copy only: 0x10000 when something is
                // selected, 0x8000 otherwise. The 0x10000 bit later forces the reconciling flag to
                // be read even when its own block did not run.
                if((dirtyFlags & 0x1422L) != 0L) {
                    if(viewModelHasSelected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                viewModelHasSelected = false;
            }
            if ((dirtyFlags & 0x1444L) != 0L) {
                if (viewModel != null) {
                    viewModelEmptyContentText = viewModel.emptyContentText;
                    viewModelEmptyResId = viewModel.emptyResId;
                } else {
                    viewModelEmptyContentText = null;
                    viewModelEmptyResId = null;
                }
                updateRegistration(2, viewModelEmptyContentText);
                updateRegistration(6, viewModelEmptyResId);
                if ((dirtyFlags & 0x1404L) != 0L && viewModelEmptyContentText != null) {
                    viewModelEmptyContentText.get();
                }
                if ((dirtyFlags & 0x1440L) != 0L && viewModelEmptyResId != null) {
                    viewModelEmptyResId.get();
                }
            } else {
                viewModelEmptyContentText = null;
                viewModelEmptyResId = null;
            }
            if ((dirtyFlags & 0x1408L) != 0L) {
                ObservableField viewModelTheme;
                if (viewModel != null) {
                    viewModelTheme = viewModel.theme;
                } else {
                    viewModelTheme = null;
                }
                updateRegistration(3, viewModelTheme);
                Theme theme;
                if (viewModelTheme != null) {
                    theme = (Theme) viewModelTheme.get();
                } else {
                    theme = null;
                }
                int viewModelThemeColorAccentTransparent;
                // A missing theme leaves every color at 0 and both state lists null, and those
                // values are still applied to the views below.
                if (theme != null) {
                    viewModelThemeColorAccentTransparent = theme.getColorAccentTransparent();
                    viewModelThemeColorPrimary = theme.getColorPrimary();
                    viewModelThemeColorPrimaryReverse = theme.getColorPrimaryReverse();
                    viewModelThemeColorAccent = theme.getColorAccent();
                } else {
                    viewModelThemeColorAccentTransparent = 0;
                    viewModelThemeColorPrimary = 0;
                    viewModelThemeColorPrimaryReverse = 0;
                    viewModelThemeColorAccent = 0;
                }
                if (theme != null) {
                    // Only the transparent accent color and the reverse primary color become state
                    // lists; they tint the reconcile button background and the help icon.
                    accentTransparentStateList = theme.getColorStateList(viewModelThemeColorAccentTransparent);
                    primaryReverseStateList = theme.getColorStateList(viewModelThemeColorPrimaryReverse);
                } else {
                    primaryReverseStateList = null;
                    accentTransparentStateList = null;
                }
            } else {
                primaryReverseStateList = null;
                accentTransparentStateList = null;
                viewModelThemeColorPrimary = 0;
                viewModelThemeColorPrimaryReverse = 0;
                viewModelThemeColorAccent = 0;
            }
            if ((dirtyFlags & 0x1410L) != 0L) {
                ObservableField viewModelEditModeField;
                if (viewModel != null) {
                    viewModelEditModeField = viewModel.editMode;
                } else {
                    viewModelEditModeField = null;
                }
                updateRegistration(4, viewModelEditModeField);
                viewModelEditMode = ViewDataBinding.safeUnbox(viewModelEditModeField != null ? (Boolean) viewModelEditModeField.get() : null);
                if((dirtyFlags & 0x1410L) != 0L) {
                    // editMode true marks 0x100000 and picks the done label; false marks 0x80000
                    // and picks the operation label.
                    dirtyFlags |= viewModelEditMode ? 0x100000L : 0x80000L;
                }
                // viewModel.editMode ? @string/done : @string/reconciliation_operation
                if (viewModelEditMode) {
                    operationString = operationText.getResources().getString(R.string.done);
                } else {
                    operationString = operationText.getResources().getString(R.string.reconciliation_operation);
                }
            } else {
                operationString = null;
                viewModelEditMode = false;
            }
            // The adapter, animation, header bindings, decoration and drag listener are plain
            // view-model members, not observables. They are picked up only when the view model is
            // set or everything is invalidated.
            if ((dirtyFlags & 0x1400L) != 0L && viewModel != null) {
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelCustomAnimation = viewModel.customAnimation;
                viewModelHeadBinding = viewModel.getHeadBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelOnItemDragListener = viewModel.onItemDragListener;
            } else {
                viewModelBindingAdapter = null;
                viewModelOnItemDragListener = null;
                viewModelCustomAnimation = null;
                viewModelHeadBinding = null;
                viewModelItemDecoration = null;
            }
            if ((dirtyFlags & 0x1420L) != 0L) {
                if (viewModel != null) {
                    viewModelReconciling = viewModel.reconciling;
                } else {
                    viewModelReconciling = null;
                }
                updateRegistration(5, viewModelReconciling);
                if (viewModelReconciling != null) {
                    viewModelReconcilingValue = (Boolean) viewModelReconciling.get();
                } else {
                    viewModelReconcilingValue = null;
                }
                // A null or false reconciling value unboxes to false, which makes notReconciling
                // true and keeps the period tab enabled.
                notReconciling = !ViewDataBinding.safeUnbox(viewModelReconcilingValue);
                periodTextEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notReconciling));
            } else {
                viewModelReconciling = null;
                viewModelReconcilingValue = null;
                notReconciling = false;
                periodTextEnabled = false;
            }
            if ((dirtyFlags & 0x1480L) != 0L) {
                ObservableField viewModelPeriodIndex;
                if (viewModel != null) {
                    viewModelPeriodIndex = viewModel.periodIndex;
                } else {
                    viewModelPeriodIndex = null;
                }
                updateRegistration(7, viewModelPeriodIndex);
                // A missing index unboxes to 0 before getPeriodText turns it into a label; without
                // a view model the label stays null.
                int periodIndex = ViewDataBinding.safeUnbox(viewModelPeriodIndex != null ? (Integer) viewModelPeriodIndex.get() : null);
                if (viewModel != null) {
                    periodString = BillListCheckViewModel.getPeriodText(periodIndex);
                } else {
                    periodString = null;
                }
            } else {
                periodString = null;
            }
            if ((dirtyFlags & 0x1500L) != 0L) {
                ObservableField viewModelAllSelectedField;
                if (viewModel != null) {
                    viewModelAllSelectedField = viewModel.allSelected;
                } else {
                    viewModelAllSelectedField = null;
                }
                updateRegistration(8, viewModelAllSelectedField);
                boolean viewModelAllSelected = ViewDataBinding.safeUnbox(viewModelAllSelectedField != null ? (Boolean) viewModelAllSelectedField.get() : null);
                if((dirtyFlags & 0x1500L) != 0L) {
                    // allSelected true marks 0x40000 and shows the cancel-select-all label; false
                    // marks 0x20000 and shows the select-all label.
                    dirtyFlags |= viewModelAllSelected ? 0x40000L : 0x20000L;
                }
                // viewModel.allSelected ? @string/reconciliation_cancel_select_all : @string/reconciliation_select_all
                Resources resources;
                int selectAllResId;
                if (viewModelAllSelected) {
                    resources = this.selectAllText.getResources();
                    selectAllResId = R.string.reconciliation_cancel_select_all;
                } else {
                    resources = this.selectAllText.getResources();
                    selectAllResId = R.string.reconciliation_select_all;
                }
                selectAllString = resources.getString(selectAllResId);
            }
        } else {
            selectAllString = null;
            selectedCountString = null;
            primaryReverseStateList = null;
            periodString = null;
            accentTransparentStateList = null;
            operationString = null;
            viewModelEmptyResId = null;
            viewModelEmptyContentText = null;
            viewModelReconcilingValue = null;
            viewModelBindingAdapter = null;
            viewModelHeadBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
            viewModelOnItemDragListener = null;
            periodTextEnabled = false;
            viewModelHasSelected = false;
            viewModelThemeColorPrimary = 0;
            viewModelThemeColorPrimaryReverse = 0;
            viewModelThemeColorAccent = 0;
            viewModelEditMode = false;
            notReconciling = false;
        }
        // batch finished

        if ((dirtyFlags & 0x10000L) != 0L) {
            // Reached when hasSelected is true. If only hasSelected changed, the reconciling block
            // above did not run and left notReconciling false, so the flag is read again here,
            // falling back to the value read earlier, before it gates the actions.
            if (viewModel != null) {
                viewModelReconciling = viewModel.reconciling;
            }
            updateRegistration(5, viewModelReconciling);
            notReconciling = !ViewDataBinding.safeUnbox(viewModelReconciling != null ? (Boolean) viewModelReconciling.get() : viewModelReconcilingValue);
        }
        float actionAlpha;
        // Worked cases: something selected and reconciling false give notReconciling true, alpha
        // 1.0 and enabled buttons. Nothing selected forces notReconciling false, alpha 0.5 and
        // disabled buttons, whatever reconciling holds. The 0.0 in the else branch is never shown,
        // because the buttons are updated only under this same mask.
        if ((dirtyFlags & 0x1422L) != 0L) {
            // actions are enabled only while something is selected and no reconciliation is running
            if (!viewModelHasSelected) {
                notReconciling = false;
            }
            if ((dirtyFlags & 0x1422L) != 0L) {
                dirtyFlags |= notReconciling ? 0x4000L : 0x2000L;
            }
            if (notReconciling) {
                actionAlpha = 1.0F;
            } else {
                actionAlpha = 0.5F;
            }
        } else {
            actionAlpha = 0.0F;
            notReconciling = false;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        // Setting a new click holder does not reattach them.
        if ((dirtyFlags & 0x1000L) != 0L) {
            BindingAdapters.setThrottledClickListener(content, mCallback4);
            BindingAdapters.setThrottledClickListener(iconView, mCallback1);
            BindingAdapters.setThrottledClickListener(this.selectAllText, mCallback5);
            BindingAdapters.setThrottledClickListener(this.batchActionText, mCallback6);
            BindingAdapters.setThrottledClickListener(reconcileButton, mCallback7);
            BindingAdapters.setThrottledClickListener(this.helpButton, mCallback2);
            BindingAdapters.setThrottledClickListener(periodText, mCallback3);
        }
        if ((dirtyFlags & 0x1408L) != 0L) {
            ColorBindingAdapter.applyTextColor(iconView, viewModelThemeColorPrimaryReverse);
            this.selectAllText.setTextColor(viewModelThemeColorAccent);
            ColorBindingAdapter.applyTextColor(titleText, viewModelThemeColorPrimaryReverse);
            ColorBindingAdapter.applyTextColor(periodText, viewModelThemeColorPrimaryReverse);
            ColorBindingAdapter.applyTextColor(operationText, viewModelThemeColorPrimaryReverse);
            ColorBindingAdapter.applyBackgroundColor(viewModelThemeColorPrimary, llHeader);
            // The tint lists are set only on API 21 and above, the level where these setters
            // exist.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                reconcileButton.setBackgroundTintList(accentTransparentStateList);
                this.helpButton.setImageTintList(primaryReverseStateList);
            }
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            TextViewBindingAdapter.setText(this.selectedCountText, selectedCountString);
        }
        if ((dirtyFlags & 0x1500L) != 0L) {
            TextViewBindingAdapter.setText(this.selectAllText, selectAllString);
        }
        if ((dirtyFlags & 0x1422L) != 0L) {
            // Both action buttons take their enabled state from notReconciling and their dimming
            // from actionAlpha; alpha is set only on API 11 and above.
            this.batchActionText.setEnabled(notReconciling);
            reconcileButton.setEnabled(notReconciling);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.batchActionText.setAlpha(actionAlpha);
                reconcileButton.setAlpha(actionAlpha);
            }
        }
        if ((dirtyFlags & 0x1420L) != 0L) {
            // The period tab can be tapped only while no reconciliation is running.
            periodText.setEnabled(periodTextEnabled);
        }
        if ((dirtyFlags & 0x1480L) != 0L) {
            TextViewBindingAdapter.setText(periodText, periodString);
        }
        if ((dirtyFlags & 0x1410L) != 0L) {
            TextViewBindingAdapter.setText(operationText, operationString);
            BindingAdapters.animateSlide(operationBar, viewModelEditMode);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            // Rebinds the list with a new DefaultAdapterConfig on each pass; with no view model,
            // every view-model argument is null.
            RecyclerViewBindingAdapter.bind(recyclerView,
                viewModelBindingAdapter,
                new DefaultAdapterConfig(),
                null,
                viewModelHeadBinding,
                null,
                null,
                viewModelItemDecoration,
                viewModelCustomAnimation,
                null,
                viewModelOnItemDragListener,
                null,
                null,
                null);
        }
        // Passes the empty-state observables themselves rather than their values; this runs when
        // either of them, the view model or everything is dirty.
        if ((dirtyFlags & 0x1444L) != 0L) {
            RecyclerViewBindingAdapter.bindEmptyView(recyclerView,
                viewModelEmptyResId,
                viewModelEmptyContentText,
                null,
                null,
                false);
        }
        if ((dirtyFlags & 0x1200L) != 0L) {
            // Runs when the fragment variable is set or on full invalidation, and adds status-bar
            // padding to the header through the fragment.
            fragment.addStatusBarPadding(llHeader);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View source) {
        // Each case reads mClickHandler at click time and does nothing when no holder is set. The
        // ids map to views as 1 iconView, 2 helpButton, 3 periodText, 4 content, 5 selectAllText,
        // 6 batchActionText and 7 reconcileButton.
        switch (callbackId) {
            case 1: {
                BillListCheckHolder clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    BillListCheckFragment fragment = clickHandler.fragment;
                    // Goes back one level in the fragment's navigation graph.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 2: {
                BillListCheckHolder clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    Fragment fragment = clickHandler.fragment;
                    // No dialog is built while the fragment has no context.
                    if (fragment.getContext() == null) {
                        break;
                    }
                    Dialog dialog = new CustomAlertDialogBuilder(fragment.getContext())
                            .setTitle(R.string.reconciliation_help_title)
                            .setMessage(R.string.reconciliation_help_content)
                            .setPositiveButton(R.string.reconciliation_got_it, new DismissClickListener(0)).create();
                    // Cancelable, so the back key closes the dialog as well as its positive
                    // button.
                    dialog.setCancelable(true);
                    dialog.show();
                    return;
                }
                break;
            }
            case 3: {
                BillListCheckHolder clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    BillListCheckFragment fragment = clickHandler.fragment;
                    // cycle through the three periods
                    ObservableField periodIndex = fragment.viewModel.periodIndex;
                    // Steps the index modulo 3; for example, 2 becomes (2 + 1) % 3 = 0. Bills are
                    // then reloaded for the new period, and the index change also rebinds the
                    // period label through its registration.
                    periodIndex.set((((Integer) periodIndex.get()).intValue() + 1) % 3);
                    fragment.reloadBills();
                    return;
                }
                break;
            }
            case 4: {
                BillListCheckHolder clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.toggleSelectAll();
                    return;
                }
                break;
            }
            case 5: {
                BillListCheckHolder clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    BillListCheckFragment fragment = clickHandler.fragment;
                    // The new checked state is the inverse of allSelected, so a null or false
                    // value checks every bill item and true unchecks them; entries that are not
                    // BillInfoItem are skipped.
                    boolean checked = !Boolean.TRUE.equals(fragment.viewModel.allSelected.get());
                    List items = fragment.viewModel.items;
                    if (items != null) {
                        for (MultiItemEntity entity : (List<MultiItemEntity>) items) {
                            if (entity instanceof BillInfoItem) {
                                ((BillInfoItem) entity).checked = checked;
                            }
                        }
                    }
                    fragment.viewModel.items.stream().filter(new TagCategoryTypeFilter(10)).map(new BillMapperFunction(24)).forEach(new BillPageConsumer(clickHandler, 10));
                    // Runs only after the loop and the stream, once every item's checked flag has
                    // been written.
                    fragment.viewModel.updateCounts();
                    return;
                }
                break;
            }
            case 6: {
                BillListCheckHolder clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.reconcileSelected();
                    return;
                }
                break;
            }
            case 7: {
                BillListCheckHolder clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    BillListCheckFragment fragment = clickHandler.fragment;
                    // A running reconciliation makes the tap do nothing.
                    if (Boolean.TRUE.equals(fragment.viewModel.reconciling.get())) {
                        break;
                    }
                    // With no bills selected, shows a long toast and stays on this screen.
                    if (fragment.getSelectedBills().isEmpty()) {
                        ToastUtils.showLong(R.string.ui_select_bills_first_0f8a4de);
                        return;
                    }
                    // Each selected bill is reduced to a long, and the array is passed in a Bundle
                    // under billInfoIds to the reconciliation preview destination, together with
                    // this page's name.
                    long[] billInfoIds = fragment.getSelectedBills().stream().mapToLong(new LongExtractorFunction(4)).toArray();
                    Bundle bundle = new Bundle();
                    bundle.putLongArray("billInfoIds", billInfoIds);
                    fragment.navigate(R.id.action_billListCheckFragment_to_reconciliationPreviewFragment, fragment.getPageName(), bundle);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}
