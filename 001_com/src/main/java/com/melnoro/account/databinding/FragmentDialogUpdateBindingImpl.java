/*
 * Binds the update dialog's views to an UpdateDialogViewModel, a SharedViewModel and a click
 * holder, using a long of dirty bits to decide what to refresh. setVariable and the observable
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-registers the observables it reads, and updates only the views whose bits are set. Clicks on
 * the title and the close icon come back through _internalCallbackOnClick, which starts a
 * download, opens an app store or navigates up. The flag mapping at the end of the class lists
 * which bit stands for which source.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import actions.BindingClickListener;
import listeners.ClickCallback;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import com.melnoro.account.ui.page.UpdateDownloadListener;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;
import app.binding2.BindingAdapters;
import com.umeng.cconfig.UMRemoteConfig;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.VersionInfoEntity;
import com.melnoro.account.filemanager.FileDownloadManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.UpdateDialogFragment;
import com.melnoro.account.ui.page.UpdateDialogFragmentHolder;
import com.melnoro.account.ui.state.UpdateDialogViewModel;
import com.melnoro.account.ui.widget.NumberProgressBar;


import market.AppStoreNavigator;

import java.io.File;

public class FragmentDialogUpdateBindingImpl extends FragmentDialogUpdateBinding implements ClickCallback {

    /**
     * Maps a view id that has no binding expression to its slot in the array mapBindings fills;
     * the view with id ll_top goes to index 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 6);
    }
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;

    public FragmentDialogUpdateBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 is the size of the bindings array; mapBindings fills it with the tagged views plus the
        // ids in sViewsWithIds, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (NumberProgressBar) bindings[4]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing each tag removes the markers mapBindings used to find the views.
        this.titleView.setTag(null);
        this.closeImage.setTag(null);
        this.progressBar.setTag(null);
        this.topLayout.setTag(null);
        this.versionTitleText.setTag(null);
        this.versionDescText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Source id 1 is the title click and 2 the close click; _internalCallbackOnClick switches
        // on exactly these ids.
        mCallback3 = new BindingClickListener(this, 2, 2);
        // Runs after the listeners exist, so the first executeBindings can attach them under the
        // all-invalidated bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's -1 start value; 0x80 alone is
                // enough because every mask tested in executeBindings (0x9d, 0x91, 0x94, 0x98,
                // 0x90, 0xa2, 0x80) contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the lock pairs with the writers in
            // setVariable and the change callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each known variable id stores the value, sets that variable's bit and requests a rebind.
        // An unknown id returns false so the caller learns this layout has no such variable. The
        // view-model bit 0x10 is in the 0x91, 0x94, 0x98 and 0x90 masks, so replacing it refreshes
        // everything derived from it.
        if (BR.vm == variableId) {
            this.mUpdateDialogViewModel = (UpdateDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            // Notifies observers of this binding object about the changed variable before
            // scheduling the rebind.
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // The shared-view-model bit 0x20 is tested only by the 0xa2 mask, so a new one only
        // re-reads the theme colour.
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // The holder's bit 0x40 appears in no mask in executeBindings; the holder is read fresh in
        // _internalCallbackOnClick instead, so replacing it affects only later clicks.
        if (BR.click == variableId) {
            this.mClickHandler = (UpdateDialogFragmentHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings: 0 progress, 1 theme, 2 isForceUpdate, 3
        // progressEvent. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateDialogViewModelProgress((ObservableField<Float>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelTheme((MutableLiveData<Theme>) object, fieldId);
            case 2 :
                return onChangeUpdateDialogViewModelIsForceUpdate((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeUpdateDialogViewModelProgressEvent((MutableLiveData<VersionInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateDialogViewModelProgress(ObservableField<Float> UpdateDialogViewModelProgress, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the progress bit; other field ids are
        // ignored and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelTheme(MutableLiveData<Theme> SharedViewModelTheme, int fieldId) {
        // A theme change sets 0x2, which only the 0xa2 masks test, so only the title's text colour
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateDialogViewModelIsForceUpdate(ObservableField<Boolean> UpdateDialogViewModelIsForceUpdate, int fieldId) {
        // A force-update change sets 0x4, which feeds the visibility of the title and the progress
        // bar through the 0x94 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateDialogViewModelProgressEvent(MutableLiveData<VersionInfoEntity> UpdateDialogViewModelProgressEvent, int fieldId) {
        // A new progressEvent value sets 0x8, refreshing the close icon's visibility and both
        // version texts through the 0x98 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false; when a view model or value is null the reads
        // below are skipped and the views receive these defaults, such as null version texts.
        Float javaLangFloatUpdateDialogViewModelProgressGet = null;
        float updateDialogViewModelProgressGet = 0.0f;
        ObservableField<Float> UpdateDialogViewModelProgress = null;
        String updateDialogViewModelProgressEventGetVersionDesc = null;
        LiveData<VersionInfoEntity> UpdateDialogViewModelProgressEvent = null;
        VersionInfoEntity updateDialogViewModelProgressEventGet = null;
        int sharedViewModelThemeGetColorAccent = 0;
        Theme sharedViewModelThemeGet = null;
        String updateDialogViewModelProgressEventGetVersionTitle = null;
        ObservableField<Boolean> UpdateDialogViewModelIsForceUpdate = null;
        LiveData<Theme> SharedViewModelTheme = null;
        // The variables are copied once so a concurrent setVariable cannot swap them partway
        // through this pass.
        UpdateDialogViewModel updateDialogViewModel = mUpdateDialogViewModel;
        boolean updateDialogViewModelIsForceUpdateGet = false;
        int progressBarProgressBackgroundColor = 0;
        Boolean javaLangBooleanUpdateDialogViewModelIsForceUpdateGet = null;
        int colorResolverGetColorAccentTransparent = 0;
        Integer updateDialogViewModelProgressEventGetUpdateType = null;
        boolean javaLangIntegerUpdateDialogViewModelProgressEventGetUpdateTypeInt = false;
        boolean updateDialogViewModelIsForceUpdateGetInvertUpdateDialogViewModelIsForceUpdateGet = false;
        SharedViewModel sharedViewModel = mSharedViewModel;

        // 0x9d joins the view-model bits 0x1, 0x4, 0x8 and 0x10 with 0x80; each inner block
        // narrows to the bits of one observable.
        if ((dirtyFlags & 0x9dL) != 0) {


            // 0x91 means progress changed, the view model was replaced, or everything was
            // invalidated. safeUnbox turns a null Float into 0.0f, so a missing progress shows as
            // 0.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (updateDialogViewModel != null) {
                        // read updateDialogViewModel.progress
                        UpdateDialogViewModelProgress = updateDialogViewModel.progress;
                    }
                    // Registering slot 0 moves the listener to the current progress field, so a
                    // replaced view model stops driving the bar; a null field just clears the
                    // slot.
                    updateRegistration(0, UpdateDialogViewModelProgress);


                    if (UpdateDialogViewModelProgress != null) {
                        // read updateDialogViewModel.progress.get()
                        javaLangFloatUpdateDialogViewModelProgressGet = UpdateDialogViewModelProgress.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(updateDialogViewModel.progress.get())
                    updateDialogViewModelProgressGet = ViewDataBinding.safeUnbox(javaLangFloatUpdateDialogViewModelProgressGet);
            }
            // 0x94 covers the force flag, the view model and full invalidation. A null flag
            // unboxes to false, which hides the title and shows the progress bar; true shows the
            // title and hides the bar.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (updateDialogViewModel != null) {
                        // read updateDialogViewModel.isForceUpdate
                        UpdateDialogViewModelIsForceUpdate = updateDialogViewModel.isForceUpdate;
                    }
                    // Slot 2 ties isForceUpdate changes to onFieldChange case 2.
                    updateRegistration(2, UpdateDialogViewModelIsForceUpdate);


                    if (UpdateDialogViewModelIsForceUpdate != null) {
                        // read updateDialogViewModel.isForceUpdate.get()
                        javaLangBooleanUpdateDialogViewModelIsForceUpdateGet = UpdateDialogViewModelIsForceUpdate.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(updateDialogViewModel.isForceUpdate.get())
                    updateDialogViewModelIsForceUpdateGet = ViewDataBinding.safeUnbox(javaLangBooleanUpdateDialogViewModelIsForceUpdateGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(updateDialogViewModel.isForceUpdate.get())
                    updateDialogViewModelIsForceUpdateGetInvertUpdateDialogViewModelIsForceUpdateGet = ViewDataBinding.safeUnbox(Boolean.valueOf(!updateDialogViewModelIsForceUpdateGet));
            }
            // 0x98 covers a new progressEvent value, a new view model and full invalidation.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (updateDialogViewModel != null) {
                        // read updateDialogViewModel.progressEvent
                        UpdateDialogViewModelProgressEvent = updateDialogViewModel.progressEvent;
                    }
                    // Slot 3 ties progressEvent to onFieldChange case 3; passing null drops any
                    // earlier registration.
                    updateLiveDataRegistration(3, UpdateDialogViewModelProgressEvent);


                    if (UpdateDialogViewModelProgressEvent != null) {
                        // read updateDialogViewModel.progressEvent.getValue()
                        updateDialogViewModelProgressEventGet = UpdateDialogViewModelProgressEvent.getValue();
                    }


                    // Without a VersionInfoEntity the title, description and update type stay
                    // null; the null update type unboxes to 0, which is not 1, so the close icon
                    // stays visible, while an update type of 1 hides it.
                    if (updateDialogViewModelProgressEventGet != null) {
                        // read updateDialogViewModel.progressEvent.getValue().getVersionDesc()
                        updateDialogViewModelProgressEventGetVersionDesc = updateDialogViewModelProgressEventGet.getVersionDesc();
                        // read updateDialogViewModel.progressEvent.getValue().getVersionTitle()
                        updateDialogViewModelProgressEventGetVersionTitle = updateDialogViewModelProgressEventGet.getVersionTitle();
                        // read updateDialogViewModel.progressEvent.getValue().getUpdateType()
                        updateDialogViewModelProgressEventGetUpdateType = updateDialogViewModelProgressEventGet.getUpdateType();
                    }


                    // the close button is shown unless the update type is 1
                    javaLangIntegerUpdateDialogViewModelProgressEventGetUpdateTypeInt = ViewDataBinding.safeUnbox(updateDialogViewModelProgressEventGetUpdateType) != 1;
            }
            // Both progress bar colours are resolved only when the view model is present;
            // otherwise both stay 0 and are still applied at the 0x90 step below.
            if ((dirtyFlags & 0x90L) != 0 && updateDialogViewModel != null) {

                    // read colorAccentTransparent
                    colorResolverGetColorAccentTransparent = ColorResolver.getColor(Utils.getApp(), R.color.colorAccentTransparent);
                    // read colorAccent
                    progressBarProgressBackgroundColor = ColorResolver.getColor(Utils.getApp(), R.color.colorAccent);
            }
        }

        // 0xa2 covers a new theme value, a new shared view model and full invalidation; the inner
        // test repeats the same mask.
        if ((dirtyFlags & 0xa2L) != 0) {


            if ((dirtyFlags & 0xa2L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.theme
                        SharedViewModelTheme = sharedViewModel.getTheme();
                    }
                    // Slot 1 follows the current theme LiveData, so a replaced shared view model
                    // stops updating this title.
                    updateLiveDataRegistration(1, SharedViewModelTheme);


                    if (SharedViewModelTheme != null) {
                        // read sharedViewModel.theme.getValue()
                        sharedViewModelThemeGet = SharedViewModelTheme.getValue();
                    }


                    // A null theme or value leaves the accent colour 0, which is still passed on
                    // as the title's text colour.
                    if (sharedViewModelThemeGet != null) {
                        // read sharedViewModel.theme.getValue().getColorAccent()
                        sharedViewModelThemeGetColorAccent = sharedViewModelThemeGet.getColorAccent();
                    }
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            ColorBindingAdapter.setTextColor(sharedViewModelThemeGetColorAccent, this.titleView);
        }
        // Listeners are attached only under the all-invalidated bit; later passes leave them in
        // place because the callbacks are final fields.
        if ((dirtyFlags & 0x80L) != 0) {

            // The title goes through BindingAdapters' throttled adapter, while the close icon
            // below gets a plain listener.
            BindingAdapters.setThrottledClickListener(this.titleView, mCallback2);
            this.closeImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            BindingAdapters.setVisible(this.titleView, updateDialogViewModelIsForceUpdateGet);
            BindingAdapters.setVisible(this.progressBar, updateDialogViewModelIsForceUpdateGetInvertUpdateDialogViewModelIsForceUpdateGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            BindingAdapters.setVisible(this.closeImage, javaLangIntegerUpdateDialogViewModelProgressEventGetUpdateTypeInt);
            TextViewBindingAdapter.setText(this.versionTitleText, updateDialogViewModelProgressEventGetVersionTitle);
            TextViewBindingAdapter.setText(this.versionDescText, updateDialogViewModelProgressEventGetVersionDesc);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The reached part of the bar uses colorAccent and the unreached part uses
            // colorAccentTransparent.
            ColorBindingAdapter.setReachedBarColor(this.progressBar, progressBarProgressBackgroundColor);
            ColorBindingAdapter.setUnreachedBarColor(this.progressBar, colorResolverGetColorAccentTransparent);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The float is truncated, not rounded: 42.9f shows as 42.
            this.progressBar.setProgress((int) updateDialogViewModelProgressGet);
        }
    }

    /**
     * sourceId is the id given to each BindingClickListener; callbackArg_0 is the clicked view and
     * is not read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                UpdateDialogFragmentHolder clickHandler = mClickHandler;
                // Without a holder, clicks do nothing.
                if (clickHandler != null) {
                    UpdateDialogFragment fragment = clickHandler.fragment;
                    // The remote value must equal the string "1" exactly; any other value,
                    // including null, takes the app-store path.
                    if ("1".equals(UMRemoteConfig.getInstance().getConfigValue("IS_SELF_UPDATE"))) {
                        // download the new apk into the cache directory
                        if (fragment.viewModel.progressEvent.getValue() != null) {
                            // The target is cacheDir/apk/update.apk, built with File.separator;
                            // the same File object is handed to UpdateDownloadListener below.
                            File file = new File(fragment.getContext().getCacheDir(), "apk" + File.separator + "update.apk");
                            // The URL comes from the same progressEvent value whose title and
                            // description the dialog shows; with no value, nothing is downloaded.
                            FileDownloadManager.getInstance().download(file, ((VersionInfoEntity) fragment.viewModel.progressEvent.getValue()).getDownloadUrl());
                            // The listener is stored on the download manager's multiProcessClient
                            // after the download is started, and it receives the click holder and
                            // the target file.
                            FileDownloadManager.getInstance().multiProcessClient = new UpdateDownloadListener(clickHandler, file, 7);
                        }
                    } else if (fragment.getActivity() != null) {
                        // open the app's page in the app store
                        String configValue = UMRemoteConfig.getInstance().getConfigValue("MARKET_PACKAGE_NAME");
                        // This path runs only while the fragment has an activity. A non-empty
                        // MARKET_PACKAGE_NAME selects a specific store through
                        // openMarketByPackage, and the break leaves the switch so openAppInMarket
                        // is not also called.
                        if (!ObjectUtils.isEmpty(configValue)) {
                            AppStoreNavigator navigator = AppStoreNavigator.getInstance();
                            FragmentActivity activity = fragment.getActivity();
                            String packageName = fragment.getActivity().getPackageName();
                            AppStoreNavigator.openMarketByPackage(activity, packageName, configValue);
                            break;
                        }
                        // With no store package configured, this app's own package is opened
                        // through openAppInMarket.
                        AppStoreNavigator navigator = AppStoreNavigator.getInstance();
                        Context activity = fragment.getActivity();
                        AppStoreNavigator.openAppInMarket(activity, activity.getPackageName());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                UpdateDialogFragmentHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // navigateUp asks the fragment's NavController to leave the dialog's
                    // destination, which closes it.
                    NavHostFragment.findNavController(clickHandler.fragment).navigateUp();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): updateDialogViewModel.progress
        flag 1 (0x2L): sharedViewModel.theme
        flag 2 (0x4L): updateDialogViewModel.isForceUpdate
        flag 3 (0x8L): updateDialogViewModel.progressEvent
        flag 4 (0x10L): updateDialogViewModel
        flag 5 (0x20L): sharedViewModel
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): all bindings invalidated
    flag mapping end*/
}
