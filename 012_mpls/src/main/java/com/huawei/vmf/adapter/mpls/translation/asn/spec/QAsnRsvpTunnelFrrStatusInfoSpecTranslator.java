/*
 * Declares decode and encode hooks that move key properties and the INeID field between the
 * device-side QAsnRsvpTunnelFrrStatusInfo and the Lsp model. The class is bound to
 * QAsnRsvpTunnelFrrStatusInfoTranslator through the generic parameter. Every body is empty, so no
 * call changes the Lsp, the device object or the context.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRsvpTunnelFrrStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.Lsp;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRsvpTunnelFrrStatusInfoTranslator;

public class QAsnRsvpTunnelFrrStatusInfoSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnRsvpTunnelFrrStatusInfoTranslator>
{

    public void decodeKeyProperties(QAsnRsvpTunnelFrrStatusInfo paramS, Lsp paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    /**
     * paramS is the device object and paramD the Lsp here; encodeINeID takes them in the opposite
     * roles.
     */
    public void decodeINeID(QAsnRsvpTunnelFrrStatusInfo paramS, Lsp paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeINeID(Lsp paramS, QAsnRsvpTunnelFrrStatusInfo paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void decodeQAsnRsvpTunnelFrrStatusInfoSpecKeys(QAsnRsvpTunnelFrrStatusInfo paramS,
        Lsp paramD, IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeKeyProperties(Lsp paramS, QAsnRsvpTunnelFrrStatusInfo paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

}
