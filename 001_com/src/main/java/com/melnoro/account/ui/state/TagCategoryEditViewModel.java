/*
 * Holds three ObservableFields, each exposed under two names. A value the page sets under one name
 * is the value the layout reads under the other. There are only three values, not six, so writing
 * title also changes nameText.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * State of the tag category editor: the page title ("add" or "edit"), the category's name and
 * its remark. The page sets them as nameText, colorText and iconText; the layout reads them as
 * title, name and remark.
 */
public class TagCategoryEditViewModel extends ViewModel {
    public final ObservableField<String> nameText = new ObservableField<>("");
    public final ObservableField<String> title = nameText;
    public final ObservableField<String> colorText = new ObservableField<>("");
    public final ObservableField<String> name = colorText;
    public final ObservableField<String> iconText = new ObservableField<>("");
    public final ObservableField<String> remark = iconText;
}
