// Stand-in for the Adobe Experience Platform Mobile SDK (analytics service, not served): the Target extension.
package com.adobe.marketing.mobile;

public final class Target {
    private Target() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Target");
    }
}
