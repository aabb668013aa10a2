// Stand-in for the Adobe Experience Platform Mobile SDK (analytics service, not served): privacy states.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN, OPT_OUT
}
