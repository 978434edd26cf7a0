/*
 * Declares the handles of the image preview layout (three tappable frames, a title and the image
 * list) and the three variables its subclass binds. The PreviewImagesViewModel supplies content,
 * click handling goes through the PreviewImagesHolder, and the PreviewImagesFragment is passed to
 * the list binding.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.PreviewImagesFragment;
import com.melnoro.account.ui.page.PreviewImagesHolder;
import com.melnoro.account.ui.state.PreviewImagesViewModel;
import com.melnoro.account.ui.widget.PreviewRecyclerView;

public abstract class FragmentPreViewImagesBinding extends ViewDataBinding {


    public final FrameLayout backButton;


    public final FrameLayout pickButton;


    public final PreviewRecyclerView imageList;


    public final AppCompatTextView titleText;


    public final FrameLayout selectButton;

    public PreviewImagesViewModel viewModel;

    public PreviewImagesHolder pageItem;

    public PreviewImagesFragment fragment;

    public FragmentPreViewImagesBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout pickButton, FrameLayout backButton, FrameLayout selectButton, AppCompatTextView titleText, PreviewRecyclerView imageList) {
        // Two local observable slots, which the subclass uses for the title and the scroll index.
        super((Object) dataBindingComponent, view, 2);
        this.pickButton = pickButton;
        this.backButton = backButton;
        this.selectButton = selectButton;
        this.titleText = titleText;
        this.imageList = imageList;
    }
}
