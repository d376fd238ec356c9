package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_port.QAsnPortSpecialInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.List;

/**
 * Port --> QAsnPortSpecialInfo: the port's index, speed and duplex, and the name, description, MTU and
 * MAC address of the interface linked to it (as key-ref MO); the interface fields stay empty without
 * one.
 */
public class QAsnPortSpecialInfoTranslator extends AbstractQAsnPortTranslator<QAsnPortSpecialInfo, Port>
{
    @Override
    public void decode(QAsnPortSpecialInfo asn, Port mo, IAsnTranslationContext context) throws VMFException
    {
        // decoding is not supported
    }

    @Override
    public void encode(Port mo, QAsnPortSpecialInfo asn, IAsnTranslationContext context) throws VMFException
    {
        asn.portIndex = encodeIndex(mo);
        asn.speed = getBytes(mo.getSpeed());
        asn.duplex = getBytes(mo.getDuplex());
        List<Interface> ifms = mo.getKeyRefMos(Interface.class);
        // Only the first interface linked to the port is used; any others are ignored.
        Interface ifm = null == ifms || ifms.isEmpty() ? null : ifms.get(0);
        asn.ifName = getBytes(null == ifm ? null : ifm.getIfName());
        asn.ifDescr = getBytes(null == ifm ? null : ifm.getIfDescr());
        // -1 both when there is no interface and when the interface has no MTU. The entity query
        // tests expect -1 for a port without an interface.
        asn.ifMtu = null == ifm ? -1 : intValue(ifm.getIfMtu(), -1);
        asn.ifMac = getBytes(null == ifm ? null : ifm.getIfMac());
    }

    @Override
    public Class<QAsnPortSpecialInfo> getAsnClass()
    {
        return QAsnPortSpecialInfo.class;
    }

    @Override
    public Class<Port> getMoClass()
    {
        return Port.class;
    }
}
