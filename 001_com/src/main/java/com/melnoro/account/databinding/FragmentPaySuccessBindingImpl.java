/*
 * Connects a payment result screen to a PaySuccessViewModel, a PaySuccessFragment and a
 * PaySuccessNavigator, and writes fifteen observable fields into the views' text, enabled state
 * and visibility. setVariable and the per-field change handlers only set bits in mDirtyFlags under
 * the instance lock and ask for a rebind. executeBindings later takes and clears those bits,
 * rereads only the fields whose own bit, the viewModel bit or the full-rebind bit is set,
 * re-registers listeners on them and pushes the values to the views. Clicks on the back, confirm
 * and done buttons come back through ClickCallback to _internalCallbackOnClick, which reads the
 * current navigator at click time. The constructor's invalidateAll must run so that the first pass
 * reads every field, attaches the click listeners and applies status bar padding.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.PaySuccessFragment;
import com.melnoro.account.ui.page.PaySuccessNavigator;
import com.melnoro.account.ui.state.PaySuccessViewModel;

import listeners.ClickCallback;

import actions.BindingClickListener;

/**
 * Implements ClickCallback so the three BindingClickListener objects built with this binding can
 * hand clicks back to _internalCallbackOnClick.
 */
public class FragmentPaySuccessBindingImpl extends FragmentPaySuccessBinding implements ClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; status_hero_card is given
     * slot 17 of the 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_hero_card, 17);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Displays the text of viewModel.memberBenefitTitle, rewritten when bit 0x2000 or a broader
     * bit is set.
     */
    @NonNull
    public final TextView payAmountText;
    /**
     * Displays viewModel.memberBenefitMessage, driven by bit 0x10.
     */
    @NonNull
    public final TextView payTimeText;
    /**
     * Displays viewModel.paymentChannel, driven by bit 0x1.
     */
    @NonNull
    public final TextView orderNumberText;
    /**
     * Displays viewModel.orderNumber, driven by bit 0x4.
     */
    @NonNull
    public final TextView shareHintText;
    /**
     * Displays viewModel.paymentStatusText, driven by bit 0x200.
     */
    @NonNull
    public final TextView pointsText;
    /**
     * Takes its label from viewModel.refreshStatus and its enabled state from
     * viewModel.refreshing; its clicks go to _internalCallbackOnClick1.
     */
    @NonNull
    public final Button confirmButton;
    /**
     * Takes its label from viewModel.returnToMemberPage; its clicks call navigateUpOnSuccess when
     * a handler is set.
     */
    @NonNull
    public final Button doneButton;
    /**
     * Its clicks go to _internalCallbackOnClick0, which calls navigateUpOnSuccess when a click
     * handler is set.
     */
    @NonNull
    public final ImageButton backButton;
    /**
     * VISIBLE when viewModel.retryEnabled is true, otherwise GONE.
     */
    @NonNull
    public final FrameLayout contentLayout1;
    /**
     * VISIBLE when viewModel.success is true, otherwise GONE.
     */
    @NonNull
    public final FrameLayout contentLayout2;
    /**
     * VISIBLE when viewModel.helpEnabled is true, otherwise GONE.
     */
    @NonNull
    public final FrameLayout contentLayout3;
    /**
     * VISIBLE when viewModel.closeEnabled is true, otherwise GONE.
     */
    @NonNull
    public final FrameLayout contentLayout4;
    /**
     * VISIBLE when viewModel.backEnabled is true, otherwise GONE; it is taken from slot 9 of the
     * bindings array.
     */
    @NonNull
    public final CardView statusHeroCard;
    // listeners
    public final BindingClickListener mboundView1;
    /**
     * These listeners and mboundView1 are made once in the constructor and attached only on a full
     * rebind: mboundView1 goes to backButton, mboundView2 to confirmButton and mboundView3 to
     * doneButton.
     */
    public final BindingClickListener mboundView2;
    public final BindingClickListener mboundView3;

    /**
     * Hands the root to mapBindings, which walks the inflated tree and returns an array of 18
     * slots that the private constructor unpacks by index.
     */
    public FragmentPaySuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the layout puts there; an index that pointed at a
     * different kind of view would fail with ClassCastException at inflation.
     */
    private FragmentPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 go to the base class constructor, which holds those two TextViews.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Clearing the tag removes the marker that let mapBindings find the view; the same is done
        // for each bound view below.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.payAmountText = (TextView) bindings[10];
        this.payAmountText.setTag(null);
        this.payTimeText = (TextView) bindings[11];
        this.payTimeText.setTag(null);
        this.orderNumberText = (TextView) bindings[12];
        this.orderNumberText.setTag(null);
        this.shareHintText = (TextView) bindings[13];
        this.shareHintText.setTag(null);
        this.pointsText = (TextView) bindings[14];
        this.pointsText.setTag(null);
        this.confirmButton = (Button) bindings[15];
        this.confirmButton.setTag(null);
        this.doneButton = (Button) bindings[16];
        this.doneButton.setTag(null);
        this.backButton = (ImageButton) bindings[2];
        this.backButton.setTag(null);
        this.contentLayout1 = (FrameLayout) bindings[3];
        this.contentLayout1.setTag(null);
        this.contentLayout2 = (FrameLayout) bindings[4];
        this.contentLayout2.setTag(null);
        this.contentLayout3 = (FrameLayout) bindings[5];
        this.contentLayout3.setTag(null);
        this.contentLayout4 = (FrameLayout) bindings[6];
        this.contentLayout4.setTag(null);
        this.statusHeroCard = (CardView) bindings[9];
        this.statusHeroCard.setTag(null);
        // titleText and messageText are base-class fields; their tags are cleared the same way.
        titleText.setTag(null);
        messageText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.mboundView1 = new BindingClickListener(this, 1, 2);
        this.mboundView2 = new BindingClickListener(this, 2, 2);
        this.mboundView3 = new BindingClickListener(this, 3, 2);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // the full-rebind bit. The first pass then reads every field, registers every listener and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x40000 and drops other pending bits. They are not needed,
     * because 0x40000 is part of every mask that executeBindings tests, so one pass updates every
     * view.
     */
    @Override
    public final void invalidateAll() {
        // Writes to mDirtyFlags share this lock with executeBindings, which reads and clears the
        // field in one step.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Asks the library to schedule executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * True while any bit is pending, for example right after setVariable and before the scheduled
     * pass has run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids are BR constants: 9 is the fragment, 17 the view model and 3 the click handler. Any
     * other id returns false so the caller knows this layout has no such variable, and a value of
     * the wrong type fails on the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (9 == variableId) {
            this.fragment = (PaySuccessFragment) variable;
            synchronized(this) {
                // The 0x8000 flag only re-runs fragment.addStatusBarPadding on the root layout, via
                // mask 0x48000.
                mDirtyFlags |= 0x8000L;
            }
            // Tells observers of this binding that the fragment variable changed, then requests a
            // rebind for the padding step.
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        // The viewModel bit 0x10000 is part of all fifteen per-field masks. Swapping the view
        // model therefore rereads every field and moves the listener registrations to the new
        // object's fields.
        if (17 == variableId) {
            this.viewModel = (PaySuccessViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // No mask in executeBindings tests the clickHandler bit 0x20000. The click stubs read
        // this.clickHandler when a click arrives, so a new handler takes effect on the next click
        // without any view update.
        if (3 == variableId) {
            this.clickHandler = (PaySuccessNavigator) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Unknown variable ids leave the flags untouched.
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; for example, slot
     * 8 is viewModel.success and routes to its handler below. The casts hold because each slot is
     * registered only with the field type named here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentChannelObservableFieldString((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCloseEnabledObservableFieldBoolean((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderNumberObservableFieldString((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshingObservableFieldBoolean((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMemberBenefitMessageObservableFieldString((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmingOrderTitleObservableFieldString((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRefreshStatusObservableFieldString((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelBackEnabledObservableFieldBoolean((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSuccessObservableFieldBoolean((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentStatusTextObservableFieldString((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelConfirmingOrderMessageObservableFieldString((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelReturnToMemberPageObservableFieldString((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelRetryEnabledObservableFieldBoolean((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelMemberBenefitTitleObservableFieldString((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelHelpEnabledObservableFieldBoolean((ObservableField<Boolean>) object, fieldId);
        }
        // Slots outside 0 to 14 report no change.
        return false;
    }
    /**
     * Only a change with fieldId BR._all, which ObservableField.set reports, marks bit 0x1 and
     * returns true so the library schedules a rebind. Any other fieldId returns false and nothing
     * is redrawn. Bit 0x1 later selects the block that rewrites orderNumberText.
     */
    private boolean onChangeViewModelPaymentChannelObservableFieldString(ObservableField<String> ViewModelPaymentChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the block that sets contentLayout4's visibility.
     */
    private boolean onChangeViewModelCloseEnabledObservableFieldBoolean(ObservableField<Boolean> ViewModelCloseEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the block that rewrites shareHintText.
     */
    private boolean onChangeViewModelOrderNumberObservableFieldString(ObservableField<String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the block that sets confirmButton's enabled state.
     */
    private boolean onChangeViewModelRefreshingObservableFieldBoolean(ObservableField<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the block that rewrites payTimeText.
     */
    private boolean onChangeViewModelMemberBenefitMessageObservableFieldString(ObservableField<String> ViewModelMemberBenefitMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the block that rewrites titleText.
     */
    private boolean onChangeViewModelConfirmingOrderTitleObservableFieldString(ObservableField<String> ViewModelConfirmingOrderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the block that rewrites the confirmButton label.
     */
    private boolean onChangeViewModelRefreshStatusObservableFieldString(ObservableField<String> ViewModelRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the block that sets statusHeroCard's visibility.
     */
    private boolean onChangeViewModelBackEnabledObservableFieldBoolean(ObservableField<Boolean> ViewModelBackEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the block that sets contentLayout2's visibility.
     */
    private boolean onChangeViewModelSuccessObservableFieldBoolean(ObservableField<Boolean> ViewModelSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the block that rewrites pointsText.
     */
    private boolean onChangeViewModelPaymentStatusTextObservableFieldString(ObservableField<String> ViewModelPaymentStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 selects the block that rewrites messageText.
     */
    private boolean onChangeViewModelConfirmingOrderMessageObservableFieldString(ObservableField<String> ViewModelConfirmingOrderMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 selects the block that rewrites the doneButton label.
     */
    private boolean onChangeViewModelReturnToMemberPageObservableFieldString(ObservableField<String> ViewModelReturnToMemberPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 selects the block that sets contentLayout1's visibility.
     */
    private boolean onChangeViewModelRetryEnabledObservableFieldBoolean(ObservableField<Boolean> ViewModelRetryEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 selects the block that rewrites payAmountText.
     */
    private boolean onChangeViewModelMemberBenefitTitleObservableFieldString(ObservableField<String> ViewModelMemberBenefitTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 selects the block that sets contentLayout3's visibility.
     */
    private boolean onChangeViewModelHelpEnabledObservableFieldBoolean(ObservableField<Boolean> ViewModelHelpEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each dirty field and registers a listener on it, then
     * writes the read values to the views. Each step is gated by the same mask, so a view is
     * touched only when its source was reread. Example: success.set(true) sets bit 0x100, so 0x100
     * & 0x57fff is nonzero and only the 0x50100 block runs. It yields VISIBLE,
     * contentLayout2.setVisibility(VISIBLE) is called, and every other view is left alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that lands during this pass
        // therefore sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: booleans stay false and
        // strings stay null. safeUnbox also turns a null Boolean into false, so a null
        // closeEnabled hides contentLayout4.
        boolean viewModelRefreshingGet = false;
        boolean viewModelCloseEnabledGet = false;
        boolean viewModelBackEnabledGet = false;
        boolean viewModelSuccessGet = false;
        boolean viewModelRetryEnabledGet = false;
        boolean viewModelHelpEnabledGet = false;
        String viewModelConfirmingOrderTitleGet = null;
        String viewModelRefreshStatusGet = null;
        String viewModelReturnToMemberPageGet = null;
        String viewModelOrderNumberGet = null;
        String viewModelMemberBenefitTitleGet = null;
        String viewModelPaymentStatusTextGet = null;
        String viewModelConfirmingOrderMessageGet = null;
        // The 0 default equals View.VISIBLE, but each of these is assigned in the same block whose
        // mask later gates its setVisibility call, so the default never reaches a view.
        int viewModelRetryEnabledGetViewVISIBLEViewGONE = 0;
        int viewModelCloseEnabledGetViewVISIBLEViewGONE = 0;
        int viewModelHelpEnabledGetViewVISIBLEViewGONE = 0;
        int viewModelBackEnabledGetViewVISIBLEViewGONE = 0;
        int viewModelSuccessGetViewVISIBLEViewGONE = 0;
        // The fragment and view model are read once into locals, so the whole pass works on the
        // same pair even if setVariable replaces them meanwhile.
        BaseFragment fragment = this.fragment;
        String viewModelPaymentChannelGet = null;
        ObservableField<String> viewModelPaymentChannel = null;
        PaySuccessViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelConfirmingOrderTitle = null;
        ObservableField<Boolean> viewModelSuccess = null;
        ObservableField<Boolean> viewModelRetryEnabled = null;
        ObservableField<String> viewModelRefreshStatus = null;
        ObservableField<Boolean> viewModelCloseEnabled = null;
        ObservableField<Boolean> viewModelBackEnabled = null;
        ObservableField<Boolean> viewModelRefreshing = null;
        ObservableField<String> viewModelReturnToMemberPage = null;
        ObservableField<String> viewModelOrderNumber = null;
        ObservableField<String> viewModelPaymentStatusText = null;
        ObservableField<String> viewModelMemberBenefitTitle = null;
        ObservableField<String> viewModelMemberBenefitMessage = null;
        ObservableField<Boolean> viewModelHelpEnabled = null;
        String viewModelMemberBenefitMessageGet = null;
        ObservableField<String> viewModelConfirmingOrderMessage = null;

        // 0x57fff covers the full-rebind bit, the viewModel bit and bits 0 to 14. A pass triggered
        // only by the fragment or click-handler bit skips all view model reads.
        if ((dirtyFlags & 0x57fffL) != 0) {
            // Each block mask is the full-rebind bit 0x40000 plus the viewModel bit 0x10000 plus
            // one field bit, here 0x1 for paymentChannel.
            if ((dirtyFlags & 0x50001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentChannel
                    viewModelPaymentChannel = viewModel.paymentChannel;
                }
                // Registers slot 0 on the current field and replaces any listener on a previous
                // field object. With a null view model the slot is cleared, so an old field no
                // longer triggers rebinds.
                updateRegistration(0, viewModelPaymentChannel);

                if (viewModelPaymentChannel != null) {
                    // read viewModel.paymentChannel.get()
                    viewModelPaymentChannelGet = viewModelPaymentChannel.get();
                }
            }
            if ((dirtyFlags & 0x50002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeEnabled
                    viewModelCloseEnabled = viewModel.closeEnabled;
                }
                updateRegistration(1, viewModelCloseEnabled);

                // A null field keeps the default false, which makes contentLayout4 GONE.
                if (viewModelCloseEnabled != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.closeEnabled.get())
                    viewModelCloseEnabledGet = ViewDataBinding.safeUnbox(viewModelCloseEnabled.get());
                }
                // Records the branch taken in the local snapshot only; mDirtyFlags itself is not
                // changed.
                if((dirtyFlags & 0x50002L) != 0) {
                    if(viewModelCloseEnabledGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // true gives View.VISIBLE; false or a null value gives View.GONE.
                viewModelCloseEnabledGetViewVISIBLEViewGONE = ((viewModelCloseEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x50004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.orderNumber;
                }
                updateRegistration(2, viewModelOrderNumber);

                if (viewModelOrderNumber != null) {
                    // read viewModel.orderNumber.get()
                    viewModelOrderNumberGet = viewModelOrderNumber.get();
                }
            }
            // refreshing is read only as a boolean and feeds confirmButton's enabled state; no
            // visibility depends on it.
            if ((dirtyFlags & 0x50008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateRegistration(3, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.get())
                    viewModelRefreshingGet = ViewDataBinding.safeUnbox(viewModelRefreshing.get());
                }
            }
            if ((dirtyFlags & 0x50010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.memberBenefitMessage
                    viewModelMemberBenefitMessage = viewModel.memberBenefitMessage;
                }
                updateRegistration(4, viewModelMemberBenefitMessage);

                if (viewModelMemberBenefitMessage != null) {
                    // read viewModel.memberBenefitMessage.get()
                    viewModelMemberBenefitMessageGet = viewModelMemberBenefitMessage.get();
                }
            }
            if ((dirtyFlags & 0x50020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmingOrderTitle
                    viewModelConfirmingOrderTitle = viewModel.confirmingOrderTitle;
                }
                updateRegistration(5, viewModelConfirmingOrderTitle);

                if (viewModelConfirmingOrderTitle != null) {
                    // read viewModel.confirmingOrderTitle.get()
                    viewModelConfirmingOrderTitleGet = viewModelConfirmingOrderTitle.get();
                }
            }
            if ((dirtyFlags & 0x50040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    viewModelRefreshStatus = viewModel.refreshStatus;
                }
                updateRegistration(6, viewModelRefreshStatus);

                if (viewModelRefreshStatus != null) {
                    // read viewModel.refreshStatus.get()
                    viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                }
            }
            // backEnabled drives statusHeroCard's visibility.
            if ((dirtyFlags & 0x50080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backEnabled
                    viewModelBackEnabled = viewModel.backEnabled;
                }
                updateRegistration(7, viewModelBackEnabled);

                if (viewModelBackEnabled != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backEnabled.get())
                    viewModelBackEnabledGet = ViewDataBinding.safeUnbox(viewModelBackEnabled.get());
                }
                if((dirtyFlags & 0x50080L) != 0) {
                    if(viewModelBackEnabledGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backEnabled.get()) ? View.VISIBLE : View.GONE
                viewModelBackEnabledGetViewVISIBLEViewGONE = ((viewModelBackEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // success drives contentLayout2's visibility.
            if ((dirtyFlags & 0x50100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.success
                    viewModelSuccess = viewModel.success;
                }
                updateRegistration(8, viewModelSuccess);

                if (viewModelSuccess != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.success.get())
                    viewModelSuccessGet = ViewDataBinding.safeUnbox(viewModelSuccess.get());
                }
                if((dirtyFlags & 0x50100L) != 0) {
                    if(viewModelSuccessGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.success.get()) ? View.VISIBLE : View.GONE
                viewModelSuccessGetViewVISIBLEViewGONE = ((viewModelSuccessGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x50200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentStatusText
                    viewModelPaymentStatusText = viewModel.paymentStatusText;
                }
                updateRegistration(9, viewModelPaymentStatusText);

                if (viewModelPaymentStatusText != null) {
                    // read viewModel.paymentStatusText.get()
                    viewModelPaymentStatusTextGet = viewModelPaymentStatusText.get();
                }
            }
            if ((dirtyFlags & 0x50400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmingOrderMessage
                    viewModelConfirmingOrderMessage = viewModel.confirmingOrderMessage;
                }
                updateRegistration(10, viewModelConfirmingOrderMessage);

                if (viewModelConfirmingOrderMessage != null) {
                    // read viewModel.confirmingOrderMessage.get()
                    viewModelConfirmingOrderMessageGet = viewModelConfirmingOrderMessage.get();
                }
            }
            if ((dirtyFlags & 0x50800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.returnToMemberPage
                    viewModelReturnToMemberPage = viewModel.returnToMemberPage;
                }
                updateRegistration(11, viewModelReturnToMemberPage);

                if (viewModelReturnToMemberPage != null) {
                    // read viewModel.returnToMemberPage.get()
                    viewModelReturnToMemberPageGet = viewModelReturnToMemberPage.get();
                }
            }
            // retryEnabled drives contentLayout1's visibility.
            if ((dirtyFlags & 0x51000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.retryEnabled
                    viewModelRetryEnabled = viewModel.retryEnabled;
                }
                updateRegistration(12, viewModelRetryEnabled);

                if (viewModelRetryEnabled != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryEnabled.get())
                    viewModelRetryEnabledGet = ViewDataBinding.safeUnbox(viewModelRetryEnabled.get());
                }
                if((dirtyFlags & 0x51000L) != 0) {
                    if(viewModelRetryEnabledGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryEnabled.get()) ? View.VISIBLE : View.GONE
                viewModelRetryEnabledGetViewVISIBLEViewGONE = ((viewModelRetryEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // memberBenefitTitle feeds payAmountText and is read when bit 0x2000 or a broader bit
            // is set.
            if ((dirtyFlags & 0x52000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.memberBenefitTitle
                    viewModelMemberBenefitTitle = viewModel.memberBenefitTitle;
                }
                updateRegistration(13, viewModelMemberBenefitTitle);

                if (viewModelMemberBenefitTitle != null) {
                    // read viewModel.memberBenefitTitle.get()
                    viewModelMemberBenefitTitleGet = viewModelMemberBenefitTitle.get();
                }
            }
            // helpEnabled drives contentLayout3. Here the visibility is computed before the branch
            // bit is recorded, which gives the same result as the other blocks.
            if ((dirtyFlags & 0x54000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.helpEnabled
                    viewModelHelpEnabled = viewModel.helpEnabled;
                }
                updateRegistration(14, viewModelHelpEnabled);

                if (viewModelHelpEnabled != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.helpEnabled.get())
                    viewModelHelpEnabledGet = ViewDataBinding.safeUnbox(viewModelHelpEnabled.get());
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.helpEnabled.get()) ? View.VISIBLE : View.GONE
                viewModelHelpEnabledGetViewVISIBLEViewGONE = ((viewModelHelpEnabledGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x54000L) != 0) {
                    if(viewModelHelpEnabledGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
        }

        // 0x48000 is the full-rebind bit plus the fragment bit. Padding is therefore added on the
        // first pass, on every invalidateAll and whenever setVariable installs a fragment, but not
        // on field or view model changes.
        if ((dirtyFlags & 0x48000L) != 0) {
            // api target 1
            fragment.addStatusBarPadding(this.rootLayout);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what it
        // already shows, so repeated full rebinds do not reset unchanged text.
        if ((dirtyFlags & 0x52000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.payAmountText, viewModelMemberBenefitTitleGet);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.payTimeText, viewModelMemberBenefitMessageGet);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.orderNumberText, viewModelPaymentChannelGet);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.shareHintText, viewModelOrderNumberGet);
        }
        if ((dirtyFlags & 0x50200L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.pointsText, viewModelPaymentStatusTextGet);
        }
        // The button is enabled only while refreshing is true; a null view model or null value
        // gives false and disables it. _internalCallbackOnClick1 acts only under the same
        // condition.
        if ((dirtyFlags & 0x50008L) != 0) {
            // api target 1
            this.confirmButton.setEnabled(viewModelRefreshingGet);
        }
        // Only the full-rebind bit attaches the listeners. They stay valid afterwards because they
        // call back into this binding and read the current click handler themselves.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1
            this.confirmButton.setOnClickListener(mboundView2);
            this.doneButton.setOnClickListener(mboundView3);
            this.backButton.setOnClickListener(mboundView1);
        }
        // The confirm button's label follows viewModel.refreshStatus, independently of its enabled
        // state set above.
        if ((dirtyFlags & 0x50040L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.confirmButton, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0x50800L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.doneButton, viewModelReturnToMemberPageGet);
        }
        // Each setVisibility uses the value computed in the block with the same mask, so the read
        // phase and the write phase stay in step.
        if ((dirtyFlags & 0x51000L) != 0) {
            // api target 1
            this.contentLayout1.setVisibility(viewModelRetryEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50100L) != 0) {
            // api target 1
            this.contentLayout2.setVisibility(viewModelSuccessGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54000L) != 0) {
            // api target 1
            this.contentLayout3.setVisibility(viewModelHelpEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            // api target 1
            this.contentLayout4.setVisibility(viewModelCloseEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            // api target 1
            this.statusHeroCard.setVisibility(viewModelBackEnabledGetViewVISIBLEViewGONE);
        }
        // titleText and messageText come from the base class; their text follows
        // confirmingOrderTitle and confirmingOrderMessage.
        if ((dirtyFlags & 0x50020L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.titleText, viewModelConfirmingOrderTitleGet);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.messageText, viewModelConfirmingOrderMessageGet);
        }
    }
    // Listener Stub Implementations
    private void _internalCallbackOnClick0(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        PaySuccessNavigator clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A click is ignored if it arrives before setVariable has set a handler, or after the
        // handler was set to null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            // Back button: returns through the navigator without any status check.
            clickHandler.navigateUpOnSuccess();
        }
    }
    /**
     * Confirm button: reaches the fragment through the navigator and reads the view model's
     * refreshing and payStatus at click time, not the values from the last binding pass.
     */
    private void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        PaySuccessNavigator clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            PaySuccessFragment fragment = clickHandler.fragment;
            // only while refreshing is on: leave on success, otherwise query the payment status again
            if (fragment.viewModel.refreshing.get() != null && Boolean.TRUE.equals(fragment.viewModel.refreshing.get())) {
                // Example: with refreshing TRUE and payStatus null, "success".equals(null) is
                // false, so the code falls through and calls startPayCheck with fragment.orderNo.
                // With payStatus "success" it navigates up and returns before any check.
                if ("success".equals(fragment.viewModel.payStatus.get())) {
                    clickHandler.navigateUpOnSuccess();
                    return;
                }
                // Reached only when refreshing is TRUE and payStatus is not "success"; with
                // refreshing false or null the click does nothing.
                fragment.startPayCheck(fragment.orderNo);
            }
        }
    }
    /**
     * Done button: takes the same path as the back button and calls navigateUpOnSuccess when a
     * handler is set.
     */
    private void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        PaySuccessNavigator clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.navigateUpOnSuccess();
        }
    }
    /**
     * Entry point of ClickCallback. sourceId 1, 2 and 3 are the ids the constructor gave
     * mboundView1 to mboundView3, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId , callbackArg_0);
                return;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId , callbackArg_0);
                return;
            }
            case 3: {
                this._internalCallbackOnClick2(sourceId , callbackArg_0);
                return;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentChannel
        flag 1 (0x2L): viewModel.closeEnabled
        flag 2 (0x4L): viewModel.orderNumber
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel.memberBenefitMessage
        flag 5 (0x20L): viewModel.confirmingOrderTitle
        flag 6 (0x40L): viewModel.refreshStatus
        flag 7 (0x80L): viewModel.backEnabled
        flag 8 (0x100L): viewModel.success
        flag 9 (0x200L): viewModel.paymentStatusText
        flag 10 (0x400L): viewModel.confirmingOrderMessage
        flag 11 (0x800L): viewModel.returnToMemberPage
        flag 12 (0x1000L): viewModel.retryEnabled
        flag 13 (0x2000L): viewModel.memberBenefitTitle
        flag 14 (0x4000L): viewModel.helpEnabled
        flag 15 (0x8000L): fragment
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): clickHandler
        flag 18 (0x40000L): null
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.closeEnabled.get()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.closeEnabled.get()) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryEnabled.get()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryEnabled.get()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backEnabled.get()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backEnabled.get()) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.success.get()) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.success.get()) ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.helpEnabled.get()) ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.helpEnabled.get()) ? View.VISIBLE : View.GONE
    flag mapping end
    */
    //end
}
