/*
 * Function that turns a list of content Uris into a list of local files, resolving each one
 * through FileUtils with the held activity as context.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;

import com.melnoro.account.NightModeBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.FileUtils;
import functions.BillReportQueryFunction;

/**
 * The app's own mapping step, under the name its caller uses (not part of constraintlayout): the
 * images picked in the gallery (a list of content Uris) as local files.
 */
public final class a_2 implements BillReportQueryFunction {
    public final NightModeBaseActivity activity;

    public a_2(NightModeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        List<File> files = new ArrayList<>();
        for (Object uri : (List) obj) {
            File file = FileUtils.getFileFromUri((Uri) uri, activity);
            // Uris that resolve to null are dropped, so the result may be shorter than the input,
            // and an empty list gives an empty list.
            if (file != null) {
                files.add(file);
            }
        }
        return files;
    }
}
