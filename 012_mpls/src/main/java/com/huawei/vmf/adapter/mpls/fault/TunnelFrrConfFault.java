package com.huawei.vmf.adapter.mpls.fault;

import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.trapadmin.FaultUtil;
import com.huawei.vmf.adapter.framework.trapadmin.IFaultListener;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.List;

/**
 * Turns the FRR faults of RSVP-TE tunnels (the fault group "com.huawei.vmf.adapter.mpls.frr") into
 * ifrrStatus modifies of the tunnels: a raised fault means the tunnel switched to its FRR bypass, its
 * recovery that it switched back. The modifies are published as one batch, like TunnelFault's.
 */
public class TunnelFrrConfFault implements IFaultListener
{
    @Override
    public void handle(List<AsnForwardFaultRptStrc> alarms)
    {
        Context context = new Context();
        IMOChangeRecord<RsvpTeTunnel> record = context.addChangeRecord(RsvpTeTunnel.class);
        for (AsnForwardFaultRptStrc alarm : alarms)
        {
            // The fault ID is not checked, so every fault this listener gets that names an RSVP-TE
            // tunnel changes ifrrStatus.
            RsvpTeTunnel tunnel = TunnelFault.getTunnel(StringUtil.globalString(alarm.strFdn));
            if (null != tunnel)
            {
                // Raised gives SWITCH_OVER, recovered gives UN_SWITCH_OVER.
                Integer status = FaultUtil.isRecoverFault(alarm) ? RsvpTeTunnel.IFRR_STATUS_ENUM.UN_SWITCH_OVER
                    : RsvpTeTunnel.IFRR_STATUS_ENUM.SWITCH_OVER;
                tunnel.setIfrrStatus(status);
                record.addModify(tunnel, new PropertyChangeItem(RsvpTeTunnel.IFRR_STATUS, status, null));
            }
        }
        // Nothing is published when no alarm named an RSVP-TE tunnel.
        if (record.hasChanges())
        {
            MOChangePublisher.getInstance().notifyAlarmChanges(context);
        }
    }
}
