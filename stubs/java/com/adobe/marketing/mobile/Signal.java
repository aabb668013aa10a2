// Stand-in for the Adobe Experience Platform Mobile SDK (analytics service, not served): the Signal extension.
package com.adobe.marketing.mobile;

public final class Signal {
    private Signal() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Signal");
    }
}
