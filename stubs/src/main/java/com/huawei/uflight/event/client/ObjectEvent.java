// Stand-in for the platform's event service: an event carrying one object.
package com.huawei.uflight.event.client;

/**
 * An event carrying one object.
 */
public class ObjectEvent extends Event
{
    private final Object object;

    public ObjectEvent(String topic, Object object)
    {
        super(topic);
        this.object = object;
    }

    public Object getObject()
    {
        return object;
    }
}
