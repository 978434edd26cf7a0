/*
 * Dispatches the shopping list page's LiveData updates by mode. The modes load the lists for the
 * current user, apply theme colours, open quantity and price input popups, handle names submitted
 * from an input dialog, and handle edit or delete choices from a more-options menu. Mode 0 is the
 * only one that keeps state of its own: it holds on to the LiveData it created, so a later user
 * change can detach the old query before it observes a new one. Name events are routed by a key
 * built from the page name plus a suffix. Writes go through BackgroundExecutor tasks, and menu
 * actions are posted to the main handler after a delay.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.vo.ShoppingListVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.event.StringPair;

import java.math.BigDecimal;

import app.data.query.InputPopupDao;
import app.data.query.QueryCallable;
import app.data.query.ShoppingListDao2;
import app.core.BackgroundExecutor;

public final class ShoppingListObserver2 implements Observer {
    public final int mode;
    public final ShoppingListFragment fragment;
    /**
     * Room LiveData for the current user's shopping lists; it is replaced each time mode 0
     * receives new user details.
     */
    private LiveData shoppingListLiveData;

    public ShoppingListObserver2(ShoppingListFragment shoppingListFragment, int i) {
        this.mode = i;
        this.fragment = shoppingListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        // Starts empty: mode 2 uses it to turn the quantity into text, and mode 3 uses it as the
        // default price text.
        String str = "";
        ShoppingListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                fragment.bindingHolder.getClass();
                ShoppingListDao2 dao = (ShoppingListDao2) RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingListDao();
                dao.getClass();
                // The query has two arguments: index 1 is bound to the user id and index 2 to the
                // account book id.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from shopping_list where user_id=? and account_book_id=?", 2);
                acquire.bindLong(1, userDetailsVo.getUser().getId());
                acquire.bindLong(2, userDetailsVo.getUser().getAccountBookId());
                // Observers on the previous LiveData that belong to the view lifecycle owner are
                // removed first, so results for an older user or account book stop arriving.
                if (this.shoppingListLiveData != null) {
                    this.shoppingListLiveData.removeObservers(fragment.getViewLifecycleOwner());
                }
                // The LiveData re-runs the query whenever shopping_item, bill_info or
                // shopping_list change, and the true argument runs the query inside a transaction.
                this.shoppingListLiveData = dao.database.getInvalidationTracker().createLiveData(new String[]{"shopping_item", "bill_info", "shopping_list"}, true, new QueryCallable(dao, acquire, 9));
                // Observation is bound to the view lifecycle owner, so it ends when the fragment's
                // view is destroyed.
                this.shoppingListLiveData.observe(fragment.getViewLifecycleOwner(), new SwitchObserver(this, 22));
                break;
            case 1:
                Theme theme = (Theme) obj;
                // The theme's primary and reverse values are cast to Integer and passed to
                // applyThemeColors.
                fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                break;
            case 2:
                ShoppingItemEntity shoppingItemEntity = (ShoppingItemEntity) obj;
                // The quantity is shown as text, so 3 becomes "3"; the number 2 is passed to the
                // popup unchanged, and ShoppingItemInputCallback mode 5 receives the result.
                new InputPopupDao(fragment.getContext(), str + shoppingItemEntity.getQuantity(), fragment.getString(R.string.ui_shopping_quantity_label), 2, new ShoppingItemInputCallback(this, shoppingItemEntity, 5), false).show(fragment.getView());
                break;
            case 3:
                ShoppingItemEntity shoppingItemEntity2 = (ShoppingItemEntity) obj;
                // A null or zero price leaves the popup empty instead of showing 0; compareTo
                // makes 0.00 count as zero too.
                if (shoppingItemEntity2.getPrice() != null && shoppingItemEntity2.getPrice().compareTo(BigDecimal.ZERO) != 0) {
                    str = shoppingItemEntity2.getPriceText();
                }
                // The value 12290 is passed to the popup unchanged, and ShoppingItemInputCallback
                // mode 6 receives the entered price.
                new InputPopupDao(fragment.getContext(), str, fragment.getString(R.string.ui_shopping_unit_price_prompt), 12290, new ShoppingItemInputCallback(this, shoppingItemEntity2, 6), false).show(fragment.getView());
                break;
            case 4:
                // Name events are ignored until user details are loaded, because new items take
                // their user id and account book id from them.
                if (fragment.sharedViewModel.getUserDetails().getValue() != null) {
                    StringPair stringPair = (StringPair) obj;
                    // The key pageName + ":shoppingList" goes to ShoppingListUpdateTask mode 0,
                    // ":shoppingListEdit" to mode 1 and ":shoppingItem" to an item insert; in
                    // every case an empty name only shows a toast.
                    if (stringPair.first.equals(fragment.getPageName().concat(":shoppingList"))) {
                        if (stringPair.second.isEmpty()) {
                            ToastUtils.showLong(R.string.ui_shopping_list_name_can_t_be_empt_6250381);
                        } else {
                            BackgroundExecutor.INSTANCE.execute(new ShoppingListUpdateTask(this, stringPair, 0));
                        }
                    } else if (fragment.getPageName().concat(":shoppingListEdit").equals(stringPair.first)) {
                        // The edit case needs a list chosen earlier through the menu; without one
                        // the event is dropped silently.
                        if (fragment.shoppingListVo != null) {
                            if (stringPair.second.isEmpty()) {
                                ToastUtils.showLong(R.string.ui_shopping_list_name_can_t_be_empt_6250381);
                            } else {
                                BackgroundExecutor.INSTANCE.execute(new ShoppingListUpdateTask(this, stringPair, 1));
                            }
                        }
                    } else if (fragment.getPageName().concat(":shoppingItem").equals(stringPair.first)) {
                        if (stringPair.second.isEmpty()) {
                            ToastUtils.showLong(R.string.ui_shopping_list_item_name_can_t_be_8571374);
                        } else {
                            // The new item goes into the first list that passes
                            // TagCategoryTypeFilter mode 23; if no list passes, nothing is added.
                            ShoppingListVo orElse = fragment.shoppingListViewModel.items.stream().filter(new TagCategoryTypeFilter(23)).findFirst().orElse(null);
                            if (orElse != null) {
                                // New items start with quantity 1, zero price, an empty note,
                                // purchased set to 0 and the current time as their creation time.
                                ShoppingItemEntity shoppingItemEntity3 = new ShoppingItemEntity();
                                shoppingItemEntity3.setItemName(stringPair.second);
                                shoppingItemEntity3.setShoppingListId(orElse.getShoppingList().getShoppingListId());
                                shoppingItemEntity3.setNote("");
                                shoppingItemEntity3.setPrice(BigDecimal.ZERO);
                                shoppingItemEntity3.setPurchased(0);
                                shoppingItemEntity3.setQuantity(1);
                                shoppingItemEntity3.setUserId(fragment.sharedViewModel.getUserDetails().getValue().user.getId());
                                shoppingItemEntity3.setAccountBookId(fragment.sharedViewModel.getUserDetails().getValue().user.getAccountBookId());
                                shoppingItemEntity3.setCreateAt(System.currentTimeMillis());
                                // itemAdded is set on the calling thread before the background
                                // insert is queued.
                                fragment.shoppingItemViewModel.itemAdded = true;
                                BackgroundExecutor.INSTANCE.execute(new BudgetMenuTask(this, shoppingItemEntity3, 29));
                            }
                        }
                    }
                    break;
                }
                break;
            default:
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                // The chosen list is stored on the fragment even when the page is hidden or the
                // action is unrecognised, so later popups and tasks read whichever list was chosen
                // last.
                fragment.shoppingListVo = (ShoppingListVo) optMoreEvent.getObj();
                if (fragment.shoppingListVo != null && !fragment.isHidden()) {
                    String action = optMoreEvent.getAction();
                    // getClass() makes a null action throw NullPointerException before the
                    // comparisons run.
                    action.getClass();
                    if (!action.equals("onEdit")) {
                        if (action.equals("onDel")) {
                            // Delete runs after 100 ms and edit after 250 ms on the main handler;
                            // any other action does nothing.
                            BaseFragment.MAIN_HANDLER.postDelayed(new ShoppingListRunnable(this, 0), 100L);
                            break;
                        }
                    } else {
                        BaseFragment.MAIN_HANDLER.postDelayed(new ShoppingListRunnable(this, 1), 250L);
                        break;
                    }
                }
                break;
        }
    }
}
