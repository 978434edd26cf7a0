/*
 * Drives a menu of eleven text rows: each row's visibility follows a Boolean LiveData on
 * MoreOperateViewModel, and each row's click comes back here by source id. LiveData changes arrive
 * through onFieldChange, which sets one dirty bit per observed slot. setVariable and invalidateAll
 * set higher bits, and executeBindings snapshots and clears the bits, then re-reads and re-applies
 * only the slots whose masks match. Clicks reach _internalCallbackOnClick, which builds an
 * OptMoreEvent from the fragment's view model, sets it on the shared view model and navigates up.
 * The dirty bits are the state shared between these paths, and every method here reads and writes
 * them inside synchronized(this).
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.page.MoreOperateFragment;
import com.melnoro.account.ui.page.MoreOperateHolder;
import com.melnoro.account.ui.state.MoreOperateViewModel;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

/**
 * Implements ClickCallback so each BindingClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentMoreOperateBindingImpl extends FragmentMoreOperateBinding implements ClickCallback {

    /**
     * One listener per row. The second constructor argument is the source id, and it equals the
     * index of the view the listener is attached to in executeBindings: editListener is 1 and goes
     * on mboundView1, and billCheckListener is 11 and goes on mboundView11.
     */
    public final BindingClickListener moveOtherRoomCategoryListener;
    public final BindingClickListener migrationBillListener;
    public final BindingClickListener changeRootCategoryListener;
    public final BindingClickListener archiveListener;
    public final BindingClickListener copyListener;
    public final BindingClickListener changeSecondCategoryListener;
    public final BindingClickListener editListener;
    public final BindingClickListener billCheckListener;
    public final BindingClickListener secondBillCategoryListener;
    public final BindingClickListener undoListener;
    public final BindingClickListener delListener;
    /**
     * Bit n, for n from 0 to 10, marks LiveData slot n as changed. 0x800 marks a new view model,
     * 0x1000 a new click proxy and 0x2000 a full rebind. The initial -1 is overwritten by
     * invalidateAll in the constructor before any binding pass runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Views at indices 1 to 11 of the mapped layout. Index 0 is the FrameLayout root, which has
     * its tag cleared but is not kept in a field.
     */
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;

    /**
     * Maps the inflated root's views into an array and hands that array to the private
     * constructor.
     */
    public FragmentMoreOperateBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 12 views, indices 0 to 11, from the root. The two null arguments
        // pass no include table and no table of views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                null, null));
    }

    /**
     * Keeps the eleven text views, builds the listeners and marks everything dirty, so the first
     * executeBindings pass sets visibility and a click listener on every row.
     */
    private FragmentMoreOperateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 11 is the number of LiveData slots this binding may observe, matching local field ids 0
        // to 10 in onFieldChange.
        super(bindingComponent, root, 11);
        ((FrameLayout) bindings[0]).setTag(null);
        // Each view's tag is cleared after the cast because mapBindings finds bound views through
        // their layout tags. The casts assume the layout puts an AppCompatTextView at each of
        // indices 1 to 11.
        mboundView1 = (AppCompatTextView) bindings[1];
                mboundView1.setTag(null);
        mboundView10 = (AppCompatTextView) bindings[10];
                mboundView10.setTag(null);
        mboundView11 = (AppCompatTextView) bindings[11];
                mboundView11.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
                mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
                mboundView3.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
                mboundView4.setTag(null);
        mboundView5 = (AppCompatTextView) bindings[5];
                mboundView5.setTag(null);
        mboundView6 = (AppCompatTextView) bindings[6];
                mboundView6.setTag(null);
        mboundView7 = (AppCompatTextView) bindings[7];
                mboundView7.setTag(null);
        mboundView8 = (AppCompatTextView) bindings[8];
                mboundView8.setTag(null);
        mboundView9 = (AppCompatTextView) bindings[9];
                mboundView9.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        moveOtherRoomCategoryListener = new BindingClickListener(this, 10, 2);
        migrationBillListener = new BindingClickListener(this, 6, 2);
        changeRootCategoryListener = new BindingClickListener(this, 8, 2);
        archiveListener = new BindingClickListener(this, 2, 2);
        changeSecondCategoryListener = new BindingClickListener(this, 9, 2);
        editListener = new BindingClickListener(this, 1, 2);
        billCheckListener = new BindingClickListener(this, 11, 2);
        secondBillCategoryListener = new BindingClickListener(this, 7, 2);
        undoListener = new BindingClickListener(this, 3, 2);
        copyListener = new BindingClickListener(this, 4, 2);
        delListener = new BindingClickListener(this, 5, 2);
        // invalidate all pending bindings
        invalidateAll();
    }

    /**
     * Sets only 0x2000, yet every mask tested in executeBindings includes that bit. The next pass
     * therefore re-reads all eleven LiveData slots and also attaches the click listeners, which
     * happens only under this bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Earlier bits can be dropped because 0x2000
                // alone already makes every slot and listener block run.
                dirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, including 0x1000, which no block of executeBindings
     * tests.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only the vm and click variables. Any other id returns false so the caller can tell
     * this layout has no such variable. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            // The view model is stored before its bit is set, so a pass triggered by that bit sees
            // the new instance.
            this.viewModel = (MoreOperateViewModel) variable;
            synchronized(this) {
                // 0x800 is part of every per-slot mask. A new view model therefore makes the next
                // pass re-register and re-read all eleven LiveData fields, and a null view model
                // leaves each slot unobserved.
                dirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.clickProxy = (MoreOperateHolder) variable;
            synchronized(this) {
                // 0x1000 is not part of any mask in executeBindings. The click proxy needs no
                // rebind because each click reads this.clickProxy at the moment it happens.
                dirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes, and slot n sets bit 1<<n;
     * for example, slot 3 (showDel) sets 0x8. Returning true tells ViewDataBinding to schedule a
     * rebind, while an unknown slot returns false and is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. Each slot holds the LiveData registered under the same
                // index in executeBindings, so slot 0 is showSecondBillCategory and slot 10 is
                // showBillCheck.
                return onChangeViewModelShowSecondBillCategory((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowUndo((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEdit((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDel((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowArchive((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowMigrationBill((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowChangeSecondCategory((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowCopy((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowChangeRootCategory((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowMoveOtherRoomCategory((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowBillCheck((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers counts only fieldId 0 as a change and then sets its slot's bit. Any
     * other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelShowSecondBillCategory(MutableLiveData<Boolean> ViewModelShowSecondBillCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUndo(MutableLiveData<Boolean> ViewModelShowUndo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEdit(MutableLiveData<Boolean> ViewModelShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDel(MutableLiveData<Boolean> ViewModelShowDel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowArchive(MutableLiveData<Boolean> ViewModelShowArchive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMigrationBill(MutableLiveData<Boolean> ViewModelShowMigrationBill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChangeSecondCategory(MutableLiveData<Boolean> ViewModelShowChangeSecondCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCopy(MutableLiveData<Boolean> ViewModelShowCopy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChangeRootCategory(MutableLiveData<Boolean> ViewModelShowChangeRootCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMoveOtherRoomCategory(MutableLiveData<Boolean> ViewModelShowMoveOtherRoomCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBillCheck(MutableLiveData<Boolean> ViewModelShowBillCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives while this pass runs
        // sets a fresh bit and is applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so every slot in this pass comes from the same
        // instance even if setVariable runs in the meantime.
        MoreOperateViewModel viewModel = this.viewModel;
        // A default of false is only ever applied where its mask matched, because each value and
        // its setVisible call are guarded by the same mask.
        boolean viewModelShowSecondBillCategoryGetValue = false;
        boolean viewModelShowUndoGetValue = false;
        boolean viewModelShowEditGetValue = false;
        boolean viewModelShowDelGetValue = false;
        boolean viewModelShowArchiveGetValue = false;
        boolean viewModelShowMigrationBillGetValue = false;
        boolean viewModelShowChangeSecondCategoryGetValue = false;
        boolean viewModelShowCopyGetValue = false;
        boolean viewModelShowChangeRootCategoryGetValue = false;
        boolean viewModelShowMoveOtherRoomCategoryGetValue = false;
        boolean viewModelShowBillCheckGetValue = false;

        // 0x2fff covers the eleven slot bits, the view-model bit 0x800 and the full-rebind bit
        // 0x2000, but not 0x1000. A pass caused only by a new click proxy therefore reads no
        // LiveData.
        if ((dirtyFlags & 0x2fffL) != 0) {
            // Each slot mask is that slot's own bit plus 0x800 and 0x2000. For example, 0x2801
            // matches after showSecondBillCategory changes, after a new view model is set, or
            // after invalidateAll.
            if ((dirtyFlags & 0x2801L) != 0) {
                    LiveData<Boolean> viewModelShowSecondBillCategory = null;
                    if (viewModel != null) {
                        viewModelShowSecondBillCategory = viewModel.showSecondBillCategory;
                    }
                    // updateLiveDataRegistration moves slot 0's observer to the current LiveData
                    // and drops any previous one. With no view model it receives null, which
                    // leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelShowSecondBillCategory);
                    // safeUnbox turns a null value, or a missing LiveData, into false.
                    viewModelShowSecondBillCategoryGetValue = ViewDataBinding.safeUnbox(viewModelShowSecondBillCategory != null ? viewModelShowSecondBillCategory.getValue() : null);
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                    LiveData<Boolean> viewModelShowUndo = null;
                    if (viewModel != null) {
                        viewModelShowUndo = viewModel.showUndo;
                    }
                    updateLiveDataRegistration(1, viewModelShowUndo);
                    viewModelShowUndoGetValue = ViewDataBinding.safeUnbox(viewModelShowUndo != null ? viewModelShowUndo.getValue() : null);
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                    LiveData<Boolean> viewModelShowEdit = null;
                    if (viewModel != null) {
                        viewModelShowEdit = viewModel.showEdit;
                    }
                    updateLiveDataRegistration(2, viewModelShowEdit);
                    viewModelShowEditGetValue = ViewDataBinding.safeUnbox(viewModelShowEdit != null ? viewModelShowEdit.getValue() : null);
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                    LiveData<Boolean> viewModelShowDel = null;
                    if (viewModel != null) {
                        viewModelShowDel = viewModel.showDel;
                    }
                    updateLiveDataRegistration(3, viewModelShowDel);
                    viewModelShowDelGetValue = ViewDataBinding.safeUnbox(viewModelShowDel != null ? viewModelShowDel.getValue() : null);
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                    LiveData<Boolean> viewModelShowArchive = null;
                    if (viewModel != null) {
                        viewModelShowArchive = viewModel.showArchive;
                    }
                    updateLiveDataRegistration(4, viewModelShowArchive);
                    viewModelShowArchiveGetValue = ViewDataBinding.safeUnbox(viewModelShowArchive != null ? viewModelShowArchive.getValue() : null);
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                    LiveData<Boolean> viewModelShowMigrationBill = null;
                    if (viewModel != null) {
                        viewModelShowMigrationBill = viewModel.showMigrationBill;
                    }
                    updateLiveDataRegistration(5, viewModelShowMigrationBill);
                    viewModelShowMigrationBillGetValue = ViewDataBinding.safeUnbox(viewModelShowMigrationBill != null ? viewModelShowMigrationBill.getValue() : null);
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                    LiveData<Boolean> viewModelShowChangeSecondCategory = null;
                    if (viewModel != null) {
                        viewModelShowChangeSecondCategory = viewModel.showChangeSecondCategory;
                    }
                    updateLiveDataRegistration(6, viewModelShowChangeSecondCategory);
                    viewModelShowChangeSecondCategoryGetValue = ViewDataBinding.safeUnbox(viewModelShowChangeSecondCategory != null ? viewModelShowChangeSecondCategory.getValue() : null);
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                    LiveData<Boolean> viewModelShowCopy = null;
                    if (viewModel != null) {
                        viewModelShowCopy = viewModel.showCopy;
                    }
                    updateLiveDataRegistration(7, viewModelShowCopy);
                    viewModelShowCopyGetValue = ViewDataBinding.safeUnbox(viewModelShowCopy != null ? viewModelShowCopy.getValue() : null);
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                    LiveData<Boolean> viewModelShowChangeRootCategory = null;
                    if (viewModel != null) {
                        viewModelShowChangeRootCategory = viewModel.showChangeRootCategory;
                    }
                    updateLiveDataRegistration(8, viewModelShowChangeRootCategory);
                    viewModelShowChangeRootCategoryGetValue = ViewDataBinding.safeUnbox(viewModelShowChangeRootCategory != null ? viewModelShowChangeRootCategory.getValue() : null);
            }
            // The masks for slots 9 and 10, 0x2a00 and 0x2c00, add bits 0x200 and 0x400 to 0x2800.
            if ((dirtyFlags & 0x2a00L) != 0) {
                    LiveData<Boolean> viewModelShowMoveOtherRoomCategory = null;
                    if (viewModel != null) {
                        viewModelShowMoveOtherRoomCategory = viewModel.showMoveOtherRoomCategory;
                    }
                    updateLiveDataRegistration(9, viewModelShowMoveOtherRoomCategory);
                    viewModelShowMoveOtherRoomCategoryGetValue = ViewDataBinding.safeUnbox(viewModelShowMoveOtherRoomCategory != null ? viewModelShowMoveOtherRoomCategory.getValue() : null);
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                    LiveData<Boolean> viewModelShowBillCheck = null;
                    if (viewModel != null) {
                        viewModelShowBillCheck = viewModel.showBillCheck;
                    }
                    updateLiveDataRegistration(10, viewModelShowBillCheck);
                    viewModelShowBillCheckGetValue = ViewDataBinding.safeUnbox(viewModelShowBillCheck != null ? viewModelShowBillCheck.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind, so a new view model (0x800) leaves them in
        // place. That works because the listener objects are final and look up clickProxy only
        // when clicked.
        if ((dirtyFlags & 0x2000L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, editListener);
            BindingAdapters.setThrottledClickListener(this.mboundView10, moveOtherRoomCategoryListener);
            BindingAdapters.setThrottledClickListener(this.mboundView11, billCheckListener);
            BindingAdapters.setThrottledClickListener(this.mboundView2, archiveListener);
            BindingAdapters.setThrottledClickListener(this.mboundView3, undoListener);
            BindingAdapters.setThrottledClickListener(this.mboundView4, copyListener);
            BindingAdapters.setThrottledClickListener(this.mboundView5, delListener);
            BindingAdapters.setThrottledClickListener(this.mboundView6, migrationBillListener);
            BindingAdapters.setThrottledClickListener(this.mboundView7, secondBillCategoryListener);
            BindingAdapters.setThrottledClickListener(this.mboundView8, changeRootCategoryListener);
            BindingAdapters.setThrottledClickListener(this.mboundView9, changeSecondCategoryListener);
        }
        // Row-to-slot mapping: view 1 edit, 2 archive, 3 undo, 4 copy, 5 del, 6 migration bill, 7
        // second bill category, 8 change root category, 9 change second category, 10 move other
        // room category, 11 bill check.
        if ((dirtyFlags & 0x2804L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, viewModelShowEditGetValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            BindingAdapters.setVisible(this.mboundView10, viewModelShowMoveOtherRoomCategoryGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            BindingAdapters.setVisible(this.mboundView11, viewModelShowBillCheckGetValue);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            BindingAdapters.setVisible(this.mboundView2, viewModelShowArchiveGetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            BindingAdapters.setVisible(this.mboundView3, viewModelShowUndoGetValue);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            BindingAdapters.setVisible(this.mboundView4, viewModelShowCopyGetValue);
        }
        // Worked case: showDel posts a value and onFieldChange(3) sets 0x8. In this pass only the
        // 0x2808 block re-reads showDel, and only mboundView5 gets setVisible, so the other rows
        // keep their current visibility.
        if ((dirtyFlags & 0x2808L) != 0) {
            BindingAdapters.setVisible(this.mboundView5, viewModelShowDelGetValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            BindingAdapters.setVisible(this.mboundView6, viewModelShowMigrationBillGetValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            BindingAdapters.setVisible(this.mboundView7, viewModelShowSecondBillCategoryGetValue);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            BindingAdapters.setVisible(this.mboundView8, viewModelShowChangeRootCategoryGetValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            BindingAdapters.setVisible(this.mboundView9, viewModelShowChangeSecondCategoryGetValue);
        }
    }

    // Each source id posts its own action to the shared view model and closes the page
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the BindingClickListener that fired, and runs from 1 to 11 as
        // assigned in the constructor. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                MoreOperateHolder clickProxy = this.clickProxy;
                // A click that comes before the click variable is set, or after it is set to null,
                // is dropped with no event and no navigation.
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    // obj and target are read from the page's view model at click time, so the
                    // event carries whatever they hold then. If getValue returns null, that null
                    // is what setObj receives.
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onEdit");
                    event.setTarget(fragment.viewModel.target.getValue());
                    // The event is set before navigateUp is called, so it is already in the shared
                    // view model when this page is popped.
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    // findNavController needs the fragment to sit inside a NavHostFragment and
                    // throws otherwise. navigateUp then pops this page.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 2: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onArchive");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    // Returning here and falling through to break end the method the same way,
                    // because nothing follows the switch.
                    return;
                }
                break;
            }
            case 3: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onUndo");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            case 4: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onCopy");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            case 5: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onDel");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            case 6: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onMigrationBill");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            case 7: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onSecondBillCategory");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            case 8: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onChangeRootCategory");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            case 9: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onChangeSecondCategory");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            case 10: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    event.setAction("onMoveOtherRoomCategory");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            case 11: {
                MoreOperateHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    OptMoreEvent event = new OptMoreEvent();
                    MoreOperateFragment fragment = clickProxy.mFragment;
                    event.setObj(fragment.viewModel.obj.getValue());
                    // This action is written in upper case with underscores, unlike the
                    // on-prefixed names in the other ten cases. Code that matches on the action
                    // must use this exact text.
                    event.setAction("ON_BILL_CHECK");
                    event.setTarget(fragment.viewModel.target.getValue());
                    fragment.sharedViewModel.optMoreEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

}
