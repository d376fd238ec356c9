/*
 * Translates an SR linkage label record to and from an SrStaticAdjSid. Decode parses the interface
 * key with InterfaceFdnParser to get the device, VR and interface name, then copies the remote
 * address and the SID label. Encode builds a bare Interface from the model's device, VR and name
 * to produce the interface key, and writes the device ID, remote address and label.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabel;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.segr.model.SrStaticAdjSid;

/**
 * An SR linkage label: the static adjacency SID of an interface towards a remote address.
 */
public class QAsnSRLinkageLabelTranslator extends AbstractAsnTranslator<QAsnSRLinkageLabel, SrStaticAdjSid>
{
    /**
     * One parser serves both directions: it turns a key into an Interface on decode and an
     * Interface into a key on encode.
     */
    private final InterfaceFdnParser fdnParser = new InterfaceFdnParser();

    @Override
    public void decode(QAsnSRLinkageLabel asn, SrStaticAdjSid mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // When the key is missing or does not parse, the device, VR and name keep whatever values
        // the model already had.
        Interface ifm = null == asn.oInterfaceKey ? null : fdnParser.getIndexMo(asn.oInterfaceKey);
        if (null != ifm)
        {
            mo.setDevID(ifm.getDevID());
            // A null VR on the interface becomes 0.
            mo.setVrID(null == ifm.getVrID() ? Integer.valueOf(0) : ifm.getVrID());
            mo.setIfName(ifm.getIfName());
        }
        mo.setRemoteIpAddr(strValue(asn.remoteAddress));
        // The label is widened to Long; a label of 16001 becomes 16001L.
        mo.setAdjSid(Long.valueOf(asn.sidLabel));
    }

    @Override
    public void encode(SrStaticAdjSid mo, QAsnSRLinkageLabel asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        Interface ifm = new Interface();
        ifm.setDevID(mo.getDevID());
        ifm.setVrID(mo.getVrID());
        ifm.setIfName(mo.getIfName());
        // The device ID is written here and also inside the interface key.
        asn.iNeID = intValue(mo.getDevID());
        asn.oInterfaceKey = fdnParser.getUniResID(ifm);
        asn.remoteAddress = getBytes(mo.getRemoteIpAddr());
        asn.sidLabel = intValue(mo.getAdjSid());
    }

    @Override
    public Class<QAsnSRLinkageLabel> getAsnClass()
    {
        return QAsnSRLinkageLabel.class;
    }

    @Override
    public Class<SrStaticAdjSid> getMoClass()
    {
        return SrStaticAdjSid.class;
    }
}
