/*
 * Shows a statistics screenshot composed into a shareable poster, with an editable caption and a
 * share button below it. onCreateView builds the whole view tree in code and wires the close and
 * share clicks; onViewCreated then reads the capture path, date range, theme color and starting
 * caption from the arguments, decodes the capture file and composes the first poster, leaving the
 * screen if the file is missing or cannot be decoded. composePoster rebuilds the poster from the
 * held capture each time it is called, and caption edits go through a text watcher. While shown,
 * the fragment changes the window's status bar and soft input mode, saving the earlier values so
 * onDestroyView can restore them while it recycles both bitmaps.
 */
package com.melnoro.account.ui.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bm.library.PhotoView;
import com.melnoro.account.R;
import app.data.query.ColorResolver;

import java.io.File;

/**
 * 报表截图预览页：顶栏为关闭按钮与标题，中部为可滚动的海报预览，底部为文案输入框与分享按钮。
 */
public class BillStatisticsScreenshotPreviewFragment extends Fragment {

  /**
   * Argument keys read in onViewCreated (the theme color also in onCreateView); callers must use
   * exactly these names.
   */
  public static final String ARG_CAPTURE_PATH = "statistics_capture_path";
  public static final String ARG_DATE_RANGE = "statistics_date_range";
  public static final String ARG_THEME_COLOR = "statistics_theme_color";
  public static final String ARG_INITIAL_CAPTION = "statistics_initial_caption";

  public String dateRange;
  /**
   * captureBitmap is the decoded capture and the source of every composition; posterBitmap is the
   * last composed result shown in photoView. Both are recycled in onDestroyView.
   */
  public Bitmap captureBitmap;
  public Bitmap posterBitmap;
  public int themeColor;
  /**
   * Updated only after a composition succeeds, so it always matches the poster on screen.
   */
  public String caption;

  public PhotoView photoView;
  public ScrollView scrollView;
  public EditText captionEdit;
  /**
   * onDestroyView removes this task from captionEdit's queue and clears the field.
   */
  public BudgetMenuTask pendingRunnable;

  /**
   * Window state captured in onViewCreated before restyling; statusBarStyled marks that these
   * saved values are valid, so onDestroyView restores them only after they were actually taken.
   */
  public int savedStatusBarColor;
  public int savedSoftInputMode;
  public boolean savedLightStatusBars;
  public boolean statusBarStyled;

  /**
   * Rounds to whole pixels; for example 56 dp at density 2.75 gives 154 px.
   */
  public final int dpToPx(float dp) {
    return Math.round(dp * getResources().getDisplayMetrics().density);
  }

  /**
   * 用当前截取快照、日期范围、主题色与文案合成分享海报并显示。
   */
  public final void composePoster(String caption) {
    // There is nothing to compose before the capture is decoded, after it is recycled, or once the
    // views are gone, so the call returns silently.
    if (captureBitmap == null || captureBitmap.isRecycled() || photoView == null) {
      return;
    }
    Bitmap next;
    // If composition fails, posterBitmap, the caption and the displayed image all stay as they
    // were.
    try {
      next =
          com.bumptech.glide.c.sharePoster(
              requireContext(), captureBitmap, themeColor, dateRange, caption);
    } catch (RuntimeException | OutOfMemoryError e) {
      // 合成海报可能因 OOM 或渲染异常失败：记录日志并提示
      Log.e(
          "StatisticsSharePoster",
          "Could not compose poster (capture="
              + captureBitmap.getWidth()
              + "x"
              + captureBitmap.getHeight()
              + ", darkMode="
              + ColorResolver.isDarkMode(requireContext())
              + ", themeColor=#"
              + Integer.toHexString(themeColor)
              + ")",
          e);
      Toast.makeText(requireContext(), R.string.statistics_screenshot_failed, Toast.LENGTH_SHORT)
          .show();
      return;
    }
    // The old poster is held in a local so it can be handed off after the new one is installed.
    Bitmap previous = posterBitmap;
    posterBitmap = next;
    this.caption = caption;
    photoView.setImageBitmap(next);
    // Only a poster with a positive width is handed to a task posted on photoView's queue.
    if (photoView != null && next != null && next.getWidth() > 0) {
      photoView.post(new ScreenshotBitmapTask(this, next, 1));
    }
    if (previous != null && !previous.isRecycled()) {
      // The previous poster, if still live, goes to a second task run 300 ms later rather than at
      // once, well after the new poster has been set on photoView.
      photoView.postDelayed(new ScreenshotBitmapTask(this, previous, 0), 300L);
    }
  }

