/*
 * Declares the views and variables of a bill details dialog layout for a generated binding
 * subclass. The views are nine image buttons and three text views. The variables are a shared view
 * model, info, tag and image view models, and two click handler fields. The constructor stores
 * each view passed in into a public final field. The variable fields start null and have no
 * setters here.
 */
package com.melnoro.account.databinding;

import com.melnoro.account.ui.page.BillInfoDetailsActions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillDetailsImgViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.BillInfoDetailsViewModel;

public abstract class FragmentBillInfoDetailsDialogListDialogBinding extends ViewDataBinding {
    public BillInfoDetailsActions clickHandler;

    // variables
    public SharedViewModel sharedViewModel;
    public BillInfoDetailsActions mClickHandler;
    public BillInfoDetailsViewModel infoViewModel;
    public BillDetailsTagViewModel tagViewModel;
    public BillDetailsImgViewModel imgViewModel;

    // views
    public final AppCompatImageButton firstImageButton;
    public final AppCompatImageButton secondImageButton;
    public final AppCompatImageButton thirdImageButton;
    public final AppCompatImageButton fourthImageButton;
    public final AppCompatImageButton fifthImageButton;
    public final AppCompatImageButton sixthImageButton;
    public final AppCompatImageButton seventhImageButton;
    public final AppCompatImageButton eighthImageButton;
    public final AppCompatImageButton ninthImageButton;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;


    /**
     * Parameters map one to one onto the view fields in declared order. A caller must pass the
     * buttons first through ninth, then the three text views.
     */
    public FragmentBillInfoDetailsDialogListDialogBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageButton firstImageButton,
        AppCompatImageButton secondImageButton,
        AppCompatImageButton thirdImageButton,
        AppCompatImageButton fourthImageButton,
        AppCompatImageButton fifthImageButton,
        AppCompatImageButton sixthImageButton,
        AppCompatImageButton seventhImageButton,
        AppCompatImageButton eighthImageButton,
        AppCompatImageButton ninthImageButton,
        AppCompatTextView firstTextView,
        AppCompatTextView secondTextView,
        AppCompatTextView thirdTextView
    ) {
        // 5 tells ViewDataBinding how many observable slots the subclass may register.
        super((Object) _bindingComponent, _root, 5);
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.thirdImageButton = thirdImageButton;
        this.fourthImageButton = fourthImageButton;
        this.fifthImageButton = fifthImageButton;
        this.sixthImageButton = sixthImageButton;
        this.seventhImageButton = seventhImageButton;
        this.eighthImageButton = eighthImageButton;
        this.ninthImageButton = ninthImageButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
