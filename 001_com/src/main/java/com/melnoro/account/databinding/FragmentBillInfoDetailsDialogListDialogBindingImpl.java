/*
 * Binds the bill details dialog layout to four view models and one click handler, and sends the
 * dialog's clicks to navigation, copy, delete and background update actions. The constructor
 * collects 58 view slots and wires twelve click listeners, then invalidateAll schedules the first
 * full bind. Inputs raise bits in mDirtyFlags through setVariable and onFieldChange.
 * executeBindings takes a snapshot of those bits and refreshes only the view groups whose masks
 * match. LiveData and observable lists are registered under local field ids 0 to 4, so their later
 * changes come back through onFieldChange. Each click goes through _internalCallbackOnClick, which
 * reads the current bill when the click happens and hands it to clickHandler or the fragment that
 * clickHandler holds.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.param.BillCategoryStatisticsParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AssetsAccountRecordListFragmentArgs;
import com.melnoro.account.ui.page.BillCategoryStatisticsFragmentArgs;
import com.melnoro.account.ui.page.BillConfirmCallback;
import com.melnoro.account.ui.page.BillInfoAddFragmentArgs;
import com.melnoro.account.ui.page.BillInfoDetailsDialogFragment;
import com.melnoro.account.ui.page.BillInfoDetailsDialogFragmentArgs;
import com.melnoro.account.ui.page.BillInfoOptionClickListener;
import com.melnoro.account.ui.page.BillInfoDetailsActions;
import com.melnoro.account.ui.page.BillInfoUpdateTask;
import com.melnoro.account.ui.page.MultiActionClickListener3;
import com.melnoro.account.ui.page.CopyBillEditCheckListener;
import com.melnoro.account.ui.page.DetailsViewClickListener;
import com.melnoro.account.ui.page.DialogActionClickListener;
import com.melnoro.account.ui.state.BillDetailsImgViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.BillInfoDetailsViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import com.melnoro.account.ui.widget.IconView;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;

import app.accountbook.util.BillUtils;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.core.DateUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import recycler.DefaultRecyclerConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentBillInfoDetailsDialogListDialogBindingImpl extends FragmentBillInfoDetailsDialogListDialogBinding
        implements ClickCallback {
    /**
     * Maps the five view ids that carry no binding expressions to slots 53 to 57 of the bindings
     * array, so mapBindings can place them by id. mapBindings fills the other slots, 0 to 52,
     * without this table. The table is filled once, in the static block below, and is only read
     * after that.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds one dirty bit per input. 0x1 is the image list, 0x2 user details, 0x4 the editing
     * bill, 0x8 the shown bill and 0x10 the tag list. 0x20 is infoViewModel, 0x40 clickHandler,
     * 0x80 imgViewModel, 0x100 sharedViewModel, 0x200 tagViewModel and 0x400 a full rebind. The
     * field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x400 before any bind runs. Reads and writes of this field take the instance lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView10;
    /**
     * The mboundView fields are named after their slot in the bindings array, and the constructor
     * casts each one from the slot of the same number. executeBindings gives them text, colour or
     * visibility. For example, mboundView10 gets the bill's money title, and mboundView30 gets the
     * reimbursement document name.
     */
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView12;
    /**
     * The row containers are only shown or hidden. executeBindings sets each row's visibility from
     * a flag derived from the shown bill, and writes the matching values into separate text views.
     */
    public final LinearLayout accountBillBaseCurrencyRow;
    public final AppCompatTextView mboundView14;
    public final LinearLayout incomeRow;
    public final AppCompatTextView mboundView16;
    public final LinearLayout balanceRow;
    public final AppCompatTextView mboundView18;
    public final LinearLayout assetsAccountRow;
    public final AppCompatTextView mboundView20;
    public final AppCompatImageView mboundView21;
    public final LinearLayout assetsAccountNameRow;
    public final IconTextView mboundView23;
    public final LinearLayout budgetExcludedRow;
    public final AppCompatTextView mboundView25;
    public final AppCompatTextView mboundView26;
    public final LinearLayout reimbursementRow;
    public final AppCompatTextView mboundView28;
    public final LinearLayout refundDateRow;
    public final AppCompatTextView mboundView30;
    public final LinearLayout refundRow;
    public final AppCompatTextView mboundView32;
    public final LinearLayout billTagsRow;
    /**
     * Gets its adapter, footer bindings, decoration, animation and drag listener from
     * tagViewModel, but only when 0x400 or 0x200 is dirty. A change in the tag list only toggles
     * billTagsRow.
     */
    public final RecyclerView billTagsList;
    public final LinearLayout remarkRow;
    public final AppCompatTextView mboundView36;
    public final AppCompatTextView billFromView;
    public final LinearLayout imageRow;
    /**
     * Gets its adapter settings from imgViewModel, but only when 0x400 or 0x80 is dirty. A change
     * in the image list alone only toggles imageRow.
     */
    public final RecyclerView imagesList;
    public final AppCompatTextView attachmentHintView;
    /**
     * Is visible only while the view model has an editing bill. Its click is case 12, which opens
     * another details dialog for that bill.
     */
    public final CardView imageCard;
    /**
     * Gets its card background from the editing bill's colour hex, and its icon and text colour
     * from the same bill.
     */
    public final IconView iconView;
    public final ImageView mboundView44;
    public final AppCompatTextView mboundView45;
    public final AppCompatTextView mboundView46;
    public final AppCompatTextView mboundView47;
    public final View dividerView;
    public final IconTextView assetsAccountNameTextView;
    public final LinearLayout tagsContainer;
    // listeners
    public final BindingClickListener mCallback4;
    /**
     * Holds one listener per clickable view, each built in the constructor with its callback id.
     * The fields are final, so the listeners are attached once, on a full rebind. A listener reads
     * clickHandler only when a click happens, so replacing the handler needs no rebinding.
     */
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback9;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback12;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback10;
    public final BindingClickListener mCallback11;

    static {
        sViewsWithIds.put(R.id.bill_detail_action_header, 53);
        sViewsWithIds.put(R.id.bill_detail_title, 54);
        sViewsWithIds.put(R.id.bill_detail_action_container, 55);
        sViewsWithIds.put(R.id.bill_detail_context_actions, 56);
        sViewsWithIds.put(R.id.bill_detail_more_actions, 57);
    }

    /**
     * Lets mapBindings collect 58 slots from the inflated root, with no include table, and passes
     * the filled array to the private constructor.
     */
    public FragmentBillInfoDetailsDialogListDialogBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 58, null, sViewsWithIds));
    }

    private FragmentBillInfoDetailsDialogListDialogBindingImpl(DataBindingComponent component, View view,
            Object[] bindings) {
        // Passes the superclass the nine action buttons and three text views from fixed slots. The
        // slot order differs from the button order: for example, the first button comes from slot
        // 3, the eighth from slot 1 and the ninth from slot 5.
        super(component, view, (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[7], (AppCompatImageButton) bindings[9],
                (AppCompatImageButton) bindings[8], (AppCompatImageButton) bindings[6],
                (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[1],
                (AppCompatImageButton) bindings[5], (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[50],
                (AppCompatTextView) bindings[48]);
        // Clears the layout tag of each bound view once mapBindings has located it. The root
        // layout in slot 0 is cleared the same way.
        firstImageButton.setTag(null);
        secondImageButton.setTag(null);
        thirdImageButton.setTag(null);
        fourthImageButton.setTag(null);
        fifthImageButton.setTag(null);
        sixthImageButton.setTag(null);
        seventhImageButton.setTag(null);
        eighthImageButton.setTag(null);
        ninthImageButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView10 = (AppCompatTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (AppCompatTextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (AppCompatTextView) bindings[12];
        mboundView12.setTag(null);
        accountBillBaseCurrencyRow = (LinearLayout) bindings[13];
        accountBillBaseCurrencyRow.setTag(null);
        mboundView14 = (AppCompatTextView) bindings[14];
        mboundView14.setTag(null);
        incomeRow = (LinearLayout) bindings[15];
        incomeRow.setTag(null);
        mboundView16 = (AppCompatTextView) bindings[16];
        mboundView16.setTag(null);
        balanceRow = (LinearLayout) bindings[17];
        balanceRow.setTag(null);
        mboundView18 = (AppCompatTextView) bindings[18];
        mboundView18.setTag(null);
        assetsAccountRow = (LinearLayout) bindings[19];
        assetsAccountRow.setTag(null);
        mboundView20 = (AppCompatTextView) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (AppCompatImageView) bindings[21];
        mboundView21.setTag(null);
        assetsAccountNameRow = (LinearLayout) bindings[22];
        assetsAccountNameRow.setTag(null);
        mboundView23 = (IconTextView) bindings[23];
        mboundView23.setTag(null);
        budgetExcludedRow = (LinearLayout) bindings[24];
        budgetExcludedRow.setTag(null);
        mboundView25 = (AppCompatTextView) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (AppCompatTextView) bindings[26];
        mboundView26.setTag(null);
        reimbursementRow = (LinearLayout) bindings[27];
        reimbursementRow.setTag(null);
        mboundView28 = (AppCompatTextView) bindings[28];
        mboundView28.setTag(null);
        refundDateRow = (LinearLayout) bindings[29];
        refundDateRow.setTag(null);
        mboundView30 = (AppCompatTextView) bindings[30];
        mboundView30.setTag(null);
        refundRow = (LinearLayout) bindings[31];
        refundRow.setTag(null);
        mboundView32 = (AppCompatTextView) bindings[32];
        mboundView32.setTag(null);
        billTagsRow = (LinearLayout) bindings[33];
        billTagsRow.setTag(null);
        billTagsList = (RecyclerView) bindings[34];
        billTagsList.setTag(null);
        remarkRow = (LinearLayout) bindings[35];
        remarkRow.setTag(null);
        mboundView36 = (AppCompatTextView) bindings[36];
        mboundView36.setTag(null);
        billFromView = (AppCompatTextView) bindings[37];
        billFromView.setTag(null);
        imageRow = (LinearLayout) bindings[38];
        imageRow.setTag(null);
        imagesList = (RecyclerView) bindings[39];
        imagesList.setTag(null);
        attachmentHintView = (AppCompatTextView) bindings[40];
        attachmentHintView.setTag(null);
        imageCard = (CardView) bindings[41];
        imageCard.setTag(null);
        iconView = (IconView) bindings[42];
        iconView.setTag(null);
        mboundView44 = (ImageView) bindings[44];
        mboundView44.setTag(null);
        mboundView45 = (AppCompatTextView) bindings[45];
        mboundView45.setTag(null);
        mboundView46 = (AppCompatTextView) bindings[46];
        mboundView46.setTag(null);
        mboundView47 = (AppCompatTextView) bindings[47];
        mboundView47.setTag(null);
        dividerView = (View) bindings[49];
        dividerView.setTag(null);
        assetsAccountNameTextView = (IconTextView) bindings[51];
        assetsAccountNameTextView.setTag(null);
        tagsContainer = (LinearLayout) bindings[52];
        tagsContainer.setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        thirdTextView.setTag(null);
        // Ties this binding to the root view, so the binding can be found again from the view.
        setRootTag(view);
        // listeners
        mCallback4 = new BindingClickListener(this, 4, 2);
        mCallback8 = new BindingClickListener(this, 8, 2);
        mCallback5 = new BindingClickListener(this, 5, 2);
        mCallback9 = new BindingClickListener(this, 9, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback7 = new BindingClickListener(this, 7, 2);
        mCallback12 = new BindingClickListener(this, 12, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback6 = new BindingClickListener(this, 6, 2);
        mCallback10 = new BindingClickListener(this, 10, 2);
        mCallback11 = new BindingClickListener(this, 11, 2);
        // Sets only the full-rebind bit and requests a rebind. The first executeBindings therefore
        // takes every branch, including the one that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Dispatches a click by its callback id. Cases 1 to 9 act only when both clickHandler and
     * infoViewModel are set and billInfoLiveData is non-null; otherwise the click does nothing.
     * Cases 10 to 12 need only clickHandler, and read the bill through the fragment's own
     * billInfoDetailsViewModel. Nothing follows the switch, so return and break both just end the
     * click. Most cases pass the bill on even if it is still null; only cases 7, 8, 10 and 11
     * check it first.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        switch (callbackId) {
            // Eighth image button: reimburse, given the current bill, which may still be null.
            case 1:
                {
                    BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null && infoViewModel != null) {
                        LiveData billInfoData = infoViewModel.billInfoLiveData;
                        if (billInfoData != null) {
                            clickHandler.navigateToReimbursement((BillInfo) billInfoData.getValue());
                        }
                    }
                    break;
                }
            // Second image button. Queues a BillInfoUpdateTask with the handler, the current bill
            // (possibly null) and mode 1 on the shared background executor. The work therefore
            // runs off the UI thread, and the click returns at once.
            case 2:
                {
                    BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null && infoViewModel != null) {
                        LiveData billInfoData = infoViewModel.billInfoLiveData;
                        if (billInfoData != null) {
                            BillInfo value = (BillInfo) billInfoData.getValue();
                            BackgroundExecutor.executor.execute(new BillInfoUpdateTask(clickHandler, value, 1));
                            return;
                        }
                    }
                    break;
                }
            // First image button. Does the same as case 2 but passes mode 2; the two cases differ
            // only in that number.
            case 3:
                {
                    BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null && infoViewModel != null) {
                        LiveData billInfoData = infoViewModel.billInfoLiveData;
                        if (billInfoData != null) {
                            BillInfo value = (BillInfo) billInfoData.getValue();
                            BackgroundExecutor.executor.execute(new BillInfoUpdateTask(clickHandler, value, 2));
                            return;
                        }
                    }
                    break;
                }
            // Seventh image button. Opens refund editing for the current bill; the sixth button,
            // case 6, makes the same call.
            case 4:
                {
                    BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null && infoViewModel != null) {
                        LiveData billInfoData = infoViewModel.billInfoLiveData;
                        if (billInfoData != null) {
                            clickHandler.navigateToRefundEdit((BillInfo) billInfoData.getValue());
                            return;
                        }
                    }
                    break;
                }
            // Ninth image button. Asks the handler to show the undo-merge dialog for the current
            // bill.
            case 5:
                {
                    BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null && infoViewModel != null) {
                        LiveData billInfoData = infoViewModel.billInfoLiveData;
                        if (billInfoData != null) {
                            clickHandler.showUndoMergeDialog((BillInfo) billInfoData.getValue());
                            return;
                        }
                    }
                    break;
                }
            // Sixth image button. Makes the same refund-editing call as case 4.
            case 6:
                {
                    BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null && infoViewModel != null) {
                        LiveData billInfoData = infoViewModel.billInfoLiveData;
                        if (billInfoData != null) {
                            clickHandler.navigateToRefundEdit((BillInfo) billInfoData.getValue());
                            return;
                        }
                    }
                    break;
                }
            // Third image button: copies the bill. It needs a loaded bill and an attached
            // activity; otherwise the click does nothing. The stored preference
            // copyBillDirectEdit, which defaults to false, picks the path. If true, the copy is
            // saved straight into the current account book. If false, a dialog first lets the user
            // choose the date, the target book and whether to edit after copying.
            case 7:
                {
                    BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null && infoViewModel != null) {
                        LiveData billInfoData = infoViewModel.billInfoLiveData;
                        if (billInfoData != null) {
                            BillInfo value = (BillInfo) billInfoData.getValue();
                            BillInfoDetailsDialogFragment fragment = clickHandler.fragment;
                            if (value != null && fragment.getActivity() != null) {
                                boolean directEdit = MMKV.defaultMMKV().getBoolean("copyBillDirectEdit", false);
                                AccountBook book = null;
                                // The direct path needs a current account book from the shared
                                // user details. If there is none, it shows a short toast and
                                // stops, and nothing is copied.
                                if (directEdit) {
                                    if (fragment.getActivity() == null) {
                                        break;
                                    }
                                    if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                                        book = fragment.sharedViewModel.getUserDetailsLiveData()
                                                .getValue().getCurrentAccountBook();
                                    }
                                    if (book == null) {
                                        ToastUtils.showShort(R.string.ui_no_current_account_book_c3b5d5a);
                                        return;
                                    }
                                    // Cuts every link from the copy back to its source. The id,
                                    // parent, debt, reimbursement document, import record and
                                    // recycle ids all become 0, so the copy is stored as a new,
                                    // unlinked bill in the target book. createBy becomes the
                                    // current instant, sameDate becomes the start of that day, and
                                    // billFrom becomes a fixed literal.
                                    BillInfo info = BillInfoDetailsDialogFragment.copyBillInfo(value);
                                    info.setId(0L);
                                    info.setParentId(0L);
                                    info.setDebtId(0L);
                                    info.setReimbursementDocumentId(0L);
                                    info.setBillImportRecordId(0L);
                                    info.setRecycleId(0L);
                                    info.setAccountBookId(book.getId());
                                    info.setAccountBook(book);
                                    long millis = DateTime.now().getMillis();
                                    info.setCreateBy(millis);
                                    info.setSameDate(DateUtils.getStartOfDayMillis(millis));
                                    info.setBillFrom("\u590d\u5236\u8d26\u5355");
                                    // Hands the fragment, the prepared copy and the target book to
                                    // a task on the background executor, so the save does not
                                    // block the click.
                                    BackgroundExecutor.executor.execute(new androidx.room.e_2(6, fragment, info, book));
                                    return;
                                }
                                if (fragment.getActivity() == null) {
                                    break;
                                }
                                // The dialog path offers the user's own account books. If the user
                                // details are missing, or the user has no books, it shows a
                                // single-button alert and stops.
                                ArrayList accountBooks = new ArrayList<>();
                                if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                                    accountBooks.addAll((Collection) ((List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(
                                            Optional.ofNullable(fragment.sharedViewModel
                                                    .getUserDetailsLiveData().getValue().getOwnAccountBookList())))
                                            .stream().collect(Collectors.toList()));
                                }
                                if (accountBooks.isEmpty()) {
                                    new CustomAlertDialogBuilder(fragment.getActivity())
                                            .setMessage(AppUtils.getContext()
                                            .getString(R.string.ui_no_available_account_books_076c698))
                                            .setPositiveButton(R.string.sure, null).show();
                                    return;
                                }
                                // Uses one-element arrays as shared mutable cells. The date row
                                // listener, the book row listener and the confirm button all read
                                // and write the same chosen value, and fragment.dates points at
                                // the same date cell. The date starts as now.
                                DateTime[] copyDates = {new DateTime()};
                                fragment.dates = copyDates;
                                AccountBook currentBook;
                                if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                                    currentBook = null;
                                } else {
                                    currentBook = fragment.sharedViewModel.getUserDetailsLiveData()
                                            .getValue().getCurrentAccountBook();
                                }
                                // Preselects the current book, or the first own book if there is
                                // none. For example, with no current book and own books [A, B], A
                                // is selected and its name is shown in bookValueView.
                                AccountBook[] targetBooks = {currentBook == null ? (AccountBook) accountBooks.get(0) : currentBook};
                                Object[] bookDescriptionArgs = new Object[2];
                                bookDescriptionArgs[0] = "\u76ee\u6807\u8d26\u672c";
                                Object[] dateDescriptionArgs = new Object[2];
                                dateDescriptionArgs[0] = "\u8d26\u5355\u65e5\u671f";
                                // Inflates the configuration view with no parent, because the
                                // dialog takes it through setView below.
                                View configView = LayoutInflater.from(fragment.getActivity())
                                        .inflate(R.layout.dialog_copy_bill_config, null, false);
                                TextView dateValueView = (TextView) configView.findViewById(R.id.copy_bill_date_value);
                                dateValueView.setText(BillInfoDetailsDialogFragment.formatDateTime(copyDates[0]));
                                // Stores the date value view in hintView and the date row in
                                // contentView on the fragment. Each copy click overwrites both
                                // fields.
                                fragment.hintView = dateValueView;
                                TextView bookValueView = (TextView) configView.findViewById(R.id.copy_bill_book_value);
                                bookValueView.setText(targetBooks[0].getName());
                                View dateRow = configView.findViewById(R.id.copy_bill_date_row);
                                fragment.contentView = dateRow;
                                View bookRow = configView.findViewById(R.id.copy_bill_book_row);
                                View editRow = configView.findViewById(R.id.copy_bill_edit_row);
                                SwitchCompat editSwitch = (SwitchCompat) configView.findViewById(R.id.copy_bill_edit_switch);
                                // Starts the switch from the stored preference
                                // copyBillEditAfterCopy, which defaults to off.
                                // CopyBillEditCheckListener receives its changes. A tap anywhere
                                // on the edit row goes to DetailsViewClickListener with the switch
                                // and mode 1.
                                editSwitch.setChecked(MMKV.defaultMMKV().getBoolean("copyBillEditAfterCopy", false));
                                editSwitch.setOnCheckedChangeListener(new CopyBillEditCheckListener());
                                editRow.setOnClickListener(new DetailsViewClickListener(editSwitch, 1));
                                // Builds each row's accessibility description from a fixed label
                                // literal and the value shown when the dialog opens. The
                                // descriptions are set here once, not when the values change
                                // later.
                                dateDescriptionArgs[1] = dateValueView.getText();
                                dateRow.setContentDescription(fragment.getString(R.string.ui_accessibility_option_selected,
                                        dateDescriptionArgs));
                                bookDescriptionArgs[1] = bookValueView.getText();
                                bookRow.setContentDescription(fragment.getString(R.string.ui_accessibility_option_selected,
                                        bookDescriptionArgs));
                                // The confirm button gets the target book cell, the date cell, the
                                // source bill and the switch. It reads them only when pressed, so
                                // choices made in the dialog before that are used. Cancel has no
                                // listener and just closes the dialog.
                                Dialog dialog = new CustomAlertDialogBuilder(fragment.getActivity())
                                        .setTitle(AppUtils.getContext().getString(R.string.ui_copy_bill_ee41e0d))
                                        .setView(configView)
                                        .setNegativeButton(R.string.str_cancel, null)
                                        .setPositiveButton(R.string.sure,
                                        new BillInfoOptionClickListener(fragment, targetBooks, copyDates, value, editSwitch, 1))
                                        .create();
                                // Attaches the row listeners after create and before show, so they
                                // are in place before the user can touch the dialog. The book
                                // listener gets the full book list, the target cell, the value
                                // view and the row, so it can update the choice and its text.
                                dateRow.setOnClickListener(new DialogActionClickListener(fragment, copyDates, 0));
                                bookRow.setOnClickListener(new MultiActionClickListener3(fragment, accountBooks, targetBooks,
                                        bookValueView, bookRow));
                                dialog.show();
                                return;
                            }
                        }
                    }
                    break;
                }
            // Fifth image button: edits the bill. It acts only when the fragment is not hidden and
            // a bill is loaded. A bill whose category equals a fixed literal goes to the debt
            // editor action with just billInfo; every other bill goes to the regular editor with
            // billInfo and categoryType.
            case 8:
                {
                    BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null && infoViewModel != null) {
                        LiveData billInfoData = infoViewModel.billInfoLiveData;
                        if (billInfoData != null) {
                            BillInfo value = (BillInfo) billInfoData.getValue();
                            BillInfoDetailsDialogFragment fragment = clickHandler.fragment;
                            if (!fragment.isHidden() && value != null) {
                                if (value.getCategory().equals("\u503a\u52a1")) {
                                    HashMap arguments = new HashMap<>();
                                    arguments.put("billInfo", value);
                                    fragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_debtBillInfoAddFragment,
                                            new BillInfoAddFragmentArgs(arguments).toBundle());
                                    return;
                                }
                                HashMap arguments = new HashMap<>();
                                // Reads categoryType from the stored key CATEGORY_TYPE_TAB_NAME,
                                // with a fixed literal as default. The null test keeps the
                                // non-null rule of that navigation argument and throws
                                // IllegalArgumentException instead of navigating.
                                String categoryType = MMKV.defaultMMKV().getString("CATEGORY_TYPE_TAB_NAME", "\u652f\u51fa");
                                if (categoryType == null) {
                                    throw new IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.");
                                }
                                arguments.put("categoryType", categoryType);
                                arguments.put("billInfo", value);
                                fragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_billInfoAddFragment,
                                        new BillInfoAddFragmentArgs(arguments).toBundle());
                                return;
                            }
                        }
                    }
                    break;
                }
            // Fourth image button: deletes the bill. It first navigates up from this dialog. Then,
            // if the fragment still has an activity, it shows the delete confirmation with three
            // strings and a BillConfirmCallback holding the handler, the bill (possibly null) and
            // mode 0. Without an activity it breaks and no confirmation appears.
            case 9:
                {
                    BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null && infoViewModel != null) {
                        LiveData billInfoData = infoViewModel.billInfoLiveData;
                        if (billInfoData != null) {
                            BillInfo value = (BillInfo) billInfoData.getValue();
                            Fragment fragment = clickHandler.fragment;
                            NavHostFragment.findNavController(fragment).navigateUp();
                            if (fragment.getActivity() == null) {
                                break;
                            }
                            BillUtils.showDeleteConfirmDialog(fragment.getActivity(),
                                    fragment.getString(R.string.delete_bill_confirm_title),
                                    fragment.getString(R.string.sure_delete_bill_item_tip),
                                    fragment.getString(R.string.delete_confirm_action),
                                    new BillConfirmCallback(clickHandler, value, 0));
                            return;
                        }
                    }
                    break;
                }
            // Asset account row: opens category statistics for the shown bill. It needs a visible
            // fragment, a loaded bill and a category id above 0, the same test that makes the
            // arrow mboundView21 visible in executeBindings. With category id 0 the click does
            // nothing.
            case 10:
                {
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillInfoDetailsDialogFragment fragment = clickHandler.fragment;
                        if (!fragment.isHidden() && fragment.billInfoDetailsViewModel.billInfoLiveData.getValue() != null
                                && fragment.billInfoDetailsViewModel.billInfoLiveData.getValue()
                                        .getBillCategoryId() > 0L) {
                            BillInfo billInfo = fragment.billInfoDetailsViewModel.billInfoLiveData.getValue();
                            // Fills the statistics parameter from the bill: category id, name,
                            // category, createBy as the creation time, and account book id.
                            BillCategoryStatisticsParam param = new BillCategoryStatisticsParam();
                            param.setBillCategoryId(billInfo.getBillCategoryId());
                            param.setBillCategoryName(fragment.billInfoDetailsViewModel.billInfoLiveData
                                    .getValue().getName());
                            param.setCategory(fragment.billInfoDetailsViewModel.billInfoLiveData.getValue()
                                    .getCategory());
                            param.setCreateAt(fragment.billInfoDetailsViewModel.billInfoLiveData.getValue()
                                    .getCreateBy());
                            param.setAccountBookId(fragment.billInfoDetailsViewModel.billInfoLiveData
                                    .getValue().getAccountBookId());
                            HashMap map = new HashMap<>();
                            map.put("billCategoryStatisticsParam", param);
                            BillCategoryStatisticsFragmentArgs args = new BillCategoryStatisticsFragmentArgs(map);
                            // Builds the bundle by hand. The key was put into the map just above,
                            // so the containsKey branch always runs here. A non-Parcelable class
                            // with a non-null value must be Serializable, or
                            // UnsupportedOperationException is thrown. A Parcelable class, or a
                            // null value, goes through putParcelable.
                            Bundle bundle = new Bundle();
                            HashMap arguments = args.arguments;
                            if (arguments.containsKey("billCategoryStatisticsParam")) {
                                BillCategoryStatisticsParam statisticsParam = (BillCategoryStatisticsParam) arguments
                                        .get("billCategoryStatisticsParam");
                                if (!Parcelable.class.isAssignableFrom(BillCategoryStatisticsParam.class)
                                        && statisticsParam != null) {
                                    if (!Serializable.class.isAssignableFrom(BillCategoryStatisticsParam.class)) {
                                        throw new UnsupportedOperationException(BillCategoryStatisticsParam.class
                                                .getName()
                                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                    }
                                    bundle.putSerializable("billCategoryStatisticsParam",
                                            Serializable.class.cast(statisticsParam));
                                } else {
                                    bundle.putParcelable("billCategoryStatisticsParam",
                                            Parcelable.class.cast(statisticsParam));
                                }
                            }
                            fragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_billCategoryStatisticsFragment,
                                    bundle);
                            return;
                        }
                    }
                    break;
                }
            // Asset account name row: opens the account record list with a fixed title string and
            // the bill's id. It needs a visible fragment and a loaded bill; otherwise the click
            // does nothing.
            case 11:
                {
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillInfoDetailsDialogFragment fragment = clickHandler.fragment;
                        if (!fragment.isHidden() && fragment.billInfoDetailsViewModel.billInfoLiveData.getValue() != null) {
                            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("title",
                                    fragment.getString(R.string.ui_balance_change_history_title));
                            map.put("billInfoId",
                                    fragment.billInfoDetailsViewModel.billInfoLiveData.getValue().getId());
                            fragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_assetsAccountRecordListFragment,
                                    new AssetsAccountRecordListFragmentArgs(map).toBundle());
                            return;
                        }
                    }
                    break;
                }
            // Image card: opens another details dialog for the editing bill, read from
            // editingLiveData rather than billInfoLiveData. The card is visible only when that
            // bill exists, but a null value still throws IllegalArgumentException. assetsAccountId
            // and its currency code go into the bundle only when the id is above 0; otherwise both
            // keys are absent.
            case 12:
                {
                    BillInfoDetailsActions clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillInfoDetailsDialogFragment fragment = clickHandler.fragment;
                        BillInfo value = (BillInfo) fragment.billInfoDetailsViewModel.editingLiveData.getValue();
                        HashMap map = new HashMap<>();
                        if (value == null) {
                            throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                        }
                        map.put("billInfo", value);
                        Bundle bundle = new BillInfoDetailsDialogFragmentArgs(map).toBundle();
                        long assetsAccountId = fragment.assetsAccountId;
                        if (assetsAccountId > 0L) {
                            bundle.putLong("assetsAccountId", assetsAccountId);
                            bundle.putString("assetsAccountCurrencyCode", fragment.assetsAccountCurrencyCode);
                        }
                        fragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_billInfoDetailsDialogFragment,
                                bundle);
                        return;
                    }
                    break;
                }
            // Ignores any id outside 1 to 12.
            default:
                break;
        }
    }

    /**
     * Copies the dirty bits and clears them under the lock. Changes that arrive during binding
     * then raise fresh bits and schedule another pass. Values are computed into locals per group,
     * and each group of setters runs only when its mask shares a bit with the snapshot. Every
     * local is assigned on every path. The null, false and 0 defaults are never pushed to a view,
     * because each setter group is gated by the same mask as its values.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoDetailsViewModel infoViewModel = this.infoViewModel;
        BaseBindingViewModel imgViewModel = this.imgViewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        BaseBindingViewModel tagViewModel = this.tagViewModel;
        int iconTextColor;
        int remarkVisibility;
        String nameText;
        String statusText;
        String remark;
        String icon;
        int colorPrimaryReverse;
        String itemBgColor;
        SpannableStringBuilder assetsAccountNameText;
        User user;
        boolean hasAttachment;
        List<Tag> billTags;
        int statusTextColor;
        int noIncludeBudgetFlagTextColor;
        String hourMinute;
        boolean showAssetsAccount;
        String noIncludeBudgetFlagText;
        boolean dividerVisible;
        boolean hasBillTags;
        boolean hasHourMinute;
        SpannableStringBuilder billAssetsAccountItemMoneyText;
        boolean showReimbursement;
        boolean hasOriginalMoney;
        String refundBalanceText;
        String refundDateText;
        String reimbursementDateText;
        String totalMoneyText;
        String createDateText;
        String balanceText;
        boolean showTotalMoney;
        SpannableStringBuilder assetsAccountNameDetailsText;
        String billNameText;
        String accountBillBaseCurrencyText;
        boolean hasAssetsAccount;
        boolean hasBaseCurrencyText;
        String moneyTitle;
        int hasCategory;
        String billNoIncludeBudgetFlagText;
        boolean noIncludeBudget;
        boolean hasReimbursementDocument;
        SpannableStringBuilder assetsAccountItemMoneyText;
        String billFrom;
        String billRemark;
        boolean showRefund;
        boolean hasEditingBill;
        // The outer mask 0x52e is the union of the inner masks 0x428 and 0x424 plus 0x100 and 0x2.
        // When only 0x100 or 0x2 is set, both inner groups fall back to their defaults.
        if ((0x52eL & dirtyFlags) != 0L) {
            // The values derived from billInfoLiveData below are recomputed for infoViewModel
            // (0x20), the bill-info bit 0x8 or a full rebind.
            if ((dirtyFlags & 0x428L) != 0L) {
                BigDecimal totalMoney;
                BigDecimal refundBalance;
                BigDecimal balance;
                if (infoViewModel != null) {
                    LiveData refundStatusData = infoViewModel.billInfoLiveData;
                    // Shows the refund rows only for a loaded bill of type REFUND or
                    // REFUND_WITH_BILL with status 1. This one flag drives both incomeRow and
                    // refundRow.
                    if (refundStatusData.getValue() != null && (((BillInfo) refundStatusData.getValue()).getBillType()
                            == BillTypeEnums.REFUND.getValue()
                            || ((BillInfo) refundStatusData.getValue()).getBillType()
                                    == BillTypeEnums.REFUND_WITH_BILL.getValue())
                            && ((BillInfo) refundStatusData.getValue()).getStatus() == 1) {
                        showRefund = true;
                    } else {
                        showRefund = false;
                    }
                    // Formats the bill's dates to the minute with DateUtils. Before the bill
                    // loads, each date text is the empty string.
                    LiveData reimbursementDateData = infoViewModel.billInfoLiveData;
                    if (reimbursementDateData.getValue() != null) {
                        reimbursementDateText = DateUtils.formatMinute(
                                ((BillInfo) reimbursementDateData.getValue()).getReimbursementDate());
                    } else {
                        reimbursementDateText = "";
                    }
                    // Takes the total straight from the view model, without the loaded-bill test
                    // used by the other values here.
                    totalMoney = infoViewModel.getTotalMoney();
                    LiveData refundBalanceData = infoViewModel.billInfoLiveData;
                    if (refundBalanceData.getValue() != null) {
                        // The sign depends on the category. When the category equals the first
                        // literal, the result is refund + income − consume. Otherwise it is refund
                        // − income + consume, HALF_UP at 2 decimals. For example, refund
                        // 10, income 5, consume 20 gives -5.00 in the first case and 25.00 in the
                        // second.
                        if (((BillInfo) refundBalanceData.getValue()).getCategory().equals("\u652f\u51fa")) {
                            refundBalance = ((BillInfo) refundBalanceData.getValue()).getRefundMoney()
                                    .add(((BillInfo) refundBalanceData.getValue()).getIncome())
                                    .subtract(((BillInfo) refundBalanceData.getValue()).getConsume()).setScale(2, RoundingMode.HALF_UP);
                        } else {
                            refundBalance = ((BillInfo) refundBalanceData.getValue()).getRefundMoney()
                                    .subtract(((BillInfo) refundBalanceData.getValue()).getIncome())
                                    .add(((BillInfo) refundBalanceData.getValue()).getConsume()).setScale(2, RoundingMode.HALF_UP);
                        }
                    } else {
                        refundBalance = BigDecimal.ZERO;
                    }
                    LiveData createDateData = infoViewModel.billInfoLiveData;
                    if (createDateData.getValue() != null) {
                        createDateText = DateUtils.formatMinute(((BillInfo) createDateData.getValue()).getCreateBy());
                    } else {
                        createDateText = "";
                    }
                    LiveData reimbursementStatusData = infoViewModel.billInfoLiveData;
                    // Shows the reimbursement row only for a loaded bill of type REIMBURSEMENT
                    // with status 1.
                    if (reimbursementStatusData.getValue() != null
                            && ((BillInfo) reimbursementStatusData.getValue()).getBillType()
                                    == BillTypeEnums.REIMBURSEMENT.getValue()
                            && ((BillInfo) reimbursementStatusData.getValue()).getStatus() == 1) {
                        showReimbursement = true;
                    } else {
                        showReimbursement = false;
                    }
                    LiveData refundDateData = infoViewModel.billInfoLiveData;
                    if (refundDateData.getValue() != null) {
                        refundDateText = DateUtils.formatMinute(((BillInfo) refundDateData.getValue()).getRefundDate());
                    } else {
                        refundDateText = "";
                    }
                    // Derives the balance from the bill type, rounded HALF_UP to 2 decimals. Type
                    // 1 gives original minus reimbursement: 100 − 30.005 = 69.995, shown as 70.00.
                    // Type 2 gives original minus refund. Any other type gives original + income −
                    // consume: 50 + 0 − 12.345 = 37.655, shown as 37.66.
                    LiveData balanceData = infoViewModel.billInfoLiveData;
                    if (balanceData.getValue() != null) {
                        if (((BillInfo) balanceData.getValue()).getBillType() == 1) {
                            balance = ((BillInfo) balanceData.getValue()).getOriginalMoney()
                                    .subtract(((BillInfo) balanceData.getValue()).getReimbursementMoney()).setScale(2, RoundingMode.HALF_UP);
                        } else if (((BillInfo) balanceData.getValue()).getBillType() == 2) {
                            balance = ((BillInfo) balanceData.getValue()).getOriginalMoney()
                                    .subtract(((BillInfo) balanceData.getValue()).getRefundMoney()).setScale(2, RoundingMode.HALF_UP);
                        } else {
                            balance = ((BillInfo) balanceData.getValue()).getOriginalMoney()
                                    .add(((BillInfo) balanceData.getValue()).getIncome())
                                    .subtract(((BillInfo) balanceData.getValue()).getConsume()).setScale(2, RoundingMode.HALF_UP);
                        }
                    } else {
                        balance = BigDecimal.ZERO;
                    }
                    LiveData totalMoneyData = infoViewModel.billInfoLiveData;
                    // Shows the total only for a REIMBURSEMENT bill with status 1 whose total is
                    // not zero. The test uses compareTo, so a total of 0.00 also counts as zero
                    // and hides the row.
                    if (totalMoneyData.getValue() != null
                            && ((BillInfo) totalMoneyData.getValue()).getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()
                            && ((BillInfo) totalMoneyData.getValue()).getStatus() == 1
                            && infoViewModel.getTotalMoney().compareTo(BigDecimal.ZERO) != 0) {
                        showTotalMoney = true;
                    } else {
                        showTotalMoney = false;
                    }
                    LiveData originalMoneyData = infoViewModel.billInfoLiveData;
                    // Requires an original amount strictly above zero. A zero or negative amount
                    // hides balanceRow.
                    if (originalMoneyData.getValue() != null
                            && ((BillInfo) originalMoneyData.getValue()).getOriginalMoney().compareTo(BigDecimal.ZERO) > 0) {
                        hasOriginalMoney = true;
                    } else {
                        hasOriginalMoney = false;
                    }
                    LiveData remarkData = infoViewModel.billInfoLiveData;
                    // The remark row is hidden only when the remark test passes. A bill that has
                    // not loaded yet keeps the row visible.
                    if (remarkData.getValue() != null && ObjectUtils.isEmpty(((BillInfo) remarkData.getValue()).getRemark())) {
                        remarkVisibility = View.GONE;
                    } else {
                        remarkVisibility = View.VISIBLE;
                    }
                } else {
                    // Without infoViewModel, every text here is null, every flag is false, and the
                    // remark row stays visible.
                    balance = null;
                    showTotalMoney = false;
                    showReimbursement = false;
                    hasOriginalMoney = false;
                    showRefund = false;
                    refundBalance = null;
                    refundDateText = null;
                    reimbursementDateText = null;
                    totalMoney = null;
                    createDateText = null;
                    remarkVisibility = View.VISIBLE;
                }
                // Turns the BigDecimal results into text. The rounded values always show two
                // decimals, for example 25.00 or -5.00. The total keeps whatever scale the view
                // model gives it.
                if (totalMoney != null) {
                    totalMoneyText = totalMoney.toString();
                } else {
                    totalMoneyText = null;
                }
                if (refundBalance != null) {
                    refundBalanceText = refundBalance.toString();
                } else {
                    refundBalanceText = null;
                }
                if (balance != null) {
                    balanceText = balance.toString();
                } else {
                    balanceText = null;
                }
            } else {
                balanceText = null;
                showTotalMoney = false;
                showReimbursement = false;
                hasOriginalMoney = false;
                showRefund = false;
                refundBalanceText = null;
                refundDateText = null;
                reimbursementDateText = null;
                totalMoneyText = null;
                createDateText = null;
                remarkVisibility = View.VISIBLE;
            }
            // Refreshes the editing bill's display fields on a full rebind, an infoViewModel
            // change or an editing bill change (0x4).
            if ((dirtyFlags & 0x424L) != 0L) {
                LiveData editingData;
                if (infoViewModel != null) {
                    editingData = infoViewModel.editingLiveData;
                } else {
                    editingData = null;
                }
                // Registers editingLiveData as local field 2, so its later value changes reach
                // onFieldChange and set 0x4. Registering null, when there is no view model, drops
                // any earlier observation.
                updateLiveDataRegistration(2, editingData);
                BillInfo editingBill;
                if (editingData != null) {
                    editingBill = (BillInfo) editingData.getValue();
                } else {
                    editingBill = null;
                }
                Theme theme;
                String attachPath;
                // Copies the display fields from the editing bill. These feed the card below the
                // detail rows: icon, colours, name, status, remark, time, tags and account text.
                if (editingBill != null) {
                    assetsAccountItemMoneyText = editingBill.getAssetsAccountItemMoneyText();
                    nameText = editingBill.getNameText();
                    statusText = editingBill.getStatusText();
                    remark = editingBill.getRemark();
                    icon = editingBill.getIcon();
                    theme = editingBill.getTheme();
                    itemBgColor = editingBill.getItemBgColor();
                    assetsAccountNameText = editingBill.getAssetsAccountNameText();
                    user = editingBill.getUser();
                    attachPath = editingBill.getAttachPath();
                    billTags = editingBill.getBillTags();
                    iconTextColor = editingBill.getIconTextColor();
                    statusTextColor = editingBill.getStatusTextColor();
                    noIncludeBudgetFlagTextColor = editingBill.getNoIncludeBudgetFlagTextColor();
                    hourMinute = editingBill.getHourMinute();
                    showAssetsAccount = editingBill.isShowAssetsAccount();
                    noIncludeBudgetFlagText = editingBill.getNoIncludeBudgetFlagText();
                } else {
                    assetsAccountItemMoneyText = null;
                    nameText = null;
                    statusText = null;
                    remark = null;
                    icon = null;
                    theme = null;
                    itemBgColor = null;
                    assetsAccountNameText = null;
                    user = null;
                    attachPath = null;
                    billTags = null;
                    iconTextColor = 0;
                    statusTextColor = 0;
                    noIncludeBudgetFlagTextColor = 0;
                    hourMinute = null;
                    showAssetsAccount = false;
                    noIncludeBudgetFlagText = null;
                }
                // The attachment hint and the image card are visible only while an editing bill
                // exists, and this is what keeps case 12 from being reached with a null bill.
                if (editingBill != null) {
                    hasEditingBill = true;
                } else {
                    hasEditingBill = false;
                }
                // Shows the divider only when the editing bill's remark is not empty.
                dividerVisible = ObjectUtils.isNotEmpty(remark);
                if (theme != null) {
                    colorPrimaryReverse = theme.getColorPrimaryReverse();
                } else {
                    colorPrimaryReverse = 0;
                }
                // Treats a null value as length 0, so each flag needs a non-empty value. For
                // example, an attach path of "" hides the attachment icon, and an empty tag list
                // hides tagsContainer.
                int attachPathLength = attachPath != null ? attachPath.length() : 0;
                int billTagCount = billTags != null ? billTags.size() : 0;
                int hourMinuteLength = hourMinute != null ? hourMinute.length() : 0;
                if (attachPathLength > 0) {
                    hasAttachment = true;
                } else {
                    hasAttachment = false;
                }
                if (billTagCount > 0) {
                    hasBillTags = true;
                } else {
                    hasBillTags = false;
                }
                if (hourMinuteLength > 0) {
                    hasHourMinute = true;
                } else {
                    hasHourMinute = false;
                }
            } else {
                hasEditingBill = false;
                assetsAccountItemMoneyText = null;
                nameText = null;
                statusText = null;
                remark = null;
                icon = null;
                colorPrimaryReverse = 0;
                itemBgColor = null;
                assetsAccountNameText = null;
                user = null;
                hasAttachment = false;
                billTags = null;
                iconTextColor = 0;
                statusTextColor = 0;
                noIncludeBudgetFlagTextColor = 0;
                hourMinute = null;
                showAssetsAccount = false;
                noIncludeBudgetFlagText = null;
                dividerVisible = false;
                hasBillTags = false;
                hasHourMinute = false;
            }
            // Registers billInfoLiveData as local field 3, so bill changes set 0x8. The block
            // above reads the same LiveData directly, but the observation is set up only here.
            if ((dirtyFlags & 0x428L) != 0L) {
                LiveData billInfoData;
                if (infoViewModel != null) {
                    billInfoData = infoViewModel.billInfoLiveData;
                } else {
                    billInfoData = null;
                }
                updateLiveDataRegistration(3, billInfoData);
                BillInfo billInfo;
                if (billInfoData != null) {
                    billInfo = (BillInfo) billInfoData.getValue();
                } else {
                    billInfo = null;
                }
                long billCategoryId;
                long reimbursementDocumentId;
                long assetsAccountId;
                int noIncludeBudgetFlag;
                // Reads the detail-row values from the shown bill. When no bill is loaded, the ids
                // default to 0 and the texts to null.
                if (billInfo != null) {
                    billNameText = billInfo.getNameText();
                    billNoIncludeBudgetFlagText = billInfo.getNoIncludeBudgetFlagText();
                    assetsAccountNameDetailsText = billInfo.getAssetsAccountNameDetailsText();
                    billRemark = billInfo.getRemark();
                    noIncludeBudgetFlag = billInfo.getNoIncludeBudgetFlag();
                    accountBillBaseCurrencyText = billInfo.getAccountBillBaseCurrencyText();
                    billCategoryId = billInfo.getBillCategoryId();
                    billAssetsAccountItemMoneyText = billInfo.getAssetsAccountItemMoneyText();
                    billFrom = billInfo.getBillFrom();
                    reimbursementDocumentId = billInfo.getReimbursementDocumentId();
                    moneyTitle = billInfo.getMoneyTitle();
                    assetsAccountId = billInfo.getAssetsAccountId();
                } else {
                    billCategoryId = 0L;
                    reimbursementDocumentId = 0L;
                    assetsAccountId = 0L;
                    noIncludeBudgetFlag = 0;
                    billNoIncludeBudgetFlagText = null;
                    assetsAccountNameDetailsText = null;
                    billRemark = null;
                    billNameText = null;
                    accountBillBaseCurrencyText = null;
                    billAssetsAccountItemMoneyText = null;
                    billFrom = null;
                    moneyTitle = null;
                }
                // noIncludeBudget needs the flag to be exactly 1. hasCategory is stored as 1 or 0
                // and picks the arrow's visibility. Any non-zero asset account id, negative ones
                // too, shows the account name row. The base currency text shows only when
                // non-empty.
                noIncludeBudget = noIncludeBudgetFlag == 1;
                hasCategory = billCategoryId > 0L ? 1 : 0;
                hasReimbursementDocument = reimbursementDocumentId > 0L;
                hasAssetsAccount = assetsAccountId != 0L;
                hasBaseCurrencyText = (accountBillBaseCurrencyText != null ? accountBillBaseCurrencyText.length() : 0) > 0;
            } else {
                hasReimbursementDocument = false;
                noIncludeBudget = false;
                billAssetsAccountItemMoneyText = null;
                accountBillBaseCurrencyText = null;
                billNameText = null;
                assetsAccountNameDetailsText = null;
                moneyTitle = null;
                hasBaseCurrencyText = false;
                billRemark = null;
                hasAssetsAccount = false;
                billFrom = null;
                hasCategory = 0;
                billNoIncludeBudgetFlagText = null;
            }
        } else {
            hasReimbursementDocument = false;
            noIncludeBudget = false;
            accountBillBaseCurrencyText = null;
            billNameText = null;
            billNoIncludeBudgetFlagText = null;
            assetsAccountNameDetailsText = null;
            moneyTitle = null;
            hasBaseCurrencyText = false;
            billRemark = null;
            hasAssetsAccount = false;
            billFrom = null;
            billAssetsAccountItemMoneyText = null;
            hasCategory = 0;
            assetsAccountItemMoneyText = null;
            hasEditingBill = false;
            refundDateText = null;
            reimbursementDateText = null;
            showReimbursement = false;
            createDateText = null;
            balanceText = null;
            hasOriginalMoney = false;
            refundBalanceText = null;
            showRefund = false;
            iconTextColor = 0;
            totalMoneyText = null;
            showTotalMoney = false;
            remarkVisibility = View.VISIBLE;
            nameText = null;
            statusText = null;
            remark = null;
            icon = null;
            colorPrimaryReverse = 0;
            itemBgColor = null;
            assetsAccountNameText = null;
            user = null;
            hasAttachment = false;
            billTags = null;
            statusTextColor = 0;
            noIncludeBudgetFlagTextColor = 0;
            hourMinute = null;
            showAssetsAccount = false;
            noIncludeBudgetFlagText = null;
            dividerVisible = false;
            hasBillTags = false;
            hasHourMinute = false;
        }
        // Keeps the image-related bits: full rebind, imgViewModel (0x80) and the image list (0x1).
        long imgFlags = dirtyFlags & 0x481L;
        BaseAnimation imgCustomAnimation;
        OnItemDragListener imgOnItemDragListener;
        RecyclerView.ItemDecoration imgItemDecoration;
        ArrayList imgFootBinding;
        CSItemBindingAdapter imgBindingAdapter;
        boolean hasImageItems;
        // the adapter settings are only read when the image view model itself changed
        imgBlock: {
            if (imgFlags != 0L) {
                ObservableList imgItems;
                if (imgViewModel != null) {
                    imgItems = imgViewModel.items;
                } else {
                    imgItems = null;
                }
                // Registers the image list as local field 0, so adding or removing items sets 0x1.
                // That bit alone only updates imageRow's visibility.
                updateRegistration(0, imgItems);
                if ((imgItems != null ? imgItems.size() : 0) > 0) {
                    hasImageItems = true;
                } else {
                    hasImageItems = false;
                }
                // Reads the adapter, footer bindings, decoration, drag listener and animation only
                // when the view model itself changed or on a full rebind. The labeled break skips
                // the null defaults that follow.
                if ((dirtyFlags & 0x480L) != 0L && imgViewModel != null) {
                    imgItemDecoration = imgViewModel.itemDecoration;
                    imgBindingAdapter = imgViewModel.bindingAdapter;
                    imgFootBinding = imgViewModel.getFootBinding();
                    imgOnItemDragListener = imgViewModel.onItemDragListener;
                    imgCustomAnimation = imgViewModel.customAnimation;
                    break imgBlock;
                }
            } else {
                hasImageItems = false;
            }
            // Reached when the adapter settings were not read. The nulls are not used, because the
            // adapter bind below needs 0x480 too.
            imgBindingAdapter = null;
            imgFootBinding = null;
            imgItemDecoration = null;
            imgCustomAnimation = null;
            imgOnItemDragListener = null;
        }
        // The document name depends on both the user's document list and the bill, so it is
        // recomputed when sharedViewModel, infoViewModel, user details or the bill change.
        boolean documentDirty = (dirtyFlags & 0x52aL) != 0L;
        String reimbursementDocumentName;
        if (documentDirty) {
            LiveData userDetailsData;
            if (sharedViewModel != null) {
                userDetailsData = sharedViewModel.getUserDetailsLiveData();
            } else {
                userDetailsData = null;
            }
            // Registers the user details LiveData as local field 1, so user detail changes set 0x2
            // and the document name is looked up again.
            updateLiveDataRegistration(1, userDetailsData);
            UserDetailsVo userDetails = userDetailsData != null ? (UserDetailsVo) userDetailsData.getValue() : null;
            if (infoViewModel != null) {
                // Starts from the empty string, which stays when the bill or the user details are
                // missing. It also stays when no own document passes EntityMatchPredicate. In that
                // case orElse gives a new ReimbursementDocument, and its name is used only if its
                // id is above 0.
                reimbursementDocumentName = "";
                if (infoViewModel.billInfoLiveData.getValue() != null && userDetails != null) {
                    ReimbursementDocument document = userDetails.getOwnReimbursementDocumentList()
                            .stream().filter(new EntityMatchPredicate(infoViewModel, 2)).findFirst()
                            .orElse(new ReimbursementDocument());
                    if (document.getReimbursementDocumentId() > 0L) {
                        reimbursementDocumentName = document.getName();
                    }
                }
            } else {
                // Without infoViewModel the name is null instead of empty.
                reimbursementDocumentName = null;
            }
        } else {
            reimbursementDocumentName = null;
        }
        // Keeps the tag-related bits: full rebind, tagViewModel (0x200) and the tag list (0x10).
        boolean tagDirty = (dirtyFlags & 0x610L) != 0L;
        RecyclerView.ItemDecoration tagItemDecoration;
        BaseAnimation tagCustomAnimation;
        CSItemBindingAdapter tagBindingAdapter;
        boolean hasTagItems;
        ArrayList tagFootBinding;
        OnItemDragListener tagOnItemDragListener;
        if (tagDirty) {
            // Reads the tag adapter settings only on a full rebind or a tagViewModel change. A tag
            // list change alone leaves them null, and they are then not used.
            if ((dirtyFlags & 0x600L) != 0L && tagViewModel != null) {
                tagItemDecoration = tagViewModel.itemDecoration;
                tagCustomAnimation = tagViewModel.customAnimation;
                tagOnItemDragListener = tagViewModel.onItemDragListener;
                tagFootBinding = tagViewModel.getFootBinding();
                tagBindingAdapter = tagViewModel.bindingAdapter;
            } else {
                tagBindingAdapter = null;
                tagItemDecoration = null;
                tagCustomAnimation = null;
                tagFootBinding = null;
                tagOnItemDragListener = null;
            }
            ObservableList tagItems;
            if (tagViewModel != null) {
                tagItems = tagViewModel.items;
            } else {
                tagItems = null;
            }
            // Registers the tag list as local field 4, so item changes set 0x10 and billTagsRow's
            // visibility follows the item count.
            updateRegistration(4, tagItems);
            hasTagItems = (tagItems != null ? tagItems.size() : 0) > 0;
        } else {
            hasTagItems = false;
            tagBindingAdapter = null;
            tagFootBinding = null;
            tagItemDecoration = null;
            tagCustomAnimation = null;
            tagOnItemDragListener = null;
        }
        // Attaches the click listeners only on a full rebind, because the listener objects never
        // change. The first to ninth buttons get cases 3, 2, 7, 9, 8, 6, 4, 1 and 5; the asset
        // account row gets 10, the account name row 11 and the image card 12. The image buttons go
        // through setThrottledClickListener, while the two rows and the card use plain listeners.
        if ((dirtyFlags & 0x400L) != 0L) {
            BindingAdapters.setThrottledClickListener(firstImageButton, mCallback3);
            BindingAdapters.setThrottledClickListener(secondImageButton, mCallback2);
            BindingAdapters.setThrottledClickListener(thirdImageButton, mCallback7);
            BindingAdapters.setThrottledClickListener(fourthImageButton, mCallback9);
            BindingAdapters.setThrottledClickListener(fifthImageButton, mCallback8);
            BindingAdapters.setThrottledClickListener(sixthImageButton, mCallback6);
            BindingAdapters.setThrottledClickListener(seventhImageButton, mCallback4);
            BindingAdapters.setThrottledClickListener(eighthImageButton, mCallback1);
            BindingAdapters.setThrottledClickListener(ninthImageButton, mCallback5);
            assetsAccountRow.setOnClickListener(mCallback10);
            assetsAccountNameRow.setOnClickListener(mCallback11);
            imageCard.setOnClickListener(mCallback12);
        }
        // Pushes the shown bill's texts and row flags to the views. The bill's own remark goes to
        // mboundView36, while the editing bill's remark goes to secondTextView further down.
        if ((dirtyFlags & 0x428L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, moneyTitle);
            TextViewBindingAdapter.setText(mboundView11, billAssetsAccountItemMoneyText);
            // Hides the base currency text view itself when the bill has no base currency text,
            // independent of the row visibility set in the next group.
            BindingAdapters.setVisible(mboundView12, hasBaseCurrencyText);
            TextViewBindingAdapter.setText(mboundView12, accountBillBaseCurrencyText);
            TextViewBindingAdapter.setText(mboundView20, billNameText);
            // INVISIBLE, not GONE, so the arrow keeps its space in the row when there is no category.
            mboundView21.setVisibility(hasCategory != 0 ? View.VISIBLE : View.INVISIBLE);
            // Shows the account name row for any non-zero asset account id.
            BindingAdapters.setVisible(assetsAccountNameRow, hasAssetsAccount);
            TextViewBindingAdapter.setText(mboundView23, assetsAccountNameDetailsText);
            BindingAdapters.setVisible(budgetExcludedRow, noIncludeBudget);
            TextViewBindingAdapter.setText(mboundView25, billNoIncludeBudgetFlagText);
            // refundDateRow is shown only when the bill's reimbursement document id is above 0.
            BindingAdapters.setVisible(refundDateRow, hasReimbursementDocument);
            TextViewBindingAdapter.setText(mboundView36, billRemark);
            TextViewBindingAdapter.setText(billFromView, billFrom);
        }
        if ((dirtyFlags & 0x428L) != 0L) {
            // accountBillBaseCurrencyRow follows showTotalMoney and shows the total text.
            // incomeRow follows showRefund and shows the refund balance. balanceRow shows only for
            // a positive original amount.
            BindingAdapters.setVisible(accountBillBaseCurrencyRow, showTotalMoney);
            TextViewBindingAdapter.setText(mboundView14, totalMoneyText);
            BindingAdapters.setVisible(incomeRow, showRefund);
            TextViewBindingAdapter.setText(mboundView16, refundBalanceText);
            BindingAdapters.setVisible(balanceRow, hasOriginalMoney);
            TextViewBindingAdapter.setText(mboundView18, balanceText);
            TextViewBindingAdapter.setText(mboundView26, createDateText);
            // reimbursementRow follows showReimbursement, and refundRow follows the same
            // showRefund flag as incomeRow.
            BindingAdapters.setVisible(reimbursementRow, showReimbursement);
            TextViewBindingAdapter.setText(mboundView28, reimbursementDateText);
            BindingAdapters.setVisible(refundRow, showRefund);
            TextViewBindingAdapter.setText(mboundView32, refundDateText);
            // Hides the remark row only when a loaded bill has an empty remark.
            remarkRow.setVisibility(remarkVisibility);
        }
        // Writes the reimbursement document name whenever the bill, the user details or either
        // view model changes.
        if (documentDirty) {
            TextViewBindingAdapter.setText(mboundView30, reimbursementDocumentName);
        }
        // Shows the tag row only while the tag list has at least one item. A list change alone
        // updates this.
        if (tagDirty) {
            BindingAdapters.setVisible(billTagsRow, hasTagItems);
        }
        // Rebinds the tag RecyclerView with a new DefaultRecyclerConfig each time. The passed
        // nulls leave those adapter options unset.
        if ((dirtyFlags & 0x600L) != 0L) {
            RecyclerViewBindingAdapter.bind(billTagsList, tagBindingAdapter, new DefaultRecyclerConfig(), null,
                    null, tagFootBinding, null, tagItemDecoration, tagCustomAnimation, null, tagOnItemDragListener, null,
                    null, null);
        }
        // Shows the image row only while the image list has at least one item.
        if (imgFlags != 0L) {
            BindingAdapters.setVisible(imageRow, hasImageItems);
        }
        // Rebinds the image RecyclerView from imgViewModel's settings, with a new
        // DefaultRecyclerConfig each time.
        if ((dirtyFlags & 0x480L) != 0L) {
            RecyclerViewBindingAdapter.bind(imagesList, imgBindingAdapter, new DefaultRecyclerConfig(), null,
                    null, imgFootBinding, null, imgItemDecoration, imgCustomAnimation, null, imgOnItemDragListener, null,
                    null, null);
        }
        // Pushes the editing bill's card: icon and colours, status and budget flag texts with
        // their colours, money text, divider, account name, tag chips and the name, remark and
        // time texts.
        if ((dirtyFlags & 0x424L) != 0L) {
            BindingAdapters.setVisible(attachmentHintView, hasEditingBill);
            BindingAdapters.setVisible(imageCard, hasEditingBill);
            BindingAdapters.setCardColorHex(iconView, itemBgColor);
            BindingAdapters.setIconAndColor(iconView, icon, iconTextColor);
            BindingAdapters.setVisible(mboundView44, hasAttachment);
            ColorBindingAdapter.setTextColor(mboundView45, statusTextColor);
            TextViewBindingAdapter.setText(mboundView45, statusText);
            ColorBindingAdapter.setTextColor(mboundView46, noIncludeBudgetFlagTextColor);
            TextViewBindingAdapter.setText(mboundView46, noIncludeBudgetFlagText);
            TextViewBindingAdapter.setText(mboundView47, assetsAccountItemMoneyText);
            BindingAdapters.setVisible(dividerView, dividerVisible);
            BindingAdapters.setVisible(assetsAccountNameTextView, showAssetsAccount);
            TextViewBindingAdapter.setText(assetsAccountNameTextView, assetsAccountNameText);
            BindingAdapters.setVisible(tagsContainer, hasBillTags);
            // Draws the editing bill's tags into tagsContainer using the bill's user and the
            // theme's reverse primary colour, which is 0 when the bill has no theme.
            BindingAdapters.bindBillTags(tagsContainer, billTags, user, colorPrimaryReverse);
            TextViewBindingAdapter.setText(firstTextView, nameText);
            TextViewBindingAdapter.setText(secondTextView, remark);
            BindingAdapters.setVisible(thirdTextView, hasHourMinute);
            TextViewBindingAdapter.setText(thirdTextView, hourMinute);
        }
    }

    /**
     * Returns true whenever any dirty bit is set. For example, right after setVariable and before
     * the scheduled rebind runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces every pending bit with the full-rebind bit 0x400. That bit is part of every mask in
     * executeBindings, so the next pass refreshes all groups.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Maps each observed source to its dirty bit. Local field 0, the image list, sets 0x1. Field
     * 1, user details, sets 0x2. Field 2, the editing bill, sets 0x4. Field 3, the shown bill,
     * sets 0x8. Field 4, the tag list, sets 0x10. Only fieldId 0 counts as a change; any other
     * field id, or a local id above 4, returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                                return true;
                            }
                        }
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores a layout variable, raises its dirty bit, notifies observers with its property id and
     * requests a rebind. infoViewModel sets 0x20, clickHandler 0x40, imgViewModel 0x80,
     * sharedViewModel 0x100 and tagViewModel 0x200. A value of the wrong type throws
     * ClassCastException at the cast. Unknown variable ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.infoViewModel = (BillInfoDetailsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.action == variableId) {
            clickHandler = (BillInfoDetailsActions) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.vm2 == variableId) {
            imgViewModel = (BillDetailsImgViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.vm1 == variableId) {
            tagViewModel = (BillDetailsTagViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
