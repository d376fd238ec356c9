/*
 * Declares decode and encode hooks that move key properties and the IBackUpStatus field between
 * the device-side QAsnRsvpTunnelBackUpStatusInfo and the RsvpTeTunnel model. The class is bound to
 * QAsnRsvpTunnelBackUpStatusInfoTranslator through the generic parameter. Every body is empty, so
 * no call alters the tunnel, the device object or the context.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRsvpTunnelBackUpStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRsvpTunnelBackUpStatusInfoTranslator;

public class QAsnRsvpTunnelBackUpStatusInfoSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnRsvpTunnelBackUpStatusInfoTranslator>
{

    public void decodeKeyProperties(QAsnRsvpTunnelBackUpStatusInfo paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void decodeQAsnRsvpTunnelBackUpStatusInfoSpecKeys(QAsnRsvpTunnelBackUpStatusInfo paramS,
        RsvpTeTunnel paramD, IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeKeyProperties(RsvpTeTunnel paramS, QAsnRsvpTunnelBackUpStatusInfo paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    /**
     * Decode reads from the device object into the tunnel and encode goes the other way; both
     * leave their arguments as they are.
     */
    public void decodeIBackUpStatus(QAsnRsvpTunnelBackUpStatusInfo paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeIBackUpStatus(RsvpTeTunnel paramS, QAsnRsvpTunnelBackUpStatusInfo paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

}
