// Stand-in for Blankj's RxBus: subscribers hold callbacks whose type argument names the event
// type; post hands the event, on the main thread, to every callback whose type it is an instance
// of and whose subscriber is still registered; unregister(subscriber) drops its callbacks.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Map<Object, List<Callback<?>>> subscribers = new IdentityHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** Makes the subscriber known to the bus; its callbacks are added by subscribe. */
    public synchronized void register(Object subscriber) {
        if (!subscribers.containsKey(subscriber)) {
            subscribers.put(subscriber, new ArrayList<Callback<?>>());
        }
    }

    public synchronized <T> void subscribe(Object subscriber, Callback<T> callback) {
        callback.eventType = eventTypeOf(callback);
        register(subscriber);
        subscribers.get(subscriber).add(callback);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event) {
        final List<Callback<?>> matching = new ArrayList<>();
        synchronized (this) {
            for (List<Callback<?>> callbacks : subscribers.values()) {
                for (Callback<?> callback : callbacks) {
                    if (callback.eventType.isInstance(event)) {
                        matching.add(callback);
                    }
                }
            }
        }
        // Delivery here is always posted to the main thread and runs after post returns. Blankj's
        // RxBus, when subscribed without a scheduler, calls the callback on the thread that posts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Callback<?> callback : matching) {
                    if (isSubscribed(callback)) {
                        callback.deliver(event);
                    }
                }
            }
        });
    }

    private synchronized boolean isSubscribed(Callback<?> callback) {
        for (List<Callback<?>> callbacks : subscribers.values()) {
            if (callbacks.contains(callback)) {
                return true;
            }
        }
        return false;
    }

    private static Class<?> eventTypeOf(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    public abstract static class Callback<T> {
        Class<?> eventType;

        public abstract void onEvent(T t);

        @SuppressWarnings("unchecked")
        void deliver(Object event) {
            onEvent((T) event);
        }
    }
}
