/*
 * Lists files so the user can pick one. reload scans the folder named after the app under external
 * storage, filters the entries, maps them to FileVo, sorts them and hands them to the list. The
 * fields hold the path, the file name, the title, a selection type that starts as DB_SELECT, the
 * picked file and a click event.
 */
package com.melnoro.account.ui.state;

import android.os.Environment;

import androidx.databinding.ObservableField;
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

public class LocalFileListSelectViewModel extends BaseBindingViewModel<FileVo> {

    public final ObservableField<String> path = new ObservableField<>("");
    public final ObservableField<String> fileName = new ObservableField<>("");
    public final ObservableField<String> selectTitle = new ObservableField<>("");
    public final ObservableField<String> selectType = new ObservableField<>("DB_SELECT");
    public final ObservableField<FileVo> selectedFile = new ObservableField<>();
    public final UnPeekLiveData fileClickEvent = new UnPeekLiveData<>();

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(10);
    }

    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0,new ItemBinding(R.layout.item_file_vo_select,new ItemClickHandler(this, 18)));
        return map;
    }

    @Override
    public final void reload() {
        // The folder is the external storage root, a separator and the app name string, so a root
        // of /storage/emulated/0 and a name of Ledger give /storage/emulated/0/Ledger.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + AppUtils.getApp().getString(R.string.app_name));
        // When the folder is absent, reload returns without calling reloadData, so the list keeps
        // whatever it held before.
        if (dir.exists()) {
            File[] files = dir.listFiles();
            // listFiles returns null when the path is not a readable directory, and requireNonNull
            // then throws NullPointerException before any streaming starts.
            Objects.requireNonNull(files);
            List<FileVo> list = (List<FileVo>) Arrays.stream(files)
                    .filter(new EntityMatchPredicate(this, 5))
                    .map(new EntityMapperFunction(24))
                    .sorted(new BillCollectComparator(28))
                    .collect(Collectors.toList());
            reloadData(ListDataHelper.wrap(list));
        }
    }
}
