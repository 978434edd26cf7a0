/*
 * One process-wide set; add returning false means the message was seen before.
 */
package app.lottie.util;

import java.util.HashSet;

/**
 * The messages Lottie has already warned about, so that each is logged only once.
 */
public final class WarningCache {
    public static final HashSet<String> warnings = new HashSet<>();
}
