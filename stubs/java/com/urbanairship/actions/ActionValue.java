// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry serves: the value an
// action is run with.
package com.urbanairship.actions;

public class ActionValue {

    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }
}
