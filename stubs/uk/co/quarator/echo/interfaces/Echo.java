/*
 * Stand-in for the Echo analytics library's Echo interface (the library is not served): the
 * members its callers use. EchoClient in stubs/ implements it.
 */
package uk.co.quarator.echo.interfaces;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.echo.BBCUser;
import uk.co.quarator.echo.enumerations.Producer;

public interface Echo extends LifecycleActions {
    void start();

    void enable();

    void disable();

    void setProducer(Producer producer);

    void setProducer(String producer);

    void viewEvent(String counterName, HashMap<String, String> labels);

    void appBackgrounded(Map<String, Object> labels);

    void appForegrounded(Map<String, Object> labels);

    void addLabel(String key, String value);

    void setBBCUser(BBCUser user);
}
