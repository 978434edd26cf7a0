/*
 * Holds everything the add-or-edit bill page binds to, and works out the labels that depend on
 * currency. Many fields are second names for one object (editBillInfo is billInfoLiveData,
 * reimbursement is assetsLiveData, noIncludeBudget is refundLiveData), so writing through either
 * name updates both. The constructor seeds three tabs; static helpers build the chip list and
 * format fees and currency symbols; buildEstimatedAmountText converts the entered amount into the
 * account currency. That conversion reads accountRateField only while rateAccountId,
 * rateCurrencyCode and rateBaseCurrency match, so those three must be set together with the rate.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.enums.BillAddChipEnums;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.BillMappingFunction;
import com.melnoro.account.ui.page.BillCollectComparator;
import com.melnoro.account.ui.page.SortKeyFunction;
import com.melnoro.account.ui.vo.TabFragmentVO;
import com.melnoro.account.ui.widget.AccountKeyBoardLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import app.core.AppUtils;
import account.points.BillRoomQueries;
import account.points.UserQueries;

public class BillInfoAddModel extends ViewModel {

    public final MutableLiveData incomeFlagLiveData = new MutableLiveData(false);
    public final MutableLiveData tabIndexLiveData = new MutableLiveData();
    /**
     * Starts as a mutable ArrayList so the constructor can add tabs to it through getValue.
     */
    public final MutableLiveData tabListLiveData = new MutableLiveData(new ArrayList());
    public final MutableLiveData dateChangeLiveData = new MutableLiveData();
    /**
     * 账单数据
     */
    public final MutableLiveData billInfoLiveData = new MutableLiveData();
    public final MutableLiveData categoryLiveData = new MutableLiveData();
    /**
     * Starts at the moment the view model is created; createTime is the same field.
     */
    public final ObservableField dateField = new ObservableField(new Date());
    public final BillRoomQueries categoryLoader = new BillRoomQueries();
    public final UserQueries accountLoader = new UserQueries();
    public final MutableLiveData accountLiveData = new MutableLiveData();
    public final MutableLiveData toAccountLiveData = new MutableLiveData();
    public final MutableLiveData chipLiveData = new MutableLiveData();
    public final ObservableArrayList chipList = new ObservableArrayList();
    public final ObservableField amountField = new ObservableField("");
    public final ObservableField remarkField = new ObservableField("");
    public final ObservableField feeField = new ObservableField(false);
    public final BillRoomQueries tagLoader = new BillRoomQueries();
    public final AtomicBoolean guideShownFlag = new AtomicBoolean(false);
    public String billTypeName = "支出";
    public final ObservableField transferCategoryField = new ObservableField(
            TransferCategoryEnums.TRANSFER
    );
    /**
     * assetsLiveData doubles as reimbursement; it starts false.
     */
    public final MutableLiveData assetsLiveData = new MutableLiveData(false);
    public final ObservableField currencyField = new ObservableField("");
    /**
     * Both ids start at 0; assetsIdLiveData is also exposed as reimbursementDocumentId.
     */
    public final MutableLiveData assetsIdLiveData = new MutableLiveData(0L);
    public final MutableLiveData toAssetsIdLiveData = new MutableLiveData(0L);
    /**
     * refundLiveData and reimburseLiveData are also exposed as noIncludeBudget and
     * noIncludeIncomeConsume; both start false.
     */
    public final MutableLiveData refundLiveData = new MutableLiveData(false);
    public final MutableLiveData reimburseLiveData = new MutableLiveData(false);
    public final MutableLiveData guideLiveData = new MutableLiveData(
            com.umeng.commonsdk.a_2.getBooleanSetting("IS_GUIDE_BILL_ADD", true)
    );
    /**
     * Theme read once at construction from the THEME key, defaulting to the default theme's name.
     */
    public final ObservableField themeField = new ObservableField(
            Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
    );
    public final ObservableField imageField = new ObservableField();
    public final ObservableField estimatedAmountField = new ObservableField();
    public final MutableLiveData tagLiveData = new MutableLiveData();
    public final ObservableField locationField = new ObservableField();
    /** Account, account currency and book currency that accountRateField was fetched for. */
    public String rateCurrencyCode;
    public String rateBaseCurrency;
    public long rateAccountId;
    /**
     * Cached account-to-base rate; buildEstimatedAmountText uses it only when the account id and
     * both currency codes equal the three fields above, and a null or non-positive value falls
     * through to the other rate sources.
     */
    public final ObservableField<BigDecimal> accountRateField = new ObservableField<>();
    // Fields above under the names the page and its tasks use.
    public final MutableLiveData editBillInfo = billInfoLiveData;
    public final MutableLiveData assetsAccount = accountLiveData;
    public final MutableLiveData<AssetsAccount> assetsAccountLiveData = accountLiveData;
    public final ObservableField remark = amountField; // the note typed in amount_edit (remarkField holds the keypad amount)
    public final MutableLiveData reimbursement = assetsLiveData;
    public final ObservableField createTime = dateField;
    /** Date and time labels of the bill. */
    public final ObservableField<String> dateText = new ObservableField<>("");
    public final ObservableField<String> timeText = new ObservableField<>("");
    /** The account book the bill goes to. */
    public final MutableLiveData accountBookLiveData = new MutableLiveData();
    public final MutableLiveData accountBook = accountBookLiveData;
    /** Flags and links of the bill being entered. */
    public final MutableLiveData<Boolean> memberBill = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> noIncludeBudget = refundLiveData;
    public final MutableLiveData<Boolean> noIncludeIncomeConsume = reimburseLiveData;
    public final MutableLiveData<Long> shoppingListId = new MutableLiveData<>();
    public final MutableLiveData<Long> reimbursementDocumentId = assetsIdLiveData;
    /** Extra data handed in with the arguments. */
    public final MutableLiveData extraLiveData = new MutableLiveData();
    /** Visibility of the bottom bar: View.GONE while the soft keyboard is up, View.VISIBLE after. */
    public final MutableLiveData<Integer> bottomVisibility = new MutableLiveData<>(0);

    /**
     * Selects tab 0 and then adds the consume, income and transfer tabs in that order, so index 0
     * is consume, 1 income and 2 transfer. The cast relies on the ArrayList placed in
     * tabListLiveData at field initialisation, which runs before this body.
     */
    public BillInfoAddModel() {
        tabIndexLiveData.setValue(0);
        ((List) tabListLiveData.getValue()).add(
                new TabFragmentVO(
                        Utils.getApp().getString(R.string.consume),
                        new androidx.emoji2.text.flatbuffer.a_2(2)
                )
        );
        ((List) tabListLiveData.getValue()).add(
                new TabFragmentVO(
                        Utils.getApp().getString(R.string.income),
                        new androidx.emoji2.text.flatbuffer.a_2(3)
                )
        );
        ((List) tabListLiveData.getValue()).add(
                new TabFragmentVO(
                        Utils.getApp().getString(R.string.ui_finance_transfer),
                        new androidx.emoji2.text.flatbuffer.a_2(4)
                )
        );
    }

    /**
     * Reads the saved chip settings as JSON from BILL_ADD_CHIP_SETTING; an empty string means none
     * were saved, and a parsed result goes through listOrEmpty wrapped in an Optional.
     */
    public static List loadBillAddChips() {
        String setting = MMKV.defaultMMKV().getString("BILL_ADD_CHIP_SETTING", "");
        List list = setting
            .isEmpty() ? new ArrayList()
            : (List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(
                    Optional.ofNullable(
                            (List) GsonUtils.fromJson(
                                    setting,
                                    new TypeToken<List<BillAddChipSettingVo>>() {
                                    }.getType()
                            )
                    )
            );
        // Largest sort key among the saved settings, or -1 when there are none; for keys 0, 2 and
        // 5 it holds 5. It sits in a one-element array so the mapping function below receives it
        // by reference.
        int[] is = { list
                .stream()
                .mapToInt(new SortKeyFunction(3))
                .max()
                .orElse(-1) };
        // Every BillAddChipEnums value is mapped together with the saved list and that key, then
        // sorted, so the result has one entry per enum constant.
        return (List) Arrays
                .stream(BillAddChipEnums.values())
                .map(new BillMappingFunction(list, is, 1))
                .sorted(new BillCollectComparator(26))
                .collect(Collectors.toList());
    }

    /**
     * Turns a stored fee into display text: empty, zero or unparseable input gives the
     * handling-fee label, anything else is rounded half-up to two places, so 3.456 becomes 3.46
     * and 0.00 gives the label.
     */
    public static String formatHandlingFee(String fee) {
        if (ObjectUtils.isEmpty(fee)) {
            return AppUtils.getApplication().getString(R.string.handling_fee);
        } else {
            try {
                BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(fee));
                // compareTo rather than equals, so 0, 0.0 and 0.00 all count as zero regardless of
                // scale.
                if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                    return AppUtils
                            .getApplication()
                            .getString(R.string.handling_fee);
                } else {
                    return bigDecimal
                            .setScale(2, RoundingMode.HALF_UP)
                            .toString();
                }
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
                return AppUtils.getApplication().getString(R.string.handling_fee);
            }
        }
    }

    /**
     * Converts the entered amount from the selected currency into the account currency
     * and returns the estimated booking text, or an empty string when no conversion applies.
     */
    public final String buildEstimatedAmountText(
        UserCurrenciesVo currenciesVo,
        String amount,
        String handlingFee,
        AssetsAccount assetsAccount,
        HashMap rateMap,
        Integer billType
    ) {
        // No estimate without a currency choice, a saved account with a positive id and a currency
        // code, and both currencies of the choice.
        if (
            currenciesVo == null ||
                assetsAccount == null ||
                assetsAccount.getId() <= 0L ||
                ObjectUtils.isEmpty(assetsAccount.getCurrencyCode()) ||
                currenciesVo.getCurrency() == null ||
                currenciesVo.getBaseCurrency() == null
        ) {
            return "";
        }
        // All three codes go through normalizeCurrencyCode: the base with CNY passed as second
        // argument, the account and entered currency with the base passed.
        String baseCurrency =
            CurrencyEnums.normalizeCurrencyCode(
                currenciesVo.getBaseCurrency().name(),
                CurrencyEnums.CNY.name()
            );
        String accountCurrency =
            CurrencyEnums.normalizeCurrencyCode(
                assetsAccount.getCurrencyCode(),
                baseCurrency
            );
        String targetCurrency =
            CurrencyEnums.normalizeCurrencyCode(currenciesVo.getName(), baseCurrency);
        if (ObjectUtils.isEmpty(targetCurrency)) {
            return "";
        }

        BigDecimal currencyRate;
        // Rate of the entered currency: 1 when it is the base currency, else the chosen currency's
        // rate, with a missing or non-positive rate replaced by 1.
        if (targetCurrency.equals(baseCurrency)) {
            currencyRate = BigDecimal.ONE;
        } else {
            currencyRate = currenciesVo.getCurrencyRate();
            if (currencyRate == null || currencyRate.compareTo(BigDecimal.ZERO) <= 0) {
                currencyRate = BigDecimal.ONE;
            }
        }

        BigDecimal accountRate;
        // Account rate sources in order: the cached accountRateField when its key fields match,
        // then the edited bill's stored rate when that bill matches, then rateMap only when the
        // bill does not match. A matching bill with no stored rate therefore skips rateMap and
        // ends at 1 below.
        if (accountCurrency.equals(baseCurrency)) {
            accountRate = BigDecimal.ONE;
        } else {
            if (assetsAccount.getId() == rateAccountId
                    && accountCurrency.equals(rateCurrencyCode)
                    && baseCurrency.equals(rateBaseCurrency)) {
                accountRate = accountRateField.get();
            } else {
                accountRate = null;
            }
            BillInfo billInfo = (BillInfo) billInfoLiveData.getValue();
            // The edited bill carries a stored rate only when it belongs to the same account and currencies.
            boolean matchesBillInfo = billInfo != null
                    && billInfo.getId() > 0L
                    && billInfo.getAssetsAccountId() == assetsAccount.getId()
                    && baseCurrency.equals(
                            CurrencyEnums.normalizeCurrencyCode(billInfo.getBaseCurrencyCode(), baseCurrency))
                    && accountCurrency.equals(
                            CurrencyEnums.normalizeCurrencyCode(billInfo.getAssetsAccountCurrencyCode(), baseCurrency));

            if ((accountRate == null || accountRate.compareTo(BigDecimal.ZERO) <= 0) && matchesBillInfo) {
                accountRate = billInfo.getAssetsAccountBaseCurrencyRate();
            }

            if ((accountRate == null || accountRate.compareTo(BigDecimal.ZERO) <= 0) && !matchesBillInfo && rateMap != null) {
                // Keys join account and base codes with an arrow, for example USD->CNY.
                accountRate = (BigDecimal) rateMap.get(accountCurrency + "->" + baseCurrency);
            }
        }

        // Checked after the rate lookup: entering in the account's own currency needs no estimate.
        if (targetCurrency.equals(accountCurrency)) {
            return "";
        }
        if (currencyRate == null || currencyRate.compareTo(BigDecimal.ZERO) <= 0) {
            currencyRate = BigDecimal.ONE;
        }
        // Any still-missing or non-positive account rate becomes 1, which also keeps the division
        // below from dividing by zero.
        if (accountRate == null || accountRate.compareTo(BigDecimal.ZERO) <= 0) {
            accountRate = BigDecimal.ONE;
        }

        try {
            // The keypad text goes through tokenize, toPostfix and evaluate in turn; an empty
            // result gives no estimate.
            String evaluate = AccountKeyBoardLayout.evaluate(AccountKeyBoardLayout.toPostfix(AccountKeyBoardLayout.tokenize(amount)));
            if (ObjectUtils.isEmpty(evaluate)) {
                return "";
            }
            BigDecimal value = BigDecimal.valueOf(Double.parseDouble(evaluate));
            // For every type but 1 the fee is taken off, the result rounded to two places and
            // floored at zero: 100 with fee 2 gives 98.00, and 5 with fee 8 gives 0. Type 1 keeps
            // the full amount.
            if (!Integer.valueOf(1).equals(billType)) {
                BigDecimal fee = BigDecimal.ZERO;
                if (!ObjectUtils.isEmpty(handlingFee)) {
                    try {
                        fee = BigDecimal.valueOf(Double.parseDouble(handlingFee));
                    } catch (NumberFormatException numberFormatException) {
                        // An unreadable fee counts as zero.
                    }
                }
                value = value.subtract(fee).setScale(2, RoundingMode.HALF_UP);
                if (value.compareTo(BigDecimal.ZERO) <= 0) {
                    value = BigDecimal.ZERO;
                }
            }

            // Converted as value times currencyRate divided by accountRate, two places half-up: 98
            // × 7.8 = 764.4, divided by 7.2 gives 106.1666… and shows as 106.17.
            BigDecimal estimated = value.multiply(currencyRate).divide(accountRate, 2, RoundingMode.HALF_UP);
            // Type 1 gets the first prefix and every other type the second, followed by the
            // account currency's symbol.
            return (Integer.valueOf(1).equals(billType) ? "预计入账 " : "预计扣款 ")
                    + getCurrencySymbol(accountCurrency)
                    + estimated.toPlainString();
        } catch (RuntimeException re) {
            return "";
        }
    }

    /**
     * For a saved bill (id above 0) in the 转账 category the default currency is always used;
     * otherwise the account's code wins when present. The chosen code is then turned into a
     * symbol.
     */
    public final String getCurrencyLabel(AssetsAccount assetsAccount, String defaultCurrency) {
        BillInfo billInfo = (BillInfo) billInfoLiveData.getValue();
        boolean existingTransfer = billInfo != null
                && billInfo.getId() > 0L
                && "转账".equals(billInfo.getCategory());
        return getCurrencySymbol(
                !existingTransfer && assetsAccount != null && !ObjectUtils.isEmpty(assetsAccount.getCurrencyCode())
                        ? assetsAccount.getCurrencyCode() : defaultCurrency
        );
    }

    /**
     * Null or empty gives an empty string; a code whose enum is not CUSTOM and has a symbol is
     * replaced by that symbol, and any other code is returned as given.
     */
    public static String getCurrencySymbol(String string) {
        if (string != null && !string.isEmpty()) {
            CurrencyEnums currencyEnums = CurrencyEnums.getCurrencyEnums(string);
            if (currencyEnums != CurrencyEnums.CUSTOM && !currencyEnums.getSymbol().isEmpty()) {
                string = currencyEnums.getSymbol();
            }

            return string;
        } else {
            return "";
        }
    }
}
