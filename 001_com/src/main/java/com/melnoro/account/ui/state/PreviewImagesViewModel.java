package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;

import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Image preview pager state; every page uses the single layout registered under view type 0.
 */
public class PreviewImagesViewModel extends BaseBindingViewModel<String> {
    /**
     * Page index and count both start at 0 until images are supplied.
     */
    public final ObservableField<Integer> pageIndex = new ObservableField<>(0);
    public final ObservableField<Integer> pageCount = new ObservableField<>(0);
    /** The page index, under the names the layout and its click handler use. */
    public final ObservableField<Integer> currentIndex = pageIndex;
    public final ObservableField<Integer> scrollIndex = pageIndex;
    /** "index/count" above the pager. */
    public final ObservableField<String> title = new ObservableField<>();
    /** Where the images come from ("LOCAL_IMG" shows the delete button). */
    public String sourceType = "SHOW_IMG";
    public String showMode = "SHOW_IMG";
    public final ObservableField<String> currentImage = new ObservableField<>();

    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(
                0,
                new ItemBinding(R.layout.layout_image_preview));
        return map;
    }
}
