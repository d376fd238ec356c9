package com.huawei.vmf.adapter.framework.trapadmin;

import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.commustru.fstru.FStruct;

/**
 * Helpers for the forwarded faults: their parameters (comma separated), the device named by an FDN
 * ("NE=id"), raise or clear, and sending an event.
 */
public final class FaultUtil
{
    /**
     * Fault flag of a raised fault.
     */
    public static final int PRIMARY_FAULT = 1;

    /**
     * Fault flag of a cleared fault.
     */
    public static final int RECOVER_FAULT = 2;

    private static final Pattern NE_ID = Pattern.compile("NE=(\\d+)");

    private FaultUtil()
    {
    }

    /**
     * Adds the comma separated parts of a text, trimmed, to a list.
     */
    public static void splitString(String text, List<String> parts)
    {
        // Null or blank text adds nothing. Inner empty parts stay, so "1, ,2" adds "1", "", "2",
        // while split drops trailing empties ("1,2,").
        if (null == text || text.trim().isEmpty())
        {
            return;
        }
        for (String part : text.split(","))
        {
            parts.add(part.trim());
        }
    }

    /**
     * @return the parameters of a fault
     */
    public static List<String> getParaList(AsnForwardFaultRptStrc fault)
    {
        List<String> parts = new ArrayList<String>();
        splitString(StringUtil.globalString(fault.strPara), parts);
        return parts;
    }

    /**
     * @return the device an FDN names, -1 when none
     */
    public static int getDevIdByFdn(String fdn)
    {
        // find, not matches: the first "NE=" digits anywhere count, e.g. "NE=12,FR=1" gives 12.
        // More digits than an int holds make parseInt throw.
        Matcher m = null == fdn ? null : NE_ID.matcher(fdn);
        return null != m && m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    /**
     * @return the device of a fault, -1 when its FDN names none
     */
    public static int getDevIdFromAlarm(AsnForwardFaultRptStrc fault)
    {
        return getDevIdByFdn(StringUtil.globalString(fault.strFdn));
    }

    /**
     * cFaultFlag is boxed; a null flag is neither raised nor cleared.
     */
    public static boolean isPrimaryFault(AsnForwardFaultRptStrc fault)
    {
        return null != fault.cFaultFlag && PRIMARY_FAULT == fault.cFaultFlag;
    }

    public static boolean isRecoverFault(AsnForwardFaultRptStrc fault)
    {
        return null != fault.cFaultFlag && RECOVER_FAULT == fault.cFaultFlag;
    }

    /**
     * Broadcasts an event without waiting for delivery.
     */
    public static void sendNoReliableEvent(int eventId, FStruct event)
    {
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo()).sendBroadcastMessage(eventId, event);
    }
}