  @Nullable
  @Override
  public final View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Context context = requireContext();
    Bundle arguments = getArguments();
    // The theme color is read here as well because the colors below derive from it before
    // onViewCreated runs; the default is rgb(88, 172, 155).
    themeColor =
        arguments == null ? Color.rgb(88, 172, 155) : arguments.getInt(ARG_THEME_COLOR, Color.rgb(88, 172, 155));

    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(context.getResources().getColor(R.color.colorBackground));
    // 根布局可获取焦点，避免文案输入框初始就拿到焦点
    root.setFocusableInTouchMode(true);

    // Custom top bar: close button (left) + title.
    LinearLayout topBar = new LinearLayout(context);
    topBar.setGravity(Gravity.CENTER_VERTICAL);
    topBar.setMinimumHeight(dpToPx(56));
    topBar.setPadding(dpToPx(8), 0, dpToPx(16), 0);

    // 关闭按钮：× 符号
    TextView closeButton = new TextView(context);
    closeButton.setText("×");
    closeButton.setTextSize(30);
    closeButton.setGravity(Gravity.CENTER);
    closeButton.setTextColor(
        context.getResources().getColor(R.color.colorTextPrimary));
    closeButton.setContentDescription(context.getString(R.string.close_screen));
    closeButton.setMinHeight(dpToPx(48)); // 点击热区至少 48×48
    topBar.addView(closeButton, new LinearLayout.LayoutParams(dpToPx(48), LinearLayout.LayoutParams.WRAP_CONTENT));

