/*
 * Binds a name-editing layout to three variables: a view model with observable title, hint, input
 * type and text; a shared view model exposing theme LiveData; and a handler object. Changes arrive
 * through setVariable or onFieldChange, each of which ORs one bit into mDirtyFlags.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose masks
 * match. Clicks come back through _internalCallbackOnClick by source id, and the confirm path
 * publishes the entered text through the shared view model before dismissing.
 */
package com.melnoro.account.databinding;

import android.view.View;

import listeners.ClickCallback;
import com.melnoro.account.BR;

public class FragmentNameEditBindingImpl extends FragmentNameEditBinding implements ClickCallback {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView confirmView;
    public final android.widget.EditText nameInput;
    // listeners
    public final actions.BindingClickListener layoutListener;
    public final actions.BindingClickListener confirmListener;
    public final actions.BindingClickListener rootListener;
    // inverse binding listener for the text of nameInput
    public final app.binding.CallbackDispatcher nameWatcher = new app.binding.CallbackDispatcher(this, 5);
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Maps exactly six views from root, with no include or id tables (both null), and hands the
     * resulting array to the private constructor.
     */
    public FragmentNameEditBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    /**
     * The local field count of 6 matches registration ids 0 to 5, which are used both in
     * executeBindings and in onFieldChange.
     */
    private FragmentNameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Views are taken from the mapped array by index, and each one's layout tag is cleared.
        // Index 0, the FrameLayout, has its tag cleared but is not kept in a field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.confirmView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.confirmView.setTag(null);
        this.nameInput = (android.widget.EditText) bindings[5];
        this.nameInput.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.layoutListener = new actions.BindingClickListener(this, 2, 2);
        this.confirmListener = new actions.BindingClickListener(this, 3, 2);
        this.rootListener = new actions.BindingClickListener(this, 1, 2);
        // Must come after every field is assigned, because it schedules the first executeBindings,
        // which reads these views and listeners.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, flag 9, which overwrites the initial -1. Every mask in executeBindings
            // includes 0x200, so the next pass updates all views. Also, the block guarded by 0x200
            // alone, which attaches the click listeners and text watcher, is reached only after
            // this call.
            mDirtyFlags = 512L;
        }
        // Schedules a later executeBindings pass instead of running it here.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any change sets a bit until the next executeBindings
            // clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            this.mNameEditViewModel = (com.melnoro.account.ui.state.NameEditViewModel) variable;
            synchronized(this) {
                // Example: setting only the view model sets 0x40, which matches masks 0x241,
                // 0x242, 0x248 and 0x260. Title, hint, input type and text are therefore all
                // re-read and re-registered, while the theme and handler blocks are skipped.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (com.melnoro.account.ui.callback.SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mNameEditHandler = (com.melnoro.account.ui.page.NameEditFragmentHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameEditViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNameEditViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelThemeLiveData((androidx.lifecycle.MutableLiveData<com.melnoro.account.theme.Theme>) object, fieldId);
            case 3 :
                return onChangeNameEditViewModelInputType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSharedViewModelThemeIdLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNameEditViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameEditViewModelTitle(androidx.databinding.ObservableField<java.lang.String> NameEditViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change reported by an observable field or LiveData,
        // marks the bit. Any other field id is ignored and returns false. The same rule holds in
        // the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameEditViewModelHint(androidx.databinding.ObservableField<java.lang.String> NameEditViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(androidx.lifecycle.MutableLiveData<com.melnoro.account.theme.Theme> SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameEditViewModelInputType(androidx.databinding.ObservableField<java.lang.Integer> NameEditViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeIdLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SharedViewModelThemeIdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameEditViewModelText(androidx.databinding.ObservableField<java.lang.String> NameEditViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.melnoro.account.ui.state.NameEditViewModel nameEditViewModel
        com.melnoro.account.ui.state.NameEditViewModel nameEditViewModel = mNameEditViewModel;
        // field com.melnoro.account.ui.callback.SharedViewModel sharedViewModel
        com.melnoro.account.ui.callback.SharedViewModel sharedViewModel = mSharedViewModel;
        // field com.melnoro.account.ui.page.NameEditFragmentHolder nameEditHandler
        com.melnoro.account.ui.page.NameEditFragmentHolder nameEditHandler = mNameEditHandler;
        // variable values
        java.lang.String nameEditViewModelTitle = null;
        // These defaults survive whenever an object along a read chain is null, and they are then
        // pushed to the views: null strings, input type 0, accent colour 0 and false.
        java.lang.String nameEditViewModelHint = null;
        java.lang.Boolean sharedViewModelThemeIdLiveDataGetValue = null;
        java.lang.String nameEditViewModelText = null;
        androidx.lifecycle.LiveData<com.melnoro.account.theme.Theme> sharedViewModelThemeLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> nameEditViewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> nameEditViewModelHint1 = null;
        com.melnoro.account.theme.Theme sharedViewModelThemeLiveDataValue = null;
        java.lang.Integer nameEditViewModelInputTypeGet = null;
        int nameEditViewModelInputType = 0;
        int sharedViewModelThemeLiveDataValueColorAccent = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedViewModelThemeIdLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> nameEditViewModelText1 = null;
        com.melnoro.account.ui.page.EditorActionHandler nameInputandroidWidgetEditTextOnEditorActionListenerNameEditHandlerListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> nameEditViewModelInputType1 = null;
        boolean sharedViewModelThemeIdLiveDataValue = false;

        // 0x26b is the union of the four view-model masks below: bits 0x1, 0x2, 0x8 and 0x20, plus
        // 0x40 and 0x200. When only shared view model or handler bits are set, this whole block is
        // skipped.
        if ((dirtyFlags & 0x26bL) != 0) {


            // Example: a title change sets 0x1. Since 0x1 & 0x241 is nonzero, the title is
            // re-read; since 0x1 & 0x242 is zero, the hint is left alone.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (nameEditViewModel != null) {
                        // read nameEditViewModel.title
                        nameEditViewModelTitle1 = nameEditViewModel.title;
                    }
                    // Registration runs even with null. It moves observation to the current view
                    // model's field, and a null field drops the observer from the previous one.
                    updateRegistration(0, nameEditViewModelTitle1);


                    if (nameEditViewModelTitle1 != null) {
                        // read nameEditViewModel.title.get()
                        nameEditViewModelTitle = nameEditViewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (nameEditViewModel != null) {
                        // read nameEditViewModel.hint
                        nameEditViewModelHint1 = nameEditViewModel.hint;
                    }
                    updateRegistration(1, nameEditViewModelHint1);


                    if (nameEditViewModelHint1 != null) {
                        // read nameEditViewModel.hint.get()
                        nameEditViewModelHint = nameEditViewModelHint1.get();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (nameEditViewModel != null) {
                        // read nameEditViewModel.inputType
                        nameEditViewModelInputType1 = nameEditViewModel.inputType;
                    }
                    updateRegistration(3, nameEditViewModelInputType1);


                    // safeUnbox below turns a null Integer into 0, so a missing view model or an
                    // unset field yields input type 0.
                    if (nameEditViewModelInputType1 != null) {
                        // read nameEditViewModel.inputType.get()
                        nameEditViewModelInputTypeGet = nameEditViewModelInputType1.get();
                    }

                // read safeUnbox(nameEditViewModel.inputType.get())
                nameEditViewModelInputType = androidx.databinding.ViewDataBinding.safeUnbox(nameEditViewModelInputTypeGet);
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (nameEditViewModel != null) {
                        // read nameEditViewModel.text
                        nameEditViewModelText1 = nameEditViewModel.text;
                    }
                    updateRegistration(5, nameEditViewModelText1);


                    if (nameEditViewModelText1 != null) {
                        // read nameEditViewModel.text.get()
                        nameEditViewModelText = nameEditViewModelText1.get();
                    }
            }
        }
        // 0x294 joins the two shared-view-model masks: 0x4 theme and 0x10 theme id, plus 0x80 and
        // 0x200.
        if ((dirtyFlags & 0x294L) != 0) {


            if ((dirtyFlags & 0x284L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.themeLiveData
                        sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                    }
                    // LiveData is observed through the lifecycle owner set on the binding. Without
                    // one, the value is still read here, but later changes don't trigger a pass.
                    updateLiveDataRegistration(2, sharedViewModelThemeLiveData);


                    if (sharedViewModelThemeLiveData != null) {
                        // read sharedViewModel.themeLiveData.getValue()
                        sharedViewModelThemeLiveDataValue = sharedViewModelThemeLiveData.getValue();
                    }


                    // With no theme value, the accent stays 0, and that 0 is still passed to
                    // setTextColor.
                    if (sharedViewModelThemeLiveDataValue != null) {
                        // read sharedViewModel.themeLiveData.getValue().colorAccent
                        sharedViewModelThemeLiveDataValueColorAccent = sharedViewModelThemeLiveDataValue.getColorAccent();
                    }
            }
            // safeUnbox below turns a null Boolean into false.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.themeIdLiveData
                        sharedViewModelThemeIdLiveData = sharedViewModel.themeIdLiveData;
                    }
                    updateLiveDataRegistration(4, sharedViewModelThemeIdLiveData);


                    if (sharedViewModelThemeIdLiveData != null) {
                        // read sharedViewModel.themeIdLiveData.getValue()
                        sharedViewModelThemeIdLiveDataGetValue = sharedViewModelThemeIdLiveData.getValue();
                    }

                // read safeUnbox(sharedViewModel.themeIdLiveData.getValue())
                sharedViewModelThemeIdLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelThemeIdLiveDataGetValue);
            }
        }
        // Only the handler bit or a full invalidate re-reads the listener. A null handler yields a
        // null listener, which clears any earlier editor action listener on nameInput.
        if ((dirtyFlags & 0x300L) != 0) {



                // read nameEditHandler.listener
                nameInputandroidWidgetEditTextOnEditorActionListenerNameEditHandlerListener = (((nameEditHandler) != null) ? (nameEditHandler.listener) : (null));
        }
        // Only the full-rebind bit reaches this block, so these click listeners and the text
        // watcher are attached once per invalidateAll and not on ordinary field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            app.binding2.BindingAdapters.setThrottledClickListener(this.rootLayout, this.rootListener);
            app.binding2.BindingAdapters.setThrottledClickListener(this.contentLayout, this.layoutListener);
            app.binding2.BindingAdapters.setThrottledClickListener(this.confirmView, this.confirmListener);
            // Only the last argument is non-null. nameWatcher is the listener setTextWatcher
            // notifies when the text of nameInput changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), this.nameWatcher);
        }
        // Each view update below is guarded by its own mask, so a view is touched only when one of
        // its sources, its owning variable or the full-rebind bit is set.
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, nameEditViewModelTitle);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            app.data.query.ColorBindingAdapter.setTextColor(this.confirmView, sharedViewModelThemeLiveDataValueColorAccent);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            app.binding2.BindingAdapters.showKeyboardDelayed(this.nameInput, sharedViewModelThemeIdLiveDataValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.nameInput.setOnEditorActionListener(nameInputandroidWidgetEditTextOnEditorActionListenerNameEditHandlerListener);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // Receives 0 when the view model or its input type is unset.
            this.nameInput.setInputType(nameEditViewModelInputType);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.nameInput.setHint(nameEditViewModelHint);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text. That keeps the cursor in place and stops the user's own edit from being
            // written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, nameEditViewModelText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // nameEditHandler
                com.melnoro.account.ui.page.NameEditFragmentHolder nameEditHandler = mNameEditHandler;
                // nameEditHandler != null
                boolean nameEditHandlerJavaLangObjectNull = false;



                nameEditHandlerJavaLangObjectNull = (nameEditHandler) != (null);
                if (nameEditHandlerJavaLangObjectNull) {



                    nameEditHandler.dismiss();
                }
                break;
            }
            // Clicks on contentLayout reach here but do nothing, unlike root clicks, which
            // dismiss.
            case 2: {
                // don't do anything
                break;
            }
            case 3: {
                // localize variables for thread safety
                // nameEditHandler
                com.melnoro.account.ui.page.NameEditFragmentHolder nameEditHandler = mNameEditHandler;
                // Sets a StringPair of the view model's key and current text on sortLiveData, then
                // dismisses, so observers see the value before the handler is dismissed. If the
                // text field was never set, a null goes into the pair. LiveData.setValue must run
                // on the main thread.
                if (nameEditHandler != null) {
                    // read nameEditHandler.fragment
                    com.melnoro.account.ui.page.NameEditFragment nameEditHandlerFragment = nameEditHandler.fragment;

                    // publish the target and the entered text through the fragment's shared view model
                    nameEditHandlerFragment.sharedViewModel.sortLiveData.setValue(new com.melnoro.account.ui.event.StringPair(nameEditHandlerFragment.nameEditViewModel.key.get(), nameEditHandlerFragment.nameEditViewModel.text.get()));

                    nameEditHandler.dismiss();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): nameEditViewModel.title
        flag 1 (0x2L): nameEditViewModel.hint
        flag 2 (0x4L): sharedViewModel.themeLiveData
        flag 3 (0x8L): nameEditViewModel.inputType
        flag 4 (0x10L): sharedViewModel.themeIdLiveData
        flag 5 (0x20L): nameEditViewModel.text
        flag 6 (0x40L): nameEditViewModel
        flag 7 (0x80L): sharedViewModel
        flag 8 (0x100L): nameEditHandler
        flag 9 (0x200L): null
    flag mapping end*/
}
