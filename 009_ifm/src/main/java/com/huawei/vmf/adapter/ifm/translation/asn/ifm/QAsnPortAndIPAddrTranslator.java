/*
 * Encodes an IPv4 address as the message pairing a port index with an address string; decode
 * leaves the model untouched. The port index is built from a transient Interface carrying the
 * address's device, VR and interface name, so it identifies the interface holding the address.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndIPAddr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

/**
 * An IPv4 address and the port that holds it; nothing is decoded.
 */
public class QAsnPortAndIPAddrTranslator extends AbstractAsnTranslator<QAsnPortAndIPAddr, Ipv4Address>
{
    @Override
    public void decode(QAsnPortAndIPAddr asn, Ipv4Address mo, IAsnTranslationContext context) throws VMFException
    {
    }

    @Override
    public void encode(Ipv4Address mo, QAsnPortAndIPAddr asn, IAsnTranslationContext context) throws VMFException
    {
        // encodePortUniResID takes an Interface, so one is built from the address's key fields
        // only.
        Interface port = new Interface();
        port.setDevID(mo.getDevID());
        port.setVrID(mo.getVrID());
        port.setIfName(mo.getIfName());
        // A new index object replaces any existing one before encodePortUniResID fills it.
        asn.portIndex = new QAsnUniResID();
        TranslatorUtil.encodePortUniResID(port, asn.portIndex);
        asn.ipAddress = StringUtil.globalByte(mo.getIpAddr());
    }
}
