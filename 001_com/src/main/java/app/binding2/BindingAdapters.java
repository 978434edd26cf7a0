/*
 * Static helpers that push values into Android views: icons and colors from hex strings, images
 * through Glide, radio group selections tied to LiveData, slide and fade animations, and
 * MPAndroidChart pie, bar and line charts built from daily income and consumption report rows.
 * Each method works only on the view and values it is given; computeBarWidth is the one helper the
 * others call, sizing the bars for setupBarChart. State shared across calls lives outside this
 * class: the AnimationStateHolder singleton flag read by animateSlide, the MMKV flag written by
 * showBillAddGuide, and the LiveData objects handed to the radio group binders. Every chart method
 * clears its chart before checking the data, so empty input leaves an empty chart showing its
 * no-data text.
 */
package app.binding2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caverock.androidsvg.SVG;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.caverock.androidsvg.SVGImageView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kunminx.architecture.widget.guideview.UserGuideView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;
import com.melnoro.account.enums.CategorySettingTab;
import com.melnoro.account.enums.WeekBillCollectType;
import com.melnoro.account.ui.widget.IconView;
import com.melnoro.account.ui.widget.TipSwitcherFactory;

import app.data.query.ColorResolver;
import app.accountbook.util.BillUtils;
import app.calendar.CalendarLayoutCollapseListener;
import app.calendar.CalendarViewFadeListener;
import app.calendar.CalendarViewSlideListener;
import app.chart.BarChartHelper;
import app.chart.ChartValueFormatter;
import app.chart.LineChartHelper;
import app.chart.PieChartHelper;
import chartdata.ChartPoint;
import chartdata.ChartSeries;
import app.core.AnimationStateHolder;
import app.core.AppUtils;
import app.core.DateUtils;
import app.core.ThrottledClickListener;
import app.core.VisibilityAnimationListener;
import app.core.ViewAnimatorUpdateListener;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import market.AppStoreNavigator;
import account.points.ReportRowMapper;
import com.blankj.utilcode.util.SizeUtils;
import web.dialog.PopupShowTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.function.p0_2;

/**
 * Holds only static methods; being abstract it cannot be instantiated directly, so callers use it
 * as a namespace.
 */
public abstract class BindingAdapters {

    // 设置图标和颜色
    public static void setIconAndColor(IconView iconView, String icon, Integer iconTextColor) {
        // The icon is set on every call, but a null color leaves the current text color as it is,
        // and a null tint is passed whatever color was given.
        iconView.setIcon(icon);
        if (iconTextColor != null) {
            iconView.setIconTextColor(iconTextColor);
        }
        iconView.setIconTint(null);
    }

    // 加载图片
    public static void loadImage(ImageView imageView, Object source) {
        // Integer resource ids and every other kind of source take the same request: Glide decodes
        // to a Drawable and sets it into the view, with no placeholder.
        if (source instanceof Integer) {
            Glide.with(imageView.getContext())
                    .as(Drawable.class)
                    .load(source)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .as(Drawable.class)
                    .load(source)
                    .into(imageView);
        }
    }

