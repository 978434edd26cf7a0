/*
 * Walks every destination of MainActivity's navigation graph on one Robolectric activity. For each
 * id it navigates with arguments built the way callers build them, then checks that the
 * destination is current and that a resumed fragment of its class is on top of the host. It then
 * pops back to the start destination. Failures are collected rather than thrown, so one broken
 * page does not hide the rest. A throwing page has its activity torn down and replaced through
 * restart. requiredArguments, CALLERS_ALWAYS_PASS, CALLERS_BUILD, plainValue and plainField
 * together build each destination's Bundle.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavType;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.param.ImportBillInfoListReviewParam;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.enums.SchulteGridCountEnums;
import com.melnoro.account.ui.state.PointsQueryTask;
import com.melnoro.account.ui.vo.CustomXlsMapping;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Each destination of MainActivity's navigation graph opens without an exception. */
@RunWith(RobolectricTestRunner.class)
public class NavGraphDestinationsTest {

    /**
     * Kept so restart can drive the failed activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The current activity; each start replaces it.
     */
    private MainActivity activity;

    @Test
    public void eachDestinationOfTheGraphOpens() {
        NavController nav = start();
        List<Integer> ids = new ArrayList<>();
        // Ids are taken once up front; after a restart the new controller's graph resolves the
        // same ids.
        for (NavDestination destination : nav.getGraph()) {
            ids.add(destination.getId());
        }
        List<String> failures = new ArrayList<>();
        // -Dnav.from / -Dnav.to: a slice of the graph's destinations (all by default)
        int from = Integer.getInteger("nav.from", 0);
        int to = Math.min(Integer.getInteger("nav.to", ids.size()), ids.size());
        ids = ids.subList(from, to);
        for (int id : ids) {
            NavDestination destination = nav.getGraph().findNode(id);
            String name = destination.getDisplayName() + " (" + className(destination) + ")";
            System.out.println("OPEN " + name);
            try {
                // The start destination is already shown after start or a pop, so it is only
                // checked, not navigated to again.
                if (id != nav.getGraph().getStartDestinationId()) {
                    nav.navigate(id, callersArguments(destination));
                    idle();
                }
                Fragment page = currentPage();
                // A destination passes only if it is current, the host's top child fragment has
                // the class the destination declares, and that fragment has reached RESUMED.
                if (nav.getCurrentDestination() == null || nav.getCurrentDestination().getId() != id
                        || page == null || !page.getClass().getName().equals(className(destination))
                        || !page.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    failures.add(name + ": not shown; current " + nav.getCurrentDestination() + ", page " + page);
                    System.out.println("FAILED " + failures.get(failures.size() - 1));
                }
                // Popping with inclusive false leaves the start page on top, so every id is opened
                // from the same place.
                nav.popBackStack(nav.getGraph().getStartDestinationId(), false);
                idle();
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                failures.add(name + ": " + trace);
                System.out.println("FAILED " + name + ": " + trace);
                nav = restart();
            }
        }
        assertTrue(failures.size() + " of " + ids.size() + " destinations fail", failures.isEmpty());
    }

    /** The main page on a fresh activity; WorkManager set up once, as ServerPages.start does. */
    private NavController start() {
        try {
            // getInstance throws IllegalStateException while WorkManager is uninitialised.
            // Initialising only in that case avoids a second initialize call, which WorkManager
            // rejects.
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notSetUp) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
        // Reading the static field runs ServerPages' class initialisation before any page opens.
        ServerPages.API.getClass(); // the server's stand-in, for the pages that reach it
        // setup drives the new activity through create, start, resume and visible in one call.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return Navigation.findNavController(activity, R.id.main_fragment_host);
    }

