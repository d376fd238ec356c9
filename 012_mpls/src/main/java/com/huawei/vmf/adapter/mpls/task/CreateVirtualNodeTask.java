/*
 * Turns a request to create ring virtual nodes into transaction changes and reports the outcome
 * for each node. decode translates the ASN node list and groups the nodes into one MplsRing per
 * device, VR and ring key. Each ring is marked modified on its "ringMapVirtualNodes" property,
 * each node is marked created, and each request entry's serial number is saved in serialNumMap.
 * encode reads the same change records from the transaction context and builds the overall result
 * from the ring changes plus one result entry per created node. decodeException and serialNumMap
 * are instance state that decode fills for encode, so decode must run first on the same task
 * object.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingVirtualNode;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateVirtualNodeReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateVirtualNodeRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.RingMapVirtualNode;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingVirtualNodeTranslator;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 创建虚节点
 * 
 */
public class CreateVirtualNodeTask extends AbstractConfigQTask<QAsnCreateVirtualNodeReq, QAsnCreateVirtualNodeRsp>
{

    /**
     * Serial numbers from the request, keyed "neID|srcRingID|nodeID". encode looks them up with a
     * key built as "devID|ringId|virtualNodeId", so a serial number is copied back only when those
     * fields hold the same values.
     */
    private Map<String, String> serialNumMap = new HashMap<String, String>();

    /**
     * Holds the exception raised while decoding the request nodes, so encode can report its
     * error code.
     */
    private VMFException decodeException = null;

    public CreateVirtualNodeTask()
    {
        // The operation is MODIFY because the created nodes are carried as a change to their
        // parent MplsRing, whose composite service is registered below.
        super(EOperationType.MODIFY);
        addMoCompositeService(
                MplsRing.class,
                new DefaultCompositeService(MplsRing.class));
    }

    @Override
    protected void decode(QAsnCreateVirtualNodeReq req, Task task,
            IAsnTranslationContext context)
    {
        // Decode failure is logged and kept for encode to report; virtualNodes stays null and the
        // empty check below ends decode without recording any change.
        QAsnSPRingVirtualNodeTranslator translator = new QAsnSPRingVirtualNodeTranslator();
        Collection<RingMapVirtualNode> virtualNodes = null;
        try
        {
            virtualNodes = translator.decode(req.virtualNodeList, context);
        }
        catch (VMFException e)
        {
            getLogger().error("CreateVirtualNodeTask decode failed!", e);
            decodeException = e;
        }
        // isEmpty covers both the null left by a failed translation and an empty list. In either
        // case decode returns before serialNumMap is filled, so encode copies back no serial
        // numbers.
        if (CollectionUtils.isEmpty(virtualNodes))
        {
            getLogger().error("virtualNodes is empty.");
            return;
        }

        Context ctx = context.getTransactionContext();
        IMOChangeRecord<MplsRing> ringRecord = ctx.addChangeRecord(MplsRing.class);
        IMOChangeRecord<RingMapVirtualNode> virtualNodeRecord = ctx.addChangeRecord(RingMapVirtualNode.class);
        // Caches one ring per key so that nodes of the same ring share one MplsRing and one modify
        // entry. For example, two nodes on the same device, VR and ring produce a single ring
        // holding both nodes.
        Map<String, MplsRing> ringMap = new HashMap<String, MplsRing>();
        PropertyChangeItem ringModifyItem = new PropertyChangeItem(
                "ringMapVirtualNodes");
        for (RingMapVirtualNode virtualNode : virtualNodes)
        {
            String key = CommonUtil.composeTmpKey(virtualNode.getDevID(),
                    virtualNode.getVrID(), virtualNode.getRingId());
            MplsRing ring = ringMap.get(key);
            if (ring == null)
            {
                ring = MplsUtil.translate2Ring(virtualNode);
                ringMap.put(key, ring);
                ringRecord.addModify(ring, ringModifyItem);
            }
            Collection<RingMapVirtualNode> addNodes = Arrays.asList(virtualNode);
            ring.addRingMapVirtualNodes(addNodes);
            // Any modify entry for the node is cancelled before the create is added, so the node
            // is recorded only as a create.
            virtualNodeRecord.cancelModify(virtualNode);
            virtualNodeRecord.addCreate(addNodes);
        }

        // Walks the raw ASN list rather than the decoded nodes, so a serial number is stored for
        // every request entry.
        int len = req.virtualNodeList.size();
        for (int i = 0; i < len; i++)
        {
            QAsnSPRingVirtualNode virtualNode = (QAsnSPRingVirtualNode) req.virtualNodeList.get(i);
            StringBuffer key = new StringBuffer();
            key.append(virtualNode.fdn.neID).append("|")
                    .append(virtualNode.srcRingID).append("|")
                    .append(virtualNode.nodeID);
            // The bytes become a String using the platform default charset, and encode turns them
            // back with getBytes, which uses the same charset.
            serialNumMap.put(key.toString(), new String(
                    virtualNode.fdn.poSerialNum));
        }
    }

    @Override
    protected void encode(QAsnCreateVirtualNodeRsp rsp,
            IAsnTranslationContext context)
    {
        QAsnSPRingVirtualNodeTranslator translator = new QAsnSPRingVirtualNodeTranslator();
        Context ctx = context.getTransactionContext();
        IMOChangeRecord<MplsRing> ringRecord = ctx.addChangeRecord(MplsRing.class);
        IMOChangeRecord<RingMapVirtualNode> virtualNOdeRecord = ctx.addChangeRecord(RingMapVirtualNode.class);
        OperResult operResult = ctx.getOperResult();
        // The overall result comes from the ring modifications, because decode recorded the nodes
        // as part of their rings.
        rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(
                ringRecord.getModifies(), operResult);
        // When decode failed, no changes were recorded for the computed result to reflect, so the
        // exception's code replaces it.
        if (decodeException != null)
        {
            rsp.result.result = decodeException.getErrorCode();
        }

        try
        {
            for (RingMapVirtualNode virtualNode : virtualNOdeRecord.getCreates())
            {
                QAsnSPRingVirtualNode asn = (QAsnSPRingVirtualNode) translator.encode(virtualNode, context);
                // Each node's result is the one recorded for a ring rebuilt from that node,
                // matching the parent ring decode built for it.
                asn.poResult = AsnTranslatorUtil.getMoQAsnErrInfo(
                        MplsUtil.translate2Ring(virtualNode), operResult);
                StringBuffer key = new StringBuffer();
                key.append(virtualNode.getDevID()).append("|")
                        .append(virtualNode.getRingId()).append("|")
                        .append(virtualNode.getVirtualNodeId());

                String serialNm = serialNumMap.get(key.toString());
                if (serialNm != null)
                {
                    asn.fdn.poSerialNum = serialNm.getBytes();
                }

                rsp.virtualNodeList.add(asn);
            }
        }
        catch (VMFException e)
        {
            // An encode failure stops the loop. Entries already added stay in the list, and the
            // exception's code replaces the overall result.
            getLogger().error("CreateVirtualNodeTask encode failed!", e);
            rsp.result.result = e.getErrorCode();
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateVirtualNodeReq req)
    {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateVirtualNodeReq req)
    {
        return req.strTaskFlag;
    }

}
