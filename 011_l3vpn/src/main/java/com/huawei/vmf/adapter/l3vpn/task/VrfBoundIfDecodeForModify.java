/*
 * Applies SAP list changes for a routing instance under modification, but only when the VRF's SAP
 * list mask bit is set. Each decoded SAP's interface becomes a key reference of the VRF and gets
 * its service interface decoded. An L3vpnIf child carrying the interface name is also attached to
 * the VRF. Add or delete change records for that child, plus a modify of the VRF's l3vpnIfs
 * property, are chosen by the SAP's own mask. Serial numbers are mapped to resource IDs along the
 * way. Every decoded SAP is finally passed to vcluster processing when an interface service
 * exists.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.translation.asn.IVrfBoundIfDecoder;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnSapTranslator;

import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VrfBoundIfDecodeForModify implements IVrfBoundIfDecoder
{
    private static Logger logger = LoggerFactory.getLogger(VrfBoundIfDecodeForModify.class);

    @SuppressWarnings("unused")
    @Override
    public void decode(IAsnTranslationContext asnTranslatorContext,
            L3vpnInstance vrf,
            final QAsnRoutingInstance vrfAsn,
            Map<String, QAsnUniResID> serialNum2SapKey) throws VMFException
    {
        // 32: SAP list mask of the VRF
        if (!AsnTranslatorUtil.isModifyProperty(asnTranslatorContext, vrfAsn.poOperMask, 32))
        {
            // Returning here leaves the VRF, the serial map and the change records untouched.
            logger.error("Decode VrfBoundIfDecodeForModify failed.");
            return;
        }

        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();
        for (Object asn : vrfAsn.sapList)
        {
            QAsnSAP sapAsn = (QAsnSAP)asn;
            Interface ifMo =
                    Utility.INSTANCE.decodeSap(sapAsn, asnTranslatorContext);
            if (null == ifMo)
            {
                continue;
            }

            // SAP operation mask: 1 = added, 2 = deleted
            if (AsnTranslatorUtil.isModifyProperty(asnTranslatorContext, sapAsn.poOperMask, 1))
            {
                // Here the allocated interface replaces ifMo outright, so all later steps use the
                // allocated object. Allocation happens only for SAPs flagged as added.
                if (sapAsn.autopickSapID == 1)
                {
                    ifMo =
                            Utility.INSTANCE.getIfService()
                                    .allocSubIf(Arrays.asList(ifMo), asnTranslatorContext)
                                    .iterator()
                                    .next();
                }
            }

            if (sapAsn.ctpKey.poSerialNum != null)
            {
                // The serial number is stored on the MO as well as being used as the map key. A
                // repeated serial number overwrites the earlier map entry.
                ifMo.setSerialNum(StringUtil.globalString(sapAsn.ctpKey.poSerialNum));

                String serialNum =
                        StringUtil.globalString(sapAsn.ctpKey.poSerialNum);
                serialNum2SapKey.put(serialNum, ifFdnParser.getUniResID(ifMo));
            }
            vrf.addKeyRefMo(ifMo);

            new QAsnSapTranslator().decodeServiceInterface(
                    asnTranslatorContext, vrf, ifMo, sapAsn);

            // The child is attached to the VRF before the mask is examined. A SAP matching neither
            // add nor delete still adds a child, but no change record is made for it.
            L3vpnIf boundIf = new L3vpnIf();
            Utility.INSTANCE.setChildMoKeyByParentMo(boundIf, vrf);
            boundIf.setIfName(ifMo.getIfName());
            vrf.addL3vpnIfs(Arrays.asList(boundIf));

            // Add is checked first, so when the add check passes, the delete branch is not
            // reached.
            if (AsnTranslatorUtil.isModifyProperty(asnTranslatorContext, sapAsn.poOperMask, 1))
            {
                // Only added interfaces get their deploy status reset to 0, and they are recorded
                // as an L3vpnIf create together with a VRF modify of l3vpnIfs.
                ifMo.setDeployStatus(0);
                asnTranslatorContext.getTransactionContext().addChangeRecord(L3vpnIf.class)
                        .addCreate(boundIf);
                asnTranslatorContext.getTransactionContext()
                        .addChangeRecord(L3vpnInstance.class)
                        .addModify(vrf, new PropertyChangeItem("l3vpnIfs"));

                // Unlike the create decoder, this decoder replaces an invalid ctpKey only for
                // added SAPs.
                if (!Utility.INSTANCE.isValidFdn(sapAsn.ctpKey))
                {
                    sapAsn.ctpKey = new InterfaceFdnParser().getUniResID(ifMo);
                }
            }
            else if (AsnTranslatorUtil.isModifyProperty(asnTranslatorContext, sapAsn.poOperMask, 2))
            {
                // A deleted SAP records the same child as an L3vpnIf delete, together with the
                // same VRF modify.
                asnTranslatorContext.getTransactionContext().addChangeRecord(L3vpnIf.class)
                        .addDelete(boundIf);
                asnTranslatorContext.getTransactionContext()
                        .addChangeRecord(L3vpnInstance.class)
                        .addModify(vrf, new PropertyChangeItem("l3vpnIfs"));
            }
            else
            {
                logger.warn("decode else");
            }

            // This runs for every non-null decoded SAP regardless of its mask.
            if (null != Utility.INSTANCE.getIfService())
            {
                Utility.INSTANCE
                        .getIfService().processVclusterIf(ifMo, sapAsn,
                                asnTranslatorContext);
            }
        }
    }
}
