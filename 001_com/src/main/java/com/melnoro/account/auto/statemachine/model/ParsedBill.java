/*
 * Collects bill fields found on an automatic-bookkeeping page as strings and turns them into a
 * BillInfo. Callers fill fields by name through set and can track which names are done with
 * markFilled and isFilled. They then call the static convert with the current user details, which
 * supply the user, the account book and the currency.
 */
package com.melnoro.account.auto.statemachine.model;

import android.text.TextUtils;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import app.core.DateUtils;

import app.util.AssetMapLoader;

public class ParsedBill {

    /** 类别：支出 / 收入 / 转账 / 其他 */
    public String category;

    /** 商户名称 */
    public String merchant;

    /** 商品详情 */
    public String goodsDetail;

    /** 金额（如 -1100.00） */
    public String amount;

    /** 优惠金额 */
    public String discountAmount;

    /** 状态：交易成功、退款成功等 */
    public String status;

    /** 支付时间 */
    public String payTime;

    /** 支付账户 */
    public String payAccount;

    /** 原始内容 */
    public String raw;

    /**
     * Amounts are always stored as absolute values; the category, not the sign in the text,
     * decides whether a bill is income or expense.
     */
    public static BillInfo convert(ParsedBill parsedBill, UserDetailsVo userDetailsVo) {
        BillInfo billInfo = new BillInfo();

        billInfo.setUserId(userDetailsVo.getUser().getId());
        billInfo.setAccountBookId(userDetailsVo.getCurrentAccountBook().getId());
        billInfo.setMonetaryUnitId(userDetailsVo.getCurrentAccountBook().getMonetaryUnitId());
        billInfo.setMonetaryUnitIcon(userDetailsVo.getCurrentAccountBook().getMonetaryUnitIcon());
        billInfo.setBillFrom("自动记账");


        // Without a pay time the bill is dated now, and sameDate then holds the start of that day
        // as computed by DateUtils.
        long createTime = (parsedBill.payTime != null) ? DateUtils.parseDateTime(parsedBill.payTime) : System.currentTimeMillis();
        billInfo.setCreateBy(createTime);
        billInfo.setSameDate(DateUtils.getStartOfDayMillis(createTime));
        billInfo.setAutoRegexDesc(parsedBill.goodsDetail);
        billInfo.setRemark(parsedBill.goodsDetail);
        billInfo.setAutoRegexAssetsAccountName(parsedBill.payAccount);

        // ✅ 按账单分类设置金额：收入 / 支出 / 转账
        billInfo.setCategory(parsedBill.category);
        billInfo.setBillType(0);
        // Switching on a null category throws NullPointerException; a category other than the
        // three cases below leaves income, consume and fee unset.
        switch (parsedBill.category) {
            case "收入":
                billInfo.setConsume(BigDecimal.ZERO);
                if (!TextUtils.isEmpty(parsedBill.amount)) {
                    try {
                        // An unparsable amount is printed and skipped, which leaves income unset
                        // rather than zero.
                        billInfo.setIncome(new BigDecimal(parsedBill.amount).abs());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "支出":
                billInfo.setIncome(BigDecimal.ZERO);
                if (!TextUtils.isEmpty(parsedBill.amount)) {
                    try {
                        // Example: amount "-1100.00" becomes consume 1100.00.
                        billInfo.setConsume(new BigDecimal(parsedBill.amount).abs());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "转账":
                billInfo.setConsume(BigDecimal.ZERO);
                billInfo.setIncome(BigDecimal.ZERO);
                if (!TextUtils.isEmpty(parsedBill.amount)) {
                    try {
                        // A transfer's amount is stored as the handling fee, while income and
                        // consume both stay zero.
                        billInfo.setHandlingFee(new BigDecimal(parsedBill.amount).abs());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

        // ✅ 设置优惠/原价等
        try {
            if (!TextUtils.isEmpty(parsedBill.discountAmount)) {
                double discount = Double.parseDouble(parsedBill.discountAmount);
                // The original price is consume plus the absolute discount, so consume 1100.00 and
                // discount "5.5" give 1105.50. For income and transfer bills consume is zero, so
                // the result is just the discount.
                billInfo.setOriginalMoney(billInfo.getConsume().add(BigDecimal.valueOf(discount).abs()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return billInfo;
    }


    // 已填充过的字段集合
    private Set<String> filledFieldSet = new HashSet<>();

    /**
     * Returns the live set, not a copy, so changes made through it affect isFilled.
     */
    public Set<String> getFilledFieldSet() {
        return filledFieldSet;
    }

    public boolean isFilled(String field) {
        return filledFieldSet.contains(field);
    }

    public void markFilled(String field) {
        filledFieldSet.add(field);
    }

    /**
     * Unknown field names are ignored; amounts are passed through AssetMapLoader.extractNumber before storing.
     */
    public void set(String field, String value) {
        // Field names are matched exactly and case-sensitively, and a null field throws
        // NullPointerException.
        switch (field) {
            case "category":
                category = value;
                break;
            case "merchant":
                merchant = value;
                break;
            case "goodsDetail":
                goodsDetail = value;
                break;
            case "amount":
                amount = AssetMapLoader.extractNumber(value);
                break;
            case "discountAmount":
                discountAmount = AssetMapLoader.extractNumber(value);
                break;
            case "status":
                status = value;
                break;
            case "payTime":
                payTime = value;
                break;
            case "payAccount":
                payAccount = value;
                break;
            case "raw":
                raw = value;
                break;
        }
    }

    @Override
    public String toString() {
        // discountAmount and raw are left out of this text.
        return "ParsedBill{" +
                "category='" + category + '\'' +
                ", merchant='" + merchant + '\'' +
                ", amount='" + amount + '\'' +
                ", status='" + status + '\'' +
                ", payTime='" + payTime + '\'' +
                ", payAccount='" + payAccount + '\'' +
                ", goodsDetail='" + goodsDetail + '\'' +
                '}';
    }
}
