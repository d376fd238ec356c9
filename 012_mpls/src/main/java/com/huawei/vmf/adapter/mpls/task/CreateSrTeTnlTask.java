/*
 * Handles a batch request to create SR-TE tunnels. The base task decodes each QAsnSRTETunnelInfo
 * in the request list into a SrTeTunnel and applies the tunnels through the SrTETunnelService
 * subclass registered in the constructor. encode builds the response from the transaction's change
 * record and operation result. Translated ASN objects are not used, so setEncodeAsns is empty.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRTETunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRTETnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRTETnlRsp;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.service.SrTETunnelService;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSRTETunnelInfoTranslator;

import java.util.Collection;
import java.util.Set;

/**
 * 创建SR-TE隧道
 */
public class CreateSrTeTnlTask extends
        AbstractSingleMoConfigQTask<QAsnCreateSRTETnlReq, QAsnCreateSRTETnlRsp, QAsnSRTETunnelInfo, QAsnSRTETunnelInfo, SrTeTunnel>
{
    protected CreateSrTeTnlTask()
    {
        super(SrTeTunnel.class,
            EOperationType.CREATE,
            new QAsnSRTETunnelInfoTranslator(),
            new QAsnSRTETunnelInfoTranslator());
        // 替换综合服务类
        this.addMoCompositeService(SrTeTunnel.class, new SrTETunnelService()
        {

            @Override
            protected boolean autoSetDeafultValue()
            {
                return false;
            }

            @Override
            protected boolean isConflictWithFullSync()
            {
                return true;
            }

            @Override
            protected String getOperDescription()
            {
                return "CreateSrTeTnlTask";
            }

        });
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateSRTETnlReq req)
    {
        return req.bestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateSRTETnlReq req)
    {
        return req.strTaskFlag;
    }

    @Override
    protected Collection<QAsnSRTETunnelInfo> getDecodeAsns(QAsnCreateSRTETnlReq req)
    {
        return req.lstSRTETunnel;
    }

    @Override
    protected void setEncodeAsns(Collection<QAsnSRTETunnelInfo> encodeAsns, QAsnCreateSRTETnlRsp rsp,
            IAsnTranslationContext context)
    {
    }

    @Override
    protected void encode(QAsnCreateSRTETnlRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        Context context = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<SrTeTunnel> tunnelChangeRecord = context.getChangeRecord(getMoClazz());

        OperResult operResult = context.getOperResult();
        Set<SrTeTunnel> tunnels = tunnelChangeRecord.getAllChanges();
        // The aggregate result is computed over all changes in the record, not just the created
        // tunnels.
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(tunnels, operResult);

        // The parser is built with SBI_TYPE.ROUTER and supplies each tunnel's unique resource ID
        // in the loop below.
        IFdnParser<SrTeTunnel> fdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);

        // Each changed tunnel adds one lstFail entry, successful or not, holding its resource ID
        // and its own error info. Two changed tunnels give two entries.
        for (SrTeTunnel tunnel : tunnels)
        {
            QAsnTunnelKeyResult resultAsn = new QAsnTunnelKeyResult();
            resultAsn.oTunnelKey = fdnParser.getUniResID(tunnel);
            resultAsn.result = AsnTranslatorUtil.getMoQAsnErrInfo(tunnel, operResult);
            rsp.lstFail.add(resultAsn);
        }
    }
}
