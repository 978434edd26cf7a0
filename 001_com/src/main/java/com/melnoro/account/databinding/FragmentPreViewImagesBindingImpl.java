/*
 * Binds the image preview screen and handles its three buttons. setVariable stores the fragment,
 * view model or holder and marks bit 4, 8 or 16. The title and scroll-index observables mark bits
 * 1 and 2, and invalidateAll marks bit 32. executeBindings shows the pick and select buttons only
 * for local images, sets the title, scrolls and rebinds the list, and attaches click listeners
 * only on a full rebind. Clicks return through _internalCallbackOnClick, which reads the holder at
 * click time to go back, take the current image, or open the system image picker.
 */
package com.melnoro.account.databinding;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RomUtils;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.BR;
import com.melnoro.account.ui.page.BillFilterPredicate;
import com.melnoro.account.ui.page.PreviewImagesFragment;
import com.melnoro.account.ui.page.PreviewImagesHolder;
import com.melnoro.account.ui.state.PreviewImagesViewModel;
import com.melnoro.account.ui.widget.PreviewRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import listeners.ClickCallback;
import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentPreViewImagesBindingImpl extends FragmentPreViewImagesBinding implements ClickCallback {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 32 before
     * any binding runs.
     */
    public long dirtyFlags = -1;


    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id: 1 back, 2 select,
     * 3 pick.
     */
    public final BindingClickListener pickListener;


    public final BindingClickListener backListener;


    public final BindingClickListener selectListener;

    public FragmentPreViewImagesBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Six views are mapped and no id table is passed. The array goes straight to the private
        // constructor, so the views are looked up only once.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    // Receives the views mapped once so they can be handed to the super constructor.
    private FragmentPreViewImagesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5 is pickButton, 3 backButton, 4 selectButton, 2 titleText and 1 the image list;
        // slot 0 is the root LinearLayout.
        super(dataBindingComponent, view, (FrameLayout) bindings[5], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (AppCompatTextView) bindings[2], (PreviewRecyclerView) bindings[1]);
        this.pickButton.setTag(null);
        this.backButton.setTag(null);
        this.selectButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.imageList.setTag(null);
        setRootTag(view);
        // The listeners are built before invalidateAll, so the first executeBindings, which sees
        // bit 32, can attach them.
        this.selectListener = new BindingClickListener(this, 2, 2);
        this.backListener = new BindingClickListener(this, 1, 2);
        this.pickListener = new BindingClickListener(this, 3, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        Intent intent;
        // Source ids other than 1, 2 or 3 are ignored, and with no holder set no button does
        // anything.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                PreviewImagesHolder previewImagesHolder = this.pageItem;
                if (previewImagesHolder != null) {
                    Fragment hostFragment = previewImagesHolder.fragment;
                    // Xiaomi and Oppo devices get a GET_CONTENT request and all others a PICK
                    // request. Both ask for images with multiple selection and request code 2, and
                    // both start from the host fragment's activity, so that activity receives the
                    // result.
                    if (RomUtils.isXiaomi() || RomUtils.isOppo()) {
                        intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        hostFragment.getActivity().startActivityForResult(intent, 2);
                        return;
                    }
                    intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    hostFragment.getActivity().startActivityForResult(intent, 2);
                }
            } else {
                PreviewImagesHolder previewImagesHolder = this.pageItem;
                if (previewImagesHolder != null) {
                    PreviewImagesFragment previewImagesFragment = previewImagesHolder.fragment;
                    PreviewImagesViewModel previewImagesViewModel = previewImagesFragment.viewModel;
                    // Reads the image at currentIndex before the list changes, because that value
                    // is both the filter argument and the value published below.
                    String currentImage = previewImagesViewModel.items.get(previewImagesViewModel.currentIndex.get());
                    // The filtered copy is collected first and then swapped into items, so the
                    // list is not modified while it is being streamed.
                    List remaining = previewImagesFragment.viewModel.items.stream().filter(new BillFilterPredicate(currentImage, 10)).collect(Collectors.toList());
                    previewImagesFragment.viewModel.items.clear();
                    previewImagesFragment.viewModel.items.addAll(remaining);
                    // After the swap the position returns to 0, and the index text is refreshed to
                    // match.
                    previewImagesFragment.viewModel.currentIndex.set(0);
                    previewImagesFragment.updateIndexText();
                    // The taken image is published through the shared view model's
                    // groceryLiveData.
                    previewImagesFragment.sharedViewModel.groceryLiveData.setValue(currentImage);
                    // If the filter left no images, the screen navigates up.
                    if (previewImagesFragment.viewModel.items.size() == 0) {
                        NavHostFragment.findNavController(previewImagesFragment).navigateUp();
                    }
                }
            }
        } else {
            PreviewImagesHolder previewImagesHolder = this.pageItem;
            if (previewImagesHolder != null) {
                PreviewImagesFragment previewImagesFragment = previewImagesHolder.fragment;
                NavHostFragment.findNavController(previewImagesFragment).navigateUp();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String title;
        boolean isLocalImage;
        RecyclerView.ItemDecoration itemDecoration;
        ArrayList<ItemBinding> headBinding;
        ArrayList<ItemBinding> footBinding;
        CSItemBindingAdapter<String, BaseViewHolder> bindingAdapter;
        int scrollIndex;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PreviewImagesFragment previewImagesFragment = this.fragment;
        PreviewImagesViewModel previewImagesViewModel = this.viewModel;
        // 47 is 32|8|4|2|1, so nothing is computed unless some bit is pending.
        if ((flags & 47) != 0) {
            // 44 is 32|8|4. The adapter, decoration, and head and foot bindings are read only on a
            // full rebind or a new fragment or view model, and they stay null without a view
            // model.
            if ((flags & 44) != 0 && previewImagesViewModel != null) {
                headBinding = previewImagesViewModel.getHeadBinding();
                itemDecoration = previewImagesViewModel.itemDecoration;
                bindingAdapter = previewImagesViewModel.bindingAdapter;
                footBinding = previewImagesViewModel.getFootBinding();
            } else {
                itemDecoration = null;
                bindingAdapter = null;
                headBinding = null;
                footBinding = null;
            }
            if ((flags & 41) != 0) {
                ObservableField observableField = previewImagesViewModel != null ? previewImagesViewModel.title : null;
                updateRegistration(0, observableField);
                if (observableField != null) {
                    title = (String) observableField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 40 is 32|8. isLocalImage is true only when sourceType equals LOCAL_IMG, so the pick
            // and select buttons are hidden for any other source.
            if ((flags & 40) == 0 || previewImagesViewModel == null) {
                isLocalImage = false;
            } else {
                isLocalImage = previewImagesViewModel.sourceType.equals("LOCAL_IMG");
            }
            if ((flags & 42) != 0) {
                ObservableField observableField2 = previewImagesViewModel != null ? previewImagesViewModel.scrollIndex : null;
                updateRegistration(1, observableField2);
                // safeUnbox turns a missing observable or a null value into 0.
                scrollIndex = ViewDataBinding.safeUnbox(observableField2 != null ? (Integer) observableField2.get() : null);
            } else {
                scrollIndex = 0;
            }
        } else {
            scrollIndex = 0;
            isLocalImage = false;
            title = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
            bindingAdapter = null;
        }
        if ((flags & 40) != 0) {
            BindingAdapters.setVisible(this.pickButton, isLocalImage);
            BindingAdapters.setVisible(this.selectButton, isLocalImage);
        }
        // Bit 32 comes only from invalidateAll, so the listeners are attached on the first bind
        // and after later full invalidations, not on every change.
        if ((flags & 32) != 0) {
            this.pickButton.setOnClickListener(this.pickListener);
            this.backButton.setOnClickListener(this.backListener);
            this.selectButton.setOnClickListener(this.selectListener);
        }
        if ((flags & 41) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 42) != 0) {
            View imageListView = this.imageList;
            // Index 0 posts nothing. Any other index posts a runnable built from the list and that
            // index, which runs 50 ms later.
            if (scrollIndex != 0) {
                imageListView.postDelayed(new androidx.core.content.res.a_2(imageListView, scrollIndex, 3), 50L);
            }
        }
        if ((flags & 44) != 0) {
            // The list is rebound under mask 44, so setting a new fragment (bit 4) alone also
            // rebinds the list with that fragment.
            RecyclerViewBindingAdapter.bind(this.imageList, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, null, null, null, null, null, previewImagesFragment);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 32 alone. Every mask in executeBindings includes 32, so a full invalidate
            // recomputes and reapplies everything.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 the scroll index, matching the updateRegistration calls;
        // other ids report no change.
        if (localFieldId == 0) {
            return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelIndex((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIndex(ObservableField<Integer> observableField, int fieldId) {
        // Bit 2 is tested only by mask 42, so a changed index reruns just the scroll step and its
        // registration.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The fragment notifies property 9, vm notifies 17, and the holder (id 3) notifies 3; each
        // one also requests a rebind.
        if (BR.fragment == variableId) {
            this.fragment = (PreviewImagesFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        } else if (BR.vm == variableId) {
            this.viewModel = (PreviewImagesViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (3 != variableId) {
            return false;
        } else {
            // The click handlers read pageItem when a click happens, so no binding step tests its
            // bit 16.
            this.pageItem = (PreviewImagesHolder) variable;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
