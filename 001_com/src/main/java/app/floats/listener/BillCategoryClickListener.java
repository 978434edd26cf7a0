/*
 * Handles a tap on a second-level category row. It clears the select flag on the category the
 * first-level adapter remembers as selected, marks the tapped one, and refreshes both rows in the
 * second-level list. When the first-level adapter's categoryHolder is set, the tapped category is
 * then copied into the float view it wraps: its selection, the bill's category fields, the shown
 * name and the icon.
 */
package app.floats.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.auto.floats.adapter.BillCategoryAdapter;
import com.melnoro.account.auto.floats.adapter.SecondBillCategoryAdapter;
import com.melnoro.account.data.entity.BillCategory;

/**
 * 账单分类点击监听
 */
public final class BillCategoryClickListener implements OnItemClickListener {

    // 类别适配器
    public final BillCategoryAdapter categoryAdapter;

    // 二级类别适配器
    public final SecondBillCategoryAdapter secondCategoryAdapter;

    public BillCategoryClickListener(BillCategoryAdapter categoryAdapter,
            SecondBillCategoryAdapter secondCategoryAdapter) {
        this.categoryAdapter = categoryAdapter;
        this.secondCategoryAdapter = secondCategoryAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The previous selection comes from the first-level adapter, while position indexes the
        // second-level adapter's data; indexOf then uses BillCategory equality to decide whether
        // that previous item is in this list at all.
        BillCategory previous = categoryAdapter.selectedBillCategory;
        BillCategory item = secondCategoryAdapter.getItem(position);

        // 取消上一次选中的二级分类
        if (previous != null) {
            previous.setSelect(false);
            try {
                int previousIndex = secondCategoryAdapter.getData().indexOf(previous);
                if (previousIndex != -1) {
                    // Writing the same object back and notifying that row makes the adapter rebind
                    // it with the cleared flag. Exceptions are only printed, so the new selection
                    // below is still applied.
                    secondCategoryAdapter.getData().set(previousIndex, previous);
                    secondCategoryAdapter.notifyItemChanged(previousIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 选中当前二级分类
        int index = secondCategoryAdapter.getData().indexOf(item);
        // If the tapped item is not found by equality, its flag stays unset and no row is redrawn,
        // but the float view below is still updated.
        if (index != -1) {
            item.setSelect(true);
            secondCategoryAdapter.getData().set(index, item);
            secondCategoryAdapter.notifyItemChanged(index);
        }

        // 更新悬浮窗的类别
        if (categoryAdapter.categoryHolder != null) {

            BillCategory billCategory = secondCategoryAdapter.getItem(position);
            // The holder's target is cast to EltaRioFloatView, so the holder must wrap that float
            // view or a ClassCastException follows.
            EltaRioFloatView eltaRioFloatView = (EltaRioFloatView) categoryAdapter.categoryHolder.target;

            // 重置悬浮分类
            eltaRioFloatView.categoryAdapter.selectedBillCategory = billCategory;
            eltaRioFloatView.selectedCategory = billCategory;

            // 写入选中的类别
            eltaRioFloatView.billInfo.setBillCategoryId(billCategory.getId());
            // Name and parent fields are written before getNameText is read for the label, so the
            // text reflects this category. Parent id and name are written only when a parent
            // exists.
            eltaRioFloatView.billInfo.setName(eltaRioFloatView.selectedCategory.getName());
            if (eltaRioFloatView.selectedCategory.getParentBillCategory() != null) {
                eltaRioFloatView.billInfo.setParentBillCategoryId(eltaRioFloatView.selectedCategory.getParentBillCategory().getId());
                eltaRioFloatView.billInfo.setParentBillCategoryName(eltaRioFloatView.selectedCategory.getParentBillCategory().getName());
            }
            eltaRioFloatView.categoryText.setText(eltaRioFloatView.billInfo.getNameText());
            eltaRioFloatView.billInfo.setIcon(eltaRioFloatView.selectedCategory.getIcon());

        }
    }
}