    /**
     * Loads the source with the placeholder shown while it loads; an empty source shows only the
     * placeholder.
     */
    public static void loadImage(ImageView imageView, Object source, Drawable placeholder) {
        // Only null and the empty String count as empty here; any other value, such as a blank
        // String or a 0 Integer, is still handed to Glide.
        if (source == null || "".equals(source)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        // The raw RequestBuilder cast makes the generic chain compile after placeholder; the
        // placeholder stays in the view until the load completes or fails.
        RequestBuilder builder = (RequestBuilder) Glide.with(imageView.getContext())
                .load(source)
                .placeholder(placeholder);
        builder.into(imageView);
    }

    /**
     * Shows up to five tags as colored chips; empty or null tags return before removeAllViews, so
     * chips from an earlier binding stay visible.
     */
    public static void bindBillTags(LinearLayout linearLayout, List<Tag> tags, User user, int textColor) {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(tags)) {
            return;
        }
        if (user != null) {
            // With a user present, the chips are built only when isNotExist returns true for
            // BILL_TAGS in the user's custom config; otherwise the layout is emptied and left
            // empty. With a null user the config check is skipped.
            boolean notExist = BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(), BillInfoItemFieldsEnums.BILL_TAGS);
            if (!notExist) {
                linearLayout.removeAllViews();
                return;
            }
        }
        linearLayout.removeAllViews();
        // Caps the chips at five: eight tags show the first five, three tags show all three.
        int maxCount = Math.min(tags.size(), 5);
        for (int i = 0; i < maxCount; i++) {
            Tag tag = tags.get(i);
            // Inflating with attachToRoot false gives the item the layout params of the parent
            // type while leaving the actual adding to addView below, once the item is filled in.
            View view = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_bill_tag, linearLayout, false);
            TextView tvName = view.findViewById(R.id.tv_name);
            CardView cardView = view.findViewById(R.id.card_view);
            // Color.parseColor throws IllegalArgumentException for an unknown string; it is caught
            // so one bad tag color only leaves that chip with its layout's card color.
            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(tag.getColor())) {
                try {
                    cardView.setCardBackgroundColor(Color.parseColor(tag.getColor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            tvName.setText(tag.getName());
            // Zero means keep the item layout's text color, so fully transparent black (also 0)
            // cannot be requested through this argument.
            if (textColor != 0) {
                tvName.setTextColor(textColor);
            }
            linearLayout.addView(view);
        }
        linearLayout.invalidate();
    }


    /**
     * The LiveData value is used directly as a child index: it must name an existing child that is
     * a RadioButton, or the cast or setChecked fails. The button is checked before the listener is
     * attached, so the initial selection does not reach the new listener.
     */
    public static void bindCheckedIndex(RadioGroup radioGroup, MutableLiveData<Integer> checkedIndex) {
        if (checkedIndex != null && checkedIndex.getValue() != null) {
            int value = checkedIndex.getValue();
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(value);
            radioButton.setChecked(true);
            radioGroup.setOnCheckedChangeListener(new RadioCheckListener(checkedIndex, 1));
        }
    }

    /**
     * The tab string is mapped to the enum and its ordinal picks the child, so the RadioGroup's
     * children must appear in the same order as the CategorySettingTab constants.
     */
    public static void bindCategoryTab(RadioGroup radioGroup, MutableLiveData<String> categoryTab) {
        if (categoryTab != null && categoryTab.getValue() != null) {
            String value = categoryTab.getValue();
            CategorySettingTab categorySettingTab = CategorySettingTab.getCategorySettingTab(value);
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(categorySettingTab.ordinal());
            radioButton.setChecked(true);
            radioGroup.setOnCheckedChangeListener(new RadioCheckListener(categoryTab, 2));
        }
    }

    /**
     * Checks the button whose text equals the value, then writes the text of each button the user
     * checks back into the LiveData. A value that no button shows leaves the selection as it is.
     */
    public static void bindCheckedValue(RadioGroup radioGroup, MutableLiveData<String> checkedValue) {
        if (checkedValue != null && checkedValue.getValue() != null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View child = radioGroup.getChildAt(i);
                // contentEquals compares the String with the button's CharSequence text by
                // characters. When several buttons carry the same text each is checked in turn,
                // and since a RadioGroup keeps one button checked the last match wins.
                if (child instanceof RadioButton && checkedValue.getValue().contentEquals(((RadioButton) child).getText())) {
                    ((RadioButton) child).setChecked(true);
                }
            }
            radioGroup.setOnCheckedChangeListener(new RadioCheckListener(checkedValue, 0));
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * An empty source returns at once and leaves whatever the view already shows; sources starting
     * with neither "<svg" nor "http" are ignored the same way.
     */
    public static void loadSvg(SVGImageView svgImageView, String source) {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(source)) {
            return;
        }
        if (source.startsWith("<svg")) {
            // Clearing the Glide target first cancels any pending URL load, which could otherwise
            // finish later and replace the SVG parsed inline below.
            Glide.with(svgImageView).clear(svgImageView);
            try {
                // A string that fails to parse is only printed, so the view keeps its previous
                // image.
                svgImageView.setSVG(SVG.getFromString(source));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (source.startsWith("http")) {
            // The "http" prefix also matches "https"; Glide loads into the SVGImageView as into
            // any ImageView.
            Glide.with(svgImageView)
                    .load(source)
                    .into(svgImageView);
        }
    }

    /**
     * Does nothing for a zero shadeHeight. Otherwise it sets the visibility and flag fields first
     * and then starts three linear view-property animations in the same frame, their listeners
     * receiving the layout, the shadeHeight or the calendar view.
     */
    public static void collapseCalendar(CalendarView calendarView, int shadeHeight) {
        if (shadeHeight != 0) {
            CalendarLayout mParentLayout = calendarView.g;
            if (mParentLayout != null) {
                if (mParentLayout.h != null) {
                    // The call with 240 happens only when the parent layout and its child are
                    // present and the other child is not VISIBLE at this moment.
                    if (mParentLayout.d.getVisibility() != View.VISIBLE) {
                        calendarView.g.b(240);
                    }
                }
            }
            calendarView.c.setVisibility(View.GONE);
            calendarView.a.V = true;
            CalendarLayout mParentLayout1 = calendarView.g;
            if (mParentLayout1 != null) {
                if (mParentLayout1.h != null) {
                    // Moves the layout's child down by the layout height minus the other child's
                    // height over 220 ms; with a 600 px layout and a 120 px child that is 480 px.
                    mParentLayout1.h.animate().translationY(mParentLayout1.getHeight() - mParentLayout1.d.getHeight()).setDuration(220).setInterpolator(new LinearInterpolator()).setListener(new CalendarLayoutCollapseListener(mParentLayout1, 2));
                }

            }
            // Moves this view up by exactly its own height over 260 ms, so a 300 px view ends at
            // translationY -300, fully above its slot.
            calendarView.f.animate().translationY(-calendarView.f.getHeight()).setInterpolator(new LinearInterpolator()).setDuration(260).setListener(new CalendarViewSlideListener(calendarView, shadeHeight));

            // Scales to zero on both axes over the same 260 ms, so the slide and the shrink finish
            // together.
            calendarView.b.animate().scaleX(0).scaleY(0).setDuration(260).setInterpolator(new LinearInterpolator()).setListener(new CalendarViewFadeListener(calendarView, 0));
        }
    }

    /**
     * Accepts the color with or without a leading "#": "FF0000" becomes "#FF0000". A color name
     * without "#" such as "red" turns into "#red" and fails to parse, and a failed parse keeps the
     * current text color.
     */
    public static void setTextColorHex(TextView textView, String colorHex) {
        try {
            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(colorHex)) {
                return;
            }
            if (colorHex.startsWith("#")) {
                textView.setTextColor(Color.parseColor(colorHex));
            } else {
                textView.setTextColor(Color.parseColor("#" + colorHex));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void setVisible(View view, boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Slides a view in from below or out downward over 200 ms, measured in its own height; showing
     * an already visible view, or hiding one that is not visible or while the holder's animating
     * flag is set, does nothing.
     */
    public static void animateSlide(View view, boolean show) {
        AnimationStateHolder holder = AnimationStateHolder.getInstance();
        if (show) {
            if (view.getVisibility() == View.VISIBLE) {
                return;
            }
            // The view is made visible before the animation is set, otherwise the slide would run
            // on an invisible view.
            view.setVisibility(View.VISIBLE);
            // The Y delta runs from 1.0 to 0.0 of the view's own height: a 200 px view starts 200
            // px below its slot and ends in place.
            Animation anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
            );
            anim.setDuration(200);
            // clearAnimation drops any running slide so the new one starts from its own first
            // frame; setAnimation starts it when the view is next drawn rather than at once.
            view.clearAnimation();
            view.setAnimation(anim);
        } else {
            // skip when already hidden or a hide animation is running
            if (view.getVisibility() != View.VISIBLE || holder.animating) {
                return;
            }
            // Runs the opposite way, from the slot to one own height below; the view is still
            // VISIBLE when this method returns, so its final visibility rests on the listener set
            // below.
            Animation anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f
            );
            anim.setDuration(200);
            view.clearAnimation();
            view.setAnimation(anim);
            anim.setAnimationListener(new VisibilityAnimationListener(holder, view));
        }
    }

    /**
     * Animates a pixel value between 0 and the dp argument converted to pixels over 200 ms; the
     * listener mode (0 growing, 1 shrinking) decides which property receives it. At density 3, dp
     * 50 runs 0 to 150 px.
     */
    public static void animateDpValue(View view, boolean show, float dp) {
        if (show) {
            // Only the showing branch changes visibility; the shrinking branch leaves the view
            // VISIBLE here.
            view.setVisibility(View.VISIBLE);
            AnimationStateHolder.getInstance();
            ValueAnimator va = ValueAnimator.ofFloat(0.0f, SizeUtils.dp2px(dp));
            va.setDuration(200);
            va.addUpdateListener(new ViewAnimatorUpdateListener(view, 0));
            va.start();
        } else {
            AnimationStateHolder.getInstance();
            ValueAnimator va = ValueAnimator.ofFloat(SizeUtils.dp2px(dp), 0.0f);
            va.setDuration(200);
            va.addUpdateListener(new ViewAnimatorUpdateListener(view, 1));
            va.start();
        }
    }

    public static String formatSameDate(EveryDayIncomeConsumeReportVo every,int index,int expensiveConsumeIndex,int expensiveIncomeIndex){
        // Labels only the first row and the rows at the two highlighted indexes; all others get
        // "". Index 0 always gets a label, and with both highlighted indexes at 4 only rows 0 and
        // 4 get one. getSameDate is used as epoch milliseconds for the Date constructor.
        if(index == 0||index == expensiveConsumeIndex||index == expensiveIncomeIndex){
            return   DateUtils.formatMonthDay(new Date(every.getSameDate()));
        }
        return  "";
    }

    /**
     * Runs 0 to 1 with listener mode 3 when showing and 1 to 0 with mode 2 when hiding, each over
     * 200 ms; visibility is not changed here.
     */
    public static void animateFade(View view, boolean show) {
        AnimationStateHolder.getInstance();
        if (show) {
            ValueAnimator va = ValueAnimator.ofFloat(0.0f, 1.0f);
            va.setDuration(200);
            va.addUpdateListener(new ViewAnimatorUpdateListener(view, 3));
            va.start();
        } else {
            ValueAnimator va = ValueAnimator.ofFloat(1.0f, 0.0f);
            va.setDuration(200);
            va.addUpdateListener(new ViewAnimatorUpdateListener(view, 2));
            va.start();
        }
    }

    /**
     * Returns the bar width as a fraction of one x unit, aiming at about 72 % of each category's
     * slot for one series or 36 % for two, with an absolute cap of 24 or 10 dp per bar.
     */
    public static float computeBarWidth(BarChart chart, int categoryCount, int seriesCount) {
        // With no categories there is no width to divide, so the default fractions are returned.
        if (categoryCount <= 0) {
            return seriesCount > 1 ? 0.32f : 0.60f;
        }
        DisplayMetrics metrics = chart.getResources().getDisplayMetrics();
        // Guards against a zero density so the division below never yields infinity.
        float density = metrics.density > 0f ? metrics.density : 1f;
        float widthDp;
        // Uses the chart's own width once it is laid out; before layout it falls back to the
        // configuration's screen width in dp, then to the display's pixel width.
        if (chart.getWidth() > 0) {
            widthDp = chart.getWidth() / density;
        } else {
            widthDp = chart.getResources().getConfiguration().screenWidthDp;
        }
        if (widthDp <= 0f) {
            widthDp = metrics.widthPixels / density;
        }
        float outerPadding = 48f;
        // 48 dp is held back for axis labels and padding; at least 1 dp is kept per category so
        // the division below stays finite. Example: 1080 px at density 3 is 360 dp, and twelve
        // categories give (360 - 48) / 12 = 26 dp each.
        float itemWidth = Math.max(1f, (widthDp - outerPadding) / categoryCount);
        float maxRatio = seriesCount > 1 ? 0.38f : 0.85f;
        float maxDp = seriesCount > 1 ? 10f : 24f;
        // Continuing with 26 dp: one series gives 18.72 dp, under the 24 dp cap, so 18.72 / 26 =
        // 0.72. With three categories each slot is 104 dp, 74.9 dp is capped at 24, and the result
        // is 24 / 104, about 0.23.
        float ratio = itemWidth * (seriesCount > 1 ? 0.36f : 0.72f);
        ratio = Math.min(ratio, maxDp);
        // After dividing back by the slot width the fraction is capped at 0.85 or 0.38 and never
        // goes below 0.05, so a two-series result always lies between 0.05 and 0.38.
        ratio = Math.min(maxRatio, ratio / itemWidth);
        return Math.max(0.05f, ratio);
    }

    /**
     * Unlike setTextColorHex no "#" is added here, so "FF0000" fails to parse and the card keeps
     * its color.
     */
    public static void setCardColorHex(CardView cardView, String colorHex) {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(colorHex)) {
            return;
        }
        try {
            cardView.setCardBackgroundColor(Color.parseColor(colorHex));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty url is loaded with a circle crop over the placeholder; an empty one loads a
     * fixed default avatar address with the same placeholder and crop.
     */
    public static void loadAvatar(ImageView avatar, String url, Drawable nightModeDrawable) {
        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(url)) {
            ((RequestBuilder) Glide.with(avatar.getContext())
                    .load(url)
                    .placeholder(nightModeDrawable))
                    .apply(new RequestOptions()
                            .transform(new CircleCrop())
                    )
                    .into(avatar);
            return;
        }

        ((RequestBuilder) Glide.with(avatar.getContext())
                .load("https://cdn.example/avatar/default.png")
                .placeholder(nightModeDrawable))
                .apply(new RequestOptions()
                        .transform(new CircleCrop())
                )
                .into(avatar);
    }

    public static void loadNightModeImage(ImageView imageView, int imageRes) {
        // Zero stands for no resource; the view keeps its current image.
        if(imageRes == 0 ){
            return;
        }
        RequestManager requestManager = Glide.with(imageView.getContext());
        // Boxing to Integer picks Glide's load(Integer) overload, which treats the value as a
        // resource id.
        Integer resId = imageRes;
        RequestBuilder builder = requestManager.as(Drawable.class);
        RequestBuilder loaded = builder.load(resId);
        Context context = imageView.getContext();
        // theme() lets Glide resolve theme attributes inside the drawable against the view's
        // current theme.
        RequestBuilder themed = (RequestBuilder) loaded.theme(context.getTheme());
        // The signature changes with the night mode bits of uiMode and with the app version, so a
        // theme switch or an update loads the resource again instead of the cached image.
        ((RequestBuilder) themed.signature(AndroidResourceSignature.obtain(context))).into(imageView);

    }

    /**
     * Same empty test as loadAvatar, but the default address loads without a placeholder, and
     * neither branch crops.
     */
    public static void loadImageOrDefault(ImageView avatar, String url, Drawable nightModeDrawable) {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(url)) {
            Glide.with(avatar.getContext())
                    .load("https://cdn.example/avatar/default.png")
                    .into(avatar);
        } else {
            RequestBuilder drawable = (RequestBuilder) Glide.with(avatar.getContext())
                    .load(url)
                    .placeholder(nightModeDrawable);
             drawable.into(avatar);
        }
    }

    public static void setupPieChart(PieChart pieChart, List chartEntries, String title) {
        // Clearing before the empty check means a null or empty list leaves a blank chart showing
        // the no-data text instead of old slices.
        pieChart.clear();
        pieChart.setNoDataText("暂无数据");
        if (chartEntries == null || chartEntries.isEmpty()) return;
        PieChartHelper helper = new PieChartHelper(pieChart);
        // The entries are copied into a new ArrayList, so the helper does not hold the caller's
        // list.
        helper.setPieData(new ArrayList<>(chartEntries));
        // Only the exact title "支出" (expenditure) selects the expenditure center text; any other
        // title, null included, gets the income one.
        if ("支出".equals(title)) {
            pieChart.setCenterText("支出比例");
        } else {
            pieChart.setCenterText("收入比例");
        }
        pieChart.setOnChartValueSelectedListener(new PieSelectionListener(pieChart, 0));
    }

    public static void showBillAddGuide(ViewGroup rootView, boolean show) {
        // false does nothing. true renders the tip layout into a bitmap, highlights the card view
        // and writes false to the IS_GUIDE_BILL_ADD key in the default MMKV store.
        if (show) {
            UserGuideView guideView = rootView.findViewById(R.id.guideView);
            guideView.setVisibility(View.VISIBLE);
            View view = rootView.findViewById(R.id.card_view);
            LayoutInflater inflater = LayoutInflater.from(guideView.getContext());
            Bitmap bitmap = null;
            // Inflate the layout
            View customView = inflater.inflate(R.layout.layout_guide_bill_add, null);
            if (customView != null) {
                // Prepare the custom view to be converted to a bitmap
                int width = 600; // Set the desired width of the bitmap
                int height = 200; // Set the desired height of the bitmap
                // Sizes are raw pixels, not dp, so the tip bitmap is 600 by 200 px on every screen
                // density.
                customView.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                );
                customView.layout(0, 0, width, height);
                // Convert the custom view to a bitmap
                customView.buildDrawingCache();
                Bitmap drawingCache = customView.getDrawingCache();
                if (drawingCache != null) {
                    // The drawing cache bitmap is recycled by destroyDrawingCache, so it is copied
                    // first and the copy is what the guide view keeps.
                    bitmap = Bitmap.createBitmap(drawingCache);
                    customView.destroyDrawingCache();
                }
            }
            // When no cache could be built the tip is skipped but the highlight is still set.
            if (bitmap != null) {
                guideView.setTipView(bitmap);
            }
            guideView.setHighLightView(view);
            MMKV.defaultMMKV().putBoolean("IS_GUIDE_BILL_ADD",false);
        }
    }

    public static void loadUrlOrFile(ImageView ivWallpaper, String wallpaper) {
        // Any path starting with "http" loads as a URL and everything else as a local file path; a
        // null path throws here.
        if (wallpaper.startsWith("http")) {
            Glide.with(ivWallpaper.getContext()).load(wallpaper).into(ivWallpaper);
        } else {
            File file = new File(wallpaper);
            Glide.with(ivWallpaper.getContext()).as(Drawable.class)
                    .load(file).into(ivWallpaper);
        }
    }

    /**
     * Builds one or two bar series from daily report rows, keyed by billType: "支出" for
     * consumption, "收入" for income, or the ALL tab name for both grouped. billType must be one of
     * these three when data is non-empty.
     */
    public static void setupBarChart(BarChart barChart, List<EveryDayIncomeConsumeReportVo> data, String billType, boolean scaleable) {
        barChart.clear();
        barChart.setScaleEnabled(scaleable);
        // Axis ranges are reset because clear() removes only the data; without this a range fixed
        // by an earlier call would crop the new bars.
        barChart.getXAxis().resetAxisMinimum();
        barChart.getXAxis().resetAxisMaximum();
        barChart.getAxisLeft().resetAxisMinimum();
        barChart.getAxisLeft().resetAxisMaximum();

        BarChartHelper helper = new BarChartHelper(barChart);
        helper.leftAxis.removeAllLimitLines();
        helper.chart.invalidate();

        // Markers stay off until a series is actually set, so a blank chart never shows one.
        barChart.setDrawMarkers(false);
        barChart.setNoDataText("暂无数据");
        if (data == null || data.isEmpty()) return;
        if ("支出".equals(billType)) {
            // Single series: expenditure
            ChartSeries series1 = new ChartSeries();
            series1.label = "支出";
            series1.color = ColorResolver.getColor(AppUtils.getApplication(),  BillUtils.getPrimaryFadeColor());
            for (int i = 0; i < data.size(); i++) {
                EveryDayIncomeConsumeReportVo every = data.get(i);
                // The x value is the row index, not the date, so bars are evenly spaced even when
                // dates are missing; DateAxisFormatter turns the index back into a label from the
                // rows.
                Float xVal = (float) i;
                Float yVal = every.getConsume().floatValue();
                long xLabel = every.getSameDate();
                series1.points.add(new ChartPoint(xVal, yVal));
            }
            DateAxisFormatter xFormatter = new DateAxisFormatter(data,0);
            helper.setBarData(series1, xFormatter, series1.points.size(),  new p0_2(9));
            BarData barData = barChart.getData();
            // The computed width is applied after setBarData so it replaces whatever width the
            // helper gave the data.
            float barWidth = computeBarWidth(barChart, data.size(), 1);
            barData.setBarWidth(barWidth);
            barChart.setDrawMarkers(true);
        } else if (billType.equals("收入")) {
            // Single series: income
            ChartSeries series1 = new ChartSeries();
            series1.label = "收入";
            series1.color = ColorResolver.getColor(AppUtils.getApplication(),BillUtils.getSecondaryFadeColor());
            for (int i = 0; i < data.size(); i++) {
                EveryDayIncomeConsumeReportVo every = data.get(i);
                Float xVal = (float) i;
                Float yVal = every.getIncome().floatValue();
                long xLabel = every.getSameDate();
                series1.points.add(new ChartPoint(xVal, yVal));
            }
            DateAxisFormatter xFormatter = new DateAxisFormatter(data,1);
            helper.setBarData(series1, xFormatter, series1.points.size(),  new p0_2(10));
            BarData barData = barChart.getData();
            float barWidth = computeBarWidth(barChart, data.size(), 1);
            barData.setBarWidth(barWidth);
            barChart.setDrawMarkers(true);
        } else if (billType.equals(CategorySettingTab.ALL.name)) {
            // Two series: expenditure and income - grouped bar chart

            // Series 1: expenditure
            ArrayList<ChartSeries> seriesList = new ArrayList<>();
            ChartSeries expiensiveSeries = new ChartSeries();
            expiensiveSeries.label = WeekBillCollectType.CONSUME.getName();
            expiensiveSeries.color = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor());

            // Series 2: income
            ChartSeries incomeSeries = new ChartSeries();
            incomeSeries.label = WeekBillCollectType.INCOME.getName();
            incomeSeries.color = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor());

            for (int i = 0; i < data.size(); i++) {
                EveryDayIncomeConsumeReportVo every = data.get(i);
                Float xVal = (float) i;
                Float yConsume = every.getConsume().floatValue();
                long xLabel = every.getSameDate();
                expiensiveSeries.points.add(new ChartPoint(xVal, yConsume));

                Float yIncome = every.getIncome().floatValue();
                incomeSeries.points.add(new ChartPoint(xVal, yIncome));
            }

            seriesList.add(expiensiveSeries);
            seriesList.add(incomeSeries);

            DateAxisFormatter xFormatter = new DateAxisFormatter(data,2);
            // Two series ask computeBarWidth for the narrower grouped width.
            float barWidth = computeBarWidth(barChart, data.size(), seriesList.size());
            float barSpace = 0.08f;
            // Each group must fill exactly one x unit: (barWidth + barSpace) * 2 + groupSpace = 1.
            // With barWidth 0.36 that is (0.44 * 2) + 0.12 = 1. Since two-series widths never
            // exceed 0.38, the 0.08 floor never pushes the sum past 1.
            float groupSpace = Math.max(0.08f, 1f - (barWidth + barSpace) * seriesList.size());
            helper.setGroupedBarData(seriesList, xFormatter, expiensiveSeries.points.size(), barWidth, barSpace, groupSpace);
            barChart.setDrawMarkers(true);
        }

        XAxis xa = barChart.getXAxis();
        xa.setEnabled(true);
        xa.setPosition(XAxis.XAxisPosition.BOTTOM);
        xa.setDrawAxisLine(false);
        xa.setDrawGridLines(false);
        xa.setDrawLabels(true);
        xa.setGranularity(1f);
        xa.setTextSize(10f);
        int axisTextColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        xa.setTextColor(axisTextColor);
        xa.setAvoidFirstLastClipping(true);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextColor(axisTextColor);
        leftAxis.setTextSize(10f);
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(true);
        // Alpha 36 of 255 makes the grid about 14 % opaque in the axis text color.
        leftAxis.setGridColor(ColorUtils.setAlphaComponent(axisTextColor, 36));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.enableGridDashedLine(3f, 4f, 0f);
        barChart.getAxisRight().setEnabled(false);
        ChartValueFormatter yFormatter = new ChartValueFormatter(15);
        leftAxis.setValueFormatter(yFormatter);
        if (!barChart.getData().getDataSets().isEmpty()) {
            // The marker is only set when a data set exists; it receives the first row's date.
            helper.setConsumeMarker(barChart.getContext(), data.get(0).getSameDate(), 1);
        }
    }

    /**
     * Draws a filled line for one bill type, or two lines for the ALL tab; a null billType returns
     * after clearing.
     */
    public static void setupLineChart(LineChart lineChart, List<EveryDayIncomeConsumeReportVo> data, String billType, boolean scaleable) {
        lineChart.clear();
        lineChart.setScaleEnabled(scaleable);
        lineChart.setNoDataText("暂无数据");
        if (data == null || data.isEmpty() || billType == null) return;
        LineChartHelper helper = new LineChartHelper(lineChart);
        if (!billType.equals(CategorySettingTab.ALL.name)) {
            List lineData = (List) data.stream().map(new ReportSeriesMapper(billType)).collect(Collectors.toList());
            ArrayList tabs = new ArrayList<>(lineData);
            int lineColor;
            Drawable fillDrawable;
            if (billType.equals("收入")) {
                fillDrawable = ColorResolver.getDrawable(AppUtils.getApplication(), BillUtils.getSecondaryFadeDrawable());
                lineColor = lineChart.getContext().getColor(BillUtils.getSecondaryFadeColor());
            } else {
                fillDrawable = ColorResolver.getDrawable(AppUtils.getApplication(), BillUtils.getPrimaryFadeDrawable());
                lineColor = lineChart.getContext().getColor(BillUtils.getPrimaryFadeColor());
            }
            // Alpha 48 of 255 leaves the area fill about 19 % opaque under the line.
            fillDrawable.setAlpha(48);
            helper.setupChart(tabs, billType, lineColor, fillDrawable);
        } else {
            // the series with the higher maximum is drawn first with the main fill
            List priceUnmute = (List) data.stream().map(new ReportSeriesMapper(0)).collect(Collectors.toList());
            List priceMute = (List) data.stream().map(new ReportSeriesMapper(1)).collect(Collectors.toList());

            // Both lists have one entry per row, and data was checked non-empty, so
            // Collections.max never sees an empty collection.
            int priceUnmuteMax = (Integer) Collections.max((Collection) priceUnmute.stream().map(new ReportMaxMapper(4)).collect(Collectors.toList()));
            int priceMuteMax = (Integer) Collections.max((Collection) priceMute.stream().map(new ReportMaxMapper(5)).collect(Collectors.toList()));

            ArrayList unmuteTabs = new ArrayList<>(priceUnmute);
            ArrayList muteTabs = new ArrayList<>(priceMute);

            int unmuteColor = lineChart.getContext().getColor(BillUtils.getPrimaryFadeColor());
            Drawable unmuteFill = ColorResolver.getDrawable(AppUtils.getApplication(), BillUtils.getPrimaryFadeDrawable());

            int muteColor = lineChart.getContext().getColor(BillUtils.getSecondaryFadeColor());
            Drawable muteFill = ColorResolver.getDrawable(AppUtils.getApplication(), BillUtils.getSecondaryFadeDrawable());
            unmuteFill.setAlpha(48);
            muteFill.setAlpha(48);

            // priceUnmute is drawn as "支出" with the primary color; equal maxima take the else
            // branch, so income is drawn first.
            if (priceUnmuteMax > priceMuteMax) {
                helper.setupChart(unmuteTabs, "支出", unmuteColor, unmuteFill);
                helper.addLine(muteTabs, "收入", muteColor);
                helper.fillSecondLine(muteFill);
            } else {
                helper.setupChart(muteTabs, "收入", muteColor, muteFill);
                helper.addLine(unmuteTabs, "支出", unmuteColor);
                helper.fillSecondLine(unmuteFill);
            }
        }

        if (!lineChart.getData().getDataSets().isEmpty()) {
            helper.setMarker(lineChart.getContext());
        }
    }

    /**
     * Same data flow as setupBarChart but with fixed grouped spacing, visible 1 dp axis lines and
     * no axis text styling; single-series bars keep whatever width the helper sets.
     */
    public static void setupBarChartPlain(BarChart barChart, List<EveryDayIncomeConsumeReportVo> data, String billType, boolean scaleable) {
        barChart.clear();
        barChart.setScaleEnabled(scaleable);
        barChart.getXAxis().resetAxisMinimum();
        barChart.getXAxis().resetAxisMaximum();
        barChart.getAxisLeft().resetAxisMinimum();
        barChart.getAxisLeft().resetAxisMaximum();

        BarChartHelper helper = new BarChartHelper(barChart);
        helper.leftAxis.removeAllLimitLines();
        helper.chart.invalidate();

        barChart.setDrawMarkers(false);
        barChart.setNoDataText("暂无数据");
        if (data == null || data.isEmpty()) return;
        if ("支出".equals(billType)) {
            // Single series: expenditure
            ChartSeries series1 = new ChartSeries();
            series1.label = "支出";
            series1.color = ColorResolver.getColor(AppUtils.getApplication(),  BillUtils.getPrimaryFadeColor());
            for (int i = 0; i < data.size(); i++) {
                EveryDayIncomeConsumeReportVo every = data.get(i);
                Float xVal = (float) i;
                Float yVal = every.getConsume().floatValue();
                long xLabel = every.getSameDate();
                series1.points.add(new ChartPoint(xVal, yVal));
            }
            DateAxisFormatter xFormatter = new DateAxisFormatter(data,3);
            helper.setBarData(series1, xFormatter, series1.points.size(),  new p0_2(11));
            barChart.setDrawMarkers(true);
        } else if (billType.equals("收入")) {
            // Single series: income
            ChartSeries series1 = new ChartSeries();
            series1.label = "收入";
            series1.color = ColorResolver.getColor(AppUtils.getApplication(),BillUtils.getSecondaryFadeColor());
            for (int i = 0; i < data.size(); i++) {
                EveryDayIncomeConsumeReportVo every = data.get(i);
                Float xVal = (float) i;
                Float yVal = every.getIncome().floatValue();
                long xLabel = every.getSameDate();
                series1.points.add(new ChartPoint(xVal, yVal));
            }
            DateAxisFormatter xFormatter = new DateAxisFormatter(data,4);
            helper.setBarData(series1, xFormatter, series1.points.size(),  new p0_2(12));
            barChart.setDrawMarkers(true);
        } else if (billType.equals(CategorySettingTab.ALL.name)) {
            // Two series: expenditure and income - grouped bar chart

            // Series 1: expenditure
            ArrayList<ChartSeries> seriesList = new ArrayList<>();
            ChartSeries expiensiveSeries = new ChartSeries();
            expiensiveSeries.label = WeekBillCollectType.CONSUME.getName();
            expiensiveSeries.color = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor());

            // Series 2: income
            ChartSeries incomeSeries = new ChartSeries();
            incomeSeries.label = WeekBillCollectType.INCOME.getName();
            incomeSeries.color = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor());

            for (int i = 0; i < data.size(); i++) {
                EveryDayIncomeConsumeReportVo every = data.get(i);
                Float xVal = (float) i;
                Float yConsume = every.getConsume().floatValue();
                long xLabel = every.getSameDate();
                expiensiveSeries.points.add(new ChartPoint(xVal, yConsume));

                Float yIncome = every.getIncome().floatValue();
                incomeSeries.points.add(new ChartPoint(xVal, yIncome));
            }

            seriesList.add(expiensiveSeries);
            seriesList.add(incomeSeries);

            DateAxisFormatter xFormatter = new DateAxisFormatter(data,5);
            // The fixed values fill one x unit per group: 0.25 * 2 + 0.10 * 2 + 0.30 = 1.0.
            float barWidth = 0.25f;
            float barSpace = 0.10f;
            float groupSpace = 0.30f;

            helper.setGroupedBarData(seriesList, xFormatter, expiensiveSeries.points.size(), barWidth, barSpace, groupSpace);
            barChart.setDrawMarkers(true);
        }

        XAxis xa = barChart.getXAxis();
        xa.setEnabled(true);
        xa.setPosition(XAxis.XAxisPosition.BOTTOM);
        xa.setDrawAxisLine(true);
        xa.setDrawGridLines(false);
        xa.setDrawLabels(true);
        xa.setGranularity(1f);
        xa.setAxisLineWidth(1f);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setDrawLabels(true);
        // Dashes are 10 dp drawn and 10 dp blank, coarser than the 3 and 4 dp pattern used in
        // setupBarChart.
        leftAxis.enableGridDashedLine(10f,10f,0f);
        ChartValueFormatter yFormatter = new ChartValueFormatter(16);
        leftAxis.setValueFormatter(yFormatter);
        if (!barChart.getData().getDataSets().isEmpty()) {
            helper.setConsumeMarker(barChart.getContext(), data.get(0).getSameDate(), 2);
        }
    }

    /**
     * Like setupLineChart, but the fills keep their own alpha and ALL rows are mapped through
     * ReportRowMapper.
     */
    public static void setupLineChartAxis(LineChart lineChart, List<EveryDayIncomeConsumeReportVo> data, String billType, boolean scaleable) {
        lineChart.clear();
        lineChart.setScaleEnabled(scaleable);
        lineChart.setNoDataText("暂无数据");
        if (data == null || data.isEmpty() || billType == null) return;
        LineChartHelper helper = new LineChartHelper(lineChart);
        XAxis xAxis = lineChart.getXAxis();
        // Fixes the x axis end at 11; clear() leaves axis settings in place, so this maximum stays
        // on the chart for later calls on it until reset.
        xAxis.setAxisMaximum(11f);
        if (!billType.equals(CategorySettingTab.ALL.name)) {
            List lineData = (List) data.stream().map(new ReportSeriesMapper(billType)).collect(Collectors.toList());
            ArrayList tabs = new ArrayList<>(lineData);
            int lineColor;
            Drawable fillDrawable;
            if (billType.equals("收入")) {
                fillDrawable = ColorResolver.getDrawable(AppUtils.getApplication(), BillUtils.getSecondaryFadeDrawable());
                lineColor = lineChart.getContext().getColor(BillUtils.getSecondaryFadeColor());
            } else {
                fillDrawable = ColorResolver.getDrawable(AppUtils.getApplication(), BillUtils.getPrimaryFadeDrawable());
                lineColor = lineChart.getContext().getColor(BillUtils.getPrimaryFadeColor());
            }
            helper.setLineDataWithFill(tabs, billType, lineColor, fillDrawable);
        } else {
            // the series with the higher maximum is drawn first with the main fill
            List priceUnmute = (List) data.stream().map(new ReportRowMapper(28)).collect(Collectors.toList());
            List priceMute = (List) data.stream().map(new ReportRowMapper(29)).collect(Collectors.toList());

            int priceUnmuteMax = (Integer) Collections.max((Collection) priceUnmute.stream().map(new ReportMaxMapper(0)).collect(Collectors.toList()));
            int priceMuteMax = (Integer) Collections.max((Collection) priceMute.stream().map(new ReportMaxMapper(1)).collect(Collectors.toList()));

            ArrayList unmuteTabs = new ArrayList<>(priceUnmute);
            ArrayList muteTabs = new ArrayList<>(priceMute);

            int unmuteColor = lineChart.getContext().getColor(BillUtils.getPrimaryFadeColor());
            Drawable unmuteFill = ColorResolver.getDrawable(AppUtils.getApplication(), BillUtils.getPrimaryFadeDrawable());

            int muteColor = lineChart.getContext().getColor(BillUtils.getSecondaryFadeColor());
            Drawable muteFill = ColorResolver.getDrawable(AppUtils.getApplication(), BillUtils.getSecondaryFadeDrawable());

            if (priceUnmuteMax > priceMuteMax) {
                helper.setLineDataWithFill(unmuteTabs, "支出", unmuteColor, unmuteFill);
                helper.addLine(muteTabs, "收入", muteColor);
                helper.fillSecondLine(muteFill);
            } else {
                helper.setLineDataWithFill(muteTabs, "收入", muteColor, muteFill);
                helper.addLine(unmuteTabs, "支出", unmuteColor);
                helper.fillSecondLine(unmuteFill);
            }
        }

        if (!lineChart.getData().getDataSets().isEmpty()) {
            helper.setMarker(lineChart.getContext());
        }
    }

    public static void loadPhoto(PhotoView photoView, String photoPath) {
        // The flag is set before loading; the path is split on the "http" prefix the same way as
        // in loadUrlOrFile.
        photoView.s = true;
        if (photoPath.startsWith("http")) {
            Glide.with(photoView.getContext()).load(photoPath).into(photoView);
        } else {
            File file = new File(photoPath);
            Glide.with(photoView.getContext()).as(Drawable.class)
                    .load(file).into(photoView);
        }
    }

    public static void bindTipSwitcher(TextSwitcher tipSwitcher, ObservableArrayList<String> items) {
        // ViewSwitcher refuses more than two children, so the old children are removed before
        // setFactory adds new ones; otherwise a second binding would throw.
        tipSwitcher.removeAllViews();
        Context context = tipSwitcher.getContext();
        TipSwitcherFactory factory = new TipSwitcherFactory();
        Handler handler = factory.handler = new Handler();
        PopupShowTask nextTask = factory.nextTask = new PopupShowTask(factory, 7);
        factory.context = context;
        factory.switcher = tipSwitcher;
        // setFactory must come before setText, since TextSwitcher sets text on the child views the
        // factory creates.
        tipSwitcher.setFactory(factory);
        tipSwitcher.setText("");
        int height = tipSwitcher.getHeight();
        // Before the first layout the height is 0, so the switcher is measured with unspecified
        // specs and its wrap-content height is used.
        if (height <= 0) {
            tipSwitcher.measure(0, 0);
            height = tipSwitcher.getMeasuredHeight();
        }
        factory.inAnimation = new AnimationSet(true);
        factory.outAnimation = new AnimationSet(true);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // Incoming text fades in while sliding up from one height below: with a 48 px switcher it
        // moves from y 48 to 0 over 1000 ms.
        TranslateAnimation slideIn = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, height,
                Animation.ABSOLUTE, 0.0f
        );
        factory.inAnimation.addAnimation(fadeIn);
        factory.inAnimation.addAnimation(slideIn);
        factory.inAnimation.setDuration(1000);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        // Outgoing text fades out while sliding from 0 to minus the height, so old and new text
        // move upward together.
        TranslateAnimation slideOut = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, -height
        );
        factory.outAnimation.addAnimation(fadeOut);
        factory.outAnimation.addAnimation(slideOut);
        factory.outAnimation.setDuration(1000);
        tipSwitcher.setInAnimation(factory.inAnimation);
        tipSwitcher.setOutAnimation(factory.outAnimation);
        tipSwitcher.setOnClickListener(factory);
        factory.clickAction = new AppStoreNavigator(25);
        // With no items the switcher is fully set up but shows the empty text and nothing is
        // scheduled.
        if (items == null || items.size() == 0) {
            return;
        }
        // Any pending task is removed before the index is reset, so no switch scheduled earlier on
        // this handler fires against the new list.
        factory.handler.removeCallbacks(factory.nextTask);
        factory.items = items;
        factory.index = 0;
        tipSwitcher.setText(items.get(0));
        // A single item stays in place; only with two or more is the task posted, 2000 ms after
        // the first item appears.
        if (factory.items.size() > 1) {
            factory.handler.removeCallbacks(factory.nextTask);
            handler.postDelayed(nextTask, 2000);
        }
    }

    public static void showKeyboardDelayed(EditText editText, boolean showKeyboard) {
        if (showKeyboard) {
            // View.postDelayed runs the task on the UI thread 100 ms later, queuing it until the
            // view is attached; false does nothing.
            editText.postDelayed(new PopupShowTask(editText,19), 100);
        }
    }

    public static void setThrottledClickListener(View view, View.OnClickListener listener) {
        // A null listener or view leaves the existing click listener in place rather than clearing
        // it.
        if (listener != null && view != null) {
            view.setOnClickListener(new ThrottledClickListener(listener));
        }
    }

    public static void playAnimation(View view, Techniques animation, boolean isPlaying) {
        if (isPlaying && view != null && animation != null) {
            // Plays once over 700 ms; false does not stop an animation already running.
            YoYo.with(animation)
                    .duration(700)
                    .repeat(0)
                    .playOn(view);
        }
    }

    public static void setStrikeThrough(TextView textView, boolean isArchived) {
        if (isArchived) {
            // Paint.setFlags replaces every flag with strike-through alone; the next line then
            // adds strike-through and fake bold on top of what remains.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        } else {
            // Zero clears every paint flag on the text, not only strike-through.
            textView.getPaint().setFlags(0);
        }
    }


    public static void setBackgroundColorHex(View view, String colorHex) {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(colorHex)) {
            return;
        }
        try {
            // Same "#" handling as setTextColorHex: "00FF00" becomes "#00FF00", and a parse
            // failure keeps the current background.
            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(colorHex) || colorHex.startsWith("#")) {
                view.setBackgroundColor(Color.parseColor(colorHex));
            } else {
                view.setBackgroundColor(Color.parseColor("#" + colorHex));
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * The resource id comes first in the argument list; zero leaves the background unchanged.
     */
    public static void setBackgroundRes(int resId, View view) {
        if (resId != 0) {
            view.setBackground(ColorResolver.getDrawable(AppUtils.getApplication(), resId));
        }
    }

    public static void setRefreshColor(SwipeRefreshLayout swipeRefreshLayout, int color) {
        // Takes a resolved color int, not a color resource id.
        swipeRefreshLayout.setColorSchemeColors(color);
    }

    /**
     * false drops clickability and focusability but does not move focus away from a view that
     * already holds it.
     */
    public static void setClickableFocus(TextView textView, boolean isFocus) {
        textView.setClickable(isFocus);
        textView.setFocusableInTouchMode(isFocus);
        textView.setFocusable(isFocus);
        if (isFocus) {
            textView.requestFocus();
        }
    }

    /**
     * The view's background must already be a GradientDrawable, or the cast fails; alpha runs from
     * 0 to 255 and the radius and stroke width are in pixels.
     */
    public static void setRoundedBackground(View view, int cornerRadius, String color, int alpha, int strokeWidth, int strokeColor) {
        // 获取GradientDrawable，并设置属性
        GradientDrawable drawable = (GradientDrawable) view.getBackground();

        drawable.setAlpha(alpha);

        // The stroke is applied only when both width and color are non-zero, so passing 0 for
        // either keeps the drawable's existing stroke.
        if (strokeColor != 0 && strokeWidth != 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(color)) {
            try {
                // An unparsable color string is printed and the drawable keeps its current fill.
                drawable.setColor(Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        drawable.setCornerRadius(cornerRadius);
        view.setBackground(drawable);
    }

    public static void setFullWidthWithMargin(int dp, View view) {
        // Margins are given in dp and converted once: 16 dp at density 3 gives 48 px on every
        // side.
        int margin = SizeUtils.dp2px(dp);
        // 为了将视图置于屏幕中心，我们需要使用FrameLayout的LayoutParams
        WindowManager windowManager =
                (WindowManager) AppUtils.getApplication()
                        .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // The width is the full display width in pixels and the height wraps the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, margin, margin, margin);
        // 设置gravity属性，使视图在容器中居中
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
    }
}
