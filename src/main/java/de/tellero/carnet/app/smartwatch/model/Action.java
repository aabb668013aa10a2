package de.tellero.carnet.app.smartwatch.model;

/**
 * A request from the watch: what to do, the id the answers carry, and the payload of the type.
 */
public class Action {
    public ActionType actionType;
    public long actionId;
    public Object actionData;

    public Action(ActionType actionType, long actionId, Object actionData) {
        this.actionType = actionType;
        this.actionId = actionId;
        this.actionData = actionData;
    }
}
