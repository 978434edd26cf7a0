/*
 * Handles the confirm click of an exchange-rate prompt. It parses the typed rate, stores it in the
 * fragment's manualRates under the key for the currency pair, then asks the fragment to prompt for
 * the next missing rate at position + 1 with the same list, flag and callback. Invalid input shows
 * a toast and leaves both the map and the position unchanged.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.content.DialogInterface;
import android.widget.EditText;

import com.melnoro.account.R;

import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 汇率输入对话框点击监听器。
 *
 * <p>保存用户输入的汇率后继续处理下一组货币；输入无效时提示。
 */
public final class ExchangeRateDialogClickListener implements DialogInterface.OnClickListener {

    /** 所属 Fragment */
    public final BillInfoAddFragment fragment;

    /** 汇率输入框 */
    public final EditText rateInput;

    /** 源货币代码 */
    public final String fromCurrency;

    /** 目标货币代码 */
    public final String toCurrency;

    /** 货币列表 */
    public final ArrayList currencyList;

    /** 当前处理的位置 */
    public final int position;

    /**
     * Not read here; handed unchanged to promptMissingRates.
     */
    public final boolean flag;

    /** 回调 */
    public final Runnable onConfirm;

    /**
     * 构造汇率对话框点击监听器。
     *
     * @param fragment     所属 Fragment
     * @param rateInput    汇率输入框
     * @param fromCurrency 源货币代码
     * @param toCurrency   目标货币代码
     * @param currencyList 货币列表
     * @param position     当前处理的位置
     * @param flag         传给下一步的标识
     * @param onConfirm    回调
     */
    public ExchangeRateDialogClickListener(
        BillInfoAddFragment fragment,
        EditText rateInput,
        String fromCurrency,
        String toCurrency,
        ArrayList currencyList,
        int position,
        boolean flag,
        Runnable onConfirm
    ) {
        this.fragment = fragment;
        this.rateInput = rateInput;
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
        this.currencyList = currencyList;
        this.position = position;
        this.flag = flag;
        this.onConfirm = onConfirm;
    }

    /**
     * 处理汇率对话框确认。
     *
     * @param dialog 对话框
     * @param which  按钮
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // Text that is not a decimal, including an empty field, throws NumberFormatException.
            // "7.1" passes, while "0" and "-1" are rejected by the check below through the same
            // exception.
            BigDecimal rate = new BigDecimal(rateInput.getText().toString().trim());
            // 汇率必须大于 0
            if (rate.compareTo(BigDecimal.ZERO) <= 0) {
                throw new NumberFormatException();
            }
            // The rate is stored before the next prompt runs, so the following step already sees
            // it in manualRates.
            fragment.manualRates.put(ColorBindingAdapter.rateKey(fromCurrency, toCurrency), rate);
            fragment.promptMissingRates(currencyList, position + 1, flag, onConfirm);
        } catch (NumberFormatException e) {
            ToastUtils.showLong(R.string.ui_enter_a_valid_exchange_rate_grea_9d9418d);
        }
    }
}
