/*
 * Shows a balance reconciliation preview as one flat list. onViewCreated takes the bill ids from
 * the arguments and attaches the adapter to a linear RecyclerView. It then observes the view
 * model's error, completion and preview data, plus the shared theme and user details. Each of
 * these except the preview data goes to a ReconciliationPreviewObserver told apart by an index.
 * showPreview rebuilds the adapter's items whenever preview data arrives.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.ReconciliationPreviewCalculator;
import com.melnoro.account.data.entity.vo.ReconciliationPreviewVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.multidata.ReconciliationPreviewAdapter;
import com.melnoro.account.ui.state.ReconciliationPreviewViewModel;

/**
 * Replays the chosen bills account by account and shows where the recorded balances differ; the
 * confirm button applies the correction.
 */
public class ReconciliationPreviewFragment extends BaseFragment {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ReconciliationPreviewViewModel viewModel;
    public SharedViewModel sharedViewModel;
    /** The bills to reconcile, from the arguments. */
    public long[] billIds;
    /** Set once the preview load has been asked for in this view. */
    public boolean initialized;
    public final ReconciliationPreviewAdapter adapter = new ReconciliationPreviewAdapter();

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_reconciliation_preview, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, new ReconciliationPreviewHolder(this));
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // Fragment scope keeps the preview data to this page, while the SharedViewModel comes from
        // the activity, so theme and user details match what other pages see.
        viewModel = getFragmentViewModel(ReconciliationPreviewViewModel.class);
        sharedViewModel = getActivityViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bill ids are read again each time the view is made, so a recreated view works on the
        // same bills.
        billIds = ReconciliationPreviewFragmentArgs.fromBundle(getArguments()).getBillInfoIds();
        // The flag is reset for every new view, so a recreated view asks for the preview again.
        initialized = false;
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Every observer is tied to getViewLifecycleOwner, so it is removed when the view is
        // destroyed and a recreated view does not get each change twice.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new ReconciliationPreviewObserver(this, 0));
        viewModel.correctionCompleted.observe(getViewLifecycleOwner(), new ReconciliationPreviewObserver(this, 1));
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ReconciliationPreviewObserver(this, 2));
        sharedViewModel.getUserDetails().observe(getViewLifecycleOwner(), new ReconciliationPreviewObserver(this, 3));
        viewModel.previewData.observe(getViewLifecycleOwner(), this::showPreview);
    }

    /** Each account's header followed by its rows. */
    public final void showPreview(ReconciliationPreviewVo preview) {
        // The list is rebuilt from scratch each time, and a null preview or result leaves it
        // empty.
        adapter.items.clear();
        if (preview != null && preview.getResult() != null) {
            for (ReconciliationPreviewCalculator.AccountTimeline timeline : preview.getResult().getTimelines()) {
                // Timelines and their rows share one list, so the adapter must tell them apart by
                // item type. For example, accounts with 3 and 2 rows give 7 items: header, 3 rows,
                // header, 2 rows.
                adapter.items.add(timeline);
                adapter.items.addAll(timeline.getRows());
            }
        }
        // A whole-list refresh is used because every item may have changed.
        adapter.notifyDataSetChanged();
    }
}
