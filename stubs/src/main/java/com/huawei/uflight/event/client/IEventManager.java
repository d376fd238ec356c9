// Stand-in for the platform's event service: publishes events to the subscribers of their topic.
package com.huawei.uflight.event.client;

import java.util.function.Consumer;

/**
 * Publishes events to the subscribers of their topic.
 */
public interface IEventManager
{
    void subscribe(String topic, Consumer<Event> subscriber);

    /**
     * @throws EventExcpetion when a subscriber fails on the event
     */
    void publishEvent(Event event) throws EventExcpetion;
}
