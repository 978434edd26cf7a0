/*
 * Routes each binding-adapter entry point to one private apply method with a part code. apply
 * accepts a colour as an Integer or a ColorStateList and sets it on the matching property of the
 * view's concrete type: text, background, button tint, progress, tab indicator, tab text or
 * compound drawable tint. Every name comes as a (View, Object) and an (int, View) overload, and
 * both forms end in the same call. Small stateless helpers follow: keys for currency pairs, null
 * defaults, recursive folder deletion, rate text, currency conversion through a base currency, and
 * logging of page events.
 */
package app.data.query;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.tabs.TabLayout;

import com.melnoro.account.R;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import app.core.AppUtils;

/**
 * Binding adapters that colour the views of the themed layouts (text, background, tints,
 * progress bars, tabs), each name saying which part it colours, in either argument order; and
 * small helpers beside them: map keys, defaults, deleting a folder, and page events.
 */
public final class ColorBindingAdapter {

    private static final String TAG = "ColorBindingAdapter";

    /**
     * These part codes select a branch in apply. DRAWABLE_TINT, and any code not listed, falls to
     * the default branch.
     */
    private static final int TEXT = 0;
    private static final int BACKGROUND = 1;
    private static final int BUTTON_TINT = 2;
    private static final int BACKGROUND_TINT = 3;
    private static final int PROGRESS = 4;
    private static final int PROGRESS_BACKGROUND = 5;
    private static final int TAB_INDICATOR = 6;
    private static final int TAB_TEXT = 7;
    private static final int DRAWABLE_TINT = 8;

    /** User of the bill window that is open, if any. */
    public static Object cachedUser;

    private ColorBindingAdapter() {
    }

