/*
 * Builds the running status record of an SR-TE tunnel, encoding only from model to record. The
 * object key comes from the tunnel's FDN parser, and the total status from the tunnel's
 * operational status.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

/**
 * Encodes the running status of an SR-TE tunnel for the object status report; the SR-TE counterpart of QAsnRsvpTeObjRunStatusTranslator.
 */
public class QAsnSrTeObjRunStatusTranslator extends OnlyEncodeAsnTranslator<QAsnObjRunStatus, SrTeTunnel>
{
    @Override
    @SuppressWarnings("unchecked")
    public void encode(SrTeTunnel mo, QAsnObjRunStatus asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // A new parser of the ROUTER type is created on each call and produces the tunnel's
        // resource ID from the model.
        asn.objKey = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER).getUniResID(mo);
        asn.totalStatus = AsnUtil.intValue(mo.getOperStatus());
    }

    @Override
    public Class<QAsnObjRunStatus> getAsnClass()
    {
        return QAsnObjRunStatus.class;
    }

    @Override
    public Class<SrTeTunnel> getMoClass()
    {
        return SrTeTunnel.class;
    }
}
