// Stand-in for the Adobe Experience Platform Mobile SDK (analytics service, not served): the Analytics extension.
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Analytics");
    }
}
