/*
 * Translates a tunnel policy to and from its tunnel selection record by delegating each part to a
 * spec translator. The parts are the key properties, the dynamic selection and the VPN binding,
 * handled in the same order in both directions. Decode also registers the filled policy in the
 * context under the policy class name.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelSelectionSpecTranslator;

/**
 * The tunnel selection of a tunnel policy: its device and VR.
 */
public class QAsnTunnelSelectionTranslator extends AbstractAsnTranslator<QAsnTunnelSelection, TunnelPolicy>
{
    /**
     * Created once with the translator and used by both decode and encode.
     */
    private final QAsnTunnelSelectionSpecTranslator spec = new QAsnTunnelSelectionSpecTranslator();

    @Override
    public void decode(QAsnTunnelSelection asn, TunnelPolicy mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // Keys are decoded before the other parts, matching the order that encode uses.
        spec.decodeKeyProperties(asn, mo, context);
        spec.decodePoTnlDynSel(asn, mo, context);
        spec.decodePoTnlVpnBinding(asn, mo, context);
        // The policy is registered only after all three parts are decoded, and never when either
        // argument is null.
        context.addProperty(TunnelPolicy.class.getName(), mo);
    }

    @Override
    public void encode(TunnelPolicy mo, QAsnTunnelSelection asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.encodeKeyProperties(mo, asn, context);
        spec.encodePoTnlDynSel(mo, asn, context);
        spec.encodePoTnlVpnBinding(mo, asn, context);
    }

    @Override
    public Class<QAsnTunnelSelection> getAsnClass()
    {
        return QAsnTunnelSelection.class;
    }

    @Override
    public Class<TunnelPolicy> getMoClass()
    {
        return TunnelPolicy.class;
    }
}
