/*
 * Seeds the local Room database with default data on the app's first start, as a background
 * startup task. run calls initDB, which checks the MMKV "isFirst" flag and then calls
 * initUserTable (which also seeds tags), initAccountBookTable and initAssetsAccountTable in that
 * order before clearing the flag. initAccountBookTable inserts the system-default account books
 * first and reuses their returned ids for the expense and income categories, the category matching
 * rules and one shopping list per book. Every insert goes through the singleton database from
 * RoomDatabaseManager, and the userId field sets the owner of most rows, while the Budget,
 * RecycleInfo and User seeds use fixed ids of 1.
 */
package com.melnoro.account.task;

import androidx.room.RoomDatabase;

import com.aice.appstartfaster.task.AppStartTask;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.AccountBookIcons;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.AccountBookTemplate;
import com.melnoro.account.enums.AccountIconMappingEnums;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.AutoPageEnums;

import app.eltario.floatview.CategoryMapper;
import app.bill.OverviewAmountPredicate;
import app.main.callbacks.BillCategoryColors;
import app.data.query.CategoryMatchingRuleDao;
import app.data.query.ColorResolver;
import app.data.query.MultiEntityInsertAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * <h3>init-db</h3>
 * <p>
 * db初始化
 * </p>
 *
 */
public class InitDBTask extends AppStartTask {

    /** The user whose default data the init methods seed: 1, the local user, on the first start. */
    public final long userId;

    /**
     * Defaults the owner to user 1, the same id initDB stores under "userId" in MMKV.
     */
    public InitDBTask() {
        this(1L);
    }

    /**
     * Lets a caller seed rows for another user; the field is final, so every init method of one
     * task instance uses the same owner.
     */
    public InitDBTask(long userId) {
        this.userId = userId;
    }

    /**
     * Same flag == 2 test that getMonetaryUnitList applies inline to choose which CustomIcons
     * become monetary units.
     */
    public static boolean isFlagTwoIcon(CustomIcons customIcons) {
        return customIcons.getFlag() == 2;
    }

    /**
     * 生成货币单位列表
     *
     * @return 货币单位列表
     */
    public List<MonetaryUnit> getMonetaryUnitList() {
        // Builds one MonetaryUnit per CustomIcons constant whose flag is 2, in enum declaration
        // order, and writes nothing to the database. On this sequential stream the reduce adds to
        // the single identity ArrayList and returns it, so the result is that list; the combiner
        // is only used by parallel streams.
        return Arrays.stream(CustomIcons.values())
                .filter(s -> s.getFlag() == 2)
                .collect(Collectors.toList())
                .stream()
                .reduce(new ArrayList<>(), (monetaryUnitList, autoIcon) -> {
                    // Only the icon and the two names are set, so any id or other column keeps the
                    // entity's defaults; the braces give the same "{key}" form as the
                    // "{icon-renminbi}" strings used elsewhere here.
                    MonetaryUnit monetaryUnit = new MonetaryUnit();
                    monetaryUnit.setIcon("{" + autoIcon.key() + "}");
                    monetaryUnit.setZhName(autoIcon.getZhName());
                    monetaryUnit.setEnName(autoIcon.getEnName());
                    monetaryUnitList.add(monetaryUnit);
                    return monetaryUnitList;
                }, (m1, m2) -> m1);
    }

