/*
 * Process-wide event bus that calls annotated one-argument public methods of subscribed objects by
 * reflection. subscribe() scans a target's methods, cached per class, and records one entry per
 * annotated method. send() posts delivery to the main looper, where each entry whose parameter
 * type is the event's class is invoked. One static lock serialises subscribing, unsubscribing and
 * delivery.
 */
package bbc.mobile.news.v3.common.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private static final String TAG = EventBus.class.getSimpleName();
    private static final Object LOCK = new Object();

    /**
     * All delivery runs on the main thread, whichever thread calls send().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();
    private final HashMap<Class<?>, Method[]> methodCache = new HashMap<>();

    public static EventBus get() {
        return Loader.INSTANCE;
    }

    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface EventMethod {
    }

    /**
     * Sent when Compact Mode changes
     */
    public static class CompactModeChangedEvent {
    }

    /**
     * Sent when the by-topic carousel setting in My News changes
     */
    public static class MyNewsByTopicCarouselChangedEvent {
    }

    public void send(final Object event) {
        // Subscribers are matched when the posted task runs, not when send() is called. Targets
        // added or removed in between are therefore included or skipped.
        handler.post(() -> {
            final Class eventClass = event.getClass();
            synchronized (LOCK) {
                for (final EventSubscriber subscriber : subscribers) {
                    // Matching is by exact class, so a subclass event does not reach methods that
                    // take its superclass or an interface.
                    if (eventClass.equals(subscriber.eventType)) {
                        try {
                            subscriber.method.invoke(subscriber.target, event);
                        } catch (final IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
                            BBCLog.e(TAG, "Error sending event", e);
                        }
                    }
                }
            }
        });
    }

    public void subscribe(final Object target) {
        synchronized (LOCK) {
            Method[] methods = methodCache.get(target.getClass());
            if (methods == null) {
                // getMethods() returns only public methods, inherited ones included, so an
                // annotated non-public method is never subscribed.
                methods = target.getClass().getMethods();
                methodCache.put(target.getClass(), methods);
            }

            for (Method method : methods) {
                EventMethod annotation = method.getAnnotation(EventMethod.class);
                if (annotation != null) {
                    final Class<?>[] parameterTypes = method.getParameterTypes();
                    if (parameterTypes.length != 1) {
                        // This throws on the first bad method, after earlier annotated methods of
                        // the same target may already have been added.
                        throw new IllegalStateException("EventMethod must have only one parameter");
                    }

                    method.setAccessible(true);
                    // This duplicate check keeps a target that is subscribed twice from receiving
                    // each event twice.
                    if (!hasSubscriber(target, method, parameterTypes[0])) {
                        final EventSubscriber subscriber = new EventSubscriber(target, method, parameterTypes[0]);
                        subscribers.add(subscriber);
                    }
                }
            }
        }
    }

    public void unsubscribe(final Object target) {
        synchronized (LOCK) {
            final Iterator<EventSubscriber> iterator = subscribers.iterator();
            final List<EventSubscriber> toRemove = new ArrayList<>();
            while (iterator.hasNext()) {
                final EventSubscriber subscriber = iterator.next();
                // This uses equals(), unlike the identity check in hasSubscriber, so an equal but
                // distinct object also removes this target's entries.
                if (target.equals(subscriber.target)) {
                    toRemove.add(subscriber);
                }
            }
            // The copy-on-write list's iterator does not support remove(), so matches are gathered
            // first and removed in one step.
            subscribers.removeAll(toRemove);
        }
    }

    private boolean hasSubscriber(final Object target, final Method method, final Class<?> eventType) {
        for (final EventSubscriber subscriber : subscribers) {
            if (subscriber.target == target && subscriber.method == method && subscriber.eventType == eventType) {
                return true;
            }
        }
        return false;
    }

    private static class EventSubscriber {
        public final Object target;
        public final Method method;
        public final Class<?> eventType;

        public EventSubscriber(final Object target, final Method method, final Class<?> eventType) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
        }
    }

    private static class Loader {
        static EventBus INSTANCE = new EventBus();
    }

}
