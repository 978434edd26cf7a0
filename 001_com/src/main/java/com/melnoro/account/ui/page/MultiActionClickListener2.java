/*
 * One listener type serves dialog buttons across several pages, reading host and data as different
 * types per kind. Kinds 0, 2, 3 and 6 hand work to BackgroundExecutor. Kind 1 uses the clicked
 * index to choose an import source, and kind 4 ends file-list editing. Kind 5 deletes a cover
 * picture through the API, and any other kind delivers the picker's selected color to its
 * listener.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;
import android.os.Bundle;

import com.flask.colorpicker.ColorPickerView;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.CoverPictureEntity;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.domain.request.dto.DeleteIdsDTO;
import com.melnoro.account.enums.OtherImportApp;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.event.OptMoreEvent;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.handler.TaskRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Dialog click listener shared by several pages; {@code kind} selects the action.
 */
public final class MultiActionClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Picks the action; host and data must match the types that branch casts them to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object host;
    public final Object data;

    public MultiActionClickListener2(final Object host, final Object data, final int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            default: {
                final com.flask.colorpicker.builder.ColorPickerDialogBuilder colorPickerDialogBuilder = (com.flask.colorpicker.builder.ColorPickerDialogBuilder) this.host;
                final com.flask.colorpicker.OnColorSelectedListener colorSelectListener = (com.flask.colorpicker.OnColorSelectedListener) this.data;
                // Reads the selected color from the picker view and hands it straight to the
                // listener kept in data.
                final ColorPickerView colorPickerView = colorPickerDialogBuilder.colorPickerView;
                final int selectedColor = colorPickerView.getSelectedColor();
                colorPickerView.getAllColors();
                colorSelectListener.onColorSelected(selectedColor);
                return;
            }
            case 0: {
                final AccountBookVo accountBookVo = (AccountBookVo) ((OptMoreEvent) this.data).getObj();
                // An event that carries no account book does nothing.
                if (accountBookVo != null) {
                    BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, accountBookVo, 2));
                }
                return;
            }

            case 1: {
                final File file = (File) this.data;
                final BillImportFragment billImportFragment = (BillImportFragment) this.host;
                // n is the clicked dialog row, which is turned into an import app by its index.
                final OtherImportApp otherImportApp = OtherImportApp.getOtherImportAppByIndex(n);
                switch (otherImportApp) {
                    case WR_APP: {
                        // With a file already chosen, the import starts right away with the flag
                        // false; without one, the page navigates to the local file picker instead.
                        if (file != null) {
                            billImportFragment.importWrBills(file, false);
                            break;
                        }
                        // The picker arguments carry an empty tip, a localized title, an .xls
                        // filter and a type tag naming the source app.
                        final HashMap map = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                        final String title = AppUtils.getApp().getString(R.string.ui_select_a_weijizhang_bill_file_202b1bc);
                        if (title == null) {
                            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                        }
                        map.put("title", title);
                        map.put("filter", ".xls");
                        map.put("type", "WR_APP_XLS_SELECT");
                        final Bundle bundle = new LocalFileListSelectFragmentArgs(map).toBundle();
                        billImportFragment.navigate(R.id.action_billImportFragment_to_localFileListSelectFragment, billImportFragment.getPageName(), bundle);
                        break;
                    }
                    // Same flow as the branch above, with the other import method, title and type
                    // tag.
                    case TAKE_NOTES_APP: {
                        if (file != null) {
                            billImportFragment.importTakeNotesBills(file, false);
                            break;
                        }
                        final HashMap map = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                        final String title = AppUtils.getApp().getString(R.string.ui_select_a_suishouji_bill_file_637cf7e);
                        if (title == null) {
                            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                        }
                        map.put("title", title);
                        map.put("filter", ".xls");
                        map.put("type", "TAKE_NOTES_APP_XLS_SELECT");
                        final Bundle bundle = new LocalFileListSelectFragmentArgs(map).toBundle();
                        billImportFragment.navigate(R.id.action_billImportFragment_to_localFileListSelectFragment, billImportFragment.getPageName(), bundle);
                        break;
                    }
                    // Any other import app does nothing here.
                    default:
                        break;
                }
                return;
            }

            // Kinds 2 and 3 differ only in the number given to DelayedActionRunnable.
            case 2: {
                BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(this, 19));
                return;
            }
            case 3: {
                BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(this, 29));
                return;
            }

            case 4: {
                final LocalFileListRef localFileListRef = (LocalFileListRef) this.host;
                ((List) this.data).stream().forEach(new DispatchConsumer(0));
                localFileListRef.fragment.viewModel.isEditing.set(Boolean.FALSE);
                // The right button text is recomputed from the new editing state, which is now
                // false.
                localFileListRef.fragment.setRightText(localFileListRef.fragment.viewModel.editButtonText(localFileListRef.fragment.viewModel.isEditing.get()));
                // Keep only the items that pass the filter after the selected files were handled
                final List list = (List) localFileListRef.fragment.viewModel.items.stream().filter(new IndexedPredicate(21)).peek(new BillPageConsumer(this, 22)).collect(Collectors.toList());
                // Clearing and refilling keeps the same items list instance instead of assigning a
                // new one.
                localFileListRef.fragment.viewModel.items.clear();
                localFileListRef.fragment.viewModel.items.addAll(list);
                return;
            }
            case 5: {
                // The delete request takes a list of ids, which here holds only this picture's id.
                final ArrayList<Long> ids = new ArrayList<Long>();
                ids.add(((CoverPictureEntity) this.data).getId());
                final DeleteIdsDTO deleteIdsDTO = new DeleteIdsDTO();
                deleteIdsDTO.setIds(ids);
                final MainCoverSettingFragment mainCoverSettingFragment = ((MainCoverSettingObserver) this.host).fragment;
                mainCoverSettingFragment.mainCoverSettingViewModel.coverPictureSettings.getClass();
                // The API result is observed on the view lifecycle, so its observer is removed
                // once the page's view is destroyed.
                ApiClient.getApi().deleteCoverPicture(deleteIdsDTO).observe(mainCoverSettingFragment.getViewLifecycleOwner(), new SwitchObserver(this, 3));
                return;
            }
            case 6: {
                BackgroundExecutor.INSTANCE.execute(new DeferredAction(this, 14));
                return;
            }
        }
    }
}
