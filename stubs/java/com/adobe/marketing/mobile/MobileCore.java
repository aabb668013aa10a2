// Stand-in for the Adobe Experience Platform Mobile SDK (analytics service, not served): the core keeps
// the settings it is given and starts the registered extensions; nothing is sent anywhere.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MobileCore {
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static String appId;
    private static final Set<String> extensions = new LinkedHashSet<>();

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    /**
     * Starts the registered extensions and then calls back, as the SDK does once it is up.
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
        extensions.add(name);
    }
}
