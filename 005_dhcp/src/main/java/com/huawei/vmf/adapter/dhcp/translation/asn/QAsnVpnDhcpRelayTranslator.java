/*
 * Decode takes the keys and the deploy status from the L3vpnInstance in the context and stores the
 * model in the context. It then derives the operation from poOperMask and, unless that operation
 * is a delete, fills the enable state and server addresses and records which properties changed.
 * Encode goes the other way: it appends one ASN address per server address and folds a change mask
 * into poOperMask. Both directions return at once when the struct or the model is null.
 */
package com.huawei.vmf.adapter.dhcp.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpAddress;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpAddressList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.ServerAddr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Collections;

import org.springframework.util.CollectionUtils;

/**
 * Translates the relay of an L3VPN instance (the L3vpnInstance in the context) to and from
 * DhcpRelayVpnCfg: the enable state and the server addresses.
 */
public class QAsnVpnDhcpRelayTranslator extends AbstractAsnTranslator<QAsnDhcpRelay, DhcpRelayVpnCfg> {

    /**
     * A single instance serves decode and encode for every server address.
     */
    private final QAsnVpnDhcpAddressTranslator serverAddrTranslator = new QAsnVpnDhcpAddressTranslator();

    @Override
    public void decode(QAsnDhcpRelay asn, DhcpRelayVpnCfg mo, IAsnTranslationContext context) throws VMFException {
        if (null == asn || null == mo) {
            return;
        }
        // Unlike the interface translator, this one requires the VPN instance; if it is absent,
        // the next line throws a NullPointerException.
        L3vpnInstance vpninstance = (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
        mo.setDevID(vpninstance.getDevID());
        mo.setVrID(vpninstance.getVrID());
        mo.setVrfName(vpninstance.getVrfName());
        mo.setDeployStatus(vpninstance.getDeployStatus());
        // The model is stored before the server addresses are decoded, so it is already in the
        // context when the address translator below runs.
        context.addProperty(DhcpRelayVpnCfg.class.getName(), mo);

        // The operation comes from the struct's mask. On DELETE only the keys and deploy status
        // are filled, and no enable state, addresses or change bits are set.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        if (EOperationType.DELETE.equals(operType)) {
            return;
        }
        // This runs only for operations other than delete, and before any property below is set.
        Utility.deleteBeforeCreate(mo, operType);
        mo.setIsEnable(parseBoolean(asn.enableState));
        if (null != asn.serverAddrList) {
            // Each address is decoded into a fresh ServerAddr and added on its own, in the order
            // of the struct's list.
            for (Object object : asn.serverAddrList) {
                ServerAddr serverAddr = new ServerAddr();
                serverAddrTranslator.decode((QAsnDhcpAddress) object, serverAddr, context);
                mo.addServerAddrs(Collections.singletonList(serverAddr));
            }
        }
        // Changes are recorded only after every field is set, using the same mask table that
        // encode uses.
        setChanged(mo, Utility.z_dhcpRelayVpnCfgMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(DhcpRelayVpnCfg mo, QAsnDhcpRelay asn, IAsnTranslationContext context) throws VMFException {
        if (null == asn || null == mo) {
            return;
        }
        asn.enableState = intValue(mo.getIsEnable());
        // A null or empty address list leaves serverAddrList untouched, so a relay without servers
        // gets no list created.
        if (!CollectionUtils.isEmpty(mo.getServerAddrs())) {
            if (null == asn.serverAddrList) {
                asn.serverAddrList = new QAsnDhcpAddressList();
            }
            for (ServerAddr serverAddr : mo.getServerAddrs()) {
                QAsnDhcpAddress address = new QAsnDhcpAddress();
                // The address is added to the list first, then given defaults, then encoded, so
                // the values encode writes override the defaults.
                asn.serverAddrList.add(address);
                AsnUtil.setDefaultAsnValue(address);
                serverAddrTranslator.encode(serverAddr, address, context);
            }
        }
        // As in decode, the add and delete values are 0; only the properties in
        // z_dhcpRelayVpnCfgMasks can add bits to the struct's existing mask.
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, Utility.z_dhcpRelayVpnCfgMasks, 0, 0));
    }
}
