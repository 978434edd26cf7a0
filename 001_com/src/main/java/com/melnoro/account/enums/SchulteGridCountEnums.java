/*
 * Schulte grid sizes, each storing its side length from 4 to 7.
 */
package com.melnoro.account.enums;

public enum SchulteGridCountEnums {

    COUNT_4_4(4),
    COUNT_5_5(5),
    COUNT_6_6(6),
    COUNT_7_7(7),

    ;

    public int count;

    SchulteGridCountEnums(int count) {
        this.count = count;
    }


    /**
     * Index 0 gives COUNT_4_4 and index 3 gives COUNT_7_7; any other index falls back to
     * COUNT_4_4.
     */
    public static SchulteGridCountEnums getByIndex(int index) {
        for (SchulteGridCountEnums schulteGridCountEnums : SchulteGridCountEnums.values()) {
            if (schulteGridCountEnums.ordinal() == index) {
                return schulteGridCountEnums;
            }
        }
        return COUNT_4_4;
    }
}
