/*
 * Binds a layout of three RecyclerView lists, two AmountEditText inputs, a tinted CardView and a
 * Button to four variables: a category filter view model, a bill flag view model, a tag filter
 * view model and a click handler. Setters and observed field changes set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * updates only the views whose masks they hit. Three ObservableFields of the category view model
 * are watched through registration slots 0 to 2, which report back through onFieldChange. A click
 * on the button resets paging and reloads the first page of bills through the handler's fragment.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.multidata.CategoryMultiData;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import com.melnoro.account.ui.page.BillInfoSearchHolder;
import com.melnoro.account.ui.state.AccountCategoryFilterViewModel;
import com.melnoro.account.ui.state.BillFlagSelectViewModel;
import com.melnoro.account.ui.state.TagFilterSelectedViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import app.data.query.ColorBindingAdapter;

import app.data.query.AmountTextWatcher;
import app.binding.CallbackDispatcher;

import java.util.ArrayList;

import listeners.ClickCallback;

import actions.BindingClickListener;

import recycler.DefaultRecyclerConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

/**
 * ClickCallback is implemented so this object can be handed to mCallback23's BindingClickListener
 * as its callback.
 */
public class LayoutTabAccountCategoryBindingImpl extends LayoutTabAccountCategoryBinding implements ClickCallback {

    // views
    public final BindingClickListener mCallback23;
    /**
     * Indexes match the bindings array from mapBindings: 1, 4 and 5 are lists, 2 and 3 are amount
     * inputs, 6 is a card tinted with the theme accent, and 7 is the button whose click reloads
     * bills.
     */
    public final RecyclerView mboundView1;
    public final AmountEditText mboundView2;
    public final AmountEditText mboundView3;
    public final RecyclerView mboundView4;
    public final RecyclerView mboundView5;
    public final CardView mboundView6;
    public final Button mboundView7;
    // Inverse Binding Event Handlers
    public final AmountTextWatcher amountTextWatcher = new AmountTextWatcher(this, 30);
    public final CallbackDispatcher remarkTextWatcher = new CallbackDispatcher(this, 14);

