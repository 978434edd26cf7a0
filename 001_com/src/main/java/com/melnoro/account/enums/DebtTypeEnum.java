/*
 * Models the four debt record kinds: each has an integer type, an internal label and four string
 * resources for its title, amount caption, account caption and date caption. Captions are resolved
 * from the application resources on every call, while type and label are stored on the shared
 * constants. Three static lookups find a kind by ordinal, by label or by type, each defaulting to
 * VALUE_0, and getItems supplies the localized titles to ItemsProvider.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Function;

import items.ItemsProvider;

public enum DebtTypeEnum implements ItemsProvider {

    /**
     * Declared types equal the ordinals 0 to 3, so the index and value lookups agree until setType
     * changes a code.
     */
    VALUE_0(0, "借入", R.string.ui_debt_borrowing, R.string.ui_debt_borrowing_amount, R.string.ui_debt_borrowing_account, R.string.ui_debt_borrowing_date),

    VALUE_1(1, "借出", R.string.ui_debt_lending, R.string.ui_debt_lending_amount, R.string.ui_debt_lending_account, R.string.ui_debt_lending_date),

    VALUE_2(2, "还款", R.string.ui_debt_repayment, R.string.ui_debt_repayment_amount, R.string.ui_debt_repayment_account, R.string.ui_debt_repayment_date),

    VALUE_3(3, "收款", R.string.ui_debt_collection, R.string.ui_debt_collection_amount, R.string.ui_debt_collection_account, R.string.ui_debt_collection_date);


    public static String[] newStringArray(int size) {
        return new String[size];
    }

    private int type;

    private String name;

    /**
     * The resource ids are final; only type and label can change after construction.
     */
    private final int titleRes;

    private final int amountTextRes;

    private final int accountTextRes;

    private final int dateTextRes;

    DebtTypeEnum(int type, String name, int titleRes, int amountTextRes, int accountTextRes,
                 int dateTextRes) {
        this.type = type;
        this.name = name;
        this.titleRes = titleRes;
        this.amountTextRes = amountTextRes;
        this.accountTextRes = accountTextRes;
        this.dateTextRes = dateTextRes;
    }

    public static DebtTypeEnum getDebtTypeEnumByIndex(int index) {
        for (DebtTypeEnum debtTypeEnum : DebtTypeEnum.values()) {
            if (debtTypeEnum.ordinal() == index) {
                return debtTypeEnum;
            }
        }

        return VALUE_0;
    }

    /**
     * Objects.equals lets a null label be compared without throwing; a null or unknown label
     * returns VALUE_0.
     */
    public static DebtTypeEnum getDebtTypeEnumByName(String name) {
        for (DebtTypeEnum debtTypeEnum : DebtTypeEnum.values()) {
            if (Objects.equals(debtTypeEnum.getName(), name)) {
                return debtTypeEnum;
            }
        }

        return VALUE_0;
    }

    /**
     * Matches the mutable type field, so 3 gives VALUE_3 and 7 gives VALUE_0.
     */
    public static DebtTypeEnum getDebtTypeEnumByValue(int type) {
        for (DebtTypeEnum debtTypeEnum : DebtTypeEnum.values()) {
            if (debtTypeEnum.getType() == type) {
                return debtTypeEnum;
            }
        }

        return VALUE_0;
    }

    public String getName() {
        return name;
    }

    /**
     * Looks the string up through the application context on each call, so no resolved text is
     * held in the constant.
     */
    public String getTitle() {
        return Utils.getApp().getString(titleRes);
    }

    public String getAmountText() {
        return Utils.getApp().getString(amountTextRes);
    }

    public String getAccountText() {
        return Utils.getApp().getString(accountTextRes);
    }

    public String getDateText() {
        return Utils.getApp().getString(dateTextRes);
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the localized titles, not the stored labels, in declaration order.
     */
    @Override
    public String[] getItems() {
        return Arrays.stream(DebtTypeEnum.values())
                .map(new Function<DebtTypeEnum, String>() {
                    @Override
                    public String apply(DebtTypeEnum debtTypeEnum) {
                        return debtTypeEnum.getTitle();
                    }
                })
                .toArray(String[]::new);
    }
}
