/*
 * Lists the current user's bills that carry attachments within a selected date range, for the
 * current account book. onViewCreated sets the title and registers BillImgInfoObserver instances
 * for theme, user details, date selection and FileSelection events, each with its own index.
 * loadBillList builds a Room query from the given user details and the range in
 * viewModel.dateLiveData, then observes the resulting LiveData with another observer. Only one
 * result LiveData is watched at a time, because each call drops the observers of the previous one
 * before replacing it.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.FileSelection;
import com.melnoro.account.ui.state.BillImgInfoListViewModel;
import app.core.AppUtils;
import app.data.query.BillInfoDaoImpl;
import app.data.query.DisplayBillInfoQuery;
import account.points.BillRoomQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.ArrayList;

public class BillImgInfoListFragment extends BaseFragment {

    public BillImgInfoListViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public final BillRoomQueries billRoomQueries = new BillRoomQueries();

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillImgInfoListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getApplication().getString(R.string.ui_bill_album_803bd91));
        // Theme and user details use the view lifecycle owner, so these observers end when the
        // view is destroyed. Date selection and FileSelection use the fragment itself as owner.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new BillImgInfoObserver(this, 0));

        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new BillImgInfoObserver(this, 1));

        sharedViewModel.dateSelectEvent.observe(this, new BillImgInfoObserver(this, 2));

        // The FileSelection observer is registered once per view, with the fragment lifecycle.
        LiveEventBus.get(FileSelection.class.getSimpleName(), FileSelection.class)
                .observe(this, new BillImgInfoObserver(this, 4));
    }

    public final ArrayList billList = new ArrayList<>();

    private LiveData billListLiveData;

    public final void loadBillList(UserDetailsVo userDetailsVo) {
        // Does nothing until a date range is set. userDetailsVo and its user must be non-null,
        // since both are dereferenced.
        if (viewModel.dateLiveData.getValue() == null) return;

        long userId = userDetailsVo.user.getId();
        long accountBookId = userDetailsVo.user.getAccountBookId();
        // Epoch milliseconds; the query divides create_by by 1000 for 'unixepoch', so create_by is
        // compared in the same unit.
        long startTime = ((DateSelectEvent) viewModel.dateLiveData.getValue()).startDate.getTime();
        long endTime = ((DateSelectEvent) viewModel.dateLiveData.getValue()).endDate.getTime();

        // The query that follows returns each bill with billDay as its local yyyy-MM-dd date and
        // tags as its tag ids joined by GROUP_CONCAT. The LEFT JOIN keeps bills without tags, with
        // tags null. Both range bounds are inclusive, and rows are ordered newest first.
        BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
        // bills of the user and account book that have an attachment, within the selected date range
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,strftime('%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime') AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where b.user_id=? and b.account_book_id=? and (b.attach_path!='') and b.create_by >= ? and b.create_by <= ? order by create_by DESC",
                4);
        // Placeholders are 1-based and follow the order of the ? marks in the SQL; the 4 passed to
        // acquire is their count.
        query.bindLong(1, userId);
        query.bindLong(2, accountBookId);
        query.bindLong(3, startTime);
        query.bindLong(4, endTime);
        // Null on the first call. On later calls, such as a new date range, this detaches the
        // older query so its results no longer reach the fragment.
        if (billListLiveData != null) {
            billListLiveData.removeObservers(getViewLifecycleOwner());
        }
        // Room reruns the DisplayBillInfoQuery whenever bill_info or bill_tags is invalidated, so
        // a change in either table refreshes the list; false means the query is not run inside a
        // transaction.
        billListLiveData = billInfoDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"bill_info", "bill_tags"}, false, new DisplayBillInfoQuery(billInfoDao, query, 2));
        billListLiveData.observe(getViewLifecycleOwner(), new BillImgInfoObserver(this, 3));
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final @NonNull DataBindingConfig getDataBindingConfig() {
        // Slots filled: BR.vm with the view model, then BR.sm, BR.fragment, and BR.click with a
        // date selector bound to this fragment.
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_img_info_list), Integer.valueOf(BR.vm), viewModel);
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // a binding parameter is only set when its slot is still empty
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        SparseArray bindingParams1 = (SparseArray) config.getBindingParams();
        if (bindingParams1.get(BR.fragment) == null) {
            bindingParams1.put(BR.fragment, this);
        }
        BillImgInfoListDateSelector dateSelector = new BillImgInfoListDateSelector(this);
        SparseArray bindingParams2 = (SparseArray) config.getBindingParams();
        if (bindingParams2.get(BR.click) == null) {
            bindingParams2.put(BR.click, dateSelector);
        }
        return config;
    }

    @NonNull
    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }
}
