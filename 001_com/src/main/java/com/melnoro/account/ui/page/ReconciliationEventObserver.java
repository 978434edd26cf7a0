/*
 * Handles the LiveData events of the bill reconciliation page, with one observer instance per
 * event kind chosen by the type given at construction. Cases apply theme colors, reload bills
 * after a user update and open the bill details dialog. Correcting a balance takes two steps: case
 * 3 stores the chosen item in the view model and opens an amount editor tagged with the page name,
 * and case 4 later receives the typed expression, evaluates it and writes the result into that
 * item's bill. The remaining cases start reconciliation of selected bills and apply a custom date
 * filter.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.text.InputType;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.BillInfoConditionFilterEvent;
import com.melnoro.account.enums.ReconciliationDate;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.ReconciliationTipEvent;
import com.melnoro.account.ui.event.StringPair;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import app.account.adapter.BillInfoItem;
import app.data.query.ColorBindingAdapter;
import app.core.BackgroundExecutor;
import text.StringUtils;
import app.accountbook.util.BillUtils;

/**
 * Every case casts the incoming value to its own event type, so an observer must be registered
 * only on the stream whose type matches its type value.
 */
public final class ReconciliationEventObserver implements Observer {

    public final int type;
    /**
     * Owning page; all state reads and writes go through its view model, and navigation goes
     * through it too.
     */
    public final BillListCheckFragment fragment;

