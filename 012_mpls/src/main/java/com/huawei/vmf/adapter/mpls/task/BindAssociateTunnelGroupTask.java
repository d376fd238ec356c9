/*
 * Binds a list of split tunnels to an associate tunnel group and reports one overall result.
 * decode keeps the request in a field and decodes the group key into an AssociateTunnelGroup. It
 * then builds one SplitTunnel per listed name under that group's device, VR and group ID, and
 * records a modify of the group's splitTunnels plus a create of each SplitTunnel. encode reads the
 * group modifies and the operation result from the same transaction context, and on any nonzero
 * result echoes the request's split tunnel list as failed, so decode must run first.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSplitTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSplitTunnelInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBindAssociateTunnelGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBindAssociateTunnelGroupRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.AssociateTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.SplitTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnAssociateTunnelGroupBaseSpecTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * BindAssociateTunnelGroupTask Task
 * 
 */
public class BindAssociateTunnelGroupTask
    extends
    AbstractSingleMoConfigQTask<QAsnBindAssociateTunnelGroupReq, QAsnBindAssociateTunnelGroupRsp, QAsnSplitTunnelInfo, QAsnErrInfoReturn, AssociateTunnelGroup>
{

    /**
     * Decodes the key fields of req.tunnelGroupKey onto a fresh group MO.
     */
    private QAsnAssociateTunnelGroupBaseSpecTranslator qasnBaseSpecTranslator = new QAsnAssociateTunnelGroupBaseSpecTranslator();

    /**
     * Set by decode and read by encode, which copies its split tunnel list into the failure list.
     */
    private QAsnBindAssociateTunnelGroupReq req;

    protected BindAssociateTunnelGroupTask()
    {
        // No per-item translators are passed, since this class overrides decode and encode and
        // builds the MOs and the response itself.
        super(AssociateTunnelGroup.class, EOperationType.MODIFY, null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void decode(QAsnBindAssociateTunnelGroupReq req, Task task, IAsnTranslationContext context)
    {
        this.req = req;
        // A VMFException can only come from key decoding; it is logged and not rethrown, and
        // decodeSplitTunnel is then skipped, so no change records are added for this request.
        try
        {
            AssociateTunnelGroup mo = new AssociateTunnelGroup();

            // 设置键
            qasnBaseSpecTranslator.decodeKeyProperties(req.tunnelGroupKey, mo, context);
            decodeSplitTunnel(mo, req.lstSplitTunnelInfo, context);
        }
        catch (VMFException e)
        {
            this.getLogger().error("QAsnBindAssociateTunnelGroupReq decode failed. req=" + req, e);
        }
    }

    private void decodeSplitTunnel(AssociateTunnelGroup mo, QAsnSplitTunnelInfoList lstSplitTunnelInfo,
        IAsnTranslationContext context)
    {
        // An empty list returns before anything is recorded, so the transaction gets no change for
        // the group.
        if (lstSplitTunnelInfo.isEmpty())
        {
            return;
        }

        Collection<SplitTunnel> splitTunnels = new ArrayList<SplitTunnel>(lstSplitTunnelInfo.size());
        for (Object obj : lstSplitTunnelInfo)
        {
            QAsnSplitTunnelInfo qAsnSplitTunnelInfo = (QAsnSplitTunnelInfo)obj;
            SplitTunnel splitTunnel = new SplitTunnel();

            // Each split tunnel inherits device, VR and group ID from the decoded group key, which
            // is why the key must be decoded before this method runs; only the tunnel name comes
            // from the request entry.
            splitTunnel.setDevID(mo.getDevID());
            splitTunnel.setVrID(mo.getVrID());
            splitTunnel.setGroupId(mo.getGroupId());
            splitTunnel.setTunnelName(StringUtil.globalString(qAsnSplitTunnelInfo.strTunnelName));

            splitTunnels.add(splitTunnel);
        }

        // The tunnels are attached to the group before recording, and the create record is then
        // fed from mo.getSplitTunnels() and not from the local list.
        mo.addSplitTunnels(splitTunnels);

        Context cxt = context.getTransactionContext();
        // The group is recorded as a modify of splitTunnels with no new value set on the property
        // item, and each tunnel as a create in its own SplitTunnel change record.
        cxt.addChangeRecord(AssociateTunnelGroup.class).addModify(mo, new PropertyChangeItem("splitTunnels"));
        cxt.addChangeRecord(SplitTunnel.class).addCreate(mo.getSplitTunnels());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void encode(QAsnBindAssociateTunnelGroupRsp rsp, IAsnTranslationContext context)
    {
        Context ctx = context.getTransactionContext();
        IMOChangeRecord<AssociateTunnelGroup> record = ctx.getChangeRecord(AssociateTunnelGroup.class);
        OperResult operResult = ctx.getOperResult();

        // Only group modifies count toward the overall result; the SplitTunnel creates are not
        // read here.
        Set<AssociateTunnelGroup> atps = record.getModifies();
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(atps, operResult);
        // Any nonzero result returns the whole request list as failed, not only the tunnels that
        // failed; on success lstFail is left as the response already had it.
        if (0 != rsp.oResult.result)
        {
            rsp.lstFail = req.lstSplitTunnelInfo;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask#getDecodeAsns(java.lang.Object)
     */
    @Override
    protected Collection<QAsnSplitTunnelInfo> getDecodeAsns(QAsnBindAssociateTunnelGroupReq req)
    {
        // Exposes the split tunnel list as the per-item inputs of the single-MO base task.
        return req.lstSplitTunnelInfo;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask#setEncodeAsns(java.util.Collection, java.lang.Object, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext)
     */
    @Override
    protected void setEncodeAsns(Collection<QAsnErrInfoReturn> encodeAsns, QAsnBindAssociateTunnelGroupRsp rsp,
        IAsnTranslationContext context)
    {
        // do nothing
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractConfigQTask#getAsnBestEffort(java.lang.Object)
     */
    @Override
    protected Integer getAsnBestEffort(QAsnBindAssociateTunnelGroupReq req)
    {
        // Neither a best effort value nor a task flag is taken from this request; both getters
        // return null.
        return null;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractConfigQTask#getAsnTaskFlag(java.lang.Object)
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnBindAssociateTunnelGroupReq req)
    {
        return null;
    }

}
