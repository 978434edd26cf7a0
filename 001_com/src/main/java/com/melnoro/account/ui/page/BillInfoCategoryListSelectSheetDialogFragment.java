/*
 * Shows a bottom sheet listing top-level bill categories that match a category name taken from the
 * navigation arguments. onViewCreated copies four arguments into the view model's LiveData. Once
 * user details are loaded, it observes a Room query over the user's account book and sends the
 * rows to observer index 0. Click events go to observer index 1.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillInfoCategoryListSelectViewModel;
import app.data.query.BillCategoryDaoImpl;
import app.data.query.BillCategoryQuery;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillInfoCategoryListSelectSheetDialogFragment extends BaseBottomSheetDialogFragment {

    public BillInfoCategoryListSelectViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_info_category_select), Integer.valueOf(BR.vm), viewModel);
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillInfoCategoryListSelectViewModel.class);
        // App 全局共享的 mViewModel
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                 @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each of these lines parses the arguments Bundle again. The selected-category value set
        // on the next line is read back below as the query's name parameter.
        viewModel.searchTextLiveData.setValue(BillInfoCategoryListSelectSheetDialogFragmentArgs.fromBundle(getArguments()).getTitle());
        viewModel.selectedLiveData.setValue(BillInfoCategoryListSelectSheetDialogFragmentArgs.fromBundle(getArguments()).getCategory());
        viewModel.categoryLiveData.setValue(BillInfoCategoryListSelectSheetDialogFragmentArgs.fromBundle(getArguments()).getTarget());
        viewModel.resultLiveData.setValue(BillInfoCategoryListSelectSheetDialogFragmentArgs.fromBundle(getArguments()).getObj());

        // Without loaded user details, no query runs and only the click observer below is
        // attached.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            // 获得账单种类的数据
            long accountBookId = sharedViewModel.getUserDetailsLiveData().getValue().getUser()
                    .getAccountBookId();
            // The cast requires selectedLiveData to hold a String or null; anything else throws
            // ClassCastException.
            String categoryName = (String) viewModel.selectedLiveData.getValue();
            BillCategoryDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();
            // Matches categories whose parent id is '-1', in the user's account book, ordered by
            // order_num ascending. The second argument declares the two bind slots.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from bill_category b where b.category_name=? and b.bill_category_parent_id='-1' and account_book_id=? order by `order_num` ASC",
                    2);
            if (categoryName == null) {
                // SQL equality with NULL is never true, so a null selected category yields no
                // rows.
                query.bindNull(1);
            } else {
                query.bindString(1, categoryName);
            }
            query.bindLong(2, accountBookId);
            // The LiveData re-runs the query whenever Room reports a change to bill_category, and
            // stops delivering once the view is destroyed.
            dao.database.getInvalidationTracker()
                    .createLiveData(new String[]{"bill_category"}, false, new BillCategoryQuery(dao, query, 4))
                    .observe(getViewLifecycleOwner(), new BillInfoCategoryObserver(this, 0));
        }

        viewModel.clickEvent.observe(this, new BillInfoCategoryObserver(this, 1));
    }

}
