/*
 * Binds the SVG icon edit dialog. An SVG preview is loaded from the view model's colorText, and a
 * card is coloured from its colorLiveData hex string. A colour list RecyclerView is fed by the
 * view model's adapter, head and foot bindings and decoration, and a save text is coloured with
 * the theme accent. Dirty bits set by setVariable and onFieldChange decide which of these blocks
 * executeBindings reruns. Four clicks come back through _internalCallbackOnClick: the preview
 * opens the SVG code editor, the picker row opens a colour picker, the title navigates up, and
 * save either renders and uploads a PNG or sends a user without isVip to the vipFeaturesFragment
 * destination.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;
import com.caverock.androidsvg.SVG;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import account.points.UserQueries;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.UploadType;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.SvgIconCodeEditFragmentArgs;
import com.melnoro.account.ui.page.SvgIconEditDialogFragment;
import com.melnoro.account.ui.page.ColorSelectListener;
import com.melnoro.account.ui.page.MultiActionCallback;
import com.melnoro.account.ui.page.SwitchingObserver;
import com.melnoro.account.ui.page.SvgIconEditDialogFragmentHolder;
import com.melnoro.account.ui.state.SvgIconEditDialogViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.binding2.BindingAdapters;



import listeners.ClickCallback;

import actions.BindingClickListener;

import lombok.SneakyThrows;

import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import recycler.ItemDragListenerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class FragmentDialogSvgIconEditBindingImpl extends FragmentDialogSvgIconEditBinding implements ClickCallback {

    // views
    public final SVGImageView iconPreview;
    public final RecyclerView colorList;
    public final LinearLayout pickerLayout;
    public final CardView previewCard;
    public final AppCompatTextView titleText;
    public final AppCompatTextView saveText;
    // listeners
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback4;

    public FragmentDialogSvgIconEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at index 0 and the six tagged views at indexes 1 to 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentDialogSvgIconEditBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Three observer slots: 0 for colorLiveData, 1 for colorText and 2 for the theme LiveData.
        super(bindingComponent, root, 3
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.iconPreview = (SVGImageView) bindings[1];
        this.iconPreview.setTag(null);
        this.colorList = (RecyclerView) bindings[2];
        this.colorList.setTag(null);
        this.pickerLayout = (LinearLayout) bindings[3];
        this.pickerLayout.setTag(null);
        this.previewCard = (CardView) bindings[4];
        this.previewCard.setTag(null);
        this.titleText = (AppCompatTextView) bindings[5];
        this.titleText.setTag(null);
        this.saveText = (AppCompatTextView) bindings[6];
        this.saveText.setTag(null);
        setRootTag(root);
        // Listener ids do not follow field order. mCallback1 (id 4) is save, mCallback2 (id 1) is
        // the preview, mCallback3 (id 3) is the title and mCallback4 (id 2) is the picker row, and
        // the id picks the case in _internalCallbackOnClick.
        mCallback1 = new BindingClickListener(this, 4, 2);
        mCallback2 = new BindingClickListener(this, 1, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback4 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit. Every mask tested in executeBindings includes
                // it, so all views and listeners are bound on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each known variable sets its own bit (vm 0x8, sm 0x10, click 0x20) and requests a
        // rebind, while unknown ids return false. No mask in executeBindings includes 0x20,
        // because the handler is read at click time.
        if (BR.vm == variableId) {
            this.mViewModel = (SvgIconEditDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mEventHandler = (SvgIconEditDialogFragmentHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings. Each handler sets its bit
        // only for a BR._all change and returns false for any other field id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelColorText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelTheme((MutableLiveData<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorLiveData(MutableLiveData<String> ViewModelColorLiveData, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorText(ObservableField<String> ViewModelColorText, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelTheme(MutableLiveData<Theme> SharedViewModelTheme, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelColorLiveData = null;
        SvgIconEditDialogViewModel viewModel = mViewModel;
        String viewModelColorTextGet = null;
        String viewModelColorLiveDataGetValue = null;
        ObservableField<String> viewModelColorText = null;
        SharedViewModel sharedViewModel = mSharedViewModel;
        Theme sharedViewModelThemeValue = null;
        ArrayList<ItemBinding> viewModelHeadBinding = null;
        int colorValue = 0;
        CSItemBindingAdapter<String, BaseViewHolder> viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelFootBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        LiveData<Theme> sharedViewModelTheme = null;

        // Mask 0x4b is the union of the three view-model masks below. The whole block is skipped
        // when neither the view model nor its two observed fields changed and no full refresh is
        // pending.
        if ((dirtyFlags & 0x4bL) != 0) {
            // For example, a colorText change sets 0x2. Since 0x2 & 0x49 is 0, colorLiveData is
            // neither re-registered nor reread. Since 0x2 & 0x4a is non-zero, the SVG preview
            // reloads.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    viewModelColorLiveData = viewModel.colorLiveData;
                }
                // Registering slot 0 again switches observation to the current view model's
                // LiveData, or stops it when the view model is null.
                updateLiveDataRegistration(0, viewModelColorLiveData);

                if (viewModelColorLiveData != null) {
                    viewModelColorLiveDataGetValue = viewModelColorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    viewModelColorText = viewModel.colorText;
                }
                updateRegistration(1, viewModelColorText);

                if (viewModelColorText != null) {
                    viewModelColorTextGet = viewModelColorText.get();
                }
            }
            // These four values are read only when a view model is present. Otherwise they stay
            // null and the list is bound with nulls.
            if ((dirtyFlags & 0x48L) != 0 && viewModel != null) {
                viewModelHeadBinding = viewModel.getHeadBinding();
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
            }
        }
        // Mask 0x54 covers the theme LiveData, the shared view model and a full refresh. Without a
        // theme value, colorValue stays 0 and is still applied to the save text.
        if ((dirtyFlags & 0x54L) != 0) {
                if (sharedViewModel != null) {
                    sharedViewModelTheme = sharedViewModel.getThemeLiveData();
                }
                updateLiveDataRegistration(2, sharedViewModelTheme);

                if (sharedViewModelTheme != null) {
                    sharedViewModelThemeValue = sharedViewModelTheme.getValue();
                }

                if (sharedViewModelThemeValue != null) {
                    colorValue = sharedViewModelThemeValue.getColorAccent();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            BindingAdapters.loadSvg(this.iconPreview, viewModelColorTextGet);
        }
        // Listeners are attached only on a full refresh. Each one looks up mEventHandler when it
        // fires.
        if ((dirtyFlags & 0x40L) != 0) {
            this.iconPreview.setOnClickListener(mCallback2);
            this.pickerLayout.setOnClickListener(mCallback4);
            this.titleText.setOnClickListener(mCallback3);
            this.saveText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The list is rebound only when the view model itself is replaced or on a full
            // refresh, not when its colour fields change.
            RecyclerViewBindingAdapter.bind(this.colorList, viewModelBindingAdapter, new ItemDragListenerFactory(10), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The card colour follows the colorLiveData hex string, separately from the SVG
            // preview, which follows colorText.
            BindingAdapters.setCardColorHex(this.previewCard, viewModelColorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ColorBindingAdapter.setTextColor(this.saveText, colorValue);
        }
    }
    // callback impls
    @Override
    @SneakyThrows
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case reads mEventHandler at click time and ignores the click when it is null.
        // Cases 1, 2 and 4 also do nothing while the fragment has no context.
        switch(sourceId) {
            case 1: {
                SvgIconEditDialogFragmentHolder eventHandler = mEventHandler;
                if (eventHandler != null) {
                    SvgIconEditDialogFragment fragment = eventHandler.fragment;
                    if (fragment.getContext() != null) {
                        String svg = fragment.viewModel.colorText.get();
                        String name = fragment.viewModel.name;
                        HashMap map = new HashMap<>();
                        // A null svg or a null name ends the click with an
                        // IllegalArgumentException before any navigation happens.
                        if (svg == null) {
                            throw new IllegalArgumentException("Argument \"svg\" is marked as non-null but was passed a null value.");
                        }
                        map.put("svg", svg);
                        if (name == null) {
                            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                        }
                        map.put("name", name);
                        // Only keys present in the map are copied into the bundle, as the svg and
                        // name strings for the code-edit destination.
                        Bundle bundle = new Bundle();
                        HashMap arguments = map;
                        if (arguments.containsKey("svg")) {
                            bundle.putString("svg", (String) arguments.get("svg"));
                        }
                        if (arguments.containsKey("name")) {
                            bundle.putString("name", (String) arguments.get("name"));
                        }
                        // This is the fragment's own navigate method, given the action id and the
                        // bundle.
                        fragment.navigate(R.id.action_svgIconEditDialogFragment_to_svgIconCodeEditFragment, bundle);
                    }
                }
                break;
            }
            case 2: {
                SvgIconEditDialogFragmentHolder eventHandler = mEventHandler;
                if (eventHandler != null) {
                    SvgIconEditDialogFragment fragment = eventHandler.fragment;
                    if (fragment.getContext() != null) {
                        try {
                            // The picker starts at the colour parsed from colorLiveData.
                            // Color.parseColor throws IllegalArgumentException for an unrecognised
                            // string, and the catch below then prints it and skips showing the
                            // dialog.
                            ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getContext());
                            ColorPickerView pickerView = builder.colorPickerView;
                            String title = Utils.getApp().getString(R.string.ui_choose_color_91732e2);
                            builder.builder.setTitle(title);
                            pickerView.setColorEditTextColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextPrimary));
                            builder.initialColor(Color.parseColor(fragment.viewModel.colorLiveData.getValue()));
                            builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                            // The picker offers no alpha slider but does offer a lightness slider.
                            builder.isAlphaSliderEnabled = false;
                            builder.isLightnessSliderEnabled = true;
                            pickerView.setDensity(12);
                            // Colour selection and the save button report back to the event
                            // handler through listener objects tagged 1 and 9. The button label
                            // comes from the fragment's context.
                            builder.setOnColorSelectedListener(new ColorSelectListener(eventHandler, 1));
                            builder.setPositiveButton(fragment.getContext().getString(R.string.str_save), new MultiActionCallback(eventHandler, 9));
                            builder.build().show();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 3: {
                SvgIconEditDialogFragmentHolder eventHandler = mEventHandler;
                if (eventHandler != null) {
                    SvgIconEditDialogFragment fragment = eventHandler.fragment;
                    // Closing navigates up without saving, uploading or posting anything.
                    int marker = SvgIconEditDialogFragment.DEFAULT_ID;
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 4: {
                SvgIconEditDialogFragmentHolder eventHandler = mEventHandler;
                if (eventHandler != null) {
                    SvgIconEditDialogFragment fragment = eventHandler.fragment;
                    if (fragment.getContext() != null) {
                        // Save goes ahead only when the user details are loaded and the user
                        // isVip. Otherwise the click logs a message and navigates to the
                        // vipFeaturesFragment destination.
                        if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null
                                && ((UserDetailsVo) fragment.sharedViewModel.getUserDetailsLiveData().getValue()).getUser().isVip()) {
                            String svg = (String) fragment.viewModel.colorText.get();
                            int marker = SvgIconEditDialogFragment.DEFAULT_ID;
                            OutputStream stream = null;
                            Bitmap bitmap;
                            // render the svg into a 64x64 png in the cache dir, then upload it
                            try {
                                // The picture is rendered at the bitmap's own 64 by 64 size, so
                                // drawPicture fills the whole ARGB_8888 bitmap.
                                Picture picture = SVG.getFromString(svg).renderToPicture(64, 64, null);
                                bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                                new Canvas(bitmap).drawPicture(picture);
                            } catch (SVGParseException e) {
                                e.printStackTrace();
                                // On a parse failure nothing is written or uploaded.
                                break;
                            }
                            // Each save gets a new file named from the current time in
                            // milliseconds, under an icon folder in the app cache directory.
                            // createOrExistsFile makes sure the file exists before the stream
                            // opens it.
                            File file = new File(fragment.getContext().getCacheDir(),
                                    "icon" + File.separator + "icon_" + System.currentTimeMillis() + ".png");
                            FileUtils.createOrExistsFile(file);
                            try {
                                stream = new FileOutputStream(file);
                                if (bitmap != null) {
                                    // The bitmap is written as PNG at quality 100 and flushed
                                    // before the stream is closed.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                    stream.flush();
                                }
                            } catch (IOException e) {
                                // A write failure leaves the switch without uploading, and the
                                // finally block still closes the stream first.
                                e.printStackTrace();
                                break;
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            UploadType type = UploadType.MINIO_OSS;
                            // The upload result is observed with the fragment's view lifecycle, so
                            // the SwitchingObserver receives results only while that view exists.
                            // The observer also gets the file and the tag 8.
                            UserQueries.uploadUserFile(file, type, "icon")
                                    .observe(fragment.getViewLifecycleOwner(), new SwitchingObserver(eventHandler, file, 8));
                        } else {
                            LogUtils.d("\u666e\u901a\u7528\u6237\u9650\u5236\u4f7f\u7528\u81ea\u5b9a\u4e49\u56fe\u6807");
                            // Any exception from this navigation is caught and printed rather than
                            // propagated out of the click.
                            try {
                                NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_svgIconEditDialogFragment_to_vipFeaturesFragment);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorLiveData
        flag 1 (0x2L): viewModel.colorText
        flag 2 (0x4L): sharedViewModel.theme
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): sharedViewModel
        flag 5 (0x20L): eventHandler
        flag 6 (0x40L): null
    flag mapping end*/
}
