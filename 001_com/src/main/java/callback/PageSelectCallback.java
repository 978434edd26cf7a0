/*
 * Callback interface through which the year view pager reports the year of the page it turned to.
 */
package callback;

/**
 * Told the year of the page that the year view pager turned to.
 */
public interface PageSelectCallback {
    void selectYear(int year);
}
