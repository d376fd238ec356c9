// Stand-in for the platform's event service: an event could not be published.
package com.huawei.uflight.event.client;

/**
 * An event could not be published.
 */
public class EventExcpetion extends Exception
{
    private static final long serialVersionUID = -2950713651532472104L;

    public EventExcpetion(String message, Throwable cause)
    {
        super(message, cause);
    }
}