    public ReconciliationEventObserver(BillListCheckFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                    Theme theme = (Theme) value;
                    // Applies theme colors twice: first with two resolved color integers, then
                    // through the overload that takes the theme itself, after the theme is stored
                    // in the view model.
                    fragment.applyThemeColors(
                            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
                            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                    fragment.viewModel.theme.set(theme);
                    fragment.applyThemeColors(theme);
                    break;
                }
            case 1: {
                    UserDetailsVo vo2 = (UserDetailsVo) value;
                    // Records a "check_bill_event" with the new user, then reloads the bills.
                    ColorBindingAdapter.onEvent(fragment.getContext(), "check_bill_event", vo2.getUser());
                    fragment.reloadBills();
                    break;
                }
            case 2: {
                    BillInfo tempBillInfo = (BillInfo) value;
                    // Events that arrive while the page is hidden are dropped without navigating.
                    if (fragment.isHidden()) {
                        break;
                    }
                    HashMap map = new HashMap<>();
                    // A null bill stops here with IllegalArgumentException, before any navigation.
                    if (tempBillInfo == null) {
                        throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                    }
                    map.put("billInfo", tempBillInfo);
                    Bundle bundle = new BillInfoDetailsDialogFragmentArgs(map).toBundle();
                    fragment.navigate(R.id.action_billListCheckFragment_to_billInfoDetailsDialogFragment, fragment.getPageName(), bundle);
                    break;
                }
            case 3: {
                    BillInfoItem item = (BillInfoItem) value;
                    if (fragment.isHidden()) {
                        break;
                    }
                    // The amount entered comes back in case 4 and is applied to this bill.
                    fragment.viewModel.selectedItem.setValue(item);
                    String hint = fragment.getString(R.string.ui_enter_balance_prompt);
                    String title = fragment.getString(R.string.reconciliation_correct_balance);
                    String name = item.billInfo.getBalance().toString();
                    String target = fragment.getPageName();
                    HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", hint, "title", title);
                    map.put("name", name);
                    // The bitwise OR lets the editor accept digits, a sign and a decimal point.
                    map.put("inputType", InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_NUMBER_FLAG_SIGNED
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // The page name sent as target comes back as StringPair.first in case 4, which
                    // is how the reply is matched to this page.
                    map.put("target", target);
                    Bundle bundle = new NameEditFragmentArgs(map).toBundle();
                    fragment.navigate(R.id.action_billListCheckFragment_to_calculatedAmountFragment, fragment.getPageName(), bundle);
                    break;
                }
            case 4: {
                    StringPair stringPair = (StringPair) value;
                    // Replies meant for another page are ignored; the current page name must equal
                    // the target sent in case 3.
                    if (stringPair.first.equals(fragment.getPageName())) {
                        // Read before parsing; this is the item stored in case 3 and may be null
                        // if none was stored.
                        BillInfoItem selectedItem = fragment.viewModel.selectedItem.getValue();
                        String s = stringPair.second;
                        // Running parenthesis balance: plus one per "(" and minus one per ")"; any
                        // value but zero at the end marks the expression unbalanced.
                        int noParenthese = 0;
                        ArrayList<String> midfix = new ArrayList<>();
                        String lastS = "";
                        // Digits and dots, and a minus sign at the start or right after "(", build
                        // up a number token. Any other character flushes the pending number and
                        // becomes its own single-char operator token.
                        for (int i = 0; i < s.length(); i++) {
                            if (s.charAt(i) >= '0' && s.charAt(i) <= '9') {
                                lastS = StringUtils.builder(lastS).append(s.charAt(i)).toString();
                            } else if (s.charAt(i) == '.') {
                                lastS = StringUtils.builder(lastS).append(s.charAt(i)).toString();
                            } else if (s.charAt(i) == '-' && lastS.length() == 0
                                    && (midfix.isEmpty() || midfix.get(midfix.size() - 1).equals("("))) {
                                lastS = StringUtils.builder(lastS).append(s.charAt(i)).toString();
                            } else {
                                if (lastS.length() != 0) {
                                    midfix.add(lastS);
                                }
                                String op = String.valueOf(s.charAt(i));
                                midfix.add(op);
                                lastS = "";
                            }
                        }
                        // The pending token is always appended, even when empty; for example
                        // "-5*(2+1)" yields -5, *, (, 2, +, 1, ), and a final empty string.
                        midfix.add(lastS);

                        lastS = "";
                        for (String str : midfix) {
                            // 检查是否是除数为零的除法表达式
                            if (lastS.equals("/") && str.equals("0")) {
                                midfix.clear();
                                midfix.add("error");
                                break;
                            }

                            // 处理括号情况
                            if (str.equals("(")) {
                                noParenthese++;
                            }
                            if (str.equals(")")) {
                                noParenthese--;
                            }
                            lastS = str;
                        }

                        // An unbalanced or zero-divisor expression is reduced to the single
                        // "error" token, which is not a number, so evaluation finds no operand and
                        // the balance falls back to zero.
                        if (noParenthese != 0) {
                            midfix.clear();
                            midfix.add("error");
                        }
                        ArrayList<String> suffixExpression = new ArrayList<>();
                        Stack<String> stack = new Stack<>();
                        for (String str : midfix) {
                            // Number test: any string Double.parseDouble accepts goes straight to
                            // the output; everything else, including the empty token, is handled
                            // as an operator or parenthesis.
                            Boolean isDouble;
                            try {
                                Double.parseDouble(str);
                                isDouble = true;
                            } catch (NumberFormatException ignored) {
                                isDouble = false;
                            }
                            if (isDouble) { // 如果是数字，直接加入后缀表达式
                                suffixExpression.add(str);
                            } else {
                                if (str.equals("(")) { // 如果是左括号，加入操作符堆栈
                                    stack.push(str);
                                } else if (str.equals(")")) { // 如果是右括号，弹出操作符堆栈内的操作符加入后缀表达式，直到栈顶一对左括号为止
                                    // The loop stops on an empty stack, so a ")" without an
                                    // earlier "(" does not throw.
                                    while (!stack.isEmpty() && !stack.peek().equals("(")) {
                                        try {
                                            suffixExpression.add(stack.pop());
                                        } catch (EmptyStackException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    try {
                                        stack.pop();
                                    } catch (EmptyStackException e) {
                                        e.printStackTrace();
                                    }
                                } else { // 否则，将操作符出栈加入到后缀表达式，直到堆栈顶端的操作符比当前操作符优先级低
                                    // 然后再将当前操作符加入堆栈
                                    while (stack.size() != 0 && BillUtils.getOperatorPrecedence(str) <= BillUtils.getOperatorPrecedence(stack.peek())) {
                                        try {
                                            suffixExpression.add(stack.pop());
                                        } catch (EmptyStackException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    stack.push(str);
                                }
                            }

                        }

                        while (stack.size() != 0) { // 将操作符堆栈内剩余的操作符弹出加入到后缀表达式
                            try {
                                suffixExpression.add(stack.pop());
                            } catch (EmptyStackException e) {
                                e.printStackTrace();
                            }
                        }

                        Stack<BigDecimal> mStack = new Stack<>();

                        // Evaluates the postfix list with a BigDecimal stack; an operator met with
                        // fewer than two operands is skipped.
                        for (String str : suffixExpression) { // 对于后缀表达式中的每个元素
                            Boolean isDouble;
                            try {
                                Float.parseFloat(str);
                                isDouble = true;
                            } catch (NumberFormatException ignored) {
                                isDouble = false;
                            }
                            if (isDouble) {// 如果是数字就压入mStack
                                mStack.push(BigDecimal.valueOf(Double.parseDouble(str)));
                            } else if (mStack.size() < 2) {
                                continue;
                            } else { // 如果是符号，就将符号两边的数字弹出堆栈进行运算
                                // 然后再将结果压入堆栈
                                try {
                                    // The first pop is the right operand and the second the left,
                                    // so "8 2 -" gives 8 - 2 = 6 and "8 2 /" gives 4.
                                    BigDecimal bigDecimal1 = (mStack.pop());
                                    BigDecimal bigDecimal2 = (mStack.pop());
                                    // 进行运算
                                    if (str.equals("+")) {
                                        mStack.push(bigDecimal2.add(bigDecimal1));
                                    } else if (str.equals("-")) {
                                        mStack.push(bigDecimal2.subtract(bigDecimal1));
                                    } else if (str.equals("*")) {
                                        mStack.push(bigDecimal2.multiply(bigDecimal1));
                                    } else if (str.equals("/") && bigDecimal1.compareTo(BigDecimal.ZERO) != 0) {
                                        // DECIMAL64 limits the quotient to 16 significant digits,
                                        // so 1/3 gives 0.3333333333333333 instead of throwing for
                                        // a non-terminating result.
                                        mStack.push(bigDecimal2.divide(bigDecimal1, MathContext.DECIMAL64));
                                    }
                                } catch (EmptyStackException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        String result;
                        if (!mStack.isEmpty()) {
                            BigDecimal bigDecimal = mStack.pop();
                            result = bigDecimal.toString();
                            // Trailing zero decimals are trimmed: a result of 12.0 becomes "12".
                            if (result.endsWith(".00")) {
                                result = result.replace(".00", "");
                            } else if (result.endsWith(".0")) {
                                result = result.replace(".0", "");
                            }
                        } else {
                            // With no value left on the stack the result is "0.00", which then
                            // sets the balance to zero.
                            result = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP).toString();
                        }
                        if (selectedItem != null) {
                            try {
                                BillInfo billInfo = selectedItem.billInfo;
                                if (billInfo != null) {
                                    billInfo.setBalance(BigDecimal.valueOf(Double.parseDouble(result)));
                                    // The item is written back at its own index; when indexOf
                                    // gives -1 because the item has left the list, only the bill
                                    // object is changed.
                                    int position = fragment.viewModel.items.indexOf(selectedItem);
                                    if (position != -1) {
                                        fragment.viewModel.items.set(position, selectedItem);
                                    }
                                }
                            } catch (NumberFormatException numberFormatException) {
                                numberFormatException.printStackTrace();
                            }
                        }
                    }
                    break;
                }
            case 5: {
                    ReconciliationTipEvent tipEvent = (ReconciliationTipEvent) value;
                    // Tip events for other pages are ignored.
                    if (!tipEvent.getTarget().equals(fragment.getPageName())) {
                        break;
                    }
                    if (tipEvent.check) {
                        // The reconciling flag blocks a second start while it is set; it is raised
                        // before the task is queued, so a repeat event in between is also ignored.
                        if (!Boolean.TRUE.equals(fragment.viewModel.reconciling.get())) {
                            List selectedBills = fragment.getSelectedBills();
                            if (selectedBills.isEmpty()) {
                                ToastUtils.showLong(R.string.ui_select_bills_first_0f8a4de);
                            } else {
                                fragment.viewModel.reconciling.set(true);
                                // The selected bills are handed to the task, which runs on the
                                // background executor rather than the calling thread.
                                Runnable runnable = new BillListCheckTask(fragment, selectedBills, 1);
                                BackgroundExecutor.INSTANCE.execute(runnable);
                            }
                        }
                    } else {
                        fragment.reconcileSelected();
                    }
                    break;
                }
            default: {
                    BillInfoConditionFilterEvent billFilterEvent = (BillInfoConditionFilterEvent) value;
                    // Any filter event switches the page to custom date mode, both as the number
                    // in dateType and as the enum in reconciliationDate.
                    fragment.viewModel.dateType.set(ReconciliationDate.CUSTOM_MODE.getNo());
                    fragment.viewModel.reconciliationDate.setValue(
                            ReconciliationDate.CUSTOM_MODE);
                    // A null start or end leaves that stored date unchanged.
                    if (billFilterEvent.startSelectedDate != null) {
                        fragment.viewModel.startDate.setValue(
                                billFilterEvent.startSelectedDate.getTime());
                    }
                    if (billFilterEvent.endSelectedDate != null) {
                        fragment.viewModel.endDate.setValue(
                                billFilterEvent.endSelectedDate.getTime());
                    }
                    // The custom tab is selected and the bills reloaded only after all dates are
                    // stored.
                    fragment.selectPeriodTab(ReconciliationDate.CUSTOM_MODE);
                    fragment.reloadBills();
                    break;
                }
        }
    }
}
