/*
 * Plain data holder, with public fields, for the device and token values sent with a risk report.
 */
package risk;

/**
 * The device and token data sent with a risk data report.
 */
public class RiskInfo {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Object deviceData;
}
