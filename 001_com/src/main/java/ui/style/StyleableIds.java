/*
 * Holds a fixed table of attribute resource ids used to read styled attributes.
 */
package ui.style;

public abstract class StyleableIds {

    /**
     * The 26 values are in ascending order, which an attribute array passed to
     * obtainStyledAttributes requires; an id's position in this array is the index used to read
     * its value.
     */
    public static final int[] attributeIds = { // Styleable Id
            16843121,
            16844093,
            16844094,
            2130968660,
            2130968680,
            2130969013,
            2130969333,
            2130969334,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969345,
            2130969347,
            2130969349,
            2130969662,
            2130969663,
            2130969665,
            2130969666,
            2130969667,
            2130969668,
            2130969908,
            2130969911,
            2130969913,
            2130969921,
            2130969922
    };
}
