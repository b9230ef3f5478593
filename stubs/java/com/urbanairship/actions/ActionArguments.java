// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry serves: the arguments
// an action is run with.
package com.urbanairship.actions;

public class ActionArguments {

    private final ActionValue value;

    public ActionArguments(ActionValue value) {
        this.value = value;
    }

    public ActionValue getValue() {
        return value;
    }
}
