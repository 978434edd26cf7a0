/*
 * List view model for choosing account books. Rows use one layout and AccountBookSelectCallback2,
 * and the class exposes select, confirm and cancel events plus LiveData for the checked books and
 * the current book. The theme is read once, when the view model is built, from MMKV's default
 * store under the key THEME, falling back to Theme.DEFAULT's name when nothing is stored; a later
 * theme change does not update this field.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.theme.Theme;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountBookListSelectViewModel extends BaseBindingViewModel<AccountBook> {

    public final UnPeekLiveData selectEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData confirmEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData cancelEvent = new UnPeekLiveData<>();
    /** The account books checked so far. */
    public final MutableLiveData<List> selectedItems = new MutableLiveData<>();
    /** The user's current account book, once the list has found it. */
    public final MutableLiveData<AccountBook> selectedAccountBook = new MutableLiveData<>();

    public final ObservableField theme = new ObservableField<>(
            Theme.getTheme(MMKV.defaultMMKV().getString(
                "THEME", Theme.DEFAULT.name))
    );
    @Override
     public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(10);
    }

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        // Only view type 0 is mapped, so all rows share one layout and one callback instance.
        map.put(0, new ItemBinding(R.layout.item_account_book_list_select, new AccountBookSelectCallback2(this)));
        return map;
    }
}
