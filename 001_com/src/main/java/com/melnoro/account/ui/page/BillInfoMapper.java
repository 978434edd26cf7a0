/*
 * Converts one input into another, choosing the conversion by `kind`. Kind 0 builds a per-day
 * image-list object from the bills that share one `sameDate`, and records each attachment path in
 * a shared map. Kinds 1 and 3 build a `BillInfo` from a `WxCSVBillVo` or an `AliCSVBillVo` row,
 * matching it against category and account lists. Kind 2 reads one spreadsheet line into an
 * `AliCSVBillVo` through the fragment's header-to-column map, and adds account names and
 * categories into two shared sets. Kind 4 updates a bill in place for reimbursement into a chosen
 * asset account. Any other kind builds a `BillInfo` from an `InstallmentBill`.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.ObservableField;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.AliCSVBillVo;
import com.melnoro.account.data.entity.vo.AliCategoryVo;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.data.entity.vo.WxCSVBillVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.AliBillAttributeEnums;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.BillInfoImageListBinding;
import com.melnoro.account.ui.vo.BillInfoImgVo;
import com.melnoro.account.work.RecycleAddBillInfoWork;
import app.account.adapter.BillInfoItem;
import app.core.DateUtils;
import helper.ListDataHelper;
import app.util.AssetMapLoader;
import app.util.UiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The raw `Function` type means nothing checks the pairing of `kind` with `owner`, `source` and
 * `extra` at compile time. Each branch casts them to the types it expects, so a mismatched
 * construction fails with `ClassCastException` only when `apply` runs.
 */
public final class BillInfoMapper implements Function {
    /**
     * Values 0 to 4 select their own branch, and every other value falls to the installment branch
     * in `default`.
     */
    public final int kind;
    /**
     * What this holds depends on `kind`: the image observer (0), the import fragment (1–3), the
     * reimbursement ref (4) or the recycle work (default). Branches read their view models and
     * caches through it.
     */
    public final Object owner;
    /**
     * For kind 1 this is the account list, but for kind 3 it is the category list. `extra` holds
     * the other one, so the two roles are swapped between these kinds.
     */
    public final Object source;
    public final Object extra;

