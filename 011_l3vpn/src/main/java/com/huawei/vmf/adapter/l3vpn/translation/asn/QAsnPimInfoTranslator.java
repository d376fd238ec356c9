package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNPIMInfo;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QasnPimSm;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QasnPimSmList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.mcast.model.PimAfsIfCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.PimAfsSiteCfg;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Translates the PIM information of a routing instance: the presence of poPimInfo enables PIM on
 * the VRF (PimAfsSiteCfg, IPv4) and each PIM-SM entry enables PIM-SM on one interface of the VRF
 * (PimAfsIfCfg).
 */
public class QAsnPimInfoTranslator {

    /**
     * Stored rows count as the VRF's when equal to the condition in these fields; every condition
     * must set all three.
     */
    private static final String[] VRF_FIELDS = {"devID", "vrID", "vrfName"};

    /**
     * Decodes poPimInfo into PIM MOs hung on the VRF. Nothing happens when the message carries no
     * PIM information, so a modify without it keeps the configured PIM.
     */
    public void decodePoPimInfo(QAsnRoutingInstance asn, L3vpnInstance vrf, IAsnTranslationContext context)
        throws VMFException {
        QAsnL3VPNPIMInfo pimInfo = asn.poPimInfo;
        if (null == pimInfo) {
            return;
        }
        PimAfsSiteCfg site = new PimAfsSiteCfg();
        Utility.INSTANCE.setMoDevID(vrf, site);
        site.setVrfName(vrf.getVrfName());
        site.setAddressFamily(PimAfsSiteCfg.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
        // The site is always given when poPimInfo is present. On a modify an equal stored site is
        // left unrecorded.
        addMos(PimAfsSiteCfg.class, Arrays.asList(site), site, vrf, context);

        List<PimAfsIfCfg> ifCfgs = new ArrayList<PimAfsIfCfg>();
        InterfaceFdnParser parser = new InterfaceFdnParser();
        // A null PIM-SM list counts as empty, so on a modify all stored PimAfsIfCfg of the VRF are
        // deleted.
        for (Object ob : null == pimInfo.poPimSmList ? Collections.emptyList() : pimInfo.poPimSmList) {
            QasnPimSm sm = (QasnPimSm) ob;
            // Entries without an interface are dropped and cannot keep a stored interface enabled.
            if (null == sm.poInterface) {
                continue;
            }
            PimAfsIfCfg ifCfg = new PimAfsIfCfg();
            Utility.INSTANCE.setMoDevID(vrf, ifCfg);
            ifCfg.setVrfName(vrf.getVrfName());
            ifCfg.setAddressFamily(PimAfsIfCfg.ADDRESS_FAMILY_ENUM.IPV4UNICAST);
            ifCfg.setIfName(parser.getIndexMo(sm.poInterface).getIfName());
            ifCfg.setPimsmEnable(PimAfsIfCfg.PIMSM_ENABLE_ENUM.TRUE);
            ifCfgs.add(ifCfg);
        }
        PimAfsIfCfg condition = new PimAfsIfCfg();
        Utility.INSTANCE.setMoDevID(vrf, condition);
        condition.setVrfName(vrf.getVrfName());
        addMos(PimAfsIfCfg.class, ifCfgs, condition, vrf, context);
    }

    /**
     * Encodes the PIM MOs hung on the VRF; poPimInfo stays unset when the VRF has none.
     */
    public void encodePoPimInfo(L3vpnInstance vrf, QAsnRoutingInstance asn, IAsnTranslationContext context) {
        List<PimAfsIfCfg> ifCfgs = vrf.getKeyRefMos(PimAfsIfCfg.class);
        // Either a site or an interface alone is enough to emit poPimInfo.
        if (vrf.getKeyRefMos(PimAfsSiteCfg.class).isEmpty() && ifCfgs.isEmpty()) {
            return;
        }
        asn.poPimInfo = new QAsnL3VPNPIMInfo();
        // Always set, even when empty; on decode an empty list and an absent one have the same
        // effect.
        asn.poPimInfo.poPimSmList = new QasnPimSmList();
        for (PimAfsIfCfg ifCfg : ifCfgs) {
            QasnPimSm sm = new QasnPimSm();
            sm.poInterface = Utility.INSTANCE.getKeyUniResID(ifCfg.getIfName(), ifCfg);
            asn.poPimInfo.poPimSmList.add(sm);
        }
    }

    /**
     * Adds the decoded MOs of one type to the VRF and to the device change records: all as
     * creates, except on a modify, where only those not stored yet are created and the stored
     * ones of the VRF (rows equal to the condition in devID, vrID and vrfName) that are no longer
     * given are deleted.
     */
    static <T extends VmfMO> void addMos(Class<T> clazz, Collection<T> mos, T condition, L3vpnInstance vrf,
        IAsnTranslationContext context) throws VMFException {
        // Only a modify reads the store. On a create every decoded MO is recorded as new.
        Collection<T> dbMos = EOperationType.MODIFY.equals(context.getOperType())
            ? DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(clazz, VRF_FIELDS,
                Arrays.asList(condition), false)
            : Collections.<T>emptyList();
        for (T mo : mos) {
            // Matching uses the MO type's equals, so a decoded MO must compare equal to its stored
            // row to be left alone.
            if (!dbMos.contains(mo)) {
                Utility.INSTANCE.addMo2Context(context, clazz, mo, vrf, EOperationType.CREATE);
            }
        }
        // For example, with A and B stored and B and C given, C is created, A is deleted and B is
        // untouched.
        for (T mo : dbMos) {
            if (!mos.contains(mo)) {
                Utility.INSTANCE.addMo2Context(context, clazz, mo, vrf, EOperationType.DELETE);
            }
        }
    }
}
