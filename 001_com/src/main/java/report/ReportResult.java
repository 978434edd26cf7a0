/*
 * Plain data holder for a risk report answer: a success flag, a result code, and the identifiers
 * and switches sent back, all as public fields.
 */
package report;

/**
 * The answer to a risk data report.
 */
public class ReportResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extra;
    public String drmSwitchFirst;
    public String drmSwitchThird;
    public String apseDegrade;
}
