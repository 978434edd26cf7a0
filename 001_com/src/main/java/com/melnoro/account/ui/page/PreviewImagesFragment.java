/*
 * Shows a full-screen image pager whose state lives in PreviewImagesViewModel. onViewCreated reads
 * the navigation arguments, replaces the item list with the given addresses, clamps the start
 * position and then calls updateIndexText. updateIndexText derives the page count, the current
 * image and the "position/count" title from the list and pageIndex. initViewModel must set the
 * view model before getDataBindingConfig and onViewCreated use it.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.PreviewImagesViewModel;

/**
 * Full-screen pager over the images given in its arguments (bill photos, the avatar, cover
 * pictures), starting at the given index; local images can be removed from the bill.
 */
public class PreviewImagesFragment extends BaseFragment {

  public PreviewImagesViewModel viewModel;
  public SharedViewModel sharedViewModel;

  @Override
  public final String getPageName() {
    return this.getClass().getSimpleName();
  }

  @Override
  public final TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    // Variable 17 is the view model; 9 the page, 3 its holder and 14 the shared view model.
    DataBindingConfig config =
        new DataBindingConfig(
            Integer.valueOf(R.layout.fragment_pre_view_images), Integer.valueOf(BR.vm), viewModel);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    // An extra binding variable is added only when it is absent, so an entry already in the config
    // is kept.
    if (bindingParams.get(BR.fragment) == null) {
      bindingParams.put(BR.fragment, this);
    }
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, new PreviewImagesHolder(this));
    }
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    return config;
  }

  @Override
  public final void initViewModel() {
    // Fragment scope gives each preview page its own list and index, while the SharedViewModel is
    // one instance for the whole application.
    viewModel = getFragmentScopeViewModel(PreviewImagesViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    PreviewImagesFragmentArgs args = PreviewImagesFragmentArgs.fromBundle(requireArguments());
    // showMode and sourceType both receive the same "type" argument.
    viewModel.showMode = args.getType();
    viewModel.sourceType = args.getType();
    // The list is cleared first, so items from an earlier view do not stay in front of the new
    // addresses when the view model outlives the view.
    viewModel.items.clear();
    viewModel.items.addAll(args.getUrls());
    // An index outside the list (for example -1 for a file not in it) starts at the first image.
    int index = args.getIndex();
    // For example, index 5 with 3 urls starts at 0, while index 2 with 3 urls starts at 2.
    viewModel.pageIndex.set(index >= 0 && index < viewModel.items.size() ? index : 0);
    updateIndexText();
  }

  /** Shows "index/count" and the current image after the list or the position changed. */
  public final void updateIndexText() {
    int count = viewModel.items.size();
    Integer index = viewModel.pageIndex.get();
    // A null index counts as the first page.
    int position = index == null ? 0 : index;
    viewModel.pageCount.set(count);
    // With an empty list, position 0 is not below count 0, so no image is shown and the title
    // below is empty.
    viewModel.currentImage.set(position < count ? viewModel.items.get(position) : null);
    // Position is zero-based, so position 1 of 4 images shows "2/4".
    viewModel.title.set(count == 0 ? "" : (position + 1) + "/" + count);
  }
}
