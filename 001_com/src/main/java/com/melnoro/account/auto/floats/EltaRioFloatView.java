/*
 * Shows a bill found elsewhere in an overlay window at the bottom of the screen, where the user
 * can check it, edit it and save it. showEltaRio releases any float already on show, then calls
 * bindData to fill the form from a BillInfo and a UserDetailsVo, and then calls show. bindData
 * reads the views that initViews looks up, so initViews must run before it. saveBill handles the
 * "支出" and "收入" types and saveTransfer handles "转账"; each one checks the form, writes the form
 * values into billInfo and queues the save on a background executor. The billInfo, userDetails and
 * billTags fields are shared by binding, category picking and saving, and releaseResources removes
 * the window and clears that state.
 */
package com.melnoro.account.auto.floats;

import com.blankj.utilcode.util.ObjectUtils;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import watcher.IndexedTextWatcher;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.adapter.BillCategoryAdapter;
import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.auto.utils.AutoPageCache;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;
import com.melnoro.account.data.entity.vo.SecondBillInfoCategoryListVo;
import com.melnoro.account.data.entity.vo.UserAccountPredicate;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.ui.page.ActionDispatchRunnable;
import com.melnoro.account.ui.page.MultiSortComparator;
import com.melnoro.account.ui.state.AssetsAccountHideConsumer;
import com.melnoro.account.ui.widget.FocusChangeListener;
import com.xuexiang.xfloatview.XFloatView;

import app.bill.OverviewAmountPredicate;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.core.DateUtils;

import mapping.EnumNameMapper;

import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;

