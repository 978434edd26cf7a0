/*
 * Binds the points-activity edit screen: a toolbar with back and save controls, name and
 * description fields, and a checkbox for the home-top flag. Variables arrive through setVariable
 * and observable changes through onFieldChange; both only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object's lock and pushes
 * only the affected values into the views. Clicks come back through _internalCallbackOnClick,
 * which looks up the event handler's fragment and view model at click time, so the handler must be
 * set before a tap does anything. Saving validates the members and tasks, fills an activity entity
 * and hands it to a background task.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.PointsActivityEditFragment;
import com.melnoro.account.ui.page.PointsActivityEditFragmentHolder;
import com.melnoro.account.ui.state.PointsActivityEditViewModel;
import com.melnoro.account.ui.state.PointsActivitySaveTask;
import com.melnoro.account.ui.state.ValidationResult;

import app.data.query.ColorBindingAdapter;

import app.binding.CallbackDispatcher;

import java.util.ArrayList;
import java.util.HashSet;

import listeners.ClickCallback;

import actions.BindingClickListener;

import items.MemberItem;
import items.TaskItem;

import app.core.BackgroundExecutor;

public class FragmentPointsActivityEditBindingImpl extends FragmentPointsActivityEditBinding implements ClickCallback {

    /**
     * Maps ids of views that carry no binding expressions to slots 8 to 10, so mapBindings also
     * collects them; the slot count of 11 in the constructor must stay above the highest slot used
     * here.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.toolbar_title, 8);
        idMap.put(R.id.member_container, 9);
        idMap.put(R.id.task_container, 10);
    }

    /**
     * Installed as the name field's text watcher only on a full rebind (bit 0x100), so it is
     * attached once per invalidateAll rather than on every variable change.
     */
    public final CallbackDispatcher nameWatcher = new CallbackDispatcher(this, 36);
    public final CallbackDispatcher descriptionWatcher = new CallbackDispatcher(this, 6);

    /**
     * Bit set of pending work: 0x1 home-top flag, 0x2 description, 0x4 theme, 0x8 name, 0x10
     * fragment, 0x20 view model, 0x40 shared view model, 0x80 click handler, 0x100 full rebind. It
     * starts as all ones until the constructor's invalidateAll replaces it with 0x100, and after
     * that every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public final EditText nameEdit;
    public final EditText descriptionEdit;
    public final LinearLayout homeTopContainer;
    public final AppCompatCheckBox homeTopCheckBox;
    /**
     * The ids 2, 1 and 3 passed to these listeners in the constructor are the source ids that
     * _internalCallbackOnClick branches on.
     */
    public final BindingClickListener homeTopClickListener;
    public final BindingClickListener backClickListener;
    public final BindingClickListener saveClickListener;

    public FragmentPointsActivityEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the root's view tree once; the 11 slots hold bound views 0 to 7 plus the id-only
        // views 8 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idMap));
    }

    private FragmentPointsActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[7]
                , (IconTextView) bindings[2]
                , (Toolbar) bindings[1]
        );
        // Each bound view's tag is cleared once the view has been found, so the lookup marker does
        // not stay on the view.
        this.saveText.setTag(null);
        this.backIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameEdit = (EditText) bindings[3];
        this.nameEdit.setTag(null);
        this.descriptionEdit = (EditText) bindings[4];
        this.descriptionEdit.setTag(null);
        this.homeTopContainer = (LinearLayout) bindings[5];
        this.homeTopContainer.setTag(null);
        this.homeTopCheckBox = (AppCompatCheckBox) bindings[6];
        this.homeTopCheckBox.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view back to this binding so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        homeTopClickListener = new BindingClickListener(this, 2, 2);
        backClickListener = new BindingClickListener(this, 1, 2);
        saveClickListener = new BindingClickListener(this, 3, 2);
        // invalidateAll comes last because it schedules the first executeBindings, which reads the
        // final listener fields assigned just above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 rather than OR-ing is enough, because 0x100 is part of every mask
            // executeBindings tests, so every view is refreshed.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the variable that matches variableId, marks its bit and schedules a rebind, returning
     * false for ids this layout does not declare. Only the bit changes here; the views themselves
     * are updated later in executeBindings.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            fragment = (PointsActivityEditFragment) variable;
            synchronized (this) {
                // Bit 0x10 only reaches the toolbar padding step, whose mask is 0x110.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            viewModel = (PointsActivityEditViewModel) variable;
            synchronized (this) {
                // Bit 0x20 is in all three view-model masks, so a new view model re-registers and
                // re-reads the name, the description and the flag.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                // Bit 0x40 is only in the theme mask 0x144.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            eventHandler = (PointsActivityEditFragmentHolder) variable;
            synchronized (this) {
                // Bit 0x80 is in none of executeBindings' masks, because the click handler is only
                // read when a click arrives.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Local field ids must match the ids passed to updateRegistration in executeBindings: 0 flag,
     * 1 description, 2 theme LiveData, 3 name. Returning true tells the base class a rebind is
     * needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeTopFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelActivityDesc((ObservableField) object, fieldId);
            case 2 :
                return onChangeSharedViewModelTheme((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelActivityName((ObservableField) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelHomeTopFlag(ObservableBoolean homeTopFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityDesc(ObservableField activityDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The theme arrives as LiveData from the shared view model and maps to bit 0x4.
     */
    private boolean onChangeSharedViewModelTheme(MutableLiveData theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityName(ObservableField activityName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are computed first and views written afterwards, each step guarded by the mask of
     * bits that can affect it. Example: a change to only the home-top flag gives dirtyFlags 0x1;
     * 0x12b and 0x121 match, while 0x122, 0x128, 0x144 and 0x110 do not, so only the checkbox is
     * set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, then the pass works from the copy; a
        // change that lands mid-pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read into locals once, so a concurrent setVariable cannot swap them
        // halfway through the pass.
        BaseFragment fragment = this.fragment;
        PointsActivityEditViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // Mask 0x110 means the fragment was set or a full rebind is pending; it gates the status
        // bar padding.
        long fragmentDirtyFlags = 0x110L & dirtyFlags;
        boolean viewModelHomeTopFlagGet;
        String viewModelActivityDescGet;
        String viewModelActivityNameGet;

        // Mask 0x12b is the union of the three view-model masks, so when none of them is dirty the
        // whole branch is skipped and the values fall back to null and false.
        if ((0x12bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x121L) != 0L) {
                ObservableBoolean viewModelHomeTopFlag;
                if (viewModel != null) {
                    viewModelHomeTopFlag = viewModel.expanded;
                } else {
                    viewModelHomeTopFlag = null;
                }
                // Moves local field 0's listener to the current observable, or drops it when null,
                // so a replaced view model stops feeding old values.
                updateRegistration(0, viewModelHomeTopFlag);
                if (viewModelHomeTopFlag != null) {
                    viewModelHomeTopFlagGet = viewModelHomeTopFlag.get();
                } else {
                    // With no view model, the checkbox is shown unchecked.
                    viewModelHomeTopFlagGet = false;
                }
            } else {
                viewModelHomeTopFlagGet = false;
            }
            if ((dirtyFlags & 0x122L) != 0L) {
                ObservableField viewModelActivityDesc;
                if (viewModel != null) {
                    viewModelActivityDesc = viewModel.activityDesc;
                } else {
                    viewModelActivityDesc = null;
                }
                updateRegistration(1, viewModelActivityDesc);
                if (viewModelActivityDesc != null) {
                    viewModelActivityDescGet = (String) viewModelActivityDesc.get();
                } else {
                    viewModelActivityDescGet = null;
                }
            } else {
                viewModelActivityDescGet = null;
            }
            if ((dirtyFlags & 0x128L) != 0L) {
                ObservableField viewModelActivityName;
                if (viewModel != null) {
                    viewModelActivityName = viewModel.activityName;
                } else {
                    viewModelActivityName = null;
                }
                updateRegistration(3, viewModelActivityName);
                if (viewModelActivityName != null) {
                    viewModelActivityNameGet = (String) viewModelActivityName.get();
                } else {
                    viewModelActivityNameGet = null;
                }
            } else {
                viewModelActivityNameGet = null;
            }
        } else {
            viewModelActivityDescGet = null;
            viewModelActivityNameGet = null;
            viewModelHomeTopFlagGet = false;
        }

        // Mask 0x144 means the theme LiveData changed, the shared view model was set, or a full
        // rebind is pending.
        long themeDirtyFlags = 0x144L & dirtyFlags;
        int colorAccent;
        ColorStateList colorStateList;
        if (themeDirtyFlags != 0L) {
            LiveData sharedViewModelTheme;
            if (sharedViewModel != null) {
                sharedViewModelTheme = sharedViewModel.getTheme();
            } else {
                sharedViewModelTheme = null;
            }
            // LiveData only pushes later changes once a lifecycle owner has been set on this
            // binding.
            updateLiveDataRegistration(2, sharedViewModelTheme);
            Theme theme;
            if (sharedViewModelTheme != null) {
                theme = (Theme) sharedViewModelTheme.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            } else {
                // With no theme, the accent is 0, which is a transparent colour int, and the tint
                // list stays null.
                colorAccent = 0;
            }
            colorStateList = theme != null ? theme.getColorStateList(colorAccent) : null;
        } else {
            colorStateList = null;
            colorAccent = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0L) {
            // Click listeners and text watchers are installed only on a full rebind, so variable
            // changes alone never re-attach them.
            this.saveText.setOnClickListener(this.saveClickListener);
            this.backIcon.setOnClickListener(this.backClickListener);
            // Only the after-change callback is supplied; the before-change and on-change slots
            // stay null.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionWatcher);
            this.homeTopContainer.setOnClickListener(this.homeTopClickListener);
        }
        if (themeDirtyFlags != 0L) {
            this.saveText.setTextColor(colorAccent);
            ColorBindingAdapter.setButtonTintList(this.homeTopCheckBox, colorStateList);
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            // setText leaves the field alone when the text already matches, which keeps the cursor
            // in place when an edit echoes back from the view model.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelActivityNameGet);
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionEdit, viewModelActivityDescGet);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.homeTopCheckBox, viewModelHomeTopFlagGet);
        }
        if (fragmentDirtyFlags != 0L) {
            // The padding is applied whenever 0x10 or 0x100 is dirty, which includes every
            // invalidateAll.
            fragment.addStatusBarPadding(toolbar);
        }
    }

    // Click ids: 1 navigates back, 2 toggles the home-top flag, 3 validates and saves the activity
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each branch reads eventHandler fresh at click time and does nothing while it is unset.
        if (sourceId == 1) {
            PointsActivityEditFragmentHolder eventHandler = this.eventHandler;
            if (eventHandler != null) {
                PointsActivityEditFragment eventHandlerFragment = eventHandler.fragment;
                // navigateUp leaves the edit screen through the navigation controller that owns
                // the handler's fragment.
                NavHostFragment.findNavController(eventHandlerFragment).navigateUp();
            }
        } else if (sourceId == 2) {
            PointsActivityEditFragmentHolder eventHandler = this.eventHandler;
            if (eventHandler != null) {
                ObservableBoolean homeTopFlag = eventHandler.fragment.viewModel.expanded;
                // The checkbox follows the new value through onFieldChange whenever this
                // observable is the one registered as local field 0.
                homeTopFlag.set(!homeTopFlag.get());
            }
        } else if (sourceId == 3) {
            PointsActivityEditFragmentHolder eventHandler = this.eventHandler;
            if (eventHandler != null) {
                PointsActivityEditFragment eventHandlerFragment = eventHandler.fragment;
                PointsActivityEditViewModel eventHandlerFragmentViewModel = eventHandlerFragment.viewModel;
                ObservableField color = eventHandlerFragmentViewModel.selectedColor;
                // The name is read once here; the same string is validated and then trimmed for
                // saving.
                String activityName = eventHandlerFragmentViewModel.activityName.get();
                ArrayList members = eventHandlerFragmentViewModel.members;
                // Only the names are copied into MemberItem, and validation works on these copies
                // rather than on the entities.
                ArrayList<MemberItem> memberItems = new ArrayList<>();
                for (int index = 0; index < members.size(); index++) {
                    PointsMemberEntity entity = (PointsMemberEntity) members.get(index);
                    entity.getPointsMemberId();
                    String memberName = entity.getName();
                    MemberItem memberItem = new MemberItem();
                    memberItem.name = memberName;
                    memberItems.add(memberItem);
                }
                ArrayList tasks = eventHandlerFragmentViewModel.tasks;
                // Each task copy keeps the name, add points and deduct points, which are the three
                // values validation checks.
                ArrayList<TaskItem> taskItems = new ArrayList<>();
                for (int index = 0; index < tasks.size(); index++) {
                    PointsTaskEntity entity = (PointsTaskEntity) tasks.get(index);
                    entity.getPointsTaskId();
                    String taskName = entity.getName();
                    int addPoints = entity.getAddPoints();
                    int deductPoints = entity.getDeductPoints();
                    TaskItem taskItem = new TaskItem();
                    taskItem.name = taskName;
                    taskItem.addPoints = addPoints;
                    taskItem.deductPoints = deductPoints;
                    taskItems.add(taskItem);
                }
                ValidationResult result;
                // The labelled block lets each failing rule break out with its own message, so
                // exactly one result is assigned and the first failure wins. The order is:
                // activity name, at least one member, at least one task, member names, then task
                // names and points.
                validation: {
                    // A null, empty or whitespace-only activity name fails the first rule.
                    if (activityName != null && !activityName.trim().isEmpty()) {
                        if (memberItems.isEmpty()) {
                            result = ValidationResult.error("\u8bf7\u81f3\u5c11\u6dfb\u52a01\u4e2a\u6210\u5458");
                        } else if (!taskItems.isEmpty()) {
                            // Names are compared after trimming, so "x" and " x" count as
                            // duplicates, while the comparison stays case-sensitive.
                            HashSet<String> memberNames = new HashSet<>();
                            for (MemberItem memberItem : memberItems) {
                                if (memberItem != null) {
                                    String memberName = memberItem.name;
                                    if (memberName != null && !memberName.trim().isEmpty()) {
                                        if (!memberNames.add(memberName.trim())) {
                                            result = ValidationResult.error("\u6210\u5458\u540d\u79f0\u4e0d\u80fd\u91cd\u590d");
                                            break validation;
                                        }
                                        continue;
                                    }
                                }
                                // This is reached for a null item or a blank name, since both
                                // paths skip the continue above.
                                result = ValidationResult.error("\u8bf7\u8f93\u5165\u6210\u5458\u540d\u79f0");
                                break validation;
                            }
                            HashSet<String> taskNames = new HashSet<>();
                            for (TaskItem taskItem : taskItems) {
                                if (taskItem != null) {
                                    int deductPoints = taskItem.deductPoints;
                                    String taskName = taskItem.name;
                                    if (taskName != null && !taskName.trim().isEmpty()) {
                                        int addPoints = taskItem.addPoints;
                                        // A task must award or deduct something, so (0, 0) fails
                                        // here before the range test runs.
                                        if (addPoints == 0 && deductPoints == 0) {
                                            result = ValidationResult.error("\u4efb\u52a1\u81f3\u5c11\u8bbe\u7f6e\u52a0\u5206\u6216\u6263\u5206");
                                            break validation;
                                        }
                                        // Both values must lie in 0 to 999; for example, addPoints
                                        // 1000 or deductPoints -5 fails with the range message.
                                        // Duplicate task names are only checked once a task passes
                                        // this test.
                                        if (addPoints >= 0 && addPoints <= 999 && deductPoints >= 0 && deductPoints <= 999) {
                                            if (!taskNames.add(taskName.trim())) {
                                                result = ValidationResult.error("\u4efb\u52a1\u540d\u79f0\u4e0d\u80fd\u91cd\u590d");
                                                break validation;
                                            }
                                            continue;
                                        }
                                        result = ValidationResult.error("\u4efb\u52a1\u79ef\u5206\u8303\u56f4\u4e3a0\u5230999");
                                        break validation;
                                    }
                                }
                                result = ValidationResult.error("\u8bf7\u8f93\u5165\u4efb\u52a1\u540d\u79f0");
                                break validation;
                            }
                            result = new ValidationResult(true, "");
                        } else {
                            result = ValidationResult.error("\u8bf7\u81f3\u5c11\u6dfb\u52a01\u4e2a\u4efb\u52a1");
                        }
                    } else {
                        result = ValidationResult.error("\u8bf7\u8f93\u5165\u6d3b\u52a8\u540d\u79f0");
                    }
                }
                // On failure the message goes to errorMessage and nothing is saved; setValue can
                // be used here because clicks are delivered on the main thread.
                if (!result.valid) {
                    eventHandlerFragmentViewModel.errorMessage.setValue(result.message);
                    return;
                }
                // Reuses the entity held in activityEntity when there is one; otherwise a new one
                // is filled in.
                PointsActivityEntity value = eventHandlerFragmentViewModel.activityEntity.getValue();
                if (value == null) {
                    value = new PointsActivityEntity();
                }
                // activityName cannot be null here, because the first rule rejected null.
                value.setName(activityName.trim());
                value.setDescription(eventHandlerFragmentViewModel.activityDesc.get());
                // A null or empty selected colour falls back to the first entry of colorOptions.
                value.setColor(ObjectUtils.isEmpty((CharSequence) color.get()) ? PointsActivityEditViewModel.colorOptions[0]
                        : (String) color.get());
                // The boolean flag is stored as 1 when set and 0 otherwise.
                value.setHomeTopFlag(eventHandlerFragmentViewModel.expanded.get() ? 1 : 0);
                // The save runs through BackgroundExecutor.EXECUTOR rather than in the click
                // handler, with the view model and the filled entity passed to
                // PointsActivitySaveTask.
                BackgroundExecutor.EXECUTOR.execute(new PointsActivitySaveTask(eventHandlerFragmentViewModel, value, 0));
            }
        }
    }
}
