/*
 * Copies the key of an SR-TE LSP between a QAsnLspKey record and an SrTeTnlLsp MO, field by field.
 * Decode reads the record into the MO and encode writes the MO back into the record. The two class
 * getters tell the framework which record and MO types this translator pairs.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspKey;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTnlLsp;

/**
 * The key of an SR-TE LSP: device, VR, ingress and egress LSR IDs, session ID and LSP ID.
 */
public class QAsnLspKeySrTeTnlLspTranslator extends AbstractAsnTranslator<QAsnLspKey, SrTeTnlLsp>
{
    @Override
    public void decode(QAsnLspKey asn, SrTeTnlLsp mo, IAsnTranslationContext context) throws VMFException
    {
        // A null record or MO makes decode return at once and leaves the MO unchanged.
        if (null == asn || null == mo)
        {
            return;
        }
        mo.setDevID(asn.neID);
        // A record without a VR ID decodes as VR 0. Encode writes the MO's VR ID back as it is, so
        // a null VR on the MO stays null in the record.
        mo.setVrID(null == asn.poVrID ? Integer.valueOf(0) : asn.poVrID);
        // The two LSR IDs are the only fields converted, through strValue here and getBytes in
        // encode; every other field is assigned directly.
        mo.setMplsTunnelIngressLSRId(strValue(asn.strIngressLsrID));
        mo.setMplsTunnelEgressLSRId(strValue(asn.strEgressLsrID));
        mo.setMplsSessionID(asn.poSessionID);
        mo.setLspId(asn.poLspID);
    }

    @Override
    public void encode(SrTeTnlLsp mo, QAsnLspKey asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.neID = mo.getDevID();
        asn.poVrID = mo.getVrID();
        asn.strIngressLsrID = getBytes(mo.getMplsTunnelIngressLSRId());
        asn.strEgressLsrID = getBytes(mo.getMplsTunnelEgressLSRId());
        asn.poSessionID = mo.getMplsSessionID();
        asn.poLspID = mo.getLspId();
    }

    @Override
    public Class<QAsnLspKey> getAsnClass()
    {
        return QAsnLspKey.class;
    }

    @Override
    public Class<SrTeTnlLsp> getMoClass()
    {
        return SrTeTnlLsp.class;
    }
}
