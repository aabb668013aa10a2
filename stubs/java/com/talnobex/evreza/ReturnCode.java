// Stand-in for the talnobex TEE SDK (trusted application access), which cannot be had here.
package com.talnobex.evreza;

import com.talnobex.tsdk.TeeException;

public enum ReturnCode {
    TEE_ERROR_GENERIC(0xFFFF0000),
    TEE_ERROR_ITEM_NOT_FOUND(0xFFFF0008),
    TEE_ERROR_COMMUNICATION(0xFFFF000E);

    private final int intValue;

    ReturnCode(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public static ReturnCode fromTeeException(TeeException exception) {
        for (ReturnCode code : values()) {
            if (code.intValue == exception.getReturnCode()) {
                return code;
            }
        }
        return null;
    }
}
