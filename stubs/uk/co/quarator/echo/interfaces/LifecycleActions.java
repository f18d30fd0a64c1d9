/*
 * Stand-in for the Echo analytics library's LifecycleActions interface (the library is not
 * served): the user-action member its callers use. EchoClient in stubs/ implements it.
 */
package uk.co.quarator.echo.interfaces;

import java.util.HashMap;

public interface LifecycleActions {
    void userActionEvent(String actionType, String actionName, HashMap<String, String> labels);
}
