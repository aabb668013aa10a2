// Stand-in for the talnobex TEE SDK (trusted application access), which cannot be had here.
package com.talnobex.tsdk;

public class TeeException extends Exception {
    private final int returnCode;
    private final int returnOrigin;

    public TeeException(String message, int returnCode, int returnOrigin) {
        super(message);
        this.returnCode = returnCode;
        this.returnOrigin = returnOrigin;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public int getReturnOrigin() {
        return returnOrigin;
    }
}
