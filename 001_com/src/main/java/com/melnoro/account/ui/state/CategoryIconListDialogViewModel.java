/*
 * Holds the state of the dialog that picks an icon and a colour for a category. Icon classes form
 * the first list, and icons with their section headers form the second, each bound through its own
 * item map. select marks one class as chosen, clears the flag on the previous one, and writes both
 * back into the list so their rows refresh. The picked colour lives as text in colorValue, and a
 * callback set in the constructor keeps iconColorField in step with it. Clearing either list
 * disposes its subscription first.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.TwoListBindingViewModel;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.IconCls;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.ui.page.CategoryIconSpanSizeLookup;
import com.melnoro.account.ui.stickheader.IconsStickyHeaderModel;

import android.graphics.Color;

import java.util.HashMap;
import java.util.List;

import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;
import app.core.AnimationStyle;
import app.core.AppUtils;
import app.data.query.ColorResolver;
import sticky.StickyRegistry;
import binding.ItemBinding;

public class CategoryIconListDialogViewModel
    extends TwoListBindingViewModel<IconCls, MultiItemEntity> {
    /** The name of the category being edited. */
    public final ObservableField<String> nameField = new ObservableField<>("");

    public final int maxIconSize = 70;
    public final BillCategoryRepository stateHolder =
        new BillCategoryRepository();
    public final ObservableField<Boolean> checkField =
        new ObservableField<>(false);
    /**
     * Starts at 0, and select writes indexField, not this field.
     */
    public final ObservableField<Integer> selectedIndex =
        new ObservableField<>(0);
    public final BillRoomQueries itemState =
        new BillRoomQueries();
    public final UnPeekLiveData<IconItem> dismissEvent =
        new UnPeekLiveData<>();
    /** The picked icon's text (svg markup or icon value) and its name. */
    public final ObservableField<String> iconValue = new ObservableField<>();
    public final ObservableField<String> iconNameField = new ObservableField<>();
    /** The icons picked in multiple-select mode. */
    public final MutableLiveData<List> resultLiveData =
        new MutableLiveData<>();
    public final ObservableField<IconCls> selectedIcon =
        new ObservableField<>();
    public final ObservableField<Boolean>
        enableField = new ObservableField<>(false);
    public final ObservableField<IconItem> colorField =
        new ObservableField<>();
    /** The picked icon, whose color the color picker changes. */
    public final ObservableField<IconItem> selectedIconItem = colorField;
    /** Whether iconValue holds svg markup rather than an icon value. */
    public final ObservableField<Boolean> isSvg = new ObservableField<>(false);
    public final ObservableField<Integer> backgroundField =
        new ObservableField<>();
    public final ObservableField<Integer> indexField =
        new ObservableField<>();
    public final MutableLiveData<String> searchLiveData =
        new MutableLiveData<>("");
    public final ObservableBoolean enabledField =
        new ObservableBoolean(false);
    public String iconName;
    public String iconPath;
    /**
     * Starts at -1 and the parent id at 0, and this class changes neither.
     */
    public long selectedId = -1L;
    public long selectedParentId = 0L;
    public String searchKeyword;
    public final ObservableField<String> titleField =
        new ObservableField<>("");
    public final ObservableField<String> subtitleField =
        new ObservableField<>("");
    /**
     * Integer.toHexString writes the ARGB int as unsigned hex without padding, so 0xFFEEEEEE
     * becomes #ffeeeeee, and an alpha below 0x10 gives fewer than eight digits.
     */
    public final String selectedBackgroundColor =
        "#" + Integer.toHexString(
            ColorResolver.getColor(
                AppUtils.getContext(),
                R.color.itemColorBackgroundSelect
            )
        );
    /**
     * Holds the same hex text in a field the layout can bind.
     */
    public final ObservableField<String> selectedBackgroundField =
        new ObservableField<>(
            selectedBackgroundColor
        );
    /**
     * Resolved once when the model is built.
     */
    public final ObservableField<Integer> textColorField =
        new ObservableField<>(
            ColorResolver.getColor(
                AppUtils.getContext(),
                R.color.colorTextPrimary
            )
        );

    public BillCategory selectedCategory;

    public final MutableLiveData<Integer> refreshLiveData =
        new MutableLiveData<>();

    /**
     * Read from string resources when the model is built, and resetText below starts as this same
     * string.
     */
    public String cancelText = AppUtils.getContext()
        .getString(R.string.str_cancel);

    /**
     * Starts at 0, and this class does not change it.
     */
    public int pageCount = 0;

    /** The color an icon has until one is picked, as "#aarrggbb". */
    public final String defaultIconColor = "#" + Integer.toHexString(
        ColorResolver.getColor(AppUtils.getContext(), R.color.colorTextPrimary));
    /**
     * The same string as defaultIconColor under a second name.
     */
    public final String defaultColor = defaultIconColor;
    /** The picked color as "#aarrggbb", under the names the layout and the listeners use. */
    public final ObservableField<String> colorValue = new ObservableField<>(defaultIconColor);
    public final ObservableField<String> colorHexField = colorValue;
    public final ObservableField<String> colorText = colorValue;
    /** The last color the picker reported, before it is saved. */
    public String colorHex;
    /** The picked color as an int, for the preview icon. */
    public final ObservableField<Integer> iconColorField =
        new ObservableField<>(Color.parseColor(defaultIconColor));
    /** The color dialog's second button: cancel until a color is set, then reset. */
    public String resetText = cancelText;
    /**
     * Starts as colorTextPrimary, and resetTextColor is the same field object.
     */
    public final ObservableField<Integer> resetColor = new ObservableField<>(
        ColorResolver.getColor(AppUtils.getContext(), R.color.colorTextPrimary));
    public final ObservableField<Integer> resetTextColor = resetColor;
    /** The icon list with its section headers: the second list. */
    public final ObservableArrayList<MultiItemEntity> iconItems = secondItems;
    public final ObservableArrayList<MultiItemEntity> displayItems = secondItems;
    /** The icon classes: the first list. */
    public final ObservableArrayList<IconCls> iconClsList = firstItems;
    /** Column spans of the icon grid; the page sets it. */
    public CategoryIconSpanSizeLookup spanSizeLookup;

    public CategoryIconListDialogViewModel() {
        // Registered once, so every change of colorValue, under any of its three names, is parsed
        // again into iconColorField.
        colorValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    // Color.parseColor takes #rrggbb or #aarrggbb text, so #ff336699 gives
                    // 0xFF336699.
                    iconColorField.set(Color.parseColor(colorValue.get()));
                } catch (RuntimeException e) {
                    // A null or malformed value makes parseColor throw, and the preview then falls
                    // back to the default colour.
                    iconColorField.set(Color.parseColor(defaultIconColor));
                }
            }
        });
    }

    @Override public final HashMap<Integer, ItemBinding>
        getItemBinding() {
        final HashMap<Integer, ItemBinding> itemBinding = new HashMap<>();
        // The first list has one row type: item_category with a CategoryIconSelectHandler on this
        // model.
        itemBinding.put(
            0,
            new ItemBinding(
                R.layout.item_category,
                new CategoryIconSelectHandler(this)
            )
        );
        return itemBinding;
    }

    @Override public final HashMap<Integer, ItemBinding>
        getSecondItemBinding() {
        final HashMap<Integer, ItemBinding> itemBinding = new HashMap<>();
        // Type 0 is the class header row, built without a handler; type 1 below is the icon cell
        // with an ItemClickHandler on this model.
        itemBinding.put(
            0,
            new ItemBinding(
                7,
                R.layout.item_icon_cls,
                1
            )
        );
        itemBinding.put(
            1,
            new ItemBinding(
                R.layout.item_icon,
                new ItemClickHandler(this, 1)
            )
        );
        return itemBinding;
    }

    @Override public final void clearDisposables(){
        // A null or already disposed subscription is skipped, and firstItems is emptied either
        // way.
        if (firstDisposable != null && !firstDisposable.isDisposed()){
            firstDisposable.dispose();
        }
        firstItems.clear();
    }

    @Override public final void clearSecondDisposables(){
        // A null or already disposed subscription is skipped, and secondItems is emptied either
        // way.
        if (secondDisposable != null && !secondDisposable.isDisposed()){
            secondDisposable.dispose();
        }
        secondItems.clear();
    }

    @Override public final void selectFirst(){
        ObservableArrayList data = firstItems;
        // On an empty list nothing is selected, and selectedIcon keeps its old value.
        if (!data.isEmpty()){
            select((IconCls) data.get(0));
        }
    }

    @Override
    public final void registerHeaderModel(){
        // Puts the pair into the shared static map, so it is seen by all users of StickyRegistry,
        // and a repeat call only puts the same pair again.
        StickyRegistry.modelMap.put(IconCls.class, IconsStickyHeaderModel.class);
    }

    public final void select(IconCls iconCls){
        // The previous choice is unmarked and written back at its own index so the list reports a
        // change for that row; if it is no longer in the list, only its flag is cleared.
        if (selectedIcon.get() != null){
            if (selectedIcon.get() != null){
                selectedIcon.get().isSelect.set(false);
            }
            ObservableArrayList data = firstItems;
            int selectedIndex = data.indexOf(selectedIcon.get());
            if (selectedIndex != -1){
                data.set(selectedIndex, selectedIcon.get());
            }
        }
        ObservableArrayList data = firstItems;
        // indexOf uses equals, so when no entry matches, nothing below runs, and the previous
        // class stays unmarked but is still held in selectedIcon.
        int index = data.indexOf(iconCls);
        // Choosing the class at index 3 sets its flag, writes it back at 3, stores it in
        // selectedIcon and sets indexField to 3, while the selectedIndex field is left alone.
        if (index != -1){
            iconCls.isSelect.set(true);
            data.set(index, iconCls);
            selectedIcon.set(iconCls);
            indexField.set(index);
        }
    }
    @Override public final BaseAnimation onCustomAnimation(){
        // A new AnimationStyle is made on every call.
        return new AnimationStyle(6);
    }
}
