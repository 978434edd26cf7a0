/*
 * Accessibility service that watches the screens of the apps in AutoPageEnums and turns a payment
 * result page into a BillInfo. onCreate starts the service's own thread (EltaRioLoadTask 0), a
 * background task (EltaRioLoadTask 1) and two LiveEventBus observers. onAccessibilityEvent does
 * nothing until handler is set, then passes the event on for each page kind. handleAutoPage
 * gathers the page texts and has parseBill try the user's regex rules and then the line parser. An
 * MD5 of the page name and texts keeps one page from being offered twice. The static fields
 * isRunning, serviceFlag and billRules are shared beyond the instance.
 */
package com.melnoro.account.auto.service;

import android.accessibilityservice.AccessibilityService;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.auto.statemachine.BillDetector;
import com.melnoro.account.auto.statemachine.model.ParsedBill;
import com.melnoro.account.auto.utils.AutoPageCache;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AutoPageEnums;
import com.melnoro.account.enums.EltaRioEventType;
import com.melnoro.account.ui.event.GlobalActionEvent;
import com.melnoro.account.ui.event.UserChangeEvent;
import com.melnoro.account.ui.page.BillMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import account.points.BillRoomQueries;
import account.points.UserQueries;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.util.AssetMapLoader;

import bill.parser.BillStateParser;
import bill.parser.ParseState;
import settings.AppSettings;

/**
 * 自动记账：读取 AutoPageEnums 中各应用的支付结果页，识别出账单后弹出悬浮窗供用户确认保存。
 * Page events go to a handler on the service's own looper thread (EltaRioLoadTask type 0), which
 * reads the page and hands a found bill to AutoReadBillTask.
 */
public class AutoReadBillAccessibilityService extends AccessibilityService {

    /** True while the system has the service connected. */
    public static boolean isRunning = false;

    /** True from the service's creation to its end. */
    public static boolean serviceFlag = false;

    /** A bill page seen again within this time after its float view closed is not offered again. */
    public static final long REPEAT_INTERVAL = 60_000L;

    /** Category name to the words of bill_rules.json, read once. */
    public static Map<String, List<String>> billRules;

    /**
     * Posts to the main thread; onDestroy drops whatever is still queued on it.
     */
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * looper and handler are null until set for the service's own looper thread. Events are
     * dropped while handler is null, and onDestroy quits looper, which ends that thread's loop.
     */
    public Looper looper;
    public Handler handler;
    public final UserQueries billRecordParser = new UserQueries();
    public final BillRoomQueries billRepository = new BillRoomQueries();
    /**
     * handleAutoPage reads nothing while this field, its user or its current account book is null.
     */
    public UserDetailsVo currentUser;
    /**
     * Package of the latest event. It is recorded even while handler is still null.
     */
    public String currentPackageName;

    /**
     * Kinds 0 and 1 observe GlobalActionEvent and UserChangeEvent. observeForever ties them to no
     * lifecycle, so onDestroy must remove them, or the bus keeps a reference to the service.
     */
    public final EltaRioEventObserver globalActionObserver = new EltaRioEventObserver(this, 0);
    public final EltaRioEventObserver userChangeObserver = new EltaRioEventObserver(this, 1);

    @Override
    public void onCreate() {
        super.onCreate();
        serviceFlag = true;
        new Thread(new EltaRioLoadTask(this, 0), "AutoReadBill").start();
        BackgroundExecutor.INSTANCE.execute(new EltaRioLoadTask(this, 1));
        LiveEventBus.get("GlobalActionEvent", GlobalActionEvent.class).observeForever(globalActionObserver);
        LiveEventBus.get("UserChangeEvent", UserChangeEvent.class).observeForever(userChangeObserver);
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        isRunning = true;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Paused from the notification or the settings page.
        if (event == null || event.getPackageName() == null || !MMKV.defaultMMKV().getBoolean("isEltaRio", true)) {
            return;
        }
        currentPackageName = event.getPackageName().toString();
        if (handler == null) {
            return;
        }
        // Each AutoPageEnums value goes to a BillCollectConsumer built with this event, so one
        // event is checked against every app page.
        Arrays.stream(AutoPageEnums.values()).forEach(new BillCollectConsumer(this, event, 0));
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        serviceFlag = false;
        LiveEventBus.get("GlobalActionEvent", GlobalActionEvent.class).removeObserver(globalActionObserver);
        LiveEventBus.get("UserChangeEvent", UserChangeEvent.class).removeObserver(userChangeObserver);
        mainThreadHandler.removeCallbacksAndMessages(null);
        if (looper != null) {
            looper.quit();
        }
        super.onDestroy();
    }

