/*
 * Translates a DHCP server address record in ASN form into the ServerAddr model under an L3VPN
 * instance, and back. Decode copies the device, VRF name and VR keys from the L3vpnInstance in the
 * context. It then sets the server IP and the raw operation mask, registers the model, and records
 * add or delete through the base class. Non-delete operations also go through deleteBeforeCreate
 * and setChanged. Encode writes the server IP as bytes and merges change bits into the operation
 * mask.
 */
package com.huawei.vmf.adapter.dhcp.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpAddress;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.ServerAddr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnVpnDhcpAddressTranslator
        extends
            AbstractAsnTranslator<QAsnDhcpAddress, ServerAddr> {

    /**
     * Empty tables: no field-level change bits are defined for either side.
     */
    public static final Object[][] z_qasnDhcpAddressMasks = {};

    public static final Object[][] z_serverAddrMasks = {};

    @Override
    public void decode(QAsnDhcpAddress pvAsnObject, ServerAddr pvMoObject,
            IAsnTranslationContext pvContext) throws VMFException {

        if ((null == pvAsnObject) || (null == pvMoObject)) {
            return;
        }

        // L3vpn model
        L3vpnInstance l3vpnInstanceParentObj = (L3vpnInstance) pvContext
                .getProperty(L3vpnInstance.class.getName());
        // The context must hold the parent L3vpnInstance, because it is read without a null check.
        pvMoObject.setDevID(l3vpnInstanceParentObj.getDevID());
        pvMoObject.setVrfName(l3vpnInstanceParentObj.getVrfName());
        pvMoObject.setVrID(l3vpnInstanceParentObj.getVrID());
        // decodeServerAddr reads the same parent again and sets the same key fields before filling
        // the address.
        decodeServerAddr(pvAsnObject, pvMoObject, pvContext);

        // Both branches return, so the result does not change what has been decoded.
        if (isDelete(0, pvAsnObject.poOperMask, pvContext)) {
            return;
        } else {
           
            return;
        }
    }


    public void decodeServerAddr(QAsnDhcpAddress pvAsnObject,
            ServerAddr pvMoObject, IAsnTranslationContext pvContext)
            throws VMFException {
        L3vpnInstance l3vpnInstanceParentObj = (L3vpnInstance) pvContext
                .getProperty(L3vpnInstance.class.getName());
        pvMoObject.setDevID(l3vpnInstanceParentObj.getDevID());
        pvMoObject.setVrfName(l3vpnInstanceParentObj.getVrfName());
        pvMoObject.setVrID(l3vpnInstanceParentObj.getVrID());
        pvMoObject.setServerIp(strValue(pvAsnObject.strIpAddress));
        // The raw ASN mask is stored on the model as well as being used for the add and delete
        // decision below.
        pvMoObject.setOperMask(pvAsnObject.poOperMask);
        pvContext.addProperty(ServerAddr.class.getName(), pvMoObject);
        // Zero add and delete bits are passed, and a DELETE result skips deleteBeforeCreate and
        // change tracking.
        EOperationType operType = setAddOrDeleted(pvMoObject, 0, 0,
                pvAsnObject.poOperMask, pvContext);
        if(operType.equals(EOperationType.DELETE)){
            return;
        }
        Utility.deleteBeforeCreate(pvMoObject, operType);
        setChanged(pvMoObject, QAsnVpnDhcpAddressTranslator.z_serverAddrMasks,
                pvAsnObject.poOperMask, pvContext);
    }

    @Override
    public void encode(ServerAddr pvMoObject, QAsnDhcpAddress pvAsnObject,
            IAsnTranslationContext pvContext) throws VMFException {
        if ((null == pvAsnObject) || (null == pvMoObject)) {
            return;
        }
        encodeServerAddr(pvMoObject, pvAsnObject, pvContext);

    }


    public void encodeServerAddr(ServerAddr pvMoObject,
            QAsnDhcpAddress pvAsnObject, IAsnTranslationContext pvContext)
            throws VMFException {
        int mask = 0;
        // The server IP string is converted back to the byte form that decode reads with strValue.
        pvAsnObject.strIpAddress = getBytes(pvMoObject.getServerIp());
        // With an empty table, the bits come only from the base class and its zero arguments.
        mask |= setChangeMask(pvMoObject, pvContext,
                z_serverAddrMasks, 0, 0);
        pvAsnObject.poOperMask = getOperMask(pvAsnObject.poOperMask, mask);
    }

    @Override
    public Class<QAsnDhcpAddress> getAsnClass() {
        return QAsnDhcpAddress.class;
    }

    @Override
    public Class<ServerAddr> getMoClass() {
        return ServerAddr.class;
    }
}
