/*
 * Deletes one LDP remote peer, identified by device ID and peer IP, unless an MPLS service still
 * uses that peer IP. decode checks usage through IMplsService, reads matching peers from the
 * default DAO, marks them deleted and records the owning LdpInstance as modified on
 * "ldpRemotePeers". A failed query or a refusal stores an error code in the private rsp field and
 * ends decode with no change recorded. encode copies that stored code into the response being
 * sent, and replaces it with the instance-based result when any LdpInstance change exists. decode
 * must run first on the same task object because the stored code is instance state.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnDelLDPPeerReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnDelLDPPeerRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpInstance;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpRemotePeer;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.mpls.Activator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 删除LDP对等体任务
 * 
 * 
 */
public class DelLDPPeerReqTask extends AbstractConfigQTask<QAsnDelLDPPeerReq, QAsnDelLDPPeerRsp>
{
    /**
     * 设置当前需要返回在ASN消息的errcode
     */
    private QAsnDelLDPPeerRsp rsp = new QAsnDelLDPPeerRsp();


    public DelLDPPeerReqTask()
    {
        // The operation is MODIFY because the peer deletion is carried as a modification of the
        // parent LdpInstance, whose composite service is registered below.
        super(EOperationType.MODIFY);
        addMoCompositeService(
                LdpInstance.class,
                new DefaultCompositeService(LdpInstance.class));
    }

    @Override
    protected void decode(QAsnDelLDPPeerReq req, Task task,
            IAsnTranslationContext asnTranslatorContext)
    {
        //默认结果为成功
        setResult(0);

        //1.设置查询条件
        Collection<LdpRemotePeer> remotePeerIndexs = new ArrayList<LdpRemotePeer>();
        LdpRemotePeer remotePeerIndex = new LdpRemotePeer();
        remotePeerIndex.setDevID(req.iNeID);
        remotePeerIndex.setRemoteIp(AsnUtil.strValue(req.peerIP));
        remotePeerIndexs.add(remotePeerIndex);

        // 2.查询peer地址是否被业务占用
        IMplsService mplsService = Activator.getService(IMplsService.class);
        boolean isUsedByService = true;

        try
        {
            isUsedByService = mplsService.isPeerIPUsedByService(remotePeerIndex);
        }
        catch (VMFException e)
        {
            setResult(e.getErrorCode());
            getLogger().error("query if peerIp is used by service failed!", e);
            return;
        }

        if (isUsedByService)
        {
            // Refusal code used when the peer IP is in use. No change is recorded, so encode sends
            // this code.
            setResult(603980280);
            getLogger().error("peerIp is occupied by service!");
            return;
        }

        //3.查询对等体
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID",
                "remoteIp" };
        Collection<LdpRemotePeer> remotePeers = null;

        try
        {
            // Reads peers whose devID and remoteIp match the single index object built above.
            remotePeers = dao.queryByFields(LdpRemotePeer.class, fieldNames, remotePeerIndexs, false);
        }
        catch (VMFException e)
        {
            setResult(e.getErrorCode());
            getLogger().error("DelLDPPeerReqTask query from db failed!", e);
            return;
        }

        // Finding no matching peer is not an error. The result stays 0 and no change is recorded,
        // so encode reports success.
        if (CollectionUtils.isEmpty(remotePeers))
        {
            getLogger().info("remotePeers in db is empty.");
            return;
        }

        //4.将查询到的mo置为删除
        Context ctx = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<LdpRemotePeer> remRec = ctx.addChangeRecord(LdpRemotePeer.class);
        IMOChangeRecord<LdpInstance> insRec = ctx.addChangeRecord(LdpInstance.class);

        // Only the first matching peer is attached to the instance, while every matching peer is
        // marked deleted below.
        LdpRemotePeer dbRemotePeer = remotePeers.iterator().next();
        // Builds an LdpInstance from the peer's device ID, VRF name and VR ID to identify the
        // parent being modified.
        LdpInstance instance = new LdpInstance();
        instance.setDevID(dbRemotePeer.getDevID());
        instance.setVrfName(dbRemotePeer.getVrfName());
        instance.setVrID(dbRemotePeer.getVrID());

        // If the getter returns null, the peer is passed to addLdpRemotePeers in a new list.
        // Otherwise it is appended to the existing list.
        if (null != instance.getLdpRemotePeers())
        {
            getLogger().info("instance has LdpRemotePeers.");
            instance.getLdpRemotePeers().add(dbRemotePeer);
        }
        else
        {
            getLogger().info("instance has not LdpRemotePeers.");
            List<LdpRemotePeer> ldpRemotePeers = new ArrayList<LdpRemotePeer>();
            ldpRemotePeers.add(dbRemotePeer);
            instance.addLdpRemotePeers(ldpRemotePeers);
        }

        remRec.addDelete(remotePeers);
        insRec.addModify(instance, new PropertyChangeItem("ldpRemotePeers"));

    }

    @Override
    protected void encode(QAsnDelLDPPeerRsp rsp,
            IAsnTranslationContext asnTranslatorContext)
    {
        // 按错误结果来回消息
        rsp.oResult.result = this.rsp.oResult.result;
        
        // When decode recorded an instance change, the code computed from that change's outcome
        // replaces the stored code. Otherwise the code stored by decode is sent unchanged.
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        Set<LdpInstance> ldpInstances = context.getChangeRecord(LdpInstance.class)
                .getAllChanges();
        if (!CollectionUtils.isEmpty(ldpInstances))
        {
            QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(ldpInstances,
                    operResult);
            rsp.oResult.result = oResult.result;
        }

    }

    @Override
    protected Integer getAsnBestEffort(QAsnDelLDPPeerReq req)
    {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDelLDPPeerReq req)
    {
        return null;
    }
    
    /**
     * 设置操作结果
     */
    private void setResult(int result)
    {
        // Writes only into the private response object. encode later copies this code into the
        // response that is actually sent.
        rsp.oResult.result = result;
    }

}
