/*
 * Creates a book from the travel template and checks three things: the name filled into the edit
 * page, the number of top-level expense categories stored for the new book, and that a bill added
 * after the book becomes current uses one of those categories. It leans on helpers from other
 * tests here: settle from AssetsAccountBalanceEditTest, listed and findList from
 * AccountBookSwitchTest, and clickItem, rows, openAddPage, pickAccount and type from
 * BillInfoAddFragmentTest. The category ids read from the database link the template check to the
 * bill check.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.enums.AccountBookTemplate;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A book made from the travel template: its name and expense categories, and a bill in it takes one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AccountBookTemplateTest {

    @Test
    public void bookMadeFromTheTravelTemplateTakesItsNameAndCategories() throws Exception {
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.accountBookListFragment);
        AssetsAccountBalanceEditTest.settle();
        AccountBookListFragment list = page(activity, AccountBookListFragment.class);
        waitFor("the seeded book", () -> list.viewModel.items.size() == 1);
        list.requireView().findViewById(R.id.add_button).performClick();
        AssetsAccountBalanceEditTest.settle();
        AccountBookEditFragment edit = page(activity, AccountBookEditFragment.class);

        // the template sheet: 旅行账本
        edit.requireView().findViewById(R.id.template_container).performClick();
        AssetsAccountBalanceEditTest.settle();
        AccountBookTemplateSelectDialogFragment templates = page(activity, AccountBookTemplateSelectDialogFragment.class);
        // The template list loads asynchronously; the click then uses the template's index in the
        // view model's items as its adapter position.
        waitFor("the templates", () -> templates.viewModel.items.contains(AccountBookTemplate.TRAVEL));
        RecyclerView rows = AccountBookSwitchTest.findList(templates.requireView());
        BillInfoAddFragmentTest.clickItem(rows, templates.viewModel.items.indexOf(AccountBookTemplate.TRAVEL));
        AssetsAccountBalanceEditTest.settle();
        // Picking the template fills the name field with the template's name, which is also the
        // name that listed searches for below.
        assertEquals("旅行账本", ((EditText) edit.requireView().findViewById(R.id.name_edit)).getText().toString());
        edit.requireView().findViewById(R.id.save_button).performClick();
        AssetsAccountBalanceEditTest.settle();
        waitFor("the new book in the list", () -> AccountBookSwitchTest.listed(list, "旅行账本") != null);
        long book = AccountBookSwitchTest.listed(list, "旅行账本").getAccountBook().getId();
        // Each returned row is a list holding one category id as text. The where clause keeps only
        // the new book's top-level rows (parent id -1) with that category name, so the count
        // should be one per consume icon of the template.
        List<List<String>> categories = BillInfoAddFragmentTest.rows("select bill_category_id from bill_category"
                + " where account_book_id = " + book + " and category_name = '支出' and bill_category_parent_id = -1");
        assertEquals(AccountBookTemplate.TRAVEL.getConsumeIcons().size(), categories.size());

        // picked as the current book, a bill recorded in it takes one of its categories
        BillInfoAddFragmentTest.clickItem(AccountBookSwitchTest.findList(list.requireView()),
                list.viewModel.items.indexOf(AccountBookSwitchTest.listed(list, "旅行账本")));
        // The add page is opened only after the user's stored account book id has switched, so the
        // bill below is checked against the new book's categories.
        waitFor("the user's current book", () ->
                list.sharedViewModel.getUserDetails().getValue().getUser().getAccountBookId() == book);
        BillInfoAddFragment add = BillInfoAddFragmentTest.openAddPage();
        FragmentBillInfoAddBindingImpl binding = DataBindingUtil.findBinding(add.requireView().findViewById(R.id.view_pager));
        // Child fragment 0 of the add page is taken as the expense category list; the cast fails
        // if the children come in another order.
        BillInfoCategoryListFragment expense = (BillInfoCategoryListFragment) add.getChildFragmentManager().getFragments().get(0);
        waitFor("categories", () -> expense.viewModel.items.size() > 1);
        BillInfoAddFragmentTest.clickItem((RecyclerView) expense.requireView(), 0);
        binding.mboundView10.performClick();
        BillInfoAddFragmentTest.pickAccount(add, 0);
        BillInfoAddFragmentTest.type(binding, "30");
        // The wait asks for a count of exactly one, so a second saved bill would keep it from
        // passing.
        waitFor("the bill", () -> BillInfoAddFragmentTest.rows("select bill_category_id from bill_info").size() == 1);
        // contains compares whole rows, each a one-element list of the id as text, so the bill's
        // row matches only a category row with the same id.
        assertTrue(categories.contains(BillInfoAddFragmentTest.rows("select bill_category_id from bill_info").get(0)));
    }
}
