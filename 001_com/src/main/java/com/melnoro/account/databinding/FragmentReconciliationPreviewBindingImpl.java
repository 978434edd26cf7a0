/*
 * Binds the reconciliation preview screen to its view model. Each observable field it reads is
 * registered under a slot number, a change to that field sets a dirty bit, and executeBindings
 * recomputes only the views whose masks include the set bits. Derived state is passed along
 * through extra bits set during the pass: the list and the empty text depend on loaded and empty,
 * the confirm button on confirmEnabled, loading and processing, and the progress row on loading
 * and processing. Taps on back, cancel and confirm reach _internalCallbackOnClick. Back and cancel
 * navigate up, while confirm marks the view model as processing and hands the bill ids to a
 * background reconciliation task.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.page.ReconciliationPreviewFragment;
import com.melnoro.account.ui.page.ReconciliationPreviewHolder;
import com.melnoro.account.ui.state.ReconciliationPreviewViewModel;
import com.melnoro.account.ui.state.ReconciliationTask;

import java.util.ArrayList;

import app.binding2.BindingAdapters;
import app.core.BackgroundExecutor;
import actions.BindingClickListener;
import listeners.ClickCallback;

/**
 * Implements ClickCallback so the three BindingClickListener fields can route taps back here by
 * handler id.
 */
public class FragmentReconciliationPreviewBindingImpl extends FragmentReconciliationPreviewBinding implements ClickCallback {

