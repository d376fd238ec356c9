package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNDgmpInfo;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNDgmpInfoList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpIfCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpSiteCfg;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Translates the IGMP (DGMP) information of a routing instance: the presence of poDgmpInfoList
 * enables IGMP on the VRF (DgmpSiteCfg, IPv4) and each entry enables IGMP on one interface of the
 * VRF (DgmpIfCfg).
 */
public class QAsnDgmpInfoTranslator {

    /**
     * Decodes the interface entries of poDgmpInfoList into DgmpIfCfg MOs hung on the VRF; nothing
     * happens when the list is absent.
     */
    public void decodePoDgmpInfo(QAsnRoutingInstance asn, L3vpnInstance vrf, IAsnTranslationContext context)
        throws VMFException {
        // An absent list leaves the stored interface settings alone. A present but empty list on a
        // modify deletes every stored DgmpIfCfg of the VRF.
        if (null == asn.poDgmpInfoList) {
            return;
        }
        List<DgmpIfCfg> ifCfgs = new ArrayList<DgmpIfCfg>();
        InterfaceFdnParser parser = new InterfaceFdnParser();
        for (Object ob : asn.poDgmpInfoList) {
            QAsnL3VPNDgmpInfo info = (QAsnL3VPNDgmpInfo) ob;
            // Entries without an interface are dropped, so on a modify they do not keep a stored
            // interface enabled.
            if (null == info.poInterface) {
                continue;
            }
            DgmpIfCfg ifCfg = new DgmpIfCfg();
            Utility.INSTANCE.setMoDevID(vrf, ifCfg);
            ifCfg.setVrfName(vrf.getVrfName());
            ifCfg.setAddrFamily(DgmpIfCfg.ADDR_FAMILY_ENUM.IPV4UNICAST);
            ifCfg.setIfName(parser.getIndexMo(info.poInterface).getIfName());
            ifCfg.setGmpEnable(DgmpIfCfg.GMP_ENABLE_ENUM.TRUE);
            ifCfgs.add(ifCfg);
        }
        // The condition carries only the VRF identity that addMos matches stored rows by.
        DgmpIfCfg condition = new DgmpIfCfg();
        Utility.INSTANCE.setMoDevID(vrf, condition);
        condition.setVrfName(vrf.getVrfName());
        QAsnPimInfoTranslator.addMos(DgmpIfCfg.class, ifCfgs, condition, vrf, context);
    }

    /**
     * Decodes the presence of poDgmpInfoList into the VRF's DgmpSiteCfg.
     */
    public void decodeDgmpSiteCfg(QAsnRoutingInstance asn, L3vpnInstance vrf, IAsnTranslationContext context)
        throws VMFException {
        if (null == asn.poDgmpInfoList) {
            return;
        }
        DgmpSiteCfg site = new DgmpSiteCfg();
        Utility.INSTANCE.setMoDevID(vrf, site);
        site.setVrfName(vrf.getVrfName());
        site.setAddrFamily(DgmpSiteCfg.ADDR_FAMILY_ENUM.IPV4UNICAST);
        // The single site is both the only MO and the condition. On a modify it is recorded only
        // when not stored yet.
        QAsnPimInfoTranslator.addMos(DgmpSiteCfg.class, Arrays.asList(site), site, vrf, context);
    }

    /**
     * Encodes the VRF's DgmpIfCfg MOs as the entries of poDgmpInfoList.
     */
    public void encodePoDgmpInfo(L3vpnInstance vrf, QAsnRoutingInstance asn, IAsnTranslationContext context) {
        // Entries are appended to the list that encodeDgmpSiteCfg may already have created, so the
        // two encoders can run in either order.
        for (DgmpIfCfg ifCfg : vrf.getKeyRefMos(DgmpIfCfg.class)) {
            QAsnL3VPNDgmpInfo info = new QAsnL3VPNDgmpInfo();
            info.poInterface = Utility.INSTANCE.getKeyUniResID(ifCfg.getIfName(), ifCfg);
            dgmpInfoList(asn).add(info);
        }
    }

    /**
     * Encodes the VRF's DgmpSiteCfg as a present (possibly empty) poDgmpInfoList.
     */
    public void encodeDgmpSiteCfg(L3vpnInstance vrf, QAsnRoutingInstance asn, IAsnTranslationContext context) {
        // A site without interfaces gives a present, empty list. Decoding that list back on a
        // modify deletes all interface settings of the VRF.
        if (!vrf.getKeyRefMos(DgmpSiteCfg.class).isEmpty()) {
            dgmpInfoList(asn);
        }
    }

    /**
     * Created lazily so that an existing list, and the entries already in it, is kept.
     */
    private static QAsnL3VPNDgmpInfoList dgmpInfoList(QAsnRoutingInstance asn) {
        if (null == asn.poDgmpInfoList) {
            asn.poDgmpInfoList = new QAsnL3VPNDgmpInfoList();
        }
        return asn.poDgmpInfoList;
    }
}
