/*
 * Encode-only translation from an RsvpTeTunnel MO to a QAsnObjRunStatus record. The object key
 * comes from RsvpTeTunnelFdnParser.getUniResID, and the total status comes from the tunnel's
 * operational status via AsnUtil.intValue.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;

/**
 * vpmt与q65映射说明：
 * A. ASN模型QAsnObjRunStatus与MO模型RsvpTeTunnel的转换器
 * B. 编码（MO到ASN）转换时：
 * 只实现RsvpTeTunnel到QAsnObjRunStatus
 * 
 */
public class QAsnRsvpTeObjRunStatusTranslator extends OnlyEncodeAsnTranslator<QAsnObjRunStatus, RsvpTeTunnel> {

    @Override
    public void encode(RsvpTeTunnel mo, QAsnObjRunStatus asn, IAsnTranslationContext context) throws VMFException {
        // A new parser is created on each call, so nothing is kept between encodes.
        RsvpTeTunnelFdnParser funParser = new RsvpTeTunnelFdnParser();
        asn.objKey = funParser.getUniResID(mo);
        // Converted through AsnUtil.intValue here, whereas the run-status-info translator skips
        // the field when the status is null.
        asn.totalStatus = AsnUtil.intValue(mo.getOperStatus());
    }

    public Class<QAsnObjRunStatus> getAsnClass() {
        return QAsnObjRunStatus.class;
    }

    public Class<RsvpTeTunnel> getMoClass() {
        return RsvpTeTunnel.class;
    }
}