  /**
   * Bit set of pending updates, guarded by synchronized(this). Bits 0x1 to 0x80 are the eight
   * observed fields in slot order, 0x100 is the fragment, 0x200 the vm, 0x400 the click holder and
   * 0x800 a full invalidate. The constructor's invalidateAll replaces the starting -1 with 0x800
   * alone, and every update mask includes that bit.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final IconTextView backButton;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final TextView processingText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView cancelButton;

  public final BindingClickListener mCallback2;
  public final BindingClickListener mCallback3;
  public final BindingClickListener mCallback4;

  public FragmentReconciliationPreviewBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    // Maps 11 tagged views out of the root; the array index of each view is fixed by the layout
    // and used by the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
  }

  private FragmentReconciliationPreviewBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Index 8 (the list) and index 1 (the container) go to the base class; the other indices
    // become this class's fields.
    super(bindingComponent, root
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.confirmButton = (TextView) bindings[10];
    this.confirmButton.setTag(null);
    this.backButton = (IconTextView) bindings[2];
    this.backButton.setTag(null);
    this.summaryText = (TextView) bindings[3];
    this.summaryText.setTag(null);
    this.nameText = (TextView) bindings[4];
    this.nameText.setTag(null);
    this.processingLayout = (LinearLayout) bindings[5];
    this.processingLayout.setTag(null);
    this.processingText = (TextView) bindings[6];
    this.processingText.setTag(null);
    this.emptyText = (TextView) bindings[7];
    this.emptyText.setTag(null);
    this.cancelButton = (TextView) bindings[9];
    this.cancelButton.setTag(null);
    this.recyclerView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Handler ids 1, 2 and 3 are what _internalCallbackOnClick switches on: 1 is attached to the
    // back button, 2 to cancel and 3 to confirm.
    mCallback2 = new BindingClickListener(this, 1, 2);
    mCallback3 = new BindingClickListener(this, 2, 2);
    mCallback4 = new BindingClickListener(this, 3, 2);
    // Sets the invalidate bit and schedules the first bind, so fields are registered and listeners
    // attached by the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(final int handler, final View view) {
    if (handler != 1) {
      if (handler != 2) {
        if (handler == 3) {
          final ReconciliationPreviewHolder callBack = mItem;
          if (callBack != null) {
            Boolean trueValue = Boolean.TRUE;
            ReconciliationPreviewFragment fragment = callBack.fragment;
            // confirm only when enabled and no reconciliation is running yet
            if (trueValue.equals(fragment.viewModel.confirmEnabled.get()) && !trueValue.equals(fragment.viewModel.processing.get())) {
              // The user id comes from the shared view model's current user details, read at the
              // moment of the tap.
              long userId = fragment.sharedViewModel.userDetails().getValue().getUser().getId();
              ReconciliationPreviewViewModel viewModel = fragment.viewModel;
              long[] billIds = fragment.billIds;
              ObservableField processing = viewModel.processing;
              // The checks are repeated right before processing is set to true. Because that flag
              // flips before the task is queued, a second tap that arrives while the first run is
              // pending fails the check and does nothing.
              if (!trueValue.equals(processing.get()) && trueValue.equals(viewModel.confirmEnabled.get())) {
                processing.set(trueValue);
                // A null billIds array yields an empty list; otherwise each id is boxed in order,
                // e.g. {4, 9} becomes [4, 9].
                ArrayList list = new ArrayList<>();
                if (billIds != null) {
                  for (long billId : billIds) {
                    list.add(Long.valueOf(billId));
                  }
                }
                // The reconciliation runs on the shared background executor rather than on the
                // tapping thread; the trailing 1 is passed to the task as-is.
                BackgroundExecutor.EXECUTOR.execute(new ReconciliationTask(viewModel, userId, list, 1));
                return;
              }
            }
          }
        }
      } else {
        // Handler 2 (cancel) behaves like back and navigates up from the holder's fragment.
        final ReconciliationPreviewHolder callBack = mItem;
        if (callBack != null) {
          ReconciliationPreviewFragment fragment = callBack.fragment;
          NavHostFragment.findNavController(fragment).navigateUp();
          return;
        }
      }
    } else {
      final ReconciliationPreviewHolder callBack = mItem;
      if (callBack != null) {
        ReconciliationPreviewFragment fragment = callBack.fragment;
        NavHostFragment.findNavController(fragment).navigateUp();
      }
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBillName((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelProcessing((ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelEmpty((ObservableField) object, fieldId);
      case 3 :
        return onChangeViewModelLoading((ObservableField) object, fieldId);
      case 4 :
        return onChangeViewModelTotalCount((ObservableField) object, fieldId);
      case 5 :
        return onChangeViewModelLoaded((ObservableField) object, fieldId);
      case 6 :
        return onChangeViewModelConfirmEnabled((ObservableField) object, fieldId);
      case 7 :
        return onChangeViewModelProcessedCount((ObservableField) object, fieldId);
      default :
        return false;
    }
  }

  /**
   * Each onChange handler sets its field's dirty bit only for fieldId 0, the id ObservableField
   * reports when its whole value is set; any other id returns false.
   */
  private boolean onChangeViewModelBillName(final ObservableField ViewModelBillName, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProcessing(final ObservableField ViewModelProcessing, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmpty(final ObservableField ViewModelEmpty, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(final ObservableField ViewModelLoading, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTotalCount(final ObservableField ViewModelTotalCount, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoaded(final ObservableField ViewModelLoaded, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelConfirmEnabled(final ObservableField ViewModelConfirmEnabled, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProcessedCount(final ObservableField ViewModelProcessedCount, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    if (BR.fragment == variableId) {
      this.mFragment = (ReconciliationPreviewFragment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
      return true;
    }
    if (BR.vm == variableId) {
      this.mViewModel = (ReconciliationPreviewViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    if (BR.click == variableId) {
      this.mItem = (ReconciliationPreviewHolder) variable;
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a field change that arrives while views are
      // being written sets fresh bits, which the next pass picks up instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseFragment fragment = this.mFragment;
    ReconciliationPreviewViewModel viewModel = mViewModel;
    String viewModelBillNameGet;
    ObservableField viewModelProcessing;
    Boolean viewModelProcessingGet;
    boolean processing;
    ObservableField viewModelLoading;
    Boolean viewModelLoadingGet;
    boolean loading;
    ObservableField viewModelProcessedCount;
    Integer viewModelProcessedCountGet;
    String summary;
    boolean loaded;
    boolean confirmEnabled;
    // 0xaff covers the eight field bits plus vm and invalidate. If none of these is set, every
    // derived value keeps its default, and only the listener and padding steps can run.
    if ((0xaffL & dirtyFlags) != 0L) {
      // Each mask is its inputs' bits plus vm (0x200) and invalidate (0x800); 0xa01 adds billName.
      // Reading the field also re-registers slot 0, so a new view model moves the listener to its
      // field and a null view model drops it.
      if ((dirtyFlags & 0xa01L) != 0L) {
        ObservableField viewModelBillName;
        if (viewModel != null) {
          viewModelBillName = viewModel.billName;
        } else {
          viewModelBillName = null;
        }
        updateRegistration(0, viewModelBillName);
        if (viewModelBillName != null) {
          viewModelBillNameGet = (String) viewModelBillName.get();
        } else {
          viewModelBillNameGet = null;
        }
      } else {
        viewModelBillNameGet = null;
      }
      // 0xa82 adds processing and processedCount. The result is recorded as a derived bit, 0x2000
      // when processing is true and 0x1000 when it is false; 0x2000 later triggers building the
      // progress message.
      long processingDirty = dirtyFlags & 0xa82L;
      if (processingDirty != 0L) {
        if (viewModel != null) {
          viewModelProcessing = viewModel.processing;
        } else {
          viewModelProcessing = null;
        }
        updateRegistration(1, viewModelProcessing);
        if (viewModelProcessing != null) {
          viewModelProcessingGet = (Boolean) viewModelProcessing.get();
        } else {
          viewModelProcessingGet = null;
        }
        processing = ViewDataBinding.safeUnbox(viewModelProcessingGet);
        if (processingDirty != 0L) {
          if (processing) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
      } else {
        viewModelProcessing = null;
        viewModelProcessingGet = null;
        processing = false;
      }
      // 0xa0a adds processing and loading. Loading true sets 0x200000 and false sets 0x100000;
      // 0x100000 later makes the pass re-read processing for the progress row.
      long loadingDirty = dirtyFlags & 0xa0aL;
      if (loadingDirty != 0L) {
        if (viewModel != null) {
          viewModelLoading = viewModel.loading;
        } else {
          viewModelLoading = null;
        }
        updateRegistration(3, viewModelLoading);
        if (viewModelLoading != null) {
          viewModelLoadingGet = (Boolean) viewModelLoading.get();
        } else {
          viewModelLoadingGet = null;
        }
        loading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
        if (loadingDirty != 0L) {
          if (loading) {
            dirtyFlags |= 0x200000L;
          } else {
            dirtyFlags |= 0x100000L;
          }
        }
      } else {
        viewModelLoading = null;
        viewModelLoadingGet = null;
        loading = false;
      }
      // The summary takes processedCount and then totalCount as format arguments, and either one
      // may be null when the view model or the field value is missing.
      if ((dirtyFlags & 0xa90L) != 0L) {
        ObservableField viewModelTotalCount;
        if (viewModel != null) {
          viewModelTotalCount = viewModel.totalCount;
          viewModelProcessedCount = viewModel.processedCount;
        } else {
          viewModelTotalCount = null;
          viewModelProcessedCount = null;
        }
        updateRegistration(4, viewModelTotalCount);
        updateRegistration(7, viewModelProcessedCount);
        Integer viewModelTotalCountGet = viewModelTotalCount != null ? (Integer) viewModelTotalCount.get() : null;
        if (viewModelProcessedCount != null) {
          viewModelProcessedCountGet = (Integer) viewModelProcessedCount.get();
        } else {
          viewModelProcessedCountGet = null;
        }
        summary = summaryText.getResources().getString(R.string.reconciliation_preview_summary, viewModelProcessedCountGet, viewModelTotalCountGet);
      } else {
        summary = null;
        viewModelProcessedCount = null;
        viewModelProcessedCountGet = null;
      }
      // 0xa24 adds loaded and empty. Loaded true sets 0x80020000 and false sets 0x40010000; only
      // the former opens the empty block below, so empty is read and observed only while loaded is
      // true.
      long loadedDirty = dirtyFlags & 0xa24L;
      if (loadedDirty != 0L) {
        ObservableField viewModelLoaded;
        if (viewModel != null) {
          viewModelLoaded = viewModel.loaded;
        } else {
          viewModelLoaded = null;
        }
        updateRegistration(5, viewModelLoaded);
        loaded = ViewDataBinding.safeUnbox(viewModelLoaded != null ? (Boolean) viewModelLoaded.get() : null);
        if (loadedDirty != 0L) {
          if (loaded) {
            dirtyFlags |= 0x80020000L;
          } else {
            dirtyFlags |= 0x40010000L;
          }
        }
      } else {
        loaded = false;
      }
      // 0xa4a adds confirmEnabled, processing and loading. True sets 0x8000000 and false sets
      // 0x4000000, and only true leads to reading loading for confirmReady.
      long confirmDirty = dirtyFlags & 0xa4aL;
      if (confirmDirty != 0L) {
        ObservableField viewModelConfirmEnabled;
        if (viewModel != null) {
          viewModelConfirmEnabled = viewModel.confirmEnabled;
        } else {
          viewModelConfirmEnabled = null;
        }
        updateRegistration(6, viewModelConfirmEnabled);
        confirmEnabled = ViewDataBinding.safeUnbox(viewModelConfirmEnabled != null ? (Boolean) viewModelConfirmEnabled.get() : null);
        if (confirmDirty != 0L) {
          if (confirmEnabled) {
            dirtyFlags |= 0x8000000L;
          } else {
            dirtyFlags |= 0x4000000L;
          }
        }
      } else {
        confirmEnabled = false;
      }
    } else {
      viewModelBillNameGet = null;
      viewModelProcessing = null;
      summary = null;
      viewModelLoading = null;
      viewModelLoadingGet = null;
      viewModelProcessedCount = null;
      viewModelProcessedCountGet = null;
      viewModelProcessingGet = null;
      confirmEnabled = false;
      loaded = false;
      processing = false;
      loading = false;
    }
    boolean empty;
    boolean showList;
    // This block is reached only after loaded was recomputed as true. showList is !empty, so with
    // loaded true and empty true the empty text shows and the list hides.
    if ((dirtyFlags & 0x80020000L) != 0L) {
      ObservableField viewModelEmpty;
      if (viewModel != null) {
        viewModelEmpty = viewModel.empty;
      } else {
        viewModelEmpty = null;
      }
      updateRegistration(2, viewModelEmpty);
      empty = ViewDataBinding.safeUnbox(viewModelEmpty != null ? (Boolean) viewModelEmpty.get() : null);
      if ((dirtyFlags & 0x80000000L) != 0L) {
        showList = !empty;
      } else {
        showList = false;
      }
    } else {
      empty = false;
      showList = false;
    }
    boolean confirmReady;
    // Runs only when confirmEnabled was just computed as true, and sets confirmReady to !loading;
    // for example, enabled with loading false gives true. Loading is re-read from the view model,
    // falling back to the value read earlier.
    if ((dirtyFlags & 0x8000000L) != 0L) {
      if (viewModel != null) {
        viewModelLoading = viewModel.loading;
      }
      updateRegistration(3, viewModelLoading);
      loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : viewModelLoadingGet);
      if ((dirtyFlags & 0xa0aL) != 0L) {
        if (loading) {
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x100000L;
        }
      }
      confirmReady = !loading;
    } else {
      confirmReady = false;
    }
    long loadedDirty = dirtyFlags & 0xa24L;
    int emptyTextVisibility;
    int recyclerViewVisibility;
    // With loaded false, both empty and showList are forced to false, which hides the list and the
    // empty text. Example: loaded true and empty false give a VISIBLE list and a GONE empty text.
    if (loadedDirty != 0L) {
      if (!loaded) {
        empty = false;
      }
      if (!loaded) {
        showList = false;
      }
      if (loadedDirty != 0L) {
        dirtyFlags |= empty ? 524288L : 262144L;
      }
      if ((dirtyFlags & 0xa24L) != 0L) {
        dirtyFlags |= showList ? 8388608L : 4194304L;
      }
      emptyTextVisibility = empty ? View.VISIBLE : View.GONE;
      if (!showList) {
        recyclerViewVisibility = View.GONE;
      } else {
        recyclerViewVisibility = View.VISIBLE;
      }
    } else {
      // These placeholders are never applied, because the visibility calls below are gated on the
      // same 0xa24 mask.
      emptyTextVisibility = View.VISIBLE;
      recyclerViewVisibility = View.VISIBLE;
    }
    long confirmDirty = dirtyFlags & 0xa4aL;
    // confirmReady ends as confirmEnabled && !loading; 0x20000000 records true and 0x10000000
    // records false.
    if (confirmDirty != 0L) {
      if (!confirmEnabled) {
        confirmReady = false;
      }
      if (confirmDirty != 0L) {
        if (confirmReady) {
          dirtyFlags |= 0x20000000L;
        } else {
          dirtyFlags |= 0x10000000L;
        }
      }
    } else {
      confirmReady = false;
    }
    boolean showProcessingLayout;
    boolean confirmClickable;
    // Either 0x20000000 (confirm ready) or 0x100000 (not loading) means processing is needed, for
    // the button or for the progress row, so it is re-read here.
    if ((dirtyFlags & 0x20100000L) != 0L) {
      if (viewModel != null) {
        viewModelProcessing = viewModel.processing;
      }
      showProcessingLayout = true;
      updateRegistration(1, viewModelProcessing);
      processing = ViewDataBinding.safeUnbox(viewModelProcessing != null ? (Boolean) viewModelProcessing.get() : viewModelProcessingGet);
      if ((dirtyFlags & 0xa82L) != 0L) {
        if (processing) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      if ((dirtyFlags & 0x20000000L) != 0L) {
        confirmClickable = !processing;
      } else {
        confirmClickable = false;
      }
    } else {
      showProcessingLayout = true;
      confirmClickable = false;
    }
    long loadingDirty = dirtyFlags & 0xa0aL;
    int processingLayoutVisibility;
    // The progress row shows while loading, or when not loading but processing. Example: loading
    // false and processing false give GONE; loading false and processing true give VISIBLE.
    if (loadingDirty != 0L) {
      if (!loading) {
        showProcessingLayout = processing;
      }
      if (loadingDirty != 0L) {
        dirtyFlags |= showProcessingLayout ? 32768L : 16384L;
      }
      processingLayoutVisibility = showProcessingLayout ? View.VISIBLE : View.GONE;
    } else {
      // This placeholder is never applied; the setVisibility call is gated on the same 0xa0a mask.
      processingLayoutVisibility = View.VISIBLE;
    }
    long confirmAlphaDirty = dirtyFlags & 0xa4aL;
    float confirmAlpha;
    // The final rule is clickable = confirmEnabled && !loading && !processing, drawn at alpha 1.0
    // and otherwise at 0.5. Example: enabled, not loading but processing true gives a disabled
    // button at 0.5.
    if (confirmAlphaDirty != 0L) {
      if (!confirmReady) {
        confirmClickable = false;
      }
      if (confirmAlphaDirty != 0L) {
        dirtyFlags |= confirmClickable ? 33554432L : 16777216L;
      }
      confirmAlpha = confirmClickable ? 1.0F : 0.5F;
    } else {
      confirmAlpha = 0.0F;
      confirmClickable = false;
    }
    String processingMessage;
    // 0x2000 means processing was true. The message shows processedCount, falling back to the
    // count read earlier when the view model is null.
    if ((dirtyFlags & 0x2000L) != 0L) {
      if (viewModel != null) {
        viewModelProcessedCount = viewModel.processedCount;
      }
      updateRegistration(7, viewModelProcessedCount);
      Integer processedCount = viewModelProcessedCount != null ? (Integer) viewModelProcessedCount.get() : viewModelProcessedCountGet;
      processingMessage = this.processingText.getResources().getString(R.string.reconciliation_preview_processing, processedCount);
    } else {
      processingMessage = null;
    }
    long statusDirty = dirtyFlags & 0xa82L;
    // When not processing, the status line shows the loading string; when processing, it shows the
    // progress message. It stays null when none of its inputs changed, and then it is not written.
    String statusText = statusDirty != 0L
        ? !processing ? this.processingText.getResources().getString(R.string.reconciliation_preview_loading) : processingMessage : null;
    // Listeners are attached only on a full invalidate. They read the click holder when tapped, so
    // a later holder change needs no reattachment.
    if ((0x800L & dirtyFlags) != 0L) {
      BindingAdapters.setThrottledClickListener(this.confirmButton, mCallback4);
      BindingAdapters.setThrottledClickListener(this.backButton, mCallback2);
      BindingAdapters.setThrottledClickListener(this.cancelButton, mCallback3);
    }
    if ((dirtyFlags & 0xa4aL) != 0L) {
      // View.setAlpha exists from API 11 onward; on older builds only the enabled state changes.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.confirmButton.setAlpha(confirmAlpha);
      }
      this.confirmButton.setEnabled(confirmClickable);
    }
    if ((dirtyFlags & 0xa90L) != 0L) {
      TextViewBindingAdapter.setText(summaryText, summary);
    }
    if ((dirtyFlags & 0xa01L) != 0L) {
      TextViewBindingAdapter.setText(this.nameText, viewModelBillNameGet);
    }
    if ((dirtyFlags & 0xa0aL) != 0L) {
      this.processingLayout.setVisibility(processingLayoutVisibility);
    }
    if (statusDirty != 0L) {
      TextViewBindingAdapter.setText(this.processingText, statusText);
    }
    if ((dirtyFlags & 0xa24L) != 0L) {
      emptyText.setVisibility(emptyTextVisibility);
      recyclerView.setVisibility(recyclerViewVisibility);
    }
    // Padding is applied when the fragment variable changes or on a full invalidate.
    if ((dirtyFlags & 0x900L) != 0L) {
      fragment.addStatusBarPadding(this.container);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2048L;
    }
    requestRebind();
  }

}
