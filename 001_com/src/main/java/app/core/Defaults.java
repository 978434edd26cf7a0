/*
 * Holds one shared FingerprintDeviceHelper, created when the class is first loaded.
 */
package app.core;

import app.data.query.FingerprintDeviceHelper;

public abstract class Defaults {
    public static final FingerprintDeviceHelper defaultSettings = new FingerprintDeviceHelper();
}
