/*
 * Modifies RSVP-TE tunnels through the single-MO configuration flow, taking the create request
 * type as input. Decode calls MplsDao.getLockRsvpTeTunnels with every entry, stores the operation
 * type as a context property, and queues each decoded tunnel for deploy-status checking. Encode
 * turns each tunnel modification back into an ASN entry with its own operation result. The request
 * is kept in a field so the composite service can decide whether deploy-status conflicts are
 * checked.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRsvpTnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyRsvpTnlRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRSVPTunnelInfoTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class ModifyRsvpTnlTask extends
        AbstractSingleMoConfigQTask<QAsnCreateRsvpTnlReq, QAsnModifyRsvpTnlRsp, QAsnRSVPTunnelInfo, QAsnRSVPTunnelInfo, RsvpTeTunnel>
{

    /**
     * Set at the start of decode; read by isNeedVerifyMoDeployStatusConflict, which returns false
     * while it is null.
     */
    private QAsnCreateRsvpTnlReq qasnReq;

    /**
     * 构造函数
     */
    protected ModifyRsvpTnlTask()
    {
        super(RsvpTeTunnel.class, EOperationType.MODIFY, new QAsnRSVPTunnelInfoTranslator(),
                new QAsnRSVPTunnelInfoTranslator());
        addMoCompositeService(RsvpTeTunnel.class, new DefaultCompositeService<RsvpTeTunnel>(RsvpTeTunnel.class) {
            @Override
            protected String getOperDescription()
            {
                return "ModifyRsvpTnlTask";
            }

            @Override
            protected boolean isConflictWithFullSync()
            {
                return true;
            }

            @Override
            protected boolean isNeedVerifyMoDeployStatusConflict()
            {
                // Checks deploy-status conflicts only when the request's task flag string equals
                // TUNNEL_E2E.
                return null == qasnReq ? false
                        : "TUNNEL_E2E".equals(StringUtil.globalString(qasnReq.strTaskFlag));
            }
        });
    }

    @Override
    protected void decode(QAsnCreateRsvpTnlReq req, Task task, IAsnTranslationContext context) throws VMFException
    {
        this.qasnReq = req;
        Collection<QAsnRSVPTunnelInfo> decodeAsns = getDecodeAsns(req);
        MplsDao.newInstance();
        // Called with every request entry before any of them is decoded.
        MplsDao.getLockRsvpTeTunnels(decodeAsns, context);
        // 设置操作类型
        context.getTransactionContext().addProperty("TnlOperationType", getOperType());
        List<DeployableMO> toCheckMos = new ArrayList<DeployableMO>(decodeAsns.size());
        for (QAsnRSVPTunnelInfo decodeAsn : decodeAsns)
        {
            RsvpTeTunnel mo = getDecodeTranslator().decode(decodeAsn, context);
            toCheckMos.add(mo);
        }
        // The decoded tunnels are handed to the context only for deploy-status checking here, in
        // request order.
        context.getTransactionContext().addDeployMo2Check(toCheckMos);
    }

    @Override
    protected void encode(QAsnModifyRsvpTnlRsp rsp, IAsnTranslationContext context)
    {
        // Only modified tunnels are encoded, and the overall result is computed from them before
        // the loop.
        Set<RsvpTeTunnel> tunnels = context.getTransactionContext().getChangeRecord(RsvpTeTunnel.class).getModifies();
        OperResult operResult = context.getTransactionContext().getOperResult();
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(tunnels, operResult);
        try
        {
            IFdnParser<RsvpTeTunnel> fdnParser = (IFdnParser) new RsvpTeTunnelFdnParser();
            for (RsvpTeTunnel tunnel : tunnels)
            {
                // The FDN is derived from the tunnel before encoding so the encoded entry carries
                // it.
                tunnel.setFdn(fdnParser.getFdn(tunnel));
                QAsnRSVPTunnelInfo asn = (QAsnRSVPTunnelInfo)getEncodeTranslator().encode(tunnel, context);
                asn.oTunnelBase.poOperResult = AsnTranslatorUtil.getMoQAsnErrInfo(tunnel, operResult);
                rsp.lstRSVPTunnelInfo.add(asn);
            }
        }
        catch (VMFException e)
        {
            // One encode failure ends the loop, keeps the entries already added and replaces the
            // overall result code with the exception's code.
            rsp.oResult.result = e.getErrorCode();
            getLogger().error("ModifyRsvpTnlTask encode failed!", e);
        }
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
    protected void setEncodeAsns(Collection<QAsnRSVPTunnelInfo> encodeAsns, QAsnModifyRsvpTnlRsp rsp,
            IAsnTranslationContext context)
    {
        // Appends to the response list rather than replacing it.
        rsp.lstRSVPTunnelInfo.addAll(encodeAsns);
    }

}
