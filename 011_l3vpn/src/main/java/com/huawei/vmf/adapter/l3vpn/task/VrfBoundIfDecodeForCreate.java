/*
 * Turns each SAP of a routing instance being created into an Interface MO and collects these MOs
 * for getIfMo2Create. For each SAP, it allocates a sub-interface name and index when auto-pick is
 * requested. It also maps the SAP's serial number to the MO's resource ID, replaces an invalid
 * ctpKey in the request with one built from the MO, and decodes the service interface onto the
 * VRF.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.translation.asn.IVrfBoundIfDecoder;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnSapTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class VrfBoundIfDecodeForCreate implements IVrfBoundIfDecoder
{
    /**
     * This list keeps growing across decode calls on the same object.
     */
    private final Collection<Interface> ifMo2Create = new ArrayList<Interface>();

    @SuppressWarnings("unused")
    @Override
    public void decode(IAsnTranslationContext context,
            L3vpnInstance vrf,
            final QAsnRoutingInstance l3vpnInstanceAsn,
            Map<String, QAsnUniResID> serialNum2SapKey) throws VMFException
    {
        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
        // Each element is cast to QAsnSAP, so an element of any other type throws
        // ClassCastException.
        for (Object sap : l3vpnInstanceAsn.sapList)
        {
            QAsnSAP sapAsn = (QAsnSAP)sap;
            Interface mo = Utility.INSTANCE.decodeSap(sapAsn, context);
            // A SAP that decodes to null adds nothing to the list, the serial map or the request.
            if (mo == null)
            {
                continue;
            }

            // 1: sub-interface is picked automatically
            if (sapAsn.autopickSapID == 1)
            {
                // A single-element list is passed and the first returned interface is taken. Only
                // its name and index are copied, so the decoded MO itself is what gets stored.
                Interface subSapMo =
                        Utility.INSTANCE.getIfService()
                                .allocSubIf(Arrays.asList(mo), context).iterator().next();
                mo.setIfName(subSapMo.getIfName());
                mo.setIfIndex(subSapMo.getIfIndex());
            }
            ifMo2Create.add(mo);

            // The serial number is the map key, so a second SAP with the same serial number
            // overwrites the earlier entry.
            if (sapAsn.ctpKey.poSerialNum != null)
            {
                String serialNum =
                        StringUtil.globalString(sapAsn.ctpKey.poSerialNum);

                serialNum2SapKey.put(serialNum, ifFdnParser.getUniResID(mo));
            }

            // This mutates the request's SAP, so later readers of sapAsn see the key derived from
            // the MO.
            if (!Utility.INSTANCE.isValidFdn(sapAsn.ctpKey))
            {
                sapAsn.ctpKey = new InterfaceFdnParser().getUniResID(mo);
            }

            new QAsnSapTranslator().decodeServiceInterface(context, vrf, mo, sapAsn);
        }
    }

    /**
     * Returns the live list rather than a copy.
     */
    public Collection<Interface> getIfMo2Create()
    {
        return ifMo2Create;
    }
}
