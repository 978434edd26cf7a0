/*
 * Declares the view fields and variable slots for the bill-info-add layout. This class holds no
 * binding logic; it only stores the eight view references passed to its constructor.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoAddAccountBookAction;
import com.melnoro.account.ui.page.BillInfoAddFragment;
import com.melnoro.account.ui.state.BillInfoAddModel;
import com.melnoro.account.ui.state.TagSelectedViewModel;

public abstract class FragmentBillInfoAddBinding extends ViewDataBinding {

    /**
     * The variable holders are plain public fields that start null, and nothing in this class
     * reads them.
     */
    public BillInfoAddFragment mFragment;
    public BillInfoAddAccountBookAction mPage;
    public BillInfoAddModel mModel;
    public TagSelectedViewModel mTagSelectedViewModel;
    public SharedViewModel mSharedViewModel;
        /**
         * The view references are final and set once in the constructor, so each one keeps
         * pointing at the same view for the binding's lifetime.
         */
        public final AppCompatTextView titleView;
        public final EditText amountEdit;
        public final IconTextView iconView;
        public final TabLayout tabLayout;
        public final Toolbar toolbar;
        public final CardView cardView2;
        public final AppCompatTextView summaryView;
        public final ViewPager viewPager;

    public FragmentBillInfoAddBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView titleView
        , EditText amountEdit
        , IconTextView iconView
        , TabLayout tabLayout
        , Toolbar toolbar
        , CardView cardView2
        , AppCompatTextView summaryView
        , ViewPager viewPager
    ) {
        // The third argument is the base class's local-field count, the number of observable slots
        // that subclasses may register.
        super((Object) _bindingComponent, _root, 29);
        this.titleView = titleView;
        this.amountEdit = amountEdit;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.cardView2 = cardView2;
        this.summaryView = summaryView;
        this.viewPager = viewPager;
    }
}
