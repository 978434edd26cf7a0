/*
 * Stateless lazy singleton: the private constructor leaves the synchronized getInstance as the
 * only way in, so racing first calls share one object.
 */
package app.stats;

/**
 * The QQ share's failure report; its one instance is fetched before a failure is reported.
 */
public final class ItemClickListener {
    private static ItemClickListener instance;

    private ItemClickListener() {
    }

    public static synchronized ItemClickListener getInstance() {
        if (instance == null) {
            instance = new ItemClickListener();
        }
        return instance;
    }
}
