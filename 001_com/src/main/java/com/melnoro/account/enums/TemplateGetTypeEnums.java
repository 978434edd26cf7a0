/*
 * Two template delivery targets, each with a Chinese display label, chosen by ordinal.
 */
package com.melnoro.account.enums;

import java.util.Arrays;
import java.util.function.Predicate;

public enum TemplateGetTypeEnums {

    NET_DISK("上传至网盘"),
    LOCAL_DISK("复制至本地"),
    ;

    private String name;

    TemplateGetTypeEnums(String name) {
        this.name = name;
    }

    /**
     * Filters by ordinal, so 0 gives NET_DISK and 1 gives LOCAL_DISK; any other number, negative
     * or too large, also falls back to LOCAL_DISK.
     */
    public static TemplateGetTypeEnums getTemplateGetTypeEnums(int value) {
        return Arrays.stream(TemplateGetTypeEnums.values())
            .filter(new Predicate<TemplateGetTypeEnums>() {
                @Override
                public boolean test(TemplateGetTypeEnums templateGetTypeEnums) {
                    return templateGetTypeEnums.ordinal() == value;
                }
            }).findFirst().orElse(LOCAL_DISK);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