    /**
     * Gives the user the bill rules to read pages with: the ones the settings page loaded from
     * the server (kept under AUTO_REGULAR_RULE), else the built-in EltaRioEventType rules.
     */
    public void applyUserDetails(UserDetailsVo userDetails) {
        // A user who already has rules keeps them. Only a user with a null or empty list gets the
        // stored or built-in rules.
        if (userDetails == null || (userDetails.getAutoRegulaRuleList() != null && !userDetails.getAutoRegulaRuleList().isEmpty())) {
            return;
        }
        List<AutoRegulaRuleEntity> rules = null;
        String json = MMKV.defaultMMKV().getString("AUTO_REGULAR_RULE", "");
        if (!TextUtils.isEmpty(json)) {
            // Bad JSON is only logged; rules then stays null and the built-in rules are used.
            try {
                rules = GsonUtils.fromJson(json, GsonUtils.getListType(AutoRegulaRuleEntity.class));
            } catch (Exception e) {
                LogUtils.e("AutoReadBillAccessibilityService", e.getMessage());
            }
        }
        if (rules == null || rules.isEmpty()) {
            // One rule is made for each EltaRioEventType value.
            rules = Arrays.stream(EltaRioEventType.values()).map(AutoRegulaRuleEntity::toAutoRegulaRuleEntity).collect(Collectors.toList());
        }
        userDetails.setAutoRegulaRuleList(rules);
    }

