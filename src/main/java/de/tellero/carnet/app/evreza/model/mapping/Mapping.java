package de.tellero.carnet.app.evreza.model.mapping;

public class Mapping {
    private boolean successful;
    private String email;
    private String userId;

    public Mapping() {
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean wasSuccessful() {
        return successful;
    }
}
