package app.accountbook.util;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.ValueMatcher;
import com.melnoro.account.ui.callback.SharedViewModel;

import java.util.ArrayList;
import java.util.Optional;
import java.util.function.Function;

/**
 * Maps a stored tag id (text) to the user's tag with that id, or to a new empty Tag when there is
 * none; kind 0 serves bill templates, kind 2 bills.
 */
public final class TagLookupFunction implements Function<String, Tag> {
    public final int kind;
    public final SharedViewModel sharedViewModel;

    public TagLookupFunction(SharedViewModel sharedViewModel, int kind) {
        this.kind = kind;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public Tag apply(String obj) {
        UserDetailsVo userDetails = this.sharedViewModel.getUserDetailsLiveData().getValue();
        return Optional.ofNullable(userDetails == null ? null : userDetails.getOwnTags())
                .orElse(new ArrayList<>())
                .stream()
                .filter(new ValueMatcher(obj.trim(), 6))
                .findFirst()
                .orElse(new Tag());
    }
}
