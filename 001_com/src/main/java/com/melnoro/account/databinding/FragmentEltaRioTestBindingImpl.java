/*
 * Binds a test screen that feeds sample texts to the bill parser: three observable fields of
 * EltaRioTestViewModel (input text, result, auto page) drive an EditText and two text views, and
 * two click listeners call back into _internalCallbackOnClick. Dirty bits 0x1, 0x2 and 0x4 come
 * from onFieldChange for those fields, 0x8 from setting vm, 0x10 from setting the click handler
 * and 0x20 from invalidateAll. executeBindings snapshots and clears the bits, re-registers and
 * reads only the fields whose bits are set, and writes the matching views.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AutoPageEnums;
import com.melnoro.account.ui.block.EltaRioTestBlock;
import com.melnoro.account.ui.page.EltaRioTestFragment;
import com.melnoro.account.ui.page.EltaRioTestHelper;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.state.EltaRioTestViewModel;

import app.data.query.AmountTextWatcher;
import app.accountbook.util.BillUtils;
import com.melnoro.account.auto.floats.EltaRioFloatView;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;


import java.util.Arrays;
import java.util.stream.Collectors;

import com.melnoro.account.auto.service.AutoReadBillAccessibilityService;

import listeners.ClickCallback;

public class FragmentEltaRioTestBindingImpl extends FragmentEltaRioTestBinding implements ClickCallback {

    public final AmountTextWatcher textWatcher;
    public long dirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final AppCompatTextView zhNameText;
    public final EditText inputEdit;
    public final AppCompatTextView resultText;
    public final Button testButton;
    public final BindingClickListener layoutListener;
    public final BindingClickListener buttonClickListener;

    public FragmentEltaRioTestBindingImpl(View rootView, DataBindingComponent bindingComponent) {
        // Three local fields are observed, matching the updateRegistration slots: 0 input text, 1
        // result, 2 auto page.
        super(bindingComponent, rootView, 3);
        textWatcher = new AmountTextWatcher(this, 21);
        // Six tagged views: index 0 is the root layout, and 1 to 5 are the views kept as fields.
        final Object[] bindings = mapBindings(bindingComponent, rootView, 6, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        zhNameText = (AppCompatTextView) bindings[2];
        zhNameText.setTag(null);
        inputEdit = (EditText) bindings[3];
        inputEdit.setTag(null);
        resultText = (AppCompatTextView) bindings[4];
        resultText.setTag(null);
        testButton = (Button) bindings[5];
        testButton.setTag(null);

        setRootTag(rootView);
        layoutListener = new BindingClickListener(this, 1, 2);
        buttonClickListener = new BindingClickListener(this, 2, 2);
        // Sets only 0x20, so the first pass attaches the listeners and, since 0x20 is in every
        // text mask, fills all three texts.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Case 1 opens an items dialog for one fixed auto page; nothing happens while no
                // click handler is set.
                EltaRioTestHelper eltaRioTestHelper = mClickHandler;
                if (eltaRioTestHelper != null) {
                    BillUtils.showItemsDialog(eltaRioTestHelper.fragment.getContext(), AutoPageEnums.WECHAT,
                            new MultiCaseClickListener(eltaRioTestHelper, 4));
                }
                break;
            }
            case 2: {
                // Case 2 reads the user details, input text and page from the handler's fragment,
                // parses them into a bill and shows it in a floating view through the fragment
                // held by its block.
                EltaRioTestHelper eltaRioTestHelper = mClickHandler;
                if (eltaRioTestHelper != null) {
                    EltaRioTestFragment fragment = eltaRioTestHelper.fragment;
                    EltaRioTestBlock block = fragment.eltaRioTestBlock;
                    UserDetailsVo userDetails = fragment.sharedViewModel.getUserDetails().getValue();
                    // For an input of "a,b" the parser gets the list [a, b]; split keeps inner
                    // empty pieces, so "a,,b" gives three entries.
                    String inputText = fragment.viewModel.inputText.get();
                    AutoPageEnums autoPage = fragment.viewModel.autoPage.get();
                    // Build a bill from the comma-separated test texts
                    BillInfo billInfo = AutoReadBillAccessibilityService.parseBill(autoPage, Arrays.stream(inputText.split(",")).collect(Collectors.toList()),
                            userDetails);
                    EltaRioTestFragment blockFragment = block.fragment;
                    EltaRioFloatView.showEltaRio(blockFragment.getContext(),
                            blockFragment.viewModel.autoPage.get().getName(), "\u6d4b\u8bd5",
                            blockFragment.sharedViewModel.getUserDetails().getValue(), billInfo,
                            blockFragment.viewModel.inputText.get());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means changes arriving during this pass
        // schedule a further pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EltaRioTestViewModel viewModel = vm;
        String viewModelZhNameGet = null;
        String viewModelInputEditGet = null;
        String viewModelResultTextGet = null;

        // 47 is 0x20|0x8|0x4|0x2|0x1; the click-handler bit 0x10 is left out, so setting only the
        // handler changes no view.
        if ((dirtyFlags & 47) != 0) {
            // 41 is 0x20|0x8|0x1: the input text is reread on invalidate, on a new view model, or
            // on a change to the input field.
            if ((dirtyFlags & 41) != 0) {
                ObservableField inputField = null;
                if (viewModel != null) {
                    inputField = viewModel.inputText;
                }

                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null, so onFieldChange follows the field of the current view model.
                updateRegistration(0, inputField);
                if (inputField != null) {
                    viewModelInputEditGet = (String) inputField.get();
                }
            }

            // 42 is 0x20|0x8|0x2, the result field's own bit plus invalidate and view model.
            if ((dirtyFlags & 42) != 0) {
                ObservableField resultField = null;
                if (viewModel != null) {
                    resultField = viewModel.result;
                }

                updateRegistration(1, resultField);
                if (resultField != null) {
                    viewModelResultTextGet = (String) resultField.get();
                }
            }

            // 44 is 0x20|0x8|0x4; a null view model, field or page leaves the name null and clears
            // the text.
            if ((dirtyFlags & 44) != 0) {
                ObservableField autoPageField = null;
                if (viewModel != null) {
                    autoPageField = viewModel.autoPage;
                }

                updateRegistration(2, autoPageField);
                AutoPageEnums autoPage = null;
                if (autoPageField != null) {
                    autoPage = (AutoPageEnums) autoPageField.get();
                }

                if (autoPage != null) {
                    viewModelZhNameGet = autoPage.getZhName();
                }
            }
        }

        // Only 0x20 attaches listeners, so they are set once per invalidateAll and not on each
        // field change; the watcher is in place before the text below is written.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setThrottledClickListener(contentLayout, layoutListener);
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, this.textWatcher);
            testButton.setOnClickListener(buttonClickListener);
        }

        if ((dirtyFlags & 44) != 0) {
            TextViewBindingAdapter.setText(zhNameText, viewModelZhNameGet);
        }

        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(inputEdit, viewModelInputEditGet);
        }

        if ((dirtyFlags & 42) != 0) {
            TextViewBindingAdapter.setText(resultText, viewModelResultTextGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Maps observed slots 0, 1 and 2 to bits 0x1, 0x2 and 0x4, and only fieldId 0 marks them: slot
     * 1 with fieldId 0 sets 0x2, so the next pass rewrites the result text, while any other id
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            default:
                return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            vm = (EltaRioTestViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // The handler gets bit 0x10, which no mask in executeBindings includes; clicks read
        // mClickHandler directly when they happen.
        if (BR.click == variableId) {
            mClickHandler = (EltaRioTestHelper) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
