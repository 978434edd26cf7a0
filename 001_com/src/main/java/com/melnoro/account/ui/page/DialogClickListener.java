/*
 * Dispatches a dialog click to one of eleven actions chosen by the id given at construction,
 * casting the stored holder to the type that id expects. Ids 0 to 4, 6, 7 and 9 queue a runnable
 * built from the holder on BackgroundExecutor. Ids 5 and 8 map the tapped item index to a category
 * tab or a night mode, store it in MMKV and update the live view-model value. Any other id is the
 * VIP payment choice, which may start a payment request and then dismisses the dialog.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.dto.MemberPaymentDTO;
import com.melnoro.account.data.entity.vo.AssetsAccountRecordVo;
import com.melnoro.account.data.entity.vo.ProjectEntity;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.enums.NightMode;
import com.melnoro.account.enums.PaymentTypeEnums;
import com.melnoro.account.net.api.ApiClient;

import app.core.BackgroundExecutor;
import account.points.BillRoomQueries;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Picks the branch in onClick; the holder's runtime type must match what that branch casts to,
     * or onClick throws ClassCastException.
     */
    public final int id;

    public final Object holder;



    public DialogClickListener(Object target, int id) {
        this.id = id;
        this.holder = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // In the queuing branches which is ignored and this listener does not dismiss the dialog;
        // it only hands the work off.
        if (id == 0) {
            AccountBookOptMoreObserver holder = (AccountBookOptMoreObserver) this.holder;
            BackgroundExecutor.INSTANCE.execute(new AccountBookListActions(holder, 2));
        } else if (id == 1) {
            AssetsAccountRecordListFragment fragment = (AssetsAccountRecordListFragment) this.holder;
            int noSelection = AssetsAccountRecordListFragment.NO_SELECTION;
            BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(fragment, 15));
        } else if (id == 2) {
            AssetsAccountRecordVo vo = (AssetsAccountRecordVo) this.holder;
            int noSelection = AssetsAccountRecordListFragment.NO_SELECTION;
            // Same runnable type as id 1 but built from a record value object with kind 16 instead
            // of the fragment with kind 15.
            BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(vo, 16));
        } else if (id == 3) {
            BillInitialBalanceListObserver holder = (BillInitialBalanceListObserver) this.holder;
            BackgroundExecutor.INSTANCE.execute(new CategoryRuleHolder(holder, 1));
        } else if (id == 4) {
            DebtBillInfoDetailsObserver pd1 = (DebtBillInfoDetailsObserver) this.holder;
            BackgroundExecutor.INSTANCE.execute(new DebtBillInfoDetailsRunnable(pd1, 1));
        } else if (id == 5) {
            OperateSettingFragmentHolder og1 = (OperateSettingFragmentHolder) this.holder;
            // which is the tapped item index; the tab name goes to MMKV so it persists and to the
            // view model so the screen reflects it at once.
            CategoryTypeTab categoryTypeTab = CategoryTypeTab.getCategorySettingTab(which);
            MMKV.defaultMMKV().putString("CATEGORY_TYPE_TAB_NAME", categoryTypeTab.getName());
            og1.fragment.viewModel.categoryTypeTabName.set(categoryTypeTab.getName());
        } else if (id == 6) {
            RecycleTaskManagerObserver cj1 = (RecycleTaskManagerObserver) this.holder;
            BackgroundExecutor.INSTANCE.execute(new CategoryRuleHolder(cj1, 27));
        } else if (id == 7) {
            ShoppingListObserver2 rl1 = (ShoppingListObserver2) this.holder;
            BackgroundExecutor.INSTANCE.execute(new ShoppingListRunnable(rl1, 2));
        } else if (id == 8) {
            SwitchSkinFragment fragment = (SwitchSkinFragment) this.holder;
            int defaultId = SwitchSkinFragment.DEFAULT_ID;
            // Same pattern for theme: the index maps to a NightMode whose name labels the
            // right-hand title and whose number is stored in both MMKV and the shared settings
            // store.
            NightMode nightMode = NightMode.getNightModeByIndex(which);
            fragment.setRightTextTitle(nightMode.getName());
            MMKV.defaultMMKV().putInt("NIGHT_MODE", nightMode.getNo());
            fragment.sharedViewModel.settingsStore.set("NIGHT_MODE", nightMode.getNo());
        } else if (id == 9) {
            UserCurrenciesVo vo = (UserCurrenciesVo) this.holder;
            BackgroundExecutor.INSTANCE.execute(new DeferredAction(vo, 13));
        } else {
            VipFeaturesFragment fragment = (VipFeaturesFragment) this.holder;
            int defaultId = VipFeaturesFragment.DEFAULT_ID;
            // which picks the payment method; any value that maps to neither ALIPAY nor WECHAT
            // goes to default and only dismisses.
            PaymentTypeEnums paymentTypeEnums = PaymentTypeEnums.getPaymentTypeEnums(which);
            switch(paymentTypeEnums) {
                case ALIPAY: // alipay
                    // Without a signed-in user or a selected project no payment order is created, but the
                    // dialog is still dismissed.
                    if (fragment.sharedViewModel.getUserDetails().getValue() == null || fragment.vipProjectViewModel.projectSelectEvent.getValue() == null) {
                        break;
                    }
                    String paymentType = ((ProjectEntity) fragment.vipProjectViewModel.projectSelectEvent.getValue()).getType();
                    BillRoomQueries repository = fragment.viewModel.payRequest;
                    // The order is built from the selected project's type plus the method string,
                    // and the response is observed with the fragment's view lifecycle owner
                    // through VipFeaturesObserver kind 0.
                    MemberPaymentDTO dto = new MemberPaymentDTO(paymentType, "alipay");
                    repository.getClass();
                    ApiClient.getApi().createMemberPayment(dto)
                            .observe(
                                    fragment.getViewLifecycleOwner(),
                                    new VipFeaturesObserver(fragment, 0));
                    break;
                case WECHAT: // wechat pay
                    if (fragment.sharedViewModel.getUserDetails().getValue() == null || fragment.vipProjectViewModel.projectSelectEvent.getValue() == null) {
                        break;
                    }
                    // Same steps as the Alipay case, with the "wechat" method and observer kind 8.
                    String type2 = ((ProjectEntity) fragment.vipProjectViewModel.projectSelectEvent.getValue()).getType();
                    BillRoomQueries repository2 = fragment.viewModel.payRequest;
                    MemberPaymentDTO orderPaymentDTO = new MemberPaymentDTO(type2, "wechat");
                    repository2.getClass();
                    ApiClient.getApi().createMemberPayment(orderPaymentDTO)
                            .observe(
                                    fragment.getViewLifecycleOwner(),
                                    new VipFeaturesObserver(fragment, 8));
                    break;
                default:
                    break;
            }
            // Reached after every payment case, including the early breaks when no user or project
            // is set.
            dialog.dismiss();
        }
    }

    /**
     * The first argument is not stored, so this builds the same listener as the two-argument
     * constructor.
     */
    public DialogClickListener(Object source, Object target, int id) {
        this.id = id;
        this.holder = target;
    }

}
