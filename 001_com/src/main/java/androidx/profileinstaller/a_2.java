/*
 * Runs one of three fragment jobs, chosen by kind. The default kind runs a prepared update from
 * the points-activity DAO inside a transaction and then posts a PinToHomeToastRunnable to the main
 * handler. Kind 1 puts a list of search results into the search view model, either replacing or
 * appending. Kind 2 builds a SQL query of per-day expense and income totals for one year and runs
 * it off the main thread, handing the result to the fragment. In every case target, payload and
 * arg are read differently.
 */
package androidx.profileinstaller;

import com.blankj.utilcode.util.LogUtils;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import com.melnoro.account.ui.page.FullYearBillInfoListFragment;
import com.melnoro.account.ui.page.PointsActivityListFragment;
import com.melnoro.account.ui.page.MultiActionListener;
import com.melnoro.account.ui.page.PinToHomeToastRunnable;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;

import app.data.query.BillAccountLedger;
import app.data.query.BillInfoQueryTask;
import app.data.query.BillInfoDaoImpl;
import app.data.query.BillCategoryDao2;
import app.data.query.PointsActivityDao;

import app.core.DateUtils;

import io.reactivex.rxjava3.core.Maybe;
import helper.ListDataHelper;

import schedulers.SchedulerProvider;
import functions.ErrorLogger;
import mappers.FlowableMappers;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

// Runnable whose task is selected by the kind stored in field kind.
public final class a_2 implements Runnable {

	/**
	 * Cast in run to PointsActivityListFragment (default), BillInfoSearchFragment (kind 1) or
	 * FullYearBillInfoListFragment (kind 2); a mismatch throws ClassCastException.
	 */
	public final Object target;

	/**
	 * PointsActivityEntity for the default kind, ArrayList for kind 1, UserDetailsVo for kind 2.
	 */
	public final Object payload;

	/**
	 * The first bound value and the toast argument for the default kind, the page flag for kind 1
	 * (0 means first page), and the year for kind 2.
	 */
	public final int arg;

	public final int kind;