    /** Colours one part of a view; a colour is an int or a {@link ColorStateList}, null leaves the view as it is. */
    private static void apply(View view, Object color, int part) {
        // Besides a null view or a null colour, any other object type such as a Long or a String
        // is silently ignored, so a binding that passes the wrong type leaves the view unchanged.
        if (view == null || !(color instanceof Integer || color instanceof ColorStateList)) {
            return;
        }
        // A plain int is wrapped as a list that gives the same colour for every state, so the
        // setters below that take a list work with either input.
        ColorStateList list = color instanceof ColorStateList ? (ColorStateList) color : ColorStateList.valueOf((Integer) color);
        // The parts that accept only a plain colour use this default colour, so for them the
        // state-specific colours of a list are lost.
        int value = list.getDefaultColor();
        switch (part) {
            case TEXT:
                // A TextView gets a text colour and an ImageView gets an image tint. Any other
                // view type is left unchanged.
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(list);
                } else if (view instanceof ImageView) {
                    ((ImageView) view).setImageTintList(list);
                }
                break;
            case BACKGROUND:
                // A CardView keeps its card shape and gets a card background. On any other view, a
                // ColorStateList tints the existing background, while a plain int replaces the
                // background with a flat colour. The same colour therefore draws differently
                // depending on whether it was passed as an int or as a list.
                if (view instanceof CardView) {
                    ((CardView) view).setCardBackgroundColor(list);
                } else if (color instanceof ColorStateList) {
                    ViewCompat.setBackgroundTintList(view, list);
                } else {
                    view.setBackgroundColor(value);
                }
                break;
            case BUTTON_TINT:
                // CompoundButton is checked before TextView because it is a TextView subclass. In
                // this order a checkbox or radio button gets its box tinted rather than its label
                // recoloured.
                if (view instanceof CompoundButton) {
                    CompoundButtonCompat.setButtonTintList((CompoundButton) view, list);
                } else if (view instanceof TextView) {
                    ((TextView) view).setTextColor(list);
                } else {
                    ViewCompat.setBackgroundTintList(view, list);
                }
                break;
            case BACKGROUND_TINT:
                // Any view type accepts a background tint here, with no type check.
                ViewCompat.setBackgroundTintList(view, list);
                break;
            case PROGRESS:
                // SeekBar is a ProgressBar, so it gets a progress tint here. A TextView gets the
                // colour as text so that progress labels can share this binding.
                if (view instanceof ProgressBar) {
                    ((ProgressBar) view).setProgressTintList(list);
                } else if (view instanceof TextView) {
                    ((TextView) view).setTextColor(list);
                }
                break;
            case PROGRESS_BACKGROUND:
                if (view instanceof ProgressBar) {
                    ((ProgressBar) view).setProgressBackgroundTintList(list);
                }
                break;
            case TAB_INDICATOR:
                // The tab indicator takes only a single colour, so this uses the default colour of
                // the list.
                if (view instanceof TabLayout) {
                    ((TabLayout) view).setSelectedTabIndicatorColor(value);
                }
                break;
            case TAB_TEXT:
                // Only the selected tab text gets the new colour. Unselected text keeps the
                // default of its current colours. For example, grey tabs with red passed in become
                // grey when unselected and red when selected. With no colours set yet, both states
                // become red.
                if (view instanceof TabLayout) {
                    TabLayout tabs = (TabLayout) view;
                    ColorStateList current = tabs.getTabTextColors();
                    tabs.setTabTextColors(current == null ? value : current.getDefaultColor(), value);
                }
                break;
            default:
                // Only TextView has compound drawables, so other view types are skipped.
                if (view instanceof TextView) {
                    TextViewCompat.setCompoundDrawableTintList((TextView) view, list);
                }
                break;
        }
    }

    /**
     * Every overload from here through setCalendarThemeColor uses the TEXT part. The (int, View)
     * forms have the colour first, and it is boxed to Integer, so it always passes the type check
     * in apply.
     */
    public static void setTextColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setTextColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void applyTextColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void applyTextColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void setAppCompatTextViewColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setAppCompatTextViewColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void setIconTextColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setIconTextColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void setTextOrIconColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setTextOrIconColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void setIconColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setIconColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void setTintColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setTintColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void setIconTint(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setIconTint(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void applyColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void applyColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void setAccentColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setAccentColor(int color, View view) {
        apply(view, color, TEXT);
    }

    /**
     * This goes to TEXT, not BUTTON_TINT. On a checkbox it colours the label, while setButtonTint
     * colours the box.
     */
    public static void setButtonColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setButtonColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void setProgressTextColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setProgressTextColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void applyCalendarColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void applyCalendarColor(int color, View view) {
        apply(view, color, TEXT);
    }

    public static void setCalendarThemeColor(View view, Object color) {
        apply(view, color, TEXT);
    }

    public static void setCalendarThemeColor(int color, View view) {
        apply(view, color, TEXT);
    }

    /**
     * Every overload from here through setThemeColor uses the BACKGROUND part, so whether the
     * colour arrives as an int or as a list decides between a flat colour and a tint on views that
     * are not cards.
     */
    public static void setBackgroundColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setBackgroundColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void applyBackgroundColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void applyBackgroundColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setCardBackgroundColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setCardBackgroundColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setCardBackground(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setCardBackground(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setCardColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setCardColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setBgColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setBgColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setItemBackground(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setItemBackground(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setItemBackgroundColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setItemBackgroundColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setViewBackground(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setViewBackground(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setViewBackgroundColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setViewBackgroundColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setToolbarBackground(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setToolbarBackground(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setToolbarColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setToolbarColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void applyToolbarColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void applyToolbarColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setButtonBackgroundColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setButtonBackgroundColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setIconBackground(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setIconBackground(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setIconBackgroundColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setIconBackgroundColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void bindBackgroundColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void bindBackgroundColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    /**
     * The int is used as the colour value itself. It is not looked up as a colour resource.
     */
    public static void setBackgroundColorRes(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setBackgroundColorRes(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    /**
     * setTabColor colours the tab view's background, not its text or indicator.
     */
    public static void setTabColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setTabColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    public static void setThemeColor(View view, Object color) {
        apply(view, color, BACKGROUND);
    }

    public static void setThemeColor(int color, View view) {
        apply(view, color, BACKGROUND);
    }

    /**
     * The overloads from here through setTintList use BUTTON_TINT: a box tint on compound buttons,
     * a text colour on other TextViews, and a background tint elsewhere.
     */
    public static void setButtonTint(View view, Object color) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setButtonTint(int color, View view) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setButtonTintList(View view, Object color) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setButtonTintList(int color, View view) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setCheckBoxTint(View view, Object color) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setCheckBoxTint(int color, View view) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setCheckBoxColors(View view, Object color) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setCheckBoxColors(int color, View view) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setCheckColor(View view, Object color) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setCheckColor(int color, View view) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setRadioButtonTint(View view, Object color) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setRadioButtonTint(int color, View view) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setTint(View view, Object color) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setTint(int color, View view) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setTintList(View view, Object color) {
        apply(view, color, BUTTON_TINT);
    }

    public static void setTintList(int color, View view) {
        apply(view, color, BUTTON_TINT);
    }

    /**
     * The overloads from here through setButtonBackgroundTint always tint the background, whatever
     * the view type.
     */
    public static void setBackgroundTint(View view, Object color) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void setBackgroundTint(int color, View view) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void setBackgroundTintList(View view, Object color) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void setBackgroundTintList(int color, View view) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void backgroundTint(View view, Object color) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void backgroundTint(int color, View view) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void setFabBackgroundTint(View view, Object color) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void setFabBackgroundTint(int color, View view) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void setFabTint(View view, Object color) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void setFabTint(int color, View view) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void setButtonBackgroundTint(View view, Object color) {
        apply(view, color, BACKGROUND_TINT);
    }

    public static void setButtonBackgroundTint(int color, View view) {
        apply(view, color, BACKGROUND_TINT);
    }

    /**
     * The overloads from here through setProgressTotalColor colour the progress of a ProgressBar
     * or the text of a TextView.
     */
    public static void setProgressTint(View view, Object color) {
        apply(view, color, PROGRESS);
    }

    public static void setProgressTint(int color, View view) {
        apply(view, color, PROGRESS);
    }

    public static void setProgressColor(View view, Object color) {
        apply(view, color, PROGRESS);
    }

    public static void setProgressColor(int color, View view) {
        apply(view, color, PROGRESS);
    }

    public static void setReachedColor(View view, Object color) {
        apply(view, color, PROGRESS);
    }

    public static void setReachedColor(int color, View view) {
        apply(view, color, PROGRESS);
    }

    public static void setReachedBarColor(View view, Object color) {
        apply(view, color, PROGRESS);
    }

    public static void setReachedBarColor(int color, View view) {
        apply(view, color, PROGRESS);
    }

    public static void setNumberReachedColor(View view, Object color) {
        apply(view, color, PROGRESS);
    }

    public static void setNumberReachedColor(int color, View view) {
        apply(view, color, PROGRESS);
    }

    public static void setSeekBarColor(View view, Object color) {
        apply(view, color, PROGRESS);
    }

    public static void setSeekBarColor(int color, View view) {
        apply(view, color, PROGRESS);
    }

    public static void setSeekBarProgressColor(View view, Object color) {
        apply(view, color, PROGRESS);
    }

    public static void setSeekBarProgressColor(int color, View view) {
        apply(view, color, PROGRESS);
    }

    public static void applyHorizontalProgressBarColor(View view, Object color) {
        apply(view, color, PROGRESS);
    }

    public static void applyHorizontalProgressBarColor(int color, View view) {
        apply(view, color, PROGRESS);
    }

    /**
     * setProgressTotalColor uses the PROGRESS part, not the track behind it.
     */
    public static void setProgressTotalColor(View view, Object color) {
        apply(view, color, PROGRESS);
    }

    public static void setProgressTotalColor(int color, View view) {
        apply(view, color, PROGRESS);
    }

    /**
     * The overloads from here through setSeekBarTrackColor tint only the background track of a
     * ProgressBar, and other views are unchanged.
     */
    public static void setProgressBackgroundTint(View view, Object color) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setProgressBackgroundTint(int color, View view) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setProgressBackgroundColor(View view, Object color) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setProgressBackgroundColor(int color, View view) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setUnreachedColor(View view, Object color) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setUnreachedColor(int color, View view) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setUnreachedBarColor(View view, Object color) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setUnreachedBarColor(int color, View view) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setNumberUnReachedColor(View view, Object color) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setNumberUnReachedColor(int color, View view) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setSeekBarBackground(View view, Object color) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setSeekBarBackground(int color, View view) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setSeekBarTrackColor(View view, Object color) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    public static void setSeekBarTrackColor(int color, View view) {
        apply(view, color, PROGRESS_BACKGROUND);
    }

    /**
     * These two overloads set the indicator of a TabLayout and do nothing on other views.
     */
    public static void setTabIndicatorColor(View view, Object color) {
        apply(view, color, TAB_INDICATOR);
    }

    public static void setTabIndicatorColor(int color, View view) {
        apply(view, color, TAB_INDICATOR);
    }

    public static void setIndicatorColor(View view, Object color) {
        apply(view, color, TAB_INDICATOR);
    }

    public static void setIndicatorColor(int color, View view) {
        apply(view, color, TAB_INDICATOR);
    }

    /**
     * The overloads from here through setSelectedTextColor change only the selected-tab text
     * colour of a TabLayout.
     */
    public static void setTabTextColor(View view, Object color) {
        apply(view, color, TAB_TEXT);
    }

    public static void setTabTextColor(int color, View view) {
        apply(view, color, TAB_TEXT);
    }

    public static void setTabTextColors(View view, Object color) {
        apply(view, color, TAB_TEXT);
    }

    public static void setTabTextColors(int color, View view) {
        apply(view, color, TAB_TEXT);
    }

    public static void setSelectedTextColor(View view, Object color) {
        apply(view, color, TAB_TEXT);
    }

    public static void setSelectedTextColor(int color, View view) {
        apply(view, color, TAB_TEXT);
    }

    /**
     * These overloads tint the compound drawables of a TextView.
     */
    public static void setDrawableTint(View view, Object color) {
        apply(view, color, DRAWABLE_TINT);
    }

    public static void setDrawableTint(int color, View view) {
        apply(view, color, DRAWABLE_TINT);
    }

    public static void applyBackgroundResource(View view, int backgroundRes) {
        // Resource id 0 means "none", so it is skipped and the current background stays.
        if (view != null && backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
    }

    // ---- keys and defaults --------------------------------------------------------------------

    /** Key of a pair of currencies, such as a rate from one to the other. */
    public static String pairKey(Object first, Object second) {
        // String concatenation writes a null part as "null", so pairKey("USD", "CNY") gives
        // "USD_CNY" and pairKey(null, "CNY") gives "null_CNY". The order matters, because a rate
        // and its inverse get different keys.
        return first + "_" + second;
    }

    public static String rateKey(Object from, Object to) {
        // The from currency comes first, which matches the order used by the lookup in
        // convertRate.
        return pairKey(from, to);
    }

    public static String buildKey(Object first, Object second) {
        return pairKey(first, second);
    }

    public static <T> T orDefault(T value, T defaultValue) {
        // Only null is replaced. An empty string or a zero is returned as it is.
        return value == null ? defaultValue : value;
    }

    public static <T> T defaultIfNull(T value, T defaultValue) {
        return orDefault(value, defaultValue);
    }

    /** An item's text followed by its value. */
    public static String joinText(Object item, Object text) {
        // A null part becomes empty text, so joinText(null, "5") gives "5".
        return Objects.toString(item, "") + Objects.toString(text, "");
    }

    /** Deletes a folder with everything in it. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // listFiles returns null for a plain file or on an I/O error. In that case the loop is
        // skipped and the path is deleted directly.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first because File.delete does not remove a folder that
                // still has entries. Failures in children are not reported, but they leave the
                // folder non-empty, so the final delete then returns false.
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    // ---- currency rates -----------------------------------------------------------------------

    /**
     * Text of a rate from the account's currency to the base currency: "1 USD = 7.1 CNY", or that
     * the rate is loading or not set.
     */
    public static String formatRate(String accountCurrency, String baseCurrency, BigDecimal rate, boolean pending) {
        // The pending check comes first, so the loading text shows even when a rate is already
        // set.
        if (pending) {
            return AppUtils.getApplication().getString(R.string.ui_rate_loading);
        }
        // A zero or negative rate counts as not set, the same as null.
        if (rate == null || rate.signum() <= 0) {
            return AppUtils.getApplication().getString(R.string.ui_rate_not_set);
        }
        // The rate is rounded half-up to 6 decimals and trailing zeros are dropped. For example,
        // 7.1234567 gives 7.123457 and 7.1 stays 7.1. A rate of 10 gives "10" because
        // toPlainString avoids the 1E+1 form that stripTrailingZeros produces.
        String rateText = rate.setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return "1 " + accountCurrency + " = " + rateText + " " + baseCurrency;
    }

    /** Whether a bill was saved with the same account and currencies, so its rate still holds. */
    public static boolean matchesBillRate(long billAccountId, String billAccountCurrency, String billBaseCurrency,
                                          long accountId, String accountCurrency, String baseCurrency) {
        // All three must be equal. Objects.equals treats two null currencies as a match and a null
        // against a value as a mismatch.
        return billAccountId == accountId
                && Objects.equals(billAccountCurrency, accountCurrency)
                && Objects.equals(billBaseCurrency, baseCurrency);
    }

    /**
     * An amount in the bill's currency as an amount in the account's currency: through the base
     * currency, by the bill's rate and the account's rate to the base currency.
     */
    public static BigDecimal convertToAccountMoney(BigDecimal money, String billCurrency, String accountCurrency,
                                                   BigDecimal billRate, BigDecimal accountRate) {
        // The amount is returned unchanged when the currencies are equal or a rate is missing. A
        // zero account rate also returns the amount as it is, which avoids an ArithmeticException
        // from dividing by zero.
        if (money == null || Objects.equals(billCurrency, accountCurrency)
                || billRate == null || accountRate == null || accountRate.signum() == 0) {
            return money;
        }
        // The amount goes to the base currency, then into the account's currency, rounded half-up
        // to 2 decimals. For example, 100 at a bill rate of 7.1 and an account rate of 0.9 gives
        // 710 / 0.9 = 788.89.
        return money.multiply(billRate).divide(accountRate, 2, RoundingMode.HALF_UP);
    }

    /**
     * A rate to the base currency as a rate to the target currency, by the rate from base to target
     * held under {@link #rateKey}; empty when that rate is missing.
     */
    public static Optional<BigDecimal> convertRate(BigDecimal rate, String baseCurrency, String targetCurrency,
                                                   Map<String, BigDecimal> rates) {
        if (rate == null) {
            return Optional.empty();
        }
        // When base and target are the same, the rate is returned as it is and the map is not
        // read, so a null map is allowed here.
        if (Objects.equals(baseCurrency, targetCurrency)) {
            return Optional.of(rate);
        }
        BigDecimal baseToTarget = rates == null ? null : rates.get(rateKey(baseCurrency, targetCurrency));
        // The result is not rounded, so its scale is the sum of both scales. For example, 0.5
        // times a stored 0.9 under "USD_EUR" gives 0.45.
        return baseToTarget == null ? Optional.empty() : Optional.of(rate.multiply(baseToTarget));
    }

    // ---- page events --------------------------------------------------------------------------

    /**
     * Records that a user opened a page or used a feature. Stand-in for the analytics service,
     * which is not rebuilt here: the event is written to the log.
     */
    public static void onEvent(Context context, String eventId, Object user) {
        // The user's toString is appended only when a user is given. Otherwise the line holds only
        // the event id.
        Log.i(TAG, "event " + eventId + (user == null ? "" : " user " + user));
    }
}
