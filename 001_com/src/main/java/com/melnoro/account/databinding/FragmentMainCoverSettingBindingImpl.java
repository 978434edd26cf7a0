/*
 * Binds the cover-setting layout to its view models. setVariable and LiveData observers set bits
 * in dirtyFlags and request a rebind; executeBindings then snapshots and clears those bits and
 * re-reads and applies only the groups the bits select. Theme colors tint icons, the seek bar and
 * the add button, the cover URL decides which views show and what image loads, and the column
 * count drives the seek bar. Clicks on five views arrive through BindingClickListener at
 * _internalCallbackOnClick. It dispatches on the source id and uses the fragment held by actions
 * to go back, save, load the bitmap, open the preview or pick an image.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.UserExtraInfo;
import com.melnoro.account.data.entity.dto.CoverPictureEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ExportTask;
import com.melnoro.account.ui.page.MainCoverSettingFragment;
import com.melnoro.account.ui.page.MainCoverSettingHolder;
import com.melnoro.account.ui.page.PaletteLoadCallback;
import com.melnoro.account.ui.page.PreviewImagesFragmentArgs;
import com.melnoro.account.ui.state.MainCoverSettingViewModel;

import app.data.query.AmountTextWatcher;
import app.binding2.BindingAdapters;
import app.core.BackgroundExecutor;
import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import actions.BindingClickListener;

import listeners.ClickCallback;

import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentMainCoverSettingBindingImpl extends FragmentMainCoverSettingBinding implements ClickCallback {

    /**
     * Maps views that have an id but no binding expression to their slot in the array mapBindings
     * fills; the back row lands in slot 20 and is not kept as a field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_home_back, 20);
    }

    /**
     * Passed to the seek bar as the listener SeekBarBindingAdapter calls when its progress
     * attribute changes; it is installed once, in the full-invalidate pass.
     */
    public final AmountTextWatcher seekBarListener = new AmountTextWatcher(this, 4);

    /**
     * Each click listener forwards to _internalCallbackOnClick with the source id given at
     * construction: 2 back, 4 save, 3 load image, 1 preview, 5 pick image.
     */
    @NonNull
    public final BindingClickListener backClickListener;

    /**
     * The numbered views take their names from their slots in the bindings array; views 4 and 6 to
     * 15 only receive the theme's reverse primary color.
     */
    @NonNull
    public final IconTextView mboundView10;

    @NonNull
    public final IconTextView mboundView11;

    @NonNull
    public final IconTextView mboundView12;

    @NonNull
    public final IconTextView mboundView13;

    @NonNull
    public final IconTextView mboundView14;

    @NonNull
    public final IconTextView mboundView15;

    /**
     * Seek bar whose progress follows the view model's columnCount and whose colors come from the
     * accent color resources.
     */
    @NonNull
    public final SeekBar mboundView16;

    @NonNull
    public final BindingClickListener loadImageListener;

    @NonNull
    public final AppCompatTextView mboundView17;

    @NonNull
    public final BindingClickListener saveClickListener;

    /**
     * Cover picture list, bound to the view model's adapter, header and footer bindings and item
     * decoration.
     */
    @NonNull
    public final RecyclerView mboundView18;

    /**
     * Accent-colored placeholder, visible only while the cover URL is null or has zero length.
     */
    @NonNull
    public final View mboundView2;

    @NonNull
    public final FrameLayout mboundView3;

    @NonNull
    public final IconTextView mboundView4;

    /**
     * Load-image button, visible only when a cover URL is present and tinted with the reverse
     * primary color on API 21 and above.
     */
    @NonNull
    public final AppCompatImageView mboundView5;

    @NonNull
    public final AppCompatTextView mboundView6;

    @NonNull
    public final IconTextView mboundView7;

    @NonNull
    public final AppCompatTextView mboundView8;

    @NonNull
    public final AppCompatTextView mboundView9;

    @NonNull
    public final BindingClickListener previewClickListener;

    @NonNull
    public final BindingClickListener pickImageListener;

    /**
     * Bits: 0x1 theme LiveData changed, 0x2 columnCount changed, 0x4 cover URL changed, 0x8 vm
     * set, 0x10 sm set, 0x20 click holder set, 0x40 full invalidate. The field starts at all ones,
     * but the constructor's invalidateAll replaces that with 0x40.
     */
    public long dirtyFlags = -1L;

    public FragmentMainCoverSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the layout into 21 slots, placing tagged views by their tag index and
        // the views listed in sViewsWithIds by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentMainCoverSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[19], (AppCompatImageView) bindings[1]);
        // The tags only served as markers for mapBindings; they are cleared once the views are
        // captured.
        this.addCoverButton.setTag(null);
        this.coverImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (IconTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (IconTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (IconTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (IconTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (IconTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (IconTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (SeekBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (IconTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (IconTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new BindingClickListener(this, 2, 2);
        this.saveClickListener = new BindingClickListener(this, 4, 2);
        this.loadImageListener = new BindingClickListener(this, 3, 2);
        this.previewClickListener = new BindingClickListener(this, 1, 2);
        this.pickImageListener = new BindingClickListener(this, 5, 2);
        // Schedules the first pass with only 0x40 set; every group mask in executeBindings
        // includes 0x40, so that pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every group mask and the other bits
            // would add nothing to the next pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch stores the variable, marks its bit and requests a rebind; an unknown id
        // returns false so the caller knows this layout has no such variable.
        if (BR.vm == variableId) {
            this.mainCoverSettingViewModel = (MainCoverSettingViewModel) variable;
            synchronized (this) {
                // 0x8 selects the 0x4a group and its 0x48 sub-block, re-reading the adapter, list
                // bindings, accent colors and column count.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                // 0x10 selects both the theme group 0x51 and the cover URL group 0x54.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.actions = (MainCoverSettingHolder) variable;
            synchronized (this) {
                // 0x20 is in no group mask, so setting actions updates no view; the click handler
                // reads actions at the moment a click arrives.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 theme,
        // 1 column count, 2 cover URL. Each handler marks its bit only for fieldId 0, the
        // whole-value change, and returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelColorPrimaryLiveData((MutableLiveData<Theme>) object, fieldId);
            case 1 :
                return onChangeMainCoverSettingViewModelColumnCount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelCoverPictureUrlLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelColorPrimaryLiveData(MutableLiveData<Theme> SharedViewModelColorPrimaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCoverSettingViewModelColumnCount(MutableLiveData<Integer> MainCoverSettingViewModelColumnCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelCoverPictureUrlLiveData(MutableLiveData<String> SharedViewModelCoverPictureUrlLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainCoverSettingViewModel mainCoverSettingViewModel = this.mainCoverSettingViewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;

        // Every local starts at 0, false or null; when a view model or LiveData value is missing,
        // those defaults are what the views receive.
        int sharedViewModelColorPrimaryLiveDataGetValueColorAccentTransparent = 0;
        ColorStateList sharedViewModelColorPrimaryLiveDataColorAccentColorStateList = null;
        @Nullable RecyclerView.ItemDecoration mainCoverSettingViewModelItemDecoration = null;
        int sharedViewModelColorPrimaryLiveDataColorAccent = 0;
        int sharedViewModelColorPrimaryLiveDataGetValueColorAccent = 0;
        int sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse = 0;
        boolean sharedViewModelCoverPictureUrlLiveDataGetValueIsNotEmpty = false;
        @Nullable ArrayList mainCoverSettingViewModelFootBinding = null;
        @Nullable String sharedViewModelCoverPictureUrlLiveDataGetValue = null;
        int columnCountUnboxed = 0;
        MutableLiveData<Integer> mainCoverSettingViewModelColumnCount = null;
        MutableLiveData<Theme> sharedViewModelColorPrimaryLiveData = null;
        @Nullable ColorStateList sharedViewModelColorPrimaryLiveDataColorPrimaryReverseColorStateList = null;
        boolean sharedViewModelCoverPictureUrlLiveDataGetValueIsEmpty = false;
        CSItemBindingAdapter<CoverPictureEntity, BaseViewHolder> mainCoverSettingViewModelAdapter = null;
        @Nullable ArrayList<ItemBinding> mainCoverSettingViewModelHeadBinding = null;
        MutableLiveData<String> sharedViewModelCoverPictureUrlLiveData = null;
        Theme sharedViewModelColorPrimaryLiveDataGetValue = null;
        Integer columnCountGetValue = null;

        // 0x4a: full invalidate, vm set, or columnCount changed.
        if ((dirtyFlags & 0x4aL) != 0) {



                // The adapter, list bindings, decoration and both accent colors are read only when
                // vm itself changed (0x48), not on a bare column-count change; with a null view
                // model the colors stay 0.
                if ((dirtyFlags & 0x48L) != 0 && mainCoverSettingViewModel != null) {
                    // read MainCoverSettingViewModel.headBinding
                    mainCoverSettingViewModelHeadBinding = mainCoverSettingViewModel.getHeadBinding();
                    // read MainCoverSettingViewModel.itemDecoration
                    mainCoverSettingViewModelItemDecoration = mainCoverSettingViewModel.itemDecoration;
                    // read ColorResolver.getColor(Utils.getApp(),R.color.colorAccentTransparent)
                    sharedViewModelColorPrimaryLiveDataGetValueColorAccentTransparent = ColorResolver.getColor(Utils.getApp(), R.color.colorAccentTransparent);
                    // read MainCoverSettingViewModel.bindingAdapter
                    mainCoverSettingViewModelAdapter = mainCoverSettingViewModel.bindingAdapter;
                    // read MainCoverSettingViewModel.footBinding
                    mainCoverSettingViewModelFootBinding = mainCoverSettingViewModel.getFootBinding();
                    // read ColorResolver.getColor(Utils.getApp(),R.color.colorAccent)
                    sharedViewModelColorPrimaryLiveDataColorAccent = ColorResolver.getColor(Utils.getApp(), R.color.colorAccent);
                }



                if (mainCoverSettingViewModel != null) {
                    // read MainCoverSettingViewModel.columnCount
                    mainCoverSettingViewModelColumnCount = mainCoverSettingViewModel.columnCount;
                }
                // Registers an observer on the current columnCount LiveData under local id 1,
                // replacing any earlier one, so later value changes arrive as bit 0x2.
                updateLiveDataRegistration(1, mainCoverSettingViewModelColumnCount);


                // A missing LiveData or a null value unboxes to 0; a value of 5 gives seek bar
                // progress 5.
                if (mainCoverSettingViewModelColumnCount != null) {
                    // read MainCoverSettingViewModel.columnCount.getValue()
                    columnCountGetValue = mainCoverSettingViewModelColumnCount.getValue();
                }


                // read ViewDataBinding.safeUnbox(MainCoverSettingViewModel.columnCount.getValue())
                columnCountUnboxed = ViewDataBinding.safeUnbox(columnCountGetValue);
        }
        // 0x51: full invalidate, sm set, or theme changed.
        if ((dirtyFlags & 0x51L) != 0) {



                if (sharedViewModel != null) {
                    // read SharedViewModel.colorPrimaryLiveData
                    sharedViewModelColorPrimaryLiveData = sharedViewModel.getThemeLiveData();
                }
                // Local id 0; theme changes come back as bit 0x1.
                updateLiveDataRegistration(0, sharedViewModelColorPrimaryLiveData);


                if (sharedViewModelColorPrimaryLiveData != null) {
                    // read SharedViewModel.colorPrimaryLiveData.getValue()
                    sharedViewModelColorPrimaryLiveDataGetValue = sharedViewModelColorPrimaryLiveData.getValue();
                }


                // Without a theme value, both colors stay 0 and both color state lists stay null.
                if (sharedViewModelColorPrimaryLiveDataGetValue != null) {
                    // read SharedViewModel.colorPrimaryLiveData.getValue().getColorPrimaryReverse()
                    sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse = sharedViewModelColorPrimaryLiveDataGetValue.getColorPrimaryReverse();
                    // read SharedViewModel.colorPrimaryLiveData.getValue().getColorAccent()
                    sharedViewModelColorPrimaryLiveDataGetValueColorAccent = sharedViewModelColorPrimaryLiveDataGetValue.getColorAccent();
                }



                // The theme wraps each color in a ColorStateList, used for the add button tint and
                // the load-button image tint.
                if  (sharedViewModelColorPrimaryLiveDataGetValue != null) {
                    // read SharedViewModel.colorPrimaryLiveData.getValue().getColorStateList(SharedViewModel.colorPrimaryLiveData.getValue().getColorPrimaryReverse())
                    sharedViewModelColorPrimaryLiveDataColorPrimaryReverseColorStateList = sharedViewModelColorPrimaryLiveDataGetValue.getColorStateList(sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
                    // read SharedViewModel.colorPrimaryLiveData.getValue().getColorStateList(SharedViewModel.colorPrimaryLiveData.getValue().getColorAccent())
                    sharedViewModelColorPrimaryLiveDataColorAccentColorStateList = sharedViewModelColorPrimaryLiveDataGetValue.getColorStateList(sharedViewModelColorPrimaryLiveDataGetValueColorAccent);
            }
        }
        // 0x54: full invalidate, sm set, or cover URL changed.
        if ((dirtyFlags & 0x54L) != 0) {

                if (sharedViewModel != null) {
                    // read SharedViewModel.coverPictureUrlLiveData
                    sharedViewModelCoverPictureUrlLiveData = sharedViewModel.getCoverPictureUrlLiveData();
                }
                // Local id 2; URL changes come back as bit 0x4.
                updateLiveDataRegistration(2, sharedViewModelCoverPictureUrlLiveData);


                // ObjectUtils.isEmpty treats null and a zero-length value alike, so a missing
                // LiveData and a zero-length URL both show the placeholder.
                if (sharedViewModelCoverPictureUrlLiveData != null) {
                    // read SharedViewModel.coverPictureUrlLiveData.getValue()
                    sharedViewModelCoverPictureUrlLiveDataGetValue = sharedViewModelCoverPictureUrlLiveData.getValue();
                }


                // read ObjectUtils.isEmpty(SharedViewModel.coverPictureUrlLiveData.getValue())
                sharedViewModelCoverPictureUrlLiveDataGetValueIsEmpty = ObjectUtils.isEmpty(sharedViewModelCoverPictureUrlLiveDataGetValue);


                // read !(ObjectUtils.isEmpty(SharedViewModel.coverPictureUrlLiveData.getValue()))
                sharedViewModelCoverPictureUrlLiveDataGetValueIsNotEmpty = !sharedViewModelCoverPictureUrlLiveDataGetValueIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only in the full-invalidate pass, as they never change; the
            // cover image gets a throttled click listener.
            this.addCoverButton.setOnClickListener(pickImageListener);
            BindingAdapters.setThrottledClickListener(this.coverImage, this.previewClickListener);
            // Only the attribute-change listener is given, so no start, stop or progress callbacks
            // are installed.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView16, null, null, null, seekBarListener);
            this.mboundView17.setOnClickListener(saveClickListener);
            this.mboundView3.setOnClickListener(backClickListener);
            this.mboundView5.setOnClickListener(loadImageListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // These run only when vm changed, because the accent colors and list inputs are read
            // in the 0x48 sub-block; each run binds the list with a new ItemDragListenerFactory.
            ColorBindingAdapter.setSeekBarBackground(this.mboundView16, sharedViewModelColorPrimaryLiveDataGetValueColorAccentTransparent);
            ColorBindingAdapter.setSeekBarColor(this.mboundView16, sharedViewModelColorPrimaryLiveDataColorAccent);
            this.mboundView16.setThumbTintList(ColorStateList.valueOf(sharedViewModelColorPrimaryLiveDataColorAccent));
            RecyclerViewBindingAdapter.bind(this.mboundView18, mainCoverSettingViewModelAdapter, new ItemDragListenerFactory(2), null, mainCoverSettingViewModelHeadBinding, mainCoverSettingViewModelFootBinding, null, mainCoverSettingViewModelItemDecoration, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // addCoverButton takes the accent state list, every icon and text view takes the
            // reverse primary color, and mboundView2 takes the accent as its background.
            ColorBindingAdapter.setButtonTint(this.addCoverButton, sharedViewModelColorPrimaryLiveDataColorAccentColorStateList);
            ColorBindingAdapter.setIconColor(this.mboundView10, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setIconColor(this.mboundView11, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setIconColor(this.mboundView12, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setIconColor(this.mboundView13, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setIconColor(this.mboundView14, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setIconColor(this.mboundView15, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(sharedViewModelColorPrimaryLiveDataGetValueColorAccent, this.mboundView2);
            ColorBindingAdapter.setIconColor(this.mboundView4, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setIconColor(this.mboundView6, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setIconColor(this.mboundView7, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setIconColor(this.mboundView8, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            ColorBindingAdapter.setIconColor(this.mboundView9, sharedViewModelColorPrimaryLiveDataGetValueColorPrimaryReverse);
            // setImageTintList exists from API 21, so older builds leave the load button untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(sharedViewModelColorPrimaryLiveDataColorPrimaryReverseColorStateList);
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // With an empty URL, the placeholder shows and the cover image and load button hide;
            // with a non-empty URL it is the reverse.
            BindingAdapters.setVisible(this.coverImage, sharedViewModelCoverPictureUrlLiveDataGetValueIsNotEmpty);
            BindingAdapters.loadImageOrDefault(this.coverImage, sharedViewModelCoverPictureUrlLiveDataGetValue, null);
            BindingAdapters.setVisible(this.mboundView2, sharedViewModelCoverPictureUrlLiveDataGetValueIsEmpty);
            BindingAdapters.setVisible(this.mboundView5, sharedViewModelCoverPictureUrlLiveDataGetValueIsNotEmpty);
        }
        // Runs on column-count changes as well as vm changes, keeping seek bar progress in step
        // with columnCount.
        if ((dirtyFlags & 0x4aL) != 0) {

            SeekBarBindingAdapter.setProgress(this.mboundView16, columnCountUnboxed);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the first argument given to each BindingClickListener in the constructor;
        // every case does nothing while actions is null.
        switch(sourceId) {
            case 2: {
                // back
                MainCoverSettingHolder actions = this.actions;
                if (actions != null) {
                    MainCoverSettingFragment fragment = actions.fragment;
                    // Navigates up on the fragment's NavController, leaving this screen.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 4: {
                // save the chosen blur radius into the user's extra info
                MainCoverSettingHolder actions = this.actions;
                if (actions != null) {
                    MainCoverSettingFragment fragment = actions.fragment;
                    // Saves only when user details and a column count both exist. The column
                    // count, which the seek bar progress is bound to, becomes the cover blur
                    // radius, so progress 8 stores radius 8.
                    if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null
                            && fragment.mainCoverSettingViewModel.columnCount.getValue() != null) {
                        User user = fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser();
                        UserExtraInfo userExtraInfo = user.getUserExtraInfo();
                        userExtraInfo.setCoverImageBlurRadius(fragment.mainCoverSettingViewModel.columnCount.getValue());
                        // The extra info is serialized to JSON and stored back on the user before
                        // ExportTask runs on the background executor.
                        user.setExtra(GsonUtils.toJson(userExtraInfo));
                        BackgroundExecutor.EXECUTOR.execute(new ExportTask(actions, user, 1));
                    }
                }
                break;
            }
            case 3: {
                // load the cover picture as a bitmap
                MainCoverSettingHolder actions = this.actions;
                if (actions != null) {
                    MainCoverSettingFragment fragment = actions.fragment;
                    // Skipped when the fragment has no context; otherwise Glide loads the current
                    // cover URL as a bitmap into a PaletteLoadCallback built with actions.
                    if (fragment.getContext() != null) {
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment.getContext()).asBitmap()
                                .load(fragment.sharedViewModel.getCoverPictureUrlLiveData().getValue());
                        requestBuilder.into(new PaletteLoadCallback(actions));
                    }
                }
                break;
            }
            case 1: {
                // preview
                MainCoverSettingHolder actions = this.actions;
                if (actions != null) {
                    // The preview screen gets a one-element list holding the current URL, with
                    // index 0, packed into a Bundle through PreviewImagesFragmentArgs.
                    ArrayList<String> urls = new ArrayList<>();
                    MainCoverSettingFragment fragment = actions.fragment;
                    urls.add(fragment.sharedViewModel.getCoverPictureUrlLiveData().getValue());
                    HashMap<String, Object> arguments = new HashMap<>();
                    arguments.put("index", 0);
                    arguments.put("urls", urls);
                    Bundle bundle = new PreviewImagesFragmentArgs(arguments).toBundle();
                    fragment.navigate(R.id.action_mainCoverSettingFragment_to_previewImagesFragment, fragment.getPageName(), bundle);
                }
                break;
            }
            case 5: {
                // pick an image from the device
                MainCoverSettingHolder actions = this.actions;
                if (actions != null) {
                    // Asks for any openable image through GET_CONTENT; it is started from the
                    // activity with request code 1, so the result reaches the activity's
                    // onActivityResult rather than the fragment's.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    Fragment fragment = actions.fragment;
                    // Nothing is launched when the fragment has no activity.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().startActivityForResult(intent, 1);
                    }
                }
                break;
            }
        }
    }
}
