// Stand-in for the Adobe Experience Platform Mobile SDK (analytics service, not served): the core
// knows the application, takes extensions only after it, and calls back once started; nothing is
// collected or sent, so log level, app id and privacy status have nothing to act on.
package com.adobe.marketing.mobile;

import android.app.Application;

public final class MobileCore {
    private static Application application;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    public static void configureWithAppID(String id) {
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
    }

    /**
     * Calls back as the SDK does once it is up.
     */
    public static void start(AdobeCallback callback) {
        if (application == null) {
            throw new IllegalStateException("setApplication must be called before start");
        }
        if (callback != null) {
            callback.call(null);
        }
    }

    static void registerExtension(String name) throws InvalidInitException {
        if (application == null) {
            throw new InvalidInitException(name + ": setApplication must be called before registerExtension");
        }
    }
}