    /**
     * mapBindings walks the inflated root and collects its 8 views into the array the private
     * constructor reads, with index 0 being the root NestedScrollView.
     */
    public LayoutTabAccountCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private LayoutTabAccountCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observable registration slots, matching ids 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melnoro.account.ui.widget.AmountEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melnoro.account.ui.widget.AmountEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new BindingClickListener(this, 1, 2);
        // Starts the first full binding pass, which replaces the all-ones initial value of
        // dirtyFlags with bit 0x80 alone; see invalidateAll for why one bit suffices.
        invalidateAll();
    }

    /**
     * Reports true while any bit set by a setter, a field change or invalidateAll has not yet been
     * consumed by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags rather than ORing into them, leaving only 0x80. Every mask tested in
     * executeBindings contains 0x80 (0xaf, 0x88, 0x89, 0x8a, 0x8c, 0xa8, 0x90, 0x80), so the next
     * pass binds every view and reinstalls the watchers and the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Dispatches a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. BR.vm selects the category filter, vm1 the tag filter and vm2 the bill
     * flag view model. A value of the wrong type throws ClassCastException at its cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setCategoryFilterViewModel((AccountCategoryFilterViewModel) variable);
            }
            else if (BR.vm2 == variableId) {
                setBillFlagViewModel((BillFlagSelectViewModel) variable);
            }
            else if (BR.vm1 == variableId) {
                setTagFilterViewModel((TagFilterSelectedViewModel) variable);
            }
            else if (BR.click == variableId) {
                setClickHandler((BillInfoSearchHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the reference, set its dirty bit under the lock,
     * notify property listeners with the id shown, then request a rebind. A null view model is
     * accepted, and executeBindings then passes nulls to the views. Bit 0x8 is in every category
     * mask (0x88, 0x89, 0x8a, 0x8c, 0xa8), so a new category view model redoes all its views and
     * its three field registrations.
     */
    @Override
    public final void setCategoryFilterViewModel(AccountCategoryFilterViewModel CategoryFilterViewModel) {
        this.mCategoryFilterViewModel = CategoryFilterViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested only by the 0x90 mask, so this refreshes just the mboundView5 list.
     */
    @Override
    public final void setBillFlagViewModel(BillFlagSelectViewModel BillFlagViewModel) {
        this.mBillFlagViewModel = BillFlagViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in the 0xa8 mask, so this rebinds the mboundView1 tag list and also re-reads the
     * category customAnimation read under that mask.
     */
    @Override
    public final void setTagFilterViewModel(TagFilterSelectedViewModel TagFilterViewModel) {
        this.mTagFilterViewModel = TagFilterViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes bit 0x40, so the handler is not pushed to any view; it
     * is read fresh in _internalCallbackOnClick when a click arrives.
     */
    @Override
    public final void setClickHandler(BillInfoSearchHolder ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for selectedParent, 1 for
     * selectedItem, 2 for theme. Returning true reports the change as one that needs a rebind; an
     * unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryFilterViewModelSelectedParent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCategoryFilterViewModelSelectedItem((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCategoryFilterViewModelTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, the id ObservableField.set reports) sets bit 0x2, which
     * feeds the 0x8a mask for mboundView2's text. Any other property id is ignored and returns
     * false.
     */
    private boolean onChangeCategoryFilterViewModelSelectedItem(ObservableField<String> CategoryFilterViewModelSelectedItem, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 feeds the 0x89 mask, which re-reads selectedParent into mboundView3.
     */
    private boolean onChangeCategoryFilterViewModelSelectedParent(ObservableField<String> CategoryFilterViewModelSelectedParent, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x8c mask, which re-reads the theme and recolors mboundView6.
     */
    private boolean onChangeCategoryFilterViewModelTheme(ObservableField<Theme> CategoryFilterViewModelTheme, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each variable once into a local, computes the values the dirty masks call for, then
     * writes them to the views. Each mask combines the variable's bit, its field's bit if any, and
     * 0x80. Example: a change to selectedItem alone leaves 0x2, so only the 0x8a blocks run:
     * selectedItem is re-read and only mboundView2's text is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // categoryFilterViewModel
        AccountCategoryFilterViewModel categoryFilterViewModel = mCategoryFilterViewModel;
        // billFlagViewModel
        BaseBindingViewModel billFlagViewModel = mBillFlagViewModel;
        // tagFilterViewModel
        BaseBindingViewModel tagFilterViewModel = mTagFilterViewModel;
        // These defaults stand when the view model or a field is null: null references, and 0 for
        // the accent color, all passed to the views unchanged.
        ArrayList<ItemBinding> categoryFilterViewModelHeadBinding = null;
        RecyclerView.ItemDecoration categoryFilterViewModelItemDecoration = null;
        CSItemBindingAdapter<CategoryMultiData, BaseViewHolder> categoryFilterViewModelBindingAdapter = null;
        ArrayList<ItemBinding> categoryFilterViewModelFootBinding = null;
        String categoryFilterViewModelSelectedParentGet = null;
        String categoryFilterViewModelSelectedItemGet = null;
        BaseAnimation categoryFilterViewModelCustomAnimation = null;
        int categoryFilterViewModelThemeGetColorAccent = 0;

        // 0xaf covers every bit that can require a read from the category view model, including
        // 0x20, because the tag list's animation comes from that view model.
        if ((dirtyFlags & 0xafL) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                if (categoryFilterViewModel != null) {
                    categoryFilterViewModelHeadBinding = categoryFilterViewModel.getHeadBinding();
                    categoryFilterViewModelItemDecoration = categoryFilterViewModel.itemDecoration;
                    categoryFilterViewModelBindingAdapter = categoryFilterViewModel.bindingAdapter;
                    categoryFilterViewModelFootBinding = categoryFilterViewModel.getFootBinding();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableField categoryFilterViewModelSelectedParent = null;
                if (categoryFilterViewModel != null) {
                    categoryFilterViewModelSelectedParent = categoryFilterViewModel.selectedParent;
                }
                // Registering slot 0 on the current field, or on null when there is no view model,
                // replaces any earlier registration, so a replaced view model's field stops
                // triggering onFieldChange.
                updateRegistration(0, categoryFilterViewModelSelectedParent);

                // The value from get() may itself be null; setText receives it as is.
                if (categoryFilterViewModelSelectedParent != null) {
                    // read categoryFilterViewModel.selectedParent.get()
                    categoryFilterViewModelSelectedParentGet = (String) categoryFilterViewModelSelectedParent.get();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                ObservableField categoryFilterViewModelSelectedItem = null;
                if (categoryFilterViewModel != null) {
                    categoryFilterViewModelSelectedItem = categoryFilterViewModel.selectedItem;
                }
                updateRegistration(1, categoryFilterViewModelSelectedItem);

                if (categoryFilterViewModelSelectedItem != null) {
                    // read categoryFilterViewModel.selectedItem.get()
                    categoryFilterViewModelSelectedItemGet = (String) categoryFilterViewModelSelectedItem.get();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                ObservableField categoryFilterViewModelTheme = null;
                if (categoryFilterViewModel != null) {
                    categoryFilterViewModelTheme = categoryFilterViewModel.theme;
                }
                updateRegistration(2, categoryFilterViewModelTheme);

                Theme categoryFilterViewModelThemeGet = null;
                if (categoryFilterViewModelTheme != null) {
                    // read categoryFilterViewModel.theme.get()
                    categoryFilterViewModelThemeGet = (Theme) categoryFilterViewModelTheme.get();
                }

                // A theme field that is missing or empty leaves the accent at 0.
                if (categoryFilterViewModelThemeGet != null) {
                    // read categoryFilterViewModel.theme.get().colorAccent
                    categoryFilterViewModelThemeGetColorAccent = categoryFilterViewModelThemeGet.getColorAccent();
                }
            }
            // 0xa8 contains both 0x8 and 0x20, so whenever the 0x88 or 0xa8 block runs below,
            // customAnimation has been re-read for it.
            if ((dirtyFlags & 0xa8L) != 0) {
                if (categoryFilterViewModel != null) {
                    categoryFilterViewModelCustomAnimation = categoryFilterViewModel.customAnimation;
                }
            }
        }

        CSItemBindingAdapter billFlagViewModelBindingAdapter = null;
        ArrayList billFlagViewModelFootBinding = null;
        BaseAnimation billFlagViewModelCustomAnimation = null;
        ArrayList billFlagViewModelHeadBinding = null;
        RecyclerView.ItemDecoration billFlagViewModelItemDecoration = null;
        // The bill flag values are read only when bit 0x10 or 0x80 is set and the view model
        // exists; otherwise all five stay null and the list is bound with nulls.
        if ((dirtyFlags & 0x90L) != 0 && billFlagViewModel != null) {
            billFlagViewModelCustomAnimation = billFlagViewModel.customAnimation;
            billFlagViewModelHeadBinding = billFlagViewModel.getHeadBinding();
            billFlagViewModelItemDecoration = billFlagViewModel.itemDecoration;
            billFlagViewModelBindingAdapter = billFlagViewModel.bindingAdapter;
            billFlagViewModelFootBinding = billFlagViewModel.getFootBinding();
        }

        ArrayList tagFilterViewModelFootBinding = null;
        CSItemBindingAdapter tagFilterViewModelBindingAdapter = null;
        RecyclerView.ItemDecoration tagFilterViewModelItemDecoration = null;
        ArrayList tagFilterViewModelHeadBinding = null;
        // Bit 0x8 is also in this mask, so replacing the category view model re-reads the tag view
        // model too.
        if ((dirtyFlags & 0xa8L) != 0 && tagFilterViewModel != null) {
            tagFilterViewModelFootBinding = tagFilterViewModel.getFootBinding();
            tagFilterViewModelItemDecoration = tagFilterViewModel.itemDecoration;
            tagFilterViewModelHeadBinding = tagFilterViewModel.getHeadBinding();
            tagFilterViewModelBindingAdapter = tagFilterViewModel.bindingAdapter;
        }

        // Each list bind gets a new DefaultRecyclerConfig plus the adapter, the head and foot
        // binding lists and the item decoration from its own view model; the other arguments are
        // left null.
        if ((dirtyFlags & 0xa8L) != 0) {
            // the tag list uses the category filter's item animation
            RecyclerViewBindingAdapter.bind(this.mboundView1, tagFilterViewModelBindingAdapter, new DefaultRecyclerConfig(), null, tagFilterViewModelHeadBinding, tagFilterViewModelFootBinding, null, tagFilterViewModelItemDecoration, categoryFilterViewModelCustomAnimation, null, null, null, null, null);
        }
        // mboundView2 shows selectedItem, while mboundView3, further down, shows selectedParent.
        // Each is redone only when its own field bit, the category bit or 0x80 is set.
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, categoryFilterViewModelSelectedItemGet);
        }
        // Watchers and the click listener depend on no variable, so they are installed only in a
        // full pass.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkTextWatcher);
            this.mboundView7.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, categoryFilterViewModelSelectedParentGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            RecyclerViewBindingAdapter.bind(this.mboundView4, categoryFilterViewModelBindingAdapter, new DefaultRecyclerConfig(), null, categoryFilterViewModelHeadBinding, categoryFilterViewModelFootBinding, null, categoryFilterViewModelItemDecoration, categoryFilterViewModelCustomAnimation, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            RecyclerViewBindingAdapter.bind(this.mboundView5, billFlagViewModelBindingAdapter, new DefaultRecyclerConfig(), null, billFlagViewModelHeadBinding, billFlagViewModelFootBinding, null, billFlagViewModelItemDecoration, billFlagViewModelCustomAnimation, null, null, null, null, null);
        }
        // With no theme value, setCardColor receives 0.
        if ((dirtyFlags & 0x8cL) != 0) {
            ColorBindingAdapter.setCardColor(this.mboundView6, categoryFilterViewModelThemeGetColorAccent);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        BillInfoSearchHolder clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler set, the click does nothing; sourceId goes unused because mCallback23 is
        // the only listener.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // confirm the filter and search again from the first page
            BillInfoSearchFragment fragment = clickHandler.fragment;
            // The handler's fragment is used without a null check, so a bound handler must carry
            // one. page is reset to 0 before loadBillPage(0) is called.
            fragment.viewModel.totalAmount.setValue(Boolean.TRUE);
            fragment.viewModel.page = 0;
            fragment.loadBillPage(0);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryFilterViewModel.selectedParent
        flag 1 (0x2L): categoryFilterViewModel.selectedItem
        flag 2 (0x4L): categoryFilterViewModel.theme
        flag 3 (0x8L): categoryFilterViewModel
        flag 4 (0x10L): billFlagViewModel
        flag 5 (0x20L): tagFilterViewModel
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): null
    flag mapping end*/
}
