/*
 * Room result that embeds a User and loads that user's account books, debts, tags, tag categories,
 * reimbursement documents, currencies, assets accounts and bill templates through user_id
 * relations, plus the current account book through account_book_id. Room does not fill the two
 * @Ignore fields, the current book view object and the rule list, so the caller must set them.
 * Assets accounts are filtered on assignment: the setter keeps only active accounts that belong to
 * no book or to the user's current book, and isOwnedAssetsAccount checks against that filtered
 * list.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class UserDetailsVo implements Serializable {

    /**
     * The embedded user's account_book_id and user_id are the parent columns that every relation
     * below joins on.
     */
    @Embedded
    public User user;

    @Relation(parentColumn = "account_book_id", entityColumn = "account_book_id")
    private AccountBook currentAccountBook;

    /**
     * Room does not fill this field, so it stays null until setCurrentAccountBookVo is called.
     */
    @Ignore
    private AccountBookVo currentAccountBookVo;

    @Relation(parentColumn = "user_id", entityColumn = "user_id")
    private List<AccountBook> ownAccountBookList = new ArrayList<>();

    @Relation(parentColumn = "user_id", entityColumn = "user_id")
    private List<DebtInfo> debtInfoList = new ArrayList<>();

    @Relation(parentColumn = "user_id", entityColumn = "user_id")
    private List<Tag> ownTags = new ArrayList<>();

    @Relation(parentColumn = "user_id", entityColumn = "user_id")
    private List<TagCategory> tagCategoryList = new ArrayList<>();

    @Relation(parentColumn = "user_id", entityColumn = "user_id")
    private List<ReimbursementDocument> ownReimbursementDocumentList = new ArrayList<>();

    @Relation(parentColumn = "user_id", entityColumn = "user_id")
    private List<UserCurrenciesEntity> userCurrenciesList = new ArrayList<>();

    @Relation(parentColumn = "user_id", entityColumn = "user_id")
    private List<AssetsAccount> ownAssetsAccount = new ArrayList<>();

    @Relation(parentColumn = "user_id", entityColumn = "user_id")
    private List<BillTemplate> ownBillTemplates = new ArrayList<>();

    /**
     * Not loaded by Room. It starts empty until setAutoRegulaRuleList replaces it.
     */
    @Ignore
    private List<AutoRegulaRuleEntity> autoRegulaRuleList = new ArrayList<>();

    // Keeps accounts whose status is not 2 and that belong to no account book or to the user's current one
    private boolean isActiveAssetsAccount(AssetsAccount assetsAccount) {
        // Reads user, so user must be set before the assets list is assigned. For example, with
        // current book 5, accounts in books 0 and 5 pass and an account in book 7 does not. Any
        // account with status 2 is dropped whatever its book.
        return 2 != assetsAccount.getStatus()
                && (assetsAccount.getAccountBookId() == 0L
                || assetsAccount.getAccountBookId() == user.getAccountBookId());
    }

    public List<AutoRegulaRuleEntity> getAutoRegulaRuleList() {
        return autoRegulaRuleList;
    }

    public AccountBook getCurrentAccountBook() {
        return currentAccountBook;
    }

    public AccountBookVo getCurrentAccountBookVo() {
        return currentAccountBookVo;
    }

    public List<DebtInfo> getDebtInfoList() {
        return debtInfoList;
    }

    public List<AccountBook> getOwnAccountBookList() {
        return ownAccountBookList;
    }

    /** True when the account is one of the user's own accounts (same id). */
    public static boolean isOwnedAssetsAccount(UserDetailsVo userDetails, AssetsAccount assetsAccount) {
        // A null argument or a null list gives false instead of throwing an exception.
        if (userDetails == null || assetsAccount == null || userDetails.getOwnAssetsAccount() == null) {
            return false;
        }
        // Matches by id only, against the filtered list. An account dropped by setOwnAssetsAccount
        // therefore counts as not owned, even if the user holds it.
        for (AssetsAccount own : userDetails.getOwnAssetsAccount()) {
            if (own.getId() == assetsAccount.getId()) {
                return true;
            }
        }
        return false;
    }

    public List<AssetsAccount> getOwnAssetsAccount() {
        return ownAssetsAccount;
    }

    public List<BillTemplate> getOwnBillTemplates() {
        return ownBillTemplates;
    }

    public List<ReimbursementDocument> getOwnReimbursementDocumentList() {
        return ownReimbursementDocumentList;
    }

    public List<Tag> getOwnTags() {
        return ownTags;
    }

    public List<TagCategory> getTagCategoryList() {
        return tagCategoryList;
    }

    public User getUser() {
        return user;
    }

    public List<UserCurrenciesEntity> getUserCurrenciesList() {
        return userCurrenciesList;
    }

    public void setAutoRegulaRuleList(List<AutoRegulaRuleEntity> autoRegulaRuleList) {
        this.autoRegulaRuleList = autoRegulaRuleList;
    }

    public void setCurrentAccountBook(AccountBook currentAccountBook) {
        this.currentAccountBook = currentAccountBook;
    }

    public void setCurrentAccountBookVo(AccountBookVo currentAccountBookVo) {
        this.currentAccountBookVo = currentAccountBookVo;
    }

    public void setDebtInfoList(List<DebtInfo> debtInfoList) {
        this.debtInfoList = debtInfoList;
    }

    public void setOwnAccountBookList(List<AccountBook> ownAccountBookList) {
        this.ownAccountBookList = ownAccountBookList;
    }

    /**
     * A null argument becomes an empty list. The stored list is a new filtered list, not the one
     * passed in, so later changes to the argument are not seen here. Room fills this private field
     * through this setter, so the filter also applies to loaded data.
     */
    public void setOwnAssetsAccount(List<AssetsAccount> ownAssetsAccount) {
        this.ownAssetsAccount = Optional.ofNullable(ownAssetsAccount).orElse(new ArrayList<>()).stream()
                .filter(this::isActiveAssetsAccount)
                .collect(Collectors.toList());
    }

    public void setOwnBillTemplates(List<BillTemplate> ownBillTemplates) {
        this.ownBillTemplates = ownBillTemplates;
    }

    public void setOwnReimbursementDocumentList(List<ReimbursementDocument> ownReimbursementDocumentList) {
        this.ownReimbursementDocumentList = ownReimbursementDocumentList;
    }

    public void setOwnTags(List<Tag> ownTags) {
        this.ownTags = ownTags;
    }

    public void setTagCategoryList(List<TagCategory> tagCategoryList) {
        this.tagCategoryList = tagCategoryList;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserCurrenciesList(List<UserCurrenciesEntity> userCurrenciesList) {
        this.userCurrenciesList = userCurrenciesList;
    }

    /**
     * Prints only the user, the current book view object and the book list. The other lists are
     * left out.
     */
    @Override
    public String toString() {
        return "UserDetailsVo{" +
                "user=" + user +
                ", currentAccountBookVo=" + currentAccountBookVo +
                ", ownAccountBookList=" + ownAccountBookList +
                '}';
    }
}