	public a_2(Object target, int arg, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
		this.payload = payload;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		int arg = this.arg;
		Object payload = this.payload;
		Object target = this.target;
		switch (kind) {
		// Any kind other than 1 or 2 lands here, so a new kind must get its own case or it will
		// run this update.
		default:
			PointsActivityListFragment pointsActivityListFragment = (PointsActivityListFragment) target;
			PointsActivityEntity pointsActivityEntity = (PointsActivityEntity) payload;
			long pointsActivityId = pointsActivityEntity.getPointsActivityId();
			long secondaryId = pointsActivityListFragment.viewModel.lastId;
			PointsActivityDao pointsActivityDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsActivityDao();
			RoomDatabase roomDatabaseImpl = (RoomDatabaseManager_Impl) pointsActivityDao.database;
			// Room throws here if the call is made inside a suspending transaction, before any
			// statement is taken.
			roomDatabaseImpl.assertNotSuspendingTransaction();
			BillCategoryDao2 billCategoryDao2 = (BillCategoryDao2) pointsActivityDao.__preparedStmtOfPointsActivity;
			// The statement comes from a shared holder; the release in the finally block hands it
			// back even when the update throws.
			SupportSQLiteStatement supportSQLiteStatement = billCategoryDao2.acquire();
			// Placeholder 1 takes arg, 2 the activity id, 3 the user id kept in the view model's lastId; the
			// order must match the statement's SQL.
			supportSQLiteStatement.bindLong(1, (long) arg);
			supportSQLiteStatement.bindLong(2, pointsActivityId);
			supportSQLiteStatement.bindLong(3, secondaryId);
			// If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
			// endTransaction rolls the update back.
			roomDatabaseImpl.beginTransaction();
			try {
				supportSQLiteStatement.executeUpdateDelete();
				roomDatabaseImpl.setTransactionSuccessful();
			} finally {
				roomDatabaseImpl.endTransaction();
				billCategoryDao2.release(supportSQLiteStatement);
			}
			// Posted only after the transaction has ended, so the toast never runs before the
			// write.
			BaseFragment.MAIN_HANDLER.post(new PinToHomeToastRunnable(arg));
			break;
		case 1:
			BillInfoSearchFragment billInfoSearchFragment = (BillInfoSearchFragment) target;
			ArrayList list = (ArrayList) payload;
			// On the first page, select-all is cleared before the menu text is recomputed from it,
			// so the text always reflects the unselected state.
			if (arg == 0) {
				billInfoSearchFragment.viewModel.selectAll.set(Boolean.FALSE);
				BillInfoSearchViewModel billInfoSearchViewModel = billInfoSearchFragment.viewModel;
				billInfoSearchFragment.setMenuText(
						billInfoSearchViewModel.selectButtonText(billInfoSearchViewModel.selectAll.get()));
				billInfoSearchFragment.viewModel.reloadData(ListDataHelper.wrap(list));
				// the first page is shown: load-more asks for the next one
				billInfoSearchFragment.viewModel.page = 1;
			} else {
				// Any nonzero arg appends the list to what is already shown, and page is left
				// unchanged.
				billInfoSearchFragment.viewModel.loadData(ListDataHelper.wrap(list));
			}
			// Stamped after either branch, so every delivery changes the timestamp.
			billInfoSearchFragment.viewModel.timestamp.set(Long.valueOf(System.currentTimeMillis()));
			break;
		case 2:
			final FullYearBillInfoListFragment fullYearBillInfoListFragment = (FullYearBillInfoListFragment) target;
			UserDetailsVo userDetailsVo = (UserDetailsVo) payload;
			Object[] logArgs = new Object[1];
			long id = userDetailsVo.getUser().getId();
			Long accountBookId = userDetailsVo.getUser().getAccountBookId();
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(" and b.user_id=" + id);
			stringBuffer.append(" and b.account_book_id =" + accountBookId + " ");
			Object[] rangeArgs = new Object[2];
			// The year bounds are compared as epoch milliseconds against create_by, and both ends
			// are inclusive.
			Date yearStart = DateUtils.getStartOfYear(arg);
			Date yearEnd = DateUtils.getEndOfYear(arg);
			rangeArgs[0] = Long.valueOf(yearStart.getTime());
			rangeArgs[1] = Long.valueOf(yearEnd.getTime());
			stringBuffer.append(String.format(" and b.create_by >= %d and b.create_by <= %d", rangeArgs));
			// Rows are grouped by local calendar day, taken from create_by divided by 1000. Each
			// amount is scaled by base_currency_rate only when that rate is positive: consume 10
			// at rate 0 adds 10, while at rate 0.5 it adds 5. Rows with no_include_income_consume
			// = 1 add nothing. The newest day comes first.
			String sql = "SELECT b.same_date AS sameDate,date(b.create_by/1000,'unixepoch', 'localtime' ) as billDay,b.base_currency_code as baseCurrencyCode,b.user_id AS userId,b.account_book_id AS accountBookId,SUM( CASE WHEN ( category = '支出' AND no_include_income_consume != 1 ) THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS consume,SUM( CASE WHEN ( category = '收入' AND no_include_income_consume != 1 ) THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS income FROM bill_info b where 1=1 " + stringBuffer
					.toString() + " GROUP BY billDay ORDER BY b.create_by DESC";
			logArgs[0] = sql;
			// The full SQL text is logged under the BillInfoRequest tag before it runs.
			LogUtils.log(4, "BillInfoRequest", logArgs);
			BillAccountLedger billAccountLedger = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billAccountLedger();
			SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(sql);
			BillInfoDaoImpl billInfoDaoImpl = (BillInfoDaoImpl) billAccountLedger;
			BillInfoQueryTask billInfoQueryTask = new BillInfoQueryTask(billInfoDaoImpl, simpleSQLiteQuery, 1);
			// The query runs on the background scheduler, and its result is delivered on the main
			// thread.
			Maybe asyncValue = Maybe.fromCallable(billInfoQueryTask).subscribeOn(FlowableMappers.BACKGROUND)
					.observeOn(SchedulerProvider.mainThread());
			// A result goes to the MultiActionListener built with the fragment and 4, an error
			// goes to ErrorLogger, and completion with no value runs the empty action.
			MultiActionListener multiActionListener = new MultiActionListener(fullYearBillInfoListFragment, 4);
			ErrorLogger errorHandler = new ErrorLogger(16);
			MaybeCallbackObserver maybeCallbackObserver = new MaybeCallbackObserver(multiActionListener, errorHandler,
					ErrorLogger.EMPTY_ACTION);
			asyncValue.subscribe(maybeCallbackObserver);
			// MaybeCallbackObserver is also a Disposable, so this stored reference is what can
			// cancel the query or drop its result.
			fullYearBillInfoListFragment.pendingRequest = maybeCallbackObserver;
			break;
		}
	}

	/**
	 * Sets the same fields as the other constructor, but takes arg after payload and types them as
	 * BaseFragment and Serializable.
	 */
	public a_2(BaseFragment fragment, Serializable serializable, int arg, int kind) {
		this.kind = kind;
		this.target = fragment;
		this.payload = serializable;
		this.arg = arg;
	}
}
