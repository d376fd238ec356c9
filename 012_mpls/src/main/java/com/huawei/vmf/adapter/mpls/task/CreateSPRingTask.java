/*
 * Handles a batch request to create MPLS rings. The base task decodes the request's ring list into
 * MplsRing objects through QAsnSPRingInfoTranslator. decode then switches off the east and west
 * APS flags on each created ring before the rings are applied by the MplsRingService registered in
 * the constructor. postDecode lets an optional extension point act on the decoded request. encode
 * runs the base encoding, which returns translated rings through setEncodeAsns, and then sets the
 * aggregate result.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingInfo;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateSPRingReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateSPRingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.mpls.task.ICreateSPRingTask;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.mpls.service.MplsRingService;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingInfoTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 创建Ring任务处理流程
 *
 *
 */
public class CreateSPRingTask extends
        AbstractSingleMoConfigQTask<QAsnCreateSPRingReq, QAsnCreateSPRingRsp, QAsnSPRingInfo, QAsnSPRingInfo, MplsRing>
{

    protected CreateSPRingTask()
    {
        super(MplsRing.class,
            EOperationType.CREATE,
            new QAsnSPRingInfoTranslator(),
            new QAsnSPRingInfoTranslator());
            
        // 替换RING组合服务
        addMoCompositeService(MplsRing.class, new MplsRingService());
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateSPRingReq req)
    {
        return null;
    }
    
    @Override
	protected void decode(QAsnCreateSPRingReq req, Task task, IAsnTranslationContext context) throws VMFException
    {
    	// super.decode must run first because it fills the MplsRing change record whose creates
    	// are adjusted next. The list is a copy of that collection but holds the same ring
    	// objects, so the flag changes reach the rings held in the transaction.
    	super.decode(req, task, context);
    	
    	List<MplsRing> mos = new ArrayList<MplsRing>(context.getTransactionContext().getChangeRecord(MplsRing.class).getCreates());
    	mos.stream().forEach(ring -> {
				// 创建RING时关闭东西向APS协议
    			ring.setApsEastEnable(false);
    			ring.setApsWestEnable(false);
    		});
    	
    }

    @Override
    protected void encode(QAsnCreateSPRingRsp rsp, IAsnTranslationContext context)
    {
        // A failure in the base encoding is only logged, so rsp.result is still filled below from
        // all changes and the operation result.
        try
        {
            super.encode(rsp,context);
        }
        catch(Exception e)
        {
            getLogger().error("CreateSPRingTask encode error " + e);
        }
        
        Context ctx = context.getTransactionContext();
        OperResult operResult = ctx.getOperResult();
        
        IMOChangeRecord<MplsRing> record = ctx.getChangeRecord(MplsRing.class);
        rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(record.getAllChanges(), operResult);
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateSPRingReq req)
    {
        return req.strTaskFlag;
    }

    @Override
    protected Collection<QAsnSPRingInfo> getDecodeAsns(QAsnCreateSPRingReq req)
    {
        return req.ringList;
    }

    @Override
    protected void setEncodeAsns(Collection<QAsnSPRingInfo> encodeAsns, QAsnCreateSPRingRsp rsp,
            IAsnTranslationContext context)
    {
        // Translated rings are appended, so entries already in rsp.ringList are kept.
        rsp.ringList.addAll(encodeAsns);
    }

    @Override
    protected void postDecode(QAsnCreateSPRingReq req, Task task, IAsnTranslationContext context)
    {
        // If no ICreateSPRingTask extension is registered, the lookup returns null and postDecode
        // does nothing.
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(ICreateSPRingTask.class);
        if (null != extPoint)
        {
            ((ICreateSPRingTask)extPoint).postDecode(req, task, context);
        }
    }
}