import app.eltario.floatview.AssetsAccountGroupComparator;
import app.eltario.floatview.EltaRioFloatClickListener;
import app.eltario.floatview.BillFloatClickListener;
import app.eltario.floatview.BillFloatTask;
import app.eltario.floatview.CategoryMapper;
import app.eltario.floatview.NoOpClickListener;

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class EltaRioFloatView extends XFloatView {
    /**
     * Main-thread handler. bindData posts work on it, and releaseResources removes every callback
     * still queued so none runs after teardown.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final BillCategoryRepository popupHelper = new BillCategoryRepository();
    public final BillRoomQueries assetsAccountPicker = new BillRoomQueries();
    public final BillRoomQueries toAssetsAccountPicker = new BillRoomQueries();
    /**
     * Says whether the second-level categories of the chosen parent are shown. insertSubCategories
     * adds the child row only while this is true, and resetToTransfer sets it back to false.
     */
    public boolean secondCategoryExpanded = false;

    /**
     * resetToTransfer clears both selections when the bill becomes a "转账".
     */
    public BillCategory selectedParentCategory;
    public BillCategory selectedCategory;

    public TextView remarkText;
    public TextView autoMoneyText;
    public TextView moneyText;
    public TextView categoryText;
    public TextView bookText;
    public TextView typeText;
    public TextView timeText;
    public TextView accountText;
    public TextView toAutoAssetsAccountText;
    public TextView assetsAccountText;
    public TextView reimbursementDocumentText;
    public TextView tagText;
    public TextView handleFreeText;
    public CheckBox budgetCheckBox;
    public CheckBox noConsumeIncomeCheckBox;
    public TextView saveButton;
    public TextView cancelButton;
    public TextView feedbackButton;
    public TextView errorText;
    public RecyclerView categoryRecyclerView;
    public RadioGroup typeRadioGroup;
    public ViewGroup remarkLayout;
    public ViewGroup timeLayout;
    public ViewGroup tagLayout;
    public ViewGroup assetsAccountLayout;
    public ViewGroup toAssetsAccountLayout;
    public View toAssetsAccountLayoutLine;
    public LinearLayout reimbursementDocumentLayout;
    public View reimbursementDocumentLine;
    public ViewGroup reimbursementLayout;
    public View reimbursementLayoutLine;
    public ViewGroup handleFreeLayout;
    public View handleFreeLine;
    public ViewGroup typeLayout;
    public LinearLayout contentLayout;
    public BillCategoryAdapter categoryAdapter;
    public View outView;
    /**
     * The bill being edited. bindData replaces it, and saveBill or saveTransfer write the form
     * values into it before the background save.
     */
    public BillInfo billInfo;
    public UserDetailsVo userDetails;
    public ImageView clearRemarkIcon;
    /**
     * Tags picked for the current bill. The list is final and bindData clears it, so tags from an
     * earlier bill never carry over.
     */
    public final ArrayList<Tag> billTags = new ArrayList<>();
    public AccountBook accountBook;
    public String sourceTitle;
    public AssetsAccount toAssetsAccount;
    public AssetsAccount defaultAssetsAccount;
    public String sourceRemark = "";
    public boolean saving = false;
    /**
     * bindData sets this back to false for every new bill.
     */
    public boolean loaded = false;
    public CategoryTypeVo categoryType;
    public String sourceName;

    /** The float view on show; a newly found bill replaces it. */
    public static EltaRioFloatView current;

    public EltaRioFloatView(Context context) {
        super(context);
    }

    /**
     * Shows a found bill for the user to check and save. sourceTitle is the package of the app the
     * bill came from and sourceName the shop, which the saved category matching rule keys on.
     */
    public static void showEltaRio(Context context, String sourceTitle, String sourceName, UserDetailsVo userDetails,
                                   BillInfo billInfo, String message) {
        // The earlier float is released first, so its window is removed and its handler queue
        // emptied before the new instance becomes current.
        if (current != null) {
            current.releaseResources();
        }
        current = new EltaRioFloatView(context);
        // bindData runs before show, so the window appears with the bill already filled in.
        current.bindData(sourceTitle, sourceName, userDetails, billInfo, message);
        current.show();
    }

    /**
     * Recolors a view tree for night mode based on each text's current color. A TextView counts as
     * grey when its red+green+blue sum is under 400 and its channels lie within 50 of each other.
     * A grey text with a sum under 200 gets baseTextColor, and one from 200 to 399 gets
     * secondaryTextColor. Brighter or colored text keeps its color. Other views that have a
     * background are repainted only when they are thin lines. Children are visited depth first.
     */
    public static void tintViews(View root, int baseTextColor, int secondaryTextColor, int accentColor, int strokeLineColor) {
        if (root == null) return;

        if (root instanceof TextView) {
            TextView text = (TextView) root;
            int color = text.getCurrentTextColor(); // 获取控件当前颜色状态值
            int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
            // Example: rgb(30,30,30) gives sum 90 and diff 0, so it gets baseTextColor.
            // rgb(100,100,100) gives sum 300, so it gets secondaryTextColor. rgb(255,0,0) has diff
            // 255, so it is left as it is.
            int sum = r + g + b;
            int max = Math.max(r, Math.max(g, b));
            int min = Math.min(r, Math.min(g, b));
            int diff = max - min;
            // 饱和度差异阈值判断（保留彩色）
            if (sum < 400 && diff < 50) {
                text.setTextColor(sum < 200 ? baseTextColor : secondaryTextColor);
            }
        } else if (root instanceof RadioButton) {
            // RadioButton 的处理
            ColorStateList buttonTintList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{-android.R.attr.state_checked}
                    },
                    new int[]{
                            accentColor,
                            secondaryTextColor,
                    }
            );
            ((TextView) root).setTextColor(buttonTintList);
            ((CompoundButton) root).setButtonTintList(buttonTintList);
        } else if (root instanceof CheckBox) {
            // 批量设置所有状态颜色
            ((TextView) root).setTextColor(baseTextColor);
            ((CompoundButton) root).setButtonTintList(ColorStateList.valueOf(baseTextColor));
        } else {
            // 其他 View 控件背景色修改处理
            if (root.getId() != R.id.content_layout && root.getBackground() != null) {
                ViewGroup.LayoutParams params = root.getLayoutParams();
                // height > 0 leaves out MATCH_PARENT and WRAP_CONTENT, which are negative. Only
                // views with a fixed height of at most 2 dp, such as dividers, take
                // strokeLineColor.
                if (params != null && params.height > 0 && params.height <= SizeUtils.dp2px(2.0f)) {
                    root.setBackgroundColor(strokeLineColor);
                }
            }
        }

        // 递归处理所有子控件
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Recurses with the same four colors, so the whole subtree follows the same rule.
                tintViews(viewGroup.getChildAt(i),
                        baseTextColor,
                        secondaryTextColor,
                        accentColor,
                        strokeLineColor);
            }
        }
    }

    /**
     * Does nothing outside night mode or for a null root. Otherwise it paints the root with the
     * dark dialog background and recolors its tree through applyNightColors.
     */
    public static void applyNightTheme(View dialog) {
        if (!ColorResolver.isNightMode()) return;
        if (dialog == null) return;
        int backgroundColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.dialogWindowBackgroundDark);
        int primaryColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorPrimaryReverse);
        int secondaryColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorPrimaryDarkReverse);
        int accentColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorAccent);
        int strokeLineColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelectNight);
        dialog.setBackgroundColor(backgroundColor);
        applyNightColors(dialog, primaryColor, accentColor, strokeLineColor, backgroundColor);
    }

    /**
     * Unlike tintViews, this recolors every TextView and not only the grey ones. The save button
     * and any text already in the accent color get accentColor, and every other text gets
     * primaryColor. CardViews get the background color. Any other view with a background becomes
     * strokeLineColor when it is 1 to 2 dp high, and backgroundColor otherwise.
     */
    public static void applyNightColors(View root, int primaryColor, int accentColor, int strokeLineColor, int backgroundColor) {
        if (root == null) return;

        if (root instanceof TextView) {
            TextView textView = (TextView) root;
            // The accent is resolved again for each text view and compared exactly. A text whose
            // color is close to the accent but not equal to it is treated as ordinary text.
            if (textView.getId() == R.id.tv_save || textView.getCurrentTextColor() == ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorAccent)) {
                textView.setTextColor(accentColor);
            } else {
                textView.setTextColor(primaryColor);
            }
        } else if (root instanceof CardView) {
            ((CardView) root).setCardBackgroundColor(backgroundColor);
        } else if (root.getBackground() != null) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            // Example: a divider with a fixed 1 dp height passes and gets strokeLineColor. A
            // layout with WRAP_CONTENT (-2) fails height > 0 and gets backgroundColor.
            if (params != null && params.height > 0 && params.height <= SizeUtils.dp2px(2.0f)) {
                root.setBackgroundColor(strokeLineColor);
            } else {
                root.setBackgroundColor(backgroundColor);
            }
        }

        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyNightColors(viewGroup.getChildAt(i), primaryColor, accentColor, strokeLineColor, backgroundColor);
            }
        }
    }

    @Override
    public final WindowManager.LayoutParams createLayoutParams() {
        // Window parameters for the float: an overlay type chosen by API level, a translucent
        // pixel format, bottom gravity and the bottom-to-top animation.
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
        // From API 26 an overlay needs window type TYPE_APPLICATION_OVERLAY. Older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            localLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        localLayoutParams.format = PixelFormat.TRANSLUCENT;
        // Touches outside the window pass through to the app below, and the window is laid out
        // within the whole screen.
        localLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // The window is anchored to the bottom edge and locked to portrait.
        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        localLayoutParams.windowAnimations = R.style.notice_dialog_anim_bottom2top;
        return localLayoutParams;
    }

    @Override
    public final void initViews() {
        // Looks up every view that the other methods use. bindData, the save methods and the
        // listeners dereference these fields, so a missing id here surfaces later as a null view.
        remarkText = (TextView) findViewById(R.id.auto_remark);
        clearRemarkIcon = (ImageView) findViewById(R.id.iv_clear_remark);

        ViewGroup moneyLayout = (ViewGroup) findViewById(R.id.money_layout);

        autoMoneyText = (TextView) findViewById(R.id.auto_money);
        moneyText = (TextView) findViewById(R.id.money);
        timeText = (TextView) findViewById(R.id.auto_time);
        categoryText = (TextView) findViewById(R.id.auto_category);
        TextView categoryLabel = (TextView) findViewById(R.id.category);
        bookText = (TextView) findViewById(R.id.auto_book);
        TextView typeLabel = (TextView) findViewById(R.id.type);
        typeText = (TextView) findViewById(R.id.auto_type);
        accountText = (TextView) findViewById(R.id.tv_auto_account);
        TextView toAssetsAccountText = (TextView) findViewById(R.id.to_assets_account);

        TextView titleText = (TextView) findViewById(R.id.tv_title);
        saveButton = (TextView) findViewById(R.id.btn_save);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        feedbackButton = (TextView) findViewById(R.id.btn_feedback);

        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        assetsAccountLayout = (ViewGroup) findViewById(R.id.assets_account_layout);
        toAssetsAccountLayout = (ViewGroup) findViewById(R.id.to_assets_account_layout);
        toAssetsAccountLayoutLine = findViewById(R.id.to_assets_account_layout_line);

        remarkLayout = (ViewGroup) findViewById(R.id.remark_layout);
        timeLayout = (ViewGroup) findViewById(R.id.time_layout);
        typeLayout = (ViewGroup) findViewById(R.id.type_layout);
        ViewGroup parentLayout = (ViewGroup) findViewById(R.id.parent_layout);
        outView = findViewById(R.id.out_view);
        assetsAccountText = (TextView) findViewById(R.id.tv_assets_account);
        toAutoAssetsAccountText = (TextView) findViewById(R.id.to_auto_assets_account);

        reimbursementDocumentText = (TextView) findViewById(R.id.tv_reimbursement_document);
        reimbursementDocumentLayout = (LinearLayout) findViewById(R.id.reimbursement_document_layout);
        reimbursementDocumentLine = findViewById(R.id.tv_reimbursement_document_line);
        reimbursementLayout = (ViewGroup) findViewById(R.id.reimbursement_layout);
        reimbursementLayoutLine = findViewById(R.id.reimbursement_layout_line);
        CheckBox reimbursementCheckBox = (CheckBox) findViewById(R.id.auto_reimbursement);

        handleFreeText = (TextView) findViewById(R.id.tv_handle_free);
        handleFreeLayout = (ViewGroup) findViewById(R.id.handle_free);
        handleFreeLine = findViewById(R.id.tv_handle_free_line);
        errorText = (TextView) findViewById(R.id.tv_error);

        tagText = (TextView) findViewById(R.id.tv_tag);
        tagLayout = (ViewGroup) findViewById(R.id.tag_layout);
        budgetCheckBox = (CheckBox) findViewById(R.id.auto_budget);
        noConsumeIncomeCheckBox = (CheckBox) findViewById(R.id.auto_no_consume_income);
        categoryRecyclerView = (RecyclerView) findViewById(R.id.rv_bill_category_list);
        typeRadioGroup = (RadioGroup) findViewById(R.id.rg_type);

        // In day mode the layout's own colors stay; the recoloring below runs only in night mode.
        if (!ColorResolver.isNightMode()) return;

        int primaryColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorPrimaryReverse);
        int secondaryColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorPrimaryDarkReverse);
        int accentColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorAccent);
        int strokeLineColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelectNight);
        int dialogMaskBackground = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.dialogMskBackground);

        // The area outside the card takes the dialog mask color, so the app behind looks dimmed.
        if (outView != null) {
            outView.setBackgroundColor(dialogMaskBackground);
        }
        // 递归设置所有子控件颜色
        tintViews(contentView, primaryColor, secondaryColor, accentColor, strokeLineColor);
    }

    @Override
    public final void initData() {
        // Each BillFloatClickListener or EltaRioFloatClickListener gets this view and an index
        // that selects its action, so an index must stay matched to its view when listeners are
        // moved or added.
        outView.setOnClickListener(new BillFloatClickListener(this, 4));
        autoMoneyText.setOnClickListener(new BillFloatClickListener(this, 7));
        remarkText.setOnClickListener(new BillFloatClickListener(this, 8));
        handleFreeText.setOnClickListener(new BillFloatClickListener(this, 9));
        bookText.setOnClickListener(new EltaRioFloatClickListener(this, 0));
        typeLayout.setOnClickListener(new BillFloatClickListener(this, 0));
        assetsAccountLayout.setOnClickListener(new BillFloatClickListener(this, 1));
        reimbursementDocumentLayout.setOnClickListener(new BillFloatClickListener(this, 2));
        toAssetsAccountLayout.setOnClickListener(new BillFloatClickListener(this, 3));

        remarkLayout.setOnClickListener(new NoOpClickListener());
        tagLayout.setOnClickListener(new EltaRioFloatClickListener(this, 1));
        timeLayout.setOnClickListener(new NoOpClickListener());
        // The focus listener and the text watcher on the remark field also receive this view and
        // an index of their own.
        remarkText.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        clearRemarkIcon.setOnClickListener(new EltaRioFloatClickListener(this, 2));

        remarkText.addTextChangedListener(new IndexedTextWatcher(this, 3));

        // Saving and cancelling use the same listener class as the fields above and are told apart
        // only by the index.
        saveButton.setOnClickListener(new BillFloatClickListener(this, 5));
        cancelButton.setOnClickListener(new BillFloatClickListener(this, 6));
        feedbackButton.setOnClickListener(new EltaRioFloatClickListener(this, 3));

        reimbursementLayout.setOnClickListener(new NoOpClickListener());
    }

    /**
     * Checks the form in a fixed order: account book, amount present, amount above zero, type,
     * then category. It stops at the first failure, shakes errorText for 700 ms and returns false.
     * Otherwise it fills billInfo and queues the save. True means the checks passed and the task
     * was queued, not that the bill is already stored.
     */
    public final boolean saveBill() {

        // An account book id of 0 means no book is set, so the bill cannot be saved.
        if (billInfo.getAccountBookId() == 0) {
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(errorText, R.string.ui_select_account_book_41699ed);
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(errorText);
            return false;
        }

        if (ObjectUtils.isEmpty(autoMoneyText.getText().toString())) {
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(errorText, R.string.ui_enter_amount_0946ef8);
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(errorText);
            return false;
        }

        // Text that does not parse leaves money at zero, so the check below rejects it with the
        // greater-than-zero message. For example, "12.5" gives 12.5 and "abc" gives 0.
        BigDecimal money = BigDecimal.ZERO;
        try {
            money = BigDecimal.valueOf(Double.parseDouble(autoMoneyText.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (money.compareTo(BigDecimal.ZERO) <= 0) {
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(errorText, R.string.ui_enter_an_amount_greater_than_0_72379b8);
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(errorText);
            return false;
        }

        if (ObjectUtils.isEmpty(billInfo.getCategory())) {
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(errorText, R.string.ui_select_type_97f47b7);
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(errorText);
            return false;
        }

        // A "转账" bill may have no category id; every other type needs one.
        if (!"转账".equals(billInfo.getCategory()) && billInfo.getBillCategoryId() == 0) {
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(errorText, R.string.ui_select_category_8403762);
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(errorText);
            return false;
        }

        // billType starts at 0. Only the "支出" branch changes it, so a "收入" bill is saved with 0.
        billInfo.setBillType(0);

        if (billInfo.getCategory().equals("支出")) {
            billInfo.setToAssetsAccountId(0L);
            billInfo.setToAssetsAccountName("无账户");
            billInfo.setIncome(BigDecimal.ZERO);
            billInfo.setHandlingFee(BigDecimal.ZERO);
            // A reimbursement document id of 0 or more makes this a reimbursement bill. The amount
            // goes to reimbursementMoney, and consume is zeroed only while status is 0. A negative
            // id gives a normal bill whose consume is the amount; for example, id -1 with amount
            // 20 gives NORMAL with consume 20.
            if (billInfo.getReimbursementDocumentId() >= 0) {
                billInfo.setReimbursementMoney(money);
                billInfo.setBillType(BillTypeEnums.REIMBURSEMENT.getValue());
                if (billInfo.getStatus() == 0) {
                    billInfo.setConsume(BigDecimal.ZERO);
                }
            } else {
                billInfo.setBillType(BillTypeEnums.NORMAL.getValue());
                billInfo.setConsume(money);
            }
        } else if (billInfo.getCategory().equals("收入")) {
            // An income bill has no target account: income holds the amount, and consume and the
            // handling fee are zero.
            billInfo.setConsume(BigDecimal.ZERO);
            billInfo.setHandlingFee(BigDecimal.ZERO);
            billInfo.setIncome(money);
            billInfo.setToAssetsAccountId(0L);
            billInfo.setToAssetsAccountName("无账户");
        }

        // Each checkbox maps to a 1/0 flag on the bill.
        billInfo.setNoIncludeBudgetFlag(budgetCheckBox.isChecked() ? 1 : 0);
        billInfo.setNoIncludeIncomeConsume(noConsumeIncomeCheckBox.isChecked() ? 1 : 0);
        billInfo.setRemark(remarkText.getText().toString());

        ArrayList<Tag> billTags = this.billTags;
        // When no tags are picked, the bill gets a new empty list.
        if (ObjectUtils.isNotEmpty(billTags)) {
            billInfo.setBillTags(billTags);
        } else {
            billInfo.setBillTags(new ArrayList<>());
        }

        // Amounts are saved in the user's base currency at a rate of 1.
        billInfo.setOriginalCurrencyCode(userDetails.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyCode(userDetails.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyRate(BigDecimal.ONE);
        billInfo.setBillFrom("自动记账");
        // A bill with no account id is saved under the name "无账户".
        if (billInfo.getAssetsAccountId() == 0) {
            billInfo.setAssetsAccountName("无账户");
        }
        // The actual save runs on BackgroundExecutor, after this method has returned true.
        BackgroundExecutor.INSTANCE.execute(new BillFloatTask(this, 3));
        return true;
    }

    /**
     * Tears down the window and the state tied to it. The view is removed only while it is
     * attached, and the window fields are nulled, so a second call skips both steps.
     */
    public final void releaseResources() {
        if (contentView != null) {
            // showing tracks whether the view is attached. It is only removed while attached, so a
            // second release does not try to remove it again.
            if (showing) {
                windowManager.removeView(contentView);
                showing = false;
            }
        }

        if (contentView != null) {
            contentView = null;
            layoutParams = null;
            windowManager = null;
            touchPoint = null;
        }
        // Pending posts such as the one from bindData are dropped, so none of them touch the
        // released views.
        handler.removeCallbacksAndMessages(null);
        // The cache is cleared before this bill's MD5 is stored with the current time, so that
        // entry survives the clear. A bill with no MD5 stores nothing.
        AutoPageCache.INSTANCE.clear();
        if (billInfo != null && !ObjectUtils.isEmpty(billInfo.getEltaRioMD5())) {
            AutoPageCache.INSTANCE.getPageNodeMap().put(billInfo.getEltaRioMD5(), System.currentTimeMillis());
        }
        ColorBindingAdapter.cachedUser = null;
        // current is cleared only when it still points to this instance, so releasing a float that
        // has been replaced leaves the newer one in place.
        if (current == this) {
            current = null;
        }
    }

    /**
     * Turns the bill into a "转账" with no category: the category id becomes 0, the parent id -1 and
     * the parent name empty. Both selections are dropped, the second level is collapsed and the
     * category list is emptied, so no earlier category stays on screen. categoryText then shows
     * the bill's name text.
     */
    public final void resetToTransfer() {
        if (billInfo != null) {
            billInfo.setCategory("转账");
            billInfo.setBillCategoryId(0L);
            billInfo.setParentBillCategoryId(-1L);
            billInfo.setParentBillCategoryName("");
            billInfo.setName("转账");
        }
        selectedParentCategory = null;
        selectedCategory = null;
        secondCategoryExpanded = false;
        if (categoryAdapter != null) {
            categoryAdapter.selectedBillCategory = null;
            categoryAdapter.setNewInstance(new ArrayList<>());
        }
        if (categoryText != null) {
            categoryText.setText(billInfo.getNameText());
        }
    }

    /**
     * Builds the flat list for the account picker: each account-type group header is followed by
     * its visible accounts. The method appends a "无账户" entry with id -1 to the list it is given,
     * so the caller's list grows by one on every call.
     */
    public final ArrayList<MultiItemEntity> buildAssetAccountList(ArrayList<MultiItemEntity> assetsAccounts) {
        MMKV mmkV = MMKV.defaultMMKV();
        // The MMKV key holds a comma-separated list of type names, which EnumNameMapper turns into
        // AssetAccountTypeEnums. An empty value leaves the list empty, so no group is marked
        // hidden.
        String plusStr = mmkV.getString("ASSETS_ACCOUNT_SELECT_ITEM", "");
        List<AssetAccountTypeEnums> plusList = new ArrayList<>();
        if (!ObjectUtils.isEmpty(plusStr)) {
            plusList = Arrays.stream(plusStr.split(",")).map(new EnumNameMapper(11)).collect(Collectors.toList());
        }

        // A HashSet, so accounts of the same type share one group as far as AssetsAccountGroupVo's
        // equals and hashCode treat the groups as equal.
        Set<AssetsAccountGroupVo> userHabitAssetsAccounts = new HashSet<>();
        for (MultiItemEntity item : assetsAccounts) {
            AssetsAccount assetsAccount = (AssetsAccount) item;
            AssetsAccountGroupVo assetsAccountGroupVo = new AssetsAccountGroupVo();
            assetsAccountGroupVo.setAssetsAccountType(assetsAccount.getAssetAccountTypeEnums());
            assetsAccountGroupVo.setAssetsAccounts(new ArrayList<>());
            assetsAccountGroupVo.setCurrencyCode(assetsAccount.getCurrencyCode());
            assetsAccountGroupVo.setHide(plusList.contains(assetsAccountGroupVo.getAssetsAccountType()));
            userHabitAssetsAccounts.add(assetsAccountGroupVo);
        }
        // 添加其他资产
        AssetsAccountGroupVo assetsAccountGroupVo = new AssetsAccountGroupVo();
        assetsAccountGroupVo.setAssetsAccountType(AssetAccountTypeEnums.OTHER_ACCOUNTS);
        assetsAccountGroupVo.setHideMoney(plusList.contains(AssetAccountTypeEnums.OTHER_ACCOUNTS));
        userHabitAssetsAccounts.add(assetsAccountGroupVo);
        // 添加无账户
        AssetsAccount noAssets = new AssetsAccount();
        noAssets.setId(-1L);
        noAssets.setOrderNum(9);
        noAssets.setName("无账户");
        noAssets.setUserId(userDetails.user.getId());
        noAssets.setAccountBookId(userDetails.user.getAccountBookId());
        noAssets.setIcon("");
        noAssets.setCategory(AssetAccountTypeEnums.OTHER_ACCOUNTS.getName());
        assetsAccounts.add(noAssets);

        for (AssetsAccountGroupVo accountGroupVo : userHabitAssetsAccounts) {
            // Each group's list is filled from all accounts, including the "无账户" entry, through
            // EntityMatchPredicate with that group. AssetsAccountHideConsumer sees every account
            // kept.
            accountGroupVo.setAssetsAccounts((List) assetsAccounts.stream()
                    .filter(new EntityMatchPredicate(accountGroupVo, 13))
                    .peek(new AssetsAccountHideConsumer(accountGroupVo, 3))
                    .collect(Collectors.toList()));
        }
        // 获取用户账户类型排序
        String assetsAccountTypeSortList = userDetails.getUser().getUserExtraInfo()
                .getAssetsAccountTypeSortList();
        // orderMap gives each type name its position in the user's list; for example, "a,b,c" maps
        // a→0, b→1, c→2. The first sort makes the stream ordered, and sorted is stable on ordered
        // streams. As a result, the user order is the main key and MultiSortComparator(17) breaks
        // ties.
        if (!ObjectUtils.isEmpty(assetsAccountTypeSortList)) {
            List<String> order = Arrays.stream(assetsAccountTypeSortList.split(",")).collect(Collectors.toList());
            HashMap<String, Integer> orderMap = new HashMap<>();
            for (int i = 0; i < order.size(); i++) {
                orderMap.put(order.get(i), i);
            }
            userHabitAssetsAccounts = (Set<AssetsAccountGroupVo>) userHabitAssetsAccounts.stream()
                    .sorted(new MultiSortComparator(17))
                    .sorted(new AssetsAccountGroupComparator(orderMap))
                    .collect(Collectors.toCollection(java.util.LinkedHashSet::new));
        } else {
            // With no saved type order, MultiSortComparator(18) alone decides the group order.
            userHabitAssetsAccounts = (Set<AssetsAccountGroupVo>) userHabitAssetsAccounts.stream()
                    .sorted(new MultiSortComparator(18))
                    .collect(Collectors.toCollection(java.util.LinkedHashSet::new));
        }
        ArrayList<MultiItemEntity> rst = new ArrayList<>();

        for (AssetsAccountGroupVo accountGroupVo : userHabitAssetsAccounts) {
            rst.add(accountGroupVo);
            for (int i = 0; i < accountGroupVo.getAssetsAccounts().size(); i++) {
                AssetsAccount assetsAccount = accountGroupVo.getAssetsAccounts().get(i);
                // lastItem is set on the last account of each group before the hide check. If that
                // account is hidden, the flag sits on an entry that is not in the list. For
                // example, a group with A and B where B is hidden gives the header, then A with
                // lastItem false.
                assetsAccount.setLastItem(false);
                if (i == accountGroupVo.getAssetsAccounts().size() - 1) {
                    assetsAccount.setLastItem(true);
                }
                if (assetsAccount.isHide()) continue;
                rst.add(assetsAccount);
            }
        }
        return rst;
    }

    /**
     * Checks that both accounts are set, that they differ, and that the amount is above zero, in
     * that order. A failure is reported the same way as in saveBill. On success it writes billInfo
     * as a transfer and queues BillFloatTask with index 5.
     */
    public final boolean saveTransfer() {

        if (billInfo.getAssetsAccountId() == 0) {
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(errorText, R.string.from_assets_hint);
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(errorText);
            return false;
        }

        if (billInfo.getToAssetsAccountId() == 0) {
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(errorText, R.string.to_assets_hint);
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(errorText);
            return false;
        }

        // The same id on both sides is rejected. Together with the two checks above, this means
        // two distinct, non-zero accounts.
        if (billInfo.getAssetsAccountId() == billInfo.getToAssetsAccountId()) {
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(errorText, R.string.ui_source_and_destination_accounts_d79a028);
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(errorText);
            return false;
        }

        // There is no empty-text check first: empty text throws NumberFormatException, leaves
        // zero, and is rejected below.
        BigDecimal money = BigDecimal.ZERO;
        try {
            money = BigDecimal.valueOf(Double.parseDouble(autoMoneyText.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (money.compareTo(BigDecimal.ZERO) <= 0) {
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(errorText, R.string.ui_enter_an_amount_greater_than_0_72379b8);
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .repeat(0)
                    .playOn(errorText);
            return false;
        }

        billInfo.setOriginalCurrencyCode(userDetails.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyCode(userDetails.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyRate(BigDecimal.ONE);
        billInfo.setBillFrom("自动记账");
        if (billInfo.getAssetsAccountId() == 0) {
            billInfo.setAssetsAccountName("无账户");
        }
        if (billInfo.getToAssetsAccountId() == 0) {
            billInfo.setToAssetsAccountName("无账户");
        }

        // The book is the one picked in this float, if any; otherwise it is the user's current
        // account book.
        if (userDetails != null) {
            if (accountBook != null) {
                billInfo.setAccountBookId(accountBook.getId());
            } else {
                billInfo.setAccountBookId(userDetails.getCurrentAccountBook().getId());
            }
        }

        // In a transfer, the amount field goes into handlingFee, rounded half-up to 2 places
        // (12.345 becomes 12.35), and the fee field goes into consume. bindData reads these two
        // fields back in the same roles.
        billInfo.setHandlingFee(money.setScale(2, RoundingMode.HALF_UP));

        BigDecimal consume = BigDecimal.ZERO;
        try {
            // An empty or unparsable fee leaves consume at zero.
            if (!ObjectUtils.isEmpty(handleFreeText.getText().toString())) {
                consume = BigDecimal.valueOf(Double.parseDouble(handleFreeText.getText().toString()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        billInfo.setConsume(consume);
        billInfo.setIncome(BigDecimal.ZERO);
        billInfo.setBillCategoryId(0L);

        // A transfer into a credit card is named "还款"; any other target, or no known target
        // account, gives "转账".
        if (toAssetsAccount != null && toAssetsAccount.getAssetAccountTypeEnums() == AssetAccountTypeEnums.CREDIT_CARD) {
            billInfo.setName("还款");
        } else {
            billInfo.setName("转账");
        }

        // The icon is stored as the icon key wrapped in braces.
        billInfo.setIcon("{" + CustomIcons.icon_forward_account.key() + "}");
        billInfo.setCategory("转账");
        billInfo.setRemark(remarkText.getText().toString());

        ArrayList<Tag> billTags = this.billTags;
        if (ObjectUtils.isNotEmpty(billTags)) {
            billInfo.setBillTags(billTags);
        } else {
            billInfo.setBillTags(new ArrayList<>());
        }

        billInfo.setOriginalCurrencyCode(userDetails.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyCode(userDetails.user.getBaseCurrencyCode());
        billInfo.setBaseCurrencyRate(BigDecimal.ONE);
        billInfo.setBillFrom("自动记账");

        BackgroundExecutor.INSTANCE.execute(new BillFloatTask(this, 5));

        return true;
    }

    /**
     * For any type but "转账", this shows the category list and loads it on the background executor
     * with the type name and the scroll flag. For "转账", it resets the category through
     * resetToTransfer and hides the list.
     */
    public final void refreshCategoryList(boolean scrollToSelection) {
        String typeName = billInfo.getCategory();

        if (!"转账".equals(typeName)) {
            categoryRecyclerView.setVisibility(View.VISIBLE);
            BackgroundExecutor.INSTANCE.execute(new androidx.work.impl.MultiTaskRunnable(this, 2, typeName, scrollToSelection));
        } else {
            resetToTransfer();
            categoryRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills this float from a new bill. The views must already be looked up, and userDetails must
     * have a user and a current account book. Per-bill state (loaded, tags) is reset before
     * anything else is filled in.
     */
    public final void bindData(String title, String sourceName, UserDetailsVo userDetails, BillInfo billInfo,
                               String message) {

        this.billInfo = billInfo;
        this.userDetails = userDetails;
        this.sourceTitle = title;
        this.sourceRemark = message;
        this.sourceName = sourceName;
        loaded = false;

        User user = userDetails.getUser();

        ColorBindingAdapter.onEvent(context, "auto_bill_record", user);
        billTags.clear();

        // Runs only when the user has a default account id above zero. The first own account that
        // matches UserAccountPredicate becomes the bill's account, and its currency unit is copied
        // when it is non-zero.
        if (userDetails.getUser() != null && userDetails.getUser().getAssetsAccountId() > 0) {
            // 找到用户的默认账户
            defaultAssetsAccount = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(userDetails.getOwnAssetsAccount().stream()
                    .filter(new UserAccountPredicate(userDetails, 1))
                    .findFirst());

            billInfo.setAssetsAccountId(defaultAssetsAccount.getId());
            billInfo.setAssetsAccountName(defaultAssetsAccount.getName());
            if (defaultAssetsAccount.getMonetaryUnitId() != 0) {
                billInfo.setMonetaryUnitId(defaultAssetsAccount.getMonetaryUnitId());
                billInfo.setMonetaryUnitIcon(defaultAssetsAccount.getMonetaryUnitIcon());
            }

            ActionDispatchRunnable action = new ActionDispatchRunnable(this, billInfo,
                    13);
            // Posted and not run inline, so it executes on the main thread after bindData returns;
            // releaseResources drops it if it is still pending.
            handler.post(action);
        }

        bookText.setText(userDetails.getCurrentAccountBook().getName());
        autoMoneyText.setText(billInfo.getMoney().toString());
        typeText.setText(billInfo.getCategory());
        timeText.setText(DateUtils.formatSecond(billInfo.getCreateBy()));
        accountText.setText(billInfo.getAssetsAccountName());

        // 设置背景
        int bgColor;
        // "IS_AUTO_BG" picks a translucent or an opaque background, and night mode picks the dark
        // variant, giving four drawables in all.
        boolean isAutoBackground = MMKV.defaultMMKV().getBoolean("IS_AUTO_BG", false);

        if (isAutoBackground) {
            bgColor = ColorResolver.isNightMode()
                    ? R.drawable.shape_auto_bill_float_translucent_bg_night
                    : R.drawable.shape_auto_bill_float_translucent_bg;
        } else {
            bgColor = ColorResolver.isNightMode()
                    ? R.drawable.shape_auto_bill_float_bg_night
                    : R.drawable.shape_auto_bill_float_bg;
        }

        contentLayout.setBackground(ColorResolver.resolveDrawable(AppUtils.getApplication(), bgColor));

        reimbursementDocumentText.setText(AppUtils.getApplication().getString(R.string.ui_no_reimbursement_f3817aa));
        // Remark precedence: prefix plus regex description, else prefix plus remark, else regex
        // description, else the plain remark. For example, prefix "A:" with an empty regex
        // description and remark "x" shows "A:x".
        if (!ObjectUtils.isEmpty(billInfo.getAutoRemarkPrefix())) {
            if (!ObjectUtils.isEmpty(billInfo.getAutoRegexDesc())) {
                remarkText.setText(billInfo.getAutoRemarkPrefix() + billInfo.getAutoRegexDesc());
            } else {
                remarkText.setText(billInfo.getAutoRemarkPrefix() + billInfo.getRemark());
            }
        } else if (!ObjectUtils.isEmpty(billInfo.getAutoRegexDesc())) {
            remarkText.setText(billInfo.getAutoRegexDesc());
        } else {
            remarkText.setText(billInfo.getRemark());
        }

        // A "转账" bill shows the target-account and fee rows. The amount field shows handlingFee,
        // and the fee field shows consume minus income, rounded half-up to 2 places; consume 10.5
        // and income 0.456 show 10.04.
        if ("转账".equals(billInfo.getCategory())) {
            resetToTransfer();
            typeRadioGroup.check(R.id.tv_select_forward);
            toAssetsAccountLayout.setVisibility(View.VISIBLE);
            toAssetsAccountLayoutLine.setVisibility(View.VISIBLE);

            handleFreeLayout.setVisibility(View.VISIBLE);
            handleFreeLine.setVisibility(View.VISIBLE);
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(assetsAccountText, R.string.from_assets_title);
            accountText.setHint(AppUtils.getApplication().getString(R.string.from_assets_hint));
            autoMoneyText.setText(billInfo.getHandlingFee().toString());
            handleFreeText.setText(billInfo.getConsume().subtract(billInfo.getIncome()).setScale(2,
                    RoundingMode.HALF_UP).toString());
        } else {
            toAssetsAccountLayout.setVisibility(View.GONE);
            toAssetsAccountLayoutLine.setVisibility(View.GONE);
            handleFreeLayout.setVisibility(View.GONE);
            handleFreeLine.setVisibility(View.GONE);
            org.apache.xmlbeans.impl.schema.a_2.setTextResource(assetsAccountText, R.string.asstes_account);
            accountText.setHint(AppUtils.getApplication().getString(R.string.assets_account_hint));
        }

        // This second chain picks the radio button and the reimbursement rows. Only "支出" shows
        // reimbursement. "转账" and any unknown type land in the last branch, which hides the
        // reimbursement and document rows.
        if ("支出".equals(billInfo.getCategory())) {
            reimbursementLayout.setVisibility(View.VISIBLE);
            reimbursementLayoutLine.setVisibility(View.VISIBLE);
            typeRadioGroup.check(R.id.tv_select_consume);
        } else if ("收入".equals(billInfo.getCategory())) {
            reimbursementLayout.setVisibility(View.GONE);
            reimbursementLayoutLine.setVisibility(View.GONE);
            typeRadioGroup.check(R.id.tv_select_income);
        } else {
            typeRadioGroup.check(R.id.tv_select_forward);
            reimbursementDocumentLayout.setVisibility(View.GONE);
            reimbursementDocumentLine.setVisibility(View.GONE);
            reimbursementLayout.setVisibility(View.GONE);
            reimbursementLayoutLine.setVisibility(View.GONE);
        }

        // 耗时的操作放在子线程去
        BackgroundExecutor.INSTANCE.execute(new androidx.room.e_2(15, this, billInfo, userDetails));
    }

    /**
     * Rebuilds the adapter list: it keeps the entries that pass OverviewAmountPredicate, maps the
     * parent's children through CategoryMapper with secondLevelCategory, and wraps them in one
     * SecondBillInfoCategoryListVo row. That row is added only when the parent is found, has
     * children and secondCategoryExpanded is true. Otherwise the filtered list alone replaces the
     * adapter data.
     */
    public final void insertSubCategories(BillCategoryAdapter adapter, BillCategory parentCategory, BillCategory secondLevelCategory) {
        List filteredList = (List) adapter.getData().stream()
                .filter(new OverviewAmountPredicate(24)).collect(Collectors.toList());

        List childList = (List) parentCategory.getChildBillBillCategoryList().stream()
                .map(new CategoryMapper(secondLevelCategory, 0)).collect(Collectors.toList());

        SecondBillInfoCategoryListVo wrapper = new SecondBillInfoCategoryListVo();
        wrapper.setBillCategories(childList);

        // 子分类插入到父分类所在行（每行 6 个）之后
        int parentIndex = adapter.getData().indexOf(parentCategory);
        if (parentIndex != -1 && ObjectUtils.isNotEmpty(wrapper.getBillCategories())
                && secondCategoryExpanded) {
            // parentIndex comes from the unfiltered adapter data, and the row goes after the
            // parent's row of 6. Example: index 8 is in row 1, giving insert position 12. With 10
            // filtered entries, min makes it 10, so the row is appended at the end.
            int rowCount = parentIndex / 6;
            int insertPos = rowCount * 6 + 6;
            int targetPos = Math.min(filteredList.size(), insertPos);
            filteredList.add(targetPos, wrapper);
        }
        // setNewInstance replaces the whole data set, so the expanded row from any earlier call is
        // dropped along with everything the filter removes.
        adapter.setNewInstance(filteredList);
    }
}
