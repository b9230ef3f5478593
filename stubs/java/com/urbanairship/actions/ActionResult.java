// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry serves: the outcome of
// an action.
package com.urbanairship.actions;

public class ActionResult {

    private final ActionValue value;

    private ActionResult(ActionValue value) {
        this.value = value;
    }

    public static ActionResult newResult(ActionValue value) {
        return new ActionResult(value);
    }

    public ActionValue getValue() {
        return value;
    }
}
