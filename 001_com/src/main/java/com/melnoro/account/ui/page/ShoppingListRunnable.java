/*
 * Runnable that carries out one shopping-list action chosen by type. Type 0 shows a delete
 * confirmation dialog, type 1 opens a name input popup filled with the list's current name, and
 * any other type deletes the list from the Room database. The dialog and popup return their
 * results through listeners built on the same owner observer, with kinds 7 and 8.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.room.RoomDatabase;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.core.AppUtils;
import app.data.query.CurrencyFixCallback;
import app.data.query.InputPopupDao;
import app.data.query.ShoppingListDao;
import app.data.query.ShoppingListDao2;
import app.accountbook.util.BillUtils;

public final class ShoppingListRunnable implements Runnable {
    public final int type;

    public final ShoppingListObserver2 owner;

    public ShoppingListRunnable(ShoppingListObserver2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ShoppingListFragment bs = owner.fragment;
                // The dialog needs an activity, so nothing is shown once the fragment has no
                // activity.
                if (bs.getActivity() != null) {
                    BillUtils.showDeleteConfirmDialog(
                            bs.getActivity(),
                            bs.getString(R.string.ui_delete_shopping_list_title),
                            bs.getString(R.string.sure_delete_shopping_list_record_item_tip),
                            bs.getString(R.string.delete_confirm_action),
                            new DialogClickListener(owner, 7))
                            .show();
                }

                break;
            case 1:
                final ShoppingListFragment bs2 = owner.fragment;
                InputPopupDao inputPopup =
                        new InputPopupDao(
                                bs2.getContext(),
                                bs2.shoppingListVo.getShoppingList().getName(),
                                bs2.getString(R.string.ui_shopping_list_name_prompt),
                                1,
                                new MultiActionListener(owner, 8),
                                false);
                inputPopup.show(bs2.getView());

                break;
            default:
                final ShoppingListFragment rootView = owner.fragment;
                // Editing mode is switched off before the list is deleted.
                rootView.shoppingItemViewModel.isEditing = false;
                CurrencyFixCallback db = RoomDatabaseManager.currencyFixCallback;
                ShoppingListDao shoppingListDao =
                        RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingListDao();
                ShoppingListEntity entity = rootView.shoppingListVo.getShoppingList();
                // The delete runs on the DAO's own database inside an explicit transaction.
                // setTransactionSuccessful marks it for commit, and endTransaction in finally
                // rolls it back if deleteList throws, so a partial delete is not kept.
                ShoppingListDao2 shoppingListDaoImpl = (ShoppingListDao2) shoppingListDao;
                RoomDatabase database = shoppingListDaoImpl.database;
                database.beginTransaction();
                try {
                    ShoppingListDao2.deleteList(shoppingListDaoImpl, entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The toast shows only after the transaction ends; if deleteList throws, the
                // exception propagates and no toast appears.
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_deleted_successfully_86e8d12));
        }
    }
}
