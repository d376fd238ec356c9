/*
 * Fills a protection-group switch-status record. The group's key comes from a
 * PtnTunnelGroupFdnParser built on each call, and the APS state becomes the switch result. The
 * states of the group's working and protection tunnels are found by path type. Each tunnel state
 * starts at -1 and keeps that value when no tunnel sets it.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.PtnTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroupTunnel;

import java.util.ArrayList;

/**
 * Encodes the switch state of a protection group for the switch report: the APS state and the
 * defect state of its working and protection tunnels (-1 when unknown).
 */
public class QAsnTunnelPGStatusTranslator extends OnlyEncodeAsnTranslator<QAsnTunnelPGStatus, PtnTunnelGroup>
{
    @Override
    public void encode(PtnTunnelGroup mo, QAsnTunnelPGStatus asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.oProtectionGroupKey = new PtnTunnelGroupFdnParser().getUniResID(mo);
        // -1 is the fallback passed to intValue for a missing APS state.
        asn.iSwitchResult = intValue(mo.getApsState(), -1);
        asn.iworkTnlStatus = -1;
        asn.iProtectTnlStatus = -1;
        // A null tunnel list is walked as empty, so a group without tunnels reports -1 for both
        // tunnel states.
        for (PtnTunnelGroupTunnel tunnel : null == mo.getPtnTunnelGroupTunnels() ? new ArrayList<PtnTunnelGroupTunnel>()
            : mo.getPtnTunnelGroupTunnels())
        {
            // Tunnels with any other path type are skipped. If two tunnels share a path type, the
            // later one in the list sets the state.
            if (PtnTunnelGroupTunnel.PATH_TYPE_ENUM.WORK_PATH.equals(tunnel.getPathType()))
            {
                asn.iworkTnlStatus = intValue(tunnel.getTunnelState(), -1);
            }
            else if (PtnTunnelGroupTunnel.PATH_TYPE_ENUM.PROTECT_PATH.equals(tunnel.getPathType()))
            {
                asn.iProtectTnlStatus = intValue(tunnel.getTunnelState(), -1);
            }
        }
    }

    @Override
    public Class<QAsnTunnelPGStatus> getAsnClass()
    {
        return QAsnTunnelPGStatus.class;
    }

    @Override
    public Class<PtnTunnelGroup> getMoClass()
    {
        return PtnTunnelGroup.class;
    }
}
