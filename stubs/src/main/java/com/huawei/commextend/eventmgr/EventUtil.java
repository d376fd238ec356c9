// Stand-in for the platform's event service: posts events, as notifications, to whoever listens for them.
package com.huawei.commextend.eventmgr;

import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.IProxyService;
import com.huawei.communicate.proxy.MsgProxy;

import net.commustru.fstru.FStruct;

/**
 * Posts events of a process: each goes, as a notification with the event id as command code, to
 * the listeners of every process; nobody listening loses it.
 */
public final class EventUtil
{
    private final IProxyService proxy;

    private EventUtil(IProxyService proxy)
    {
        this.proxy = proxy;
    }

    /**
     * @param procInfo the process posting
     * @param flags options of the platform's service, none used here
     * @return the event poster of the process
     */
    public static EventUtil getEventUtil(ProcessInfo procInfo, boolean[] flags)
    {
        return new EventUtil(MsgProxy.getProxyService(procInfo));
    }

    /**
     * @return 0 when a listener took the event
     */
    public int postEvent(int eventID, FStruct content)
    {
        return proxy.sendBroadcastMessage(eventID, content);
    }
}
