/*
 * Serves two separate roles through four untyped Object fields, chosen by which constructor built
 * the instance. Built from a RoomDatabaseManager, the fields hold the database and Room adapter
 * and statement objects, and the delete and insert methods cast them back to run SQL. Built from a
 * Context, the same fields hold a main-looper Handler, an inflated input layout, its EditText and
 * a focusable full-width PopupWindow, which show then displays. Each instance method casts the
 * fields to the types of one role only, so it must be called on an instance from the matching
 * constructor, or the cast throws ClassCastException.
 */
package app.data.query;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.AppUtils;
import app.core.EdgeToEdgeUtils;

import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.page.ActionDispatchRunnable;
import com.melnoro.account.ui.widget.InputCallback;
import com.melnoro.account.ui.widget.InputConfirmClickListener;
import com.melnoro.account.ui.widget.InputEditorActionListener;

import java.util.List;

public final class InputPopupDao {
    /**
     * Holds the insert adapter in the database role and the PopupWindow in the input role;
     * editText, database and contentView are split between roles in the same way.
     */
    public final Object popupWindow;
    public final Object editText;
    public final Object database;
    public final Object contentView;

    public InputPopupDao(RoomDatabaseManager database) {
        this.database = database;
        this.popupWindow = new MultiEntityInsertAdapter(database, 21);
        new MultiEntityDeleteOrUpdateAdapter(database, 0);
        this.editText = new MultiEntityDeleteOrUpdateAdapter(database, 1);
        this.contentView = new BillCategoryDao2(database, 24);
    }

    /**
     * Deletes the instalments of the recurring bills that draw on the given asset account.
     */
    public static void deleteInstallmentBillByAssetsAccountId(InputPopupDao dao, long assetsAccountId) {
        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        // A new statement is compiled on every call instead of being acquired from a shared one,
        // and no transaction is opened around it. The subquery decides which rows go: for account
        // id 7, every installment_bill row is deleted whose recycle_id belongs to any recycle_info
        // row with assets_account_id 7.
        SupportSQLiteStatement statement = database.compileStatement("delete from installment_bill where recycle_id in"
                + " (select recycle_id from recycle_info where assets_account_id=?)");
        statement.bindLong(1, assetsAccountId);
        statement.executeUpdateDelete();
    }

    public void deleteById(long id) {
        RoomDatabase database = (RoomDatabase) this.database;
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired for this call and released in the finally block, so it
        // is handed back even when the delete throws.
        SharedSQLiteStatement contentView = (BillCategoryDao2) this.contentView;
        SupportSQLiteStatement statement = contentView.acquire();
        statement.bindLong(1, id);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            contentView.release(statement);
        }
    }

    public void insertAll(List list) {
        RoomDatabase database = (RoomDatabase) this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            MultiEntityInsertAdapter popupWindow = (MultiEntityInsertAdapter) this.popupWindow;
            // The returned row ids are not kept; the whole list commits together or rolls back
            // together.
            popupWindow.insertAndReturnIdsArrayBox(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void show(View view) {
        PopupWindow popupWindow = (PopupWindow) this.popupWindow;
        View view2 = (View) this.contentView;
        // Gravity 80 is Gravity.BOTTOM, so the popup sits at the bottom of the window that holds
        // the given view, with zero x and y offsets.
        popupWindow.showAtLocation(view, 80, 0, 0);
        EdgeToEdgeUtils.applyEdgeToEdgeInsets(view2);
        ((EditText) this.editText).requestFocus();
        ((Handler) this.database).postDelayed(new ActionDispatchRunnable(this, view, 11), 100L);
    }

    public InputPopupDao(Context context, String initialText, String hint, int inputType, InputCallback callback, boolean useOverlay) {
        // This handler is stored in the database field; show later casts it back to post a
        // runnable 100 ms after the popup appears.
        Handler handler = new Handler(Looper.getMainLooper());
        this.database = handler;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popup_input, null);
        this.editText = (EditText) ((View) this.contentView).findViewById(R.id.edit_input);
        TextView tvDone = (TextView) ((View) this.contentView).findViewById(R.id.tv_done);
        // A null initialText leaves the field empty. Otherwise the cursor is placed after the last
        // character, so "abc" gives selection 3.
        if (initialText != null) {
            ((TextView) this.editText).setText(initialText);
            ((EditText) this.editText).setSelection(initialText.length());
        }
        ((TextView) this.editText).setInputType(inputType);
        ((TextView) this.editText).setHint(hint);
        // Passing true makes the popup focusable, which the keyboard needs.
        PopupWindow popupWindow = new PopupWindow((View) this.contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.popupWindow = popupWindow;
        // When useOverlay is false, the popup keeps PopupWindow's default window type.
        if (useOverlay) {
            // application overlay window on API 26+, system alert window before
            popupWindow.setWindowLayoutType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        ((PopupWindow) this.popupWindow).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((PopupWindow) this.popupWindow).setOutsideTouchable(true);
        ((PopupWindow) this.popupWindow).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((PopupWindow) this.popupWindow).setInputMethodMode(1);
        ((TextView) this.editText).setOnEditorActionListener(new InputEditorActionListener(this, callback));
        // The keyboard's editor action and the done label both receive this instance and the same
        // callback.
        tvDone.setOnClickListener(new InputConfirmClickListener(this, callback));
        // Outside night mode the method returns here, and the colours from the layout stay as they
        // are.
        if (!ColorResolver.isNightMode()) {
            return;
        }
        // All four colours are resolved from the application rather than from the Context passed
        // in.
        int cardViewColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.dialogWindowBackgroundDark);
        int textColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse);
        int hintColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryDarkReverse);
        int colorAccent = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        // If the root view is a CardView, its card is coloured through setCardBackgroundColor. Any
        // other root view gets a plain background colour.
        if (this.contentView instanceof CardView) {
            ((CardView) this.contentView).setCardBackgroundColor(cardViewColor);
        } else {
            ((View) this.contentView).setBackgroundColor(cardViewColor);
        }
        ((TextView) this.editText).setTextColor(textColor);
        ((TextView) this.editText).setHintTextColor(hintColor);
        tvDone.setTextColor(colorAccent);
    }
}
