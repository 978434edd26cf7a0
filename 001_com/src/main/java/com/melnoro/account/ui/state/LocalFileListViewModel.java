/*
 * Lists the files in the app's folder on external storage and offers an edit mode. reload scans,
 * filters, maps to FileVo and sorts the entries with its own filter, mapper and comparator. The
 * fields hold the path, the file name, an edit label, an editing flag and a click event. tipText
 * is the same object as fileName, so a write to one shows in the other.
 */
package com.melnoro.account.ui.state;

import android.os.Environment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.melnoro.account.ui.page.BillCollectComparator;

import binding.ItemBinding;
import helper.ListDataHelper;
import app.core.AppUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class LocalFileListViewModel extends BaseBindingViewModel<FileVo> {

    public final ObservableField<String> path = new ObservableField<>("");
    public final ObservableField<String> fileName = new ObservableField<>("");
    /** The tip from the arguments, shown above the list. */
    public final ObservableField<String> tipText = fileName;
    public final MutableLiveData<String> editLabel = new MutableLiveData<>("");
    public final ObservableField<Boolean> isEditing = new ObservableField<>(false);
    public final UnPeekLiveData fileClickEvent = new UnPeekLiveData<>();

    /**
     * Takes the editing state as a plain boolean and returns the cancel string while editing and
     * the edit string otherwise, both read from the app's resources on each call.
     */
    public final String editButtonText(boolean editing) {
        return editing ? com.blankj.utilcode.util.Utils.getApp().getString(R.string.str_cancel) : com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_edit_a7f814c);
    }


    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(10);
    }

    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0,new ItemBinding(R.layout.item_file_vo,new ItemClickHandler(this, 19)));
        return map;
    }

    @Override
    public final void reload() {
        // Uses the same folder rule as the selection list: the external storage root, a separator,
        // then the app name string.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + AppUtils.getApp().getString(R.string.app_name));
        // A missing folder leaves the list unchanged, and a folder that listFiles cannot read
        // makes requireNonNull throw.
        if (dir.exists()) {
            File[] files = dir.listFiles();
            Objects.requireNonNull(files);
            // The filter, mapper and comparator are built with 6, 25 and 29 here, while the
            // selection list builds them with 5, 24 and 28.
            List<FileVo> list = (List<FileVo>) Arrays.stream(files)
                    .filter(new EntityMatchPredicate(this, 6))
                    .map(new EntityMapperFunction(25))
                    .sorted(new BillCollectComparator(29))
                    .collect(Collectors.toList());
            reloadData(ListDataHelper.wrap(list));
        }
    }

}
