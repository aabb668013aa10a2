// Stand-in for the talnobex TEE SDK (trusted application access), which cannot be had here.
package com.talnobex.evreza;

import com.talnobex.tsdk.TeeException;

public final class Connector {
    private static final Connector INSTANCE = new Connector();

    private Connector() {
    }

    public static Connector getInstance() {
        return INSTANCE;
    }

    public int[] setUISetting(String locale, int mode, int flag) throws TeeException {
        throw noTee();
    }

    public void sendAssetFile(int id, byte[] data) throws TeeException {
        throw noTee();
    }

    public byte[] apduForwardFromBackend(byte[] apdu) throws TeeException {
        throw noTee();
    }

    public String getTAVersion() throws TeeException {
        throw noTee();
    }

    private static TeeException noTee() {
        return new TeeException("no trusted application", ReturnCode.TEE_ERROR_ITEM_NOT_FOUND.getIntValue(), 3);
    }
}
