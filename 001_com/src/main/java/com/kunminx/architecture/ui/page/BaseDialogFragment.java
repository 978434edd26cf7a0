/*
 * Dialog base fragment that builds its view from a DataBindingConfig. onCreate runs initViewModel
 * first, so the view models exist before onCreateView reads the config and binds the state view
 * model and the extra variables. The binding is held from onCreateView until onDestroyView, where
 * it is unbound and dropped. The view-model getters resolve either to this fragment's own store or
 * to the application store, navigation goes through the nearest NavController, and dialogWrapper
 * is owned by the page.
 */
package com.kunminx.architecture.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.BaseApplication;

import widget.DialogWrapper;

/**
 * Base dialog page: inflates its {@link DataBindingConfig} layout through data binding, binds the
 * view model and the other binding params, and gives the view-model scopes and navigation.
 * Pages override one name of each hook: the config ({@code getDataBindingConfig()} or
 * {@code createDataBindingConfig()}) and the view models ({@code initViewModel()}); each name falls
 * back to the next.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Main-thread handler of the dialog pages and their tasks. */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Dialog shown over this page, such as a loading dialog. */
    public final DialogWrapper dialogWrapper = new DialogWrapper();
    /** Set once the page's first showing has been handled. */
    public boolean firstShowHandled;

    /** Provider of the page's own view models, made on first use. */
    public ViewModelProvider viewModelProvider;
    /** Owner of the view models of {@link #viewModelProvider}: the page's activity. */
    public ViewModelStoreOwner viewModelStoreOwner;

    /**
     * Non-null only between an onCreateView that had a config and the next onDestroyView.
     */
    private ViewDataBinding binding;

    // ---- hooks --------------------------------------------------------------------------------

    public DataBindingConfig getDataBindingConfig() {
        // Overriding either hook works, since this default forwards to createDataBindingConfig.
        return createDataBindingConfig();
    }

    public DataBindingConfig createDataBindingConfig() {
        return null;
    }

    public void initViewModel() {
    }

    // ---- life cycle ---------------------------------------------------------------------------

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Recorded at attach, the first point at which requireActivity succeeds.
        viewModelStoreOwner = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so initViewModel must not touch the binding.
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DataBindingConfig config = getDataBindingConfig();
        if (config == null) {
            // Without a config, the DialogFragment superclass supplies the view and binding stays
            // null.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // Inflated with attachToParent false because the fragment machinery attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, config.getLayout(), container, false);
        // The view's lifecycle owner stops LiveData updates to the binding once the view is
        // destroyed, even while the fragment survives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The state view model is set first, so a binding param with the same variable id, set
        // afterwards, overrides it.
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        // The SparseArray is walked by index: keyAt gives each variable id and valueAt its value.
        for (int index = 0, size = params.size(); index < size; index++) {
            binding.setVariable(params.keyAt(index), params.valueAt(index));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind releases the binding's listeners, and nulling the field keeps getBinding from
        // handing out views of a destroyed tree.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    /**
     * Returns null before onCreateView, after onDestroyView, or when the page gives no config.
     */
    protected ViewDataBinding getBinding() {
        return binding;
    }

    // ---- view models --------------------------------------------------------------------------

    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this fragment, so these view models are cleared when the fragment is destroyed
        // for good.
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        // Alias of getFragmentScopeViewModel.
        return getFragmentScopeViewModel(modelClass);
    }

    public <T extends ViewModel> T getDialogFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        // Alias of getFragmentScopeViewModel.
        return getFragmentScopeViewModel(modelClass);
    }

    /** View models shared by all pages live in the application's scope. */
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        // requireContext throws before attach; the provider resolves to the application's own
        // store when it has one.
        return BaseApplication.appViewModelProvider(requireContext()).get(modelClass);
    }

    public <T extends ViewModel> T getAppScopeViewModel(@NonNull Class<T> modelClass) {
        return getApplicationScopeViewModel(modelClass);
    }

    public <T extends ViewModel> T getSharedScopeViewModel(@NonNull Class<T> modelClass) {
        return getApplicationScopeViewModel(modelClass);
    }

    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // Resolves through the application store, so every page calling it shares one instance;
        // BaseActivity's method of the same name uses the activity's store instead.
        return getApplicationScopeViewModel(modelClass);
    }

    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // Same application-scoped lookup as getActivityScopeViewModel.
        return getApplicationScopeViewModel(modelClass);
    }

    // ---- navigation ---------------------------------------------------------------------------

    public NavController nav() {
        // NavHostFragment.findNavController throws IllegalStateException when no controller can be
        // found for this fragment.
        return NavHostFragment.findNavController(this);
    }

    public void navigate(int actionId) {
        navigate(actionId, null);
    }

    public void navigate(int actionId, Bundle args) {
        // The isAdded check skips navigation from a fragment that is not attached, where finding
        // the controller would fail; the call is then dropped without notice.
        if (isAdded()) {
            nav().navigate(actionId, args);
        }
    }

    /** Navigates from this page, named by its tag, unless the page is hidden. */
    public void navigate(int actionId, Bundle args, String pageTag) {
        // A hidden page navigates nowhere; a visible one still passes through the isAdded check of
        // the two-argument form.
        if (!isHidden()) {
            navigate(actionId, args);
        }
    }
}
