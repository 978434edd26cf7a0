/*
 * Builds or updates a BillInfo from the add-bill screen's model state and writes it to the
 * database on whatever thread runs it, posting follow-up runnables to BaseFragment.MAIN_HANDLER.
 * It reuses the bill held in editBillInfo when there is one, then fills in amounts, category,
 * dates, flags, currency rates and asset-account money. An edit updates the existing row inside a
 * Room transaction. A new bill is inserted once, or once per tag in member mode with the amounts
 * split evenly. Edits that move a bill into or out of member mode first pass related rows to
 * categoryLoader. A selected currency without a usable base rate ends the run before anything is
 * written.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.os.Handler;

import androidx.room.RoomDatabase;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.task.IdMatchPredicate;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import app.core.DateUtils;
import app.data.query.BillInfoDaoImpl;
import app.data.query.ColorBindingAdapter;
import account.points.BillRoomQueries;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

public final class SaveBillTask implements Runnable {
   public final BillInfoAddFragment fragment;
   /**
    * Amount as entered, before the discount. It is stored as income for "收入" bills and as
    * originalMoney when a positive discount exists.
    */
   public final BigDecimal amount;
   /**
    * Subtracted from amount to give the net money. Only a positive value keeps the undiscounted
    * amount in originalMoney.
    */
   public final BigDecimal discount;
   public final UserDetailsVo userDetails;
   public final BillInfoCategoryMultiData category;
   /**
    * When true, an extra BillInfoAddRunnable with code 3 is posted after the save runnable.
    */
   public final boolean closeAfterSave;

   public SaveBillTask(
      BillInfoAddFragment fragment,
      BigDecimal amount,
      BigDecimal discount,
      UserDetailsVo userDetails,
      BillInfoCategoryMultiData category,
      boolean closeAfterSave
   ) {
      this.fragment = fragment;
      this.amount = amount;
      this.discount = discount;
      this.userDetails = userDetails;
      this.category = category;
      this.closeAfterSave = closeAfterSave;
   }

   @Override
   public final void run() {
      Handler handler = BaseFragment.MAIN_HANDLER;
      // newBill is used only when nothing is being edited. Otherwise the model's own BillInfo
      // instance is changed in place.
      BillInfo newBill = new BillInfo();
      BillInfoAddFragment fragment = this.fragment;
      BillInfo bill;
      if (fragment.addModel.editBillInfo.getValue() != null) {
         bill = (BillInfo)fragment.addModel.editBillInfo.getValue();
      } else {
         bill = newBill;
      }

      BigDecimal amount = this.amount;
      BigDecimal discount = this.discount;
      // The net amount is rounded to two decimals, half-up, and floored at zero. For example,
      // 10.005 − 0 gives 10.01, and 5 − 8 gives −3.00, which becomes 0.
      BigDecimal money = amount.subtract(discount).setScale(2, RoundingMode.HALF_UP);
      BigDecimal zero = BigDecimal.ZERO;
      if (money.compareTo(zero) <= 0) {
         money = zero;
      }

      if (discount.compareTo(zero) > 0) {
         bill.setOriginalMoney(amount);
      } else {
         bill.setOriginalMoney(zero);
      }

      UserDetailsVo userDetails = this.userDetails;
      // Needs userDetails with a non-null user. The user id is written on edits as well as on new
      // bills.
      bill.setUserId(userDetails.getUser().getId());
      if (fragment.addModel.accountBook.getValue() != null) {
         bill.setAccountBookId(((AccountBook)fragment.addModel.accountBook.getValue()).getId());
      }

      if (fragment.addModel.assetsAccount.getValue() != null) {
         bill.setAssetsAccountId(((AssetsAccount)fragment.addModel.assetsAccount.getValue()).getId());
         bill.setAssetsAccountName(((AssetsAccount)fragment.addModel.assetsAccount.getValue()).getName());
      }

      BillInfoCategoryMultiData category = this.category;
      bill.setBillCategoryId(category.id);
      // A top-level category gets parent id 0 and an empty name, so parent data left on an edited
      // bill is overwritten.
      if (category.getParentBillCategory() != null) {
         bill.setParentBillCategoryId(category.getParentBillCategory().getId());
         bill.setParentBillCategoryName(category.getParentBillCategory().getName());
      } else {
         bill.setParentBillCategoryId(0L);
         bill.setParentBillCategoryName("");
      }

      bill.setName(category.name);
      // An icon whose text starts with "<svg" is not copied. An edited bill then keeps its
      // previous icon, and a new one keeps BillInfo's default.
      if (!category.getIcon().startsWith("<svg")) {
         bill.setIcon(category.getIcon());
      }

      bill.setCategory(category.categoryName);
      // Falls back to now. The chosen time feeds createBy and the start-of-day sameDate below.
      BaseDateTime createTime = DateTime.now();
      if (fragment.addModel.createTime.get() != null) {
         createTime = new DateTime(fragment.addModel.createTime.get());
      }

      bill.setCreateBy(createTime.getMillis());
      // A null flag counts as false and is stored as 0.
      bill.setNoIncludeBudgetFlag(fragment.addModel.noIncludeBudget.getValue() != null && fragment.addModel.noIncludeBudget.getValue().booleanValue() ? 1 : 0);
      bill.setNoIncludeIncomeConsume(fragment.addModel.noIncludeIncomeConsume.getValue() != null && fragment.addModel.noIncludeIncomeConsume.getValue().booleanValue() ? 1 : 0);
      if (fragment.addModel.shoppingListId.getValue() != null) {
         bill.setShoppingListId(fragment.addModel.shoppingListId.getValue());
      }

      // The category string decides which field holds the money: "支出" uses consume or
      // reimbursementMoney, and "收入" uses income. Any other category, such as "转账", keeps whatever
      // amounts the bill already had.
      if (bill.getCategory().equals("支出")) {
         bill.setIncome(zero);
         bill.setHandlingFee(zero);
         if (fragment.addModel.reimbursementDocumentId.getValue() != null) {
            bill.setReimbursementDocumentId(fragment.addModel.reimbursementDocumentId.getValue());
         }

         // A reimbursable expense moves the net money into reimbursementMoney and zeroes consume.
         // billType is reset only while status is 0, so bills with another status keep their type.
         if (fragment.addModel.reimbursement.getValue() != null && ((Boolean)fragment.addModel.reimbursement.getValue()).booleanValue()) {
            bill.setReimbursementMoney(money);
            bill.setConsume(zero);
            if (bill.getStatus() == 0) {
               bill.setBillType(BillTypeEnums.REIMBURSEMENT.getValue());
            }
         } else {
            if (bill.getStatus() == 0) {
               bill.setBillType(BillTypeEnums.NORMAL.getValue());
            }

            bill.setReimbursementMoney(zero);

            try {
               bill.setConsume(money);
            } catch (NumberFormatException e) {
               e.printStackTrace();
            }
         }
      } else if (bill.getCategory().equals("收入")) {
         bill.setConsume(zero);
         bill.setHandlingFee(zero);
         // Income takes the raw amount, not money, so neither the discount nor the zero floor
         // applies here.
         bill.setIncome(amount);
         if (bill.getStatus() == 0) {
            bill.setBillType(BillTypeEnums.NORMAL.getValue());
         }
      }

      bill.setRemark((String)fragment.addModel.remark.get());
      // Only a bill with no source gets this one, so bills that already have a source keep it.
      if (ObjectUtils.isEmpty(bill.getBillFrom())) {
         bill.setBillFrom("手动录账");
      }

      bill.setSameDate(DateUtils.getStartOfDayMillis(createTime.getMillis()));
      bill.setBillTags(fragment.tagViewModel.items);
      bill.setAttachPath(fragment.joinAttachPaths());
      // imageField holds the selected UserCurrenciesVo. When it is null, no currency codes are set
      // here and an edited bill keeps the ones it stored.
      Object currencyValue = fragment.addModel.imageField.get();
      BigDecimal accountRate = null;
      if (currencyValue != null) {
         UserCurrenciesVo currency = (UserCurrenciesVo)fragment.addModel.imageField.get();
         String baseCode = fragment.resolveBaseCurrency(userDetails);
         bill.setBaseCurrencyCode(baseCode);
         BigDecimal currencyRate = currency.getCurrencyRate();
         String currencyBaseCode = ColorBindingAdapter.defaultIfNull(currency.getBaseCurrency().name(), "");
         String resolvedBaseCode = ColorBindingAdapter.defaultIfNull(baseCode, "");
         // The currency's rate is kept only when its base currency equals the book's resolved base
         // code, and a non-positive kept rate becomes 1. A mismatch or an empty code clears the
         // rate, which makes the check below stop the save.
         if (!currencyBaseCode.isEmpty() && currencyBaseCode.equals(resolvedBaseCode)) {
            if (currencyRate == null || currencyRate.compareTo(BigDecimal.ZERO) <= 0) {
               currencyRate = BigDecimal.ONE;
            }
         } else {
            // the book's base currency no longer matches the selected currency
            currencyRate = null;
         }

         bill.setBaseCurrencyRate(currencyRate);
         bill.setOriginalCurrencyCode(currency.getName());
      }

      BigDecimal baseCurrencyRate = bill.getBaseCurrencyRate();
      // With a currency selected, a missing or non-positive rate shows a toast and returns before
      // any database write. Without one, the rate defaults to 1.
      if (baseCurrencyRate == null || baseCurrencyRate.compareTo(BigDecimal.ZERO) <= 0) {
         if (fragment.addModel.imageField.get() != null) {
            ToastUtils.showLong(R.string.ui_the_account_book_currency_has_ch_06eb216);
            return;
         }

         baseCurrencyRate = BigDecimal.ONE;
         bill.setBaseCurrencyRate(baseCurrencyRate);
      }

      // Asset-account values are computed only for an account with a positive id.
      if (fragment.addModel.assetsAccount.getValue() != null && ((AssetsAccount)fragment.addModel.assetsAccount.getValue()).getId() > 0L) {
         AssetsAccount account = (AssetsAccount)fragment.addModel.assetsAccount.getValue();
         String baseCurrencyCode = bill.getBaseCurrencyCode();
         if (account != null) {
            String accountCurrencyCode = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCurrencyCode);
            accountRate = fragment.getAccountRate(account, baseCurrencyCode);
            // Rates are tried in this order: the fragment's account rate first. Next comes the
            // stored rate of an edited bill whose account and currencies pass matchesBillRate, or
            // 1 if that stored rate is not positive. Otherwise getConversionRate is used.
            if (accountRate == null || accountRate.signum() <= 0) {
               BillInfo editing = (BillInfo)fragment.addModel.editBillInfo.getValue();
               if (editing != null && editing.getId() > 0L && ColorBindingAdapter.matchesBillRate(editing.getAssetsAccountId(), editing.getAssetsAccountCurrencyCode(), editing.getBaseCurrencyCode(), account.getId(), accountCurrencyCode, baseCurrencyCode)) {
                  accountRate = editing.getAssetsAccountBaseCurrencyRate();
                  if (accountRate == null || accountRate.signum() <= 0) {
                     accountRate = BigDecimal.ONE;
                  }
               } else {
                  accountRate = fragment.getConversionRate(accountCurrencyCode, baseCurrencyCode);
               }
            }
         }

         String originalCurrencyCode = bill.getOriginalCurrencyCode();
         String currencyCode = account.getCurrencyCode();
         String originalCode = ColorBindingAdapter.defaultIfNull(originalCurrencyCode, "");
         String accountCode = ColorBindingAdapter.defaultIfNull(currencyCode, "");
         // If either code is empty or the codes differ, and no positive rate has been found, the
         // rate becomes 1. When the codes match, a missing rate is passed on unchanged.
         if ((originalCode.isEmpty() || accountCode.isEmpty() || !originalCode.equals(accountCode))
            && (accountRate == null || accountRate.compareTo(BigDecimal.ZERO) <= 0)) {
            accountRate = BigDecimal.ONE;
         }

         BigDecimal income = bill.getIncome();
         BigDecimal consume = bill.getConsume();
         int billType = bill.getBillType();
         BigDecimal reimbursementMoney = bill.getReimbursementMoney();
         BigDecimal refundMoney = bill.getRefundMoney();
         String billCategory = bill.getCategory();
         int status = bill.getStatus();
         // refundMoney is reused here as the signed change to the account balance. A reimbursement
         // gives −reimbursementMoney. A completed refund (status 1) on "支出" gives −refund, and on
         // "收入" keeps refundMoney. Everything else gives income − consume, so consume 30 with
         // income 0 gives −30.
         if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
            refundMoney = BigDecimal.ZERO.subtract(reimbursementMoney);
         } else if (status == 1
            && (
               billType == BillTypeEnums.REFUND.getValue() || billType == BillTypeEnums.REFUND_WITH_BILL.getValue()
            )) {
            if ("支出".equals(billCategory)) {
               refundMoney = BigDecimal.ZERO.subtract(refundMoney);
            } else if (!"收入".equals(billCategory)) {
               refundMoney = income.subtract(consume);
            }
         } else {
            refundMoney = income.subtract(consume);
         }

         // The signed amount is converted from the bill's currency to the account's using both
         // rates, and the account rate used is stored beside it.
         bill.setAssetsAccountMoney(ColorBindingAdapter.convertToAccountMoney(refundMoney, bill.getOriginalCurrencyCode(), account.getCurrencyCode(), baseCurrencyRate, accountRate));
         bill.setAssetsAccountCurrencyCode(account.getCurrencyCode());
         bill.setAssetsAccountBaseCurrencyRate(accountRate);
      }

      // an edited member bill is no longer split: remove its sibling bills
      if (fragment.addModel.editBillInfo.getValue() != null
         && ((BillInfo)fragment.addModel.editBillInfo.getValue()).getId() != 0L
         && !Boolean.TRUE.equals(fragment.addModel.memberBill.getValue())
         && "成员记账".equals(bill.getBillFrom())) {
         // The group root is parentId for a later share, else the bill's own id, because the first
         // share of a split is saved with parentId −1.
         long parentId = bill.getParentId() > 0L ? bill.getParentId() : bill.getId();
         long id = bill.getId();
         // The rows in that group are filtered by IdMatchPredicate on this bill's id, and each
         // remaining row is handed to MultiCaseConsumer with categoryLoader.
         Stream stream = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().queryByParentId(parentId).stream()
            .filter(new IdMatchPredicate(id, 1));
         BillRoomQueries billRoomQueries = fragment.addModel.categoryLoader;
         stream.forEach(new MultiCaseConsumer(billRoomQueries, 1));
         // The bill leaves the group and takes a manual-entry source before the update below.
         bill.setParentId(-1L);
         bill.setBillFrom("手动记账");
      }

      // an edited bill becomes a member bill: remove the old bills so it is saved again as new ones
      if (fragment.addModel.editBillInfo.getValue() != null
         && ((BillInfo)fragment.addModel.editBillInfo.getValue()).getId() != 0L
         && Boolean.TRUE.equals(fragment.addModel.memberBill.getValue())
         && !bill.getBillTags().isEmpty()) {
         long parentId;
         if (bill.getParentId() > 0L) {
            parentId = bill.getParentId();
         } else {
            parentId = bill.getId();
         }

         // The group's stored rows plus the edited bill are filtered by TaskPredicate(15) and
         // collected into a map keyed by MappingFunction(27), with MergeOperator(0) resolving
         // duplicate keys. Each map value then goes to MultiCaseConsumer.
         ArrayList bills = new ArrayList<>();
         if (parentId > 0L) {
            bills.addAll(RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().queryByParentId(parentId));
         }

         bills.add(bill);
         Iterable uniqueBills = ((Map)bills.stream().filter(new TaskPredicate(15))
               .collect(Collectors.toMap(new MappingFunction(27), new BillDataMappingFunction(23), new MergeOperator(0))))
            .values();
         BillRoomQueries billRoomQueries = fragment.addModel.categoryLoader;
         // Afterwards the edit's id is set to 0. This skips the update branch, so the bill is
         // inserted again as new member shares.
         uniqueBills.forEach(new MultiCaseConsumer(billRoomQueries, 1));
         ((BillInfo)fragment.addModel.editBillInfo.getValue()).setId(0L);
      }

      // An edit is updated under its original id inside a Room transaction. endTransaction in
      // finally rolls the write back if the update throws before setTransactionSuccessful.
      if (fragment.addModel.editBillInfo.getValue() != null && ((BillInfo)fragment.addModel.editBillInfo.getValue()).getId() != 0L) {
         bill.setId(((BillInfo)fragment.addModel.editBillInfo.getValue()).getId());
         // "转账" bills go through updateTransferBill, and all other categories through updateBill.
         if ("转账".equals(bill.getCategory())) {
            BillInfoDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
            RoomDatabase database = dao.database;
            database.beginTransaction();
            try {
               BillInfoDaoImpl.updateTransferBill(dao, bill);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         } else {
            BillInfoDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
            RoomDatabase database = dao.database;
            database.beginTransaction();
            try {
               BillInfoDaoImpl.updateBill(dao, bill);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         }

         // Code 1 is posted after an update, and code 2 after an insert.
         handler.post(new BillInfoAddRunnable(fragment, 1));
      } else {
         long firstBillId = 0L;
         if (fragment.addModel.memberBill.getValue() != null && fragment.addModel.memberBill.getValue() && !bill.getBillTags().isEmpty()) {
            // split the bill evenly between the members; the first share takes the rounding remainder
            bill.setBillFrom("成员记账");
            // There is at least one tag here, because an empty tag list skips this branch, so the
            // divisions never divide by zero.
            BigDecimal memberCount = new BigDecimal(bill.getBillTags().size());
            // Each share is rounded to two decimals, half-up, and the first share absorbs the
            // difference. 100.00 split three ways gives 33.33 each and a first share of 33.34. The
            // remainder can be negative: 0.05 split three ways gives 0.02 shares and a first share
            // of 0.01.
            BigDecimal shareConsume = bill.getConsume().divide(memberCount, 2, RoundingMode.HALF_UP);
            BigDecimal shareIncome = bill.getIncome().divide(memberCount, 2, RoundingMode.HALF_UP);
            BigDecimal shareRefund = bill.getRefundMoney().divide(memberCount, 2, RoundingMode.HALF_UP);
            BigDecimal shareReimbursement = bill.getReimbursementMoney().divide(memberCount, 2, RoundingMode.HALF_UP);
            BigDecimal shareHandlingFee = bill.getHandlingFee().divide(memberCount, 2, RoundingMode.HALF_UP);
            BigDecimal shareOriginal = bill.getOriginalMoney().divide(memberCount, 2, RoundingMode.HALF_UP);
            BigDecimal consumeTotal = shareConsume.multiply(memberCount);
            BigDecimal incomeTotal = shareIncome.multiply(memberCount);
            BigDecimal refundTotal = shareRefund.multiply(memberCount);
            BigDecimal reimbursementTotal = shareReimbursement.multiply(memberCount);
            BigDecimal handlingFeeTotal = shareHandlingFee.multiply(memberCount);
            BigDecimal originalTotal = shareOriginal.multiply(memberCount);
            BigDecimal consumeRemainder = bill.getConsume().subtract(consumeTotal);
            BigDecimal incomeRemainder = bill.getIncome().subtract(incomeTotal);
            BigDecimal refundRemainder = bill.getRefundMoney().subtract(refundTotal);
            BigDecimal reimbursementRemainder = bill.getReimbursementMoney().subtract(reimbursementTotal);
            BigDecimal handlingFeeRemainder = bill.getHandlingFee().subtract(handlingFeeTotal);
            BigDecimal originalRemainder = bill.getOriginalMoney().subtract(originalTotal);

            // Each share is a new BillInfo that holds exactly one of the tags.
            for (int i = 0; i < bill.getBillTags().size(); i++) {
               BillInfo memberBill = new BillInfo();
               Tag tag = bill.getBillTags().get(i);
               memberBill.setName(bill.getName());
               memberBill.setIcon(bill.getIcon());
               memberBill.setCategory(bill.getCategory());
               memberBill.setBillCategory(bill.getBillCategory());
               memberBill.setDebtId(bill.getDebtId());
               memberBill.setDebtInfo(bill.getDebtInfo());
               memberBill.setRecycleId(bill.getRecycleId());
               memberBill.setMonetaryUnitId(bill.getMonetaryUnitId());
               memberBill.setMonetaryUnitIcon(bill.getMonetaryUnitIcon());
               memberBill.setStatus(bill.getStatus());
               memberBill.setForwardType(bill.getForwardType());
               memberBill.setBillFrom(bill.getBillFrom());
               memberBill.setNoIncludeBudgetFlag(bill.getNoIncludeBudgetFlag());
               memberBill.setNoIncludeIncomeConsume(bill.getNoIncludeIncomeConsume());
               memberBill.setReimbursementDocumentId(bill.getReimbursementDocumentId());
               memberBill.setAccountBookId(bill.getAccountBookId());
               memberBill.setAssetsAccountId(bill.getAssetsAccountId());
               memberBill.setToAssetsAccountId(bill.getToAssetsAccountId());
               memberBill.setAssetsAccountName(bill.getAssetsAccountName());
               memberBill.setToAssetsAccountName(bill.getToAssetsAccountName());
               memberBill.setCategory(bill.getCategory());
               memberBill.setCreateBy(bill.getCreateBy());
               memberBill.setAccountBookId(bill.getAccountBookId());
               memberBill.setMonetaryUnitId(bill.getMonetaryUnitId());
               memberBill.setSameDate(bill.getSameDate());
               memberBill.setBillType(bill.getBillType());
               memberBill.setNoIncludeBudgetFlag(bill.getNoIncludeBudgetFlag());
               memberBill.setNoIncludeIncomeConsume(bill.getNoIncludeIncomeConsume());
               memberBill.setBillFrom(bill.getBillFrom());
               memberBill.setRemark(bill.getRemark());
               memberBill.setAttachPath(bill.getAttachPath());
               memberBill.setStatus(bill.getStatus());
               memberBill.setReimbursementDocumentId(bill.getReimbursementDocumentId());
               memberBill.setUserId(bill.getUserId());
               // The first share is the group root, with parentId −1. Later shares point to its
               // inserted id, which is why firstBillId is captured after the first insert.
               memberBill.setParentId(i == 0 ? -1L : firstBillId);
               memberBill.setParentBillCategoryId(bill.getParentBillCategoryId());
               memberBill.setParentBillCategoryName(bill.getParentBillCategoryName());
               memberBill.setBillCategoryId(bill.getBillCategoryId());
               memberBill.setBillTags(CollectionUtils.newArrayList(new Tag[]{tag}));
               if (i == 0) {
                  memberBill.setConsume(shareConsume.add(consumeRemainder));
                  memberBill.setIncome(shareIncome.add(incomeRemainder));
                  memberBill.setRefundMoney(shareRefund.add(refundRemainder));
                  memberBill.setReimbursementMoney(shareReimbursement.add(reimbursementRemainder));
                  memberBill.setHandlingFee(shareHandlingFee.add(handlingFeeRemainder));
                  memberBill.setOriginalMoney(shareOriginal.add(originalRemainder));
               } else {
                  memberBill.setConsume(shareConsume);
                  memberBill.setIncome(shareIncome);
                  memberBill.setRefundMoney(shareRefund);
                  memberBill.setReimbursementMoney(shareReimbursement);
                  memberBill.setHandlingFee(shareHandlingFee);
                  memberBill.setOriginalMoney(shareOriginal);
               }

               // The split bills copy the selected currency's codes and the rate checked and
               // defaulted above.
               if (fragment.addModel.imageField.get() != null) {
                  // The base code comes from the currency itself. Reaching this point with a
                  // currency selected means it already matched the resolved book code.
                  memberBill.setBaseCurrencyCode(((UserCurrenciesVo)fragment.addModel.imageField.get()).getBaseCurrency().name());
                  memberBill.setBaseCurrencyRate(baseCurrencyRate);
                  memberBill.setOriginalCurrencyCode(((UserCurrenciesVo)fragment.addModel.imageField.get()).getName());
               }

               // Each share is inserted with its own call, one per tag.
               long insertedId = BillRoomQueries.insertBill(memberBill);
               if (i == 0) {
                  firstBillId = insertedId;
               }
            }
         } else {
            // A single bill gets its generated id back. The shares' ids are not kept, except the
            // first one's.
            bill.setId(BillRoomQueries.insertBill(bill));
         }

         handler.post(new BillInfoAddRunnable(fragment, 2));
      }

      // This is posted after the save runnable on the same handler, so it runs after it on the
      // main thread.
      if (this.closeAfterSave) {
         handler.post(new BillInfoAddRunnable(fragment, 3));
      }

      if (fragment.addModel.editBillInfo.getValue() != null) {
         // Only an edit posts this delayed runnable, 200 ms later, with the edited bill's position
         // plus 2. It still runs when the member branch above has reset the id to 0.
         int position = ((BillInfo)fragment.addModel.editBillInfo.getValue()).getPosition() + 2;
         handler.postDelayed(new androidx.core.content.res.a_2(fragment, position, 1), 200L);
      }
   }
}
