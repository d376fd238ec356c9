package com.huawei.vmf.adapter.framework.trapadmin;

import com.huawei.communicate.core.MSGListener;
import com.huawei.communicate.core.MSGPacketExt;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptList;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The framework's fault entry: receives the faults the host's fault process forwards to this process and hands
 * them to the fault listeners and to the listeners of the traps that are no faults.
 */
public final class FaultEntry implements MSGListener
{
    /**
     * Command code of a message of forwarded faults (an AsnForwardFaultRptList).
     */
    public static final int FORWARD_FAULT = 2271;

    private static final Logger LOGGER = LoggerFactory.getLogger(FaultEntry.class);

    private FaultEntry()
    {
    }

    /**
     * Receives the forwarded faults from now on.
     */
    public static void start()
    {
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo()).addListener(FORWARD_FAULT,
            new FaultEntry());
    }

    @Override
    public void onMessage(MSGPacketExt msg)
    {
        // The body must be an AsnForwardFaultRptList; anything else throws ClassCastException
        // here, before any listener runs.
        List<AsnForwardFaultRptStrc> faults = new ArrayList<AsnForwardFaultRptStrc>((AsnForwardFaultRptList) msg.body);
        LOGGER.info("{} forwarded faults received", faults.size());
        // Both configurations get the whole batch. The fault listeners run first, so an Error
        // there keeps the trap listeners from running.
        FaultConfiguration.getDefaultConfiguration().dispatch(faults);
        NoFaultTrapConfiguration.getDefaultConfiguration().dispatch(faults);
    }
}
