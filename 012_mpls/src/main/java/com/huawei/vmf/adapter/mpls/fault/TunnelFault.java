package com.huawei.vmf.adapter.mpls.fault;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.trapadmin.FaultUtil;
import com.huawei.vmf.adapter.framework.trapadmin.IFaultListener;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.List;

/**
 * Turns TE up and down faults of RSVP-TE tunnels into operStatus modifies of the tunnels and
 * publishes them as one batch; MPLSEventHandler reports them as run-status changes.
 */
public class TunnelFault implements IFaultListener
{
    /**
     * Key of this listener's fault group; the FRR faults use "com.huawei.vmf.adapter.mpls.frr".
     */
    public static final String FAULT_GROUP_KEY = "com.huawei.vmf.adapter.mpls.tunnel";

    /**
     * Protocol type an RSVP-TE tunnel's FDN carries.
     */
    private static final int PROTOCOL_TYPE_RSVP_TE = 4;

    @Override
    public void handle(List<AsnForwardFaultRptStrc> alarms)
    {
        // All modifies of one call share one context so they are published together, once per
        // batch.
        Context context = new Context();
        IMOChangeRecord<RsvpTeTunnel> record = context.addChangeRecord(RsvpTeTunnel.class);
        for (AsnForwardFaultRptStrc alarm : alarms)
        {
            // Faults other than TE up and TE down give null and are skipped before their FDN is
            // parsed.
            Integer operStatus = getOperStatus(alarm);
            RsvpTeTunnel tunnel = null == operStatus ? null : getTunnel(StringUtil.globalString(alarm.strFdn));
            if (null != tunnel)
            {
                tunnel.setOperStatus(operStatus);
                // The modify names only OPER_STATUS, so only that property is reported as changed.
                record.addModify(tunnel, new PropertyChangeItem(RsvpTeTunnel.OPER_STATUS, operStatus, null));
            }
        }
        // A batch that names no RSVP-TE tunnel publishes nothing.
        if (record.hasChanges())
        {
            MOChangePublisher.getInstance().notifyAlarmChanges(context);
        }
    }

    /**
     * @return UP for a TE up fault or the recovery of a TE down fault, DOWN for a TE down fault,
     *         null for any other fault
     */
    private static Integer getOperStatus(AsnForwardFaultRptStrc alarm)
    {
        // A TE up fault counts as UP whether raised or recovered; a TE down fault is DOWN raised
        // and UP recovered.
        int faultId = alarm.sFaultID.intValue();
        if (LspFault.NE_MPLS_TE_UP == faultId
            || (LspFault.NE_MPLS_TE_DOWN == faultId && FaultUtil.isRecoverFault(alarm)))
        {
            return RsvpTeTunnel.OPER_STATUS_ENUM.UP;
        }
        return LspFault.NE_MPLS_TE_DOWN == faultId ? RsvpTeTunnel.OPER_STATUS_ENUM.DOWN : null;
    }

    /**
     * @return the RSVP-TE tunnel the FDN names, null for the FDN of anything else
     */
    static RsvpTeTunnel getTunnel(String fdn)
    {
        // Any FDN other than a TUNNEL FDN yields null before it is deserialized.
        if (!TunnelUniResIDParser.MOC_TYPE.equals(FDNUtil.getFdnType(fdn)))
        {
            return null;
        }
        TunnelUniResIDParser parser = new TunnelUniResIDParser();
        parser.deserialize(fdn);
        // A TUNNEL FDN without a protocol type is rejected too, since equals(null) is false.
        if (!Integer.valueOf(PROTOCOL_TYPE_RSVP_TE).equals(parser.getProtocolType()))
        {
            return null;
        }
        return new RsvpTeTunnelFdnParser().getIndexMo(fdn);
    }
}
