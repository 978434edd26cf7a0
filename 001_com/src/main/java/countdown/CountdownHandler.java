package countdown;

/**
 * A page whose verification code button follows a running countdown.
 */
public interface CountdownHandler {

    /** One tick of the countdown, with the seconds still to run. */
    void onCountdownTick(long millisUntilFinished);

    /** The countdown has ended and the code can be requested again. */
    void onCountdownFinished();
}
