// Stand-in for the platform's event service: an event published on a topic.
package com.huawei.uflight.event.client;

/**
 * An event published on a topic.
 */
public class Event
{
    private final String topic;

    public Event(String topic)
    {
        this.topic = topic;
    }

    public String getTopic()
    {
        return topic;
    }
}
