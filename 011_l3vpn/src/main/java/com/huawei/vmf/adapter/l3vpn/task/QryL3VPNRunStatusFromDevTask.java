/*
 * Answers a run-status query for L3VPN instances named by resource keys. Each key is parsed into
 * an instance, and inherited helpers fill in stored interfaces and instances, device status and
 * per-object operation results. The instances are then encoded into one status entry each. The
 * IPv4 and IPv6 unicast address family statuses are folded into a total status, and bound
 * interfaces are added as translated sub-objects. Deploy status must be set before encoding
 * because encode reads it, and operation results must be in the shared context before the
 * interface translators run with it.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatus;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatusList;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusReq;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusRsp;
import com.huawei.network.qasn.m_q_ipbase.QAsnRunStatusInfo;
import com.huawei.network.qasn.m_q_ipbase.QAsnRunStatusInfoList;
import com.huawei.network.qasn.m_q_ipbase.QAsnSubObjRunStatus;
import com.huawei.network.qasn.m_q_ipbase.QAsnSubObjRunStatusList;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.l3vpn.Activator;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

public class QryL3VPNRunStatusFromDevTask extends AbstractQryL3vpnRunStatusTask<QAsnQryRunStatusReq, QAsnQryRunStatusRsp> {

    @Override
    protected void executeTask(QAsnQryRunStatusReq req, QAsnQryRunStatusRsp rsp, Task task) {
        rsp.oResult.result = 0;
        try {
            L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
            Set<L3vpnInstance> vrfs = new HashSet<L3vpnInstance>();
            // Each key must be a QAsnUniResID or the cast fails; instances go into a set, so the
            // response has one entry per distinct instance as the set judges equality.
            for (Object ob : req.keyList) {
                vrfs.add(parser.getIndexMo((QAsnUniResID) ob));
            }
            Map<String, Interface> ifmsFromDB = new HashMap<String, Interface>();
            Map<String, L3vpnInstance> vrfsFromDB = new HashMap<String, L3vpnInstance>();
            querySapByVrfs(vrfs, ifmsFromDB, vrfsFromDB);
            Map<VmfMO, ErrorInfo> moOperResults = new HashMap<VmfMO, ErrorInfo>();
            getVrfStatusFromDev(vrfs, moOperResults);
            // This context carries the operation results gathered from the device into the
            // interface translation done in encode.
            Context context = new Context();
            context.setTaskFlag("U2020");
            taskFlag = "U2020";
            for (Map.Entry<VmfMO, ErrorInfo> entry : moOperResults.entrySet()) {
                context.addMoOperResult(entry.getKey(), entry.getValue());
            }
            // Must run before encode, which turns a deploy status of 0 into -1 for every address
            // family.
            setDeployStatus(vrfs, ifmsFromDB, vrfsFromDB);
            encode(vrfs, rsp, context);
            updateStatus(vrfs, context);
        } catch (VMFException e) {
            getLogger().error("getVrfStatusFromDev failed", e);
            rsp.oResult.result = e.getErrorCode();
        }
    }

    /**
     * Builds one QAsnObjRunStatus per instance, keyed by the instance's resource ID; on an empty
     * collection it returns before creating statusList, so the response keeps whatever list it
     * already had.
     */
    private void encode(Collection<L3vpnInstance> vrfs, QAsnQryRunStatusRsp rsp, Context context) throws VMFException {
        if (CollectionUtils.isEmpty(vrfs)) {
            getLogger().error("vrfs is empty.");
            return;
        }

        rsp.statusList = new QAsnObjRunStatusList();
        L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
        for (L3vpnInstance vrf : vrfs) {
            QAsnObjRunStatus status = new QAsnObjRunStatus();
            status.objKey = parser.getUniResID(vrf);

            if (!CollectionUtils.isEmpty(vrf.getVpnInstAFs())) {
                Integer ipv4AfStatus = null;
                Integer ipv6AfStatus = null;
                for (VpnInstAF vpnInstAF : vrf.getVpnInstAFs()) {
                    // An undeployed instance (deploy status 0) reports -1 for the family whatever
                    // its own vrfStatus is; if several families share a type, the last one seen
                    // wins.
                    if (vpnInstAF.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI)) {
                        ipv4AfStatus = AsnUtil.intValue(vrf.getDeployStatus()) == 0 ? -1 : AsnUtil.intValue(vpnInstAF
                                .getVrfStatus());
                    }
                    if (vpnInstAF.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV6UNI)) {
                        ipv6AfStatus = AsnUtil.intValue(vrf.getDeployStatus()) == 0 ? -1 : AsnUtil.intValue(vpnInstAF
                                .getVrfStatus());
                    }
                }
                // The total takes the worst present value: -1 beats 0, which beats anything else.
                // Example: IPv4 1 and IPv6 0 give 0; IPv4 1 with no IPv6 family gives 1, and so
                // does an instance whose families are neither IPv4 nor IPv6 unicast.
                if ((null != ipv4AfStatus && -1 == ipv4AfStatus) || (null != ipv6AfStatus && -1 == ipv6AfStatus)) {
                    status.totalStatus = -1;
                } else if ((null != ipv4AfStatus && 0 == ipv4AfStatus) || (null != ipv6AfStatus && 0 == ipv6AfStatus)) {
                    status.totalStatus = 0;
                } else {
                    status.totalStatus = 1;
                }
                addVrfSubStatus(status, ipv4AfStatus, "L3VPN_IPV4");
                addVrfSubStatus(status, ipv6AfStatus, "L3VPN_IPV6");
            }

            // A fresh GET translation context per instance, linked to the shared transaction
            // context that holds the operation results.
            IAsnTranslationContext translatorContext = new AsnTranslationContext();
            translatorContext.setOperType(EOperationType.GET);
            translatorContext.setTransactionContext(context);

            // 获取接口
            Collection<Interface> ifms = vrf.getKeyRefMos(Interface.class);
            // Bound interfaces form one extra sub-object whose details come from the interface
            // translator registered for QAsnRunStatusInfo.
            if (!CollectionUtils.isEmpty(ifms)) {
                if (null == status.poSubObjList) {
                    status.poSubObjList = new QAsnSubObjRunStatusList();
                }
                QAsnSubObjRunStatus subStatus = new QAsnSubObjRunStatus();
                subStatus.subObjType = "Interface".getBytes();
                encodeInterface(vrf, subStatus.subObjDetailList, Interface.class, QAsnRunStatusInfo.class,
                        translatorContext);
                status.poSubObjList.add(subStatus);
            }

            rsp.statusList.add(status);
        }
    }

    /**
     * Adds one sub-object holding a single detail whose key is the instance's own key; a null
     * status means the family is absent, so nothing is added.
     */
    private void addVrfSubStatus(QAsnObjRunStatus status, Integer afStatus, String subObjType) {
        if (null == afStatus) {
            return;
        }
        if (null == status.poSubObjList) {
            status.poSubObjList = new QAsnSubObjRunStatusList();
        }
        QAsnSubObjRunStatus subStatus = new QAsnSubObjRunStatus();
        subStatus.subObjType = subObjType.getBytes();

        QAsnRunStatusInfo subStatusInfo = new QAsnRunStatusInfo();
        subStatusInfo.iRunStatus = afStatus;
        subStatusInfo.oStatusKey = status.objKey;
        if (null == subStatus.subObjDetailList) {
            subStatus.subObjDetailList = new QAsnRunStatusInfoList();
        }
        subStatus.subObjDetailList.add(subStatusInfo);

        status.poSubObjList.add(subStatus);
    }

    /**
     * Looks up the translator for the ASN/MO class pair; with none registered the list is left
     * unchanged, otherwise every referenced MO of the given class is encoded and appended.
     */
    private <AsnType extends FStruct, MoType extends VmfMO> void encodeInterface(L3vpnInstance vrf,
            Collection<AsnType> asnList, Class<MoType> moClazz, Class<AsnType> asnClazz,
            IAsnTranslationContext context) throws VMFException {
        Collection<MoType> keyRefMo = vrf.getKeyRefMos(moClazz);
        IAsnTranslator<AsnType, MoType> translator = Activator.getAsnTranslator(asnClazz, moClazz);
        if (null != translator) {
            Collection<AsnType> asns = translator.encode(keyRefMo, context);
            asnList.addAll(asns);
        }
    }
}
