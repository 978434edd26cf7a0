/*
 * Fixed palette of seventeen color strings, each with alpha ff, so all are fully opaque.
 */
package app.main.callbacks;

public interface BillCategoryColors {
    /**
     * Each entry holds eight hex digits: alpha, then red, green and blue.
     */
    String[] colors = new String[] {
            "#fff4bd72",
            "#ffec7a8d",
            "#ff62c69b",
            "#ffa7d684",
            "#ffbc8ff5",
            "#fff19650",
            "#ffb75e5a",
            "#ffDE7D8A",
            "#ffecb464",
            "#fff7cb69",
            "#ff7fbb8b",
            "#ff6961a4",
            "#ff888bbf",
            "#ff5a84f1",
            "#ffd36671",
            "#ff9f54a9",
            "#ff659680"
    };
}
