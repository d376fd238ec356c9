/*
 * Encode-only translation from an RsvpTeTunnel MO to a QAsnRunStatusInfo record. The status key
 * comes from RsvpTeTunnelFdnParser.getUniResID and the run status from the tunnel's operational
 * status.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ipbase.QAsnRunStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;

/**
 * vpmt与q65映射说明：
 * A. ASN模型QAsnRunStatusInfo与MO模型RsvpTeTunnel的转换器
 * B. 编码（MO到ASN）转换时：
 * 只实现RsvpTeTunnel到QAsnRunStatusInfo
 * 
 */
public class QAsnRsvpTeRunStatusInfoTranslator extends OnlyEncodeAsnTranslator<QAsnRunStatusInfo, RsvpTeTunnel> {
    @Override
    public void encode(RsvpTeTunnel mo, QAsnRunStatusInfo asn, IAsnTranslationContext context) throws VMFException {
        RsvpTeTunnelFdnParser funParser = new RsvpTeTunnelFdnParser();
        asn.oStatusKey = funParser.getUniResID(mo);
        // When mo or its operStatus is null, iRunStatus keeps whatever value the record already
        // held; otherwise the status is copied into it.
        if (mo != null && mo.getOperStatus() != null) {
            asn.iRunStatus = mo.getOperStatus();
        }
    }

    public Class<QAsnRunStatusInfo> getAsnClass() {
        return QAsnRunStatusInfo.class;
    }

    public Class<RsvpTeTunnel> getMoClass() {
        return RsvpTeTunnel.class;
    }
}
