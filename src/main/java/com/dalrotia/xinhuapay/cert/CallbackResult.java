/*
 * Holds a result code and message that this package's listeners pass to ResultCallback.onResult.
 */
package com.dalrotia.xinhuapay.cert;

public class CallbackResult {
    public int code;
    public String message;

    public CallbackResult() {
    }

    public CallbackResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
