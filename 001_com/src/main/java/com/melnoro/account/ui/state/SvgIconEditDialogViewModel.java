/*
 * Holds the custom SVG icon dialog's state, and shows the colour strings as the items of a row of
 * dots. Each dot is bound to item_svg_color_dot through a SingleArgDispatcher that holds this view
 * model. The page reads and writes the plain fields; only colorText, colorLiveData and colorEvent
 * tell observers about changes.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the custom SVG icon dialog: the icon's SVG code as tinted with the colour picked from
 * the palette, its name, and the palette (a row of colour dots).
 */
public class SvgIconEditDialogViewModel extends BaseBindingViewModel<String> {
    /** The palette offered, as #RRGGBB. */
    public final String[] colors = {
            "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
            "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39",
            "#FFC107", "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B"};
    /** The SVG code shown, tinted with the picked colour. */
    public final ObservableField<String> colorText = new ObservableField<>();
    /** The theme's accent colour, for the dialog's buttons. */
    public final MutableLiveData<String> colorLiveData = new MutableLiveData<>();
    /**
     * This is the same LiveData object as colorLiveData under a second name, not a copy, so a
     * value set through either name reaches observers of both.
     */
    public final MutableLiveData<String> iconColor = colorLiveData;
    /** A colour dot clicked (its #RRGGBB). */
    public final UnPeekLiveData<String> colorEvent = new UnPeekLiveData<>();
    /** The icon's SVG code as given, before tinting. */
    public String selectedIconCode;
    /**
     * Setting this plain field notifies no one; views only see colour changes made through
     * colorLiveData or colorText.
     */
    public String selectedColor;
    /** The icon's name. */
    public String name;

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // Every palette entry uses this one view type. The int given to the dispatcher is read by
        // the dispatcher, not by this class.
        map.put(0, new ItemBinding(R.layout.item_svg_color_dot, new SingleArgDispatcher(this, 4)));
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(10);
    }
}
