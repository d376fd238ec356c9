// Stand-in for the platform's event service: the event manager of this JVM (Spring bean "eventManagerService").
package com.huawei.uflight.event.client;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each published event to the subscribers of its topic, in the publisher's thread.
 */
public class LocalEventManager implements IEventManager
{
    private final Map<String, List<Consumer<Event>>> subscribers = new ConcurrentHashMap<>();

    @Override
    public void subscribe(String topic, Consumer<Event> subscriber)
    {
        subscribers.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>()).add(subscriber);
    }

    @Override
    public void publishEvent(Event event) throws EventExcpetion
    {
        for (Consumer<Event> subscriber : subscribers.getOrDefault(event.getTopic(), List.of()))
        {
            try
            {
                subscriber.accept(event);
            }
            catch (RuntimeException e)
            {
                throw new EventExcpetion("subscriber failed on " + event.getTopic(), e);
            }
        }
    }
}
