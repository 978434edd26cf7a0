/*
 * Defines the six saving plan modes. Each mode carries a numeric value code, a default initial and
 * incremental deposit amount, and string resource ids for its localized title and description.
 * Static lookups turn a stored ordinal or value code back into a constant and fall back to DAY
 * when nothing matches. getItems lists every mode's localized title in declaration order for a
 * picker. Titles and descriptions are read from the app's resources at call time, so Utils must
 * already hold the application.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;

import items.ItemsProvider;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum SavingPlanModeEnum implements ItemsProvider {

    /**
     * Value codes run 1 to 6 in declaration order, so each value equals the ordinal plus one. DAY,
     * WEEK and INCREASING start with an increment equal to their initial amount (1, 10 and 1),
     * while MONTH, QUOTA and FREE carry a zero increment.
     */
    DAY(1, BigDecimal.valueOf(1), BigDecimal.valueOf(1), "365天存钱", "356天内，每天存一个数目，划掉一个，直至划完365个数字，坚持一年下来，那么你的存款数目就是6万多啦。", R.string.enum_saving_mode_day_title, R.string.enum_saving_mode_day_desc),
    WEEK(2, BigDecimal.valueOf(10), BigDecimal.valueOf(10), "52周存钱", "按一年52周算，每周存10元，第二周存20元，第三周存30元，一直到52周存520元，这样一年下来就有13000多元。根据个人需求灵活应用。", R.string.enum_saving_mode_week_title, R.string.enum_saving_mode_week_desc),
    MONTH(3, BigDecimal.valueOf(1000), BigDecimal.ZERO, "12月存钱", "12个月存钱法，就是一年内每个月定期存款，每笔定期为一年，第二年起，每个月都会有1小笔存款到期，，这个方法适合每月有固定收入的上班族。", R.string.enum_saving_mode_month_title, R.string.enum_saving_mode_month_desc),
    QUOTA(4, BigDecimal.valueOf(100), BigDecimal.ZERO, "定额存钱", "一年分为365天或52周或12个月。根据个人需求选择固定金额按天、周、月存钱。如：固定金额100元，按365天计算，可以存36500元", R.string.enum_saving_mode_quota_title, R.string.enum_saving_mode_quota_desc),
    FREE(5, BigDecimal.valueOf(100), BigDecimal.ZERO, "自由存钱", "根据个人需求自定义存款模式，可以参考365存款，52周存款或12月存款等模式，可根据个人需求随意切换", R.string.enum_saving_mode_free_title, R.string.enum_saving_mode_free_desc),
    INCREASING(6, BigDecimal.valueOf(1), BigDecimal.valueOf(1), "递增存钱", "可以自定义持续天数，递增系数，例如：每1天存5元，递增系数是2，第2天要存7元，第三天要存9元", R.string.enum_saving_mode_increasing_title, R.string.enum_saving_mode_increasing_desc),
    ;

    private int value;

    /**
     * 初始金额
     */
    private BigDecimal initAmount;

    /**
     * 增量金额
     */
    private BigDecimal incrementalAmount;

    /**
     * 名称
     */
    private String name;

    /**
     * 描述
     */
    private String desc;

    private final int localizedNameRes;
    private final int localizedDescRes;

    SavingPlanModeEnum(int value, BigDecimal initAmount, BigDecimal incrementalAmount, String name, String desc, int localizedNameRes, int localizedDescRes) {
        this.value = value;
        this.initAmount = initAmount;
        this.incrementalAmount = incrementalAmount;
        this.name = name;
        this.desc = desc;
        this.localizedNameRes = localizedNameRes;
        this.localizedDescRes = localizedDescRes;
    }

    /**
     * Matches by position, not by value code: index 4 gives FREE, and any index outside 0 to 5
     * falls back to DAY.
     */
    public static SavingPlanModeEnum getSavingPlanModeEnumByIndex(int index) {
        for (SavingPlanModeEnum spme : SavingPlanModeEnum.values()) {
            if (spme.ordinal() == index) {
                return spme;
            }
        }
        return DAY;
    }

    /**
     * Matches the value code, so 4 gives QUOTA; an unknown code such as 0 or 7 also yields DAY,
     * which looks the same as a real DAY match.
     */
    public static SavingPlanModeEnum getSavingPlanModeEnumByValue(int value) {
        for (SavingPlanModeEnum spme : SavingPlanModeEnum.values()) {
            if (spme.getValue() == value) {
                return spme;
            }
        }
        return DAY;
    }

    public String getDesc() {
        return Utils.getApp().getString(localizedDescRes);
    }

    public BigDecimal getIncrementalAmount() {
        return incrementalAmount;
    }

    public BigDecimal getInitAmount() {
        return initAmount;
    }

    /**
     * Ignores the receiver and returns the titles of all six modes in declaration order, so
     * position i in the array maps back through getSavingPlanModeEnumByIndex(i).
     */
    @Override
    public String[] getItems() {
        return Arrays.stream(SavingPlanModeEnum.values()).map(new Function<SavingPlanModeEnum, String>() {
            @Override
            public String apply(SavingPlanModeEnum savingPlanModeEnum) {
                return savingPlanModeEnum.getTitle();
            }
        }).collect(Collectors.toList()).toArray(new String[0]);
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return Utils.getApp().getString(localizedNameRes);
    }

    public int getValue() {
        return value;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Enum constants are single shared instances, so these setters change the amounts for every
     * user of that constant for the rest of the process.
     */
    public void setIncrementalAmount(BigDecimal incrementalAmount) {
        this.incrementalAmount = incrementalAmount;
    }

    public void setInitAmount(BigDecimal initAmount) {
        this.initAmount = initAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