    /**
     * 初始化账本列表和账本对应的账单类型
     */
    public void initAccountBookTable() {
        // Only system-default templates are seeded, and this same filtered list later drives the
        // category loop, so books and categories come from the same templates in the same order.
        List<AccountBookTemplate> accountBookTemplateList = Arrays.stream(AccountBookTemplate.values())
                .filter((s) -> s != null && s.isSysDefault())
                .collect(Collectors.toList());
        // Each book is inserted inside the map step so that its generated id exists before any
        // category refers to it; the ids are copied back with setId and read below through
        // accountBookList.
        List<AccountBook> accountBookList = accountBookTemplateList.stream()
                .map(accountBookTemplate -> {
                    AccountBook accountBook = new AccountBook();
                    accountBook.setUserId(userId);
                    accountBook.setIcon("{" + accountBookTemplate.getIcon().key() + "}");
                    accountBook.setName(accountBookTemplate.getName());
                    // New books start in monetary unit 1 with the renminbi icon, and
                    // setIsSysAccountBook(1) marks them as system books.
                    accountBook.setMonetaryUnitId(1L);
                    accountBook.setMonetaryUnitName("RMB");
                    accountBook.setIsSysAccountBook(1);
                    accountBook.setMonetaryUnitIcon("{icon-renminbi}");
                    // createBy is filled with System.currentTimeMillis here and in the other seeds
                    // of this class.
                    accountBook.setCreateBy(System.currentTimeMillis());
                    // insertAccountBook returns the new row id, which replaces any id on the
                    // object so the categories below can point at the stored book.
                    long accountBookId = RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountBookDao().insertAccountBook(accountBook);
                    accountBook.setId(accountBookId);
                    return accountBook;
                })
                .collect(Collectors.toList());
        // Collects, for each template, its expense categories and then its income categories; each
        // top-level entry comes from an AccountBookIcons wrapper that exposes the icon and its
        // optional childIcons.
        List<BillCategory> billCategoryList = new ArrayList<>();
        for (AccountBookTemplate accountBookTemplate : accountBookTemplateList) {
            billCategoryList.addAll(accountBookTemplate.getConsumeIcons().stream().map(AccountBookIcons::new)
                    .map(accountBookIcons -> {
                        // Picks the first book, in insertion order, whose name contains the
                        // template name; if none matches, the BillCategory below is returned with
                        // no fields set and is still added to the list.
                        AccountBook accountBook = accountBookList.stream()
                                .filter(s -> s.getName().contains(accountBookTemplate.getName()))
                                .findFirst()
                                .orElse(null);
                        // One BillCategory is made for every icon, matched or not, so a template
                        // with 3 expense and 2 income icons adds exactly 5 top-level entries.
                        BillCategory billCategory = new BillCategory();
                        if (accountBook != null) {
                            // Top-level categories get parentId -1; the children built below get
                            // no parentId here and travel only inside their parent's child list.
                            billCategory.setParentId(-1L);
                            billCategory.setUserId(userId);
                            billCategory.setAccountBookId(accountBook.getId());
                            // categoryName holds the type label, 支出 (expense) in this pass and 收入
                            // (income) in the next, while name comes from the icon's Chinese name.
                            billCategory.setCategoryName("支出");
                            // Math.random() is in [0, 1), so the product is in [0, 17) and the
                            // cast truncates to an index from 0 to 16; for example 0.5 gives 8.5
                            // and index 8.
                            int randomIndex = (int) (Math.random() * (17 - 0.0)) + 0;
                            billCategory.setColor(BillCategoryColors.colors[randomIndex]);
                            billCategory.setIcon("{" + accountBookIcons.getIcon().key() + "}");
                            billCategory.setName(accountBookIcons.getIcon().getZhName());
                            // Children are attached only when childIcons is non-empty; each child
                            // reuses the parent's book id and type label but draws its own random
                            // color.
                            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(accountBookIcons.childIcons)) {
                                billCategory.setChildBillBillCategoryList(accountBookIcons.childIcons.stream()
                                        .map(customIcons -> {
                                            BillCategory childBillCategory = new BillCategory();
                                            childBillCategory.setUserId(userId);
                                            childBillCategory.setAccountBookId(accountBook.getId());
                                            childBillCategory.setCategoryName("支出");
                                            int childRandomIndex = (int) (Math.random() * (17 - 0.0)) + 0;
                                            childBillCategory.setColor(BillCategoryColors.colors[childRandomIndex]);
                                            childBillCategory.setIcon("{" + customIcons.key() + "}");
                                            childBillCategory.setName(customIcons.getZhName());
                                            return childBillCategory;
                                        })
                                        .collect(Collectors.toList())
                                );
                            }
                        }
                        return billCategory;
                    })
                    .collect(Collectors.toList()));

            // Mirrors the expense pass with the income icons and the 收入 label; because it runs
            // second for each template, that template's expense categories come before its income
            // ones in billCategoryList.
            billCategoryList.addAll(
                    accountBookTemplate.getIncomeIcons().stream().map(AccountBookIcons::new)
                            .map(accountBookIcons -> {
                                // 查询出账本模版对应的账本
                                AccountBook accountBook = accountBookList.stream()
                                        .filter(s -> s.getName().contains(accountBookTemplate.getName()))
                                        .findFirst()
                                        .orElse(null);
                                BillCategory billCategory = new BillCategory();
                                if (accountBook != null) {
                                    billCategory.setParentId(-1L);
                                    billCategory.setUserId(userId);
                                    billCategory.setAccountBookId(accountBook.getId());
                                    billCategory.setCategoryName("收入");
                                    int randomIndex = (int) (Math.random() * (17 - 0.0)) + 0;
                                    billCategory.setColor(BillCategoryColors.colors[randomIndex]);
                                    billCategory.setIcon("{" + accountBookIcons.getIcon().key() + "}");
                                    billCategory.setName(accountBookIcons.getIcon().getZhName());
                                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(accountBookIcons.childIcons)) {
                                        billCategory.setChildBillBillCategoryList(
                                                accountBookIcons.childIcons.stream()
                                                        .map(customIcons -> {
                                                            BillCategory childBillCategory = new BillCategory();
                                                            childBillCategory.setUserId(userId);
                                                            childBillCategory.setAccountBookId(accountBook.getId());
                                                            childBillCategory.setCategoryName("收入");
                                                            int childRandomIndex = (int) (Math.random() * (17 - 0.0)) + 0;
                                                            childBillCategory.setColor(BillCategoryColors.colors[childRandomIndex]);
                                                            childBillCategory.setIcon("{" + customIcons.key() + "}");
                                                            childBillCategory.setName(customIcons.getZhName());
                                                            return childBillCategory;
                                                        })
                                                        .collect(Collectors.toList()));
                                    }
                                }
                                return billCategory;
                            })
                            .collect(Collectors.toList()));
        }

            // billCategoryList holds the categories of every default template and is inserted
            // once after all templates are gathered.
            RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao().insertBillCategories(billCategoryList);
            // 初始化规则匹配
            accountBookList.stream().forEach(
                    accountBook -> {
                        // Passes the book's id to findByUserId and keeps the first stored category
                        // that passes OverviewAmountPredicate(25); this runs after
                        // insertBillCategories, so the categories just inserted are visible to the
                        // query.
                        BillCategory billCategory = (BillCategory) RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao()
                                .findByUserId(accountBook.getId())
                                .stream()
                                .filter(new OverviewAmountPredicate(25)).findFirst().orElse(null);

                        // When no category passes, no rules are written for this book, but its
                        // shopping list is still created below; otherwise every AutoPageEnums
                        // value is mapped through CategoryMapper with the chosen category, one
                        // list entry per constant.
                        if (billCategory != null) {
                            // 新增规则
                            List categoryMatchingRuleList = (List) Arrays.stream(AutoPageEnums.values())
                                    .map(new CategoryMapper(billCategory, 1))
                                    .collect(Collectors.toList());
                            // The rules are written straight through the DAO's insertion adapter,
                            // wrapped in a manual Room transaction: begin, mark successful, then
                            // end in finally.
                            CategoryMatchingRuleDao categoryMatchingRuleDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().categoryMatchingRuleDao();
                            RoomDatabase database = categoryMatchingRuleDao.database;
                            // Room throws here when called inside a suspending (coroutine)
                            // transaction, which this blocking begin/end pair must not nest into.
                            database.assertNotSuspendingTransaction();
                            database.beginTransaction();
                            try {
                                categoryMatchingRuleDao.insertionAdapter.insertAndReturnIdsArrayBox(categoryMatchingRuleList);
                                // If the insert throws, this line is skipped and endTransaction in
                                // finally rolls the batch back, so a book gets all of its rules or
                                // none.
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        }
                        // This loop runs after the template loop, so every book gets rules and a
                        // default shopping list once.
                        initShoppingList(accountBook.getId());
                    }
            );
    }

    /**
     * 初始化资产账户
     */
    public void initAssetsAccountTable() {
        // Builds nine zero-balance accounts in unit 1 for userId, each included and with zero
        // quota, and inserts them in one call at the end in the order they were added.
        List<AssetsAccount> assetsAccountList = new ArrayList<>();
        AssetsAccount assetsAccount1 = new AssetsAccount();
        assetsAccount1.setBalance(BigDecimal.ZERO);
        assetsAccount1.setUserId(userId);
        assetsAccount1.setIcon(AccountIconMappingEnums.BANK_CARD_001.name());
        assetsAccount1.setName("中国银行");
        // The category column stores the text returned by AssetAccountTypeEnums.getName(), and the
        // icon column stores the constant name of an AccountIconMappingEnums value.
        assetsAccount1.setCategory(AssetAccountTypeEnums.CASH_CARD.getName());
        assetsAccount1.setMonetaryUnitId(1L);
        assetsAccount1.setMonetaryUnitIcon("{icon-renminbi}");
        assetsAccount1.setMonetaryUnitName("人民币");
        assetsAccount1.setIncluded(true);
        assetsAccount1.setQuota(BigDecimal.ZERO);
        // Bill and repayment days stay 0 on every account except the credit entry further down.
        assetsAccount1.setRepaymentDay(0);
        assetsAccount1.setBillDay(0);
        assetsAccount1.setCreateBy(System.currentTimeMillis());
        assetsAccountList.add(assetsAccount1);

        AssetsAccount assetsAccount2 = new AssetsAccount();
        assetsAccount2.setBalance(BigDecimal.ZERO);
        assetsAccount2.setUserId(userId);
        assetsAccount2.setIcon(AccountIconMappingEnums.BANK_CARD_003.name());
        assetsAccount2.setName("工商银行");
        assetsAccount2.setCategory(AssetAccountTypeEnums.CASH_CARD.getName());
        assetsAccount2.setMonetaryUnitId(1L);
        assetsAccount2.setMonetaryUnitIcon("{icon-renminbi}");
        assetsAccount2.setMonetaryUnitName("人民币");
        assetsAccount2.setIncluded(true);
        assetsAccount2.setQuota(BigDecimal.ZERO);
        assetsAccount2.setRepaymentDay(0);
        assetsAccount2.setBillDay(0);
        assetsAccount2.setCreateBy(System.currentTimeMillis());
        assetsAccountList.add(assetsAccount2);

        AssetsAccount assetsAccount3 = new AssetsAccount();
        assetsAccount3.setBalance(BigDecimal.ZERO);
        assetsAccount3.setUserId(userId);
        assetsAccount3.setIcon(AccountIconMappingEnums.BANK_CARD_005.name());
        assetsAccount3.setName("建设银行");
        assetsAccount3.setCategory(AssetAccountTypeEnums.CASH_CARD.getName());
        assetsAccount3.setMonetaryUnitId(1L);
        assetsAccount3.setMonetaryUnitIcon("{icon-renminbi}");
        assetsAccount3.setMonetaryUnitName("人民币");
        assetsAccount3.setIncluded(true);
        assetsAccount3.setQuota(BigDecimal.ZERO);
        assetsAccount3.setRepaymentDay(0);
        assetsAccount3.setBillDay(0);
        assetsAccount3.setCreateBy(System.currentTimeMillis());
        assetsAccountList.add(assetsAccount3);

        AssetsAccount assetsAccount4 = new AssetsAccount();
        assetsAccount4.setBalance(BigDecimal.ZERO);
        assetsAccount4.setUserId(userId);
        assetsAccount4.setIcon(AccountIconMappingEnums.BANK_CARD_004.name());
        assetsAccount4.setName("农业银行");
        assetsAccount4.setCategory(AssetAccountTypeEnums.CASH_CARD.getName());
        assetsAccount4.setMonetaryUnitId(1L);
        assetsAccount4.setMonetaryUnitIcon("{icon-renminbi}");
        assetsAccount4.setMonetaryUnitName("人民币");
        assetsAccount4.setIncluded(true);
        assetsAccount4.setQuota(BigDecimal.ZERO);
        assetsAccount4.setRepaymentDay(0);
        assetsAccount4.setBillDay(0);
        assetsAccount4.setCreateBy(System.currentTimeMillis());
        assetsAccountList.add(assetsAccount4);

        AssetsAccount assetsAccount5 = new AssetsAccount();
        assetsAccount5.setBalance(BigDecimal.ZERO);
        assetsAccount5.setUserId(userId);
        assetsAccount5.setIcon(AccountIconMappingEnums.BANK_CARD_002.name());
        assetsAccount5.setName("招商银行");
        assetsAccount5.setCategory(AssetAccountTypeEnums.CASH_CARD.getName());
        assetsAccount5.setMonetaryUnitId(1L);
        assetsAccount5.setMonetaryUnitIcon("{icon-renminbi}");
        assetsAccount5.setMonetaryUnitName("人民币");
        assetsAccount5.setIncluded(true);
        assetsAccount5.setQuota(BigDecimal.ZERO);
        assetsAccount5.setRepaymentDay(0);
        assetsAccount5.setBillDay(0);
        assetsAccount5.setCreateBy(System.currentTimeMillis());
        assetsAccountList.add(assetsAccount5);


        AssetsAccount assetsAccount6 = new AssetsAccount();
        assetsAccount6.setBalance(BigDecimal.ZERO);
        assetsAccount6.setUserId(userId);
        // This is the only account without setIcon, so its icon column keeps the entity's default.
        assetsAccount6.setName("公积金");
        assetsAccount6.setCategory(AssetAccountTypeEnums.CASH_CARD.getName());
        assetsAccount6.setMonetaryUnitId(1L);
        assetsAccount6.setMonetaryUnitIcon("{icon-renminbi}");
        assetsAccount6.setMonetaryUnitName("人民币");
        assetsAccount6.setIncluded(true);
        assetsAccount6.setQuota(BigDecimal.ZERO);
        assetsAccount6.setRepaymentDay(0);
        assetsAccount6.setBillDay(0);
        assetsAccount6.setCreateBy(System.currentTimeMillis());
        assetsAccountList.add(assetsAccount6);

        AssetsAccount assetsAccount7 = new AssetsAccount();
        assetsAccount7.setBalance(BigDecimal.ZERO);
        assetsAccount7.setUserId(userId);
        assetsAccount7.setIcon(AccountIconMappingEnums.ONLINE_ACCOUNT_ALIPAY.name());
        assetsAccount7.setName("支付宝");
        // Accounts seven and nine use ONLINE_PAYMENT_ACCOUNT; the first six are CASH_CARD.
        assetsAccount7.setCategory(AssetAccountTypeEnums.ONLINE_PAYMENT_ACCOUNT.getName());
        assetsAccount7.setMonetaryUnitId(1L);
        assetsAccount7.setMonetaryUnitIcon("{icon-renminbi}");
        assetsAccount7.setMonetaryUnitName("人民币");
        assetsAccount7.setIncluded(true);
        assetsAccount7.setQuota(BigDecimal.ZERO);
        assetsAccount7.setRepaymentDay(0);
        assetsAccount7.setBillDay(0);
        assetsAccount7.setCreateBy(System.currentTimeMillis());
        assetsAccountList.add(assetsAccount7);

        AssetsAccount assetsAccount8 = new AssetsAccount();
        assetsAccount8.setBalance(BigDecimal.ZERO);
        assetsAccount8.setUserId(userId);
        assetsAccount8.setName("花呗");
        assetsAccount8.setIcon(AccountIconMappingEnums.ONLINE_ACCOUNT_ALIPAY_FLOWERS.name());
        // The only CREDIT_CARD entry, and the only one with non-zero days: bill day 1 and
        // repayment day 10.
        assetsAccount8.setCategory(AssetAccountTypeEnums.CREDIT_CARD.getName());
        assetsAccount8.setMonetaryUnitId(1L);
        assetsAccount8.setMonetaryUnitIcon("{icon-renminbi}");
        assetsAccount8.setMonetaryUnitName("人民币");
        assetsAccount8.setIncluded(true);
        assetsAccount8.setQuota(BigDecimal.ZERO);
        assetsAccount8.setRepaymentDay(10);
        assetsAccount8.setBillDay(1);
        assetsAccount8.setCreateBy(System.currentTimeMillis());
        assetsAccountList.add(assetsAccount8);

        AssetsAccount assetsAccount9 = new AssetsAccount();
        assetsAccount9.setBalance(BigDecimal.ZERO);
        assetsAccount9.setUserId(userId);
        assetsAccount9.setName("微信");
        assetsAccount9.setIcon(AccountIconMappingEnums.ONLINE_ACCOUNT_WECHAT.name());
        assetsAccount9.setCategory(AssetAccountTypeEnums.ONLINE_PAYMENT_ACCOUNT.getName());
        assetsAccount9.setMonetaryUnitId(1L);
        assetsAccount9.setMonetaryUnitIcon("{icon-renminbi}");
        assetsAccount9.setMonetaryUnitName("人民币");
        assetsAccount9.setIncluded(true);
        assetsAccount9.setQuota(BigDecimal.ZERO);
        assetsAccount9.setRepaymentDay(0);
        assetsAccount9.setBillDay(0);
        assetsAccount9.setCreateBy(System.currentTimeMillis());
        assetsAccountList.add(assetsAccount9);

        // One batch insert; the ids are not read back because nothing else in this class refers to
        // these accounts.
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountDao().insertAssetsAccounts(assetsAccountList);
    }

    /**
     * Seeds two budgets of 1000 each with book and user fixed at 1: type 0 with no billCategoryId,
     * then type 1 tied to bill category 1, each inserted in its own call. initDB does not call
     * this method.
     */
    public void initBudgetList() {
        Budget totalBudget = new Budget();
        totalBudget.setBudgetType(0);
        totalBudget.setAccountBookId(1L);
        totalBudget.setUserId(1L);
        totalBudget.setMonetaryUnitId(1L);
        totalBudget.setMonetaryUnitIcon("{icon-renminbi}");
        totalBudget.setAmount(BigDecimal.valueOf(1000));
        totalBudget.setCreateBy(System.currentTimeMillis());
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao().insertBudget(totalBudget);

        Budget categoryBudget = new Budget();
        categoryBudget.setBudgetType(1);
        categoryBudget.setAccountBookId(1L);
        categoryBudget.setUserId(1L);
        categoryBudget.setBillCategoryId(1L);
        categoryBudget.setMonetaryUnitId(1L);
        categoryBudget.setMonetaryUnitIcon("{icon-renminbi}");
        categoryBudget.setAmount(BigDecimal.valueOf(1000));
        categoryBudget.setCreateBy(System.currentTimeMillis());
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao().insertBudget(categoryBudget);
    }

    public void initMonetaryUnitList() {

    }

    /**
     * The MMKV "isFirst" flag defaults to true when missing and is set to false only after all
     * three seed steps return, so an exception in any of them leaves it true and the next start
     * repeats every step, including inserts that already succeeded.
     */
    public void initDB() {
        boolean isFirst = MMKV.defaultMMKV().getBoolean("isFirst", true);
        if (isFirst) {
            // Stores the current user id 1 before any seeding; it matches the fixed id
            // initUserTable gives the User row.
            MMKV.defaultMMKV().putLong("userId", 1L);
            // 初始化用户表
            initUserTable();
            // 初始化账本表
            initAccountBookTable();
            // 初始化资产账户表
            initAssetsAccountTable();
            // 首次初始化完成
            MMKV.defaultMMKV().putBoolean("isFirst", false);
        }
    }

    /**
     * 定期记一笔
     */
    public void initRecycleInfo() {
        // Seeds one RecycleInfo of 100 in unit 1 against book 1, bill category 1 and user 1, with
        // end type 0 and nextDate set to the current time; initDB does not call it.
        RecycleInfo recycleInfo = new RecycleInfo();
        recycleInfo.setAccountBookId(1L);
        recycleInfo.setBillCategoryId(1L);
        recycleInfo.setUserId(1L);
        recycleInfo.setMoney(BigDecimal.valueOf(100));
        recycleInfo.setEndRecycleType(0);
        recycleInfo.setMonetaryUnitId(1L);
        recycleInfo.setMonetaryUnitIcon("{icon-renminbi}");
        recycleInfo.setRemarks("测试");
        recycleInfo.setNextDate(System.currentTimeMillis());
        recycleInfo.setCreateBy(System.currentTimeMillis());
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().recycleInfoDao().insertRecycleInfo(recycleInfo);
    }

    /**
     * Adds one list named 默认清单 for the given book, owned by userId, with zero total budget, status
     * 0 and selected 1; initAccountBookTable calls it once per seeded book.
     */
    public void initShoppingList(long accountBookId) {
        ShoppingListEntity shoppingList = new ShoppingListEntity();
        shoppingList.setName("默认清单");
        shoppingList.setUserId(userId);
        shoppingList.setAccountBookId(accountBookId);
        shoppingList.setTotalBudget(BigDecimal.valueOf(0));
        shoppingList.setStatus(0);
        shoppingList.setSelected(1);
        shoppingList.setCreateAt(System.currentTimeMillis());
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingListDao().insertList(shoppingList);
    }

    /**
     * 初始化用户表
     */
    public void initUserTable() {
        // The user row gets the fixed id 1 and points at book 1 named 日常账本; these are set
        // directly, not taken from the ids that initAccountBookTable later receives from its
        // inserts.
        User user = new User();
        user.setId(1L);
        user.setName("请登录");
        user.setUpdateBy(System.currentTimeMillis());
        user.setAvailableMonetaryUnitCount(4);
        user.setAccountBookId(1L);
        user.setAccountBookName("日常账本");
        user.setUseDays(1);
        user.setBaseCurrencyCode("CNY");
        user.setCreateBy(System.currentTimeMillis());
        // The user is stored before its tags are seeded.
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao().insertUser(user);
        // The user id 1 is passed on as the categoryId that initTagTable sets on the TagCategory.
        initTagTable(user.getId());
    }

    /**
     * Seeds the default tag category and its tag for userId. A categoryId of 0 lets the
     * database pick the id.
     */
    public void initTagTable(long categoryId) {
        // create init tag category
        TagCategory tagCategory = new TagCategory();
        // The parameter becomes the category's own id, not its owner; the owner comes from the
        // userId field.
        tagCategory.setId(categoryId);
        tagCategory.setName("常用");
        tagCategory.setStatus(1);
        tagCategory.setSysFlag(1);
        tagCategory.setUserId(userId);
        tagCategory.setWeight(1);
        tagCategory.setRemark("系统创建的标签类别");
        tagCategory.setCreateAt(System.currentTimeMillis());
        // The id returned by this insert, not the parameter, is what links the tag to its category
        // below.
        long tagCategoryId = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao().insertTagCategory(tagCategory);

        Tag tag = new Tag();
        tag.setName("日常");
        // Resolves R.color.colorPrimary against the application context via ColorResolver and
        // stores it as the ARGB string made by ColorUtils.int2ArgbString.
        tag.setColor(com.blankj.utilcode.util.ColorUtils.int2ArgbString(ColorResolver.resolve(com.blankj.utilcode.util.Utils.getApp(), R.color.colorPrimary)));
        tag.setTagCategoryId(tagCategoryId);
        tag.setUserId(userId);
        tag.setCreateBy(System.currentTimeMillis());
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagDao().insertTag(tag);
    }

    @Override
    public void run() {
        // The start framework calls run; all of this task's work is the first-run seeding in
        // initDB.
        initDB();
    }

    /**
     * 是否需要在主线程中运行
     *
     * @return {@code false}
     */
    @Override
    public boolean isRunOnMainThread() {
        // Returning false keeps these blocking Room inserts off the main thread; Room rejects
        // main-thread database access unless the database was built to allow it.
        return false;
    }
}
