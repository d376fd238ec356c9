/*
 * Deletes the OAM extension records of the listed tunnels and reports an overall result plus one
 * result per tunnel. decode resolves each QAsnUniResID into a MplsOamTunnelExt through
 * MplsOamTunnelExtFdnParser, keeps them in the instance list tunnelOamToDelete, and records them
 * as deletes in the transaction. encode reads that same list together with the operation result,
 * so it must follow decode on the same instance.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnClearOAMInfoReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnClearOAMInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.mpls.fdn.MplsOamTunnelExtFdnParser;

import java.util.ArrayList;
import java.util.Collection;

/**
 * ClearOAM信息
 * 
 */
public class ClearOAMInfoTask extends AbstractConfigQTask<QAsnClearOAMInfoReq, QAsnClearOAMInfoRsp>
{

    /**
     * Shared between decode and encode; encode reports on the MOs collected here and does not read
     * the change record back.
     */
    private final Collection<MplsOamTunnelExt> tunnelOamToDelete = new ArrayList<MplsOamTunnelExt>();

    /**
     * 构造函数
     */
    public ClearOAMInfoTask()
    {
        // Declares the task a DELETE operation.
        super(EOperationType.DELETE);

        // Registers a DefaultCompositeService for MplsOamTunnelExt with the base task.
        this.addMoCompositeService(MplsOamTunnelExt.class, new DefaultCompositeService(MplsOamTunnelExt.class));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void decode(QAsnClearOAMInfoReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {
        MplsOamTunnelExtFdnParser parser = new MplsOamTunnelExtFdnParser();
        for (Object tunnelKey : req.lstTunnelOAMKey)
        {
            QAsnUniResID resId = (QAsnUniResID)tunnelKey;
            // The parser gets the translation context as well as the resource ID; a VMFException
            // from it propagates out of decode, which declares it.
            tunnelOamToDelete.add(parser.getIndexMo(resId, asnTranslatorContext));
        }

        Context context = asnTranslatorContext.getTransactionContext();
        // All collected MOs go into one delete record after the loop.
        context.addChangeRecord(MplsOamTunnelExt.class).addDelete(tunnelOamToDelete);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void encode(QAsnClearOAMInfoRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        MplsOamTunnelExtFdnParser fdnParser = new MplsOamTunnelExtFdnParser();
        // The overall result covers all collected MOs; each list entry then gets the error info
        // for its own MO.
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(tunnelOamToDelete, operResult);
        for (MplsOamTunnelExt oamTunnel : tunnelOamToDelete)
        {
            QAsnTunnelKeyResult qasnTunnelKeyResult = new QAsnTunnelKeyResult();
            // The entry is added to the response before its fields are filled.
            rsp.lstTunnelOAMKey.add(qasnTunnelKeyResult);
            // Each tunnel key is rebuilt from the MO by a new parser, reversing the lookup decode
            // did.
            qasnTunnelKeyResult.oTunnelKey = fdnParser.getUniResID(oamTunnel);
            qasnTunnelKeyResult.result = AsnTranslatorUtil.getMoQAsnErrInfo(oamTunnel, operResult);
        }

    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractConfigQTask#getAsnBestEffort(java.lang.Object)
     */
    @Override
    protected Integer getAsnBestEffort(QAsnClearOAMInfoReq req)
    {
        // Best effort and task flag come straight from the request.
        return req.bestEffort;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractConfigQTask#getAsnTaskFlag(java.lang.Object)
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnClearOAMInfoReq req)
    {
        return req.strTaskFlag;
    }
}
