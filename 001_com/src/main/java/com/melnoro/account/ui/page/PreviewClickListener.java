/*
 * Handles the two buttons of the statistics screenshot preview, picked by kind. Kind 0 pops the
 * navigation stack. Every other kind takes the fragment's posterBitmap, writes it as a PNG into
 * the cache directory and opens the system chooser with a share intent for that file. A missing or
 * recycled bitmap and a failed write both show the same failure toast and stop before anything is
 * shared.
 */
package com.melnoro.account.ui.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import app.accountbook.util.BillUtils;

import com.melnoro.account.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Buttons of the statistics share preview: kind 0 closes the page, kind 1 shares the composed
 * poster as a PNG.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final BillStatisticsScreenshotPreviewFragment fragment;
    public final int kind;

    public PreviewClickListener(BillStatisticsScreenshotPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            default:
                Bitmap poster = fragment.posterBitmap;
                // A recycled bitmap can no longer be compressed, so it is handled like a missing
                // poster.
                if (poster == null || poster.isRecycled()) {
                    Toast.makeText(fragment.requireContext(), R.string.statistics_screenshot_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The poster is written to the app cache, which the app's file provider serves.
                File file = new File(fragment.requireContext().getCacheDir(), "statistics_share_poster.png");
                // try-with-resources closes the stream before the chooser starts, so the file is
                // fully written by the time it is read.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, and compress ignores the quality value 100 for this format.
                    poster.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    Toast.makeText(fragment.requireContext(), R.string.statistics_screenshot_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.startActivity(Intent.createChooser(BillUtils.createShareIntent(file, "image/png"),
                        fragment.getString(R.string.statistics_screenshot_share)));
                return;
        }
    }
}
