/*
 * Encodes a StaticFrr model into a QAsnUniResID by letting L3vpnStaticFrrFdnParser build the
 * identifier and copying its four fields into the caller's record. Decoding has an empty body and
 * changes neither argument.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;

public class QAsnUniResIDTranslator extends AbstractAsnTranslator<QAsnUniResID, StaticFrr>
{
    /**
     * One parser instance is created per translator and reused by every encode call.
     */
    private L3vpnStaticFrrFdnParser staticFrrFdnParser = new L3vpnStaticFrrFdnParser();
    @Override
    public void decode(QAsnUniResID asn, StaticFrr mo,
            IAsnTranslationContext context) throws VMFException
    {
    }

    @Override
    public void encode(StaticFrr mo, QAsnUniResID asn,
            IAsnTranslationContext context) throws VMFException
    {
        // Fields are copied into the caller's asn rather than returning frrAsn, because the caller
        // keeps its own reference to asn.
        QAsnUniResID frrAsn = staticFrrFdnParser.getUniResID(mo);
        asn.neID = frrAsn.neID;
        asn.poSerialNum = frrAsn.poSerialNum;
        asn.strFDN = frrAsn.strFDN;
        asn.strMOC = frrAsn.strMOC;
    }

    public Class<StaticFrr> getMoClass()
    {
        return StaticFrr.class;
    }

    public Class<QAsnUniResID> getAsnClass()
    {
        return QAsnUniResID.class;
    }

}
