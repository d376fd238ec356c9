/*
 * Decode fills the DhcpInterface keys from the Interface stored in the context and copies the TTL
 * out of the ASN struct. Encode writes the TTL back and folds a change mask, built from
 * z_dhcpInterfaceMasks, into the struct's existing poOperMask. Both directions return at once,
 * changing nothing, when the struct or the model is null.
 */
package com.huawei.vmf.adapter.dhcp.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;

/**
 * Translates the relay's IP TTL to and from the DhcpInterface of the interface in the context.
 * Decode records no change: the callers decide between create and modify.
 */
public class QAsnDhcpInterfaceTranslator extends AbstractAsnTranslator<QAsnDhcpRelay, DhcpInterface> {

    /**
     * Pairs the model property name with the change bit that encode hands to setChangeMask. ipTTL
     * is the only property listed, so it is the only change that can be reported.
     */
    public static final Object[][] z_dhcpInterfaceMasks = {
        { "ipTTL", Utility.DHCPINTERFACE_IPTTL_CHG }
    };

    @Override
    public void decode(QAsnDhcpRelay asn, DhcpInterface mo, IAsnTranslationContext context) throws VMFException {
        if (null == asn || null == mo) {
            return;
        }
        // The caller must have stored the Interface under its class name; if it is missing, the
        // next line throws a NullPointerException.
        Interface interfaceInstance = (Interface) context.getProperty(Interface.class.getName());
        mo.setDevID(interfaceInstance.getDevID());
        mo.setVrID(interfaceInstance.getVrID());
        mo.setInterfaceName(interfaceInstance.getIfName());
        mo.setIpTTL(asn.poIpttlValue);
        // The L3VPN instance is optional: the deploy status is copied only when one is present,
        // and otherwise the model keeps the status it already had.
        L3vpnInstance vpninstance = (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
        if (null != vpninstance) {
            mo.setDeployStatus(vpninstance.getDeployStatus());
        }
    }

    @Override
    public void encode(DhcpInterface mo, QAsnDhcpRelay asn, IAsnTranslationContext context) throws VMFException {
        if (null == asn || null == mo) {
            return;
        }
        asn.poIpttlValue = mo.getIpTTL();
        // The add and delete values are passed as 0, so only property changes go into the new
        // mask. getOperMask receives the struct's current mask together with that new one.
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_dhcpInterfaceMasks, 0, 0));
    }
}
