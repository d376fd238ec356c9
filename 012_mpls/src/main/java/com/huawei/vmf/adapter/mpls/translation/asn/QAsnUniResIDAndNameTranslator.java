/*
 * Translates an RSVP-TE tunnel to and from a record that carries its resource ID and its name,
 * delegating each step to a spec translator. Decode applies the key properties, the spec's own
 * keys and the name, then registers the tunnel in the context under its class name. Encode writes
 * only the key properties and the name.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnUniResIDAndName;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnUniResIDAndNameSpecTranslator;

/**
 * The resource ID and the user-defined name of an RSVP-TE tunnel.
 */
public class QAsnUniResIDAndNameTranslator extends AbstractAsnTranslator<QAsnUniResIDAndName, RsvpTeTunnel>
{
    /**
     * Created once with the translator and used by both directions.
     */
    private final QAsnUniResIDAndNameSpecTranslator spec = new QAsnUniResIDAndNameSpecTranslator();

    @Override
    public void decode(QAsnUniResIDAndName asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.decodeKeyProperties(asn, mo, context);
        // Encode has no step matching this one, so this is the only asymmetry between the two
        // directions.
        spec.decodeQAsnUniResIDAndNameSpecKeys(asn, mo, context);
        spec.decodeName(asn, mo, context);
        // Registration happens only after a full decode; a null argument returns before it is
        // reached.
        context.addProperty(RsvpTeTunnel.class.getName(), mo);
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnUniResIDAndName asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        spec.encodeKeyProperties(mo, asn, context);
        spec.encodeName(mo, asn, context);
    }

    @Override
    public Class<QAsnUniResIDAndName> getAsnClass()
    {
        return QAsnUniResIDAndName.class;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }
}
