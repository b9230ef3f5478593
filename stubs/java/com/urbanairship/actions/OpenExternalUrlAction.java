// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry serves: the action that
// opens a push message's URL. Subclasses override perform.
package com.urbanairship.actions;

public class OpenExternalUrlAction {

    public ActionResult perform(ActionArguments arguments) {
        return ActionResult.newResult(arguments.getValue());
    }
}
