/*
 * Translates the OAM record of one ring direction to and from a Ring. Decode reads only the
 * direction and stores the Ring in the context; it does not read the ring key. Encode builds a new
 * resource ID from the device ID and FDN, writes the direction and sets the operation result.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;

/**
 * The OAM of one direction of a ring: the ring key (its FDN) and the direction. The OAM settings
 * are in the OAM attributes record.
 */
public class QAsnSPRingOAMInfoTranslator extends AbstractAsnTranslator<QAsnSPRingOAMInfo, Ring>
{
    @Override
    public void decode(QAsnSPRingOAMInfo asn, Ring mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        mo.setRingDirection(asn.direction);
        // Stored under the Ring class name so that later translators in the same context can reach
        // it.
        context.addProperty(Ring.class.getName(), mo);
    }

    @Override
    public void encode(Ring mo, QAsnSPRingOAMInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // A new resource ID replaces any existing one on each encode.
        asn.sprFDN = new QAsnUniResID();
        asn.sprFDN.neID = intValue(mo.getDevID());
        asn.sprFDN.strFDN = getBytes(mo.getFdn());
        // The MOC is the type taken from the FDN; when there is no FDN, getBytes receives null for
        // the MOC as well.
        asn.sprFDN.strMOC = getBytes(null == mo.getFdn() ? null : FDNUtil.getFdnType(mo.getFdn()));
        asn.direction = intValue(mo.getRingDirection());
        asn.poResult = getAsnOperResult(mo, context);
    }

    @Override
    public Class<QAsnSPRingOAMInfo> getAsnClass()
    {
        return QAsnSPRingOAMInfo.class;
    }

    @Override
    public Class<Ring> getMoClass()
    {
        return Ring.class;
    }
}
