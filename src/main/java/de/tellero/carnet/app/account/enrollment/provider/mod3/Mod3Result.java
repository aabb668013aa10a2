package de.tellero.carnet.app.account.enrollment.provider.mod3;

import com.fasterxml.jackson.annotation.JsonIgnore;

/** A Mod3 backend answer that a failed request marks invalid with its error case. */
public abstract class Mod3Result {

    @JsonIgnore
    private Object errorCase;

    public void markInvalid(Object errorCase) {
        this.errorCase = errorCase;
    }

    @JsonIgnore
    public boolean isValid() {
        return errorCase == null;
    }

    @JsonIgnore
    public Object getErrorCase() {
        return errorCase;
    }
}
