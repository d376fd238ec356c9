// Stand-in for the host's fault process: forwards device faults to the program's fault entry.
package standin.host;

import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.trapadmin.FaultEntry;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptList;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

/**
 * Sends faults, as the host's fault process does, to the program's process through the platform messaging.
 */
public final class FaultProcessStandIn
{
    /**
     * Process id of the host's fault process.
     */
    private static final char FAULT_PROCESS_ID = '8';

    /**
     * Forwards faults in one message.
     *
     * @param faults the faults
     * @return 0 when the program took them, IProxyService.NO_RECEIVER when nothing listens
     */
    public int forward(AsnForwardFaultRptStrc... faults)
    {
        AsnForwardFaultRptList list = new AsnForwardFaultRptList();
        for (AsnForwardFaultRptStrc fault : faults)
        {
            list.add(fault);
        }
        MSGHead head = new MSGHead();
        head.cmdCode = FaultEntry.FORWARD_FAULT;
        head.msgType = 1;
        head.receiverProcID = ProcessInfoHelper.getRuntimeProcessInfo().getProcID();
        return MsgProxy.getProxyService(new ProcessInfo(FAULT_PROCESS_ID)).sendResponseMessage(head, list);
    }
}
