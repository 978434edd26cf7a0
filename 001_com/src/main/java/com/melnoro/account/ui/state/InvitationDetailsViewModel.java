/*
 * Holds the invitation details screen's state: a UserQueries holder for the inviting user, the
 * saved theme, a fixed link flag and a list of UserEntityDto rows.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.dto.UserEntityDto;
import com.melnoro.account.theme.Theme;

import binding.ItemBinding;
import account.points.UserQueries;

import java.util.HashMap;
import java.util.Map;

public class InvitationDetailsViewModel extends BaseBindingViewModel<UserEntityDto> {

    public final UserQueries inviteUser = new UserQueries();
    /**
     * Always true, so the share text's links are clickable.
     */
    public final boolean linkClickable = true;
    public final ObservableField<Theme> theme = new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));

    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // This ItemBinding gets no handler, so these rows have no click action set through the
        // binding.
        map.put(0, new ItemBinding(R.layout.item_invitation_details));
        return map;
    }
}
