/*
 * Receives the choices made in the float view's selection sheets and writes each into the view's
 * bill and text views, picking the branch by type. Every branch except the tag branch first clears
 * errorText.
 */
package app.eltario.floatview;

import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;

import java.util.List;
import java.util.function.Consumer;

public final class BillFloatConsumer implements Consumer {
    /**
     * 0 tags, 1 account, 2 transfer account, 3 account book. Any other value treats the input as a
     * reimbursement document.
     */
    public final int type;
    public final EltaRioFloatView floatView;

    public BillFloatConsumer(EltaRioFloatView floatView, int type) {
        this.type = type;
        this.floatView = floatView;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 0:
                // 选择标签
                List<Tag> applications = (List<Tag>) o;
                EltaRioFloatView f = this.floatView;
                // The tag list is replaced rather than merged, so an empty selection removes all
                // tags.
                f.billTags.clear();
                f.billTags.addAll(applications);
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(f.billTags)) {

                    StringBuilder stringBuilder = new StringBuilder();
                    for (Tag tag : f.billTags
                    ) {
                        stringBuilder.append(tag.getName()).append(",");
                    }
                    // Names are comma-joined and the trailing comma is cut off, so tags Food and
                    // Taxi show as "Food,Taxi".
                    f.tagText.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
                } else {
                    f.tagText.setText("");
                }
                break;
            case 1:
                // 选择账户
                AssetsAccount accountBook = (AssetsAccount) o;
                f = this.floatView;
                f.errorText.setText("");
                // Sets loaded and keeps the chosen AssetsAccount object in defaultAssetsAccount,
                // alongside its id and name in billInfo.
                f.loaded = true;
                f.defaultAssetsAccount = accountBook;
                this.floatView.billInfo.setAssetsAccountId(accountBook.getId());
                this.floatView.billInfo.setAssetsAccountName(accountBook.getName());

                f.accountText.setText(accountBook.getName());
                break;
            case 2:
                // 转出账户
                accountBook = (AssetsAccount) o;
                f = this.floatView;
                f.errorText.setText("");
                f.toAssetsAccount = accountBook;
                this.floatView.billInfo.setToAssetsAccountId(accountBook.getId());
                this.floatView.billInfo.setToAssetsAccountName(accountBook.getName());
                f.toAutoAssetsAccountText.setText(accountBook.getName());
                break;
            case 3:
                // 选择账本
                AccountBook accountBook1 = (AccountBook) o;
                f = this.floatView;
                f.errorText.setText("");
                // The category is reset only when switching from an existing book to one with a
                // different id. A first book choice, or picking the same book again, keeps the
                // category.
                if (f.accountBook != null && accountBook1.getId() != f.accountBook.getId()) {
                    f.categoryText.setText("");
                    f.billInfo.setBillCategoryId(0L);
                    // 重置父类分类
                    f.selectedParentCategory = null;
                }

                f.accountBook = accountBook1;
                this.floatView.billInfo.setAccountBookId(accountBook1.getId());

                f.bookText.setText(accountBook1.getName());

                // Called only after accountBook and billInfo have been set to the new book.
                f.refreshCategoryList(false);

                break;
            default:
                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) o;
                f = this.floatView;
                f.errorText.setText("");
                this.floatView.billInfo.setReimbursementDocumentId(reimbursementDocument.getReimbursementDocumentId());
                f.reimbursementDocumentText.setText(reimbursementDocument.getName());
                break;
        }
    }
}