    // 标题占满剩余宽度
    TextView titleView = new TextView(context);
    titleView.setText(R.string.statistics_screenshot_preview_title);
    titleView.setTextSize(18);
    titleView.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
    titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    LinearLayout.LayoutParams titleParams =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
    titleParams.leftMargin = dpToPx(4);
    topBar.addView(titleView, titleParams);
    root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // 可滚动的海报预览
    scrollView = new ScrollView(context);
    scrollView.setFillViewport(false);
    scrollView.setVerticalScrollBarEnabled(false);
    // composePoster writes into this view; until onViewCreated composes, it shows only its tinted
    // background.
    photoView = new PhotoView(context);
    photoView.s = true;
    // 海报按视图宽高铺满显示
    photoView.setScaleType(ImageView.ScaleType.FIT_XY);
    // The page background blended 2.5% toward the theme color.
    photoView.setBackgroundColor(
        ColorUtils.blendARGB(
            context.getResources().getColor(R.color.colorBackground), themeColor, 0.025f));
    scrollView.addView(photoView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // 预览区占满剩余高度
    root.addView(scrollView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

    // 可编辑的分享文案
    captionEdit = new EditText(context);
    captionEdit.setTextSize(14);
    captionEdit.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
    captionEdit.setHintTextColor(context.getResources().getColor(R.color.colorTextSecondary));
    captionEdit.setHint(R.string.statistics_screenshot_caption_hint);
    captionEdit.setMinLines(1);
    captionEdit.setMaxLines(3);
    captionEdit.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    // Allows several lines with sentence capitalization, with at most three lines shown before the
    // box scrolls.
    captionEdit.setInputType(
        android.text.InputType.TYPE_CLASS_TEXT
            | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
            | android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    // 文案框：淡主色底 + 淡主色描边的圆角背景
    int captionBackgroundColor =
        ColorUtils.blendARGB(
            context.getResources().getColor(R.color.colorBackground), themeColor, 0.055f); // 淡主色底
    int captionStrokeColor = ColorUtils.setAlphaComponent(themeColor, 0x41); // 淡主色描边 ~25%
    GradientDrawable captionBackground = new GradientDrawable();
    captionBackground.setColor(captionBackgroundColor);
    captionBackground.setCornerRadius(dpToPx(14));
    captionBackground.setStroke(dpToPx(1), captionStrokeColor);
    captionEdit.setBackground(captionBackground);
    captionEdit.setPadding(dpToPx(14), dpToPx(10), dpToPx(14), dpToPx(10));

    LinearLayout saveCaptionRow = new LinearLayout(context);
    saveCaptionRow.setOrientation(LinearLayout.VERTICAL);
    saveCaptionRow.setPadding(dpToPx(16), dpToPx(12), dpToPx(16), dpToPx(12));
    saveCaptionRow.addView(
        captionEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // 底栏主按钮：圆角与文案框一致（14dp）
    AppCompatButton shareButton = new AppCompatButton(context);
    shareButton.setText(R.string.statistics_screenshot_share);
    shareButton.setAllCaps(false);
    shareButton.setTextSize(15);
    // Text color follows the theme's luminance: above 0.5 it uses the primary text color,
    // otherwise white. The default rgb(88, 172, 155) has a luminance of about 0.34, so it gets
    // white text.
    shareButton.setTextColor(
        ColorUtils.calculateLuminance(themeColor) > 0.5
        ?
            context.getResources().getColor(R.color.colorTextPrimary)
            : 0xFFFFFFFF);
    // 实心主色按钮：点击波纹取与主色亮度相反的颜色（浅底黑 / 深底白，约 14% 透明度）
    android.graphics.drawable.GradientDrawable shareHorizontalButtonBackground =
        new android.graphics.drawable.GradientDrawable();
    shareHorizontalButtonBackground.setColor(themeColor);
    shareHorizontalButtonBackground.setCornerRadius(dpToPx(14));
    android.graphics.drawable.Drawable shareHorizontalButtonSurface = shareHorizontalButtonBackground;
    // Ripple 用 ColorStateList 显式着色
    boolean shareHorizontalButtonDark =
        ColorUtils.calculateLuminance(themeColor) > 0.5;
    int shareHorizontalButtonRippleColor =
        ColorUtils.setAlphaComponent(shareHorizontalButtonDark ? 0xFF000000 : 0xFFFFFFFF, 36);
    shareButton.setBackground(
        new android.graphics.drawable.RippleDrawable(
            android.content.res.ColorStateList.valueOf(shareHorizontalButtonRippleColor),
            shareHorizontalButtonSurface,
            null));
    shareButton.setSupportBackgroundTintList(null); // 禁用 AppCompat 默认染色，保留自定义背景
    shareButton.setMinHeight(dpToPx(50));
    shareButton.setPadding(dpToPx(18), dpToPx(10), dpToPx(18), dpToPx(10));
    LinearLayout.LayoutParams shareButtonParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    shareButtonParams.topMargin = dpToPx(10);
    saveCaptionRow.addView(shareButton, shareButtonParams);
    root.addView(saveCaptionRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // One listener class serves both buttons, told apart only by the second argument.
    closeButton.setOnClickListener(new PreviewClickListener(this, 0));
    shareButton.setOnClickListener(new PreviewClickListener(this, 1));

    return root;
  }

  @Override
  public final void onDestroyView() {

    // Removing the queued task here means it cannot run after the views below are set to null.
    if (pendingRunnable != null && captionEdit != null) {
      captionEdit.removeCallbacks(pendingRunnable);
      pendingRunnable = null;
    }
    // Both bitmaps are recycled here, so a recreated view must decode the capture again in
    // onViewCreated.
    if (posterBitmap != null && !posterBitmap.isRecycled()) {
      posterBitmap.recycle();
      posterBitmap = null;
    }
    if (captureBitmap != null && !captureBitmap.isRecycled()) {
      captureBitmap.recycle();
      captureBitmap = null;
    }
    // The activity may already be gone. statusBarStyled is false when onViewCreated returned
    // early, so unset zero values are never written to the window.
    Window window = getActivity() == null ? null : getActivity().getWindow();
    if (window != null && statusBarStyled) {
      window.setStatusBarColor(savedStatusBarColor);
      window.setSoftInputMode(savedSoftInputMode);
      WindowCompat.getInsetsController(window, window.getDecorView())
          .setAppearanceLightStatusBars(savedLightStatusBars);
      statusBarStyled = false;
    }
    // With photoView null, the guard in composePoster turns any later call into a no-op.
    photoView = null;
    scrollView = null;
    captionEdit = null;
    super.onDestroyView();
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Bundle arguments = getArguments();
    // With no arguments the path is null, which leads into the failure branch below.
    String capturePath = arguments == null ? null : arguments.getString(ARG_CAPTURE_PATH);
    dateRange = arguments == null ? "" : arguments.getString(ARG_DATE_RANGE, "");
    themeColor = arguments == null ? Color.rgb(88, 172, 155) : arguments.getInt(ARG_THEME_COLOR, Color.rgb(88, 172, 155));
    String initialCaption = arguments == null
        ? getString(R.string.statistics_screenshot_default_caption)
        : arguments.getString(ARG_INITIAL_CAPTION, getString(R.string.statistics_screenshot_default_caption));

    // Each failure path shows a toast and navigates up, returning before any window state is
    // saved, so onDestroyView then restores nothing.
    if (capturePath == null || !new File(capturePath).isFile()) {
      Toast.makeText(requireContext(), R.string.statistics_screenshot_failed, Toast.LENGTH_SHORT).show();
      NavHostFragment.findNavController(this).navigateUp();
      return;
    }
    try {
      // decodeFile returns null for data it cannot decode, which is handled below; running out of
      // memory is caught separately.
      captureBitmap = BitmapFactory.decodeFile(capturePath);
    } catch (OutOfMemoryError e) {
      Toast.makeText(requireContext(), R.string.statistics_screenshot_failed, Toast.LENGTH_SHORT).show();
      NavHostFragment.findNavController(this).navigateUp();
      return;
    }
    if (captureBitmap == null) {
      Toast.makeText(requireContext(), R.string.statistics_screenshot_failed, Toast.LENGTH_SHORT).show();
      NavHostFragment.findNavController(this).navigateUp();
      return;
    }

    // The text is set before the watcher is attached, so the starting caption does not trigger the
    // watcher and is composed once directly.
    captionEdit.setText(initialCaption);
    composePoster(initialCaption);

    captionEdit.addTextChangedListener(new TextWatcherDispatcher(this, 0));

    Window window = requireActivity().getWindow();
    // Saved before any change, so onDestroyView can put the window back as it was.
    savedStatusBarColor = window.getStatusBarColor();
    savedSoftInputMode = window.getAttributes().softInputMode;
    WindowInsetsControllerCompat statusButtonsController =
        WindowCompat.getInsetsController(window, view);
    savedLightStatusBars = statusButtonsController.isAppearanceLightStatusBars();
    int statusBarColor = requireContext().getResources().getColor(R.color.colorBackground);
    window.setStatusBarColor(statusBarColor);
    // The light-appearance flag is on when the bar color's luminance exceeds 0.5.
    statusButtonsController.setAppearanceLightStatusBars(
        ColorUtils.calculateLuminance(statusBarColor) > 0.5);
    statusBarStyled = true;

    ViewCompat.setOnApplyWindowInsetsListener(view, new app.core.MarginInsetsListener(0, 0, 0, 0, true, true, true, true));
    // Asks for insets now, so the listener runs at once instead of waiting for the next inset
    // change.
    view.requestApplyInsets();

    // Resizing for the keyboard keeps the caption box and share button above it instead of behind
    // it.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

}
