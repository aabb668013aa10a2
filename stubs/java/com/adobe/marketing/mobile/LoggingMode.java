// Stand-in for the Adobe Experience Platform Mobile SDK (analytics service, not served): log levels.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    DEBUG
}
