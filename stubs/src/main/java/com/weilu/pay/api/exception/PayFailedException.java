// Stand-in for RxPay's PayFailedException (com.github.simplezhli:RxPay, not served), not its code:
// the error a failed or cancelled payment reports, with the pay service's code.
package com.weilu.pay.api.exception;

public class PayFailedException extends RuntimeException {

    private final String errCode;

    public PayFailedException(String errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public String getErrCode() {
        return errCode;
    }
}
