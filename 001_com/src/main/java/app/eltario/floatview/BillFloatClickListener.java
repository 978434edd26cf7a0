/*
 * Handles clicks in the floating bill editor, choosing one action by actionId. Selection actions
 * open a category popup, an account or reimbursement sheet, or a text input popup. Each gets a
 * BillFloatConsumer, AssetsAccountSelectFunction or BillFloatTextCallback bound to the same float
 * view, so the user's choice is written back into its billInfo and text views. Other actions
 * release the view or save the bill, either directly or, for normal users, through BillFloatTask
 * on the background executor.
 */
package app.eltario.floatview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.ui.event.AppWidgetUpdateDataEvent;

import app.bill.FilterPredicate;
import app.main.callbacks.FileActionConsumer;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.core.EdgeToEdgeUtils;
import app.data.query.ColorResolver;
import app.data.query.InputPopupDao;
import app.popup.PopupBackgroundDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class BillFloatClickListener implements View.OnClickListener {
    public final EltaRioFloatView floatView;
    /**
     * Selects the action: 0 category popup, 1 account sheet, 2 reimbursement sheet, 3 transfer
     * account sheet, 4 release, 5 save, 6 release and maybe go back, 7 amount, 8 remark. Any other
     * value edits the handling fee.
     */
    public final int actionId;

    public BillFloatClickListener(EltaRioFloatView floatView, int actionId) {
        this.actionId = actionId;
        this.floatView = floatView;
    }

    @Override
    public void onClick(View v) {
        EltaRioFloatView f = this.floatView;
        switch (actionId) {
            case 0:
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
                // The popup is built only when moneyText exists, and moneyText is passed to it.
                // Without moneyText the click only hides the keyboard.
                if (f.moneyText != null) {
                    CategorySelectPopup categorySelectPopup = new CategorySelectPopup(f, f.moneyText);
                    // 设置 PopupWindow 的属性
                    categorySelectPopup.arrowBackground.arrowPosition = 65;

                    Context context = f.context;
                    // The arrow drawable's fill follows night mode, using the dialog background
                    // color that matches the current theme.
                    int backgroundResId =
                            ColorResolver.isNightMode(context) ?
                                    R.color.dialogWindowBackgroundDark : R.color.dialogWindowBackground;
                    int backgroundColor =
                            ColorResolver.getColor(AppUtils.getApplication(), backgroundResId);
                    categorySelectPopup.arrowBackground.fillColor = backgroundColor;

                    int shadowColor =
                            ColorResolver.getColor(AppUtils.getApplication(), R.color.shadow_color);

                    PopupBackgroundDrawable background = categorySelectPopup.arrowBackground;
                    background.shadowColor = shadowColor;
                    // Sizes are converted from dp with the popup content's context, so they scale
                    // with that context's display density.
                    Context popupContext = categorySelectPopup.getContentView().getContext();
                    background.arrowHeight = PopupBackgroundDrawable.dpToPx(popupContext, 6);
                    background.shadowRadius = PopupBackgroundDrawable.dpToPx(popupContext, 4);
                    background.arrowWidth = PopupBackgroundDrawable.dpToPx(popupContext, 10);
                    background.offsetX = PopupBackgroundDrawable.dpToPx(popupContext, 0);
                    background.arrowHeight = PopupBackgroundDrawable.dpToPx(popupContext, 6);

                    categorySelectPopup.positionFlags = 72;
                    categorySelectPopup.offsetX = PopupBackgroundDrawable.dpToPx(popupContext, 0);
                    categorySelectPopup.offsetY = PopupBackgroundDrawable.dpToPx(popupContext, 6);
                    // This last value, 16, is what positionFlags holds when the show step reads
                    // it.
                    categorySelectPopup.positionFlags = 16;

                    View contentView = categorySelectPopup.getContentView();
                    Drawable contentBackground = contentView.getBackground();
                    // The drawable's padding is applied before measuring, so the measured size
                    // includes it.
                    if (contentBackground instanceof PopupBackgroundDrawable) {
                        ((PopupBackgroundDrawable) contentBackground).applyPadding(contentView);
                    }
                    // 测量内容大小
                    int measureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(-2), View.MeasureSpec.AT_MOST);
                    categorySelectPopup.getContentView().measure(measureSpec, measureSpec);

                    // 显示 PopupWindow
                    int gravity = categorySelectPopup.positionFlags;
                    // With flags 16, (16 & 1) is 0 and (16 & 0x80) is 0, so showOnAnchor runs at
                    // once. If either bit were set, the call would be posted to the anchor view
                    // and run later from the UI thread's queue.
                    if ((gravity & 1) != 1 && (gravity & 0x80) != 128) {
                        categorySelectPopup.showOnAnchor();
                    } else {
                        categorySelectPopup.anchorView.post(categorySelectPopup::showOnAnchor);
                    }
                }
                break;
            case 1:
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
                // 账户
                if (f.accountText != null && f.userDetails != null) {

                    // 资产账户
                    List<AssetsAccount> accounts = f.userDetails.getOwnAssetsAccount();
                    // The own accounts are copied into a new ArrayList before
                    // buildAssetAccountList turns them into the sheet's entries.
                    ArrayList<MultiItemEntity> data =
                            f.buildAssetAccountList(new ArrayList<>(accounts));

                    // The sheet preselects the bill's current account id. A choice goes to
                    // BillFloatConsumer type 1, which stores the account in billInfo and
                    // accountText. AssetsAccountSelectFunction type 0 saves the hidden groups and
                    // rebuilds the entries.
                    AssetsAccountSheet assetsAccountSheet =
                            new AssetsAccountSheet(f.context,
                                    data,
                                    f.billInfo.getAssetsAccountId(),
                                    "请选择账户",
                                    new BillFloatConsumer(f, 1),
                                    new AssetsAccountSelectFunction(f, 0), new FileActionConsumer(f));

                    assetsAccountSheet.dialog.show();
                    EdgeToEdgeUtils.applyEdgeToEdgeInsets(assetsAccountSheet.contentView);

                }
                break;
            case 2:
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
                // Runs only when both the text view and the user details exist; otherwise the
                // click just hides the keyboard.
                if (f.reimbursementDocumentText != null && f.userDetails != null) {
                    // 选择报销单据
                    List<ReimbursementDocument> reimbursementDocuments =
                            (List) f.userDetails.getOwnReimbursementDocumentList().stream()
                                    .peek(new FileActionConsumer(2))
                                    .collect(Collectors.toList());

                    // allMatch is true for an empty stream, so a user with no documents still gets
                    // the two fallback entries. The same happens whenever every document passes
                    // FilterPredicate(23).
                    if (reimbursementDocuments.stream().allMatch(new FilterPredicate(23))) {
                        ReimbursementDocument noReimbursementType =
                                new ReimbursementDocument();
                        noReimbursementType.setReimbursementDocumentId(-1L);
                        noReimbursementType.setName("不报销");
                        ReimbursementDocument confirmReimbursementType =
                                new ReimbursementDocument();
                        // The fallback entries have ids 0 and -1 and are appended last, id 0
                        // first. The chosen id is stored unchanged in billInfo.
                        confirmReimbursementType.setReimbursementDocumentId(0L);
                        confirmReimbursementType.setName("报销");
                        reimbursementDocuments.add(confirmReimbursementType);
                        reimbursementDocuments.add(noReimbursementType);
                    }

                    // A choice reaches BillFloatConsumer type 4, which falls to its default branch
                    // and writes the document id and name.
                    ReimbursementDocumentSheet reimbursementDocumentSheet =
                            new ReimbursementDocumentSheet(
                                    f.context,
                                    reimbursementDocuments,
                                    f.billInfo.getReimbursementDocumentId(),

                                    new BillFloatConsumer(f, 4),

                                    new FileActionConsumer(f));

                    reimbursementDocumentSheet.dialog.show();
                    EdgeToEdgeUtils.applyEdgeToEdgeInsets(reimbursementDocumentSheet.contentView);
                }
                break;
                // Same flow as case 1, but for the transfer account. It preselects
                // toAssetsAccountId, and the choice goes to BillFloatConsumer type 2, which fills
                // toAssetsAccount and toAutoAssetsAccountText.
                case 3:
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
                // 转出账户
                if (f.toAutoAssetsAccountText != null && f.userDetails != null) {
                    // 资产账户

                    List<AssetsAccount> accounts = f.userDetails.getOwnAssetsAccount();
                    ArrayList<MultiItemEntity> data =
                            f.buildAssetAccountList(new ArrayList<>(accounts));

                    AssetsAccountSheet assetsAccountSheet =
                            new AssetsAccountSheet(f.context,
                                    data,
                                    f.billInfo.getToAssetsAccountId(),
                                    "请选择转出/转入账户",
                                    new BillFloatConsumer(f, 2),
                                    new AssetsAccountSelectFunction(f, 1), new FileActionConsumer(f));

                    assetsAccountSheet.dialog.show();
                    EdgeToEdgeUtils.applyEdgeToEdgeInsets(assetsAccountSheet.contentView);
                }
                break;
            case 4:
                // Releases the view without saving.
                f.releaseResources();
                break;
            case 5:
                // 保存账单
                if (f.userDetails != null && f.userDetails.getUser().isNormal()) {

                    // Normal users are not saved here. BillFloatTask type 0 first counts their
                    // auto-recorded bills on the background executor, then posts the next step
                    // through the float view's handler.
                    BackgroundExecutor.INSTANCE.execute(new BillFloatTask(f, 0));

                } else {
                    // Any other user, or missing user details, saves directly. The category string
                    // picks saveTransfer for transfers and saveBill for everything else.
                    if ("转账".equals(f.billInfo.getCategory())) {
                        if (f.saveTransfer()) {
                            // Only a successful save releases the view and posts an
                            // AppWidgetUpdateDataEvent keyed by its simple class name. On failure
                            // the view stays open.
                            f.releaseResources();
                            LiveEventBus
                                    .get(AppWidgetUpdateDataEvent.class.getSimpleName(),
                                            AppWidgetUpdateDataEvent.class).post(new AppWidgetUpdateDataEvent());
                        }
                    } else {
                        if (f.saveBill()) {
                            f.releaseResources();
                            LiveEventBus
                                    .get(AppWidgetUpdateDataEvent.class.getSimpleName(),
                                            AppWidgetUpdateDataEvent.class).post(new AppWidgetUpdateDataEvent());
                        }
                    }

                }
                break;
            // Releases the view first; 200 ms later, with the window gone, goes back as a save does
            // when the auto-back preference is on.
            case 6:
                f.releaseResources();
                f.handler.postDelayed(() -> {
                    if (com.tencent.mmkv.MMKV.defaultMMKV().getBoolean("IS_AUTO_BACK", true)) {
                        LiveEventBus.get("GlobalActionEvent", com.melnoro.account.ui.event.GlobalActionEvent.class).post(new com.melnoro.account.ui.event.GlobalActionEvent(1));
                    }
                }, 200);
                break;
            // Edits the amount. The popup starts with autoMoneyText's text and accepts signed
            // decimal numbers; BillFloatTextCallback type 1 writes the result back into
            // autoMoneyText.
            case 7:
                // 校准账单金额
                new InputPopupDao(f.context,
                        f.autoMoneyText.getText().toString(),
                        AppUtils.getApplication().getString(R.string.ui_enter_bill_amount_prompt),
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED,
                        new BillFloatTextCallback(f, 1),
                        false).show(f.contentView);

                break;
            // Edits the remark as plain text; BillFloatTextCallback type 0 writes it into
            // remarkText.
            case 8:
                // 编辑账单备注
                new InputPopupDao(f.context,
                        f.remarkText.getText().toString(),
                        AppUtils.getApplication().getString(R.string.ui_enter_bill_note_prompt),
                        InputType.TYPE_CLASS_TEXT,
                        new BillFloatTextCallback(f, 0),
                        false).show(f.contentView);
                break;
            // Edits the handling fee with the same signed decimal input. BillFloatTextCallback
            // type 2 falls to its default branch and writes handleFreeText.
            default:
                new InputPopupDao(f.context,
                        f.handleFreeText.getText().toString(),
                        AppUtils.getApplication().getString(R.string.ui_enter_handling_fee_24ec211),
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED,
                        new BillFloatTextCallback(f, 2),
                        false).show(f.contentView);
                break;
        }
    }
}
