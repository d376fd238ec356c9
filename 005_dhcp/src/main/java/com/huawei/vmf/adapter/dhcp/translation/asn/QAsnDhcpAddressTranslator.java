package com.huawei.vmf.adapter.dhcp.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpAddress;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayGiaddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayServerAddr;

/**
 * Translates one address of the relay's giaddr or server list. The same struct serves both lists,
 * so the address is translated by the method of its list; the parent DhcpRelayIfCfg must be in
 * the context and gives the keys. An entry's poOperMask adds (0x1) or deletes (0x2) it in a
 * modify; vendor fields the struct does not carry take the defaults the relay uses elsewhere.
 */
public class QAsnDhcpAddressTranslator extends AbstractAsnTranslator<QAsnDhcpAddress, DhcpRelayIfCfg> {

    public static final int ADDRESS_ADD = 0x1;

    public static final int ADDRESS_DEL = 0x2;

    /**
     * The address belongs to a list of the relay, so nothing is translated for the relay itself.
     */
    @Override
    public void decode(QAsnDhcpAddress asn, DhcpRelayIfCfg mo, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * There is also nothing to encode for the relay itself; the list methods below do the work.
     */
    @Override
    public void encode(DhcpRelayIfCfg mo, QAsnDhcpAddress asn, IAsnTranslationContext context)
        throws VMFException {
    }

    /**
     * The giaddr and server decoders must stay alike: they take the same keys from the parent and
     * set the same vendor defaults.
     */
    public void decodeDhcpRelayGiaddr(QAsnDhcpAddress asn, DhcpRelayGiaddr mo, IAsnTranslationContext context)
        throws VMFException {
        // The parent must be in the context under its class name before any address is decoded,
        // because it supplies the keys.
        DhcpRelayIfCfg parent = (DhcpRelayIfCfg) context.getProperty(DhcpRelayIfCfg.class.getName());
        copyDevAndVrId(parent, mo);
        mo.setInterfaceName(parent.getInterfaceName());
        mo.setGiAddr(strValue(asn.strIpAddress));
        mo.setIsVendor(false);
        mo.setOptionCode(0);
        mo.setVendorClass("-");
        // Marks the entry as added or deleted from its poOperMask bits 0x1 and 0x2.
        setAddOrDeleted(mo, ADDRESS_ADD, ADDRESS_DEL, asn.poOperMask, context);
    }

    public void decodeDhcpRelayServerAddr(QAsnDhcpAddress asn, DhcpRelayServerAddr mo,
        IAsnTranslationContext context) throws VMFException {
        DhcpRelayIfCfg parent = (DhcpRelayIfCfg) context.getProperty(DhcpRelayIfCfg.class.getName());
        copyDevAndVrId(parent, mo);
        mo.setInterfaceName(parent.getInterfaceName());
        mo.setServerAddr(strValue(asn.strIpAddress));
        mo.setIsVendor(false);
        mo.setOptionCode(0);
        mo.setVendorClass("-");
        setAddOrDeleted(mo, ADDRESS_ADD, ADDRESS_DEL, asn.poOperMask, context);
    }

    public void encodeDhcpRelayGiaddr(DhcpRelayGiaddr mo, QAsnDhcpAddress asn, IAsnTranslationContext context)
        throws VMFException {
        // Only the address is written, because keys and vendor fields are not part of the struct.
        asn.strIpAddress = getBytes(mo.getGiAddr());
        // No property table is passed, so only the add and delete bits can come from the change;
        // getOperMask also takes the mask already in asn.
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, null, ADDRESS_ADD, ADDRESS_DEL));
    }

    public void encodeDhcpRelayServerAddr(DhcpRelayServerAddr mo, QAsnDhcpAddress asn,
        IAsnTranslationContext context) throws VMFException {
        asn.strIpAddress = getBytes(mo.getServerAddr());
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, null, ADDRESS_ADD, ADDRESS_DEL));
    }
}
