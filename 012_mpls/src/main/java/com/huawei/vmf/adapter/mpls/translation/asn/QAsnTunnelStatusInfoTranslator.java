/*
 * Translates an RSVP-TE tunnel to and from its status record through a spec translator. Decode
 * sets the keys, the enable status and the running status, then registers the tunnel in the
 * context under its class name. Encode writes the same parts plus the deploy status and an error
 * result built from the transaction's operation result. Deploy status and the result go one way
 * only: decode never reads them back.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelStatusInfoSpecTranslator;

/**
 * The enable and running status of an RSVP-TE tunnel; decode fills in the keys only.
 */
public class QAsnTunnelStatusInfoTranslator extends AbstractAsnTranslator<QAsnTunnelStatusInfo, RsvpTeTunnel>
{
    private final QAsnTunnelStatusInfoSpecTranslator spec = new QAsnTunnelStatusInfoSpecTranslator();

    @Override
    public void decode(QAsnTunnelStatusInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // Key properties come first, as they do in encode; the spec-key step after them has no
        // counterpart in encode.
        spec.decodeKeyProperties(asn, mo, context);
        spec.decodeQAsnTunnelStatusInfoSpecKeys(asn, mo, context);
        spec.decodeIEnableStatus(asn, mo, context);
        spec.decodeIRunningStatus(asn, mo, context);
        context.addProperty(RsvpTeTunnel.class.getName(), mo);
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnTunnelStatusInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.encodeKeyProperties(mo, asn, context);
        spec.encodeIEnableStatus(mo, asn, context);
        spec.encodeIRunningStatus(mo, asn, context);
        // Deploy status has no spec step, so it is set directly here from the tunnel's value.
        asn.iDeployStatus = intValue(mo.getDeployStatus());
        // The error info is built from this tunnel and the operation result held by the
        // transaction context, so that context must be present when encoding.
        asn.result = getMoQAsnErrInfo(mo, context.getTransactionContext().getOperResult());
    }

    @Override
    public Class<QAsnTunnelStatusInfo> getAsnClass()
    {
        return QAsnTunnelStatusInfo.class;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }
}
