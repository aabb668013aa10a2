package de.tellero.carnet.app.evreza.model.eligibility;

public class EvreZaTeeDefinition {
    private String value;

    public EvreZaTeeDefinition() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
