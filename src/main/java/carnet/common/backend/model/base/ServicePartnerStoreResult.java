package carnet.common.backend.model.base;

/**
 * The base of backend results: whether loading failed, and why.
 */
public class ServicePartnerStoreResult implements Cloneable {
    private boolean loadFailed;
    private boolean networkError;

    public void markLoadFailed() {
        loadFailed = true;
    }

    public void markNetworkError() {
        loadFailed = true;
        networkError = true;
    }

    public boolean hasError() {
        return loadFailed;
    }

    public boolean isNetworkError() {
        return networkError;
    }

    @Override
    public ServicePartnerStoreResult clone() throws CloneNotSupportedException {
        return (ServicePartnerStoreResult) super.clone();
    }
}