    /**
     * Reads the page under root; a bill not added before and not on show is handed to
     * AutoReadBillTask, which checks the database and shows the float view.
     */
    public static void handleAutoPage(AutoReadBillAccessibilityService service, AccessibilityNodeInfo root, AutoPageEnums page) {
        UserDetailsVo user = service.currentUser;
        // A page is read only once the user and an account book are known.
        if (root == null || user == null || user.getUser() == null || user.getCurrentAccountBook() == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        BillInfo billInfo = parseBill(page, texts, user);
        if (billInfo == null) {
            return;
        }
        // The joined texts, for example "[Paid, 12.00]", are the regex input in parseBill. With
        // the page name, they are also the MD5 input, so the same screen content always gives the
        // same key.
        String billText = texts.toString();
        String md5 = EncryptUtils.encryptMD5ToString(page.getName() + billText);
        billInfo.setEltaRioMD5(md5);
        AutoPageCache cache = AutoPageCache.INSTANCE;
        Long closedAt = cache.getPageNodeMap().get(md5);
        // A key still in the cache is skipped. A key whose float view closed 30 s ago is skipped
        // too, while one closed 61 s ago is offered again, since REPEAT_INTERVAL is 60 s.
        if (cache.contains(md5) || (closedAt != null && System.currentTimeMillis() - closedAt < REPEAT_INTERVAL)) {
            return;
        }
        // The key is added before the task runs, so a second event for the same page is dropped
        // while the task is still working.
        cache.addAutoPage(md5);
        // run is called directly, so the task runs on the calling thread and not on a new one.
        new AutoReadBillTask(service, billInfo, billText, 0).run();
    }

    /** The texts of the node and its children, depth first; blank ones are left out. */
    public static void collectTexts(AccessibilityNodeInfo node, List<String> texts) {
        if (node == null) {
            return;
        }
        // Text wins over content description. A node with neither adds nothing of its own, but its
        // children are still visited.
        CharSequence text = node.getText() != null ? node.getText() : node.getContentDescription();
        if (text != null && !TextUtils.isEmpty(text.toString().trim())) {
            texts.add(text.toString().trim());
        }
        // The walk is pre-order, so the list follows the order of the node tree, which both the
        // regex rules and the line parser depend on.
        for (int i = 0; i < node.getChildCount(); i++) {
            collectTexts(node.getChild(i), texts);
        }
    }

    /**
     * The bill on a page of the given app, or null when the page shows none: first the user's
     * regex rules for that app, then, on a bill detail page, the line-by-line parser.
     */
    public static BillInfo parseBill(AutoPageEnums page, List<String> texts, UserDetailsVo user) {
        if (texts == null || texts.isEmpty()) {
            return null;
        }
        String pageText = texts.toString();
        AtomicReference<Matcher> matcher = new AtomicReference<>();
        // Rules are tried in list order. The first rule of this page kind whose regex finds a
        // match decides the bill, and a rule with an empty regex is skipped.
        List<AutoRegulaRuleEntity> rules = user.getAutoRegulaRuleList() == null ? Collections.emptyList() : user.getAutoRegulaRuleList();
        for (AutoRegulaRuleEntity rule : rules) {
            if (page.name().equals(rule.getType()) && !TextUtils.isEmpty(rule.getRegex())) {
                // Each pattern is compiled anew on every call.
                Matcher m = Pattern.compile(rule.getRegex()).matcher(pageText);
                if (m.find()) {
                    matcher.set(m);
                    return (BillInfo) new BillMapper((Object) user, (Object) matcher, 8).apply(rule);
                }
            }
        }
        // When no rule matches, only a page that BillDetector takes for a bill detail page goes on
        // to the line parser.
        if (!BillDetector.INSTANCE.isBillDetailPage(page, texts)) {
            return null;
        }
        AppSettings fp = new AppSettings();
        // A state machine: the current state parses each line and returns the next state. fp
        // collects the fields into fp.bill, and fp.originalText holds the line being read.
        ParseState state = new BillStateParser(0);
        for (String line : texts) {
            fp.originalText = line;
            state = state.parse(fp, line);
        }
        ParsedBill bill = fp.bill;
        // No amount means no bill.
        if (TextUtils.isEmpty(bill.amount)) {
            return null;
        }
        if (bill.category == null) {
            // An amount with a leading "+" is taken as income (收入); anything else is taken as
            // expense (支出).
            bill.category = bill.amount.startsWith("+") ? "收入" : "支出";
        }
        if (bill.goodsDetail == null) {
            bill.goodsDetail = bill.merchant;
        }
        BillInfo billInfo = ParsedBill.convert(bill, user);
        // The text to match is merchant and goods detail joined by a space, or goods detail alone
        // when merchant is empty. A null text matches nothing.
        String categoryName = matchCategoryName(TextUtils.isEmpty(bill.merchant) ? bill.goodsDetail : bill.merchant + " " + bill.goodsDetail);
        // Transfers (转账) keep the name that convert gave them.
        if (categoryName != null && !"转账".equals(bill.category)) {
            billInfo.setName(categoryName);
        }
        return billInfo;
    }

    /** The category of bill_rules.json whose word the text holds first, or null. */
    public static String matchCategoryName(String text) {
        if (text == null) {
            return null;
        }
        // The rules are loaded at most once per process. A failed load leaves an empty map, so no
        // category is matched and the load is not tried again.
        if (billRules == null) {
            try {
                billRules = AssetMapLoader.loadBillRules(AppUtils.getApplication());
            } catch (Exception e) {
                billRules = Collections.emptyMap();
            }
        }
        // When the text holds words of several categories, the first category in the map's
        // iteration order wins.
        for (Map.Entry<String, List<String>> entry : billRules.entrySet()) {
            for (String word : entry.getValue()) {
                if (text.contains(word)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }
}
