// Stand-in for the Adobe Experience Platform Mobile SDK (analytics service, not served): the callback type.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
