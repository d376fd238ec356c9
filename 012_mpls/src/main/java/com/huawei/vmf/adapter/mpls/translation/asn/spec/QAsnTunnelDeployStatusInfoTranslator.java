/*
 * Encodes an RsvpTeTunnel into a QAsnTunnelDeployStatusInfo by copying its deploy status unchanged
 * and deriving the notify tunnel key with the RSVP-TE tunnel FDN parser; the two class getters
 * report the ASN and model types this encode-only translator pairs.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelDeployStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;

/**
 * <p>
 * Title: QAsnTunnelDeployStatusInfoTranslator
 * </p>
 * <p>
 * Description: the QAsnTunnelDeployStatusInfo to RsvpTe Translator
 * </p>
 */
public class QAsnTunnelDeployStatusInfoTranslator
		extends OnlyEncodeAsnTranslator<QAsnTunnelDeployStatusInfo, RsvpTeTunnel>
{
    @Override
    public void encode(RsvpTeTunnel mo, QAsnTunnelDeployStatusInfo asn, final IAsnTranslationContext context)
            throws VMFException
    {
    	// The parser is a local, so each call builds its own and nothing is shared between calls.
    	final RsvpTeTunnelFdnParser funParser = new RsvpTeTunnelFdnParser();
    	//deploy status
    	asn.iDeployStatus = mo.getDeployStatus();
    	// The key is the unique resource ID that the parser derives from this tunnel.
    	asn.oNotifyTnlKey = funParser.getUniResID(mo);
    }
    
    public Class<QAsnTunnelDeployStatusInfo> getAsnClass()
    {
        return QAsnTunnelDeployStatusInfo.class;
    }
    
    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }
    
    
}
