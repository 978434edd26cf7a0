/*
 * LiveData observer for the account transfer screen, with the kind of value it handles set by a
 * type fixed at construction. Type 0 routes a picked account to the from or to side according to
 * the event's target. Types 1 and 2 parse typed balance and amount text into BigDecimal fields.
 * Type 3 and any other type copy accounts into the shared view model. Every branch that changes a
 * value then calls updateRateDisplay so the shown rate follows the new state, and a branch that
 * changes nothing skips that call.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.ui.event.AssetsAccountEvent;

import java.math.BigDecimal;

public final class ForwardAccountObserver2 implements Observer {
    /**
     * Picks the branch in onChanged and so the class the observed object is cast to; a mismatch
     * throws ClassCastException.
     */
    public final int type;
    public final ForwardAccountFragment fragment;

    public ForwardAccountObserver2(ForwardAccountFragment forwardAccountFragment, int i) {
        this.type = i;
        this.fragment = forwardAccountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) obj;
                // Any other target is ignored, and the rate display is not refreshed.
                if (assetsAccountEvent.target.equals("ForwardAccountFragment-from")) {
                    ForwardAccountFragment forwardAccountFragment = this.fragment;
                    forwardAccountFragment.viewModel.fromAccount.setValue(assetsAccountEvent.assetsAccount);
                    forwardAccountFragment.updateRateDisplay();
                    return;
                } else if (assetsAccountEvent.target.equals("ForwardAccountFragment-to")) {
                    ForwardAccountFragment forwardAccountFragment2 = this.fragment;
                    forwardAccountFragment2.viewModel.toAccount.setValue(assetsAccountEvent.assetsAccount);
                    forwardAccountFragment2.updateRateDisplay();
                    return;
                } else {
                    return;
                }
            case 1:
                String str = (String) obj;
                // Null or empty text resets the balance to zero and hides the service charge.
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(str)) {
                    ForwardAccountFragment forwardAccountFragment3 = this.fragment;
                    forwardAccountFragment3.viewModel.showServiceCharge.set(Boolean.FALSE);
                    forwardAccountFragment3.viewModel.balance.set(BigDecimal.ZERO);
                    forwardAccountFragment3.updateRateDisplay();
                    return;
                } else {
                    try {
                        // Going through double and BigDecimal.valueOf gives the double's shortest
                        // decimal form, so "12.5" becomes 12.5.
                        BigDecimal valueOf = BigDecimal.valueOf(Double.parseDouble(str));
                        ForwardAccountFragment forwardAccountFragment4 = this.fragment;
                        forwardAccountFragment4.viewModel.balance.set(valueOf);
                        // compareTo ignores scale, so "0.00" parses to 0.0 and still hides the
                        // service charge, where equals against ZERO would not match.
                        if (valueOf.compareTo(BigDecimal.ZERO) == 0) {
                            forwardAccountFragment4.viewModel.showServiceCharge.set(Boolean.FALSE);
                        } else {
                            forwardAccountFragment4.viewModel.showServiceCharge.set(Boolean.TRUE);
                        }
                        forwardAccountFragment4.updateRateDisplay();
                        return;
                    } catch (NumberFormatException e) {
                        // Unparseable text only prints the stack trace; the balance, the charge
                        // flag and the rate display keep their previous state.
                        e.printStackTrace();
                        return;
                    }
                }
            case 2:
                String str2 = (String) obj;
                // Null or empty amount text sets the amount to zero.
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(str2)) {
                    ForwardAccountFragment forwardAccountFragment5 = this.fragment;
                    forwardAccountFragment5.viewModel.amount.set(BigDecimal.ZERO);
                    forwardAccountFragment5.updateRateDisplay();
                    return;
                }
                try {
                    // A trailing operator is stripped; an operator elsewhere means an unfinished expression
                    if (!str2.endsWith("+") && !str2.endsWith("-")) {
                        if (str2.contains("+") || str2.contains("-")) {
                            return;
                        }
                        // Plain text such as "7.5" parses directly to 7.5.
                        double parseDouble = Double.parseDouble(str2);
                        ForwardAccountFragment forwardAccountFragment6 = this.fragment;
                        forwardAccountFragment6.viewModel.amount.set(BigDecimal.valueOf(parseDouble));
                        forwardAccountFragment6.updateRateDisplay();
                        return;
                    }
                    // For "12+" every plus and minus sign is removed, and "12" parses to 12.0.
                    double parseDouble2 = Double.parseDouble(str2.replaceAll("\\+|\\-", ""));
                    ForwardAccountFragment forwardAccountFragment7 = this.fragment;
                    forwardAccountFragment7.viewModel.amount.set(BigDecimal.valueOf(parseDouble2));
                    forwardAccountFragment7.updateRateDisplay();
                    return;
                } catch (NumberFormatException e2) {
                    // As with the balance, bad input leaves the amount and the display unchanged.
                    e2.printStackTrace();
                    return;
                }
            case 3:
                AssetsAccount assetsAccount = (AssetsAccount) obj;
                ForwardAccountFragment forwardAccountFragment8 = this.fragment;
                // Type 3 and any other type write to the shared view model, not the screen's own,
                // so other holders of the shared view model can read the picked account.
                forwardAccountFragment8.sharedViewModel.forwardFromAccount.setValue(assetsAccount);
                forwardAccountFragment8.updateRateDisplay();
                return;
            default:
                AssetsAccount assetsAccount2 = (AssetsAccount) obj;
                ForwardAccountFragment forwardAccountFragment9 = this.fragment;
                forwardAccountFragment9.sharedViewModel.forwardToAccount.setValue(assetsAccount2);
                forwardAccountFragment9.updateRateDisplay();
                return;
        }
    }
}
