package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * UI state for the expandable operations menu; each flag decides whether one button is shown.
 */
public class MoreOperateViewModel extends ViewModel {

    /**
     * The menu starts collapsed.
     */
    public final MutableLiveData<Boolean> expandState = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showAddButton = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showDeleteButton = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showEditButton = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showShareButton = new MutableLiveData<>(false);

    /**
     * Favorite and top are the only buttons visible by default; all the others start hidden.
     */
    public final MutableLiveData<Boolean> showFavoriteButton = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> showCopyButton = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showMoveButton = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showTopButton = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> showArchiveButton = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showSettingsButton = new MutableLiveData<>(false);

    /**
     * Untyped holder for the item being acted on; it is empty until the view sets it.
     */
    public final MutableLiveData<Object> selectedItem = new MutableLiveData<>();

    /**
     * The tag of the page that opened the menu; it has no initial value, so observers get nothing
     * until the page sets it.
     */
    public final MutableLiveData<String> selectedCount = new MutableLiveData<>();
    /** The page that opened the menu and the item it is for, as the menu's buttons read them. */
    public final MutableLiveData<String> target = selectedCount;
    public final MutableLiveData<Object> obj = selectedItem;
    // The flags above under the argument names, which the layout reads; the page sets each flag
    // from the argument named here.
    public final MutableLiveData<Boolean> showMigrationBill = showEditButton;
    public final MutableLiveData<Boolean> showCopy = showShareButton;
    public final MutableLiveData<Boolean> showChangeRootCategory = expandState;
    public final MutableLiveData<Boolean> showSecondBillCategory = showAddButton;
    public final MutableLiveData<Boolean> showChangeSecondCategory = showDeleteButton;
    public final MutableLiveData<Boolean> showMoveOtherRoomCategory = showSettingsButton;
    public final MutableLiveData<Boolean> showDel = showTopButton;
    public final MutableLiveData<Boolean> showEdit = showFavoriteButton;
    public final MutableLiveData<Boolean> showArchive = showCopyButton;
    public final MutableLiveData<Boolean> showUndo = showMoveButton;
    public final MutableLiveData<Boolean> showBillCheck = showArchiveButton;

}