    /**
     * Tears the failed page's activity down and starts a fresh one. A binding that threw asks for a
     * frame on every frame, so no frame runs until its page is destroyed.
     */
    private NavController restart() {
        // With the choreographer paused, the failed binding's repeated frame requests cannot run
        // while the lifecycle steps execute.
        ShadowChoreographer.setPaused(true);
        // a page that failed on its way up fails again on pause and stop, yet goes down on destroy
        for (Runnable step : List.<Runnable>of(controller::pause, controller::stop, controller::destroy)) {
            try {
                step.run();
            } catch (Throwable e) {
                System.out.println("TEARDOWN " + e);
            }
        }
        ShadowChoreographer.setPaused(false);
        // a frame asked for meanwhile waits a frame's time ahead, and holds back the queue until it runs
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        // start makes a new controller and activity, so callers must switch to the returned
        // NavController.
        return start();
    }

    private Fragment currentPage() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_host);
        List<Fragment> pages = host.getChildFragmentManager().getFragments();
        // The host's child fragments are in add order, so the last is taken as the page on top.
        // The result is null when the host has none.
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    /**
     * Fragment and dialog destinations report the page class they create. Any other kind falls
     * back to its own class name, which a page's class would not match.
     */
    private static String className(NavDestination destination) {
        if (destination instanceof FragmentNavigator.Destination) {
            return ((FragmentNavigator.Destination) destination).getClassName();
        }
        if (destination instanceof DialogFragmentNavigator.Destination) {
            return ((DialogFragmentNavigator.Destination) destination).getClassName();
        }
        return destination.getClass().getName();
    }

    /** What the callers pass: the graph's arguments, and for the poster preview a capture file. */
    private Bundle callersArguments(NavDestination destination) throws Exception {
        // Starts from the graph's declared arguments, then adds what the two destinations below
        // need beyond them.
        Bundle bundle = requiredArguments(destination);
        if (destination.getId() == R.id.billStatisticsScreenshotPreviewFragment) {
            // the report page writes its capture as a PNG and passes the path
            File capture = new File(activity.getCacheDir(), "statistics_capture.png");
            try (FileOutputStream out = new FileOutputStream(capture)) {
                // An 8 by 8 ARGB_8888 bitmap compressed at quality 100 puts a small, decodable PNG
                // at the path.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            bundle.putString(BillStatisticsScreenshotPreviewFragment.ARG_CAPTURE_PATH, capture.getPath());
        }
        if (destination.getId() == R.id.schulteGridEndDialog) {
            // the game page saves the game's time (off the main thread) before it opens the end dialog
            long userId = activity.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
            // bundle.getString("gameMode") relies on requiredArguments having put COUNT_4_4's name
            // there from CALLERS_BUILD.
            Thread save = new Thread(new PointsQueryTask(bundle.getString("gameMode"), userId, 1000L, 16, 1));
            save.start();
            // join blocks until the task has run, so its save is finished before navigation opens
            // the dialog.
            save.join();
        }
        return bundle;
    }

    /** Nullable arguments with a default that every caller of the page still passes (page.argument). */
    private static final List<String> CALLERS_ALWAYS_PASS = List.of(
            "accountBookListBottomSheetDialogFragment.selectedAccountBookList", "dateSelectFragment.currentDate",
            "billImgDetailsFragment.billMap", "billExportListSelectFragment.accountBooks",
            "billExportListSelectFragment.category", "fullYearBillInfoListFragment.currentDate",
            "incomeConsumeChartLandFragment.dataList", "monthIncomeConsumeChartLandFragment.dataList",
            "reimbursementDocumentEditFragment.reimbursementDocument");

    /** Arguments that the callers build further than the type's plain value (page.argument). */
    private static final Map<String, Supplier<Object>> CALLERS_BUILD = Map.of(
            "debtBillInfoDetailsFragment.debtInfo", () -> {
                DebtInfoVo debt = new DebtInfoVo();
                debt.setDebtInfo(new DebtInfo());
                return debt;
            },
            "importBillInfoListReviewFragment.importBillInfoParam",
            () -> new ImportBillInfoListReviewParam(new ArrayList<>(), null, false),
            "schulteGridEndDialog.gameMode", SchulteGridCountEnums.COUNT_4_4::name,
            "xlsBillAttributeListSelectDialogFragment.customXlsMapping", () -> new CustomXlsMapping(0));

    /**
     * Arguments without a default: null where nullable, else the type's plain value; those that
     * every caller passes get the type's plain value too.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Bundle requiredArguments(NavDestination destination) throws Exception {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, NavArgument> entry : destination.getArguments().entrySet()) {
            NavArgument argument = entry.getValue();
            // replaceFirst removes everything up to the last slash. A display name such as
            // com.melnoro.account:id/dateSelectFragment becomes dateSelectFragment, giving the key
            // dateSelectFragment.currentDate.
            String key = destination.getDisplayName().replaceFirst(".*/", "") + "." + entry.getKey();
            Supplier<Object> built = CALLERS_BUILD.get(key);
            boolean passed = CALLERS_ALWAYS_PASS.contains(key) || built != null;
            // An argument with a default is left out so the page reads its default, unless callers
            // always pass it.
            if (argument.isDefaultValuePresent() && !passed) {
                continue;
            }
            NavType type = argument.getType();
            Object value = null;
            if (built != null) {
                value = built.get();
            } else if (!argument.isNullable() || passed) {
                value = plainValue(type);
            }
            if (value != null) {
                // type.put writes the value with the NavType's own Bundle method, such as putInt
                // for IntType.
                type.put(bundle, entry.getKey(), value);
            } else if (argument.isNullable()) {
                bundle.putString(entry.getKey(), null); // a null of any type reads back as null
            }
        }
        return bundle;
    }

    /**
     * Primitive and array NavTypes map to zero, false, an empty string or an empty array. Any
     * other type is loaded as a class by its NavType name.
     */
    private static Object plainValue(NavType<?> type) throws Exception {
        if (type == NavType.IntType) {
            return 0;
        } else if (type == NavType.LongType) {
            return 0L;
        } else if (type == NavType.FloatType) {
            return 0f;
        } else if (type == NavType.BoolType) {
            return false;
        } else if (type == NavType.StringType) {
            return "";
        } else if (type == NavType.LongArrayType) {
            return new long[0];
        } else if (type == NavType.IntArrayType) {
            return new int[0];
        }
        // A name that is not a loadable class throws here, and the loop records it as that
        // destination's failure.
        Class<?> valueClass = Class.forName(type.getName());
        if (valueClass.isEnum()) {
            // An enum gets its first declared constant.
            return valueClass.getEnumConstants()[0];
        } else if (valueClass == File.class) {
            // A File argument gets a path in the cache directory; the file itself is not created.
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "bills.xlsx");
        }
        // Any other class needs a no-argument constructor that reflection can call; newInstance
        // throws otherwise.
        Object value = valueClass.getDeclaredConstructor().newInstance();
        // the callers' objects come filled: the app's own ones get plain values in their simple fields
        for (Class<?> c = valueClass; c.getName().startsWith("com.melnoro."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Object plain = plainField(field.getType());
                if (plain != null && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    // Only null fields are set, so values a constructor assigned are kept.
                    // Primitive fields are skipped because plainField returns null for them.
                    if (field.get(value) == null) {
                        field.set(value, plain);
                    }
                }
            }
        }
        return value;
    }

    /**
     * Maps boxed number, Boolean, String, BigDecimal, date and enum field types to plain values; a
     * Date or DateTime gets the current time. It returns null for primitives, collections and
     * everything else, and plainValue leaves those fields as they are.
     */
    private static Object plainField(Class<?> type) {
        if (type == Long.class) {
            return 0L;
        } else if (type == Integer.class) {
            return 0;
        } else if (type == Double.class) {
            return 0d;
        } else if (type == Boolean.class) {
            return false;
        } else if (type == String.class) {
            return "";
        } else if (type == BigDecimal.class) {
            return BigDecimal.ZERO;
        } else if (type == Date.class) {
            return new Date();
        } else if (type == DateTime.class) {
            return new DateTime();
        } else if (type.isEnum()) {
            return type.getEnumConstants()[0];
        }
        return null;
    }

    private static void idle() {
        // Runs every task due now on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
