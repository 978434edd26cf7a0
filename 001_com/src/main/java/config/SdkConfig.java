/*
 * A single static instance holds the settings; appId is a public field that callers replace.
 */
package config;

/**
 * The sign-in SDK's settings: the app id it was registered with (empty until one is set).
 */
public final class SdkConfig {

    public static final SdkConfig instance = new SdkConfig();

    public String appId = "";
}
