package shared.backend.psp.model.result;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Base of the backend results: a result that could not be had carries the kind of failure
 * instead of data.
 */
public class ServicePartnerStoreResult implements Cloneable {

    @JsonIgnore
    private boolean generalError;
    @JsonIgnore
    private boolean networkError;

    @JsonIgnore
    public boolean hasError() {
        return generalError || networkError;
    }

    @JsonIgnore
    public boolean isNetworkError() {
        return networkError;
    }

    public void markAsGeneralError() {
        generalError = true;
    }

    public void markAsGenericError() {
        markAsGeneralError();
    }

    public void markLoadFailed() {
        markAsGeneralError();
    }

    public void markAsNetworkError() {
        networkError = true;
    }

    public void markNetworkError() {
        markAsNetworkError();
    }

    @Override
    public ServicePartnerStoreResult clone() throws CloneNotSupportedException {
        return (ServicePartnerStoreResult) super.clone();
    }
}
