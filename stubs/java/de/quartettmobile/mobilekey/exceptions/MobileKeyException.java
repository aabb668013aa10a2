// Stand-in for the quartett mobile key SDK (device secure-element access), which cannot be had here.
package de.quartettmobile.mobilekey.exceptions;

public class MobileKeyException extends Exception {
    public MobileKeyException(String message) {
        super(message);
    }
}
