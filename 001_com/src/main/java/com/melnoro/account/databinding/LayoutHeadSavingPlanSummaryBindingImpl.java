/*
 * Binds the saving plan summary card to a SavingPlanListViewModel: the monetary unit's icon, the
 * summary's progress text and progress value, and theme colours for the card, texts and progress
 * bar. Three ObservableFields are registered at indices 0 to 2. Their changes, and a new view
 * model, set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the flags,
 * rereads only the groups whose bits are set, and writes the results to the views.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.vo.SavingPlanSummaryVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.SavingPlanListViewModel;
import com.melnoro.account.ui.widget.NumberProgressBar;

import app.data.query.ColorBindingAdapter;

public class LayoutHeadSavingPlanSummaryBindingImpl extends LayoutHeadSavingPlanSummaryBinding {

    // views
    public final CardView cardView;
    public final AppCompatTextView labelText;
    public final IconTextView iconText;
    public final AppCompatTextView amountText;
    public final NumberProgressBar progressBar;

    /**
     * Bit layout: 0x1 monetaryUnit, 0x2 summaryVo, 0x4 theme, 0x8 view model variable, 0x10 full
     * invalidation; the constructor's call to invalidateAll replaces the -1 start value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public LayoutHeadSavingPlanSummaryBindingImpl(View root,
                                                  DataBindingComponent bindingComponent) {
        // mapBindings gathers 6 tagged views, and the private constructor depends on their index
        // order: 0 root frame, 1 card, 2 label, 3 icon, 4 amount text, 5 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private LayoutHeadSavingPlanSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the registration indices used in executeBindings: 0 monetaryUnit, 1 summaryVo,
        // 2 theme.
        super(bindingComponent, root, 3);
        // The root frame is only untagged, not kept; each tag is cleared once its view is
        // captured, because the tags only serve to locate views during mapBindings.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        // 给cardView赋值
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);

        // 给labelText赋值
        this.labelText = (AppCompatTextView) bindings[2];
        this.labelText.setTag(null);

        // 图标
        this.iconText = (IconTextView) bindings[3];
        this.iconText.setTag(null);

        // 金额文本
        this.amountText = (AppCompatTextView) bindings[4];
        this.amountText.setTag(null);

        // 进度条
        this.progressBar = (NumberProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every group mask (0x19, 0x1a, 0x1c) contains 0x10, so this one bit makes all three
            // groups reread the view model.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 设置viewModel
        if (BR.vm == variableId) {
            this.viewModel = (SavingPlanListViewModel) variable;
            synchronized (this) {
                // 0x8 is also in every group mask, so a new view model re-registers all three
                // fields and refreshes every view.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // localFieldId is the updateRegistration index from executeBindings; any index outside 0
        // to 2 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMonetaryUnit((ObservableField<MonetaryUnit>) object, fieldId);
            case 1:
                return onChangeViewModelSummaryVo((ObservableField<SavingPlanSummaryVo>) object, fieldId);
            case 2:
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMonetaryUnit(ObservableField<MonetaryUnit> viewModelMonetaryUnit, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; any other id returns false
        // and causes no rebind. The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummaryVo(ObservableField<SavingPlanSummaryVo> viewModelSummaryVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTheme(ObservableField<Theme> viewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so changes arriving during this pass
            // set fresh bits for another rebind instead of being lost.
            mDirtyFlags = 0;
        }

        String viewModelMonetaryUnitGetIcon = null;
        com.melnoro.account.data.entity.MonetaryUnit viewModelMonetaryUnitGet = null;
        float viewModelSummaryVoCurrentProgress = 0.0f;
        int viewModelThemeGetColorPrimaryReverse = 0;
        androidx.databinding.ObservableField<com.melnoro.account.data.entity.MonetaryUnit>
                viewModelMonetaryUnit = null;
        com.melnoro.account.data.entity.vo.SavingPlanSummaryVo viewModelSummaryVoGet = null;
        int viewModelThemeGetColorAccent = 0;
        java.lang.String viewModelSummaryVoProgressText = null;
        androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.SavingPlanSummaryVo>
                viewModelSummaryVo = null;
        com.melnoro.account.theme.Theme viewModelThemeGet = null;
        SavingPlanListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.melnoro.account.theme.Theme> viewModelTheme = null;

        // Example: a summaryVo change sets only 0x2. That matches 0x1a but not 0x19 or 0x1c, so
        // only the amount text and the progress bar are rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monetaryUnit
                    viewModelMonetaryUnit = viewModel.monetaryUnit;
                }
                // 更新绑定关系
                updateRegistration(0, viewModelMonetaryUnit);

                // With no view model the field stays null, its registration is dropped, and the
                // icon text becomes null.
                if (viewModelMonetaryUnit != null) {
                    // read viewModel.monetaryUnit.get()
                    // 从ViewModel中获取到了数据
                    viewModelMonetaryUnitGet = viewModelMonetaryUnit.get();
                }

                if (viewModelMonetaryUnitGet != null) {
                    // read viewModel.monetaryUnit.get().getIcon()
                    viewModelMonetaryUnitGetIcon = viewModelMonetaryUnitGet.getIcon();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.summaryVo
                    viewModelSummaryVo = viewModel.summaryVo;
                }
                // 更新绑定关系
                updateRegistration(1, viewModelSummaryVo);

                if (viewModelSummaryVo != null) {
                    // read viewModel.summaryVo.get()
                    // 从ViewModel中获取到了数据
                    viewModelSummaryVoGet = viewModelSummaryVo.get();
                }

                // When no summary is present, progress stays 0.0f and the text stays null, so the
                // bar shows zero and the amount text is cleared.
                if (viewModelSummaryVoGet != null) {
                    // read viewModel.summaryVo.get().currentProgress()
                    viewModelSummaryVoCurrentProgress = viewModelSummaryVoGet.currentProgress();
                    // read viewModel.summaryVo.get().progressText()
                    viewModelSummaryVoProgressText = viewModelSummaryVoGet.progressText();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.theme;
                }
                // 更新绑定关系
                updateRegistration(2, viewModelTheme);

                if (viewModelTheme != null) {
                    // read viewModel.theme.get()
                    // 从ViewModel中获取到了数据
                    viewModelThemeGet = viewModelTheme.get();
                }

                // When no theme is present, both colours stay 0, and that 0 is still passed to
                // every coloured view below.
                if (viewModelThemeGet != null) {
                    // read viewModel.theme.get().getColorPrimaryReverse()
                    viewModelThemeGetColorPrimaryReverse = viewModelThemeGet.getColorPrimaryReverse();
                    // read viewModel.theme.get().getColorAccent()
                    viewModelThemeGetColorAccent = viewModelThemeGet.getColorAccent();
                }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // The card takes the accent colour, while the label, icon, amount and progress bar all
            // share the primary-reverse colour.
            ColorBindingAdapter
                    .setCardBackgroundColor(this.cardView, viewModelThemeGetColorAccent);

            ColorBindingAdapter
                    .setTextColor(this.labelText, viewModelThemeGetColorPrimaryReverse);

            ColorBindingAdapter
                    .setTextColor(this.iconText, viewModelThemeGetColorPrimaryReverse);

            ColorBindingAdapter
                    .setTextColor(this.amountText, viewModelThemeGetColorPrimaryReverse);

            ColorBindingAdapter
                    .setProgressColor(this.progressBar, viewModelThemeGetColorPrimaryReverse);
        }

        // iconText gets its text from the monetary unit group and its colour from the theme group;
        // the two are written under separate masks.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.iconText, viewModelMonetaryUnitGetIcon);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelSummaryVoProgressText);
            // The progress value and the amount text come from the same summary snapshot, so the
            // bar and the text show one state.
            this.progressBar.setProgress(viewModelSummaryVoCurrentProgress);
        }
    }
}