    public BillInfoMapper(int kind, Object owner, Object source, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // The input is a day key. The bills kept for this day are those of `source` that
                // pass a `LongIdPredicate` built from it.
                final Long sameDate = (Long) input;
                // This map is passed in by the caller and shared across calls, so it fills up
                // across all days mapped with the same instance.
                final HashMap attachPathMap = (HashMap) this.extra;
                final BillInfoImgVo billInfoImgVo = new BillInfoImgVo();

                billInfoImgVo.setSameDate(sameDate);
                billInfoImgVo.setBillInfoList(
                    (List) ((List) this.source)
                        .stream()
                        .filter(new LongIdPredicate(sameDate, 0))
                        .collect(Collectors.toList())
                );

                BillInfoImageListBinding billInfoImageListBinding = new BillInfoImageListBinding();
                // Reads the saved theme; the created objects are not used
                new UnPeekLiveData<>();
                new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
                ArrayList<String> attachPathList = new ArrayList<>();
                for (BillInfo bill : billInfoImgVo.getBillInfoList()) {
                    // Each bill's `attachPath` holds several paths joined by ";". For example,
                    // "a.jpg;b.jpg" yields two entries. The value must not be null, since `split`
                    // is called on it directly.
                    List<String> attachPaths = Arrays.stream(bill.getAttachPath().split(";")).collect(Collectors.toList());
                    for (String attachPath : attachPaths) {
                        // If two bills list the same path, the bill processed later overwrites the
                        // earlier one in the map.
                        attachPathMap.put(attachPath, bill);
                    }
                    // The list keeps every path in bill order, duplicates included, so the image
                    // grid shows one cell per listed path.
                    attachPathList.addAll(attachPaths);
                }
                // Each path becomes a grid item through `BillMappingFunction`, which gets the
                // fragment's bill list and the path-to-bill map. The wrapped result replaces the
                // binding's data.
                billInfoImageListBinding.reloadData(
                    ListDataHelper.wrap(
                        (List) attachPathList
                            .stream()
                            .map(new BillMappingFunction(((BillImgInfoObserver) this.owner).fragment.billList, attachPathMap, 0))
                            .collect(Collectors.toList())
                    )
                );
                // The vo carries its own binding, so each day section renders its own image list.
                billInfoImgVo.setVm(billInfoImageListBinding);
                return billInfoImgVo;
            case 1:
                final WxCSVBillVo wxCSVBillVo = (WxCSVBillVo) input;
                final BillInfo billInfo = new BillInfo();
                // `sameDate` is the start of the day of `createAt`. Bills created at different
                // times on the same day therefore share one key, which is what kind 0 groups by.
                billInfo.setCreateBy(DateUtils.parseDateTime(wxCSVBillVo.getCreateAt()));
                billInfo.setSameDate(DateUtils.getStartOfDayMillis(billInfo.getCreateBy()));
                BillImportFragment billImportFragment = (BillImportFragment) this.owner;
                // User details may not be loaded yet. In that case `userId`, `accountBookId` and
                // the currency codes are all left unset on the bill.
                if (billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    billInfo.setUserId(billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                }
                billInfo.setCategory(wxCSVBillVo.getCategory());
                if (billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null && billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook() != null) {
                    billInfo.setAccountBookId(billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId());
                }
                // 获取获取账单分类
                BillCategory billCategory = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(((ArrayList) this.extra)
                    .stream()
                    .filter(new WxCsvMatcher(wxCSVBillVo, 0))
                    .findFirst());

                // The first category that `WxCsvMatcher` mode 0 accepts is used. A result with id
                // 0 counts as no match, which leaves category id, name and icon unset.
                if (0 != billCategory.getId()) {
                    // Parent id and name are copied only when the parent object is attached, so a
                    // matched top-level category leaves them empty.
                    if (billCategory.getParentBillCategory() != null) {
                        billInfo.setParentBillCategoryId(billCategory.getParentId());
                        billInfo.setParentBillCategoryName(billCategory.getParentBillCategory().getName());
                    }
                    billInfo.setBillCategoryId(billCategory.getId());
                    billInfo.setName(billCategory.getName());
                    billInfo.setIcon(billCategory.getIcon());
                }

                // `WxCsvMatcher` mode 1 selects the asset account. Here the accounts come from
                // `source`, while the categories above came from `extra`.
                AssetsAccount assetsAccount = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(((List) this.source)
                    .stream()
                    .filter(new WxCsvMatcher(wxCSVBillVo, 1))
                    .findFirst());

                // An account id of 0 counts as no match. The bill then gets the placeholder name
                // "无账户" and no account id.
                if (assetsAccount.getId() != 0L) {
                    billInfo.setAssetsAccountId(assetsAccount.getId());
                    billInfo.setAssetsAccountName(assetsAccount.getName());
                } else {
                    billInfo.setAssetsAccountName("无账户");
                }


                // Type 0 is the starting value. The "支出" branch below replaces it with `NORMAL`,
                // and the other categories keep 0.
                billInfo.setBillType(0);
                // Like the user and account-book lookups above, the currency codes are only set
                // once the user details are loaded.
                if (billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    billInfo.setBaseCurrencyCode(billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getBaseCurrencyCode());
                    billInfo.setOriginalCurrencyCode(billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getBaseCurrencyCode());
                }
                // The rate is 1 because the original and base currency codes were both set from
                // the user's base currency.
                billInfo.setBaseCurrencyRate(BigDecimal.ONE);
                billInfo.setBillFrom("导入账单");

                // A product description of "/" counts as absent, and the row's category name is
                // used as the remark instead.
                if (!wxCSVBillVo.getProductDescription().equals("/")) {
                    billInfo.setRemark(wxCSVBillVo.getProductDescription());
                } else {
                    billInfo.setRemark(wxCSVBillVo.getCategoryName());
                }

                // The category string decides which amount is filled. "支出" sets consume and "收入"
                // sets income. Any other value leaves both amounts unset, and a null category
                // throws here.
                if (billInfo.getCategory().equals("支出")) {
                    billInfo.setIncome(BigDecimal.ZERO);
                    billInfo.setBillType(BillTypeEnums.NORMAL.getValue());
                    billInfo.setReimbursementMoney(BigDecimal.ZERO);
                    try {
                        // The sign is dropped because the category already gives the direction.
                        // For example, "-12.345" becomes 12.345. `BigDecimal.valueOf` goes through
                        // the double's decimal string, so `HALF_UP` at scale 2 gives 12.35.
                        double amount = Math.abs(Double.parseDouble(wxCSVBillVo.getMoney()));
                        BigDecimal decimal = BigDecimal.valueOf(amount);
                        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        billInfo.setConsume(decimal);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (billInfo.getCategory().equals("收入")) {
                    billInfo.setConsume(BigDecimal.ZERO);
                    try {
                        double amount = Math.abs(Double.parseDouble(wxCSVBillVo.getMoney()));
                        BigDecimal decimal = BigDecimal.valueOf(amount);
                        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        billInfo.setIncome(decimal);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                return billInfo;
            case 2:
                // The input is one row of cell strings. Each field is read only if its header name
                // appears in `sheetColumnIndexMap`, so an absent column leaves that field null. A
                // row shorter than a mapped index throws in `get`.
                final List<String> line = (List) input;
                final AliCSVBillVo aliCSVBillVo = new AliCSVBillVo();
                final BillImportFragment outer = (BillImportFragment) this.owner;
                // 从索引获取数据
                Integer categoryIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.CATEGORY.getZhName());
                if (categoryIndex != null) {
                    aliCSVBillVo.setCategory(line.get(categoryIndex));
                }

                Integer counterpartyIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.COUNTERPARTY.getZhName());
                if (counterpartyIndex != null) {
                    aliCSVBillVo.setCounterparty(line.get(counterpartyIndex));
                }

                Integer oppositeAccountIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.OPPOSITE_ACCOUNT.getZhName());
                if (oppositeAccountIndex != null) {
                    aliCSVBillVo.setOppositeAccount(line.get(oppositeAccountIndex));
                }
                Integer productDescriptionIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.PRODUCT_DESCRIPTION.getZhName());
                if (productDescriptionIndex != null) {
                    aliCSVBillVo.setProductDescription(line.get(productDescriptionIndex));
                }
                Integer assetsAccountNameIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.ASSETS_ACCOUNT_NAME.getZhName());
                if (assetsAccountNameIndex != null) {
                    aliCSVBillVo.setAssetsAccountName(line.get(assetsAccountNameIndex));
                }
                Integer moneyIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.MONEY.getZhName());
                if (moneyIndex != null) {
                    aliCSVBillVo.setMoney(line.get(moneyIndex));
                }
                //category_name
                Integer categoryNameIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.CATEGORY_NAME.getZhName());
                if (categoryNameIndex != null) {
                    aliCSVBillVo.setCategoryName(line.get(categoryNameIndex));
                }

                //status
                Integer statusIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.STATUS.getZhName());
                if (statusIndex != null) {
                    aliCSVBillVo.setStatus(line.get(statusIndex));
                }

                //categoryName
                Integer categoryNameIndex2 = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.CATEGORY_NAME.getZhName());
                if (categoryNameIndex2 != null) {
                    aliCSVBillVo.setCategoryName(line.get(categoryNameIndex2));
                }
                //orderNo
                Integer orderNoIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.ORDER_NO.getZhName());
                if (orderNoIndex != null) {
                    aliCSVBillVo.setOrderNo(line.get(orderNoIndex));
                }

                //machNo
                Integer machNoIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.MACH_NO.getZhName());
                if (machNoIndex != null) {
                    aliCSVBillVo.setMachNo(line.get(machNoIndex));
                }

                //createAt
                Integer createAtIndex = outer.sheetColumnIndexMap.get(AliBillAttributeEnums.CREATE_AT.getZhName());
                if (createAtIndex != null) {
                    aliCSVBillVo.setCreateAt(line.get(createAtIndex));
                }

                // 收集资产账户名称
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(aliCSVBillVo.getAssetsAccountName())) {
                    ((HashSet<String>) this.source).add(aliCSVBillVo.getAssetsAccountName());
                }
                // 获取收集账单分类
                final AliCategoryVo aliCategoryVo = new AliCategoryVo();
                // One category entry is added per row. Whether repeated rows collapse into one set
                // entry depends on `AliCategoryVo`'s `equals` and `hashCode`.
                aliCategoryVo.setCategory(aliCSVBillVo.getCategory());
                aliCategoryVo.setName(aliCSVBillVo.getCategoryName());
                ((HashSet<AliCategoryVo>) this.extra).add(aliCategoryVo);

                // Both sets are filled only as a side effect of `apply`. If this mapper feeds a
                // lazy stream, a terminal operation must run before the sets are read.
                return aliCSVBillVo;
            case 3:
                final AliCSVBillVo aliCSVBillVo1 = (AliCSVBillVo) input;
                final BillInfo billInfo1 = new BillInfo();
                // The bill's fields are set the same way as in kind 1, except for the swapped
                // lists and the remark rule below.
                billInfo1.setCreateBy(DateUtils.parseDateTime(aliCSVBillVo1.getCreateAt()));
                billInfo1.setSameDate(DateUtils.getStartOfDayMillis(billInfo1.getCreateBy()));
                final BillImportFragment billImportFragment1 = (BillImportFragment) this.owner;
                if (billImportFragment1.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    billInfo1.setUserId(billImportFragment1.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                }
                billInfo1.setCategory(aliCSVBillVo1.getCategory());
                if (billImportFragment1.sharedViewModel.getUserDetailsLiveData().getValue() != null && billImportFragment1.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook() != null) {
                    billInfo1.setAccountBookId(billImportFragment1.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId());
                }
                // 获取获取账单分类
                final BillCategory aliCsvbillCategory = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(((List) this.source)
                    .stream()
                    .filter(new AliCsvBillMatcher(aliCSVBillVo1, 0))
                    .findFirst());

                // The categories here come from `source`, matched by `AliCsvBillMatcher` mode 0,
                // and id 0 again means no match.
                if (0 != aliCsvbillCategory.getId()) {
                    if (aliCsvbillCategory.getParentBillCategory() != null) {
                        billInfo1.setParentBillCategoryId(aliCsvbillCategory.getParentId());
                        billInfo1.setParentBillCategoryName(aliCsvbillCategory.getParentBillCategory().getName());
                    }
                    billInfo1.setBillCategoryId(aliCsvbillCategory.getId());
                    billInfo1.setName(aliCsvbillCategory.getName());
                    billInfo1.setIcon(aliCsvbillCategory.getIcon());
                }
                // The accounts come from `extra`, matched by `AliCsvBillMatcher` mode 1. A miss
                // falls back to the placeholder account name.
                final AssetsAccount aliCsvassetsAccount = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(((List) this.extra)
                    .stream()
                    .filter(new AliCsvBillMatcher(aliCSVBillVo1, 1))
                    .findFirst());

                if (aliCsvassetsAccount.getId() != 0L) {
                    billInfo1.setAssetsAccountId(aliCsvassetsAccount.getId());
                    billInfo1.setAssetsAccountName(aliCsvassetsAccount.getName());
                } else {
                    billInfo1.setAssetsAccountName("无账户");
                }
                billInfo1.setBillType(0);
                billInfo1.setBillFrom("导入账单");

                if (billImportFragment1.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    billInfo1.setBaseCurrencyCode(billImportFragment1.sharedViewModel.getUserDetailsLiveData().getValue().user.getBaseCurrencyCode());
                    billInfo1.setOriginalCurrencyCode(billImportFragment1.sharedViewModel.getUserDetailsLiveData().getValue().user.getBaseCurrencyCode());
                }
                billInfo1.setBaseCurrencyRate(BigDecimal.ONE);

                // Unlike kind 1, the product description is used as the remark without any "/"
                // fallback.
                billInfo1.setRemark(aliCSVBillVo1.getProductDescription());
           // The amount handling mirrors kind 1. For example, "-8.005" becomes 8.01 with
           // `HALF_UP`, stored as consume for "支出" or as income for "收入".
           if (billInfo1.getCategory().equals("支出")) {
                    billInfo1.setIncome(BigDecimal.ZERO);
                    billInfo1.setBillType(BillTypeEnums.NORMAL.getValue());
                    billInfo1.setReimbursementMoney(BigDecimal.ZERO);
                    try {
                        double amount = Math.abs(Double.parseDouble(aliCSVBillVo1.getMoney()));
                        BigDecimal decimal = BigDecimal.valueOf(amount);
                        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        billInfo1.setConsume(decimal);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (billInfo1.getCategory().equals("收入")) {
                    billInfo1.setConsume(BigDecimal.ZERO);
                    try {
                        double amount = Math.abs(Double.parseDouble(aliCSVBillVo1.getMoney()));
                        BigDecimal decimal = BigDecimal.valueOf(amount);
                        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        billInfo1.setIncome(decimal);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                return billInfo1;
            case 4:
                // The bill inside the item is changed in place and returned, so the item's bill
                // reflects these updates too.
                BillInfo preHandleBillInfo = ((BillInfoItem) input).billInfo;
                ReimbursementManageRef ref = (ReimbursementManageRef) this.owner;
                ReimbursementManageFragment fragment = ref.fragment;
                String originalCurrencyCode = ReimbursementManageFragment.billCurrency(preHandleBillInfo);
                // The rate is looked up by the pair key of the bill's currency and the target code
                // passed as `source`. It converts the bill's own amounts into the receiving
                // account's money.
                BigDecimal exchangeRate = fragment.exchangeRates.get(UiUtils.buildPairKey(originalCurrencyCode, (String) this.source));

                preHandleBillInfo.setStatus(1);
                AssetsAccount selectAssetAccount = (AssetsAccount) this.extra;
                preHandleBillInfo.setToAssetsAccountId(selectAssetAccount.getId());
                preHandleBillInfo.setToAssetsAccountName(selectAssetAccount.getName());

                // A separate rate, from the account's currency to the bill's base currency, is
                // stored as the to-account base rate rather than applied to the amount.
                BigDecimal exAmount = AssetMapLoader.convertCurrency(
                    selectAssetAccount.getCurrencyCode(),
                    preHandleBillInfo.getBaseCurrencyCode(),
                    fragment.sharedViewModel.dateCache,
                    fragment.sharedViewModel.getUserDetailsLiveData().getValue()
                );

                // The received amount is reimbursement plus income minus consume, times the pair
                // rate. For example, 100 + 0 − 20 = 80, and a rate of 7 gives 560, scaled by
                // `UiUtils`.
                preHandleBillInfo.setToAssetsAccountMoney(
                    UiUtils.multiplyScaled(
                        preHandleBillInfo.getReimbursementMoney().add(preHandleBillInfo.getIncome()).subtract(preHandleBillInfo.getConsume()),
                        exchangeRate
                    )
                );

                preHandleBillInfo.setToAssetsCurrencyCode(selectAssetAccount.getCurrencyCode());
                preHandleBillInfo.setToAssetsBaseCurrencyRate(exAmount);
                // The reimbursement date and document id are copied only when the page has them
                // selected. Otherwise, the bill keeps its earlier values.
                if (fragment.viewModel.date.getValue() != null) {
                    preHandleBillInfo.setReimbursementDate(fragment.viewModel.date.getValue().getTime());
                }
                if (fragment.viewModel.reimbursementDocument.getValue() != null) {
                    preHandleBillInfo.setReimbursementDocumentId(fragment.viewModel.reimbursementDocument.getValue().getReimbursementDocumentId());
                }
                return preHandleBillInfo;
            default:
                // The installment itself is also changed, with its status set to 1, so the caller
                // holds an updated entity after mapping.
                final InstallmentBill installmentBill = (InstallmentBill) input;
                final RecycleAddBillInfoWork recycleAddBillInfoWork = (RecycleAddBillInfoWork) this.owner;
                RecycleInfoVo recycleInfoVo = (RecycleInfoVo) this.source;
                User user = (User) this.extra;
                BillInfo billInfo2 = new BillInfo();
                installmentBill.setStatus(1);
                // The creation time is the installment date. `sameDate` is derived from it further
                // down, after both branches have run.
                billInfo2.setCreateBy(installmentBill.getInstallmentDate());
                // A present category with a non-zero id gives a regular income or expense bill.
                // Otherwise, the bill is built as a transfer to `toAssetsAccount`.
                if (recycleInfoVo.getBillCategory() != null && 0 != recycleInfoVo.getBillCategory().getId()) {
                    billInfo2.setBillCategoryId(recycleInfoVo.getBillCategory().getId());
                    billInfo2.setName(recycleInfoVo.getTitle());
                    billInfo2.setIcon(recycleInfoVo.getBillCategory().getIcon());
                    billInfo2.setCategory(recycleInfoVo.getBillCategory().getCategoryName());

                    if ("支出".equals(recycleInfoVo.getBillCategory().getCategoryName())) {
                        billInfo2.setIncome(BigDecimal.ZERO);
                        billInfo2.setNoIncludeBudgetFlag(recycleInfoVo.getRecycleInfo().getNoIncludeBudgetFlag());
                        billInfo2.setNoIncludeIncomeConsume(recycleInfoVo.getRecycleInfo().getNoIncludeIncomeConsume());
                        billInfo2.setBillType(recycleInfoVo.getRecycleInfo().getBillType());

                        // For the reimbursement type, the installment amount goes to reimbursement
                        // money instead of consume, and consume is zeroed only when the bill's
                        // status is 0.
                        if (billInfo2.getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()) {
                            billInfo2.setReimbursementMoney(installmentBill.getRealMoney());
                            if (billInfo2.getStatus() == 0) {
                                billInfo2.setConsume(BigDecimal.ZERO);
                            }
                        } else {
                            billInfo2.setConsume(installmentBill.getRealMoney());
                        }
                    } else if ("收入".equals(recycleInfoVo.getBillCategory().getCategoryName())) {
                        billInfo2.setIncome(installmentBill.getRealMoney());
                    }
                } else {
                    billInfo2.setToAssetsAccountId(recycleInfoVo.getRecycleInfo().getToAssetsAccountId());
                    billInfo2.setToAssetsAccountName(recycleInfoVo.getRecycleInfo().getToAssetsAccountName());
                    // `amount` starts at zero, so the compare is false. Income is set to zero and
                    // consume is left unset.
                    BigDecimal amount = BigDecimal.ZERO;

                    if (amount.compareTo(BigDecimal.ZERO) > 0) {
                        billInfo2.setConsume(BigDecimal.ZERO);
                    } else {
                        billInfo2.setIncome(BigDecimal.ZERO.subtract(BigDecimal.ZERO));
                    }

                    // Both forward types give a handling fee equal to the installment's real
                    // money. The type itself is stored on the next line.
                    if (recycleInfoVo.getRecycleInfo().getForwardType() == 0) {
                        billInfo2.setHandlingFee(installmentBill.getRealMoney().add(BigDecimal.ZERO));
                    } else {
                        billInfo2.setHandlingFee(installmentBill.getRealMoney());
                    }
                    billInfo2.setForwardType(recycleInfoVo.getRecycleInfo().getForwardType());
                    billInfo2.setBillCategoryId(0L);
                    billInfo2.setName(recycleInfoVo.getRecycleInfo().getBillCategoryName());
                    // The forward icon and the stored category name are the defaults. They are
                    // replaced when the name matches a `TransferCategoryEnums` entry.
                    billInfo2.setIcon("{" + CustomIcons.icon_forward_account.key() + "}");
                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(recycleInfoVo.getRecycleInfo().getBillCategoryName())) {
                        TransferCategoryEnums transferCategoryEnums = TransferCategoryEnums.getTransferCategoryEnums(recycleInfoVo.getRecycleInfo().getBillCategoryName());
                        if (transferCategoryEnums != null) {
                            billInfo2.setName(transferCategoryEnums.getName());
                            billInfo2.setIcon(transferCategoryEnums.getIcon());
                        }
                    }
                    billInfo2.setCategory("转账");
                }
                // These fields are shared by both branches. They take account, book, user, unit
                // and remark from the recurring record, and currency from the user passed in
                // `extra` at rate 1.
                billInfo2.setAccountBookId(recycleInfoVo.getRecycleInfo().getAccountBookId());
                billInfo2.setRecycleId(recycleInfoVo.getRecycleInfo().getId());
                billInfo2.setSameDate(DateUtils.getStartOfDayMillis(billInfo2.getCreateBy()));
                billInfo2.setAssetsAccountId(recycleInfoVo.getRecycleInfo().getAssetsAccountId());
                billInfo2.setAssetsAccountName(recycleInfoVo.getRecycleInfo().getAssetsAccountName());
                billInfo2.setOriginalCurrencyCode(user.getBaseCurrencyCode());
                billInfo2.setBaseCurrencyCode(user.getBaseCurrencyCode());
                billInfo2.setBaseCurrencyRate(BigDecimal.ONE);
                billInfo2.setBillFrom("分期记账");
                billInfo2.setUserId(recycleInfoVo.getRecycleInfo().getUserId());
                billInfo2.setMonetaryUnitId(recycleInfoVo.getRecycleInfo().getMonetaryUnitId());
                billInfo2.setMonetaryUnitIcon(recycleInfoVo.getRecycleInfo().getMonetaryUnitIcon());
                billInfo2.setRemark(recycleInfoVo.getRecycleInfo().getRemarks());
                // Tags are copied only when the list is non-empty, so an empty list leaves the
                // bill's tags untouched.
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(recycleInfoVo.getRecycleInfo().getTagList())) {
                    billInfo2.setBillTags(recycleInfoVo.getRecycleInfo().getTagList());
                }
                return billInfo2;
        }
    }

    /**
     * A shortcut for kind 1 that takes categories as `extra` and accounts as `source`, matching
     * how that branch reads them.
     */
    public BillInfoMapper(BillImportFragment owner, ArrayList extra, List source) {
        this.kind = 1;
        this.owner = owner;
        this.extra = extra;
        this.source = source;
    }
}
