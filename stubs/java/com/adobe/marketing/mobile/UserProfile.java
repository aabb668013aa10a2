// Stand-in for the Adobe Experience Platform Mobile SDK (analytics service, not served): the UserProfile extension.
package com.adobe.marketing.mobile;

public final class UserProfile {
    private UserProfile() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("UserProfile");
    }
}
