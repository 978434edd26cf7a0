/*
 * Names the two other bookkeeping apps that data can be imported from. It supplies their Chinese
 * names as picker items and maps a picked position back to a constant.
 */
package com.melnoro.account.enums;

import items.ItemsProvider;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum OtherImportApp implements ItemsProvider {
    WR_APP("微记账"),
    TAKE_NOTES_APP("随手记");

    private String zhName;

    OtherImportApp(String name) {
        this.zhName = name;
    }

    /**
     * The index is compared with the ordinal, which matches the position in getItems. An
     * out-of-range index such as -1 or 2 yields WR_APP.
     */
    public static OtherImportApp getOtherImportAppByIndex(int index) {
        for (OtherImportApp otherImportApp : values()) {
            if (otherImportApp.ordinal() == index) return otherImportApp;
        }
        return WR_APP;
    }


    public String getTitle() {
        return zhName;
    }

    @Override
    public String[] getItems() {
        return Arrays.stream(values()).map(new Function<OtherImportApp, String>() {
            @Override
            public String apply(OtherImportApp otherImportApp) {
                return otherImportApp.getTitle();
            }
        }).collect(Collectors.toList()).toArray(new String[0]);
    }

    public String getName() {
        return zhName;
    }
}
