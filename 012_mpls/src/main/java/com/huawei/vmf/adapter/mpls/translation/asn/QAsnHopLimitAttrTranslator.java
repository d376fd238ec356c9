/*
 * Moves a tunnel's hop limit for one path type between the record and the tunnel. It uses the path
 * constraint spec helpers, which address a tunnel property by path type plus the HopLimit suffix.
 * On encode the path type comes from the PATH_TYPE context property and defaults to primary.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnHopLimitAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnPathConstraintAttrSpecTranslator;

/**
 * The hop limit of one path type of a tunnel: iType names the path type (as for explicit paths).
 */
public class QAsnHopLimitAttrTranslator extends AbstractAsnTranslator<QAsnHopLimitAttr, RsvpTeTunnel>
{
    /**
     * Combined with the path type by setByType and getByType to select the tunnel property.
     */
    private static final String SUFFIX = "HopLimit";

    @Override
    public void decode(QAsnHopLimitAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        QAsnPathConstraintAttrSpecTranslator.setByType(mo, asn.iType, SUFFIX, Long.valueOf(asn.iHopLimit));
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnHopLimitAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        Object type = context.getProperty(QAsnPathConstraintAttrSpecTranslator.PATH_TYPE);
        // With no PATH_TYPE in the context, the primary type is used. A value that is present must
        // be an Integer, or the cast throws.
        asn.iType = null == type ? QAsnPathConstraintAttrSpecTranslator.PATH_TYPE_PRIMARY : (Integer) type;
        Long hopLimit = (Long) QAsnPathConstraintAttrSpecTranslator.getByType(mo, asn.iType, SUFFIX);
        // A stored limit of 32 is written as 32, and a missing limit as -1.
        asn.iHopLimit = null == hopLimit ? -1 : hopLimit.intValue();
    }

    @Override
    public Class<QAsnHopLimitAttr> getAsnClass()
    {
        return QAsnHopLimitAttr.class;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }
}
