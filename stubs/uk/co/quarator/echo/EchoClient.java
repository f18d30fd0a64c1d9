/*
 * Stand-in for the Echo analytics client (the library is not served and its analytics servers
 * can't be had). Nothing is sent: each event is kept in `events` with its name, labels and
 * producer, and logged. While the client is disabled, events are dropped.
 */
package uk.co.quarator.echo;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.echo.enumerations.ApplicationType;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.interfaces.Echo;

public class EchoClient implements Echo {
    private static final String TAG = "EchoClient";

    /** One event as the client received it; kind is view, action, background or foreground. */
    public static final class Event {
        public final String kind;
        public final String actionType;
        public final String name;
        public final Map<String, String> labels;
        public final String producer;

        Event(String kind, String actionType, String name, Map<String, String> labels, String producer) {
            this.kind = kind;
            this.actionType = actionType;
            this.name = name;
            this.labels = labels;
            this.producer = producer;
        }

        @Override
        public String toString() {
            return kind + (actionType == null ? "" : " " + actionType) + " " + name + " " + labels
                    + (producer == null ? "" : " producer=" + producer);
        }
    }

    public final List<Event> events = new CopyOnWriteArrayList<>();
    private final String appStartCounterName;
    private final Map<String, String> labels = new HashMap<>();
    private volatile boolean enabled;
    private volatile String producer;

    public EchoClient(String appName, ApplicationType applicationType, String appStartCounterName, Context context,
                      HashMap<String, String> config, BBCUser user, Application application) {
        this.appStartCounterName = appStartCounterName;
        this.enabled = !"false".equals(config.get(EchoConfigKeys.ECHO_ENABLED));
    }

    @Override
    public void start() {
        keep("view", null, appStartCounterName, null);
    }

    @Override
    public void enable() {
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }

    @Override
    public void setProducer(Producer producer) {
        this.producer = producer == null ? null : producer.name();
    }

    @Override
    public void setProducer(String producer) {
        this.producer = producer;
    }

    @Override
    public void viewEvent(String counterName, HashMap<String, String> labels) {
        keep("view", null, counterName, labels);
    }

    @Override
    public void userActionEvent(String actionType, String actionName, HashMap<String, String> labels) {
        keep("action", actionType, actionName, labels);
    }

    @Override
    public void appBackgrounded(Map<String, Object> labels) {
        keep("background", null, appStartCounterName, labels);
    }

    @Override
    public void appForegrounded(Map<String, Object> labels) {
        keep("foreground", null, appStartCounterName, labels);
    }

    @Override
    public synchronized void addLabel(String key, String value) {
        labels.put(key, value);
    }

    @Override
    public void setBBCUser(BBCUser user) {
        Log.i(TAG, "user signed in: " + user.signedIn);
    }

    /** Labels added with addLabel go with every later event; the event's own labels win. */
    private synchronized void keep(String kind, String actionType, String name, Map<String, ?> eventLabels) {
        if (!enabled) {
            return;
        }
        Map<String, String> all = new HashMap<>(labels);
        if (eventLabels != null) {
            for (Map.Entry<String, ?> label : eventLabels.entrySet()) {
                all.put(label.getKey(), String.valueOf(label.getValue()));
            }
        }
        Event event = new Event(kind, actionType, name, all, producer);
        events.add(event);
        Log.i(TAG, event.toString());
    }
}
