/*
 * Keeps the account book edit form in step with two kinds of input. Type 0 takes icon selection
 * events and rebuilds either the consume or the income category text and icon list. Any other type
 * applies an AccountBookTemplate, setting both category sets, the name and the icon. Every change
 * is written into the current value of the fragment's accountBookEditParam LiveData, and a new
 * AccountBookEditParam built from that value is then set on it. Nothing happens while the fragment
 * is hidden or while the param has no value.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.auto.service.BillCollectConsumer;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.data.entity.vo.AccountBookIcons;
import com.melnoro.account.enums.AccountBookTemplate;
import com.melnoro.account.ui.event.IconItemListEvent;

import java.util.ArrayList;

/**
 * One instance is created per registration. type picks the branch in onChanged, and fragment gives
 * access to the shared edit state.
 */
public final class AccountBookEditObserver implements Observer {
    public final int type;
    public final AccountBookEditFragment fragment;

    public AccountBookEditObserver(AccountBookEditFragment accountBookEditFragment, int type) {
        this.type = type;
        this.fragment = accountBookEditFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects an IconItemListEvent and any other type expects an AccountBookTemplate,
        // so the observer must be attached to a LiveData of the matching kind or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                IconItemListEvent iconItemListEvent = (IconItemListEvent) obj;
                AccountBookEditFragment accountBookEditFragment = this.fragment;
                // A hidden edit page ignores the event, so it cannot change the shared param.
                if (accountBookEditFragment.isHidden()) {
                    return;
                }
                // An event whose target is neither 支出 nor 收入 reaches the final else and changes
                // nothing.
                if ("支出".equals(iconItemListEvent.getTarget())) {
                    StringBuffer stringBuffer = new StringBuffer("");
                    ArrayList<String> arrayList = new ArrayList<>();
                    // The collector fills both the text buffer and the icon list in one pass over
                    // the selected icons.
                    iconItemListEvent.getIcons().stream().forEach(new IconNameCollector(stringBuffer, arrayList, 0));
                    if (accountBookEditFragment.viewModel.accountBookEditParam.getValue() != null) {
                        // The length check guards subSequence, because on an empty buffer the end
                        // index would be -1 and throw. Cutting at length - 1 removes only the last
                        // character. An empty selection clears both the text and the icon list
                        // rather than keeping the old ones.
                        if (stringBuffer.length() > 0) {
                            accountBookEditFragment.viewModel.accountBookEditParam.getValue().setBillConsumeCategoryTexts(stringBuffer.subSequence(0, stringBuffer.length() - 1).toString());
                            accountBookEditFragment.viewModel.accountBookEditParam.getValue().setSelectedConsumeIcons(arrayList);
                        } else {
                            accountBookEditFragment.viewModel.accountBookEditParam.getValue().setBillConsumeCategoryTexts("");
                            accountBookEditFragment.viewModel.accountBookEditParam.getValue().setSelectedConsumeIcons(new ArrayList<>());
                        }
                        MutableLiveData<AccountBookEditParam> mutableLiveData = accountBookEditFragment.viewModel.accountBookEditParam;
                        // Setting a new AccountBookEditParam built from the changed value, not
                        // just calling the setters, is what notifies observers of
                        // accountBookEditParam.
                        mutableLiveData.setValue(new AccountBookEditParam(mutableLiveData.getValue()));
                        return;
                    }
                    return;
                } else if ("收入".equals(iconItemListEvent.getTarget())) {
                    StringBuffer stringBuffer2 = new StringBuffer("");
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    // Same flow as the consume branch, but it writes the income text and income
                    // icons.
                    iconItemListEvent.getIcons().stream().forEach(new IconNameCollector(stringBuffer2, arrayList2, 1));
                    if (accountBookEditFragment.viewModel.accountBookEditParam.getValue() != null) {
                        if (stringBuffer2.length() > 0) {
                            accountBookEditFragment.viewModel.accountBookEditParam.getValue().setBillIncomeCategoryTexts(stringBuffer2.subSequence(0, stringBuffer2.length() - 1).toString());
                            accountBookEditFragment.viewModel.accountBookEditParam.getValue().setSelectedIncomeIcons(arrayList2);
                        } else {
                            accountBookEditFragment.viewModel.accountBookEditParam.getValue().setBillIncomeCategoryTexts("");
                            accountBookEditFragment.viewModel.accountBookEditParam.getValue().setSelectedIncomeIcons(new ArrayList<>());
                        }
                        MutableLiveData<AccountBookEditParam> mutableLiveData2 = accountBookEditFragment.viewModel.accountBookEditParam;
                        mutableLiveData2.setValue(new AccountBookEditParam(mutableLiveData2.getValue()));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                AccountBookTemplate accountBookTemplate = (AccountBookTemplate) obj;
                AccountBookEditFragment accountBookEditFragment2 = this.fragment;
                // A template is applied only when the page is visible and an edit param exists;
                // otherwise it is dropped.
                if (!accountBookEditFragment2.isHidden() && accountBookEditFragment2.viewModel.accountBookEditParam.getValue() != null) {
                    accountBookEditFragment2.viewModel.accountBookEditParam.getValue().setAccountBookTemplate(accountBookTemplate);
                    StringBuffer stringBuffer3 = new StringBuffer("");
                    ArrayList<String> arrayList3 = new ArrayList<>();
                    // Template icons are wrapped as AccountBookIcons before collection. Unlike
                    // icon events, a template with no consume icons leaves the current consume
                    // selection untouched, because the setters only run when the buffer has text.
                    accountBookTemplate.getConsumeIcons().stream().map(AccountBookIcons::new).forEach(new BillCollectConsumer(stringBuffer3, arrayList3, 1));
                    if (stringBuffer3.length() > 0 && accountBookEditFragment2.viewModel.accountBookEditParam.getValue() != null) {
                        accountBookEditFragment2.viewModel.accountBookEditParam.getValue().setBillConsumeCategoryTexts(stringBuffer3.subSequence(0, stringBuffer3.length() - 1).toString());
                        accountBookEditFragment2.viewModel.accountBookEditParam.getValue().setSelectedConsumeIcons(arrayList3);
                        MutableLiveData<AccountBookEditParam> mutableLiveData3 = accountBookEditFragment2.viewModel.accountBookEditParam;
                        mutableLiveData3.setValue(new AccountBookEditParam(mutableLiveData3.getValue()));
                    }
                    // Income is handled the same way after consume, so one template can set the
                    // LiveData up to three times: consume, income, then name and icon.
                    StringBuffer stringBuffer4 = new StringBuffer("");
                    ArrayList<String> arrayList4 = new ArrayList<>();
                    accountBookTemplate.getIncomeIcons().stream().map(AccountBookIcons::new).forEach(new IconNameCollector(stringBuffer4, arrayList4, 2));
                    if (stringBuffer4.length() > 0 && accountBookEditFragment2.viewModel.accountBookEditParam.getValue() != null) {
                        accountBookEditFragment2.viewModel.accountBookEditParam.getValue().setBillIncomeCategoryTexts(stringBuffer4.subSequence(0, stringBuffer4.length() - 1).toString());
                        accountBookEditFragment2.viewModel.accountBookEditParam.getValue().setSelectedIncomeIcons(arrayList4);
                        MutableLiveData<AccountBookEditParam> mutableLiveData4 = accountBookEditFragment2.viewModel.accountBookEditParam;
                        mutableLiveData4.setValue(new AccountBookEditParam(mutableLiveData4.getValue()));
                    }
                    accountBookEditFragment2.viewModel.accountBookEditParam.getValue().setName(accountBookTemplate.getName());
                    // The icon is stored as the template icon key wrapped in braces, so a key k
                    // becomes {k}.
                    accountBookEditFragment2.viewModel.accountBookEditParam.getValue().setIcon("{" + accountBookTemplate.getIcon().key() + "}");
                    MutableLiveData<AccountBookEditParam> mutableLiveData5 = accountBookEditFragment2.viewModel.accountBookEditParam;
                    mutableLiveData5.setValue(new AccountBookEditParam(mutableLiveData5.getValue()));
                    return;
                }
                return;
        }
    }
}
