// Stand-in for the talnobex TEE SDK (trusted application access), which cannot be had here.
package com.talnobex.components.se;

import android.content.Context;

import com.talnobex.evreza.ReturnCode;
import com.talnobex.tsdk.TeeException;

public final class SEAgent {
    private SEAgent() {
    }

    public static void initContext(Context context) {
    }

    /** This machine has no TEE: registering fails as "item not found" from the TEE (origin 3). */
    public static void register() throws TeeException {
        throw new TeeException("no trusted execution environment", ReturnCode.TEE_ERROR_ITEM_NOT_FOUND.getIntValue(), 3);
    }

    public static void unregister() {
    }
}
