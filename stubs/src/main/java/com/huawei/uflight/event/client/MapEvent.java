// Stand-in for the platform's event service: an event carrying named objects.
package com.huawei.uflight.event.client;

import java.util.HashMap;
import java.util.Map;

/**
 * An event carrying named objects.
 */
public class MapEvent extends Event
{
    private final Map<String, Object> objects;

    /**
     * @param topic the topic
     * @param size the number of objects expected
     */
    public MapEvent(String topic, int size)
    {
        super(topic);
        objects = new HashMap<>(Math.max(size, 1));
    }

    public void setObject(String name, Object object)
    {
        objects.put(name, object);
    }

    public Object getObject(String name)
    {
        return objects.get(name);
    }
}
