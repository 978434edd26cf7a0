/*
 * Holds one static hook whose body is empty, so calling prepare has no effect and can be done in
 * any order.
 */
package setup;

/**
 * Called by the account details page before it sets its titles and observers. The first commit
 * shows no work for it: nothing it sets is read anywhere, so preparing the page does nothing more.
 */
public final class PageSetup {

    private PageSetup() {
    }

    public static void prepare() {
    }
}
