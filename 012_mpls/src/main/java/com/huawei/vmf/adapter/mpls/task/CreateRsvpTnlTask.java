/*
 * Handles a batch request to create RSVP-TE tunnels, registered with EOperationType.PREDEPLOY. The
 * base task decodes each QAsnRSVPTunnelInfo from the request list into an RsvpTeTunnel and applies
 * it through the RsvpTETunnelService subclass registered in the constructor. encode then builds
 * the response from the transaction's change record and operation result rather than from
 * translated ASN objects, which is why setEncodeAsns does nothing.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRsvpTnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRsvpTnlRsp;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.service.RsvpTETunnelService;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRSVPTunnelInfoTranslator;

import java.util.Collection;
import java.util.Set;

/**
 * 创建rsvp隧道
 */
public class CreateRsvpTnlTask extends
        AbstractSingleMoConfigQTask<QAsnCreateRsvpTnlReq, QAsnCreateRsvpTnlRsp, QAsnRSVPTunnelInfo, QAsnRSVPTunnelInfo, RsvpTeTunnel>
{

    protected CreateRsvpTnlTask()
    {
        super(RsvpTeTunnel.class,
            EOperationType.PREDEPLOY,
            new QAsnRSVPTunnelInfoTranslator(),
            new QAsnRSVPTunnelInfoTranslator());

        // 替换综合服务类
        addMoCompositeService(RsvpTeTunnel.class, new RsvpTETunnelService()
        {

            @Override
            protected boolean autoSetDeafultValue()
            {
                return false;
            }
        });
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateRsvpTnlReq req)
    {
        return req.bestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateRsvpTnlReq req)
    {
        return req.strTaskFlag;
    }

    @Override
    protected Collection<QAsnRSVPTunnelInfo> getDecodeAsns(QAsnCreateRsvpTnlReq req)
    {
        return req.lstRSVPTunnelInfo;
    }

    @Override
    protected void setEncodeAsns(Collection<QAsnRSVPTunnelInfo> encodeAsns, QAsnCreateRsvpTnlRsp rsp,
            IAsnTranslationContext context)
    {}

    @Override
    protected void encode(QAsnCreateRsvpTnlRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        Context context = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<RsvpTeTunnel> tunnelChangeRecord = context.getChangeRecord(getMoClazz());

        OperResult operResult = context.getOperResult();

        Set<RsvpTeTunnel> tunnels = tunnelChangeRecord.getAllChanges();

        // The aggregate result is computed over all changes in the record, not just the created
        // tunnels.
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(tunnels, operResult);
        IFdnParser<RsvpTeTunnel> fdnParser = (IFdnParser)new RsvpTeTunnelFdnParser();
        // Each changed tunnel gets one entry in lstFail, whether or not it succeeded. The entry
        // pairs the tunnel's unique resource ID from the FDN parser with its own error info, so
        // three changed tunnels give three entries.
        for (RsvpTeTunnel tunnel : tunnels)
        {
            QAsnTunnelKeyResult resultAsn = new QAsnTunnelKeyResult();

            resultAsn.oTunnelKey = fdnParser.getUniResID(tunnel);
            resultAsn.result = AsnTranslatorUtil.getMoQAsnErrInfo(tunnel, operResult);

            rsp.lstFail.add(resultAsn);
        }
    }
}
