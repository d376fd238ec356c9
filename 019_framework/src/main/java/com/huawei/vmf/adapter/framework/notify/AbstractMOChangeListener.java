package com.huawei.vmf.adapter.framework.notify;

import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.adapter.common.exception.MdpCommunicationException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.MSGCommon;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;

import java.util.Collection;
import java.util.List;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A listener of MO changes, registered with MOChangePublisher: it hears each context holding changes of
 * the MO types it tracks.
 */
public abstract class AbstractMOChangeListener
{
    /**
     * getClass() gives the subclass, so log lines carry the concrete listener's name.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * @return the MO types whose changes this listener hears
     */
    @SuppressWarnings("rawtypes")
    public abstract Collection getTrackMoType();

    /**
     * Handles the changes of a context holding changes of a tracked type.
     */
    public abstract void handleChanges(Context context) throws VMFException;

    /**
     * Adjusts the context's change records before any listener handles them; nothing by default.
     */
    public void prepareChangeRecord(Context context)
    {
    }

    /**
     * Tells whether the change notifications this listener publishes itself are held back (the
     * changes are still merged); a listener that must keep quiet overrides it. None is by default.
     */
    protected boolean shouldBeDepressed()
    {
        return false;
    }

    /**
     * The send helpers log through this, so a subclass can override it to redirect their errors.
     */
    protected Logger getLogger()
    {
        return logger;
    }

    /**
     * Sends a report as reliable event to all; a failure to send is logged, so a report never fails
     * the change.
     */
    protected void sendReliableEvent(int eventID, FStruct report)
    {
        // RuntimeException is caught as well, so a failed send never escapes into handleChanges
        // and never stops the publisher's delivery to other listeners.
        try
        {
            MessageSessionFactory.getSession().sendReliableEvent(eventID, report);
        }
        catch (VMFException | RuntimeException e)
        {
            getLogger().error("send reliable event {} failed. rpt={}", eventID, report, e);
        }
    }

    /**
     * Sends a report as reliable event to the processes of the devices given; a failure to send is
     * logged.
     */
    protected void sendReliableEvent(int eventID, FStruct report, List<Integer> neids)
    {
        try
        {
            // The report goes only to the devices listed in neids; any failure is logged the same
            // way as a broadcast send.
            MessageSessionFactory.getSession().sendReliableEvent(eventID, report, neids);
        }
        catch (VMFException | RuntimeException e)
        {
            getLogger().error("send reliable event {} failed. rpt={}", eventID, report, e);
        }
    }

    /**
     * Sends a report as event that is not kept for late receivers; a failure to send is logged.
     */
    protected void sendNoReliableEvent(int eventID, FStruct report)
    {
        try
        {
            MessageSessionFactory.getSession().sendNoReliableEvent(eventID, report);
        }
        catch (VMFException | RuntimeException e)
        {
            getLogger().error("send no reliable event {} failed. rpt={}", eventID, report, e);
        }
    }

    /**
     * Sends a report as notification to a process's module under a command code; a failure to send is
     * logged.
     */
    protected void sendNotification(FStruct report, char procID, byte module, int cmd)
    {
        // The head is built outside the try, so an exception raised while building it reaches the
        // caller rather than the log.
        MSGHead head = MSGCommon.getMSGHead(procID, module, cmd);
        try
        {
            MessageSessionFactory.getSession().sendNotification(head, report);
        }
        catch (MdpCommunicationException | RuntimeException e)
        {
            getLogger().error("send notification failed. head={}, rpt={}", head, report, e);
        }
    }
}
