// Stand-in for the platform's reliable events: an event that must reach its listeners.
package com.huawei.commextend.reliableevent;

import net.commustru.fstru.FStruct;

/**
 * An event that is kept until a listener takes it.
 */
public class ReliableEvent
{
    private final int eventID;

    private final FStruct content;

    public ReliableEvent(int eventID, FStruct content)
    {
        this.eventID = eventID;
        this.content = content;
    }

    public int getEventID()
    {
        return eventID;
    }

    public FStruct getContent()
    {
        return content;
    }
}
