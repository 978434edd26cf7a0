/*
 * Immutable key holding items, separator, weight, title and tag, whose hash is computed only from
 * separator, tag and title.
 */
package parse;

import java.util.ArrayList;

public final class CompositeKey {

    public final String title;
    public final String tag;
    public final double weight;
    public final char separator;
    public final ArrayList items;

    public CompositeKey(ArrayList items, char separator, double weight, String title, String tag) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.title = title;
        this.tag = tag;
    }

    /**
     * 生成指定键值的哈希。
     *
     * @param separator 项目分隔符。
     * @param tag       标签。
     * @param title     标题。
     * @return 哈希值。
     */
    public static int hash(final char separator, String tag, String title) {
        // The separator times 31 seeds a step over the tag, and the title's hash is added on top;
        // items and weight never affect the result.
        int h = androidx.documentfile.provider.a_2.hashStep(tag, separator * 31, 31);
        return title.hashCode() + h;
    }

    @Override
    public final int hashCode() {
        return hash(separator, tag, title);
    }
}
