/*
 * Keeps the views of the category icon list screen in step with two view models, a fragment and a
 * click handler, through Android data binding. Setters and observable callbacks each set one bit
 * in mDirtyFlags. executeBindings takes and clears those bits under a lock, reads only the values
 * whose bits are set, and pushes them to the views: two edit texts, three RecyclerViews, the
 * colour card, the icon view and a colour picker dialog. The colour and search layouts send clicks
 * back through _internalCallbackOnClick, which either opens the colour picker or navigates to the
 * SVG icon search page with the current name.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import actions.BindingClickListener;

import app.data.query.ColorResolver;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.RVVerticalScrollHelper;
import com.caesarlib.brvahbinding.TopSmoothScroller;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flask.colorpicker.ColorPickerView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CategoryIconListFragment;
import com.melnoro.account.ui.page.SvgIconSearchFragmentArgs;
import com.melnoro.account.ui.page.ColorSelectListener;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.page.CategoryIconListClickListener;
import com.melnoro.account.ui.page.CategoryIconSpanSizeLookup;
import com.melnoro.account.ui.page.KeyboardHideEditorListener;
import com.melnoro.account.ui.page.IconSelectCallback;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;
import com.melnoro.account.ui.state.CategoryIconSelectedListViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;
import com.melnoro.account.ui.widget.IconView;

import app.core.AppUtils;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import app.handlers.MultiTypeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

import app.data.query.AmountTextWatcher;

public class FragmentCategoryIconListBindingImpl extends FragmentCategoryIconListBinding implements ClickCallback {

    /**
     * Maps the view ids rl_list and header_view to slots 11 and 12 of the 13-slot array that
     * mapBindings fills; the other slots are found through the binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These text watchers are handed to the search and name edit texts only in a pass that carries
     * the full-invalidate bit 0x20000, so they are attached once per invalidateAll and not on
     * every change.
     */
    public final MultiTypeCallback searchTextAttrChanged = new MultiTypeCallback(this, 25);
    public final AmountTextWatcher nameTextAttrChanged = new AmountTextWatcher(this, 32);
    /**
     * Pending-work bits: 0x1 to 0x800 follow the observable local ids 0 to 11 (id n is bit 1<<n),
     * 0x1000 is fragment, 0x2000 vm, 0x8000 the action handler, 0x10000 vm1 and 0x20000 a full
     * invalidate. It starts at -1, but invalidateAll in the constructor replaces that with
     * 0x20000.
     */
    public long mDirtyFlags = -1L;
    public final CardView colorCard;
    public final RecyclerView iconList;
    public final EditText nameEditText;
    public final LinearLayout colorLayout;
    public final IconView iconView;
    public final LinearLayout searchLayout;
    public final FrameLayout contentFrame;
    public final BindingClickListener searchClickListener;
    public final BindingClickListener colorClickListener;

    static {
        sViewsWithIds.put(R.id.rl_list, 11);
        sViewsWithIds.put(R.id.header_view, 12);
    }

    public FragmentCategoryIconListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the 13 views by slot; the private
        // constructor casts each slot to a fixed type, so the slot order must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views already resolved from the layout so they can be handed to the base class.
    private FragmentCategoryIconListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CleanableEditText) bindings[7], (RecyclerView) bindings[8],
                (RecyclerView) bindings[10]);
        // Clearing each tag removes the binding marker the layout put on that view once the view
        // has been located; setRootTag then marks the root as owned by this binding.
        this.searchEditText.setTag(null);
        this.iconRecyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.colorCard = (CardView) bindings[1];
        this.colorCard.setTag(null);
        this.iconList = (RecyclerView) bindings[2];
        this.iconList.setTag(null);
        this.nameEditText = (EditText) bindings[3];
        this.nameEditText.setTag(null);
        this.colorLayout = (LinearLayout) bindings[4];
        this.colorLayout.setTag(null);
        this.iconView = (IconView) bindings[5];
        this.iconView.setTag(null);
        this.searchLayout = (LinearLayout) bindings[6];
        this.searchLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[9];
        this.contentFrame.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 2 for
        // the search layout and 1 for the colour layout.
        this.searchClickListener = new BindingClickListener(this, 2, 2);
        this.colorClickListener = new BindingClickListener(this, 1, 2);
        // Marks everything dirty and requests the first rebind; it comes after the listeners above
        // because executeBindings attaches them in that first pass.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Any id other than 1 or 2, or a null handler, makes the click do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                IconSelectCallback handler = this.mHandler;
                if (handler != null) {
                    CategoryIconListFragment fragment = handler.fragment;
                    // A null name becomes the empty string, so the search page always gets a name
                    // argument; for example, an unset nameField navigates with name "".
                    String name = Optional.ofNullable(fragment.dialogViewModel.nameField.get()).orElse("");
                    HashMap map = new HashMap<>();
                    if (name == null) {
                        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                    }
                    map.put("name", name);
                    // The name goes through the args map of SvgIconSearchFragmentArgs and is
                    // copied into a Bundle under the same key; navigate passes that Bundle,
                    // together with this page's name, to the destination.
                    SvgIconSearchFragmentArgs args = new SvgIconSearchFragmentArgs(map);
                    Bundle bundle = new Bundle();
                    HashMap arguments = args.arguments;
                    if (arguments.containsKey("name")) {
                        bundle.putString("name", (String) arguments.get("name"));
                    }
                    fragment.navigate(R.id.action_categoryIconListDialogFragment_to_svgIconSearchFragment, fragment.getPageName(), bundle);
                    return;
                }
            }
        } else {
            IconSelectCallback handler = this.mHandler;
            if (handler != null) {
                CategoryIconListFragment fragment = handler.fragment;
                // A dialog cannot be built without a context, so the click is ignored while the
                // fragment has none.
                if (fragment.getContext() != null) {
                    try {
                        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getContext());
                        ColorPickerView pickerView = builder.colorPickerView;
                        // The title and the negative button are set on the wrapped
                        // AlertDialog.Builder directly, while the positive button and the
                        // selection listener go through the picker builder.
                        AlertDialog.Builder dialogBuilder = builder.builder;
                        dialogBuilder.setTitle(AppUtils.getContext().getString(R.string.ui_choose_color_91732e2));
                        builder.isColorEditEnabled = true;
                        pickerView.setColorEditTextColor(ColorResolver.getColor(AppUtils.getContext(), R.color.colorTextPrimary));
                        // Color.parseColor throws IllegalArgumentException on a malformed hex string
                        // and NullPointerException on a null one. The catch below then drops the
                        // dialog instead of crashing.
                        builder.initialColor(Color.parseColor(fragment.dialogViewModel.colorHexField.get()));
                        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                        pickerView.setDensity(12);
                        builder.setOnColorSelectedListener(fragment.colorSelectedListener);
                        // Save, reset and selection all report to listeners held by the fragment;
                        // this path labels the negative button with str_reset, while the refresh
                        // path in executeBindings uses the view model's resetText.
                        builder.setPositiveButton(fragment.getContext().getString(R.string.str_save), fragment.colorSaveListener);
                        dialogBuilder.setNegativeButton(AppUtils.getContext().getString(R.string.str_reset), fragment.colorResetListener);
                        builder.build().show();
                        return;
                    } catch (IllegalArgumentException | NullPointerException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed inside the lock, so a change that arrives while bindings run
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once into a local; a null variable makes every value derived from
        // it fall back to null, 0 or false below.
        CategoryIconListFragment fragment = mFragment;
        CategoryIconListDialogViewModel viewModel = mViewModel;
        IconSelectCallback handler = mHandler;
        CategoryIconSelectedListViewModel selectedViewModel = mSelectedViewModel;
        // 0x23082 covers full invalidate, vm, fragment, colorHexField and refreshLiveData, which
        // is everything the colour picker dialog depends on.
        long colorPickerFlags = dirtyFlags & 0x23082L;
        ColorSelectListener colorSelectedListener;
        CategoryIconListClickListener colorSaveListener;
        MultiCaseClickListener colorResetListener;
        CategoryIconListClickListener scrollCallback;
        if (colorPickerFlags != 0L) {
            if (fragment != null) {
                colorSelectedListener = fragment.colorSelectedListener;
                colorResetListener = fragment.colorResetListener;
                colorSaveListener = fragment.colorSaveListener;
            } else {
                colorResetListener = null;
                colorSaveListener = null;
                colorSelectedListener = null;
            }
            // The scroll callback depends only on the fragment bit (0x1000) or a full invalidate,
            // not on the view model.
            if ((dirtyFlags & 0x21000L) != 0L && fragment != null) {
                scrollCallback = fragment.scrollCallback;
            } else {
                scrollCallback = null;
            }
        } else {
            colorResetListener = null;
            scrollCallback = null;
            colorSaveListener = null;
            colorSelectedListener = null;
        }
        CSBindingAdapter contentAdapter;
        int indexPosition;
        boolean refreshValue;
        String colorHex;
        String resetText;
        int maxIconSize;
        int backgroundValue;
        String iconName;
        String name;
        CSBindingAdapter headerAdapter;
        boolean checked;
        String searchText;
        CategoryIconSpanSizeLookup spanSizeLookup;
        Integer iconColor;
        int selectedIndex;
        // 0x23dff joins every view-model-derived bit read below; when none is set, all those
        // values keep their defaults and the matching view updates are skipped as well.
        if ((dirtyFlags & 0x23dffL) != 0L) {
            if ((dirtyFlags & 0x22001L) != 0L) {
                LiveData searchLiveData;
                if (viewModel != null) {
                    searchLiveData = viewModel.searchLiveData;
                } else {
                    searchLiveData = null;
                }
                // Registering under local id 0 sends later changes of this LiveData to case 0 of
                // onFieldChange, which sets bit 0x1; passing null drops any earlier registration
                // held under that id.
                updateLiveDataRegistration(0, searchLiveData);
                if (searchLiveData != null) {
                    searchText = (String) searchLiveData.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            if (colorPickerFlags != 0L) {
                LiveData refreshLiveData;
                ObservableField colorHexField;
                if (viewModel != null) {
                    refreshLiveData = viewModel.refreshLiveData;
                    colorHexField = viewModel.colorHexField;
                    resetText = viewModel.resetText;
                } else {
                    refreshLiveData = null;
                    colorHexField = null;
                    resetText = null;
                }
                // refreshLiveData and colorHexField are both re-registered when either changes,
                // because both feed the same dialog block; a null LiveData value unboxes to false.
                updateLiveDataRegistration(1, refreshLiveData);
                updateRegistration(7, colorHexField);
                Boolean refreshLiveDataValue = refreshLiveData != null ? (Boolean) refreshLiveData.getValue() : null;
                if (colorHexField != null) {
                    colorHex = (String) colorHexField.get();
                } else {
                    colorHex = null;
                }
                refreshValue = ViewDataBinding.safeUnbox(refreshLiveDataValue);
            } else {
                refreshValue = false;
                colorHex = null;
                resetText = null;
            }
            if ((dirtyFlags & 0x22004L) != 0L) {
                ObservableField backgroundField;
                if (viewModel != null) {
                    backgroundField = viewModel.backgroundField;
                } else {
                    backgroundField = null;
                }
                updateRegistration(2, backgroundField);
                // A null background value unboxes to 0, which later becomes the smooth-scroll
                // target for rlMain.
                backgroundValue = ViewDataBinding.safeUnbox(backgroundField != null ? (Integer) backgroundField.get() : null);
            } else {
                backgroundValue = 0;
            }
            // The check field, enabledField (0x400) and maxIconSize share one group, so the colour
            // card size is recomputed when any of them or the view model changes.
            long checkFieldFlags = dirtyFlags & 0x22408L;
            if (checkFieldFlags != 0L) {
                ObservableField checkField;
                if (viewModel != null) {
                    checkField = viewModel.checkField;
                    maxIconSize = viewModel.maxIconSize;
                } else {
                    checkField = null;
                    maxIconSize = 0;
                }
                updateRegistration(3, checkField);
                checked = ViewDataBinding.safeUnbox(checkField != null ? (Boolean) checkField.get() : null);
                if (checkFieldFlags != 0L) {
                    // The derived bit decides whether enabledField is read below: 0x80000 when
                    // checked is true and 0x40000 when it is false. For example, checkField
                    // turning true sets 0x8, checked reads true, 0x80000 is added, enabledField is
                    // read, and if it is also true the card animates to maxIconSize.
                    if (checked) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                checked = false;
                maxIconSize = 0;
            }
            if ((dirtyFlags & 0x22810L) != 0L) {
                ObservableField iconNameField;
                ObservableField iconColorField;
                if (viewModel != null) {
                    iconNameField = viewModel.iconNameField;
                    iconColorField = viewModel.iconColorField;
                } else {
                    iconNameField = null;
                    iconColorField = null;
                }
                updateRegistration(4, iconNameField);
                // The icon name and the icon colour share one group (0x10 and 0x800) because
                // setIconAndColor takes both at once.
                updateRegistration(11, iconColorField);
                if (iconNameField != null) {
                    iconName = (String) iconNameField.get();
                } else {
                    iconName = null;
                }
                if (iconColorField != null) {
                    iconColor = (Integer) iconColorField.get();
                } else {
                    iconColor = null;
                }
            } else {
                iconName = null;
                iconColor = null;
            }
            if ((dirtyFlags & 0x22020L) != 0L) {
                ObservableField indexField;
                if (viewModel != null) {
                    indexField = viewModel.indexField;
                } else {
                    indexField = null;
                }
                updateRegistration(5, indexField);
                // The index field becomes a scroll position for iconRecyclerView; a null value
                // means position 0.
                indexPosition = ViewDataBinding.safeUnbox(indexField != null ? (Integer) indexField.get() : null);
            } else {
                indexPosition = 0;
            }
            if ((dirtyFlags & 0x22040L) != 0L) {
                ObservableField nameField;
                if (viewModel != null) {
                    nameField = viewModel.nameField;
                } else {
                    nameField = null;
                }
                updateRegistration(6, nameField);
                if (nameField != null) {
                    name = (String) nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // The adapters and the span lookup are read only when the view model itself is
            // replaced or on a full invalidate, so swapping adapters inside the same view model
            // object does not rebind them.
            if ((dirtyFlags & 0x22000L) != 0L && viewModel != null) {
                headerAdapter = viewModel.headerAdapter;
                spanSizeLookup = viewModel.spanSizeLookup;
                contentAdapter = viewModel.contentAdapter;
            } else {
                spanSizeLookup = null;
                contentAdapter = null;
                headerAdapter = null;
            }
            if ((dirtyFlags & 0x22100L) != 0L) {
                ObservableField selectedIndexField;
                if (viewModel != null) {
                    selectedIndexField = viewModel.selectedIndex;
                } else {
                    selectedIndexField = null;
                }
                updateRegistration(8, selectedIndexField);
                // A null selected index unboxes to 0 before it is passed to applyVisibility for
                // contentFrame.
                selectedIndex = ViewDataBinding.safeUnbox(selectedIndexField != null ? (Integer) selectedIndexField.get() : null);
            } else {
                selectedIndex = 0;
            }
        } else {
            searchText = null;
            resetText = null;
            indexPosition = 0;
            name = null;
            iconName = null;
            selectedIndex = 0;
            iconColor = null;
            maxIconSize = 0;
            checked = false;
            headerAdapter = null;
            spanSizeLookup = null;
            contentAdapter = null;
            refreshValue = false;
            colorHex = null;
            backgroundValue = 0;
        }
        long handlerFlags = dirtyFlags & 0x28000L;
        // The editor action listener follows the handler bit (0x8000); with a null handler, the
        // name field's listener is set to null.
        KeyboardHideEditorListener editorListener = handlerFlags != 0L && handler != null ? handler.editorListener : null;
        long selectedIconFlags = dirtyFlags & 0x30200L;
        int selectedIcon;
        ArrayList<ItemBinding> headBinding;
        ArrayList<ItemBinding> footBinding;
        RecyclerView.ItemDecoration itemDecoration;
        CSItemBindingAdapter<IconItem, BaseViewHolder> bindingAdapter;
        // 0x30200 covers replacing vm1, its selectedIcon LiveData and a full invalidate. The
        // adapters and the decoration need vm1 replacement or a full invalidate, while the
        // selected icon position is re-read on any of the three.
        if (selectedIconFlags != 0L) {
            if ((dirtyFlags & 0x30000L) != 0L && selectedViewModel != null) {
                itemDecoration = selectedViewModel.itemDecoration;
                headBinding = selectedViewModel.getHeadBinding();
                footBinding = selectedViewModel.getFootBinding();
                bindingAdapter = selectedViewModel.bindingAdapter;
            } else {
                bindingAdapter = null;
                headBinding = null;
                footBinding = null;
                itemDecoration = null;
            }
            LiveData selectedIconLiveData;
            if (selectedViewModel != null) {
                selectedIconLiveData = selectedViewModel.selectedIcon;
            } else {
                selectedIconLiveData = null;
            }
            // Local id 9 ties this LiveData to case 9 of onFieldChange and bit 0x200.
            updateLiveDataRegistration(9, selectedIconLiveData);
            selectedIcon = ViewDataBinding.safeUnbox(selectedIconLiveData != null ? (Integer) selectedIconLiveData.getValue() : null);
        } else {
            selectedIcon = 0;
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
        }
        boolean enabled;
        // enabledField is read and registered only in passes that found checked true; while the
        // check is off, its registration is left as it was and enabled counts as false.
        if ((dirtyFlags & 0x80000L) != 0L) {
            ObservableBoolean enabledField;
            if (viewModel != null) {
                enabledField = viewModel.enabledField;
            } else {
                enabledField = null;
            }
            updateRegistration(10, enabledField);
            if (enabledField != null) {
                enabled = enabledField.get();
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        long checkFlags = dirtyFlags & 0x22408L;
        // The card grows to maxIconSize dp only when the check field and enabledField are both true.
        if (checkFlags == 0L || !checked) {
            enabled = false;
        }
        // Views are written only for groups whose bits are set, so an untouched view keeps its
        // state; TextViewBindingAdapter.setText skips text equal to what the view already shows,
        // which avoids feedback with the watchers.
        if ((dirtyFlags & 0x22001L) != 0L) {
            TextViewBindingAdapter.setText(searchEditText, searchText);
        }
        // Listeners and text watchers are attached only on a full invalidate; the colour layout
        // gets a throttled click adapter, while the search layout gets a plain listener.
        if ((dirtyFlags & 0x20000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, this.searchTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameTextAttrChanged);
            BindingAdapters.setThrottledClickListener(this.colorLayout, colorClickListener);
            searchLayout.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x22020L) != 0L) {
            // scrollToPosition needs a layout manager; until one is set, an index change is
            // dropped, not queued.
            RecyclerView iconRecyclerView = this.iconRecyclerView;
            if (iconRecyclerView.getLayoutManager() != null) {
                iconRecyclerView.getLayoutManager().scrollToPosition(indexPosition);
            }
        }
        if ((dirtyFlags & 0x22000L) != 0L) {
            // Both lists are rebound whenever the view model is replaced; the header list also
            // gets a drag listener factory and the span size lookup.
            RecyclerViewBindingAdapter.bind(this.iconRecyclerView, contentAdapter, new DefaultAdapterConfig(), null, null, null, null, null, null, null, null, null, null, null);
            RecyclerViewBindingAdapter.bind(rlMain, headerAdapter, new ItemDragListenerFactory(5), spanSizeLookup, null, null, null, null, null, null, null, null, null, null);
        }
        if (checkFlags != 0L) {
            // This runs on any pass that touches the check group, so the card is driven to the
            // size matching enabled even when only the view model was replaced.
            BindingAdapters.animateDpValue(colorCard, enabled, maxIconSize);
        }
        if (selectedIconFlags != 0L) {
            // Scrolls iconList to the selected icon; a null LiveData value means position 0.
            RecyclerViewBindingAdapter.scrollToPosition(this.iconList, selectedIcon);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            // iconList takes vm1's adapter along with its head and foot item bindings and its
            // decoration.
            RecyclerViewBindingAdapter.bind(this.iconList, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, null, null,
                    null, null, null, null);
        }
        if (handlerFlags != 0L) {
            this.nameEditText.setOnEditorActionListener(editorListener);
        }
        if ((dirtyFlags & 0x22040L) != 0L) {
            TextViewBindingAdapter.setText(this.nameEditText, name);
        }
        // The picker opens whenever refresh is true in a pass touching this group, so a colour hex
        // or fragment change while refreshLiveData still holds true shows the dialog again. A null
        // or malformed colorHex makes parseColor throw, and the catch then drops the dialog.
        if ((dirtyFlags & 0x23082L) != 0L) {
            View colorLayoutView = this.colorLayout;
            if (refreshValue) {
                try {
                    ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(colorLayoutView.getContext());
                    ColorPickerView pickerView = builder.colorPickerView;
                    AlertDialog.Builder dialogBuilder = builder.builder;
                    dialogBuilder.setTitle(AppUtils.getContext().getString(R.string.ui_choose_color_91732e2));
                    builder.isColorEditEnabled = true;
                    pickerView.setColorEditTextColor(ColorResolver.getColor(AppUtils.getContext(), R.color.colorTextPrimary));
                    builder.initialColor(Color.parseColor(colorHex));
                    builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                    pickerView.setDensity(12);
                    builder.setOnColorSelectedListener(colorSelectedListener);
                    builder.setPositiveButton(colorLayoutView.getContext().getString(R.string.str_save), colorSaveListener);
                    dialogBuilder.setNegativeButton(resetText, colorResetListener);
                    builder.build().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if ((dirtyFlags & 0x22080L) != 0L) {
            CardView iconCard = this.iconView;
            // A null or empty hex string is skipped before parsing; a malformed non-empty one is
            // caught, leaving the card's previous background.
            if (!ObjectUtils.isEmpty(colorHex)) {
                try {
                    iconCard.setCardBackgroundColor(Color.parseColor(colorHex));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        if ((dirtyFlags & 0x22810L) != 0L) {
            BindingAdapters.setIconAndColor(this.iconView, iconName, iconColor);
        }
        if ((dirtyFlags & 0x22100L) != 0L) {
            RecyclerViewBindingAdapter.applyVisibility(selectedIndex, contentFrame);
        }
        // A new RVVerticalScrollHelper is added to rlMain on every pass that carries the fragment
        // or full-invalidate bit, and this method removes none of them; its position reports go to
        // the fragment's scrollCallback, which is null when no fragment is set.
        if ((dirtyFlags & 0x21000L) != 0L) {
            RecyclerView list = rlMain;
            RVVerticalScrollHelper helper = new RVVerticalScrollHelper();
            helper.lastReportedPosition = 0;
            helper.attachedList = list;
            list.addOnScrollListener(helper);
            helper.positionListener = scrollCallback;
        }
        if ((dirtyFlags & 0x22004L) != 0L) {
            RecyclerView list = rlMain;
            // TopSmoothScroller takes the background value as an adapter position; for example, a
            // value of 3 smooth-scrolls rlMain to position 3, and without a layout manager nothing
            // scrolls.
            RecyclerView.SmoothScroller scroller = new TopSmoothScroller(list.getContext());
            scroller.setTargetPosition(backgroundValue);
            if (list.getLayoutManager() != null) {
                list.getLayoutManager().startSmoothScroll(scroller);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work whenever any bit is set in mDirtyFlags; the derived check bits live
            // only in the local copy inside executeBindings, so they never keep this true.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than adding to them: 131072 is 0x20000, the
            // full-invalidate bit that each group mask in executeBindings includes, apart from the
            // derived 0x80000 check, so a single pass refreshes everything.
            mDirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each accepted variable is stored, marks its bit, notifies observers of this binding and
        // asks for a rebind; returning false tells the caller the id is not a variable of this
        // layout.
        if (BR.fragment == variableId) {
            mFragment = (CategoryIconListFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            mViewModel = (CategoryIconListDialogViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            SharedViewModel vmShared = (SharedViewModel) variable;
            return true;
        }
        if (BR.action == variableId) {
            mHandler = (IconSelectCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.vm1 == variableId) {
            mSelectedViewModel = (CategoryIconSelectedListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; the cast in each case must match the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundField((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckField((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIconNameField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIndexField((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelNameField((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelColorHexField((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedIndex((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeSelectedViewModelSelectedIcon((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelEnabledField((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIconColorField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set and a
     * LiveData update report; any other property id returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelSearchLiveData(MutableLiveData<String> ViewModelSearchLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in the colour picker mask, so a refresh change can open the dialog on the next
     * pass.
     */
    private boolean onChangeViewModelRefreshLiveData(MutableLiveData<Boolean> ViewModelRefreshLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundField(ObservableField<Integer> ViewModelBackgroundField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(ObservableField<Boolean> ViewModelCheckField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconNameField(ObservableField<String> ViewModelIconNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexField(ObservableField<Integer> ViewModelIndexField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(ObservableField<String> ViewModelNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds both the colour picker group and the icon card background group.
     */
    private boolean onChangeViewModelColorHexField(ObservableField<String> ViewModelColorHexField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(ObservableField<Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedViewModelSelectedIcon(MutableLiveData<Integer> SelectedViewModelSelectedIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is part of the check group mask, so a change here re-reads checked before
     * enabledField is read.
     */
    private boolean onChangeViewModelEnabledField(ObservableBoolean ViewModelEnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares its group with the icon name, so setIconAndColor gets both values again.
     */
    private boolean onChangeViewModelIconColorField(ObservableField<Integer> ViewModelIconColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
}
