package support;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;

import app.accountbook.util.TagLookupFunction;
import app.filter.NonBlankFilter;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Fills in what a bill shows in a list from the signed-in user's details: the user, the theme,
 * the tags whose ids are in its comma-separated tag text and its category in the current account book
 * (a bill template is filled by BillUtils.fillBillTemplateDefaults).
 */
public final class BillDecorator {
    /** No decoration flags are set; read by list consumers beside the decorate calls. */
    public static final int flags = 0;

    private BillDecorator() {
    }

    public static void decorateBillInfo(SharedViewModel sharedViewModel, BillInfo info) {
        info.setTheme(sharedViewModel.getThemeLiveData().getValue());
        UserDetailsVo details = sharedViewModel.getUserDetailsLiveData().getValue();
        if (details == null) {
            return;
        }
        info.setUser(details.getUser());
        if (!ObjectUtils.isEmpty(info.getTags())) {
            info.setBillTags(Arrays.stream(info.getTags().split(",")).map(new TagLookupFunction(sharedViewModel, 2))
                    .filter(new NonBlankFilter(5)).collect(Collectors.toList()));
        }
        if (details.getCurrentAccountBookVo() != null
                && !ObjectUtils.isEmpty(details.getCurrentAccountBookVo().getBillCategoryList())) {
            for (BillCategory category : details.getCurrentAccountBookVo().getBillCategoryList()) {
                if (category.getId() == info.getBillCategoryId()) {
                    info.setBillCategory(category);
                    break;
                }
            }
        }
    }
}
