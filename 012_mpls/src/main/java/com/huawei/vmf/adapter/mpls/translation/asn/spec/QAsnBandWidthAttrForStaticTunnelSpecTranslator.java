/*
 * Translates a static tunnel's bandwidth attribute. Decoding copies CBS, PBS and PIR into the
 * StaticTunnel. For each value that is present and whose operMask bit is reported changed, it
 * records a modify change in the context, and a PIR change also switches lsp_tpEnable on. Encoding
 * writes the three rates back, fixes the type at 0 and fills the remaining CT0 bandwidth. It also
 * appends two summary entries built from the CIRs of the VPWS pseudowires the tunnel references.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.ptnqos.model.SvrQosPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnBandWidthAttrForStaticTunnelTranslator;

import java.util.List;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QAsnBandWidthAttrForStaticTunnelSpecTranslator extends AbstractAsnSpecTranslator<QAsnBandWidthAttrForStaticTunnelTranslator> {
    /**
     * Running-status value that marks a deployed PW as down in encodePoExAttrList.
     */
    public static final int VPWSPW_DOWN = 0;
    /**
     * Names of the two name/value entries that encodePoExAttrList appends.
     */
    public static final String PREDEPLOY_BANDWIDTH = "predeployBandWidth";
    public static final String DOWN_SRV_BANDWIDTH = "downSrvBandWidth";

    /**
     * The empty decode hooks leave the tunnel's type, remaining bandwidth and keys untouched.
     */
    public void decodeIRemainValue(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // No operation
    }

    public void decodeIType(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // No operation
    }

    public void decodeKeyProperties(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // No operation
    }

    public void decodePoiCBS(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // The change record below is built from the value now stored on mo, not from the raw ASN
        // bytes.
        mo.setCbs(AsnTranslatorUtil.longValue(asn.poiCBS, "cbs",
            QAsnBandWidthAttrForStaticTunnelTranslator.z_staticTunnelMasks, mo, context));
        // 上报mask，将变更记录设置到exchange
        if (null != mo.getCbs() && -1 != mo.getCbs()) {
            // A change is recorded only when CBS is present, not -1, and operMask bit 128 is
            // reported changed; PBS and PIR below follow the same pattern with bits 256 and 64.
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 128)) {
                MplsUtil.addModifyChangeRecord(mo.getCbs(), null, "cbs", mo, context);
            }
        }
    }

    public void decodePoiPBS(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        mo.setPbs(AsnTranslatorUtil.longValue(asn.poiPBS, "pbs",
            QAsnBandWidthAttrForStaticTunnelTranslator.z_staticTunnelMasks, mo, context));
        // 上报mask，将变更记录设置到exchange
        if (null != mo.getPbs() && -1 != mo.getPbs()) {
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 256)) {
                MplsUtil.addModifyChangeRecord(mo.getPbs(), null, "pbs", mo, context);
            }
        }
    }

    public void decodePoiPIR(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        mo.setPir(AsnTranslatorUtil.longValue(asn.poiPIR, "pir",
            QAsnBandWidthAttrForStaticTunnelTranslator.z_staticTunnelMasks, mo, context));
        // 上报mask，将变更记录设置到exchange
        if (null != mo.getPir() && -1 != mo.getPir()) {
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 64)) {
                // Only a PIR change also records lsp_tpEnable as true; a CBS or PBS change alone
                // leaves that switch alone.
                MplsUtil.addModifyChangeRecord(mo.getPir(), null, "pir", mo, context);
                // 设置 流量工程配置的开关 直接开启
                mo.setLsp_tpEnable(true);
                MplsUtil.addModifyChangeRecord(true, null, "lsp_tpEnable", mo, context);
            }
        }
    }

    public void decodeQAsnBandWidthAttrSpecKeys(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // No operation
    }

    public void encodeIRemainValue(com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // A null remaining bandwidth is sent as the text "0"; otherwise the value's toString text
        // is encoded with the platform default charset.
        if (null != mo.getRemainBwCt0()) {
            asn.iRemainValue = mo.getRemainBwCt0().toString().getBytes();
        } else {
            asn.iRemainValue = "0".getBytes();
        }
    }

    public void encodeIType(com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // The type is fixed at 0 for every static tunnel.
        asn.iType = 0;
    }

    public void encodeKeyProperties(com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // No operation
    }

    public void encodePoiCBS(com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        // Each rate is written on every encode, whereas decode skips null and -1 when recording
        // changes.
        asn.poiCBS = AsnUtil.getBytes(mo.getCbs());
    }

    public void encodePoiPBS(com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        asn.poiPBS = AsnUtil.getBytes(mo.getPbs());
    }

    public void encodePoiPIR(com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel mo, com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {
        asn.poiPIR = AsnUtil.getBytes(mo.getPir());
    }

    public void encodePoExAttrList(StaticTunnel mo, QAsnBandWidthAttr asn,
                                   IAsnTranslationContext context) throws VMFException {
        // The list is created before the PW check, so a tunnel with no VpwsPw still gets a
        // non-null, empty poExAttrList; existing entries are kept and new ones are appended.
        if (null == asn.poExAttrList) {
            asn.poExAttrList = new QAsnNVSList();
        }
        // The pseudowires are the VpwsPw objects this tunnel references through getKeyRefMos; a
        // null or empty list returns with only the list from above.
        List<VpwsPw> vpwsPwList = mo.getKeyRefMos(VpwsPw.class);
        if (CollectionUtils.isEmpty(vpwsPwList)) {
            return;
        }
        long downSrvBandWidth = 0L;
        long predeployBandWidth = 0L;
        // Example: PW A is undeployed with CIRs 100 and 200, PW B is deployed with status 0 and
        // CIR 50, and PW C is deployed with another status. The result is predeploy = 300 and down
        // = 50, and C is only logged.
        for (VpwsPw vpwsPw : vpwsPwList) {
            if (null == vpwsPw) {
                continue;
            }
            // 未部署的PW累加到预配置带宽，已部署且状态为down的PW累加到down业务带宽
            List<SvrQosPw> svrQosPwList = vpwsPw.getKeyRefMos(SvrQosPw.class);
            // A PW without SvrQosPw adds to neither sum; null QoS entries and null CIRs are
            // skipped as well.
            if (CollectionUtils.isEmpty(svrQosPwList)) {
                continue;
            }
            // Deployment is checked first, so an undeployed PW counts toward predeploy whatever
            // its running status.
            if (!vpwsPw.isDeployed()) {
                for (SvrQosPw svrQosPw : svrQosPwList) {
                    if (null != svrQosPw && null != svrQosPw.getCir()) {
                        predeployBandWidth += svrQosPw.getCir();
                    }
                }
            } else if (Objects.equals(vpwsPw.getRunningStatus(), VPWSPW_DOWN)) {
                for (SvrQosPw svrQosPw : svrQosPwList) {
                    if (null != svrQosPw && null != svrQosPw.getCir()) {
                        downSrvBandWidth += svrQosPw.getCir();
                    }
                }
            } else {
                // Deployed PWs in any other status add nothing; they are only logged at debug
                // level.
                getLogger().debug("encodePoExAttrList vpwsPw is : {}", vpwsPw.toString());
            }
        }

        // Both entries are appended whenever at least one VpwsPw is referenced, even with sums of
        // 0, down-service bandwidth first.
        QAsnNameAndValueString tmpNV = new QAsnNameAndValueString();
        tmpNV.name = DOWN_SRV_BANDWIDTH.getBytes();
        tmpNV.value = AsnUtil.getBytes(downSrvBandWidth);
        asn.poExAttrList.add(tmpNV);

        tmpNV = new QAsnNameAndValueString();
        tmpNV.name = PREDEPLOY_BANDWIDTH.getBytes();
        tmpNV.value = AsnUtil.getBytes(predeployBandWidth);
        asn.poExAttrList.add(tmpNV);
    }

}
